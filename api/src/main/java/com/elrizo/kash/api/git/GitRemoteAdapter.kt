package com.elrizo.kash.api.git

/** One named remote of a [GitHostAdapter]: fetches from it, lists its refs and pushes to it. */
interface GitRemoteAdapter {
    /** Fetches the objects [scope] asks for, with the refs the remote advertised. */
    suspend fun fetch(scope: GitFetchScope = GitFetchScope.FULL): FetchResult

    /** The refs the remote advertises. */
    suspend fun listRefs(): List<RemoteRef>

    /** Sends [pack] and asks the remote to apply [updates]. */
    suspend fun push(updates: List<RefUpdate>, pack: ByteArray): PushResult
}
