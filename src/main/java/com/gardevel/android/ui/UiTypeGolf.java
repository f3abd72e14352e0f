/*
 * An empty final class; it declares no fields or methods.
 */
package com.gardevel.android.ui;

public final class UiTypeGolf {
}
