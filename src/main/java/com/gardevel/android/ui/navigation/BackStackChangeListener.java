/*
 * Keeps the activity's bottom navigation in step with the fragment back stack: every completed
 * change calls MainActivity.updateBottomNavigationActiveItem(), while the start and commit
 * callbacks only defer to the interface defaults.
 */
package com.gardevel.android.ui.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Set once by the constructor and held for the listener's whole lifetime.
     */
    public final MainActivity activity;

    // Constructor
    public BackStackChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, pop);
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, pop);
    }

    /**
     * The fragment manager calls this after any back stack change, pops included, so the active
     * item is updated for both pushes and pops.
     */
    @Override
    public final void onBackStackChanged() {
        activity.updateBottomNavigationActiveItem();
    }
}
