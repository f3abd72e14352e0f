/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.gardevel.android.ui.notifications.util;

public final class NotificationUtilPlaceholderB {
}
