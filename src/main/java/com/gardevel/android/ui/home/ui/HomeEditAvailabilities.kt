/*
 * Pairs optional availabilities with a count of available nights for editing.
 */
package com.gardevel.android.ui.home.ui

import app.home2.Availabilities

data class HomeEditAvailabilities(val data: Availabilities?, val nightsAvailable: Int)
