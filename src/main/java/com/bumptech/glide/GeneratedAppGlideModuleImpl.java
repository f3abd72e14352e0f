/*
 * Forwards Glide's setup calls to a single instance of the app's GlideModule, which supplies the
 * options, the component registration and the manifest-parsing switch. No other module classes are
 * excluded, and request managers are built by GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gardevel.android.ui.glide.GlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Generated for the app's Glide module; Glide looks this class up by name when it starts and
 * applies the app module's options and components.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideModule appGlideModule;

  /**
   * The context is not used; GlideModule is built with no arguments.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory on each call; it holds no state.
    return new GeneratedRequestManagerFactory();
  }
}
