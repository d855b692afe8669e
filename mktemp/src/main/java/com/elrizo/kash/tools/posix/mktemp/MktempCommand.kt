package com.elrizo.kash.tools.posix.mktemp

import com.elrizo.kash.api.Command
import com.elrizo.kash.api.CommandContext
import com.elrizo.kash.api.CommandKind
import com.elrizo.kash.api.CommandResult
import com.elrizo.kash.api.CommandSpec
import com.elrizo.kash.api.CommandTag
import com.elrizo.kash.api.io.writeLine
import java.security.SecureRandom

/**
 * POSIX `mktemp [-dqtu] [-p DIR] [TEMPLATE]`: creates a regular file (mode 0600) or, with `-d`, a
 * directory (mode 0700), both less the umask, named TEMPLATE with its trailing `X`s replaced by
 * random letters and digits, and prints that name.
 *
 * - `-q`: no diagnostics on failure.
 * - `-t`: TEMPLATE is relative to the temp directory: DIR of `-p`, else `$TMPDIR`, else `/tmp`.
 * - `-p DIR`: sets the temp directory, and TEMPLATE is relative to it.
 * - `-u`: prints a name that does not exist and creates nothing.
 *
 * With no TEMPLATE, `tmp.XXXXXXXXXX` in the temp directory is used.
 */
class MktempCommand : Command, CommandSpec {
    override val name: String = "mktemp"
    override val kind: CommandKind = CommandKind.TOOL
    override val tags: Set<CommandTag> = setOf(CommandTag.POSIX, CommandTag.FS_WRITE)

    /** The command is its own spec. */
    override val command: Command get() = this

    override suspend fun run(args: List<String>, ctx: CommandContext): CommandResult {
        var directory = false
        var quiet = false
        var inTmpDir = false
        var dryRun = false
        var dir: String? = null
        val operands = mutableListOf<String>()

        suspend fun fail(message: String, usage: Boolean = false): CommandResult {
            if (!quiet) {
                ctx.stderr.writeLine("mktemp: $message")
                if (usage) ctx.stderr.writeLine(USAGE)
            }
            return CommandResult(exitCode = 1)
        }

        var i = 0
        while (i < args.size) {
            val arg = args[i++]
            if (arg == "--") {
                operands += args.subList(i, args.size)
                break
            }
            if (!arg.startsWith("-") || arg == "-") {
                operands += arg
                continue
            }
            // Grouped options: -dq, -dpDIR, -dp DIR.
            var j = 1
            while (j < arg.length) {
                when (val c = arg[j++]) {
                    'd' -> directory = true
                    'q' -> quiet = true
                    't' -> inTmpDir = true
                    'u' -> dryRun = true
                    'p' -> {
                        dir = if (j < arg.length) arg.substring(j)
                        else args.getOrNull(i++) ?: return fail("option requires an argument -- 'p'", usage = true)
                        j = arg.length
                    }
                    else -> return fail("invalid option -- '$c'", usage = true)
                }
            }
        }
        if (operands.size > 1) return fail("too many templates", usage = true)

        val template = operands.firstOrNull() ?: DEFAULT_TEMPLATE
        val xs = template.length - template.trimEnd('X').length
        if (xs < 3) return fail("too few X's in template '$template'")
        val tmpDir = dir ?: ctx.env["TMPDIR"]?.takeIf { it.isNotEmpty() } ?: "/tmp"
        // The name printed is the one the user would write: relative names stay relative.
        val shown = if (inTmpDir || dir != null || operands.isEmpty()) join(tmpDir, template) else template
        val what = if (directory) "directory" else "file"

        repeat(ATTEMPTS) {
            val name = shown.dropLast(xs) + CharArray(xs) { ALPHABET[random.nextInt(ALPHABET.length)] }.concatToString()
            val path = join(ctx.cwd, name)
            if (ctx.fs.exists(path)) return@repeat
            if (!dryRun) {
                try {
                    if (directory) ctx.fs.createDirectory(path, DIRECTORY_MODE and ctx.umask.inv())
                    else ctx.fs.createFile(path, FILE_MODE and ctx.umask.inv())
                } catch (e: Exception) {
                    return fail("failed to create $what via template '$shown': ${e.message}")
                }
            }
            ctx.stdout.writeLine(name)
            return CommandResult()
        }
        return fail("failed to create $what via template '$shown': every name tried exists")
    }

    /** [name] as seen from [dir], unless it is absolute. */
    private fun join(dir: String, name: String): String =
        if (name.startsWith("/")) name else dir.trimEnd('/') + "/" + name

    private companion object {
        const val USAGE = "usage: mktemp [-dqtu] [-p DIR] [TEMPLATE]"
        const val DEFAULT_TEMPLATE = "tmp.XXXXXXXXXX"
        const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        const val FILE_MODE = 0b110_000_000
        const val DIRECTORY_MODE = 0b111_000_000
        const val ATTEMPTS = 100
        val random = SecureRandom()
    }
}
