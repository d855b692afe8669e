/*
 * Checks that BinfmtEntry compares its magic bytes by content, so equal arrays give equal entries
 * with equal hashes.
 */
package com.elrizo.kash.api.binfmt

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class BinfmtEntryTest {
    @Test
    fun comparesMagicByContent() {
        val a = BinfmtEntry(magic = byteArrayOf(0x7f, 'E'.code.toByte()))
        val b = BinfmtEntry(magic = byteArrayOf(0x7f, 'E'.code.toByte()))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // A shorter prefix, or no magic at all, is a different entry.
        assertNotEquals(a, BinfmtEntry(magic = byteArrayOf(0x7f)))
        assertNotEquals(a, BinfmtEntry())
        assertEquals(BinfmtEntry(), BinfmtEntry())
    }
}
