/*
 * Static facade over Glide in which each method forwards its arguments to the Glide static method
 * of the same name. The with overloads also cast the RequestManager returned by Glide.with to
 * GlideRequests, so callers get the app's typed request builder. That cast throws
 * ClassCastException if Glide returns any other RequestManager type. Cache directory lookup,
 * singleton setup and teardown are forwarded unchanged.
 */
package com.gardevel.android.ui.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {

  /**
   * Private constructor, because the class holds only static forwards.
   */
  private GlideApp() { }

  public static File getPhotoCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * cacheName selects a named subdirectory of the app cache instead of the default photo cache
   * directory.
   */
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    // Releases the global Glide singleton, and the next get or with call builds a new one.
    Glide.tearDown();
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  /**
   * Installs a Glide singleton built from the given builder in place of the default configuration.
   */
  @SuppressLint("VisibleForTests")
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  /**
   * Glide.with returns a RequestManager, and the cast narrows it so the typed GlideRequests load
   * methods are available.
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * The View overload scopes the request to the fragment or activity that hosts the view, so the
   * load follows that host's lifecycle.
   */
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }

}
