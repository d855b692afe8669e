/*
 * CHLD signal numbered 20, so bit() sets sigmask bit 19; parse also accepts "20".
 */
package com.elrizo.kash.api.signal

data object SigChld : KashSignal {
    override val name: String = "CHLD"

    override val number: Int = 20
}
