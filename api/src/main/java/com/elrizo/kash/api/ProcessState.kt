package com.elrizo.kash.api

/** Coarse process state. */
public enum class ProcessState {
    /** Runnable. */
    RUNNING,
    /** Stopped by a signal. */
    STOPPED,
    /** Exited but not yet reaped by parent. POSIX. */
    ZOMBIE,
}
