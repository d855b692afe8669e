package com.elrizo.kash.api.io

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.io.Buffer
import kotlinx.io.RawSource

/** A [SuspendSource] over a blocking [RawSource]; every blocking call runs on [Dispatchers.IO]. */
public class OsSuspendSource(private val source: RawSource) : SuspendSource {
    override suspend fun readAtMostTo(sink: Buffer, byteCount: Long): Long =
        withContext(Dispatchers.IO) { source.readAtMostTo(sink, byteCount) }

    override suspend fun close(): Unit = withContext(Dispatchers.IO) { source.close() }
}
