package com.gardevel.android.ui.emoji

/**
 * Registers a group of emoji shortcodes (sports, places, animals, gestures and people)
 * in the shared emoji map of [EmojiManager].
 */
class EmojiPart1 {
    /**
     * Each entry maps a colon-wrapped shortcode to the code points that make up one emoji, in the
     * order they must be written. Several shortcodes often share the same sequence: aliases such
     * as ":runner:" and ":person_running:" are separate keys with equal arrays, not links to one
     * entry. Each call builds fresh arrays, so running it again adds no new entries; a repeated
     * put of an existing key replaces the earlier value.
     */
    internal fun addThreeNinth() {
        // Most entries in this range are a single code point from U+1F3A7 upward, and each becomes
        // a surrogate pair (two chars) when turned into a string.
        EmojiManager.emojiMap.put(":headphones:", intArrayOf(0x1F3A7))
        EmojiManager.emojiMap.put(":art:", intArrayOf(0x1F3A8))
        EmojiManager.emojiMap.put(":tophat:", intArrayOf(0x1F3A9))
        EmojiManager.emojiMap.put(":circus_tent:", intArrayOf(0x1F3AA))
        EmojiManager.emojiMap.put(":ticket:", intArrayOf(0x1F3AB))
        EmojiManager.emojiMap.put(":clapper:", intArrayOf(0x1F3AC))

        EmojiManager.emojiMap.put(":performing_arts:", intArrayOf(0x1F3AD))
        EmojiManager.emojiMap.put(":video_game:", intArrayOf(0x1F3AE))
        EmojiManager.emojiMap.put(":dart:", intArrayOf(0x1F3AF))

        EmojiManager.emojiMap.put(":slot_machine:", intArrayOf(0x1F3B0))
        EmojiManager.emojiMap.put(":8ball:", intArrayOf(0x1F3B1))

        EmojiManager.emojiMap.put(":game_die:", intArrayOf(0x1F3B2))
        EmojiManager.emojiMap.put(":bowling:", intArrayOf(0x1F3B3))
        EmojiManager.emojiMap.put(":flower_playing_cards:", intArrayOf(0x1F3B4))

        EmojiManager.emojiMap.put(":musical_note:", intArrayOf(0x1F3B5))
        EmojiManager.emojiMap.put(":notes:", intArrayOf(0x1F3B6))
        EmojiManager.emojiMap.put(":saxophone:", intArrayOf(0x1F3B7))

        EmojiManager.emojiMap.put(":guitar:", intArrayOf(0x1F3B8))
        EmojiManager.emojiMap.put(":musical_keyboard:", intArrayOf(0x1F3B9))
        EmojiManager.emojiMap.put(":trumpet:", intArrayOf(0x1F3BA))

        EmojiManager.emojiMap.put(":violin:", intArrayOf(0x1F3BB))

        EmojiManager.emojiMap.put(":musical_score:", intArrayOf(0x1F3BC))

        EmojiManager.emojiMap.put(":running_shirt_with_sash:", intArrayOf(0x1F3BD))

        EmojiManager.emojiMap.put(":tennis:", intArrayOf(0x1F3BE))
        EmojiManager.emojiMap.put(":ski:", intArrayOf(0x1F3BF))

        EmojiManager.emojiMap.put(":basketball:", intArrayOf(0x1F3C0))

        EmojiManager.emojiMap.put(":checkered_flag:", intArrayOf(0x1F3C1))

        EmojiManager.emojiMap.put(":snowboarder:", intArrayOf(0x1F3C2))
        // The five modifiers U+1F3FB to U+1F3FF map to tone1 to tone5 in order. 0x01F3FB equals
        // 0x1F3FB. The "_toneN" and "_..._skin_tone" names are aliases for the same two-code-point
        // array, for example tone2 maps to U+1F3FC, the medium-light modifier.
        EmojiManager.emojiMap.put(":snowboarder_tone1:", intArrayOf(0x1F3C2, 0x01F3FB))
        EmojiManager.emojiMap.put(":snowboarder_light_skin_tone:", intArrayOf(0x1F3C2, 0x01F3FB))
        EmojiManager.emojiMap.put(":snowboarder_tone2:", intArrayOf(0x1F3C2, 0x01F3FC))
        EmojiManager.emojiMap.put(":snowboarder_medium_light_skin_tone:", intArrayOf(0x1F3C2, 0x01F3FC))
        EmojiManager.emojiMap.put(":snowboarder_tone3:", intArrayOf(0x1F3C2, 0x01F3FD))
        EmojiManager.emojiMap.put(":snowboarder_medium_skin_tone:", intArrayOf(0x1F3C2, 0x01F3FD))
        EmojiManager.emojiMap.put(":snowboarder_tone4:", intArrayOf(0x1F3C2, 0x01F3FE))
        EmojiManager.emojiMap.put(":snowboarder_medium_dark_skin_tone:", intArrayOf(0x1F3C2, 0x01F3FE))
        EmojiManager.emojiMap.put(":snowboarder_tone5:", intArrayOf(0x1F3C2, 0x01F3FF))
        EmojiManager.emojiMap.put(":snowboarder_dark_skin_tone:", intArrayOf(0x1F3C2, 0x01F3FF))

        EmojiManager.emojiMap.put(":person_running:", intArrayOf(0x1F3C3))
        EmojiManager.emojiMap.put(":runner:", intArrayOf(0x1F3C3))
        // Gendered variants are built as base + U+200D ZERO WIDTH JOINER + gender sign (U+2640
        // female, U+2642 male) + U+FE0F. The written 0x0FE0F equals 0xFE0F; the leading zero has
        // no effect. Renderers that lack the joined glyph show the base and the sign separately.
        EmojiManager.emojiMap.put(":woman_running:", intArrayOf(0x1F3C3, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running:", intArrayOf(0x1F3C3, 0x200D, 0x2642, 0x0FE0F))
        // The running family registers two base aliases (person_running and runner), each with
        // five tones, plus woman and man variants. That gives every tone level six keys: two
        // untoned-gender aliases and two aliases each for woman and man.
        EmojiManager.emojiMap.put(":person_running_tone1:", intArrayOf(0x1F3C3, 0x01F3FB))
        EmojiManager.emojiMap.put(":runner_tone1:", intArrayOf(0x1F3C3, 0x01F3FB))
        // In toned gendered forms the skin tone modifier comes directly after the base and before
        // the joiner: base, tone, U+200D, sign, U+FE0F. Placing the modifier after the sign
        // instead would apply it to the wrong part, or to nothing, and break the ligature.
        EmojiManager.emojiMap.put(":woman_running_tone1:", intArrayOf(0x1F3C3, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_running_light_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_tone1:", intArrayOf(0x1F3C3, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_light_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_running_tone2:", intArrayOf(0x1F3C3, 0x01F3FC))
        EmojiManager.emojiMap.put(":runner_tone2:", intArrayOf(0x1F3C3, 0x01F3FC))
        EmojiManager.emojiMap.put(":woman_running_tone2:", intArrayOf(0x1F3C3, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_running_medium_light_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_tone2:", intArrayOf(0x1F3C3, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_medium_light_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_running_tone3:", intArrayOf(0x1F3C3, 0x01F3FD))
        EmojiManager.emojiMap.put(":runner_tone3:", intArrayOf(0x1F3C3, 0x01F3FD))
        EmojiManager.emojiMap.put(":woman_running_tone3:", intArrayOf(0x1F3C3, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_running_medium_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_tone3:", intArrayOf(0x1F3C3, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_medium_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_running_tone4:", intArrayOf(0x1F3C3, 0x01F3FE))
        EmojiManager.emojiMap.put(":runner_tone4:", intArrayOf(0x1F3C3, 0x01F3FE))
        EmojiManager.emojiMap.put(":woman_running_tone4:", intArrayOf(0x1F3C3, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_running_medium_dark_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_tone4:", intArrayOf(0x1F3C3, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_medium_dark_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_running_tone5:", intArrayOf(0x1F3C3, 0x01F3FF))
        EmojiManager.emojiMap.put(":runner_tone5:", intArrayOf(0x1F3C3, 0x01F3FF))
        EmojiManager.emojiMap.put(":woman_running_tone5:", intArrayOf(0x1F3C3, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_running_dark_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_tone5:", intArrayOf(0x1F3C3, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_dark_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_surfing:", intArrayOf(0x1F3C4))

        EmojiManager.emojiMap.put(":surfer:", intArrayOf(0x1F3C4))
        EmojiManager.emojiMap.put(":woman_surfing:", intArrayOf(0x1F3C4, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing:", intArrayOf(0x1F3C4, 0x200D, 0x2642, 0x0FE0F))
        // Surfing repeats the running layout exactly, with base U+1F3C4. Only the first code point
        // differs between these blocks.
        EmojiManager.emojiMap.put(":person_surfing_tone1:", intArrayOf(0x1F3C4, 0x01F3FB))
        EmojiManager.emojiMap.put(":surfer_tone1:", intArrayOf(0x1F3C4, 0x01F3FB))
        EmojiManager.emojiMap.put(":woman_surfing_tone1:", intArrayOf(0x1F3C4, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_surfing_light_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_tone1:", intArrayOf(0x1F3C4, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_light_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_surfing_tone2:", intArrayOf(0x1F3C4, 0x01F3FC))
        EmojiManager.emojiMap.put(":surfer_tone2:", intArrayOf(0x1F3C4, 0x01F3FC))
        EmojiManager.emojiMap.put(":woman_surfing_tone2:", intArrayOf(0x1F3C4, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_surfing_medium_light_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_tone2:", intArrayOf(0x1F3C4, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_medium_light_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_surfing_tone3:", intArrayOf(0x1F3C4, 0x01F3FD))
        EmojiManager.emojiMap.put(":surfer_tone3:", intArrayOf(0x1F3C4, 0x01F3FD))
        EmojiManager.emojiMap.put(":woman_surfing_tone3:", intArrayOf(0x1F3C4, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_surfing_medium_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_tone3:", intArrayOf(0x1F3C4, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_medium_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_surfing_tone4:", intArrayOf(0x1F3C4, 0x01F3FE))
        EmojiManager.emojiMap.put(":surfer_tone4:", intArrayOf(0x1F3C4, 0x01F3FE))
        EmojiManager.emojiMap.put(":woman_surfing_tone4:", intArrayOf(0x1F3C4, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_surfing_medium_dark_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_tone4:", intArrayOf(0x1F3C4, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_medium_dark_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_surfing_tone5:", intArrayOf(0x1F3C4, 0x01F3FF))
        EmojiManager.emojiMap.put(":surfer_tone5:", intArrayOf(0x1F3C4, 0x01F3FF))
        EmojiManager.emojiMap.put(":woman_surfing_tone5:", intArrayOf(0x1F3C4, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_surfing_dark_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_tone5:", intArrayOf(0x1F3C4, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing_dark_skin_tone:", intArrayOf(0x1F3C4, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":medal:", intArrayOf(0x1F3C5))

        EmojiManager.emojiMap.put(":sports_medal:", intArrayOf(0x1F3C5))
        EmojiManager.emojiMap.put(":trophy:", intArrayOf(0x1F3C6))
        EmojiManager.emojiMap.put(":horse_racing:", intArrayOf(0x1F3C7))
        // Horse racing has only the short "_toneN" names, with no "_skin_tone" aliases, so only
        // these five keys resolve to toned forms.
        EmojiManager.emojiMap.put(":horse_racing_tone1:", intArrayOf(0x1F3C7, 0x01F3FB))
        EmojiManager.emojiMap.put(":horse_racing_tone2:", intArrayOf(0x1F3C7, 0x01F3FC))
        EmojiManager.emojiMap.put(":horse_racing_tone3:", intArrayOf(0x1F3C7, 0x01F3FD))
        EmojiManager.emojiMap.put(":horse_racing_tone4:", intArrayOf(0x1F3C7, 0x01F3FE))
        EmojiManager.emojiMap.put(":horse_racing_tone5:", intArrayOf(0x1F3C7, 0x01F3FF))
        EmojiManager.emojiMap.put(":football:", intArrayOf(0x1F3C8))

        EmojiManager.emojiMap.put(":rugby_football:", intArrayOf(0x1F3C9))
        EmojiManager.emojiMap.put(":person_swimming:", intArrayOf(0x1F3CA))

        EmojiManager.emojiMap.put(":swimmer:", intArrayOf(0x1F3CA))
        EmojiManager.emojiMap.put(":woman_swimming:", intArrayOf(0x1F3CA, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming:", intArrayOf(0x1F3CA, 0x200D, 0x2642, 0x0FE0F))
        // Swimming repeats the same layout with base U+1F3CA.
        EmojiManager.emojiMap.put(":person_swimming_tone1:", intArrayOf(0x1F3CA, 0x01F3FB))
        EmojiManager.emojiMap.put(":swimmer_tone1:", intArrayOf(0x1F3CA, 0x01F3FB))
        EmojiManager.emojiMap.put(":woman_swimming_tone1:", intArrayOf(0x1F3CA, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_swimming_light_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_tone1:", intArrayOf(0x1F3CA, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_light_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_swimming_tone2:", intArrayOf(0x1F3CA, 0x01F3FC))
        EmojiManager.emojiMap.put(":swimmer_tone2:", intArrayOf(0x1F3CA, 0x01F3FC))
        EmojiManager.emojiMap.put(":woman_swimming_tone2:", intArrayOf(0x1F3CA, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_swimming_medium_light_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_tone2:", intArrayOf(0x1F3CA, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_medium_light_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_swimming_tone3:", intArrayOf(0x1F3CA, 0x01F3FD))
        EmojiManager.emojiMap.put(":swimmer_tone3:", intArrayOf(0x1F3CA, 0x01F3FD))
        EmojiManager.emojiMap.put(":woman_swimming_tone3:", intArrayOf(0x1F3CA, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_swimming_medium_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_tone3:", intArrayOf(0x1F3CA, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_medium_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_swimming_tone4:", intArrayOf(0x1F3CA, 0x01F3FE))
        EmojiManager.emojiMap.put(":swimmer_tone4:", intArrayOf(0x1F3CA, 0x01F3FE))
        EmojiManager.emojiMap.put(":woman_swimming_tone4:", intArrayOf(0x1F3CA, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_swimming_medium_dark_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_tone4:", intArrayOf(0x1F3CA, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_medium_dark_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_swimming_tone5:", intArrayOf(0x1F3CA, 0x01F3FF))
        EmojiManager.emojiMap.put(":swimmer_tone5:", intArrayOf(0x1F3CA, 0x01F3FF))
        EmojiManager.emojiMap.put(":woman_swimming_tone5:", intArrayOf(0x1F3CA, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_swimming_dark_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_tone5:", intArrayOf(0x1F3CA, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming_dark_skin_tone:", intArrayOf(0x1F3CA, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        // The three untoned aliases map to the lone base code point without U+FE0F, as with
        // golfing.
        EmojiManager.emojiMap.put(":person_lifting_weights:", intArrayOf(0x1F3CB))

        EmojiManager.emojiMap.put(":lifter:", intArrayOf(0x1F3CB))
        EmojiManager.emojiMap.put(":weight_lifter:", intArrayOf(0x1F3CB))
        // Unlike the toned variants below, the untoned gendered form has U+FE0F between the base
        // and the joiner. The base U+1F3CB defaults to text presentation, so the selector is
        // needed for emoji style. Where a skin tone modifier follows the base, the modifier
        // already forces emoji presentation, so the toned arrays leave U+FE0F out there.
        EmojiManager.emojiMap.put(":woman_lifting_weights:", intArrayOf(0x1F3CB, 0x0FE0F, 0x200D, 0x2640, 0x0FE0F))
        // Same layout as the woman variant: base, U+FE0F, joiner, gender sign U+2642, then U+FE0F
        // so the sign itself is not drawn as text.
        EmojiManager.emojiMap.put(":man_lifting_weights:", intArrayOf(0x1F3CB, 0x0FE0F, 0x200D, 0x2642, 0x0FE0F))
        // Weight lifting adds a third alias, weight_lifter. Each tone level therefore has three
        // untoned-gender keys, all mapping to the same base + modifier pair.
        EmojiManager.emojiMap.put(":person_lifting_weights_tone1:", intArrayOf(0x1F3CB, 0x01F3FB))
        EmojiManager.emojiMap.put(":lifter_tone1:", intArrayOf(0x1F3CB, 0x01F3FB))
        EmojiManager.emojiMap.put(":weight_lifter_tone1:", intArrayOf(0x1F3CB, 0x01F3FB))
        EmojiManager.emojiMap.put(":woman_lifting_weights_tone1:", intArrayOf(0x1F3CB, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_lifting_weights_light_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_tone1:", intArrayOf(0x1F3CB, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_light_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_lifting_weights_tone2:", intArrayOf(0x1F3CB, 0x01F3FC))
        EmojiManager.emojiMap.put(":lifter_tone2:", intArrayOf(0x1F3CB, 0x01F3FC))
        EmojiManager.emojiMap.put(":weight_lifter_tone2:", intArrayOf(0x1F3CB, 0x01F3FC))
        EmojiManager.emojiMap.put(":woman_lifting_weights_tone2:", intArrayOf(0x1F3CB, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_lifting_weights_medium_light_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_tone2:", intArrayOf(0x1F3CB, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_medium_light_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_lifting_weights_tone3:", intArrayOf(0x1F3CB, 0x01F3FD))
        EmojiManager.emojiMap.put(":lifter_tone3:", intArrayOf(0x1F3CB, 0x01F3FD))
        EmojiManager.emojiMap.put(":weight_lifter_tone3:", intArrayOf(0x1F3CB, 0x01F3FD))
        EmojiManager.emojiMap.put(":woman_lifting_weights_tone3:", intArrayOf(0x1F3CB, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_lifting_weights_medium_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_tone3:", intArrayOf(0x1F3CB, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_medium_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_lifting_weights_tone4:", intArrayOf(0x1F3CB, 0x01F3FE))
        EmojiManager.emojiMap.put(":lifter_tone4:", intArrayOf(0x1F3CB, 0x01F3FE))
        EmojiManager.emojiMap.put(":weight_lifter_tone4:", intArrayOf(0x1F3CB, 0x01F3FE))
        EmojiManager.emojiMap.put(":woman_lifting_weights_tone4:", intArrayOf(0x1F3CB, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_lifting_weights_medium_dark_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_tone4:", intArrayOf(0x1F3CB, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_medium_dark_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_lifting_weights_tone5:", intArrayOf(0x1F3CB, 0x01F3FF))
        EmojiManager.emojiMap.put(":lifter_tone5:", intArrayOf(0x1F3CB, 0x01F3FF))
        EmojiManager.emojiMap.put(":weight_lifter_tone5:", intArrayOf(0x1F3CB, 0x01F3FF))
        EmojiManager.emojiMap.put(":woman_lifting_weights_tone5:", intArrayOf(0x1F3CB, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_lifting_weights_dark_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_tone5:", intArrayOf(0x1F3CB, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights_dark_skin_tone:", intArrayOf(0x1F3CB, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        // The untoned base is a single code point even though U+1F3CC defaults to text
        // presentation. Only the gendered forms insert U+FE0F after it.
        EmojiManager.emojiMap.put(":person_golfing:", intArrayOf(0x1F3CC))

        EmojiManager.emojiMap.put(":golfer:", intArrayOf(0x1F3CC))
        // Golfing follows the same rule as weight lifting: U+FE0F after the base only when no tone
        // modifier is present.
        EmojiManager.emojiMap.put(":woman_golfing:", intArrayOf(0x1F3CC, 0x0FE0F, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing:", intArrayOf(0x1F3CC, 0x0FE0F, 0x200D, 0x2642, 0x0FE0F))
        // Golfing names its toned person forms person_golfing_toneN and
        // person_golfing_..._skin_tone, rather than a short alias such as golfer_toneN.
        EmojiManager.emojiMap.put(":person_golfing_tone1:", intArrayOf(0x1F3CC, 0x01F3FB))
        EmojiManager.emojiMap.put(":person_golfing_light_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FB))
        EmojiManager.emojiMap.put(":woman_golfing_tone1:", intArrayOf(0x1F3CC, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_golfing_light_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_tone1:", intArrayOf(0x1F3CC, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_light_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_golfing_tone2:", intArrayOf(0x1F3CC, 0x01F3FC))
        EmojiManager.emojiMap.put(":person_golfing_medium_light_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FC))
        EmojiManager.emojiMap.put(":woman_golfing_tone2:", intArrayOf(0x1F3CC, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_golfing_medium_light_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FC, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_tone2:", intArrayOf(0x1F3CC, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_medium_light_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FC, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_golfing_tone3:", intArrayOf(0x1F3CC, 0x01F3FD))
        EmojiManager.emojiMap.put(":person_golfing_medium_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FD))
        EmojiManager.emojiMap.put(":woman_golfing_tone3:", intArrayOf(0x1F3CC, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_golfing_medium_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FD, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_tone3:", intArrayOf(0x1F3CC, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_medium_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FD, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_golfing_tone4:", intArrayOf(0x1F3CC, 0x01F3FE))
        EmojiManager.emojiMap.put(":person_golfing_medium_dark_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FE))
        EmojiManager.emojiMap.put(":woman_golfing_tone4:", intArrayOf(0x1F3CC, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_golfing_medium_dark_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FE, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_tone4:", intArrayOf(0x1F3CC, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_medium_dark_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FE, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_golfing_tone5:", intArrayOf(0x1F3CC, 0x01F3FF))
        EmojiManager.emojiMap.put(":person_golfing_dark_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FF))
        EmojiManager.emojiMap.put(":woman_golfing_tone5:", intArrayOf(0x1F3CC, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_golfing_dark_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FF, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_tone5:", intArrayOf(0x1F3CC, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing_dark_skin_tone:", intArrayOf(0x1F3CC, 0x01F3FF, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":motorcycle:", intArrayOf(0x1F3CD))

        // These are aliases: both motorcycle keys map to the single code point U+1F3CD, with no
        // presentation selector, as do the other place and object aliases below.
        EmojiManager.emojiMap.put(":racing_motorcycle:", intArrayOf(0x1F3CD))
        EmojiManager.emojiMap.put(":race_car:", intArrayOf(0x1F3CE))
        EmojiManager.emojiMap.put(":racing_car:", intArrayOf(0x1F3CE))

        EmojiManager.emojiMap.put(":cricket_game:", intArrayOf(0x1F3CF))
        EmojiManager.emojiMap.put(":cricket_bat_ball:", intArrayOf(0x1F3CF))
        EmojiManager.emojiMap.put(":volleyball:", intArrayOf(0x1F3D0))
        EmojiManager.emojiMap.put(":field_hockey:", intArrayOf(0x1F3D1))
        EmojiManager.emojiMap.put(":hockey:", intArrayOf(0x1F3D2))
        EmojiManager.emojiMap.put(":ping_pong:", intArrayOf(0x1F3D3))

        EmojiManager.emojiMap.put(":table_tennis:", intArrayOf(0x1F3D3))

        EmojiManager.emojiMap.put(":mountain_snow:", intArrayOf(0x1F3D4))

        EmojiManager.emojiMap.put(":snow_capped_mountain:", intArrayOf(0x1F3D4))

        EmojiManager.emojiMap.put(":camping:", intArrayOf(0x1F3D5))

        EmojiManager.emojiMap.put(":beach:", intArrayOf(0x1F3D6))
        EmojiManager.emojiMap.put(":beach_with_umbrella:", intArrayOf(0x1F3D6))
        EmojiManager.emojiMap.put(":construction_site:", intArrayOf(0x1F3D7))

        EmojiManager.emojiMap.put(":building_construction:", intArrayOf(0x1F3D7))
        EmojiManager.emojiMap.put(":homes:", intArrayOf(0x1F3D8))

        EmojiManager.emojiMap.put(":house_buildings:", intArrayOf(0x1F3D8))
        EmojiManager.emojiMap.put(":cityscape:", intArrayOf(0x1F3D9))

        EmojiManager.emojiMap.put(":house_abandoned:", intArrayOf(0x1F3DA))

        EmojiManager.emojiMap.put(":derelict_house_building:", intArrayOf(0x1F3DA))
        EmojiManager.emojiMap.put(":classical_building:", intArrayOf(0x1F3DB))
        EmojiManager.emojiMap.put(":desert:", intArrayOf(0x1F3DC))

        EmojiManager.emojiMap.put(":island:", intArrayOf(0x1F3DD))

        EmojiManager.emojiMap.put(":desert_island:", intArrayOf(0x1F3DD))
        EmojiManager.emojiMap.put(":park:", intArrayOf(0x1F3DE))
        EmojiManager.emojiMap.put(":national_park:", intArrayOf(0x1F3DE))

        EmojiManager.emojiMap.put(":stadium:", intArrayOf(0x1F3DF))
        EmojiManager.emojiMap.put(":house:", intArrayOf(0x1F3E0))
        EmojiManager.emojiMap.put(":house_with_garden:", intArrayOf(0x1F3E1))

        EmojiManager.emojiMap.put(":office:", intArrayOf(0x1F3E2))
        EmojiManager.emojiMap.put(":post_office:", intArrayOf(0x1F3E3))
        EmojiManager.emojiMap.put(":european_post_office:", intArrayOf(0x1F3E4))

        EmojiManager.emojiMap.put(":hospital:", intArrayOf(0x1F3E5))
        EmojiManager.emojiMap.put(":bank:", intArrayOf(0x1F3E6))
        EmojiManager.emojiMap.put(":atm:", intArrayOf(0x1F3E7))

        EmojiManager.emojiMap.put(":hotel:", intArrayOf(0x1F3E8))
        EmojiManager.emojiMap.put(":love_hotel:", intArrayOf(0x1F3E9))

        EmojiManager.emojiMap.put(":convenience_store:", intArrayOf(0x1F3EA))

        EmojiManager.emojiMap.put(":school:", intArrayOf(0x1F3EB))

        EmojiManager.emojiMap.put(":department_store:", intArrayOf(0x1F3EC))
        EmojiManager.emojiMap.put(":factory:", intArrayOf(0x1F3ED))

        EmojiManager.emojiMap.put(":izakaya_lantern:", intArrayOf(0x1F3EE))

        EmojiManager.emojiMap.put(":japanese_castle:", intArrayOf(0x1F3EF))

        EmojiManager.emojiMap.put(":european_castle:", intArrayOf(0x1F3F0))

        // White and black flags appear both as bare bases and as the first code point of longer
        // sequences. Changing a base here does not update the sequences that repeat it.
        EmojiManager.emojiMap.put(":flag_white:", intArrayOf(0x1F3F3))
        EmojiManager.emojiMap.put(":waving_white_flag:", intArrayOf(0x1F3F3))
        // U+FE0F comes right after U+1F3F3 because the white flag has text presentation by
        // default. The joiner U+200D then fuses it with U+1F308 into one glyph. Fonts without this
        // ligature show the two parts side by side.
        EmojiManager.emojiMap.put(":rainbow_flag:", intArrayOf(0x1F3F3, 0x0FE0F, 0x200D, 0x1F308))
        // This is an alias of the entry above, with an identical four-code-point sequence.
        EmojiManager.emojiMap.put(":gay_pride_flag:", intArrayOf(0x1F3F3, 0x0FE0F, 0x200D, 0x1F308))

        EmojiManager.emojiMap.put(":flag_black:", intArrayOf(0x1F3F4))
        EmojiManager.emojiMap.put(":waving_black_flag:", intArrayOf(0x1F3F4))
        // The extra leading zeros in 0x00200D and 0x002620 do not change the values: they are
        // U+200D ZERO WIDTH JOINER and U+2620, as in the other joined sequences. U+FE0F at the end
        // asks for emoji rather than text presentation of U+2620.
        EmojiManager.emojiMap.put(":pirate_flag:", intArrayOf(0x1F3F4, 0x00200D, 0x002620, 0x0FE0F))

        // This flag is a tag sequence: the black flag base, then characters from the Unicode tag
        // block (U+E0020 to U+E007F) spelling a region code, closed by U+E007F CANCEL TAG. Without
        // the closing U+E007F the sequence is not a valid tag sequence, and renderers show a plain
        // black flag followed by invisible characters. The array holds 7 code points but becomes
        // 14 UTF-16 chars, since every value here is above U+FFFF.
        EmojiManager.emojiMap.put(":england:", intArrayOf(0x1F3F4, 0xE0067, 0xE0062, 0xE0065, 0xE006E, 0xE0067, 0xE007F))
        // Same tag-sequence shape as the line above: base U+1F3F4, five tag characters, then
        // U+E007F. Only the middle tag characters differ between the three regional flags.
        EmojiManager.emojiMap.put(":scotland:", intArrayOf(0x1F3F4, 0xE0067, 0xE0062, 0xE0073, 0xE0063, 0xE0074, 0xE007F))
        // Same structure again. If a tag character is changed here, the sequence names another
        // region or none, and the glyph falls back to the bare black flag.
        EmojiManager.emojiMap.put(":wales:", intArrayOf(0x1F3F4, 0xE0067, 0xE0062, 0xE0077, 0xE006C, 0xE0073, 0xE007F))
        EmojiManager.emojiMap.put(":rosette:", intArrayOf(0x1F3F5))

        EmojiManager.emojiMap.put(":label:", intArrayOf(0x1F3F7))
        EmojiManager.emojiMap.put(":badminton:", intArrayOf(0x1F3F8))
        EmojiManager.emojiMap.put(":bow_and_arrow:", intArrayOf(0x1F3F9))

        EmojiManager.emojiMap.put(":archery:", intArrayOf(0x1F3F9))
        EmojiManager.emojiMap.put(":amphora:", intArrayOf(0x1F3FA))

        // These keys map to the bare modifiers. Shown alone, without a preceding base, a modifier
        // is drawn as a colour swatch.
        EmojiManager.emojiMap.put(":tone1:", intArrayOf(0x1F3FB))
        EmojiManager.emojiMap.put(":tone2:", intArrayOf(0x1F3FC))
        EmojiManager.emojiMap.put(":tone3:", intArrayOf(0x1F3FD))
        EmojiManager.emojiMap.put(":tone4:", intArrayOf(0x1F3FE))
        EmojiManager.emojiMap.put(":tone5:", intArrayOf(0x1F3FF))
        EmojiManager.emojiMap.put(":rat:", intArrayOf(0x1F400))
        EmojiManager.emojiMap.put(":mouse2:", intArrayOf(0x1F401))
        EmojiManager.emojiMap.put(":ox:", intArrayOf(0x1F402))
        EmojiManager.emojiMap.put(":water_buffalo:", intArrayOf(0x1F403))
        EmojiManager.emojiMap.put(":cow2:", intArrayOf(0x1F404))
        EmojiManager.emojiMap.put(":tiger2:", intArrayOf(0x1F405))
        EmojiManager.emojiMap.put(":leopard:", intArrayOf(0x1F406))
        EmojiManager.emojiMap.put(":rabbit2:", intArrayOf(0x1F407))
        EmojiManager.emojiMap.put(":cat2:", intArrayOf(0x1F408))
        EmojiManager.emojiMap.put(":dragon:", intArrayOf(0x1F409))

        EmojiManager.emojiMap.put(":crocodile:", intArrayOf(0x1F40A))
        EmojiManager.emojiMap.put(":whale2:", intArrayOf(0x1F40B))
        EmojiManager.emojiMap.put(":snail:", intArrayOf(0x1F40C))
        EmojiManager.emojiMap.put(":snake:", intArrayOf(0x1F40D))
        EmojiManager.emojiMap.put(":racehorse:", intArrayOf(0x1F40E))
        EmojiManager.emojiMap.put(":ram:", intArrayOf(0x1F40F))
        EmojiManager.emojiMap.put(":goat:", intArrayOf(0x1F410))
        EmojiManager.emojiMap.put(":sheep:", intArrayOf(0x1F411))
        EmojiManager.emojiMap.put(":monkey:", intArrayOf(0x1F412))

        EmojiManager.emojiMap.put(":rooster:", intArrayOf(0x1F413))
        EmojiManager.emojiMap.put(":chicken:", intArrayOf(0x1F414))
        EmojiManager.emojiMap.put(":dog2:", intArrayOf(0x1F415))

        EmojiManager.emojiMap.put(":pig2:", intArrayOf(0x1F416))
        EmojiManager.emojiMap.put(":boar:", intArrayOf(0x1F417))

        EmojiManager.emojiMap.put(":elephant:", intArrayOf(0x1F418))
        EmojiManager.emojiMap.put(":octopus:", intArrayOf(0x1F419))
        EmojiManager.emojiMap.put(":shell:", intArrayOf(0x1F41A))

        EmojiManager.emojiMap.put(":bug:", intArrayOf(0x1F41B))
        EmojiManager.emojiMap.put(":ant:", intArrayOf(0x1F41C))
        EmojiManager.emojiMap.put(":bee:", intArrayOf(0x1F41D))

        EmojiManager.emojiMap.put(":beetle:", intArrayOf(0x1F41E))

        EmojiManager.emojiMap.put(":fish:", intArrayOf(0x1F41F))

        EmojiManager.emojiMap.put(":tropical_fish:", intArrayOf(0x1F420))
        EmojiManager.emojiMap.put(":blowfish:", intArrayOf(0x1F421))
        EmojiManager.emojiMap.put(":turtle:", intArrayOf(0x1F422))

        EmojiManager.emojiMap.put(":hatching_chick:", intArrayOf(0x1F423))
        EmojiManager.emojiMap.put(":baby_chick:", intArrayOf(0x1F424))
        EmojiManager.emojiMap.put(":hatched_chick:", intArrayOf(0x1F425))
        EmojiManager.emojiMap.put(":bird:", intArrayOf(0x1F426))

        EmojiManager.emojiMap.put(":penguin:", intArrayOf(0x1F427))

        EmojiManager.emojiMap.put(":koala:", intArrayOf(0x1F428))

        EmojiManager.emojiMap.put(":poodle:", intArrayOf(0x1F429))
        EmojiManager.emojiMap.put(":dromedary_camel:", intArrayOf(0x1F42A))

        EmojiManager.emojiMap.put(":camel:", intArrayOf(0x1F42B))

        EmojiManager.emojiMap.put(":dolphin:", intArrayOf(0x1F42C))

        EmojiManager.emojiMap.put(":mouse:", intArrayOf(0x1F42D))
        EmojiManager.emojiMap.put(":cow:", intArrayOf(0x1F42E))
        EmojiManager.emojiMap.put(":tiger:", intArrayOf(0x1F42F))
        EmojiManager.emojiMap.put(":rabbit:", intArrayOf(0x1F430))
        EmojiManager.emojiMap.put(":cat:", intArrayOf(0x1F431))
        EmojiManager.emojiMap.put(":dragon_face:", intArrayOf(0x1F432))
        EmojiManager.emojiMap.put(":whale:", intArrayOf(0x1F433))

        EmojiManager.emojiMap.put(":horse:", intArrayOf(0x1F434))
        EmojiManager.emojiMap.put(":monkey_face:", intArrayOf(0x1F435))
        EmojiManager.emojiMap.put(":dog:", intArrayOf(0x1F436))
        EmojiManager.emojiMap.put(":pig:", intArrayOf(0x1F437))
        EmojiManager.emojiMap.put(":frog:", intArrayOf(0x1F438))
        EmojiManager.emojiMap.put(":hamster:", intArrayOf(0x1F439))
        EmojiManager.emojiMap.put(":wolf:", intArrayOf(0x1F43A))
        EmojiManager.emojiMap.put(":bear:", intArrayOf(0x1F43B))
        EmojiManager.emojiMap.put(":panda_face:", intArrayOf(0x1F43C))
        EmojiManager.emojiMap.put(":pig_nose:", intArrayOf(0x1F43D))
        EmojiManager.emojiMap.put(":feet:", intArrayOf(0x1F43E))

        EmojiManager.emojiMap.put(":paw_prints:", intArrayOf(0x1F43E))
        EmojiManager.emojiMap.put(":chipmunk:", intArrayOf(0x1F43F))

        EmojiManager.emojiMap.put(":eyes:", intArrayOf(0x1F440))
        EmojiManager.emojiMap.put(":eye:", intArrayOf(0x1F441))
        // Both halves of this joined sequence default to text presentation. So U+FE0F follows
        // U+1F441 and also U+1F5E8, giving five code points in all: base, selector, joiner,
        // U+1F5E8, selector.
        EmojiManager.emojiMap.put(":eye_in_speech_bubble:", intArrayOf(0x1F441, 0x0FE0F, 0x200D, 0x1F5E8, 0x0FE0F))
        EmojiManager.emojiMap.put(":ear:", intArrayOf(0x1F442))
        // Body-part and hand entries from here on use only "_toneN" names. Each is base + one
        // modifier, always two code points.
        EmojiManager.emojiMap.put(":ear_tone1:", intArrayOf(0x1F442, 0x01F3FB))
        EmojiManager.emojiMap.put(":ear_tone2:", intArrayOf(0x1F442, 0x01F3FC))
        EmojiManager.emojiMap.put(":ear_tone3:", intArrayOf(0x1F442, 0x01F3FD))
        EmojiManager.emojiMap.put(":ear_tone4:", intArrayOf(0x1F442, 0x01F3FE))
        EmojiManager.emojiMap.put(":ear_tone5:", intArrayOf(0x1F442, 0x01F3FF))
        EmojiManager.emojiMap.put(":nose:", intArrayOf(0x1F443))

        EmojiManager.emojiMap.put(":nose_tone1:", intArrayOf(0x1F443, 0x01F3FB))
        EmojiManager.emojiMap.put(":nose_tone2:", intArrayOf(0x1F443, 0x01F3FC))
        EmojiManager.emojiMap.put(":nose_tone3:", intArrayOf(0x1F443, 0x01F3FD))
        EmojiManager.emojiMap.put(":nose_tone4:", intArrayOf(0x1F443, 0x01F3FE))
        EmojiManager.emojiMap.put(":nose_tone5:", intArrayOf(0x1F443, 0x01F3FF))
        EmojiManager.emojiMap.put(":lips:", intArrayOf(0x1F444))
        EmojiManager.emojiMap.put(":tongue:", intArrayOf(0x1F445))
        EmojiManager.emojiMap.put(":point_up_2:", intArrayOf(0x1F446))
        EmojiManager.emojiMap.put(":point_up_2_tone1:", intArrayOf(0x1F446, 0x01F3FB))
        EmojiManager.emojiMap.put(":point_up_2_tone2:", intArrayOf(0x1F446, 0x01F3FC))
        EmojiManager.emojiMap.put(":point_up_2_tone3:", intArrayOf(0x1F446, 0x01F3FD))
        EmojiManager.emojiMap.put(":point_up_2_tone4:", intArrayOf(0x1F446, 0x01F3FE))
        EmojiManager.emojiMap.put(":point_up_2_tone5:", intArrayOf(0x1F446, 0x01F3FF))
        EmojiManager.emojiMap.put(":point_down:", intArrayOf(0x1F447))

        EmojiManager.emojiMap.put(":point_down_tone1:", intArrayOf(0x1F447, 0x01F3FB))
        EmojiManager.emojiMap.put(":point_down_tone2:", intArrayOf(0x1F447, 0x01F3FC))
        EmojiManager.emojiMap.put(":point_down_tone3:", intArrayOf(0x1F447, 0x01F3FD))
        EmojiManager.emojiMap.put(":point_down_tone4:", intArrayOf(0x1F447, 0x01F3FE))
        EmojiManager.emojiMap.put(":point_down_tone5:", intArrayOf(0x1F447, 0x01F3FF))
        EmojiManager.emojiMap.put(":point_left:", intArrayOf(0x1F448))

        EmojiManager.emojiMap.put(":point_left_tone1:", intArrayOf(0x1F448, 0x01F3FB))
        EmojiManager.emojiMap.put(":point_left_tone2:", intArrayOf(0x1F448, 0x01F3FC))
        EmojiManager.emojiMap.put(":point_left_tone3:", intArrayOf(0x1F448, 0x01F3FD))
        EmojiManager.emojiMap.put(":point_left_tone4:", intArrayOf(0x1F448, 0x01F3FE))
        EmojiManager.emojiMap.put(":point_left_tone5:", intArrayOf(0x1F448, 0x01F3FF))
        EmojiManager.emojiMap.put(":point_right:", intArrayOf(0x1F449))

        EmojiManager.emojiMap.put(":point_right_tone1:", intArrayOf(0x1F449, 0x01F3FB))
        EmojiManager.emojiMap.put(":point_right_tone2:", intArrayOf(0x1F449, 0x01F3FC))
        EmojiManager.emojiMap.put(":point_right_tone3:", intArrayOf(0x1F449, 0x01F3FD))
        EmojiManager.emojiMap.put(":point_right_tone4:", intArrayOf(0x1F449, 0x01F3FE))
        EmojiManager.emojiMap.put(":point_right_tone5:", intArrayOf(0x1F449, 0x01F3FF))
        EmojiManager.emojiMap.put(":punch:", intArrayOf(0x1F44A))

        EmojiManager.emojiMap.put(":punch_tone1:", intArrayOf(0x1F44A, 0x01F3FB))
        EmojiManager.emojiMap.put(":punch_tone2:", intArrayOf(0x1F44A, 0x01F3FC))
        EmojiManager.emojiMap.put(":punch_tone3:", intArrayOf(0x1F44A, 0x01F3FD))
        EmojiManager.emojiMap.put(":punch_tone4:", intArrayOf(0x1F44A, 0x01F3FE))
        EmojiManager.emojiMap.put(":punch_tone5:", intArrayOf(0x1F44A, 0x01F3FF))
        EmojiManager.emojiMap.put(":wave:", intArrayOf(0x1F44B))

        EmojiManager.emojiMap.put(":wave_tone1:", intArrayOf(0x1F44B, 0x01F3FB))
        EmojiManager.emojiMap.put(":wave_tone2:", intArrayOf(0x1F44B, 0x01F3FC))
        EmojiManager.emojiMap.put(":wave_tone3:", intArrayOf(0x1F44B, 0x01F3FD))
        EmojiManager.emojiMap.put(":wave_tone4:", intArrayOf(0x1F44B, 0x01F3FE))
        EmojiManager.emojiMap.put(":wave_tone5:", intArrayOf(0x1F44B, 0x01F3FF))
        EmojiManager.emojiMap.put(":ok_hand:", intArrayOf(0x1F44C))

        EmojiManager.emojiMap.put(":ok_hand_tone1:", intArrayOf(0x1F44C, 0x01F3FB))
        EmojiManager.emojiMap.put(":ok_hand_tone2:", intArrayOf(0x1F44C, 0x01F3FC))
        EmojiManager.emojiMap.put(":ok_hand_tone3:", intArrayOf(0x1F44C, 0x01F3FD))
        EmojiManager.emojiMap.put(":ok_hand_tone4:", intArrayOf(0x1F44C, 0x01F3FE))
        EmojiManager.emojiMap.put(":ok_hand_tone5:", intArrayOf(0x1F44C, 0x01F3FF))
        // Three untoned aliases share U+1F44D. Keys containing "+" are still plain string keys,
        // and every alias has its own set of five toned keys.
        EmojiManager.emojiMap.put(":thumbsup:", intArrayOf(0x1F44D))

        EmojiManager.emojiMap.put(":+1:", intArrayOf(0x1F44D))
        EmojiManager.emojiMap.put(":thumbup:", intArrayOf(0x1F44D))

        EmojiManager.emojiMap.put(":thumbsup_tone1:", intArrayOf(0x1F44D, 0x01F3FB))

        EmojiManager.emojiMap.put(":+1_tone1:", intArrayOf(0x1F44D, 0x01F3FB))
        EmojiManager.emojiMap.put(":thumbup_tone1:", intArrayOf(0x1F44D, 0x01F3FB))

        EmojiManager.emojiMap.put(":thumbsup_tone2:", intArrayOf(0x1F44D, 0x01F3FC))

        EmojiManager.emojiMap.put(":+1_tone2:", intArrayOf(0x1F44D, 0x01F3FC))
        EmojiManager.emojiMap.put(":thumbup_tone2:", intArrayOf(0x1F44D, 0x01F3FC))

        EmojiManager.emojiMap.put(":thumbsup_tone3:", intArrayOf(0x1F44D, 0x01F3FD))

        EmojiManager.emojiMap.put(":+1_tone3:", intArrayOf(0x1F44D, 0x01F3FD))
        EmojiManager.emojiMap.put(":thumbup_tone3:", intArrayOf(0x1F44D, 0x01F3FD))

        EmojiManager.emojiMap.put(":thumbsup_tone4:", intArrayOf(0x1F44D, 0x01F3FE))

        EmojiManager.emojiMap.put(":+1_tone4:", intArrayOf(0x1F44D, 0x01F3FE))
        EmojiManager.emojiMap.put(":thumbup_tone4:", intArrayOf(0x1F44D, 0x01F3FE))

        EmojiManager.emojiMap.put(":thumbsup_tone5:", intArrayOf(0x1F44D, 0x01F3FF))

        EmojiManager.emojiMap.put(":+1_tone5:", intArrayOf(0x1F44D, 0x01F3FF))
        EmojiManager.emojiMap.put(":thumbup_tone5:", intArrayOf(0x1F44D, 0x01F3FF))

        // ":-1:" and its toned forms mirror the thumbs-up aliases, using base U+1F44E.
        EmojiManager.emojiMap.put(":thumbsdown:", intArrayOf(0x1F44E))

        EmojiManager.emojiMap.put(":-1:", intArrayOf(0x1F44E))

        EmojiManager.emojiMap.put(":thumbdown:", intArrayOf(0x1F44E))

        EmojiManager.emojiMap.put(":thumbsdown_tone1:", intArrayOf(0x1F44E, 0x01F3FB))

        EmojiManager.emojiMap.put(":-1_tone1:", intArrayOf(0x1F44E, 0x01F3FB))
        EmojiManager.emojiMap.put(":thumbdown_tone1:", intArrayOf(0x1F44E, 0x01F3FB))

        EmojiManager.emojiMap.put(":thumbsdown_tone2:", intArrayOf(0x1F44E, 0x01F3FC))

        EmojiManager.emojiMap.put(":-1_tone2:", intArrayOf(0x1F44E, 0x01F3FC))
        EmojiManager.emojiMap.put(":thumbdown_tone2:", intArrayOf(0x1F44E, 0x01F3FC))

        EmojiManager.emojiMap.put(":thumbsdown_tone3:", intArrayOf(0x1F44E, 0x01F3FD))

        EmojiManager.emojiMap.put(":-1_tone3:", intArrayOf(0x1F44E, 0x01F3FD))
        EmojiManager.emojiMap.put(":thumbdown_tone3:", intArrayOf(0x1F44E, 0x01F3FD))

        EmojiManager.emojiMap.put(":thumbsdown_tone4:", intArrayOf(0x1F44E, 0x01F3FE))

        EmojiManager.emojiMap.put(":-1_tone4:", intArrayOf(0x1F44E, 0x01F3FE))
        EmojiManager.emojiMap.put(":thumbdown_tone4:", intArrayOf(0x1F44E, 0x01F3FE))
        // This is the same pattern as the other thumbs-down tone levels; only the modifier is
        // U+1F3FF.
        EmojiManager.emojiMap.put(":thumbsdown_tone5:", intArrayOf(0x1F44E, 0x01F3FF))

        EmojiManager.emojiMap.put(":-1_tone5:", intArrayOf(0x1F44E, 0x01F3FF))
        EmojiManager.emojiMap.put(":thumbdown_tone5:", intArrayOf(0x1F44E, 0x01F3FF))

        EmojiManager.emojiMap.put(":clap:", intArrayOf(0x1F44F))

        EmojiManager.emojiMap.put(":clap_tone1:", intArrayOf(0x1F44F, 0x01F3FB))
        EmojiManager.emojiMap.put(":clap_tone2:", intArrayOf(0x1F44F, 0x01F3FC))
        EmojiManager.emojiMap.put(":clap_tone3:", intArrayOf(0x1F44F, 0x01F3FD))
        EmojiManager.emojiMap.put(":clap_tone4:", intArrayOf(0x1F44F, 0x01F3FE))
        EmojiManager.emojiMap.put(":clap_tone5:", intArrayOf(0x1F44F, 0x01F3FF))
        EmojiManager.emojiMap.put(":open_hands:", intArrayOf(0x1F450))

        EmojiManager.emojiMap.put(":open_hands_tone1:", intArrayOf(0x1F450, 0x01F3FB))
        EmojiManager.emojiMap.put(":open_hands_tone2:", intArrayOf(0x1F450, 0x01F3FC))
        EmojiManager.emojiMap.put(":open_hands_tone3:", intArrayOf(0x1F450, 0x01F3FD))
        EmojiManager.emojiMap.put(":open_hands_tone4:", intArrayOf(0x1F450, 0x01F3FE))
        EmojiManager.emojiMap.put(":open_hands_tone5:", intArrayOf(0x1F450, 0x01F3FF))
        EmojiManager.emojiMap.put(":crown:", intArrayOf(0x1F451))
        EmojiManager.emojiMap.put(":womans_hat:", intArrayOf(0x1F452))
        EmojiManager.emojiMap.put(":eyeglasses:", intArrayOf(0x1F453))
        EmojiManager.emojiMap.put(":necktie:", intArrayOf(0x1F454))
        EmojiManager.emojiMap.put(":shirt:", intArrayOf(0x1F455))
        EmojiManager.emojiMap.put(":jeans:", intArrayOf(0x1F456))
        EmojiManager.emojiMap.put(":dress:", intArrayOf(0x1F457))
        EmojiManager.emojiMap.put(":kimono:", intArrayOf(0x1F458))
        EmojiManager.emojiMap.put(":bikini:", intArrayOf(0x1F459))
        EmojiManager.emojiMap.put(":womans_clothes:", intArrayOf(0x1F45A))
        EmojiManager.emojiMap.put(":purse:", intArrayOf(0x1F45B))

        EmojiManager.emojiMap.put(":handbag:", intArrayOf(0x1F45C))
        EmojiManager.emojiMap.put(":pouch:", intArrayOf(0x1F45D))
        EmojiManager.emojiMap.put(":mans_shoe:", intArrayOf(0x1F45E))

        EmojiManager.emojiMap.put(":athletic_shoe:", intArrayOf(0x1F45F))

        EmojiManager.emojiMap.put(":high_heel:", intArrayOf(0x1F460))
        EmojiManager.emojiMap.put(":sandal:", intArrayOf(0x1F461))
        EmojiManager.emojiMap.put(":boot:", intArrayOf(0x1F462))
        EmojiManager.emojiMap.put(":footprints:", intArrayOf(0x1F463))

        EmojiManager.emojiMap.put(":bust_in_silhouette:", intArrayOf(0x1F464))
        EmojiManager.emojiMap.put(":busts_in_silhouette:", intArrayOf(0x1F465))
        EmojiManager.emojiMap.put(":boy:", intArrayOf(0x1F466))
        EmojiManager.emojiMap.put(":boy_tone1:", intArrayOf(0x1F466, 0x01F3FB))
        EmojiManager.emojiMap.put(":boy_tone2:", intArrayOf(0x1F466, 0x01F3FC))
        EmojiManager.emojiMap.put(":boy_tone3:", intArrayOf(0x1F466, 0x01F3FD))
        EmojiManager.emojiMap.put(":boy_tone4:", intArrayOf(0x1F466, 0x01F3FE))
        EmojiManager.emojiMap.put(":boy_tone5:", intArrayOf(0x1F466, 0x01F3FF))
        EmojiManager.emojiMap.put(":girl:", intArrayOf(0x1F467))
        EmojiManager.emojiMap.put(":girl_tone1:", intArrayOf(0x1F467, 0x01F3FB))
        EmojiManager.emojiMap.put(":girl_tone2:", intArrayOf(0x1F467, 0x01F3FC))
        EmojiManager.emojiMap.put(":girl_tone3:", intArrayOf(0x1F467, 0x01F3FD))
        EmojiManager.emojiMap.put(":girl_tone4:", intArrayOf(0x1F467, 0x01F3FE))
        EmojiManager.emojiMap.put(":girl_tone5:", intArrayOf(0x1F467, 0x01F3FF))
        // The untoned base is registered before its joined professions. Since each key is
        // distinct, the order of puts only matters for duplicate keys, where the later one wins.
        EmojiManager.emojiMap.put(":man:", intArrayOf(0x1F468))

        // Profession sequences join the man base U+1F468 with a symbol through U+200D, then add
        // U+FE0F. The symbols U+2695 and U+2696 default to text presentation, so the selector is
        // needed for the emoji form.
        EmojiManager.emojiMap.put(":man_health_worker:", intArrayOf(0x1F468, 0x200D, 0x2695, 0x0FE0F))
        // This follows the same base + joiner + symbol + U+FE0F layout as the health worker entry,
        // with symbol U+2696.
        EmojiManager.emojiMap.put(":man_judge:", intArrayOf(0x1F468, 0x200D, 0x2696, 0x0FE0F))
    }
}
