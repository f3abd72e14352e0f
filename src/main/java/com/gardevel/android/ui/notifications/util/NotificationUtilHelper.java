/*
 * Offers a static initialize() method whose body is empty, so calling it has no effect.
 */
package com.gardevel.android.ui.notifications.util;

public final class NotificationUtilHelper {

    public static void initialize() {

    }
}
