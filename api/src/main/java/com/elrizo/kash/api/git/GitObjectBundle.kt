package com.elrizo.kash.api.git

/**
 * A git object closure for ONE commit: the commit object plus every tree and
 * blob reachable from its root tree. All objects are raw bytes.
 */
class GitObjectBundle(
    val commitSha: String,
    val commit: ByteArray,
    val trees: Map<String, ByteArray>,
    val blobs: Map<String, ByteArray>,
)
