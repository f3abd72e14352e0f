/*
 * Declares an empty final class; it holds no state or behavior.
 */
package com.gardevel.android.ui;

public final class GtgApplication_ComponentTreeDeps {
}
