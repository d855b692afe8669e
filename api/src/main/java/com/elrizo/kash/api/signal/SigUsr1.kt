/*
 * Declares the USR1 signal as a singleton object, numbered 30.
 */
package com.elrizo.kash.api.signal

/** User-defined signal 1. */
data object SigUsr1 : KashSignal {
    override val name: String = "USR1"

    override val number: Int = 30
}
