package com.elrizo.kash.api.io

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.io.Buffer
import kotlinx.io.RawSink

/** A [SuspendSink] over a blocking [RawSink]; every blocking call runs on [Dispatchers.IO]. */
public class OsSuspendSink(private val sink: RawSink) : SuspendSink {
    override suspend fun write(source: Buffer, byteCount: Long): Unit =
        withContext(Dispatchers.IO) { sink.write(source, byteCount) }

    override suspend fun flush(): Unit = withContext(Dispatchers.IO) { sink.flush() }

    override suspend fun close(): Unit = withContext(Dispatchers.IO) { sink.close() }
}
