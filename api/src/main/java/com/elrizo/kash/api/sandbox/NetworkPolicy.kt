package com.elrizo.kash.api.sandbox

/** Where network-touching commands may connect. */
sealed interface NetworkPolicy {
    /** No connection is allowed. */
    data object None : NetworkPolicy
}
