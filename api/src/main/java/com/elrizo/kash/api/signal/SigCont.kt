/*
 * CONT signal numbered 19, so bit() sets sigmask bit 18; parse also accepts "19".
 */
package com.elrizo.kash.api.signal

data object SigCont : KashSignal {
    override val name: String = "CONT"

    override val number: Int = 19
}
