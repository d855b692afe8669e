package com.elrizo.kash.api

/**
 * `F_RDLCK` / `F_WRLCK`.
 */
public enum class LockType {
    /** `F_RDLCK`. Shared lock — multiple readers may hold concurrently. */
    READ,
    /** `F_WRLCK`. Exclusive lock — only one writer, no readers. */
    WRITE,
}
