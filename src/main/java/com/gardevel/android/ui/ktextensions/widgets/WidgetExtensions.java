/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardevel.android.ui.ktextensions.widgets;

public final class WidgetExtensions {}
