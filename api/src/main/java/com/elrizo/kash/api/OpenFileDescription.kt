package com.elrizo.kash.api

import com.elrizo.kash.api.io.SuspendSink
import com.elrizo.kash.api.io.SuspendSource
import com.elrizo.kash.api.terminal.TerminalControl

/**
 * POSIX `struct file` — the in-kernel object that a file-descriptor number
 * indirects to. Multiple fds may refer to the same OFD (via `dup` /
 * `fork`), and they share offset, status flags, and the descriptor metadata
 * that depends on the underlying file object.
 *
 * KaSh's "file descriptor" model mirrors POSIX:
 *
 * - The **per-fd** state ([com.elrizo.kash.api.FdTableEntry]) holds
 *   `FD_CLOEXEC`.
 * - The **per-OFD** state (here) holds the access mode (`O_ACCMODE`),
 *   the runtime status flags (`O_APPEND`, `O_NONBLOCK`), the shared
 *   seek offset, and the endpoint.
 * - The mutable status flags are bound here so that `fcntl(F_SETFL)`
 *   propagates to every fd aliasing this OFD — matching POSIX semantics.
 */
public interface OpenFileDescription {

    // ── I/O endpoints ──────────────────────────────────────────────────────

    /** Backing source, or `null` if the access mode is write-only. */
    public val source: SuspendSource?

    /** Backing sink, or `null` if the access mode is read-only. */
    public val sink: SuspendSink?

    // ── Access mode (immutable for the OFD's lifetime) ─────────────────────

    /** `O_RDONLY` / `O_WRONLY` / `O_RDWR`. */
    public val accessMode: AccessMode

    // ── Mutable status flags ───────────────────────────────────────────────

    /**
     * Mutable `O_APPEND | O_NONBLOCK | …` bitfield (POSIX `f_flag`).
     * Stored on the OFD so `F_SETFL` propagates to dup-aliased fds.
     */
    public var statusFlags: Int

    // ── Shared position ────────────────────────────────────────────────────

    /**
     * Current byte offset into the file (POSIX `f_pos`).
     */
    public var offset: Long

    // ── Endpoint identity (read by callers that need richer info) ──────────

    /** Underlying VFS path, or `null` if the endpoint has none. */
    public val path: String?

    /** Pipe inode if piped, else `null`. */
    public val pipeInode: Long?

    /** Owner for signal delivery on this OFD, or `null`. */
    public var signalOwner: Int?

    /** True iff this OFD aliases a terminal. */
    public val isTty: Boolean

    /** The underlying terminal's control surface, when [isTty] is true. */
    public val terminalControl: TerminalControl?

    // ── Per-OFD POSIX locks ────────────────────────────────────────────────
    public val ofdLocks: MutableList<FileLock>

    // ── Lifecycle (POSIX fd-slot ↔ OFD refcount convention) ────────────────

    public fun retain()
    /**
     * Reference count under the fd-slot convention: each table slot that refers to this OFD
     * accounts for one retain, so a dup or fork that adds a slot retains, and removing a slot
     * releases. Calls must balance; an unmatched release drops a reference another alias still
     * holds. Offset, statusFlags and ofdLocks live on this object, so every aliasing slot sees the
     * same values until the last one lets go.
     */
    public fun release()

    /** True if this OFD owns its underlying source/sink endpoint. */
    public val owning: Boolean
}
