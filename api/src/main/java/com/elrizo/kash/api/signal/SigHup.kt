/*
 * HUP signal numbered 1, so bit() sets sigmask bit 0 (value 1); parse accepts "1".
 */
package com.elrizo.kash.api.signal

data object SigHup : KashSignal {
    override val name: String = "HUP"

    override val number: Int = 1
}
