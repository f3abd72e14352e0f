/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.gardevel.android.ui.utils

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
