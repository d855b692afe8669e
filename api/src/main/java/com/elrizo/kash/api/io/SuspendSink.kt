package com.elrizo.kash.api.io

import kotlinx.io.Buffer

/** Suspending counterpart of a kotlinx-io [kotlinx.io.RawSink]: the write end of a stream. */
public interface SuspendSink {
    /** Removes [byteCount] bytes from [source] and writes them to this sink. */
    public suspend fun write(source: Buffer, byteCount: Long)

    /** Pushes any buffered bytes to the endpoint. */
    public suspend fun flush()

    /** Releases the endpoint. */
    public suspend fun close()
}
