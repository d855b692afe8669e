package com.elrizo.kash.api.sandbox

/**
 * Thrown by any network builtin when a request is rejected by the
 * connection's [NetworkPolicy].
 */
class NetworkAccessDenied(
    val host: String,
    val port: Int,
    val scheme: String,
    val policy: NetworkPolicy,
) : RuntimeException("network access denied: $scheme://$host:$port (policy=$policy)")
