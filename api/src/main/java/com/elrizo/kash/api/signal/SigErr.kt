/*
 * ERR pseudo-signal numbered -3, so it never sets a sigmask bit and parse finds it only by name.
 */
package com.elrizo.kash.api.signal

data object SigErr : KashSignal {
    override val name: String = "ERR"

    override val number: Int = -3
}
