package com.elrizo.kash.fs

/**
 * The file system a process operates on (see [com.elrizo.kash.api.KashMachine.fs]). Paths are
 * absolute.
 */
interface FileSystem {
    /** The whole content of the file at [path]; fails when it can't be read. */
    suspend fun readBytes(path: String): ByteArray

    /** True when something (a file, a directory, a dangling link) stands at [path]. */
    suspend fun exists(path: String): Boolean

    /**
     * Creates an empty regular file at [path] with permission bits [mode]; fails when [path]
     * exists or can't be made, with the reason as the message.
     */
    suspend fun createFile(path: String, mode: Int)

    /** Creates a directory at [path] with permission bits [mode]; fails as [createFile] does. */
    suspend fun createDirectory(path: String, mode: Int)
}
