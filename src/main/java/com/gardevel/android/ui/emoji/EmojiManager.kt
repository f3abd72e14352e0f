/*
 * Expands colon-wrapped shortcodes in text into emoji characters, looking each up in a code-point
 * table whose filling calls run once in the init block.
 */
package com.gardevel.android.ui.emoji

object EmojiManager {

    internal val emojiMap = mutableMapOf<String, IntArray>()

    fun processString(s: String?): String {
        // Null or empty input returns "", and a token whose key is absent or maps to an empty
        // array stays as written.
        return s?.takeIf { it.isNotEmpty() }?.replace(emojiRegex) { matchResult ->
            emojiMap[matchResult.value]?.takeIf { it.isNotEmpty() }
                ?.let { codePoints ->
                    val result = StringBuilder()
                    codePoints.forEach { i ->
                        result.append(String(Character.toChars(i)))
                    }
                    return@replace result.toString()
                }
            matchResult.value
        } ?: ""
    }

    /**
     * Lookup keys include both colons; a name can't contain a colon or space.
     */
    private val emojiRegex = ":([^:\\ ]+):".toRegex()

    init {
        EmojiPart1.addOneNinth()
        EmojiPart1.addTwoNinth()
        EmojiPart1.addThreeNinth()
        EmojiPart1.addFourNinth()
        EmojiPart2.addFiveNinth()
        EmojiPart2.addSixNinth()
        EmojiPart2.addSevenNinth()
        EmojiPart3.addEightNinth()
        EmojiPart3.addNineNinth()
    }
}
