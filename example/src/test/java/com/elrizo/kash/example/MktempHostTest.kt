/*
 * Runs mktemp end to end through runTool on the real disk, inside a temporary directory that is
 * deleted after each test. Output goes to in-memory buffers, so each case checks the exit code and
 * the exact text, then inspects what is left on disk.
 */
package com.elrizo.kash.example

import com.elrizo.kash.api.io.asSuspendSink
import com.elrizo.kash.api.peekHead
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.PosixFilePermissions
import kotlin.io.path.createTempDirectory
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.writeBytes
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.io.Buffer
import kotlinx.io.readString

class MktempHostTest {
    private val dir: Path = createTempDirectory("mktemp-test")

    @AfterTest
    fun removeDir() {
        dir.toFile().deleteRecursively()
    }

    /** Runs `mktemp ARGS` the way [main] does; returns the exit code, stdout and stderr. */
    private fun mktemp(vararg args: String): Triple<Int, String, String> = runBlocking {
        val out = Buffer()
        val err = Buffer()
        val code = runTool(listOf("mktemp", *args), out.asSuspendSink(), err.asSuspendSink())
        Triple(code, out.readString(), err.readString())
    }

    private fun mode(path: Path) = PosixFilePermissions.toString(Files.getPosixFilePermissions(path))

    @Test
    fun createsAFileAndPrintsItsPath() {
        val (code, out, err) = mktemp("-p", "$dir", "fooXXXXXX")
        assertEquals(0, code, err)
        val path = Path.of(out.removeSuffix("\n"))
        // The printed path is DIR, the prefix foo, six letters or digits, and one newline.
        assertTrue(out.matches(Regex("${Regex.escape("$dir")}/foo[A-Za-z0-9]{6}\n")), out)
        assertTrue(Files.isRegularFile(path))
        // 0600 less the host's default umask 022 leaves owner read and write only.
        assertEquals("rw-------", mode(path))
    }

    @Test
    fun createsADirectory() {
        // This passes -d and -p grouped, with DIR attached. With no template, the name is tmp.
        // followed by ten random characters, placed in DIR.
        val (code, out, _) = mktemp("-dp$dir")
        assertEquals(0, code)
        val path = Path.of(out.removeSuffix("\n"))
        assertTrue(out.startsWith("$dir/tmp."))
        assertTrue(Files.isDirectory(path))
        assertEquals("rwx------", mode(path))
    }

    @Test
    fun dryRunCreatesNothing() {
        val (code, out, _) = mktemp("-u", "-p", "$dir", "barXXX")
        assertEquals(0, code)
        assertTrue(out.startsWith("$dir/bar"))
        // -u prints a free name but leaves the directory empty.
        assertEquals(emptyList(), dir.listDirectoryEntries())
    }

    @Test
    fun failsWithOrWithoutDiagnostics() {
        // Every failure exits 1 with nothing on stdout, and -q only drops the stderr text.
        assertEquals(Triple(1, "", "mktemp: too few X's in template 'foo'\n"), mktemp("foo"))
        assertEquals(Triple(1, "", ""), mktemp("-q", "foo"))
        assertEquals(Triple(1, "", ""), mktemp("-qp", "$dir/missing", "fooXXX"))
        val (code, _, err) = mktemp("-p", "$dir/missing", "fooXXX")
        assertEquals(1, code)
        // The disk's missing-parent error reaches the message as the POSIX reason.
        assertEquals("mktemp: failed to create file via template '$dir/missing/fooXXX': No such file or directory\n", err)
        // An unknown letter inside a group fails at that letter and adds the usage line.
        assertEquals(Triple(1, "", "mktemp: invalid option -- 'z'\nusage: mktemp [-dqtu] [-p DIR] [TEMPLATE]\n"), mktemp("-dz"))
    }

    @Test
    fun unknownCommandExits127() = runBlocking {
        val err = Buffer()
        // An unknown name exits 127 with a shell-style message.
        assertEquals(127, runTool(listOf("nope"), Buffer().asSuspendSink(), err.asSuspendSink()))
        assertEquals("kash: nope: command not found\n", err.readString())
    }

    @Test
    fun peekHeadReadsAtMost128Bytes() = runBlocking {
        val file = dir.resolve("big")
        file.writeBytes(ByteArray(200) { it.toByte() })
        // The 200-byte file is cut to its first 128 bytes, and a missing file yields an empty
        // array rather than an error.
        assertContentEquals(ByteArray(128) { it.toByte() }, peekHead(DiskFileSystem(), "$file"))
        assertContentEquals(ByteArray(0), peekHead(DiskFileSystem(), "$dir/missing"))
    }
}
