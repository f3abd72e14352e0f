// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry
// here serves: the app only obtains the instance; nothing is measured or sent.
package com.google.firebase.perf

class FirebasePerformance private constructor() {
    /** Whether measuring is on; kept in memory only. */
    var isPerformanceCollectionEnabled: Boolean = true

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
