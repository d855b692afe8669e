package com.elrizo.kash.api.io

import kotlinx.io.Buffer

/** Suspending counterpart of a kotlinx-io [kotlinx.io.RawSource]: the read end of a stream. */
public interface SuspendSource {
    /**
     * Reads at most [byteCount] bytes into [sink] and returns how many were read, or -1 at end of
     * stream.
     */
    public suspend fun readAtMostTo(sink: Buffer, byteCount: Long): Long

    /** Releases the endpoint. */
    public suspend fun close()
}
