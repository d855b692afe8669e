// Part of the example host, which stands in for the shell that loads tool modules.
package com.elrizo.kash.example

import com.elrizo.kash.fs.FileSystem
import java.io.IOException
import java.nio.file.AccessDeniedException
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import java.nio.file.attribute.PosixFilePermission
import java.nio.file.attribute.PosixFilePermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A [FileSystem] over this machine's disk, paths taken as given. Failures carry the POSIX reason
 * ("No such file or directory", ...) as their message.
 */
class DiskFileSystem : FileSystem {
    override suspend fun readBytes(path: String): ByteArray = disk { Files.readAllBytes(Path.of(path)) }

    override suspend fun exists(path: String): Boolean = disk { Files.exists(Path.of(path), LinkOption.NOFOLLOW_LINKS) }

    override suspend fun createFile(path: String, mode: Int) {
        disk { Files.createFile(Path.of(path), permissions(mode)) }
    }

    override suspend fun createDirectory(path: String, mode: Int) {
        disk { Files.createDirectory(Path.of(path), permissions(mode)) }
    }

    /** The low nine bits of [mode], in [PosixFilePermission]'s order from owner read to others execute. */
    private fun permissions(mode: Int) =
        PosixFilePermissions.asFileAttribute(
            PosixFilePermission.entries.filterTo(mutableSetOf()) { mode and (0b100_000_000 shr it.ordinal) != 0 },
        )

    private suspend fun <T> disk(block: () -> T): T =
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (e: NoSuchFileException) {
                throw IOException("No such file or directory", e)
            } catch (e: FileAlreadyExistsException) {
                throw IOException("File exists", e)
            } catch (e: AccessDeniedException) {
                throw IOException("Permission denied", e)
            }
        }
}
