/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardevel.android.ui.home.ui.blocker;

public final class BlockerPlaceholder {}
