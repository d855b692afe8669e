package com.elrizo.kash.api

import com.elrizo.kash.api.io.SuspendSink
import com.elrizo.kash.api.io.SuspendSource
import com.elrizo.kash.api.sandbox.SandboxPolicy
import com.elrizo.kash.api.user.UserDatabase
import com.elrizo.kash.fs.FileSystem

/**
 * State handed to a command when it runs: the process, file system,
 * environment and standard streams, plus optional shell helpers.
 */
class CommandContext(
    val process: KashProcess,
    private val shellRunner: ShellRunner? = null,
    private val utilityRunner: UtilityRunner? = null,

    /**
     * True when this command is executing inside an interactive shell session.
     * Defaults to false.
     */
    val isInteractive: Boolean = false,

    /** POSIX user/group database. */
    val userDb: UserDatabase = UserDatabase.default,

    /** Active sandbox policy. Defaults to trusted. */
    val sandbox: SandboxPolicy = SandboxPolicy.TRUSTED,

    /** Prefix for diagnostics emitted by builtins; empty by default. */
    val shellDiagPrefix: String = "",

    /** One-shot flag for bare `$name` expansion of associative arrays. Defaults to false. */
    val assocExpandOnce: Boolean = false,

    /**
     * Optional helper for writing one element of an array variable, called as
     * (varName, subscriptRaw, value). Null when the caller doesn't provide it.
     */
    val setArrayElement: (suspend (varName: String, subRaw: String, value: String) -> Unit)? = null,

    /** Indices of arguments that need array-reference handling. Empty by default. */
    val arrayRefArgs: Set<Int> = emptySet(),

    /**
     * Tells whether a variable name refers to an associative array. Null when
     * the caller has no access to that lookup.
     */
    private val isAssocArray: ((String) -> Boolean)? = null,
) {
    /**
     * Runners are private constructor parameters exposed only through these getters; each is null
     * unless the caller supplied one.
     */
    fun getShellRunner(): ShellRunner? = shellRunner

    fun getUtilityRunner(): UtilityRunner? = utilityRunner

    /**
     * Returns the lookup function itself, not an answer, so callers must null-check it before
     * asking about a name.
     */
    fun isAssocArray(): ((String) -> Boolean)? = isAssocArray

    /**
     * The properties below read the process on every access, so they see cwd, env and fd changes
     * made after construction. stdin, stdout and stderr throw NullPointerException when fd 0, 1 or
     * 2 is closed or lacks a source or sink.
     */
    val fs: FileSystem get() = process.fs

    /** Current working directory. */
    val cwd: String get() = process.cwd

    /** Environment map. */
    val env: Map<String, String> get() = process.env

    /** Umask (mode-bits). */
    val umask: Int get() = process.umask

    /** True when fd 0 is a tty. */
    val stdinIsTty: Boolean get() = process.isTty(0)

    /** True when fd 1 is a tty. */
    val stdoutIsTty: Boolean get() = process.isTty(1)

    /** True when fd 2 is a tty. */
    val stderrIsTty: Boolean get() = process.isTty(2)

    /** stdin source. */
    val stdin: SuspendSource get() = process.fdTable[0]!!.ofd.source!!

    /** stdout sink. */
    val stdout: SuspendSink get() = process.fdTable[1]!!.ofd.sink!!

    /** stderr sink. */
    val stderr: SuspendSink get() = process.fdTable[2]!!.ofd.sink!!
}
