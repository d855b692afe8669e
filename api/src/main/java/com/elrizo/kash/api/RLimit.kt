package com.elrizo.kash.api

/**
 * POSIX resource types for `getrlimit` / `setrlimit` / `prlimit`.
 */
public enum class RLimit {
    /** RLIMIT_CPU — CPU time in seconds. */
    CPU,
    /** RLIMIT_FSIZE — maximum size of files the process may create. */
    FSIZE,
    /** RLIMIT_DATA — maximum size of the process's data segment. */
    DATA,
    /** RLIMIT_STACK — stack size in bytes. */
    STACK,
    /** RLIMIT_CORE — maximum size of core dump files. */
    CORE,
    /** RLIMIT_RSS — maximum resident set size. */
    RSS,
    /** RLIMIT_NOFILE — maximum file descriptors. */
    NOFILE,
    /** RLIMIT_NPROC — maximum number of processes. */
    NPROC,
    /** RLIMIT_MEMLOCK — maximum locked-in-memory address space. */
    MEMLOCK,
    /** RLIMIT_AS — maximum size of the process's address space. */
    AS
}
