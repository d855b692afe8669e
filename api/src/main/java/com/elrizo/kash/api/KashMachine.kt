package com.elrizo.kash.api

import com.elrizo.kash.fs.FileSystem

/**
 * The machine processes run on: one [fs] they share and the session table, keyed by session id.
 */
interface KashMachine {
    val fs: FileSystem
    val sessions: Map<Int, Session>
}

/**
 * Reads at most the first 128 bytes of [path]; any failure yields an empty array.
 */
suspend fun peekHead(fs: FileSystem, path: String): ByteArray =
    try { val all = fs.readBytes(path); if (all.size <= 128) all else all.copyOfRange(0, 128) }
    catch (_: Throwable) { ByteArray(0) }

/**
 * Depth cap for binfmt recursion, kept in one constant so every caller applies the same bound.
 */
const val MAX_BINFMT_RECURSION = 4
