/*
 * Holds an optional magic byte array, extensions, interpreter arguments and a priority defaulting
 * to 100, overriding equals and hashCode because a data class would otherwise treat the ByteArray
 * by identity.
 */
package com.elrizo.kash.api.binfmt

data class BinfmtEntry(
    val magic: ByteArray? = null,
    val extensions: List<String> = emptyList(),
    val interpreterArgs: List<String> = emptyList(),
    val priority: Int = 100,
) {
    // Compares the magic bytes by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BinfmtEntry) return false
        // Two null magics count as equal, while a null against a non-null magic never does.
        return (if (magic != null) magic.contentEquals(other.magic) else other.magic == null) &&
            extensions == other.extensions &&
            interpreterArgs == other.interpreterArgs &&
            priority == other.priority
    }

    override fun hashCode(): Int {
        // Null magic hashes as 0, consistent with equals.
        var result = if (magic != null) magic.contentHashCode() else 0
        result = 31 * result + extensions.hashCode()
        result = 31 * result + interpreterArgs.hashCode()
        result = 31 * result + priority
        return result
    }
}
