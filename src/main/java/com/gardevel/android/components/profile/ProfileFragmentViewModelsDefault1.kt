package com.gardevel.android.components.profile

import androidx.fragment.app.Fragment

/**
 * Returns the given Fragment as the default view model store owner.
 */
class ProfileFragmentViewModelsDefault1(private val viewModels: Fragment) : Function0<Fragment> {
    override fun invoke() = viewModels
}
