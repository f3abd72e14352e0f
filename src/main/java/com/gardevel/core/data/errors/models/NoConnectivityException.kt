/*
 * As an IOException subclass, it is caught by any IOException handler.
 */
package com.gardevel.core.data.errors.models

import java.io.IOException

class NoConnectivityException: IOException()
