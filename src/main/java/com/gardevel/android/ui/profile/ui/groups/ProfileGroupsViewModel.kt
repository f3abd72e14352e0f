package com.gardevel.android.ui.profile.ui.groups

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.favorites.model.Group

class ProfileGroupsViewModel : ViewModel() {

    val groups = MutableLiveData<List<Group>>()

    val isInEditMode = MutableLiveData<Boolean>()

    /**
     * Toggles membership using equals on Group. It needs groups to hold a value first, or the
     * assertion throws.
     */
    fun addOrRemoveGroup(group: Group) {
        // postValue delivers asynchronously, so two quick toggles may both read the same old list.
        groups.postValue(groups.value!!.toMutableList().apply {
            if (this@apply.contains(group)) {
                this@apply.remove(group)
            } else {
                this@apply.add(group)
            }
        })
    }
}
