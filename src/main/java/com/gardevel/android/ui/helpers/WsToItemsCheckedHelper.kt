/*
 * Turns an integer bitmask into checked flags on a cached list of language entries.
 * getAvailableLanguages builds the list once from a string-array resource, then reuses it. Every
 * call rewrites isChecked on those same shared entries and returns only the ones with a non-empty
 * name.
 */
package com.gardevel.android.ui.helpers

import android.text.TextUtils
import com.gardevel.android.R
import com.gardevel.android.ui.GtgApplication
import com.gardevel.android.ui.profile.data.ComfortItem
import com.gardevel.android.ui.profile.data.LanguageEntry
import com.gardevel.android.ui.utils.ResourcesUtils

object WsToItemsCheckedHelper {

	/**
	 * Process-wide cache that is filled lazily and is rebuilt only while it is empty.
	 */
	private var mAvailableLanguageList: MutableList<LanguageEntry> = ArrayList()

	private fun <T : ComfortItem?> getAvailableItems(itemsList: List<T>, availabilityCode: Int): List<T> {
		val availableItemsList = ArrayList<T>()
		// The item at index i is checked when bit i is set. For example, code 5 (binary 101)
		// checks items 0 and 2.
		var power = 1
		for (item in itemsList) {
			item!!.isChecked = availabilityCode and power != 0
			power = power shl 1
		}

		// Flags are set by position before filtering, so unnamed entries still use up a bit.
		for (item in itemsList) {
			if (!TextUtils.isEmpty(item!!.name)) {
				availableItemsList.add(item)
			}
		}

		return availableItemsList
	}


	private fun initLanguageItemList() {
		mAvailableLanguageList = ArrayList()
		val availLan = GtgApplication.instance.resources.getStringArray(R.array.language_arr)

		availLan.forEach {
			// Each resource entry must have at least three "|"-separated fields. The third field
			// is resolved as a drawable name.
			val info = it.split("|")
			val draw = ResourcesUtils.getDrawableIdFromName(info[2])
			mAvailableLanguageList.add(LanguageEntry(info[0], info[1], draw))
		}
	}

	fun getAvailableLanguages(availabilityCode: Int): List<LanguageEntry> {
		if (mAvailableLanguageList.isEmpty()) {
			initLanguageItemList()
		}
		return getAvailableItems(mAvailableLanguageList, availabilityCode)
	}

	fun isAvailable(availabilities: Int, availabilityCode: Int): Boolean {
		// True when the two masks share at least one set bit.
		return availabilities and availabilityCode != 0
	}
	
}
