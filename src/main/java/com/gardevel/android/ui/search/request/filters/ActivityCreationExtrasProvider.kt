package com.gardevel.android.ui.search.request.filters

import androidx.fragment.app.Fragment

import o3.a_2

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<a_2>?,
    private val fragment: Fragment
) : Function0<a_2> {
    /**
     * A caller-supplied producer takes priority. When it is absent or returns null, the activity's
     * default extras are used.
     */
    override fun invoke(): a_2 {
        val f: Function0<a_2>? = extrasProducer
        return if (f != null) {
            f.invoke().takeIf { extras ->
                extras != null
            } ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
