/*
 * Declares the TERM signal as a singleton object, numbered 15.
 */
package com.elrizo.kash.api.signal

/** Polite termination request. */
data object SigTerm : KashSignal {
    override val name: String = "TERM"

    override val number: Int = 15
}
