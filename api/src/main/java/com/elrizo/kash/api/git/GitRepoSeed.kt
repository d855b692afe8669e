package com.elrizo.kash.api.git

/** Initial git state for a [GitHostAdapter]: a pack blob OR a map of loose objects. */
sealed interface GitRepoSeed {
    /** A git pack file's bytes. */
    class Pack(val bytes: ByteArray) : GitRepoSeed

    /** Raw loose objects by SHA (lowercase hex). */
    class LooseObjects(val objects: Map<String, ByteArray>) : GitRepoSeed
}
