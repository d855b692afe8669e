/*
 * ABRT signal numbered 6, so bit() sets sigmask bit 5 (0x20); parse accepts "6".
 */
package com.elrizo.kash.api.signal

data object SigAbrt : KashSignal {
    override val name: String = "ABRT"

    override val number: Int = 6
}
