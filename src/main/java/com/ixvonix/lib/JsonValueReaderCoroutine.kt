/*
 * Reads one JSON element by peeking at the lexer's next token code without consuming it. It then
 * dispatches to the primitive, object or array reader, and any other code makes the lexer fail.
 */
package com.ixvonix.lib

import kotlinx.serialization.json.JsonElement

suspend fun JsonTreeParser.readElement(javaType: DeepRecursiveScope<Unit, JsonElement>): JsonElement {
    val peekNextToken = lexer.peekNextToken()
    if (peekNextToken.toInt() == 1) {
        return readPrimitive(true)
    }
    if (peekNextToken.toInt() == 0) {
        return readPrimitive(false)
    }
    return if (peekNextToken.toInt() == 6) {
        readObject(javaType) as JsonElement
    } else if (peekNextToken.toInt() == 8) {
        readArray()
    } else {
        lexer.fail("Can't begin reading element, unexpected token")
    }
}
