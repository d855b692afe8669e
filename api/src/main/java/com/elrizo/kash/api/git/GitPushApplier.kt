package com.elrizo.kash.api.git

import com.elrizo.kash.api.sandbox.NetworkPolicy

/** Applies a [GitPushRequest] and reports the [GitPushOutcome]. */
interface GitPushApplier {
    /**
     * apply has no default; applyToUrl, unless overridden, always returns Rejected without
     * delivering anything.
     */
    suspend fun apply(req: GitPushRequest): GitPushOutcome

    /** Deliver [req] to [url] under [policy].
     *  Default: no network transport configured. */
    suspend fun applyToUrl(url: String, req: GitPushRequest, policy: NetworkPolicy = NetworkPolicy.None): GitPushOutcome =
        GitPushOutcome.Rejected("no network transport configured")
}
