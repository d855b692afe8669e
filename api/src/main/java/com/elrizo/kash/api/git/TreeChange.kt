package com.elrizo.kash.api.git

/**
 * A single file-level change to apply to the synthetic-commit tree.
 */
sealed interface TreeChange {
    /** Write [bytes] to [path]. Creates the file or overwrites existing. */
    class Write(
        val path: String,
        val bytes: ByteArray,
        val executable: Boolean = false,
    ) : TreeChange

    /** Remove [path]. */
    data class Delete(
        val path: String,
    ) : TreeChange

    /** Move [from] to [to]. */
    data class Rename(
        val from: String,
        val to: String,
    ) : TreeChange
}
