package com.elrizo.kash.api.git

/**
 * A ref advertised by a remote: name (e.g. `refs/heads/main`) and
 * current SHA (lowercase hex).
 */
data class RemoteRef(
    val name: String,
    val sha: String,
)
