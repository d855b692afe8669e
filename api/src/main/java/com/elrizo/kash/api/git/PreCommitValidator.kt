package com.elrizo.kash.api.git

/**
 * Optional gate that runs before a commit lands. Hosts use it to
 * enforce repo-specific invariants the change set must satisfy —
 * naming conventions, file-size caps, header checks, etc.
 *
 * Implementations should inspect the staged entries of the
 * [PreCommitRequest] and return a single accept/reject decision.
 * They must not mutate repository state.
 *
 * Example:
 *
 * ```kotlin
 * object : PreCommitValidator {
 *     override suspend fun validate(req: PreCommitRequest): PreCommitResult {
 *         req.staged.firstOrNull { it.path.contains(" ") }?.let {
 *             return PreCommitResult.Reject("file paths must not contain spaces: ${it.path}")
 *         }
 *         return PreCommitResult.Accept
 *     }
 * }
 * ```
 */
fun interface PreCommitValidator {
    /**
     * This suspends, so a check may wait on slow work without blocking. It must return exactly one
     * Accept or Reject for the whole request.
     */
    suspend fun validate(req: PreCommitRequest): PreCommitResult
}
