package com.elrizo.kash.api.git

/**
 * Resolves a git object by SHA to its raw bytes. An embedder backs this
 * wherever its objects live.
 */
interface GitObjectResolver {

    /** Raw object bytes for [sha], or null if this resolver has none. */
    suspend fun resolve(sha: String): ByteArray?
}
