/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.gardevel.android.ui.navigation;

public final class NavigationPlaceholder {
}
