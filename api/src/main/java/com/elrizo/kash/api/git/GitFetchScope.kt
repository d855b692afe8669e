package com.elrizo.kash.api.git

/**
 * What objects a fetch should ask for. Passed to [GitRemoteAdapter.fetch] so an
 * adapter can ask for only the needed objects rather than the whole repo.
 * Defaults ([FULL]) fetch the whole repo.
 */
data class GitFetchScope(
    /** Shallow-fetch depth; null = full history. */
    val depth: Int? = null,
    /** Git partial-clone filter spec (e.g. "blob:none"); null = no filter. */
    val filter: String? = null,
) {
    /**
     * FULL leaves depth and filter null: whole history, no partial-clone filter.
     */
    companion object { val FULL = GitFetchScope() }
}
