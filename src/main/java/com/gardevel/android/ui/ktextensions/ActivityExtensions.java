/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardevel.android.ui.ktextensions;

public final class ActivityExtensions {}
