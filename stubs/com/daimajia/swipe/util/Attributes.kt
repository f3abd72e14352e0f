// Stand-in for the daimajia swipe library's attributes (com.daimajia.swipe:library), which no registry
// here serves.
package com.daimajia.swipe.util

class Attributes {
    enum class Mode {
        Single,
        Multiple
    }
}
