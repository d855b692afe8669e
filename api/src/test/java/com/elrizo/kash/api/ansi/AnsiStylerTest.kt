/*
 * Checks that AnsiStyler emits SGR escapes only when on and given codes, and how ColorMode.parse
 * reads mode words.
 */
package com.elrizo.kash.api.ansi

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class AnsiStylerTest {
    @Test
    fun stylesOnlyWhenOn() {
        // Int codes are joined with semicolons, and a reset follows the text.
        assertEquals("\u001B[1;31mx\u001B[0m", AnsiStyler(true).style("x", 1, 31))
        assertEquals("\u001B[4mx\u001B[0m", AnsiStyler(true).style("x", "4"))
        assertEquals("x", AnsiStyler(true).style("x"))
        assertEquals("x", AnsiStyler(false).style("x", 1))
    }

    @Test
    fun parsesColorMode() {
        assertEquals(ColorMode.ALWAYS, ColorMode.parse("Force"))
        assertEquals(ColorMode.NEVER, ColorMode.parse("no"))
        // A null mode means AUTO, and an unknown word gives null.
        assertEquals(ColorMode.AUTO, ColorMode.parse(null))
        assertNull(ColorMode.parse("sometimes"))
    }
}
