package com.elrizo.kash.api.git

/**
 * One file in a [PreCommitRequest]'s change set.
 *
 * @property path forward-slash relative path (no leading slash).
 * @property mode POSIX-style file mode. Regular file = 0o100644 (33188),
 *   executable = 0o100755 (33261), symlink = 0o120000 (40960).
 * @property sha lowercase hex SHA of the new blob.
 * @property newBytes the new file's content, or `null` when there is none.
 */
data class StagedFile(
    val path: String,
    val mode: Int,
    val sha: String,
    val newBytes: ByteArray?,
)
