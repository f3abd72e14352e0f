package com.gardevel.android.components.home.edit

import androidx.compose.ui.unit.dp

/** Height of the photo header at the top of the home screens. */
val homeHeaderHeight = 300.dp
