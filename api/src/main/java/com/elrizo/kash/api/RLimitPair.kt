package com.elrizo.kash.api

/**
 * POSIX `struct rlimit`. Soft limit is the enforced value; hard limit gates
 * unprivileged raises.
 */
public data class RLimitPair(val soft: Long, val hard: Long)
