package com.elrizo.kash.api.git

/**
 * One ref to update in a push. SHAs are lowercase hex. [oldSha] is the
 * expected current value (null means "the ref must not exist").
 */
data class RefUpdate(
    val ref: String,
    val oldSha: String?,
    val newSha: String,
)
