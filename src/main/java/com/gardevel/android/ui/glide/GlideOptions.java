/*
 * Request options type that overrides every chainable setter to return GlideOptions instead of the
 * base type. Each override calls the RequestOptions implementation and casts the result. The cast
 * holds because the base setters return either this object or a clone of it, and a clone keeps the
 * runtime class. The static methods ending in Of each start from new options and apply one
 * setting, which gives a one-call way to build options. Six no-argument presets are built lazily,
 * stored in static fields, and returned as the same instance afterwards.
 */
package com.gardevel.android.ui.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

@SuppressWarnings("unused")
public final class GlideOptions
    extends RequestOptions implements Cloneable {
  /**
   * These six fields cache the presets below, and each stays null until its static method first
   * runs. After that it holds an auto-cloning instance that is shared by every caller.
   */
  private static GlideOptions fitCenterTransform0;
  private static GlideOptions centerInsideTransform1;
  private static GlideOptions centerCropTransform2;
  private static GlideOptions circleCropTransform3;
  private static GlideOptions noTransformation4;
  private static GlideOptions noAnimation5;

  /**
   * Each call builds fresh options carrying only this transformation, and unlike the presets the
   * result is not cached.
   */
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    return new GlideOptions().transform(transformation);
  }

  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  /**
   * The first call builds fitCenter options and stores them, and later calls return that stored
   * object. Because autoClone is set, a caller's later setters act on a copy and leave the cached
   * preset unchanged.
   */
  @NonNull
  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      fitCenterTransform0 =
          new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransform0;
  }

  /**
   * Same lazy caching as fitCenterTransform, applied to centerInside.
   */
  @NonNull
  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransform1 == null) {
      centerInsideTransform1 =
          new GlideOptions()
              .centerInside()
              .autoClone();
    }
    return centerInsideTransform1;
  }

  /**
   * Same lazy caching, applied to centerCrop.
   */
  @NonNull
  public static GlideOptions centerCropTransform() {
    if (centerCropTransform2 == null) {
      centerCropTransform2 =
          new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransform2;
  }

  /**
   * Same lazy caching, applied to circleCrop.
   */
  @NonNull
  public static GlideOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      circleCropTransform3 =
          new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransform3;
  }

  /**
   * Same lazy caching, with dontTransform as the preset's setting.
   */
  @NonNull
  public static GlideOptions noTransformation() {
    if (noTransformation4 == null) {
      noTransformation4 =
          new GlideOptions().dontTransform().autoClone();
    }
    return noTransformation4;
  }

  /**
   * Same lazy caching, with dontAnimate as the preset's setting.
   */
  @NonNull
  public static GlideOptions noAnimation() {
    if (noAnimation5 == null) {
      noAnimation5 =
          new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimation5;
  }

  @NonNull
  public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
    return new GlideOptions().decode(clazz);
  }

  @NonNull
  public static GlideOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  /**
   * frameTimeMicros is a position in microseconds, for example 2000000 selects the frame two
   * seconds into a video.
   */
  @NonNull
  public static GlideOptions frameOf(long frameTimeMicros) {
    return new GlideOptions().frame(frameTimeMicros);
  }

  @NonNull
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  @NonNull
  public static GlideOptions timeoutOf(int value) {
    return new GlideOptions().timeout(value);
  }

  /**
   * value is the compression quality used when encoding bitmaps, which Android's Bitmap.compress
   * reads on a 0 to 100 scale.
   */
  @NonNull
  public static GlideOptions encodeQualityOf(int value) {
    return new GlideOptions().encodeQuality(value);
  }

  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  @NonNull
  public static GlideOptions errorOf(Drawable value) {
    return new GlideOptions().error(value);
  }

  /**
   * The int overload takes a resource id, while the other overload takes the Drawable itself.
   */
  @NonNull
  public static GlideOptions errorOf(int value) {
    return new GlideOptions().error(value);
  }

  @NonNull
  public static GlideOptions placeholderOf(Drawable value) {
    return new GlideOptions().placeholder(value);
  }

  @NonNull
  public static GlideOptions placeholderOf(int value) {
    return new GlideOptions().placeholder(value);
  }

  @NonNull
  public static GlideOptions signatureOf(@NonNull Key value) {
    return new GlideOptions().signature(value);
  }

  /**
   * The multiplier scales the target size, so 0.5f on a 400 by 300 target loads at 200 by 150.
   */
  @NonNull
  public static GlideOptions sizeMultiplierOf(float value) {
    return new GlideOptions().sizeMultiplier(value);
  }

  /**
   * The single value is used for both dimensions, so 200 requests 200 by 200 pixels.
   */
  @NonNull
  public static GlideOptions overrideOf(int value) {
    return new GlideOptions().override(value);
  }

  @NonNull
  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  @NonNull
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean skip) {
    return new GlideOptions().skipMemoryCache(skip);
  }

  /**
   * Generic setter for any Option, and value must match the option's type parameter T.
   */
  @NonNull
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
    return new GlideOptions().set(option, value);
  }

  /**
   * Merges the settings of another options object into this one, and the merged result is returned
   * narrowed to GlideOptions.
   */
  @Override
  @NonNull
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  @Override
  @NonNull
  public GlideOptions sizeMultiplier(float value) {
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @Override
  @NonNull
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  @NonNull
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  /**
   * When the flag is true, a load that misses the caches fails instead of fetching from the
   * source.
   */
  @Override
  @NonNull
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @NonNull
  public GlideOptions placeholder(Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  @NonNull
  public GlideOptions placeholder(int id) {
    return (GlideOptions) super.placeholder(id);
  }

  @Override
  @NonNull
  public GlideOptions fallback(Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  @NonNull
  public GlideOptions fallback(int id) {
    return (GlideOptions) super.fallback(id);
  }

  @Override
  @NonNull
  public GlideOptions error(Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  @NonNull
  public GlideOptions error(int id) {
    return (GlideOptions) super.error(id);
  }

  @Override
  @NonNull
  public GlideOptions theme(Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  @NonNull
  public GlideOptions skipMemoryCache(boolean skip) {
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  /**
   * Requests this pixel size instead of the target's measured size.
   */
  @Override
  @NonNull
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  @NonNull
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @Override
  @NonNull
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  /**
   * The clone keeps the runtime class, so this cast holds, and the copy comes back unlocked so it
   * can be modified again.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @NonNull
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @NonNull
  public GlideOptions decode(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @Override
  @NonNull
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  @NonNull
  public GlideOptions encodeQuality(int quality) {
    return (GlideOptions) super.encodeQuality(quality);
  }

  @Override
  @NonNull
  public GlideOptions frame(long frameTimeMicros) {
    return (GlideOptions) super.frame(frameTimeMicros);
  }

  @Override
  @NonNull
  public GlideOptions format(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @Override
  @NonNull
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  @NonNull
  public GlideOptions timeout(int value) {
    return (GlideOptions) super.timeout(value);
  }

  /**
   * The optional variants apply the transformation only to resource types that have one registered
   * and skip the others. The non-optional forms such as centerCrop fail on unsupported types
   * instead.
   */
  @Override
  @NonNull
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  @NonNull
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  @NonNull
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  @NonNull
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  /**
   * resourceClass picks the decoded resource type that this transformation applies to.
   */
  @Override
  @NonNull
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  @NonNull
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @SafeVarargs
  @SuppressWarnings("varargs")
  @Override
  @NonNull
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }

  @Deprecated
  @SafeVarargs
  @SuppressWarnings("varargs")
  @Override
  @NonNull
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  @NonNull
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  @NonNull
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  /**
   * Clears any transformations set so far on these options.
   */
  @Override
  @NonNull
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  /**
   * Freezes these options. A later setter then throws, unless autoClone is enabled, in which case
   * the setter acts on a clone.
   */
  @Override
  @NonNull
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  /**
   * Locks the options and makes every later setter work on a clone, which is what lets the cached
   * presets be shared safely.
   */
  @Override
  @NonNull
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }
}
