package com.elrizo.kash.api.git

/** Author/committer identity. */
data class GitIdentity(val name: String, val email: String)
