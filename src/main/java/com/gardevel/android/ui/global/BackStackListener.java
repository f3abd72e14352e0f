package com.gardevel.android.ui.global;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
/** Notifies the {@link BackActivity} whenever its fragment back stack changes. */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

  /**
   * The activity whose toolbar is refreshed; set once at construction.
   */
  public final BackActivity backActivity;

  public BackStackListener(BackActivity backActivity) {
    this.backActivity = backActivity;
  }

  // Delegates to the interface's default behaviour.
  @Override
  public void onBackStackChangeStarted(Fragment f, boolean pop) {
    FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(f, pop);
  }

  // Delegates to the interface's default behaviour.
  @Override
  public void onBackStackChangeCommitted(Fragment f, boolean pop) {
    FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(f, pop);
  }

  /**
   * Runs on every back stack change and has the activity refresh its toolbar to match the new
   * stack.
   */
  @Override
  public final void onBackStackChanged() {
    backActivity.updateToolbarForBackStack();
  }
}
