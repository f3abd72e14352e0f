package com.gardevel.android.ui.global;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener a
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
  public void a(Fragment f, boolean pop) {
    H_2.a(this, f, pop);
  }

  // Delegates to the interface's default behaviour.
  @Override
  public void b(Fragment f, boolean pop) {
    H_2.b(this, f, pop);
  }

  /**
   * Runs on every back stack change and has the activity refresh its toolbar to match the new
   * stack.
   */
  @Override
  public final void c() {
    BackActivity.updateToolbarForBackStack(backActivity);
  }
}
