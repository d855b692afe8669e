/*
 * DEBUG pseudo-signal with a negative number, so bit() returns 0 and parse matches it only by
 * name.
 */
package com.elrizo.kash.api.signal

data object SigDebug : KashSignal {
    override val name: String = "DEBUG"

    override val number: Int = -1
}
