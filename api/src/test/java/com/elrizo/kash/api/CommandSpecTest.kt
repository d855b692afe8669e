/*
 * Checks that asSpec wraps the very same command object, keeps its name and aliases, and marks it
 * special only for SPECIAL_BUILTIN.
 */
package com.elrizo.kash.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class CommandSpecTest {
    @Test
    fun asSpecKeepsTheCommandAndItsName() {
        val cmd = defineCommand("colon") { _, _ -> CommandResult() }
        val special = cmd.asSpec(CommandKind.SPECIAL_BUILTIN, aliases = listOf(":"))
        assertEquals("colon", special.name)
        assertSame(cmd, special.command)
        assertEquals(listOf(":"), special.aliases)
        assertTrue(special.isSpecial)
        // Neither the default kind nor TOOL is special.
        assertFalse(cmd.asSpec().isSpecial)
        assertFalse(cmd.asSpec(CommandKind.TOOL).isSpecial)
    }
}
