/*
 * Declares the USR2 signal as a singleton object, numbered 31.
 */
package com.elrizo.kash.api.signal

/** User-defined signal 2. */
data object SigUsr2 : KashSignal {
    override val name: String = "USR2"

    override val number: Int = 31
}
