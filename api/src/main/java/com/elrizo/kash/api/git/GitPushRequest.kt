package com.elrizo.kash.api.git

/** A push for a [GitPushApplier]: the ref [update] and the [bundle] of objects it brings. */
data class GitPushRequest(
    val update: RefUpdate,
    val bundle: GitObjectBundle,
)
