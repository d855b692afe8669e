package com.elrizo.kash.api

/**
 * A POSIX byte-range file lock.
 *
 * - [start]: byte offset of the locked region's start.
 * - [len]: length in bytes (`l_len` in the F_SETLK family of fcntl calls).
 * - [type]: read (shared) or write (exclusive) lock.
 */
public data class FileLock(
    val start: Long,
    val len: Long,
    val type: LockType,
)
