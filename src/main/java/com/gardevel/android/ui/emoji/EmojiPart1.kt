/*
 * Fills the shortcode table in EmojiManager.emojiMap. Each entry maps a colon-wrapped name to an
 * IntArray of Unicode code points. Four internal methods each write their own slice of names, and
 * none of them has any other logic. They read nothing back and share only that map, so any call
 * order gives the same result unless two calls put the same key; then the last put wins. The
 * arrays hold single code points, keycap triples, regional indicator pairs for flags,
 * base-plus-skin-tone pairs and zero width joiner sequences. Many names are aliases that get
 * separate arrays with equal contents.
 */
package com.gardevel.android.ui.emoji

/**
 * Adds the man, woman, family and police officer emoji sequences, with their skin tone
 * variants, to the emoji map held by EmojiManager.
 */
object EmojiPart1 {
    // Adds a group of emoji shortcodes, with their code points, to the emoji map of EmojiManager.
    internal fun addOneNinth() {
        // Inside with, emojiMap resolves to the member of EmojiManager, so every put below writes
        // to that one shared map. Each put's return value is dropped, and so is the block's
        // result, which leaves the method returning Unit.
        with(EmojiManager) {
            // Keys keep their surrounding colons, so a lookup must use ":pound_symbol:" exactly,
            // not "pound_symbol". This key holds only the plain number sign 0x23. The next key
            // starts with the same code point but adds two more, so the two names produce
            // different output.
            emojiMap.put(":pound_symbol:", intArrayOf(0x23))
            // A keycap is three code points: the base character, 0xFE0F (variation selector-16,
            // which asks for emoji presentation) and 0x20E3 (combining enclosing keycap). Dropping
            // both trailing values leaves the bare character, which is what the ":digit_" keys
            // below store.
            emojiMap.put(":hash:", intArrayOf(0x23, 0xfe0f, 0x20e3))
            // 0x002a is the same Int as 0x2A, because leading zeros in a hex literal change
            // nothing. This array therefore equals, element by element, one written as 0x2A,
            // 0xFE0F, 0x20E3.
            emojiMap.put(":keycap_asterisk:", intArrayOf(0x002a, 0xfe0f, 0x20e3))
            // Each digit gets two keys: ":digit_N:" holds the single code point 0x0030 + N, and
            // the spelled-out name holds the keycap triple. Worked example: for five, 0x0030 + 5 =
            // 0x0035. That value is stored alone under ":digit_five:", and with 0xFE0F, 0x20E3
            // after it under ":five:".
            emojiMap.put(":digit_zero:", intArrayOf(0x0030))
            emojiMap.put(":zero:", intArrayOf(0x0030, 0xfe0f, 0x20e3))
            emojiMap.put(":digit_one:", intArrayOf(0x0031))
            emojiMap.put(":one:", intArrayOf(0x0031, 0xfe0f, 0x20e3))
            emojiMap.put(":digit_two:", intArrayOf(0x0032))
            emojiMap.put(":two:", intArrayOf(0x0032, 0xfe0f, 0x20e3))
            emojiMap.put(":digit_three:", intArrayOf(0x0033))
            emojiMap.put(":three:", intArrayOf(0x0033, 0xfe0f, 0x20e3))
            emojiMap.put(":digit_four:", intArrayOf(0x0034))
            emojiMap.put(":four:", intArrayOf(0x0034, 0xfe0f, 0x20e3))
            emojiMap.put(":digit_five:", intArrayOf(0x0035))
            emojiMap.put(":five:", intArrayOf(0x0035, 0xfe0f, 0x20e3))
            emojiMap.put(":digit_six:", intArrayOf(0x0036))
            emojiMap.put(":six:", intArrayOf(0x0036, 0xfe0f, 0x20e3))
            emojiMap.put(":digit_seven:", intArrayOf(0x0037))
            emojiMap.put(":seven:", intArrayOf(0x0037, 0xfe0f, 0x20e3))
            emojiMap.put(":digit_eight:", intArrayOf(0x0038))
            emojiMap.put(":eight:", intArrayOf(0x0038, 0xfe0f, 0x20e3))
            emojiMap.put(":digit_nine:", intArrayOf(0x0039))
            emojiMap.put(":nine:", intArrayOf(0x0039, 0xfe0f, 0x20e3))
            // Two-element entries like this one follow a character that also exists as ordinary
            // text with 0xFE0F, asking for emoji presentation. The selector is kept in the stored
            // array, so anything that compares or measures these arrays sees length 2, not 1.
            emojiMap.put(":copyright:", intArrayOf(0x00a9, 0xfe0f))
            emojiMap.put(":registered:", intArrayOf(0x00ae, 0xfe0f))
            emojiMap.put(":bangbang:", intArrayOf(0x203c, 0xfe0f))
            emojiMap.put(":interrobang:", intArrayOf(0x2049, 0xfe0f))
            emojiMap.put(":tm:", intArrayOf(0x2122, 0xfe0f))
            emojiMap.put(":information_source:", intArrayOf(0x2139, 0xfe0f))
            // The six arrows 0x2194 to 0x2199 are consecutive, and each carries 0xFE0F. Worked
            // example: ":arrow_lower_left:" is 0x2194 + 5 = 0x2199. The two hooked arrows after
            // them continue at 0x21A9 and 0x21AA with the same selector.
            emojiMap.put(":left_right_arrow:", intArrayOf(0x2194, 0xfe0f))
            emojiMap.put(":arrow_up_down:", intArrayOf(0x2195, 0xfe0f))
            emojiMap.put(":arrow_upper_left:", intArrayOf(0x2196, 0xfe0f))
            emojiMap.put(":arrow_upper_right:", intArrayOf(0x2197, 0xfe0f))
            emojiMap.put(":arrow_lower_right:", intArrayOf(0x2198, 0xfe0f))
            emojiMap.put(":arrow_lower_left:", intArrayOf(0x2199, 0xfe0f))
            emojiMap.put(":leftwards_arrow_with_hook:", intArrayOf(0x21a9, 0xfe0f))
            emojiMap.put(":arrow_right_hook:", intArrayOf(0x21aa, 0xfe0f))
            // Single-element entries such as ":watch:" carry no 0xFE0F. The map stores exactly the
            // values written, so whether a selector follows a base is decided line by line here.
            // Nothing in these methods adds or strips one afterwards.
            emojiMap.put(":watch:", intArrayOf(0x231a))
            emojiMap.put(":hourglass:", intArrayOf(0x231b))
            emojiMap.put(":keyboard:", intArrayOf(0x2328))
            // ":eject:" and ":eject_symbol:" are aliases. Each intArrayOf call builds its own
            // array, so the two keys hold equal contents in distinct objects. == on two IntArrays
            // compares references, so contentEquals is needed to see them as equal.
            emojiMap.put(":eject:", intArrayOf(0x23cf, 0xfe0f))
            emojiMap.put(":eject_symbol:", intArrayOf(0x23cf, 0xfe0f))
            // 0x23E9 to 0x23EC are consecutive and bare. Worked example: ":arrow_double_down:" is
            // 0x23E9 + 3 = 0x23EC. Among the neighbours, the track, play-pause, pause, stop and
            // record keys take 0xFE0F, while the alarm clock, stopwatch, timer and flowing
            // hourglass keys do not.
            emojiMap.put(":fast_forward:", intArrayOf(0x23e9))
            emojiMap.put(":rewind:", intArrayOf(0x23ea))
            emojiMap.put(":arrow_double_up:", intArrayOf(0x23eb))
            emojiMap.put(":arrow_double_down:", intArrayOf(0x23ec))
            emojiMap.put(":track_next:", intArrayOf(0x23ed, 0xfe0f))
            emojiMap.put(":next_track:", intArrayOf(0x23ed, 0xfe0f))
            emojiMap.put(":track_previous:", intArrayOf(0x23ee, 0xfe0f))
            emojiMap.put(":previous_track:", intArrayOf(0x23ee, 0xfe0f))
            emojiMap.put(":play_pause:", intArrayOf(0x23ef, 0xfe0f))
            emojiMap.put(":alarm_clock:", intArrayOf(0x23f0))
            emojiMap.put(":stopwatch:", intArrayOf(0x23f1))
            emojiMap.put(":timer:", intArrayOf(0x23f2))
            emojiMap.put(":timer_clock:", intArrayOf(0x23f2))
            emojiMap.put(":hourglass_flowing_sand:", intArrayOf(0x23f3))
            emojiMap.put(":pause_button:", intArrayOf(0x23f8, 0xfe0f))
            emojiMap.put(":double_vertical_bar:", intArrayOf(0x23f8, 0xfe0f))
            emojiMap.put(":stop_button:", intArrayOf(0x23f9, 0xfe0f))
            emojiMap.put(":record_button:", intArrayOf(0x23fa, 0xfe0f))
            // ":m:" is a one-letter key. Matching is on the whole string, so short keys such as
            // ":m:", ":a:", ":b:", ":v:", ":x:" and ":o:" are independent entries and never clash
            // with longer names that begin with the same letter.
            emojiMap.put(":m:", intArrayOf(0x24c2))
            // The two small squares 0x25AA and 0x25AB and the two medium squares 0x25FB and 0x25FC
            // carry 0xFE0F. The medium small squares 0x25FD and 0x25FE are stored bare, so arrays
            // for similarly named keys can differ in length.
            emojiMap.put(":black_small_square:", intArrayOf(0x25aa, 0xfe0f))
            emojiMap.put(":white_small_square:", intArrayOf(0x25ab, 0xfe0f))
            emojiMap.put(":arrow_forward:", intArrayOf(0x25b6, 0xfe0f))
            emojiMap.put(":arrow_backward:", intArrayOf(0x25c0, 0xfe0f))
            emojiMap.put(":white_medium_square:", intArrayOf(0x25fb, 0xfe0f))
            emojiMap.put(":black_medium_square:", intArrayOf(0x25fc, 0xfe0f))
            emojiMap.put(":white_medium_small_square:", intArrayOf(0x25fd))
            emojiMap.put(":black_medium_small_square:", intArrayOf(0x25fe))
            // 0x2600 to 0x2604 are consecutive and stored without 0xFE0F. Worked example:
            // ":comet:" is 0x2600 + 4 = 0x2604. ":umbrella2:" and ":snowman2:" are not aliases of
            // ":umbrella:" (0x2614) and ":snowman:" (0x26C4), which hold different code points.
            emojiMap.put(":sunny:", intArrayOf(0x2600))
            emojiMap.put(":cloud:", intArrayOf(0x2601))
            emojiMap.put(":umbrella2:", intArrayOf(0x2602))
            emojiMap.put(":snowman2:", intArrayOf(0x2603))
            emojiMap.put(":comet:", intArrayOf(0x2604))
            emojiMap.put(":telephone:", intArrayOf(0x260e))
            emojiMap.put(":ballot_box_with_check:", intArrayOf(0x2611, 0xfe0f))
            emojiMap.put(":umbrella:", intArrayOf(0x2614))
            emojiMap.put(":coffee:", intArrayOf(0x2615))
            emojiMap.put(":shamrock:", intArrayOf(0x2618))
            // A tone variant appends one modifier to the base, and ":..._toneN:" uses 0x1F3FA + N,
            // so tone1 is 0x1F3FB and tone5 is 0x1F3FF. Worked example: ":point_up_tone3:" is
            // 0x261D followed by 0x1F3FA + 3 = 0x1F3FD. The plain key stays one element long.
            emojiMap.put(":point_up:", intArrayOf(0x261d))
            emojiMap.put(":point_up_tone1:", intArrayOf(0x261d, 0x1f3fb))
            emojiMap.put(":point_up_tone2:", intArrayOf(0x261d, 0x1f3fc))
            emojiMap.put(":point_up_tone3:", intArrayOf(0x261d, 0x1f3fd))
            emojiMap.put(":point_up_tone4:", intArrayOf(0x261d, 0x1f3fe))
            emojiMap.put(":point_up_tone5:", intArrayOf(0x261d, 0x1f3ff))
            // Both skull keys map to the bare 0x2620. The pirate flag in addThreeNinth reuses
            // 0x2620, written there as 0x002620, as the joined part of its sequence, so the same
            // code point appears both alone and inside a sequence.
            emojiMap.put(":skull_crossbones:", intArrayOf(0x2620))
            emojiMap.put(":skull_and_crossbones:", intArrayOf(0x2620))
            // Radioactive, biohazard and peace each have a short name and a longer "_sign" or
            // "_symbol" name, with identical two-element arrays. A change to one value has to be
            // repeated on its partner, or the aliases stop agreeing.
            emojiMap.put(":radioactive:", intArrayOf(0x2622, 0xfe0f))
            emojiMap.put(":radioactive_sign:", intArrayOf(0x2622, 0xfe0f))
            emojiMap.put(":biohazard:", intArrayOf(0x2623, 0xfe0f))
            emojiMap.put(":biohazard_sign:", intArrayOf(0x2623, 0xfe0f))
            emojiMap.put(":orthodox_cross:", intArrayOf(0x2626, 0xfe0f))
            emojiMap.put(":star_and_crescent:", intArrayOf(0x262a, 0xfe0f))
            emojiMap.put(":peace:", intArrayOf(0x262e, 0xfe0f))
            emojiMap.put(":peace_symbol:", intArrayOf(0x262e, 0xfe0f))
            emojiMap.put(":yin_yang:", intArrayOf(0x262f, 0xfe0f))
            emojiMap.put(":wheel_of_dharma:", intArrayOf(0x2638, 0xfe0f))
            // ":frowning2:" and ":white_frowning_face:" store the single code point 0x2639 with no
            // selector. Neighbours such as ":yin_yang:" are stored as 0x262F, 0xFE0F, so only
            // those neighbours request emoji presentation explicitly.
            emojiMap.put(":frowning2:", intArrayOf(0x2639))
            emojiMap.put(":white_frowning_face:", intArrayOf(0x2639))
            emojiMap.put(":relaxed:", intArrayOf(0x263a))
            // 0x2640 here and 0x2642 on the next line are the same code points that close the
            // gendered joiner sequences, for example ":woman_bouncing_ball:". Those sequences also
            // end with 0xFE0F after the sign, just as these standalone entries do.
            emojiMap.put(":female_sign:", intArrayOf(0x2640, 0xfe0f))
            emojiMap.put(":male_sign:", intArrayOf(0x2642, 0xfe0f))
            // The twelve zodiac keys use consecutive code points 0x2648 to 0x2653, all bare.
            // Worked example: ":pisces:" is 0x2648 + 11 = 0x2653. ":ophiuchus:" is stored
            // separately further down at 0x26CE.
            emojiMap.put(":aries:", intArrayOf(0x2648))
            emojiMap.put(":taurus:", intArrayOf(0x2649))
            emojiMap.put(":gemini:", intArrayOf(0x264a))
            emojiMap.put(":cancer:", intArrayOf(0x264b))
            emojiMap.put(":leo:", intArrayOf(0x264c))
            emojiMap.put(":virgo:", intArrayOf(0x264d))
            emojiMap.put(":libra:", intArrayOf(0x264e))
            emojiMap.put(":scorpius:", intArrayOf(0x264f))
            emojiMap.put(":sagittarius:", intArrayOf(0x2650))
            emojiMap.put(":capricorn:", intArrayOf(0x2651))
            emojiMap.put(":aquarius:", intArrayOf(0x2652))
            emojiMap.put(":pisces:", intArrayOf(0x2653))
            // ":chess_pawn:" is 0x265F with 0xFE0F. The card suits that follow skip the code
            // points between them (0x2660, 0x2663, 0x2665, 0x2666) and carry no selector.
            emojiMap.put(":chess_pawn:", intArrayOf(0x265f, 0xfe0f))
            emojiMap.put(":spades:", intArrayOf(0x2660))
            emojiMap.put(":clubs:", intArrayOf(0x2663))
            emojiMap.put(":hearts:", intArrayOf(0x2665))
            emojiMap.put(":diamonds:", intArrayOf(0x2666))
            emojiMap.put(":hotsprings:", intArrayOf(0x2668))
            emojiMap.put(":recycle:", intArrayOf(0x267b))
            emojiMap.put(":infinity:", intArrayOf(0x267e, 0xfe0f))
            emojiMap.put(":wheelchair:", intArrayOf(0x267f))
            // ":hammer_pick:" and ":hammer_and_pick:" share 0x2692. The tool run up to ":gear:"
            // 0x2699 is mostly bare; only ":medical_symbol:" and the two atom keys add 0xFE0F.
            emojiMap.put(":hammer_pick:", intArrayOf(0x2692))
            emojiMap.put(":hammer_and_pick:", intArrayOf(0x2692))
            emojiMap.put(":anchor:", intArrayOf(0x2693))
            emojiMap.put(":crossed_swords:", intArrayOf(0x2694))
            // ":medical_symbol:" is 0x2695 with 0xFE0F. The same 0x2695, again followed by 0xFE0F,
            // ends the health worker sequences at the end of addThreeNinth and in addFourNinth. In
            // addFourNinth it is written in decimal as 9877, and 2×4096 + 6×256 + 9×16 + 5 = 9877.
            emojiMap.put(":medical_symbol:", intArrayOf(0x2695, 0xfe0f))
            // ":scales:" is 0x2696 with no selector here. The judge sequences add 9878 (0x2696)
            // followed by 65039 (0xFE0F), so the standalone key and the joined form differ in that
            // trailing value.
            emojiMap.put(":scales:", intArrayOf(0x2696))
            emojiMap.put(":alembic:", intArrayOf(0x2697))
            emojiMap.put(":gear:", intArrayOf(0x2699))
            emojiMap.put(":atom:", intArrayOf(0x269b, 0xfe0f))
            emojiMap.put(":atom_symbol:", intArrayOf(0x269b, 0xfe0f))
            // The key ":fleur-de-lis:" contains hyphens. Keys are plain strings compared exactly,
            // so a lookup written with underscores would not find it.
            emojiMap.put(":fleur-de-lis:", intArrayOf(0x269c))
            emojiMap.put(":warning:", intArrayOf(0x26a0, 0xfe0f))
            emojiMap.put(":zap:", intArrayOf(0x26a1))
            emojiMap.put(":white_circle:", intArrayOf(0x26aa))
            emojiMap.put(":black_circle:", intArrayOf(0x26ab))
            emojiMap.put(":coffin:", intArrayOf(0x26b0))
            emojiMap.put(":urn:", intArrayOf(0x26b1))
            emojiMap.put(":funeral_urn:", intArrayOf(0x26b1))
            emojiMap.put(":soccer:", intArrayOf(0x26bd))
            emojiMap.put(":baseball:", intArrayOf(0x26be))
            emojiMap.put(":snowman:", intArrayOf(0x26c4))
            emojiMap.put(":partly_sunny:", intArrayOf(0x26c5))
            emojiMap.put(":thunder_cloud_rain:", intArrayOf(0x26c8))
            emojiMap.put(":thunder_cloud_and_rain:", intArrayOf(0x26c8))
            emojiMap.put(":ophiuchus:", intArrayOf(0x26ce))
            emojiMap.put(":pick:", intArrayOf(0x26cf))
            emojiMap.put(":helmet_with_cross:", intArrayOf(0x26d1))
            emojiMap.put(":helmet_with_white_cross:", intArrayOf(0x26d1))
            emojiMap.put(":chains:", intArrayOf(0x26d3))
            emojiMap.put(":no_entry:", intArrayOf(0x26d4))
            emojiMap.put(":shinto_shrine:", intArrayOf(0x26e9))
            emojiMap.put(":church:", intArrayOf(0x26ea))
            emojiMap.put(":mountain:", intArrayOf(0x26f0))
            emojiMap.put(":beach_umbrella:", intArrayOf(0x26f1))
            emojiMap.put(":umbrella_on_ground:", intArrayOf(0x26f1))
            emojiMap.put(":fountain:", intArrayOf(0x26f2))
            emojiMap.put(":golf:", intArrayOf(0x26f3))
            emojiMap.put(":ferry:", intArrayOf(0x26f4))
            emojiMap.put(":sailboat:", intArrayOf(0x26f5))
            emojiMap.put(":skier:", intArrayOf(0x26f7))
            emojiMap.put(":ice_skate:", intArrayOf(0x26f8))
            // Three keys share the bare 0x26F9, each in its own one-element array. In the gendered
            // forms on the following lines this base is followed by 0xFE0F before the joiner, but
            // the neutral form stored here has no selector.
            emojiMap.put(":person_bouncing_ball:", intArrayOf(0x26f9))
            emojiMap.put(":basketball_player:", intArrayOf(0x26f9))
            emojiMap.put(":person_with_ball:", intArrayOf(0x26f9))
            // A gendered sequence is five elements: base 0x26F9, 0xFE0F, the zero width joiner
            // 0x200D, the sign 0x2640, and 0xFE0F. The joiner asks a renderer to draw the parts as
            // one glyph, so the values must stay in this order to form the sequence.
            emojiMap.put(":woman_bouncing_ball:", intArrayOf(0x26f9, 0xfe0f, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":man_bouncing_ball:", intArrayOf(0x26f9, 0xfe0f, 0x200d, 0x2642, 0xfe0f))
            // In a toned variant the modifier takes the slot after the base and the first 0xFE0F
            // is gone. The neutral person becomes two elements. The gendered forms become base,
            // modifier, 0x200D, sign, 0xFE0F, which is still five elements.
            emojiMap.put(":person_bouncing_ball_tone1:", intArrayOf(0x26f9, 0x1f3fb))
            emojiMap.put(":basketball_player_tone1:", intArrayOf(0x26f9, 0x1f3fb))
            emojiMap.put(":person_with_ball_tone1:", intArrayOf(0x26f9, 0x1f3fb))
            emojiMap.put(":woman_bouncing_ball_tone1:", intArrayOf(0x26f9, 0x1f3fb, 0x200d, 0x2640, 0xfe0f))
            // Each toned gendered sequence gets a "_toneN" key and a spelled-out key with the same
            // contents. Throughout these methods tone1 is light, tone2 medium_light, tone3 medium,
            // tone4 medium_dark and tone5 dark, matching modifiers 0x1F3FB through 0x1F3FF in that
            // order.
            emojiMap.put(":woman_bouncing_ball_light_skin_tone:", intArrayOf(0x26f9, 0x1f3fb, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_tone1:", intArrayOf(0x26f9, 0x1f3fb, 0x200d, 0x2642, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_light_skin_tone:", intArrayOf(0x26f9, 0x1f3fb, 0x200d, 0x2642, 0xfe0f))
            // Tones 2 to 5 repeat the same seven-entry pattern: three neutral aliases, then woman
            // and man with two names each. Worked example: every entry in the tone4 block uses
            // 0x1F3FA + 4 = 0x1F3FE as its modifier.
            emojiMap.put(":person_bouncing_ball_tone2:", intArrayOf(0x26f9, 0x1f3fc))
            emojiMap.put(":basketball_player_tone2:", intArrayOf(0x26f9, 0x1f3fc))
            emojiMap.put(":person_with_ball_tone2:", intArrayOf(0x26f9, 0x1f3fc))
            emojiMap.put(":woman_bouncing_ball_tone2:", intArrayOf(0x26f9, 0x1f3fc, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":woman_bouncing_ball_medium_light_skin_tone:", intArrayOf(0x26f9, 0x1f3fc, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_tone2:", intArrayOf(0x26f9, 0x1f3fc, 0x200d, 0x2642, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_medium_light_skin_tone:", intArrayOf(0x26f9, 0x1f3fc, 0x200d, 0x2642, 0xfe0f))
            emojiMap.put(":person_bouncing_ball_tone3:", intArrayOf(0x26f9, 0x1f3fd))
            emojiMap.put(":basketball_player_tone3:", intArrayOf(0x26f9, 0x1f3fd))
            emojiMap.put(":person_with_ball_tone3:", intArrayOf(0x26f9, 0x1f3fd))
            emojiMap.put(":woman_bouncing_ball_tone3:", intArrayOf(0x26f9, 0x1f3fd, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":woman_bouncing_ball_medium_skin_tone:", intArrayOf(0x26f9, 0x1f3fd, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_tone3:", intArrayOf(0x26f9, 0x1f3fd, 0x200d, 0x2642, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_medium_skin_tone:", intArrayOf(0x26f9, 0x1f3fd, 0x200d, 0x2642, 0xfe0f))
            emojiMap.put(":person_bouncing_ball_tone4:", intArrayOf(0x26f9, 0x1f3fe))
            emojiMap.put(":basketball_player_tone4:", intArrayOf(0x26f9, 0x1f3fe))
            emojiMap.put(":person_with_ball_tone4:", intArrayOf(0x26f9, 0x1f3fe))
            emojiMap.put(":woman_bouncing_ball_tone4:", intArrayOf(0x26f9, 0x1f3fe, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":woman_bouncing_ball_medium_dark_skin_tone:", intArrayOf(0x26f9, 0x1f3fe, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_tone4:", intArrayOf(0x26f9, 0x1f3fe, 0x200d, 0x2642, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_medium_dark_skin_tone:", intArrayOf(0x26f9, 0x1f3fe, 0x200d, 0x2642, 0xfe0f))
            emojiMap.put(":person_bouncing_ball_tone5:", intArrayOf(0x26f9, 0x1f3ff))
            emojiMap.put(":basketball_player_tone5:", intArrayOf(0x26f9, 0x1f3ff))
            emojiMap.put(":person_with_ball_tone5:", intArrayOf(0x26f9, 0x1f3ff))
            emojiMap.put(":woman_bouncing_ball_tone5:", intArrayOf(0x26f9, 0x1f3ff, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":woman_bouncing_ball_dark_skin_tone:", intArrayOf(0x26f9, 0x1f3ff, 0x200d, 0x2640, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_tone5:", intArrayOf(0x26f9, 0x1f3ff, 0x200d, 0x2642, 0xfe0f))
            emojiMap.put(":man_bouncing_ball_dark_skin_tone:", intArrayOf(0x26f9, 0x1f3ff, 0x200d, 0x2642, 0xfe0f))
            emojiMap.put(":tent:", intArrayOf(0x26fa))
            emojiMap.put(":fuelpump:", intArrayOf(0x26fd))
            emojiMap.put(":scissors:", intArrayOf(0x2702))
            // ":white_check_mark:" (0x2705, bare) and ":heavy_check_mark:" (0x2714 with 0xFE0F)
            // are different code points, not aliases.
            emojiMap.put(":white_check_mark:", intArrayOf(0x2705))
            emojiMap.put(":airplane:", intArrayOf(0x2708))
            emojiMap.put(":envelope:", intArrayOf(0x2709))
            // The hand gestures in this method (fist, raised hand, v, writing hand) get only
            // "_toneN" names, with no spelled-out skin tone alias. Each toned form is the base
            // followed by one modifier, so every array is two elements long.
            emojiMap.put(":fist:", intArrayOf(0x270a))
            emojiMap.put(":fist_tone1:", intArrayOf(0x270a, 0x1f3fb))
            emojiMap.put(":fist_tone2:", intArrayOf(0x270a, 0x1f3fc))
            emojiMap.put(":fist_tone3:", intArrayOf(0x270a, 0x1f3fd))
            emojiMap.put(":fist_tone4:", intArrayOf(0x270a, 0x1f3fe))
            emojiMap.put(":fist_tone5:", intArrayOf(0x270a, 0x1f3ff))
            emojiMap.put(":raised_hand:", intArrayOf(0x270b))
            emojiMap.put(":raised_hand_tone1:", intArrayOf(0x270b, 0x1f3fb))
            emojiMap.put(":raised_hand_tone2:", intArrayOf(0x270b, 0x1f3fc))
            emojiMap.put(":raised_hand_tone3:", intArrayOf(0x270b, 0x1f3fd))
            emojiMap.put(":raised_hand_tone4:", intArrayOf(0x270b, 0x1f3fe))
            emojiMap.put(":raised_hand_tone5:", intArrayOf(0x270b, 0x1f3ff))
            // ":v:" and ":v_tone1:" are unrelated keys as far as the map is concerned. Nothing
            // derives a toned entry from its base name, so each tone needs its own put.
            emojiMap.put(":v:", intArrayOf(0x270c))
            emojiMap.put(":v_tone1:", intArrayOf(0x270c, 0x1f3fb))
            emojiMap.put(":v_tone2:", intArrayOf(0x270c, 0x1f3fc))
            emojiMap.put(":v_tone3:", intArrayOf(0x270c, 0x1f3fd))
            emojiMap.put(":v_tone4:", intArrayOf(0x270c, 0x1f3fe))
            emojiMap.put(":v_tone5:", intArrayOf(0x270c, 0x1f3ff))
            emojiMap.put(":writing_hand:", intArrayOf(0x270d))
            emojiMap.put(":writing_hand_tone1:", intArrayOf(0x270d, 0x1f3fb))
            emojiMap.put(":writing_hand_tone2:", intArrayOf(0x270d, 0x1f3fc))
            emojiMap.put(":writing_hand_tone3:", intArrayOf(0x270d, 0x1f3fd))
            emojiMap.put(":writing_hand_tone4:", intArrayOf(0x270d, 0x1f3fe))
            emojiMap.put(":writing_hand_tone5:", intArrayOf(0x270d, 0x1f3ff))
            emojiMap.put(":pencil2:", intArrayOf(0x270f))
            emojiMap.put(":black_nib:", intArrayOf(0x2712))
            emojiMap.put(":heavy_check_mark:", intArrayOf(0x2714, 0xfe0f))
            emojiMap.put(":heavy_multiplication_x:", intArrayOf(0x2716, 0xfe0f))
            emojiMap.put(":cross:", intArrayOf(0x271d, 0xfe0f))
            emojiMap.put(":latin_cross:", intArrayOf(0x271d, 0xfe0f))
            emojiMap.put(":star_of_david:", intArrayOf(0x2721, 0xfe0f))
            emojiMap.put(":sparkles:", intArrayOf(0x2728))
            emojiMap.put(":eight_spoked_asterisk:", intArrayOf(0x2733))
            emojiMap.put(":eight_pointed_black_star:", intArrayOf(0x2734))
            emojiMap.put(":snowflake:", intArrayOf(0x2744))
            emojiMap.put(":sparkle:", intArrayOf(0x2747))
            // ":x:" is 0x274C with no selector. It is a different code point from
            // ":heavy_multiplication_x:" above, which is 0x2716 with 0xFE0F.
            emojiMap.put(":x:", intArrayOf(0x274c))
            emojiMap.put(":negative_squared_cross_mark:", intArrayOf(0x274e))
            emojiMap.put(":question:", intArrayOf(0x2753))
            emojiMap.put(":grey_question:", intArrayOf(0x2754))
            emojiMap.put(":grey_exclamation:", intArrayOf(0x2755))
            emojiMap.put(":exclamation:", intArrayOf(0x2757))
            emojiMap.put(":heart_exclamation:", intArrayOf(0x2763))
            emojiMap.put(":heavy_heart_exclamation_mark_ornament:", intArrayOf(0x2763))
            // ":heart:" stores 0x2764 alone. The couple and kiss sequences in addFourNinth use the
            // same code point in decimal, 10084 (2×4096 + 7×256 + 6×16 + 4), and follow it with
            // 65039 (0xFE0F). The heart inside a sequence therefore carries a selector that this
            // key does not.
            emojiMap.put(":heart:", intArrayOf(0x2764))
            emojiMap.put(":heavy_plus_sign:", intArrayOf(0x2795))
            emojiMap.put(":heavy_minus_sign:", intArrayOf(0x2796))
            emojiMap.put(":heavy_division_sign:", intArrayOf(0x2797))
            emojiMap.put(":arrow_right:", intArrayOf(0x27a1, 0xfe0f))
            emojiMap.put(":curly_loop:", intArrayOf(0x27b0))
            emojiMap.put(":loop:", intArrayOf(0x27bf))
            emojiMap.put(":arrow_heading_up:", intArrayOf(0x2934, 0xfe0f))
            emojiMap.put(":arrow_heading_down:", intArrayOf(0x2935, 0xfe0f))
            // The arrows 0x2B05, 0x2B06 and 0x2B07 are consecutive and all take 0xFE0F. Worked
            // example: ":arrow_down:" is 0x2B05 + 2 = 0x2B07. The large squares, the star and
            // ":o:" right after them are stored bare.
            emojiMap.put(":arrow_left:", intArrayOf(0x2b05, 0xfe0f))
            emojiMap.put(":arrow_up:", intArrayOf(0x2b06, 0xfe0f))
            emojiMap.put(":arrow_down:", intArrayOf(0x2b07, 0xfe0f))
            emojiMap.put(":black_large_square:", intArrayOf(0x2b1b))
            emojiMap.put(":white_large_square:", intArrayOf(0x2b1c))
            emojiMap.put(":star:", intArrayOf(0x2b50))
            emojiMap.put(":o:", intArrayOf(0x2b55))
            emojiMap.put(":wavy_dash:", intArrayOf(0x3030, 0xfe0f))
            emojiMap.put(":part_alternation_mark:", intArrayOf(0x303d))
            // ":congratulations:" and ":secret:" are still below 0xFFFF, like every value above
            // them. From ":mahjong:" on, most values in these methods exceed that limit.
            emojiMap.put(":congratulations:", intArrayOf(0x3297))
            emojiMap.put(":secret:", intArrayOf(0x3299))
            // 0x1F004 is above 0xFFFF, so in a String it takes two UTF-16 chars, yet the array
            // holds it as one Int. Casting such an Int to Char would lose bits, so turning these
            // arrays into text must go by code point, for example with
            // StringBuilder.appendCodePoint.
            emojiMap.put(":mahjong:", intArrayOf(0x1f004))
            emojiMap.put(":black_joker:", intArrayOf(0x1f0cf))
            // ":a:", ":b:" and the squared words up to ":vs:" are each a single code point. Worked
            // example: ":up:" is 0x1F199, one below ":vs:" at 0x1F19A.
            emojiMap.put(":a:", intArrayOf(0x1f170))
            emojiMap.put(":b:", intArrayOf(0x1f171))
            emojiMap.put(":o2:", intArrayOf(0x1f17e))
            emojiMap.put(":parking:", intArrayOf(0x1f17f))
            emojiMap.put(":ab:", intArrayOf(0x1f18e))
            // ":cl:" holds 0x1F191. The flag built from indicators C and L uses ":chile:" as its
            // short name, so ":cl:" keeps this value. If a flag put also used ":cl:", whichever
            // put ran last would replace the other.
            emojiMap.put(":cl:", intArrayOf(0x1f191))
            emojiMap.put(":cool:", intArrayOf(0x1f192))
            emojiMap.put(":free:", intArrayOf(0x1f193))
            emojiMap.put(":id:", intArrayOf(0x1f194))
            emojiMap.put(":new:", intArrayOf(0x1f195))
            // ":ng:" stays at 0x1F196. The flag pair for N and G is keyed ":flag_ng:" and
            // ":nigeria:", so neither put replaces the other.
            emojiMap.put(":ng:", intArrayOf(0x1f196))
            emojiMap.put(":ok:", intArrayOf(0x1f197))
            emojiMap.put(":sos:", intArrayOf(0x1f198))
            emojiMap.put(":up:", intArrayOf(0x1f199))
            emojiMap.put(":vs:", intArrayOf(0x1f19a))
            // A flag is two regional indicator symbols, one per letter of the region code.
            // Indicator A is 0x1F1E6, so letter number k (with a = 0) is 0x1F1E6 + k. Worked
            // example: ":flag_ac:" gives a → 0x1F1E6 and c → 0x1F1E6 + 2 = 0x1F1E8. Each region is
            // put twice, under ":flag_xx:" and under the bare ":xx:".
            emojiMap.put(":flag_ac:", intArrayOf(0x1f1e6, 0x1f1e8))
            // The bare two-letter key gets a fresh array equal to the ":flag_" one. Bare keys
            // share the namespace with every other shortcode, so a new one has to be checked
            // against all keys the methods put, or one put will silently replace another.
            emojiMap.put(":ac:", intArrayOf(0x1f1e6, 0x1f1e8))
            emojiMap.put(":flag_ad:", intArrayOf(0x1f1e6, 0x1f1e9))
            emojiMap.put(":ad:", intArrayOf(0x1f1e6, 0x1f1e9))
            emojiMap.put(":flag_ae:", intArrayOf(0x1f1e6, 0x1f1ea))
            emojiMap.put(":ae:", intArrayOf(0x1f1e6, 0x1f1ea))
            emojiMap.put(":flag_af:", intArrayOf(0x1f1e6, 0x1f1eb))
            emojiMap.put(":af:", intArrayOf(0x1f1e6, 0x1f1eb))
            emojiMap.put(":flag_ag:", intArrayOf(0x1f1e6, 0x1f1ec))
            emojiMap.put(":ag:", intArrayOf(0x1f1e6, 0x1f1ec))
            emojiMap.put(":flag_ai:", intArrayOf(0x1f1e6, 0x1f1ee))
            emojiMap.put(":ai:", intArrayOf(0x1f1e6, 0x1f1ee))
            emojiMap.put(":flag_al:", intArrayOf(0x1f1e6, 0x1f1f1))
            emojiMap.put(":al:", intArrayOf(0x1f1e6, 0x1f1f1))
            emojiMap.put(":flag_am:", intArrayOf(0x1f1e6, 0x1f1f2))
            emojiMap.put(":am:", intArrayOf(0x1f1e6, 0x1f1f2))
            emojiMap.put(":flag_ao:", intArrayOf(0x1f1e6, 0x1f1f4))
            emojiMap.put(":ao:", intArrayOf(0x1f1e6, 0x1f1f4))
            emojiMap.put(":flag_aq:", intArrayOf(0x1f1e6, 0x1f1f6))
            emojiMap.put(":aq:", intArrayOf(0x1f1e6, 0x1f1f6))
            emojiMap.put(":flag_ar:", intArrayOf(0x1f1e6, 0x1f1f7))
            emojiMap.put(":ar:", intArrayOf(0x1f1e6, 0x1f1f7))
            emojiMap.put(":flag_as:", intArrayOf(0x1f1e6, 0x1f1f8))
            emojiMap.put(":as:", intArrayOf(0x1f1e6, 0x1f1f8))
            emojiMap.put(":flag_at:", intArrayOf(0x1f1e6, 0x1f1f9))
            emojiMap.put(":at:", intArrayOf(0x1f1e6, 0x1f1f9))
            emojiMap.put(":flag_au:", intArrayOf(0x1f1e6, 0x1f1fa))
            emojiMap.put(":au:", intArrayOf(0x1f1e6, 0x1f1fa))
            emojiMap.put(":flag_aw:", intArrayOf(0x1f1e6, 0x1f1fc))
            emojiMap.put(":aw:", intArrayOf(0x1f1e6, 0x1f1fc))
            emojiMap.put(":flag_ax:", intArrayOf(0x1f1e6, 0x1f1fd))
            emojiMap.put(":ax:", intArrayOf(0x1f1e6, 0x1f1fd))
            // z is letter 25, so 0x1F1E6 + 0x19 = 0x1F1FF, the last regional indicator. No flag
            // value in these methods goes above it, and every A flag begins with 0x1F1E6.
            emojiMap.put(":flag_az:", intArrayOf(0x1f1e6, 0x1f1ff))
            emojiMap.put(":az:", intArrayOf(0x1f1e6, 0x1f1ff))
            // The first value changes with the first letter: every B flag starts with 0x1F1E7
            // (0x1F1E6 + 1). ":flag_bb:" below repeats 0x1F1E7 for both halves, which still gives
            // a two-element array.
            emojiMap.put(":flag_ba:", intArrayOf(0x1f1e7, 0x1f1e6))
            emojiMap.put(":ba:", intArrayOf(0x1f1e7, 0x1f1e6))
            emojiMap.put(":flag_bb:", intArrayOf(0x1f1e7, 0x1f1e7))
            emojiMap.put(":bb:", intArrayOf(0x1f1e7, 0x1f1e7))
            emojiMap.put(":flag_bd:", intArrayOf(0x1f1e7, 0x1f1e9))
            emojiMap.put(":bd:", intArrayOf(0x1f1e7, 0x1f1e9))
            emojiMap.put(":flag_be:", intArrayOf(0x1f1e7, 0x1f1ea))
            emojiMap.put(":be:", intArrayOf(0x1f1e7, 0x1f1ea))
            emojiMap.put(":flag_bf:", intArrayOf(0x1f1e7, 0x1f1eb))
            emojiMap.put(":bf:", intArrayOf(0x1f1e7, 0x1f1eb))
            emojiMap.put(":flag_bg:", intArrayOf(0x1f1e7, 0x1f1ec))
            emojiMap.put(":bg:", intArrayOf(0x1f1e7, 0x1f1ec))
            emojiMap.put(":flag_bh:", intArrayOf(0x1f1e7, 0x1f1ed))
            emojiMap.put(":bh:", intArrayOf(0x1f1e7, 0x1f1ed))
            emojiMap.put(":flag_bi:", intArrayOf(0x1f1e7, 0x1f1ee))
            emojiMap.put(":bi:", intArrayOf(0x1f1e7, 0x1f1ee))
            emojiMap.put(":flag_bj:", intArrayOf(0x1f1e7, 0x1f1ef))
            emojiMap.put(":bj:", intArrayOf(0x1f1e7, 0x1f1ef))
            emojiMap.put(":flag_bl:", intArrayOf(0x1f1e7, 0x1f1f1))
            emojiMap.put(":bl:", intArrayOf(0x1f1e7, 0x1f1f1))
            emojiMap.put(":flag_bm:", intArrayOf(0x1f1e7, 0x1f1f2))
            emojiMap.put(":bm:", intArrayOf(0x1f1e7, 0x1f1f2))
            emojiMap.put(":flag_bn:", intArrayOf(0x1f1e7, 0x1f1f3))
            emojiMap.put(":bn:", intArrayOf(0x1f1e7, 0x1f1f3))
            emojiMap.put(":flag_bo:", intArrayOf(0x1f1e7, 0x1f1f4))
            emojiMap.put(":bo:", intArrayOf(0x1f1e7, 0x1f1f4))
            emojiMap.put(":flag_bq:", intArrayOf(0x1f1e7, 0x1f1f6))
            emojiMap.put(":bq:", intArrayOf(0x1f1e7, 0x1f1f6))
            emojiMap.put(":flag_br:", intArrayOf(0x1f1e7, 0x1f1f7))
            emojiMap.put(":br:", intArrayOf(0x1f1e7, 0x1f1f7))
            emojiMap.put(":flag_bs:", intArrayOf(0x1f1e7, 0x1f1f8))
            emojiMap.put(":bs:", intArrayOf(0x1f1e7, 0x1f1f8))
            emojiMap.put(":flag_bt:", intArrayOf(0x1f1e7, 0x1f1f9))
            emojiMap.put(":bt:", intArrayOf(0x1f1e7, 0x1f1f9))
            emojiMap.put(":flag_bv:", intArrayOf(0x1f1e7, 0x1f1fb))
            emojiMap.put(":bv:", intArrayOf(0x1f1e7, 0x1f1fb))
            emojiMap.put(":flag_bw:", intArrayOf(0x1f1e7, 0x1f1fc))
            emojiMap.put(":bw:", intArrayOf(0x1f1e7, 0x1f1fc))
            emojiMap.put(":flag_by:", intArrayOf(0x1f1e7, 0x1f1fe))
            emojiMap.put(":by:", intArrayOf(0x1f1e7, 0x1f1fe))
            emojiMap.put(":flag_bz:", intArrayOf(0x1f1e7, 0x1f1ff))
            emojiMap.put(":bz:", intArrayOf(0x1f1e7, 0x1f1ff))
            // C flags start with 0x1F1E8. Worked example: ":flag_ca:" is c = 2 → 0x1F1E8, then a →
            // 0x1F1E6.
            emojiMap.put(":flag_ca:", intArrayOf(0x1f1e8, 0x1f1e6))
            emojiMap.put(":ca:", intArrayOf(0x1f1e8, 0x1f1e6))
            emojiMap.put(":flag_cc:", intArrayOf(0x1f1e8, 0x1f1e8))
            emojiMap.put(":cc:", intArrayOf(0x1f1e8, 0x1f1e8))
            emojiMap.put(":flag_cd:", intArrayOf(0x1f1e8, 0x1f1e9))
            // For C and D the bare key is ":congo:" rather than a two-letter code, so a lookup of
            // ":cd:" does not reach this entry. The value is c → 0x1F1E8 and d = 3 → 0x1F1E9.
            emojiMap.put(":congo:", intArrayOf(0x1f1e8, 0x1f1e9))
            emojiMap.put(":flag_cf:", intArrayOf(0x1f1e8, 0x1f1eb))
            emojiMap.put(":cf:", intArrayOf(0x1f1e8, 0x1f1eb))
            emojiMap.put(":flag_cg:", intArrayOf(0x1f1e8, 0x1f1ec))
            emojiMap.put(":cg:", intArrayOf(0x1f1e8, 0x1f1ec))
            emojiMap.put(":flag_ch:", intArrayOf(0x1f1e8, 0x1f1ed))
            emojiMap.put(":ch:", intArrayOf(0x1f1e8, 0x1f1ed))
            emojiMap.put(":flag_ci:", intArrayOf(0x1f1e8, 0x1f1ee))
            emojiMap.put(":ci:", intArrayOf(0x1f1e8, 0x1f1ee))
            emojiMap.put(":flag_ck:", intArrayOf(0x1f1e8, 0x1f1f0))
            emojiMap.put(":ck:", intArrayOf(0x1f1e8, 0x1f1f0))
            emojiMap.put(":flag_cl:", intArrayOf(0x1f1e8, 0x1f1f1))
            // ":chile:" holds c → 0x1F1E8 and l = 11 = 0xB → 0x1F1F1. This is the pair kept apart
            // from the ":cl:" key above.
            emojiMap.put(":chile:", intArrayOf(0x1f1e8, 0x1f1f1))
            emojiMap.put(":flag_cm:", intArrayOf(0x1f1e8, 0x1f1f2))
            emojiMap.put(":cm:", intArrayOf(0x1f1e8, 0x1f1f2))
            emojiMap.put(":flag_cn:", intArrayOf(0x1f1e8, 0x1f1f3))
            emojiMap.put(":cn:", intArrayOf(0x1f1e8, 0x1f1f3))
            emojiMap.put(":flag_co:", intArrayOf(0x1f1e8, 0x1f1f4))
            emojiMap.put(":co:", intArrayOf(0x1f1e8, 0x1f1f4))
            emojiMap.put(":flag_cp:", intArrayOf(0x1f1e8, 0x1f1f5))
            emojiMap.put(":cp:", intArrayOf(0x1f1e8, 0x1f1f5))
            emojiMap.put(":flag_cr:", intArrayOf(0x1f1e8, 0x1f1f7))
            emojiMap.put(":cr:", intArrayOf(0x1f1e8, 0x1f1f7))
            emojiMap.put(":flag_cu:", intArrayOf(0x1f1e8, 0x1f1fa))
            emojiMap.put(":cu:", intArrayOf(0x1f1e8, 0x1f1fa))
            emojiMap.put(":flag_cv:", intArrayOf(0x1f1e8, 0x1f1fb))
            emojiMap.put(":cv:", intArrayOf(0x1f1e8, 0x1f1fb))
            emojiMap.put(":flag_cw:", intArrayOf(0x1f1e8, 0x1f1fc))
            emojiMap.put(":cw:", intArrayOf(0x1f1e8, 0x1f1fc))
            emojiMap.put(":flag_cx:", intArrayOf(0x1f1e8, 0x1f1fd))
            emojiMap.put(":cx:", intArrayOf(0x1f1e8, 0x1f1fd))
            emojiMap.put(":flag_cy:", intArrayOf(0x1f1e8, 0x1f1fe))
            emojiMap.put(":cy:", intArrayOf(0x1f1e8, 0x1f1fe))
            emojiMap.put(":flag_cz:", intArrayOf(0x1f1e8, 0x1f1ff))
            emojiMap.put(":cz:", intArrayOf(0x1f1e8, 0x1f1ff))
            // D flags start with 0x1F1E9. Worked example: ":flag_de:" is d → 0x1F1E9 and e = 4 →
            // 0x1F1EA.
            emojiMap.put(":flag_de:", intArrayOf(0x1f1e9, 0x1f1ea))
            emojiMap.put(":de:", intArrayOf(0x1f1e9, 0x1f1ea))
            emojiMap.put(":flag_dg:", intArrayOf(0x1f1e9, 0x1f1ec))
            emojiMap.put(":dg:", intArrayOf(0x1f1e9, 0x1f1ec))
            emojiMap.put(":flag_dj:", intArrayOf(0x1f1e9, 0x1f1ef))
            emojiMap.put(":dj:", intArrayOf(0x1f1e9, 0x1f1ef))
            emojiMap.put(":flag_dk:", intArrayOf(0x1f1e9, 0x1f1f0))
            emojiMap.put(":dk:", intArrayOf(0x1f1e9, 0x1f1f0))
            emojiMap.put(":flag_dm:", intArrayOf(0x1f1e9, 0x1f1f2))
            emojiMap.put(":dm:", intArrayOf(0x1f1e9, 0x1f1f2))
            emojiMap.put(":flag_do:", intArrayOf(0x1f1e9, 0x1f1f4))
            emojiMap.put(":do:", intArrayOf(0x1f1e9, 0x1f1f4))
            emojiMap.put(":flag_dz:", intArrayOf(0x1f1e9, 0x1f1ff))
            emojiMap.put(":dz:", intArrayOf(0x1f1e9, 0x1f1ff))
            // E flags start with 0x1F1EA. ":flag_ea:" pairs it with a → 0x1F1E6, and ":flag_eu:"
            // further down pairs it with u = 20 = 0x14 → 0x1F1FA, using the same arithmetic as
            // every other code.
            emojiMap.put(":flag_ea:", intArrayOf(0x1f1ea, 0x1f1e6))
            emojiMap.put(":ea:", intArrayOf(0x1f1ea, 0x1f1e6))
            emojiMap.put(":flag_ec:", intArrayOf(0x1f1ea, 0x1f1e8))
            emojiMap.put(":ec:", intArrayOf(0x1f1ea, 0x1f1e8))
            emojiMap.put(":flag_ee:", intArrayOf(0x1f1ea, 0x1f1ea))
            emojiMap.put(":ee:", intArrayOf(0x1f1ea, 0x1f1ea))
            emojiMap.put(":flag_eg:", intArrayOf(0x1f1ea, 0x1f1ec))
            emojiMap.put(":eg:", intArrayOf(0x1f1ea, 0x1f1ec))
            emojiMap.put(":flag_eh:", intArrayOf(0x1f1ea, 0x1f1ed))
            emojiMap.put(":eh:", intArrayOf(0x1f1ea, 0x1f1ed))
            emojiMap.put(":flag_er:", intArrayOf(0x1f1ea, 0x1f1f7))
            emojiMap.put(":er:", intArrayOf(0x1f1ea, 0x1f1f7))
            emojiMap.put(":flag_es:", intArrayOf(0x1f1ea, 0x1f1f8))
            emojiMap.put(":es:", intArrayOf(0x1f1ea, 0x1f1f8))
            emojiMap.put(":flag_et:", intArrayOf(0x1f1ea, 0x1f1f9))
            emojiMap.put(":et:", intArrayOf(0x1f1ea, 0x1f1f9))
            emojiMap.put(":flag_eu:", intArrayOf(0x1f1ea, 0x1f1fa))
            emojiMap.put(":eu:", intArrayOf(0x1f1ea, 0x1f1fa))
            // F flags start with 0x1F1EB (f = 5). Worked example: ":flag_fi:" adds i = 8 →
            // 0x1F1EE.
            emojiMap.put(":flag_fi:", intArrayOf(0x1f1eb, 0x1f1ee))
            emojiMap.put(":fi:", intArrayOf(0x1f1eb, 0x1f1ee))
            emojiMap.put(":flag_fj:", intArrayOf(0x1f1eb, 0x1f1ef))
            emojiMap.put(":fj:", intArrayOf(0x1f1eb, 0x1f1ef))
            emojiMap.put(":flag_fk:", intArrayOf(0x1f1eb, 0x1f1f0))
            emojiMap.put(":fk:", intArrayOf(0x1f1eb, 0x1f1f0))
            emojiMap.put(":flag_fm:", intArrayOf(0x1f1eb, 0x1f1f2))
            emojiMap.put(":fm:", intArrayOf(0x1f1eb, 0x1f1f2))
            emojiMap.put(":flag_fo:", intArrayOf(0x1f1eb, 0x1f1f4))
            emojiMap.put(":fo:", intArrayOf(0x1f1eb, 0x1f1f4))
            // ":flag_fr:" is f → 0x1F1EB and r = 17 = 0x11 → 0x1F1F7.
            emojiMap.put(":flag_fr:", intArrayOf(0x1f1eb, 0x1f1f7))
            emojiMap.put(":fr:", intArrayOf(0x1f1eb, 0x1f1f7))
            // G flags start with 0x1F1EC (g = 6). ":flag_ga:" adds a → 0x1F1E6.
            emojiMap.put(":flag_ga:", intArrayOf(0x1f1ec, 0x1f1e6))
            emojiMap.put(":ga:", intArrayOf(0x1f1ec, 0x1f1e6))
            // ":flag_gb:" is g → 0x1F1EC and b → 0x1F1E7. Both the prefixed and the bare key exist
            // for it.
            emojiMap.put(":flag_gb:", intArrayOf(0x1f1ec, 0x1f1e7))
            emojiMap.put(":gb:", intArrayOf(0x1f1ec, 0x1f1e7))
            emojiMap.put(":flag_gd:", intArrayOf(0x1f1ec, 0x1f1e9))
            emojiMap.put(":gd:", intArrayOf(0x1f1ec, 0x1f1e9))
            emojiMap.put(":flag_ge:", intArrayOf(0x1f1ec, 0x1f1ea))
            emojiMap.put(":ge:", intArrayOf(0x1f1ec, 0x1f1ea))
            emojiMap.put(":flag_gf:", intArrayOf(0x1f1ec, 0x1f1eb))
            emojiMap.put(":gf:", intArrayOf(0x1f1ec, 0x1f1eb))
            emojiMap.put(":flag_gg:", intArrayOf(0x1f1ec, 0x1f1ec))
            emojiMap.put(":gg:", intArrayOf(0x1f1ec, 0x1f1ec))
            emojiMap.put(":flag_gh:", intArrayOf(0x1f1ec, 0x1f1ed))
            emojiMap.put(":gh:", intArrayOf(0x1f1ec, 0x1f1ed))
            emojiMap.put(":flag_gi:", intArrayOf(0x1f1ec, 0x1f1ee))
            emojiMap.put(":gi:", intArrayOf(0x1f1ec, 0x1f1ee))
            emojiMap.put(":flag_gl:", intArrayOf(0x1f1ec, 0x1f1f1))
            emojiMap.put(":gl:", intArrayOf(0x1f1ec, 0x1f1f1))
            emojiMap.put(":flag_gm:", intArrayOf(0x1f1ec, 0x1f1f2))
            emojiMap.put(":gm:", intArrayOf(0x1f1ec, 0x1f1f2))
            emojiMap.put(":flag_gn:", intArrayOf(0x1f1ec, 0x1f1f3))
            emojiMap.put(":gn:", intArrayOf(0x1f1ec, 0x1f1f3))
            emojiMap.put(":flag_gp:", intArrayOf(0x1f1ec, 0x1f1f5))
            emojiMap.put(":gp:", intArrayOf(0x1f1ec, 0x1f1f5))
            emojiMap.put(":flag_gq:", intArrayOf(0x1f1ec, 0x1f1f6))
            emojiMap.put(":gq:", intArrayOf(0x1f1ec, 0x1f1f6))
            emojiMap.put(":flag_gr:", intArrayOf(0x1f1ec, 0x1f1f7))
            emojiMap.put(":gr:", intArrayOf(0x1f1ec, 0x1f1f7))
            emojiMap.put(":flag_gs:", intArrayOf(0x1f1ec, 0x1f1f8))
            emojiMap.put(":gs:", intArrayOf(0x1f1ec, 0x1f1f8))
            emojiMap.put(":flag_gt:", intArrayOf(0x1f1ec, 0x1f1f9))
            emojiMap.put(":gt:", intArrayOf(0x1f1ec, 0x1f1f9))
            emojiMap.put(":flag_gu:", intArrayOf(0x1f1ec, 0x1f1fa))
            emojiMap.put(":gu:", intArrayOf(0x1f1ec, 0x1f1fa))
            emojiMap.put(":flag_gw:", intArrayOf(0x1f1ec, 0x1f1fc))
            emojiMap.put(":gw:", intArrayOf(0x1f1ec, 0x1f1fc))
            emojiMap.put(":flag_gy:", intArrayOf(0x1f1ec, 0x1f1fe))
            emojiMap.put(":gy:", intArrayOf(0x1f1ec, 0x1f1fe))
            // H flags start with 0x1F1ED (h = 7). Worked example: ":flag_hk:" adds k = 10 = 0xA →
            // 0x1F1F0.
            emojiMap.put(":flag_hk:", intArrayOf(0x1f1ed, 0x1f1f0))
            emojiMap.put(":hk:", intArrayOf(0x1f1ed, 0x1f1f0))
            emojiMap.put(":flag_hm:", intArrayOf(0x1f1ed, 0x1f1f2))
            emojiMap.put(":hm:", intArrayOf(0x1f1ed, 0x1f1f2))
            emojiMap.put(":flag_hn:", intArrayOf(0x1f1ed, 0x1f1f3))
            emojiMap.put(":hn:", intArrayOf(0x1f1ed, 0x1f1f3))
            emojiMap.put(":flag_hr:", intArrayOf(0x1f1ed, 0x1f1f7))
            emojiMap.put(":hr:", intArrayOf(0x1f1ed, 0x1f1f7))
            emojiMap.put(":flag_ht:", intArrayOf(0x1f1ed, 0x1f1f9))
            emojiMap.put(":ht:", intArrayOf(0x1f1ed, 0x1f1f9))
            // ":hu:" (h → 0x1F1ED, u → 0x1F1FA) is the last flag this method puts. The flag list
            // carries on in addTwoNinth from ":flag_ic:", so both methods must run for every
            // region shown here to be present.
            emojiMap.put(":flag_hu:", intArrayOf(0x1f1ed, 0x1f1fa))
            emojiMap.put(":hu:", intArrayOf(0x1f1ed, 0x1f1fa))
        }
    }

    // Registers flag, enclosed ideograph and symbol emoji shortcodes in the emoji map.
    internal fun addTwoNinth(): Unit = with(EmojiManager) {
        emojiMap.put(":flag_ic:", intArrayOf(0x1F1EE, 0x1F1E8))
        emojiMap.put(":ic:", intArrayOf(0x1F1EE, 0x1F1E8))
        emojiMap.put(":flag_id:", intArrayOf(0x1F1EE, 0x1F1E9))
        emojiMap.put(":indonesia:", intArrayOf(0x1F1EE, 0x1F1E9))
        emojiMap.put(":flag_ie:", intArrayOf(0x1F1EE, 0x1F1EA))
        emojiMap.put(":ie:", intArrayOf(0x1F1EE, 0x1F1EA))
        emojiMap.put(":flag_il:", intArrayOf(0x1F1EE, 0x1F1F1))
        emojiMap.put(":il:", intArrayOf(0x1F1EE, 0x1F1F1))
        emojiMap.put(":flag_im:", intArrayOf(0x1F1EE, 0x1F1F2))
        emojiMap.put(":im:", intArrayOf(0x1F1EE, 0x1F1F2))
        emojiMap.put(":flag_in:", intArrayOf(0x1F1EE, 0x1F1F3))
        emojiMap.put(":in:", intArrayOf(0x1F1EE, 0x1F1F3))
        emojiMap.put(":flag_io:", intArrayOf(0x1F1EE, 0x1F1F4))
        emojiMap.put(":io:", intArrayOf(0x1F1EE, 0x1F1F4))
        emojiMap.put(":flag_iq:", intArrayOf(0x1F1EE, 0x1F1F6))
        emojiMap.put(":iq:", intArrayOf(0x1F1EE, 0x1F1F6))
        emojiMap.put(":flag_ir:", intArrayOf(0x1F1EE, 0x1F1F7))
        emojiMap.put(":ir:", intArrayOf(0x1F1EE, 0x1F1F7))
        emojiMap.put(":flag_is:", intArrayOf(0x1F1EE, 0x1F1F8))
        emojiMap.put(":is:", intArrayOf(0x1F1EE, 0x1F1F8))
        // ":flag_it:" is i → 0x1F1EE and t = 19 = 0x13 → 0x1F1F9.
        emojiMap.put(":flag_it:", intArrayOf(0x1F1EE, 0x1F1F9))
        emojiMap.put(":it:", intArrayOf(0x1F1EE, 0x1F1F9))
        // J flags start with 0x1F1EF (j = 9). Worked example: ":flag_jp:" below adds p = 15 = 0xF
        // → 0x1F1F5.
        emojiMap.put(":flag_je:", intArrayOf(0x1F1EF, 0x1F1EA))
        emojiMap.put(":je:", intArrayOf(0x1F1EF, 0x1F1EA))
        emojiMap.put(":flag_jm:", intArrayOf(0x1F1EF, 0x1F1F2))
        emojiMap.put(":jm:", intArrayOf(0x1F1EF, 0x1F1F2))
        emojiMap.put(":flag_jo:", intArrayOf(0x1F1EF, 0x1F1F4))
        emojiMap.put(":jo:", intArrayOf(0x1F1EF, 0x1F1F4))
        emojiMap.put(":flag_jp:", intArrayOf(0x1F1EF, 0x1F1F5))
        emojiMap.put(":jp:", intArrayOf(0x1F1EF, 0x1F1F5))
        // K flags start with 0x1F1F0 (k = 10). ":flag_ke:" adds e → 0x1F1EA.
        emojiMap.put(":flag_ke:", intArrayOf(0x1F1F0, 0x1F1EA))
        emojiMap.put(":ke:", intArrayOf(0x1F1F0, 0x1F1EA))
        emojiMap.put(":flag_kg:", intArrayOf(0x1F1F0, 0x1F1EC))
        emojiMap.put(":kg:", intArrayOf(0x1F1F0, 0x1F1EC))
        emojiMap.put(":flag_kh:", intArrayOf(0x1F1F0, 0x1F1ED))
        emojiMap.put(":kh:", intArrayOf(0x1F1F0, 0x1F1ED))
        emojiMap.put(":flag_ki:", intArrayOf(0x1F1F0, 0x1F1EE))
        emojiMap.put(":ki:", intArrayOf(0x1F1F0, 0x1F1EE))
        emojiMap.put(":flag_km:", intArrayOf(0x1F1F0, 0x1F1F2))
        emojiMap.put(":km:", intArrayOf(0x1F1F0, 0x1F1F2))
        emojiMap.put(":flag_kn:", intArrayOf(0x1F1F0, 0x1F1F3))
        emojiMap.put(":kn:", intArrayOf(0x1F1F0, 0x1F1F3))
        emojiMap.put(":flag_kp:", intArrayOf(0x1F1F0, 0x1F1F5))
        emojiMap.put(":kp:", intArrayOf(0x1F1F0, 0x1F1F5))
        emojiMap.put(":flag_kr:", intArrayOf(0x1F1F0, 0x1F1F7))
        emojiMap.put(":kr:", intArrayOf(0x1F1F0, 0x1F1F7))
        emojiMap.put(":flag_kw:", intArrayOf(0x1F1F0, 0x1F1FC))
        emojiMap.put(":kw:", intArrayOf(0x1F1F0, 0x1F1FC))
        emojiMap.put(":flag_ky:", intArrayOf(0x1F1F0, 0x1F1FE))
        emojiMap.put(":ky:", intArrayOf(0x1F1F0, 0x1F1FE))
        emojiMap.put(":flag_kz:", intArrayOf(0x1F1F0, 0x1F1FF))
        emojiMap.put(":kz:", intArrayOf(0x1F1F0, 0x1F1FF))
        // L flags start with 0x1F1F1 (l = 11). ":flag_la:" adds a → 0x1F1E6.
        emojiMap.put(":flag_la:", intArrayOf(0x1F1F1, 0x1F1E6))
        emojiMap.put(":la:", intArrayOf(0x1F1F1, 0x1F1E6))
        emojiMap.put(":flag_lb:", intArrayOf(0x1F1F1, 0x1F1E7))
        emojiMap.put(":lb:", intArrayOf(0x1F1F1, 0x1F1E7))
        emojiMap.put(":flag_lc:", intArrayOf(0x1F1F1, 0x1F1E8))
        emojiMap.put(":lc:", intArrayOf(0x1F1F1, 0x1F1E8))
        emojiMap.put(":flag_li:", intArrayOf(0x1F1F1, 0x1F1EE))
        emojiMap.put(":li:", intArrayOf(0x1F1F1, 0x1F1EE))
        emojiMap.put(":flag_lk:", intArrayOf(0x1F1F1, 0x1F1F0))
        emojiMap.put(":lk:", intArrayOf(0x1F1F1, 0x1F1F0))
        emojiMap.put(":flag_lr:", intArrayOf(0x1F1F1, 0x1F1F7))
        emojiMap.put(":lr:", intArrayOf(0x1F1F1, 0x1F1F7))
        emojiMap.put(":flag_ls:", intArrayOf(0x1F1F1, 0x1F1F8))
        emojiMap.put(":ls:", intArrayOf(0x1F1F1, 0x1F1F8))
        emojiMap.put(":flag_lt:", intArrayOf(0x1F1F1, 0x1F1F9))
        emojiMap.put(":lt:", intArrayOf(0x1F1F1, 0x1F1F9))
        emojiMap.put(":flag_lu:", intArrayOf(0x1F1F1, 0x1F1FA))
        emojiMap.put(":lu:", intArrayOf(0x1F1F1, 0x1F1FA))
        emojiMap.put(":flag_lv:", intArrayOf(0x1F1F1, 0x1F1FB))
        emojiMap.put(":lv:", intArrayOf(0x1F1F1, 0x1F1FB))
        emojiMap.put(":flag_ly:", intArrayOf(0x1F1F1, 0x1F1FE))
        emojiMap.put(":ly:", intArrayOf(0x1F1F1, 0x1F1FE))
        // M flags start with 0x1F1F2 (m = 12). Bare keys such as ":me:", ":my:" and ":ms:" are
        // ordinary entries, so a lookup of ":me:" returns the pair 0x1F1F2, 0x1F1EA.
        emojiMap.put(":flag_ma:", intArrayOf(0x1F1F2, 0x1F1E6))
        emojiMap.put(":ma:", intArrayOf(0x1F1F2, 0x1F1E6))
        emojiMap.put(":flag_mc:", intArrayOf(0x1F1F2, 0x1F1E8))
        emojiMap.put(":mc:", intArrayOf(0x1F1F2, 0x1F1E8))
        emojiMap.put(":flag_md:", intArrayOf(0x1F1F2, 0x1F1E9))
        emojiMap.put(":md:", intArrayOf(0x1F1F2, 0x1F1E9))
        emojiMap.put(":flag_me:", intArrayOf(0x1F1F2, 0x1F1EA))
        emojiMap.put(":me:", intArrayOf(0x1F1F2, 0x1F1EA))
        emojiMap.put(":flag_mf:", intArrayOf(0x1F1F2, 0x1F1EB))
        emojiMap.put(":mf:", intArrayOf(0x1F1F2, 0x1F1EB))
        emojiMap.put(":flag_mg:", intArrayOf(0x1F1F2, 0x1F1EC))
        emojiMap.put(":mg:", intArrayOf(0x1F1F2, 0x1F1EC))
        emojiMap.put(":flag_mh:", intArrayOf(0x1F1F2, 0x1F1ED))
        emojiMap.put(":mh:", intArrayOf(0x1F1F2, 0x1F1ED))
        emojiMap.put(":flag_mk:", intArrayOf(0x1F1F2, 0x1F1F0))
        emojiMap.put(":mk:", intArrayOf(0x1F1F2, 0x1F1F0))
        emojiMap.put(":flag_ml:", intArrayOf(0x1F1F2, 0x1F1F1))
        emojiMap.put(":ml:", intArrayOf(0x1F1F2, 0x1F1F1))
        // ":flag_mm:" holds 0x1F1F2 twice, and the array length is still 2.
        emojiMap.put(":flag_mm:", intArrayOf(0x1F1F2, 0x1F1F2))
        emojiMap.put(":mm:", intArrayOf(0x1F1F2, 0x1F1F2))
        emojiMap.put(":flag_mn:", intArrayOf(0x1F1F2, 0x1F1F3))
        emojiMap.put(":mn:", intArrayOf(0x1F1F2, 0x1F1F3))
        emojiMap.put(":flag_mo:", intArrayOf(0x1F1F2, 0x1F1F4))
        emojiMap.put(":mo:", intArrayOf(0x1F1F2, 0x1F1F4))
        emojiMap.put(":flag_mp:", intArrayOf(0x1F1F2, 0x1F1F5))
        emojiMap.put(":mp:", intArrayOf(0x1F1F2, 0x1F1F5))
        emojiMap.put(":flag_mq:", intArrayOf(0x1F1F2, 0x1F1F6))
        emojiMap.put(":mq:", intArrayOf(0x1F1F2, 0x1F1F6))
        emojiMap.put(":flag_mr:", intArrayOf(0x1F1F2, 0x1F1F7))
        emojiMap.put(":mr:", intArrayOf(0x1F1F2, 0x1F1F7))
        emojiMap.put(":flag_ms:", intArrayOf(0x1F1F2, 0x1F1F8))
        emojiMap.put(":ms:", intArrayOf(0x1F1F2, 0x1F1F8))
        emojiMap.put(":flag_mt:", intArrayOf(0x1F1F2, 0x1F1F9))
        emojiMap.put(":mt:", intArrayOf(0x1F1F2, 0x1F1F9))
        emojiMap.put(":flag_mu:", intArrayOf(0x1F1F2, 0x1F1FA))
        emojiMap.put(":mu:", intArrayOf(0x1F1F2, 0x1F1FA))
        emojiMap.put(":flag_mv:", intArrayOf(0x1F1F2, 0x1F1FB))
        emojiMap.put(":mv:", intArrayOf(0x1F1F2, 0x1F1FB))
        emojiMap.put(":flag_mw:", intArrayOf(0x1F1F2, 0x1F1FC))
        emojiMap.put(":mw:", intArrayOf(0x1F1F2, 0x1F1FC))
        emojiMap.put(":flag_mx:", intArrayOf(0x1F1F2, 0x1F1FD))
        emojiMap.put(":mx:", intArrayOf(0x1F1F2, 0x1F1FD))
        emojiMap.put(":flag_my:", intArrayOf(0x1F1F2, 0x1F1FE))
        emojiMap.put(":my:", intArrayOf(0x1F1F2, 0x1F1FE))
        emojiMap.put(":flag_mz:", intArrayOf(0x1F1F2, 0x1F1FF))
        emojiMap.put(":mz:", intArrayOf(0x1F1F2, 0x1F1FF))
        // N flags start with 0x1F1F3 (n = 13). ":flag_na:" adds a → 0x1F1E6.
        emojiMap.put(":flag_na:", intArrayOf(0x1F1F3, 0x1F1E6))
        emojiMap.put(":na:", intArrayOf(0x1F1F3, 0x1F1E6))
        emojiMap.put(":flag_nc:", intArrayOf(0x1F1F3, 0x1F1E8))
        emojiMap.put(":nc:", intArrayOf(0x1F1F3, 0x1F1E8))
        emojiMap.put(":flag_ne:", intArrayOf(0x1F1F3, 0x1F1EA))
        emojiMap.put(":ne:", intArrayOf(0x1F1F3, 0x1F1EA))
        emojiMap.put(":flag_nf:", intArrayOf(0x1F1F3, 0x1F1EB))
        emojiMap.put(":nf:", intArrayOf(0x1F1F3, 0x1F1EB))
        emojiMap.put(":flag_ng:", intArrayOf(0x1F1F3, 0x1F1EC))
        // The N and G pair (0x1F1F3, 0x1F1EC) takes ":nigeria:" as its short name, while ":ng:"
        // stays 0x1F196 from addOneNinth.
        emojiMap.put(":nigeria:", intArrayOf(0x1F1F3, 0x1F1EC))
        emojiMap.put(":flag_ni:", intArrayOf(0x1F1F3, 0x1F1EE))
        emojiMap.put(":ni:", intArrayOf(0x1F1F3, 0x1F1EE))
        emojiMap.put(":flag_nl:", intArrayOf(0x1F1F3, 0x1F1F1))
        emojiMap.put(":nl:", intArrayOf(0x1F1F3, 0x1F1F1))
        emojiMap.put(":flag_no:", intArrayOf(0x1F1F3, 0x1F1F4))
        emojiMap.put(":no:", intArrayOf(0x1F1F3, 0x1F1F4))
        emojiMap.put(":flag_np:", intArrayOf(0x1F1F3, 0x1F1F5))
        emojiMap.put(":np:", intArrayOf(0x1F1F3, 0x1F1F5))
        emojiMap.put(":flag_nr:", intArrayOf(0x1F1F3, 0x1F1F7))
        emojiMap.put(":nr:", intArrayOf(0x1F1F3, 0x1F1F7))
        emojiMap.put(":flag_nu:", intArrayOf(0x1F1F3, 0x1F1FA))
        emojiMap.put(":nu:", intArrayOf(0x1F1F3, 0x1F1FA))
        emojiMap.put(":flag_nz:", intArrayOf(0x1F1F3, 0x1F1FF))
        emojiMap.put(":nz:", intArrayOf(0x1F1F3, 0x1F1FF))
        // O has a single flag in this list: o = 14 = 0xE → 0x1F1F4, then m = 12 → 0x1F1F2.
        emojiMap.put(":flag_om:", intArrayOf(0x1F1F4, 0x1F1F2))
        emojiMap.put(":om:", intArrayOf(0x1F1F4, 0x1F1F2))
        // P flags start with 0x1F1F5 (p = 15). ":flag_pa:" adds a → 0x1F1E6.
        emojiMap.put(":flag_pa:", intArrayOf(0x1F1F5, 0x1F1E6))
        emojiMap.put(":pa:", intArrayOf(0x1F1F5, 0x1F1E6))
        emojiMap.put(":flag_pe:", intArrayOf(0x1F1F5, 0x1F1EA))
        emojiMap.put(":pe:", intArrayOf(0x1F1F5, 0x1F1EA))
        emojiMap.put(":flag_pf:", intArrayOf(0x1F1F5, 0x1F1EB))
        emojiMap.put(":pf:", intArrayOf(0x1F1F5, 0x1F1EB))
        emojiMap.put(":flag_pg:", intArrayOf(0x1F1F5, 0x1F1EC))
        emojiMap.put(":pg:", intArrayOf(0x1F1F5, 0x1F1EC))
        emojiMap.put(":flag_ph:", intArrayOf(0x1F1F5, 0x1F1ED))
        emojiMap.put(":ph:", intArrayOf(0x1F1F5, 0x1F1ED))
        emojiMap.put(":flag_pk:", intArrayOf(0x1F1F5, 0x1F1F0))
        emojiMap.put(":pk:", intArrayOf(0x1F1F5, 0x1F1F0))
        emojiMap.put(":flag_pl:", intArrayOf(0x1F1F5, 0x1F1F1))
        emojiMap.put(":pl:", intArrayOf(0x1F1F5, 0x1F1F1))
        emojiMap.put(":flag_pm:", intArrayOf(0x1F1F5, 0x1F1F2))
        emojiMap.put(":pm:", intArrayOf(0x1F1F5, 0x1F1F2))
        emojiMap.put(":flag_pn:", intArrayOf(0x1F1F5, 0x1F1F3))
        emojiMap.put(":pn:", intArrayOf(0x1F1F5, 0x1F1F3))
        emojiMap.put(":flag_pr:", intArrayOf(0x1F1F5, 0x1F1F7))
        emojiMap.put(":pr:", intArrayOf(0x1F1F5, 0x1F1F7))
        emojiMap.put(":flag_ps:", intArrayOf(0x1F1F5, 0x1F1F8))
        emojiMap.put(":ps:", intArrayOf(0x1F1F5, 0x1F1F8))
        emojiMap.put(":flag_pt:", intArrayOf(0x1F1F5, 0x1F1F9))
        emojiMap.put(":pt:", intArrayOf(0x1F1F5, 0x1F1F9))
        emojiMap.put(":flag_pw:", intArrayOf(0x1F1F5, 0x1F1FC))
        emojiMap.put(":pw:", intArrayOf(0x1F1F5, 0x1F1FC))
        emojiMap.put(":flag_py:", intArrayOf(0x1F1F5, 0x1F1FE))
        emojiMap.put(":py:", intArrayOf(0x1F1F5, 0x1F1FE))
        // Q: q = 16 = 0x10 → 0x1F1F6, followed by a → 0x1F1E6. This is the only Q flag put here.
        emojiMap.put(":flag_qa:", intArrayOf(0x1F1F6, 0x1F1E6))
        emojiMap.put(":qa:", intArrayOf(0x1F1F6, 0x1F1E6))
        // R flags start with 0x1F1F7 (r = 17). ":flag_re:" adds e → 0x1F1EA.
        emojiMap.put(":flag_re:", intArrayOf(0x1F1F7, 0x1F1EA))
        emojiMap.put(":re:", intArrayOf(0x1F1F7, 0x1F1EA))
        emojiMap.put(":flag_ro:", intArrayOf(0x1F1F7, 0x1F1F4))
        emojiMap.put(":ro:", intArrayOf(0x1F1F7, 0x1F1F4))
        emojiMap.put(":flag_rs:", intArrayOf(0x1F1F7, 0x1F1F8))
        emojiMap.put(":rs:", intArrayOf(0x1F1F7, 0x1F1F8))
        emojiMap.put(":flag_ru:", intArrayOf(0x1F1F7, 0x1F1FA))
        emojiMap.put(":ru:", intArrayOf(0x1F1F7, 0x1F1FA))
        emojiMap.put(":flag_rw:", intArrayOf(0x1F1F7, 0x1F1FC))
        emojiMap.put(":rw:", intArrayOf(0x1F1F7, 0x1F1FC))
        // S flags start with 0x1F1F8 (s = 18). The S and A pair gets two spelled-out aliases,
        // ":saudiarabia:" and ":saudi:". ":sa:" is put near the end of this method with 0x1F202,
        // so the three keys and their values stay apart.
        emojiMap.put(":flag_sa:", intArrayOf(0x1F1F8, 0x1F1E6))
        emojiMap.put(":saudiarabia:", intArrayOf(0x1F1F8, 0x1F1E6))
        emojiMap.put(":saudi:", intArrayOf(0x1F1F8, 0x1F1E6))
        emojiMap.put(":flag_sb:", intArrayOf(0x1F1F8, 0x1F1E7))
        emojiMap.put(":sb:", intArrayOf(0x1F1F8, 0x1F1E7))
        emojiMap.put(":flag_sc:", intArrayOf(0x1F1F8, 0x1F1E8))
        emojiMap.put(":sc:", intArrayOf(0x1F1F8, 0x1F1E8))
        emojiMap.put(":flag_sd:", intArrayOf(0x1F1F8, 0x1F1E9))
        emojiMap.put(":sd:", intArrayOf(0x1F1F8, 0x1F1E9))
        emojiMap.put(":flag_se:", intArrayOf(0x1F1F8, 0x1F1EA))
        emojiMap.put(":se:", intArrayOf(0x1F1F8, 0x1F1EA))
        emojiMap.put(":flag_sg:", intArrayOf(0x1F1F8, 0x1F1EC))
        emojiMap.put(":sg:", intArrayOf(0x1F1F8, 0x1F1EC))
        emojiMap.put(":flag_sh:", intArrayOf(0x1F1F8, 0x1F1ED))
        emojiMap.put(":sh:", intArrayOf(0x1F1F8, 0x1F1ED))
        emojiMap.put(":flag_si:", intArrayOf(0x1F1F8, 0x1F1EE))
        emojiMap.put(":si:", intArrayOf(0x1F1F8, 0x1F1EE))
        emojiMap.put(":flag_sj:", intArrayOf(0x1F1F8, 0x1F1EF))
        emojiMap.put(":sj:", intArrayOf(0x1F1F8, 0x1F1EF))
        emojiMap.put(":flag_sk:", intArrayOf(0x1F1F8, 0x1F1F0))
        emojiMap.put(":sk:", intArrayOf(0x1F1F8, 0x1F1F0))
        emojiMap.put(":flag_sl:", intArrayOf(0x1F1F8, 0x1F1F1))
        emojiMap.put(":sl:", intArrayOf(0x1F1F8, 0x1F1F1))
        emojiMap.put(":flag_sm:", intArrayOf(0x1F1F8, 0x1F1F2))
        emojiMap.put(":sm:", intArrayOf(0x1F1F8, 0x1F1F2))
        emojiMap.put(":flag_sn:", intArrayOf(0x1F1F8, 0x1F1F3))
        emojiMap.put(":sn:", intArrayOf(0x1F1F8, 0x1F1F3))
        emojiMap.put(":flag_so:", intArrayOf(0x1F1F8, 0x1F1F4))
        emojiMap.put(":so:", intArrayOf(0x1F1F8, 0x1F1F4))
        emojiMap.put(":flag_sr:", intArrayOf(0x1F1F8, 0x1F1F7))
        emojiMap.put(":sr:", intArrayOf(0x1F1F8, 0x1F1F7))
        // ":flag_ss:" repeats 0x1F1F8 for both halves.
        emojiMap.put(":flag_ss:", intArrayOf(0x1F1F8, 0x1F1F8))
        emojiMap.put(":ss:", intArrayOf(0x1F1F8, 0x1F1F8))
        emojiMap.put(":flag_st:", intArrayOf(0x1F1F8, 0x1F1F9))
        emojiMap.put(":st:", intArrayOf(0x1F1F8, 0x1F1F9))
        emojiMap.put(":flag_sv:", intArrayOf(0x1F1F8, 0x1F1FB))
        emojiMap.put(":sv:", intArrayOf(0x1F1F8, 0x1F1FB))
        emojiMap.put(":flag_sx:", intArrayOf(0x1F1F8, 0x1F1FD))
        emojiMap.put(":sx:", intArrayOf(0x1F1F8, 0x1F1FD))
        emojiMap.put(":flag_sy:", intArrayOf(0x1F1F8, 0x1F1FE))
        emojiMap.put(":sy:", intArrayOf(0x1F1F8, 0x1F1FE))
        emojiMap.put(":flag_sz:", intArrayOf(0x1F1F8, 0x1F1FF))
        emojiMap.put(":sz:", intArrayOf(0x1F1F8, 0x1F1FF))
        // T flags start with 0x1F1F9 (t = 19). ":flag_ta:" adds a → 0x1F1E6.
        emojiMap.put(":flag_ta:", intArrayOf(0x1F1F9, 0x1F1E6))
        emojiMap.put(":ta:", intArrayOf(0x1F1F9, 0x1F1E6))
        emojiMap.put(":flag_tc:", intArrayOf(0x1F1F9, 0x1F1E8))
        emojiMap.put(":tc:", intArrayOf(0x1F1F9, 0x1F1E8))
        emojiMap.put(":flag_td:", intArrayOf(0x1F1F9, 0x1F1E9))
        emojiMap.put(":td:", intArrayOf(0x1F1F9, 0x1F1E9))
        emojiMap.put(":flag_tf:", intArrayOf(0x1F1F9, 0x1F1EB))
        emojiMap.put(":tf:", intArrayOf(0x1F1F9, 0x1F1EB))
        emojiMap.put(":flag_tg:", intArrayOf(0x1F1F9, 0x1F1EC))
        emojiMap.put(":tg:", intArrayOf(0x1F1F9, 0x1F1EC))
        emojiMap.put(":flag_th:", intArrayOf(0x1F1F9, 0x1F1ED))
        emojiMap.put(":th:", intArrayOf(0x1F1F9, 0x1F1ED))
        emojiMap.put(":flag_tj:", intArrayOf(0x1F1F9, 0x1F1EF))
        emojiMap.put(":tj:", intArrayOf(0x1F1F9, 0x1F1EF))
        emojiMap.put(":flag_tk:", intArrayOf(0x1F1F9, 0x1F1F0))
        emojiMap.put(":tk:", intArrayOf(0x1F1F9, 0x1F1F0))
        emojiMap.put(":flag_tl:", intArrayOf(0x1F1F9, 0x1F1F1))
        emojiMap.put(":tl:", intArrayOf(0x1F1F9, 0x1F1F1))
        emojiMap.put(":flag_tm:", intArrayOf(0x1F1F9, 0x1F1F2))
        // The T and M pair is keyed ":turkmenistan:". ":tm:" maps to 0x2122, 0xFE0F in
        // addOneNinth, so that key keeps its value.
        emojiMap.put(":turkmenistan:", intArrayOf(0x1F1F9, 0x1F1F2))
        emojiMap.put(":flag_tn:", intArrayOf(0x1F1F9, 0x1F1F3))
        emojiMap.put(":tn:", intArrayOf(0x1F1F9, 0x1F1F3))
        emojiMap.put(":flag_to:", intArrayOf(0x1F1F9, 0x1F1F4))
        emojiMap.put(":to:", intArrayOf(0x1F1F9, 0x1F1F4))
        emojiMap.put(":flag_tr:", intArrayOf(0x1F1F9, 0x1F1F7))
        emojiMap.put(":tr:", intArrayOf(0x1F1F9, 0x1F1F7))
        emojiMap.put(":flag_tt:", intArrayOf(0x1F1F9, 0x1F1F9))
        emojiMap.put(":tt:", intArrayOf(0x1F1F9, 0x1F1F9))
        emojiMap.put(":flag_tv:", intArrayOf(0x1F1F9, 0x1F1FB))
        // The T and V pair is reachable only through ":flag_tv:" and ":tuvalu:". Its second half
        // is v = 21 = 0x15 → 0x1F1FB.
        emojiMap.put(":tuvalu:", intArrayOf(0x1F1F9, 0x1F1FB))
        emojiMap.put(":flag_tw:", intArrayOf(0x1F1F9, 0x1F1FC))
        emojiMap.put(":tw:", intArrayOf(0x1F1F9, 0x1F1FC))
        emojiMap.put(":flag_tz:", intArrayOf(0x1F1F9, 0x1F1FF))
        emojiMap.put(":tz:", intArrayOf(0x1F1F9, 0x1F1FF))
        // U flags start with 0x1F1FA (u = 20). ":flag_ua:" adds a → 0x1F1E6.
        emojiMap.put(":flag_ua:", intArrayOf(0x1F1FA, 0x1F1E6))
        emojiMap.put(":ua:", intArrayOf(0x1F1FA, 0x1F1E6))
        emojiMap.put(":flag_ug:", intArrayOf(0x1F1FA, 0x1F1EC))
        emojiMap.put(":ug:", intArrayOf(0x1F1FA, 0x1F1EC))
        emojiMap.put(":flag_um:", intArrayOf(0x1F1FA, 0x1F1F2))
        emojiMap.put(":um:", intArrayOf(0x1F1FA, 0x1F1F2))
        // This pair, u → 0x1F1FA and n = 13 → 0x1F1F3, has only the one key ":united_nations:". It
        // has no ":flag_" form and no two-letter form, unlike every other regional indicator pair
        // in these methods.
        emojiMap.put(":united_nations:", intArrayOf(0x1F1FA, 0x1F1F3))
        // ":flag_us:" is u → 0x1F1FA and s = 18 = 0x12 → 0x1F1F8.
        emojiMap.put(":flag_us:", intArrayOf(0x1F1FA, 0x1F1F8))
        emojiMap.put(":us:", intArrayOf(0x1F1FA, 0x1F1F8))
        emojiMap.put(":flag_uy:", intArrayOf(0x1F1FA, 0x1F1FE))
        emojiMap.put(":uy:", intArrayOf(0x1F1FA, 0x1F1FE))
        emojiMap.put(":flag_uz:", intArrayOf(0x1F1FA, 0x1F1FF))
        emojiMap.put(":uz:", intArrayOf(0x1F1FA, 0x1F1FF))
        // V flags start with 0x1F1FB (v = 21). ":flag_va:" adds a → 0x1F1E6.
        emojiMap.put(":flag_va:", intArrayOf(0x1F1FB, 0x1F1E6))
        emojiMap.put(":va:", intArrayOf(0x1F1FB, 0x1F1E6))
        emojiMap.put(":flag_vc:", intArrayOf(0x1F1FB, 0x1F1E8))
        emojiMap.put(":vc:", intArrayOf(0x1F1FB, 0x1F1E8))
        emojiMap.put(":flag_ve:", intArrayOf(0x1F1FB, 0x1F1EA))
        emojiMap.put(":ve:", intArrayOf(0x1F1FB, 0x1F1EA))
        emojiMap.put(":flag_vg:", intArrayOf(0x1F1FB, 0x1F1EC))
        emojiMap.put(":vg:", intArrayOf(0x1F1FB, 0x1F1EC))
        emojiMap.put(":flag_vi:", intArrayOf(0x1F1FB, 0x1F1EE))
        emojiMap.put(":vi:", intArrayOf(0x1F1FB, 0x1F1EE))
        emojiMap.put(":flag_vn:", intArrayOf(0x1F1FB, 0x1F1F3))
        emojiMap.put(":vn:", intArrayOf(0x1F1FB, 0x1F1F3))
        emojiMap.put(":flag_vu:", intArrayOf(0x1F1FB, 0x1F1FA))
        emojiMap.put(":vu:", intArrayOf(0x1F1FB, 0x1F1FA))
        // W flags start with 0x1F1FC (w = 22). ":flag_wf:" adds f = 5 → 0x1F1EB.
        emojiMap.put(":flag_wf:", intArrayOf(0x1F1FC, 0x1F1EB))
        emojiMap.put(":wf:", intArrayOf(0x1F1FC, 0x1F1EB))
        emojiMap.put(":flag_ws:", intArrayOf(0x1F1FC, 0x1F1F8))
        emojiMap.put(":ws:", intArrayOf(0x1F1FC, 0x1F1F8))
        // X: x = 23 = 0x17 → 0x1F1FD, then k = 10 → 0x1F1F0.
        emojiMap.put(":flag_xk:", intArrayOf(0x1F1FD, 0x1F1F0))
        emojiMap.put(":xk:", intArrayOf(0x1F1FD, 0x1F1F0))
        // Y flags start with 0x1F1FE (y = 24). ":flag_ye:" adds e → 0x1F1EA.
        emojiMap.put(":flag_ye:", intArrayOf(0x1F1FE, 0x1F1EA))
        emojiMap.put(":ye:", intArrayOf(0x1F1FE, 0x1F1EA))
        emojiMap.put(":flag_yt:", intArrayOf(0x1F1FE, 0x1F1F9))
        emojiMap.put(":yt:", intArrayOf(0x1F1FE, 0x1F1F9))
        // Z flags start with 0x1F1FF (z = 25), the highest regional indicator. ":flag_za:" adds a
        // → 0x1F1E6.
        emojiMap.put(":flag_za:", intArrayOf(0x1F1FF, 0x1F1E6))
        emojiMap.put(":za:", intArrayOf(0x1F1FF, 0x1F1E6))
        emojiMap.put(":flag_zm:", intArrayOf(0x1F1FF, 0x1F1F2))
        emojiMap.put(":zm:", intArrayOf(0x1F1FF, 0x1F1F2))
        emojiMap.put(":flag_zw:", intArrayOf(0x1F1FF, 0x1F1FC))
        emojiMap.put(":zw:", intArrayOf(0x1F1FF, 0x1F1FC))
        emojiMap.put(":koko:", intArrayOf(0x1F201))
        // ":sa:" is 0x1F202, one above ":koko:". It is a separate key from ":saudi:" and
        // ":saudiarabia:", which hold the S and A indicator pair.
        emojiMap.put(":sa:", intArrayOf(0x1F202))
        // Keys such as ":u7121:" are matched as plain strings like any other name. The values are
        // 0x1F21A, 0x1F22F, then 0x1F232 through 0x1F23A in order. Worked example: ":u55b6:" is
        // 0x1F232 + 8 = 0x1F23A.
        emojiMap.put(":u7121:", intArrayOf(0x1F21A))
        emojiMap.put(":u6307:", intArrayOf(0x1F22F))
        emojiMap.put(":u7981:", intArrayOf(0x1F232))
        emojiMap.put(":u7a7a:", intArrayOf(0x1F233))
        emojiMap.put(":u5408:", intArrayOf(0x1F234))
        emojiMap.put(":u6e80:", intArrayOf(0x1F235))
        emojiMap.put(":u6709:", intArrayOf(0x1F236))
        emojiMap.put(":u6708:", intArrayOf(0x1F237))
        emojiMap.put(":u7533:", intArrayOf(0x1F238))
        emojiMap.put(":u5272:", intArrayOf(0x1F239))
        emojiMap.put(":u55b6:", intArrayOf(0x1F23A))
        // 0x1F250 and 0x1F251 are the last single values before the run that starts at 0x1F300.
        emojiMap.put(":ideograph_advantage:", intArrayOf(0x1F250))
        emojiMap.put(":accept:", intArrayOf(0x1F251))
        // Values from here are mostly consecutive. Worked example: ":volcano:" is 0x1F30B.
        // ":rainbow:" at 0x1F308 is the code point that the rainbow flag sequence in addThreeNinth
        // joins to the white flag.
        emojiMap.put(":cyclone:", intArrayOf(0x1F300))
        emojiMap.put(":foggy:", intArrayOf(0x1F301))
        emojiMap.put(":closed_umbrella:", intArrayOf(0x1F302))
        emojiMap.put(":night_with_stars:", intArrayOf(0x1F303))
        emojiMap.put(":sunrise_over_mountains:", intArrayOf(0x1F304))
        emojiMap.put(":sunrise:", intArrayOf(0x1F305))
        emojiMap.put(":city_dusk:", intArrayOf(0x1F306))
        emojiMap.put(":city_sunset:", intArrayOf(0x1F307))
        emojiMap.put(":city_sunrise:", intArrayOf(0x1F307))
        emojiMap.put(":rainbow:", intArrayOf(0x1F308))
        emojiMap.put(":bridge_at_night:", intArrayOf(0x1F309))
        emojiMap.put(":ocean:", intArrayOf(0x1F30A))
        emojiMap.put(":volcano:", intArrayOf(0x1F30B))
        emojiMap.put(":milky_way:", intArrayOf(0x1F30C))
        emojiMap.put(":earth_africa:", intArrayOf(0x1F30D))
        emojiMap.put(":earth_americas:", intArrayOf(0x1F30E))
        emojiMap.put(":earth_asia:", intArrayOf(0x1F30F))
        emojiMap.put(":globe_with_meridians:", intArrayOf(0x1F310))
        // The eight moon phase keys run from 0x1F311 to 0x1F318 in order. Worked example:
        // ":full_moon:" is the fifth, 0x1F311 + 4 = 0x1F315. The moons with faces follow at
        // 0x1F31A to 0x1F31D.
        emojiMap.put(":new_moon:", intArrayOf(0x1F311))
        emojiMap.put(":waxing_crescent_moon:", intArrayOf(0x1F312))
        emojiMap.put(":first_quarter_moon:", intArrayOf(0x1F313))
        emojiMap.put(":waxing_gibbous_moon:", intArrayOf(0x1F314))
        emojiMap.put(":full_moon:", intArrayOf(0x1F315))
        emojiMap.put(":waning_gibbous_moon:", intArrayOf(0x1F316))
        emojiMap.put(":last_quarter_moon:", intArrayOf(0x1F317))
        emojiMap.put(":waning_crescent_moon:", intArrayOf(0x1F318))
        emojiMap.put(":crescent_moon:", intArrayOf(0x1F319))
        emojiMap.put(":new_moon_with_face:", intArrayOf(0x1F31A))
        emojiMap.put(":first_quarter_moon_with_face:", intArrayOf(0x1F31B))
        emojiMap.put(":last_quarter_moon_with_face:", intArrayOf(0x1F31C))
        emojiMap.put(":full_moon_with_face:", intArrayOf(0x1F31D))
        emojiMap.put(":sun_with_face:", intArrayOf(0x1F31E))
        emojiMap.put(":star2:", intArrayOf(0x1F31F))
        emojiMap.put(":stars:", intArrayOf(0x1F320))
        emojiMap.put(":thermometer:", intArrayOf(0x1F321))
        // The weather keys come in pairs, a short name and a longer "with" or "behind" name, each
        // pair holding one code point. For example, ":cloud_rain:" and ":cloud_with_rain:" both
        // hold 0x1F327, so a change to one value must be repeated on its partner.
        emojiMap.put(":white_sun_small_cloud:", intArrayOf(0x1F324))
        emojiMap.put(":white_sun_with_small_cloud:", intArrayOf(0x1F324))
        emojiMap.put(":white_sun_cloud:", intArrayOf(0x1F325))
        emojiMap.put(":white_sun_behind_cloud:", intArrayOf(0x1F325))
        emojiMap.put(":white_sun_rain_cloud:", intArrayOf(0x1F326))
        emojiMap.put(":white_sun_behind_cloud_with_rain:", intArrayOf(0x1F326))
        emojiMap.put(":cloud_rain:", intArrayOf(0x1F327))
        emojiMap.put(":cloud_with_rain:", intArrayOf(0x1F327))
        emojiMap.put(":cloud_snow:", intArrayOf(0x1F328))
        emojiMap.put(":cloud_with_snow:", intArrayOf(0x1F328))
        emojiMap.put(":cloud_lightning:", intArrayOf(0x1F329))
        emojiMap.put(":cloud_with_lightning:", intArrayOf(0x1F329))
        emojiMap.put(":cloud_tornado:", intArrayOf(0x1F32A))
        emojiMap.put(":cloud_with_tornado:", intArrayOf(0x1F32A))
        emojiMap.put(":fog:", intArrayOf(0x1F32B))
        emojiMap.put(":wind_blowing_face:", intArrayOf(0x1F32C))
        emojiMap.put(":hotdog:", intArrayOf(0x1F32D))
        emojiMap.put(":hot_dog:", intArrayOf(0x1F32D))
        emojiMap.put(":taco:", intArrayOf(0x1F32E))
        emojiMap.put(":burrito:", intArrayOf(0x1F32F))
        // The plant keys are consecutive from 0x1F330. Worked example: ":rose:" is 0x1F330 + 9 =
        // 0x1F339.
        emojiMap.put(":chestnut:", intArrayOf(0x1F330))
        emojiMap.put(":seedling:", intArrayOf(0x1F331))
        emojiMap.put(":evergreen_tree:", intArrayOf(0x1F332))
        emojiMap.put(":deciduous_tree:", intArrayOf(0x1F333))
        emojiMap.put(":palm_tree:", intArrayOf(0x1F334))
        emojiMap.put(":cactus:", intArrayOf(0x1F335))
        emojiMap.put(":hot_pepper:", intArrayOf(0x1F336))
        emojiMap.put(":tulip:", intArrayOf(0x1F337))
        emojiMap.put(":cherry_blossom:", intArrayOf(0x1F338))
        emojiMap.put(":rose:", intArrayOf(0x1F339))
        emojiMap.put(":hibiscus:", intArrayOf(0x1F33A))
        emojiMap.put(":sunflower:", intArrayOf(0x1F33B))
        emojiMap.put(":blossom:", intArrayOf(0x1F33C))
        emojiMap.put(":corn:", intArrayOf(0x1F33D))
        emojiMap.put(":ear_of_rice:", intArrayOf(0x1F33E))
        emojiMap.put(":herb:", intArrayOf(0x1F33F))
        emojiMap.put(":four_leaf_clover:", intArrayOf(0x1F340))
        emojiMap.put(":maple_leaf:", intArrayOf(0x1F341))
        emojiMap.put(":fallen_leaf:", intArrayOf(0x1F342))
        emojiMap.put(":leaves:", intArrayOf(0x1F343))
        emojiMap.put(":mushroom:", intArrayOf(0x1F344))
        // Fruit and food run on from ":tomato:" at 0x1F345. ":apple:" (0x1F34E) and
        // ":green_apple:" (0x1F34F) are distinct code points, not aliases.
        emojiMap.put(":tomato:", intArrayOf(0x1F345))
        emojiMap.put(":eggplant:", intArrayOf(0x1F346))
        emojiMap.put(":grapes:", intArrayOf(0x1F347))
        emojiMap.put(":melon:", intArrayOf(0x1F348))
        emojiMap.put(":watermelon:", intArrayOf(0x1F349))
        emojiMap.put(":tangerine:", intArrayOf(0x1F34A))
        emojiMap.put(":lemon:", intArrayOf(0x1F34B))
        emojiMap.put(":banana:", intArrayOf(0x1F34C))
        emojiMap.put(":pineapple:", intArrayOf(0x1F34D))
        emojiMap.put(":apple:", intArrayOf(0x1F34E))
        emojiMap.put(":green_apple:", intArrayOf(0x1F34F))
        emojiMap.put(":pear:", intArrayOf(0x1F350))
        emojiMap.put(":peach:", intArrayOf(0x1F351))
        emojiMap.put(":cherries:", intArrayOf(0x1F352))
        emojiMap.put(":strawberry:", intArrayOf(0x1F353))
        emojiMap.put(":hamburger:", intArrayOf(0x1F354))
        emojiMap.put(":pizza:", intArrayOf(0x1F355))
        emojiMap.put(":meat_on_bone:", intArrayOf(0x1F356))
        emojiMap.put(":poultry_leg:", intArrayOf(0x1F357))
        emojiMap.put(":rice_cracker:", intArrayOf(0x1F358))
        emojiMap.put(":rice_ball:", intArrayOf(0x1F359))
        emojiMap.put(":rice:", intArrayOf(0x1F35A))
        emojiMap.put(":curry:", intArrayOf(0x1F35B))
        emojiMap.put(":ramen:", intArrayOf(0x1F35C))
        emojiMap.put(":spaghetti:", intArrayOf(0x1F35D))
        emojiMap.put(":bread:", intArrayOf(0x1F35E))
        emojiMap.put(":fries:", intArrayOf(0x1F35F))
        emojiMap.put(":sweet_potato:", intArrayOf(0x1F360))
        emojiMap.put(":dango:", intArrayOf(0x1F361))
        emojiMap.put(":oden:", intArrayOf(0x1F362))
        emojiMap.put(":sushi:", intArrayOf(0x1F363))
        emojiMap.put(":fried_shrimp:", intArrayOf(0x1F364))
        emojiMap.put(":fish_cake:", intArrayOf(0x1F365))
        emojiMap.put(":icecream:", intArrayOf(0x1F366))
        emojiMap.put(":shaved_ice:", intArrayOf(0x1F367))
        emojiMap.put(":ice_cream:", intArrayOf(0x1F368))
        emojiMap.put(":doughnut:", intArrayOf(0x1F369))
        emojiMap.put(":cookie:", intArrayOf(0x1F36A))
        emojiMap.put(":chocolate_bar:", intArrayOf(0x1F36B))
        emojiMap.put(":candy:", intArrayOf(0x1F36C))
        emojiMap.put(":lollipop:", intArrayOf(0x1F36D))
        // ":custard:", ":pudding:" and ":flan:" all share 0x1F36E. Each put allocates its own
        // array, so there are three equal arrays.
        emojiMap.put(":custard:", intArrayOf(0x1F36E))
        emojiMap.put(":pudding:", intArrayOf(0x1F36E))
        emojiMap.put(":flan:", intArrayOf(0x1F36E))
        emojiMap.put(":honey_pot:", intArrayOf(0x1F36F))
        emojiMap.put(":cake:", intArrayOf(0x1F370))
        emojiMap.put(":bento:", intArrayOf(0x1F371))
        emojiMap.put(":stew:", intArrayOf(0x1F372))
        // ":cooking:" is 0x1F373. addFourNinth writes it in decimal as 127859 when joining it
        // after a man or woman for the cook sequences: 65536 + 0xF373 (62323) = 127859.
        emojiMap.put(":cooking:", intArrayOf(0x1F373))
        emojiMap.put(":fork_and_knife:", intArrayOf(0x1F374))
        emojiMap.put(":tea:", intArrayOf(0x1F375))
        emojiMap.put(":sake:", intArrayOf(0x1F376))
        emojiMap.put(":wine_glass:", intArrayOf(0x1F377))
        emojiMap.put(":cocktail:", intArrayOf(0x1F378))
        emojiMap.put(":tropical_drink:", intArrayOf(0x1F379))
        emojiMap.put(":beer:", intArrayOf(0x1F37A))
        emojiMap.put(":beers:", intArrayOf(0x1F37B))
        emojiMap.put(":baby_bottle:", intArrayOf(0x1F37C))
        emojiMap.put(":fork_knife_plate:", intArrayOf(0x1F37D))
        emojiMap.put(":fork_and_knife_with_plate:", intArrayOf(0x1F37D))
        emojiMap.put(":champagne:", intArrayOf(0x1F37E))
        emojiMap.put(":bottle_with_popping_cork:", intArrayOf(0x1F37E))
        emojiMap.put(":popcorn:", intArrayOf(0x1F37F))
        emojiMap.put(":ribbon:", intArrayOf(0x1F380))
        emojiMap.put(":gift:", intArrayOf(0x1F381))
        emojiMap.put(":birthday:", intArrayOf(0x1F382))
        emojiMap.put(":jack_o_lantern:", intArrayOf(0x1F383))
        emojiMap.put(":christmas_tree:", intArrayOf(0x1F384))
        // ":santa:" is the first base in this method with tone variants. The modifiers are written
        // 0x1F3FB to 0x1F3FF in upper case, which are the same Ints as the lower-case 0x1f3fb used
        // in addOneNinth.
        emojiMap.put(":santa:", intArrayOf(0x1F385))
        emojiMap.put(":santa_tone1:", intArrayOf(0x1F385, 0x1F3FB))
        emojiMap.put(":santa_tone2:", intArrayOf(0x1F385, 0x1F3FC))
        emojiMap.put(":santa_tone3:", intArrayOf(0x1F385, 0x1F3FD))
        emojiMap.put(":santa_tone4:", intArrayOf(0x1F385, 0x1F3FE))
        emojiMap.put(":santa_tone5:", intArrayOf(0x1F385, 0x1F3FF))
        emojiMap.put(":fireworks:", intArrayOf(0x1F386))
        emojiMap.put(":sparkler:", intArrayOf(0x1F387))
        emojiMap.put(":balloon:", intArrayOf(0x1F388))
        emojiMap.put(":tada:", intArrayOf(0x1F389))
        emojiMap.put(":confetti_ball:", intArrayOf(0x1F38A))
        emojiMap.put(":tanabata_tree:", intArrayOf(0x1F38B))
        emojiMap.put(":crossed_flags:", intArrayOf(0x1F38C))
        emojiMap.put(":bamboo:", intArrayOf(0x1F38D))
        emojiMap.put(":dolls:", intArrayOf(0x1F38E))
        emojiMap.put(":flags:", intArrayOf(0x1F38F))
        emojiMap.put(":wind_chime:", intArrayOf(0x1F390))
        emojiMap.put(":rice_scene:", intArrayOf(0x1F391))
        emojiMap.put(":school_satchel:", intArrayOf(0x1F392))
        // ":mortar_board:" 0x1F393 is the object in the student sequences, written there as
        // 127891: 65536 + 0xF393 (62355) = 127891.
        emojiMap.put(":mortar_board:", intArrayOf(0x1F393))
        emojiMap.put(":military_medal:", intArrayOf(0x1F396))
        emojiMap.put(":reminder_ribbon:", intArrayOf(0x1F397))
        emojiMap.put(":microphone2:", intArrayOf(0x1F399))
        emojiMap.put(":studio_microphone:", intArrayOf(0x1F399))
        emojiMap.put(":level_slider:", intArrayOf(0x1F39A))
        emojiMap.put(":control_knobs:", intArrayOf(0x1F39B))
        emojiMap.put(":film_frames:", intArrayOf(0x1F39E))
        emojiMap.put(":tickets:", intArrayOf(0x1F39F))
        emojiMap.put(":admission_tickets:", intArrayOf(0x1F39F))
        emojiMap.put(":carousel_horse:", intArrayOf(0x1F3A0))
        emojiMap.put(":ferris_wheel:", intArrayOf(0x1F3A1))
        emojiMap.put(":roller_coaster:", intArrayOf(0x1F3A2))
        emojiMap.put(":fishing_pole_and_fish:", intArrayOf(0x1F3A3))
        // ":microphone:" 0x1F3A4 is the object in the singer sequences, written as 127908: 65536 +
        // 0xF3A4 (62372) = 127908.
        emojiMap.put(":microphone:", intArrayOf(0x1F3A4))
        emojiMap.put(":movie_camera:", intArrayOf(0x1F3A5))
        // ":cinema:" at 0x1F3A6 is the last key here. addThreeNinth starts one code point higher,
        // with ":headphones:" at 0x1F3A7.
        emojiMap.put(":cinema:", intArrayOf(0x1F3A6))
    }

    /**
     * Registers a group of emoji shortcodes (sports, places, animals, gestures and people)
     * in the shared emoji map of [EmojiManager].
     */
    internal fun addThreeNinth() {
        // This method spells out EmojiManager.emojiMap on every line instead of using with. Both
        // forms reach the same map, so the choice has no effect on what is stored.
        EmojiManager.emojiMap.put(":headphones:", intArrayOf(0x1F3A7))
        // ":art:" 0x1F3A8 is the object in the artist sequences, written there as 127912: 65536 +
        // 0xF3A8 (62376) = 127912.
        EmojiManager.emojiMap.put(":art:", intArrayOf(0x1F3A8))
        EmojiManager.emojiMap.put(":tophat:", intArrayOf(0x1F3A9))
        EmojiManager.emojiMap.put(":circus_tent:", intArrayOf(0x1F3AA))
        EmojiManager.emojiMap.put(":ticket:", intArrayOf(0x1F3AB))
        EmojiManager.emojiMap.put(":clapper:", intArrayOf(0x1F3AC))

        EmojiManager.emojiMap.put(":performing_arts:", intArrayOf(0x1F3AD))
        EmojiManager.emojiMap.put(":video_game:", intArrayOf(0x1F3AE))
        EmojiManager.emojiMap.put(":dart:", intArrayOf(0x1F3AF))

        EmojiManager.emojiMap.put(":slot_machine:", intArrayOf(0x1F3B0))
        // ":8ball:" begins with a digit after the colon. Keys are free-form strings, and nothing
        // here requires a name to start with a letter.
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
        // Modifiers are written 0x01F3FB and so on in this method. The leading zero does not
        // change the Int, so ":snowboarder_tone1:" holds 0x1F3C2, 0x1F3FB. Each snowboarder tone
        // has both a "_toneN" name and a spelled-out skin tone name.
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

        // ":person_running:" and ":runner:" share the bare 0x1F3C3, and each toned form below also
        // gets both names.
        EmojiManager.emojiMap.put(":person_running:", intArrayOf(0x1F3C3))
        EmojiManager.emojiMap.put(":runner:", intArrayOf(0x1F3C3))
        // Running, surfing and swimming put no 0xFE0F after the base. The woman form is 0x1F3C3,
        // 0x200D, 0x2640, 0xFE0F, four elements, one fewer than the bouncing ball form in
        // addOneNinth. The trailing 0x0FE0F equals 0xFE0F.
        EmojiManager.emojiMap.put(":woman_running:", intArrayOf(0x1F3C3, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running:", intArrayOf(0x1F3C3, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":person_running_tone1:", intArrayOf(0x1F3C3, 0x01F3FB))
        EmojiManager.emojiMap.put(":runner_tone1:", intArrayOf(0x1F3C3, 0x01F3FB))
        // With a tone, the modifier sits straight after the base: 0x1F3C3, 0x1F3FB, 0x200D,
        // 0x2640, 0xFE0F, five elements. The neutral toned runner keeps only the first two.
        EmojiManager.emojiMap.put(":woman_running_tone1:", intArrayOf(0x1F3C3, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":woman_running_light_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FB, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_tone1:", intArrayOf(0x1F3C3, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_running_light_skin_tone:", intArrayOf(0x1F3C3, 0x01F3FB, 0x200D, 0x2642, 0x0FE0F))
        // Tones 2 to 5 repeat the same six-key pattern. Worked example: the tone5 entries carry
        // 0x1F3FA + 5 = 0x1F3FF. Only the gendered running keys get spelled-out skin tone names;
        // the neutral ones use only the "_toneN" forms.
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
        // Surfing follows the running layout with base 0x1F3C4, one above the runner.
        // ":person_surfing:" and ":surfer:" share that bare value.
        EmojiManager.emojiMap.put(":person_surfing:", intArrayOf(0x1F3C4))

        EmojiManager.emojiMap.put(":surfer:", intArrayOf(0x1F3C4))
        EmojiManager.emojiMap.put(":woman_surfing:", intArrayOf(0x1F3C4, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_surfing:", intArrayOf(0x1F3C4, 0x200D, 0x2642, 0x0FE0F))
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
        // ":medal:" and ":sports_medal:" both hold 0x1F3C5.
        EmojiManager.emojiMap.put(":medal:", intArrayOf(0x1F3C5))

        EmojiManager.emojiMap.put(":sports_medal:", intArrayOf(0x1F3C5))
        EmojiManager.emojiMap.put(":trophy:", intArrayOf(0x1F3C6))
        EmojiManager.emojiMap.put(":horse_racing:", intArrayOf(0x1F3C7))
        // Horse racing gets tones but no gendered or spelled-out forms. Each toned key is 0x1F3C7
        // followed by one modifier.
        EmojiManager.emojiMap.put(":horse_racing_tone1:", intArrayOf(0x1F3C7, 0x01F3FB))
        EmojiManager.emojiMap.put(":horse_racing_tone2:", intArrayOf(0x1F3C7, 0x01F3FC))
        EmojiManager.emojiMap.put(":horse_racing_tone3:", intArrayOf(0x1F3C7, 0x01F3FD))
        EmojiManager.emojiMap.put(":horse_racing_tone4:", intArrayOf(0x1F3C7, 0x01F3FE))
        EmojiManager.emojiMap.put(":horse_racing_tone5:", intArrayOf(0x1F3C7, 0x01F3FF))
        EmojiManager.emojiMap.put(":football:", intArrayOf(0x1F3C8))

        EmojiManager.emojiMap.put(":rugby_football:", intArrayOf(0x1F3C9))
        // Swimming, with base 0x1F3CA, repeats the running layout: no 0xFE0F after the base, four
        // elements when gendered and five when toned.
        EmojiManager.emojiMap.put(":person_swimming:", intArrayOf(0x1F3CA))

        EmojiManager.emojiMap.put(":swimmer:", intArrayOf(0x1F3CA))
        EmojiManager.emojiMap.put(":woman_swimming:", intArrayOf(0x1F3CA, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_swimming:", intArrayOf(0x1F3CA, 0x200D, 0x2642, 0x0FE0F))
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
        // Weight lifting has three neutral names, and every neutral toned variant below also gets
        // all three, so a change to one tone touches three lines.
        EmojiManager.emojiMap.put(":person_lifting_weights:", intArrayOf(0x1F3CB))

        EmojiManager.emojiMap.put(":lifter:", intArrayOf(0x1F3CB))
        EmojiManager.emojiMap.put(":weight_lifter:", intArrayOf(0x1F3CB))
        // Like bouncing ball, weight lifting puts 0xFE0F after the base in its gendered forms; the
        // man is 0x1F3CB, 0xFE0F, 0x200D, 0x2642, 0xFE0F. In the toned forms the modifier replaces
        // that first 0xFE0F, so the length stays five.
        EmojiManager.emojiMap.put(":woman_lifting_weights:", intArrayOf(0x1F3CB, 0x0FE0F, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_lifting_weights:", intArrayOf(0x1F3CB, 0x0FE0F, 0x200D, 0x2642, 0x0FE0F))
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
        EmojiManager.emojiMap.put(":person_golfing:", intArrayOf(0x1F3CC))

        EmojiManager.emojiMap.put(":golfer:", intArrayOf(0x1F3CC))
        // Golfing has the same shape as weight lifting. The untoned form has base 0x1F3CC and
        // 0xFE0F before the joiner; the toned form has the modifier in the selector's place.
        EmojiManager.emojiMap.put(":woman_golfing:", intArrayOf(0x1F3CC, 0x0FE0F, 0x200D, 0x2640, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_golfing:", intArrayOf(0x1F3CC, 0x0FE0F, 0x200D, 0x2642, 0x0FE0F))
        // Unlike the runner, the neutral toned golfer also has a spelled-out name:
        // ":person_golfing_light_skin_tone:" sits beside ":person_golfing_tone1:", and both hold
        // 0x1F3CC, 0x1F3FB.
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
        // The vehicles and sports from 0x1F3CD onward are single code points again, most with a
        // second alias. For example, ":ping_pong:" and ":table_tennis:" both hold 0x1F3D3.
        EmojiManager.emojiMap.put(":motorcycle:", intArrayOf(0x1F3CD))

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

        // ":school:" 0x1F3EB is the object in the teacher sequences, written as 127979: 65536 +
        // 0xF3EB (62443) = 127979.
        EmojiManager.emojiMap.put(":school:", intArrayOf(0x1F3EB))

        EmojiManager.emojiMap.put(":department_store:", intArrayOf(0x1F3EC))
        // ":factory:" 0x1F3ED is the object in the factory worker sequences, written as 127981:
        // 65536 + 0xF3ED (62445) = 127981.
        EmojiManager.emojiMap.put(":factory:", intArrayOf(0x1F3ED))

        EmojiManager.emojiMap.put(":izakaya_lantern:", intArrayOf(0x1F3EE))

        EmojiManager.emojiMap.put(":japanese_castle:", intArrayOf(0x1F3EF))

        EmojiManager.emojiMap.put(":european_castle:", intArrayOf(0x1F3F0))

        EmojiManager.emojiMap.put(":flag_white:", intArrayOf(0x1F3F3))
        EmojiManager.emojiMap.put(":waving_white_flag:", intArrayOf(0x1F3F3))
        // The rainbow flag is the white flag 0x1F3F3, then 0xFE0F, the joiner 0x200D, and 0x1F308,
        // which addTwoNinth stores as ":rainbow:". Two keys share these four values.
        EmojiManager.emojiMap.put(":rainbow_flag:", intArrayOf(0x1F3F3, 0x0FE0F, 0x200D, 0x1F308))
        EmojiManager.emojiMap.put(":gay_pride_flag:", intArrayOf(0x1F3F3, 0x0FE0F, 0x200D, 0x1F308))

        EmojiManager.emojiMap.put(":flag_black:", intArrayOf(0x1F3F4))
        EmojiManager.emojiMap.put(":waving_black_flag:", intArrayOf(0x1F3F4))
        // The pirate flag joins the black flag 0x1F3F4 to 0x2620, the ":skull_crossbones:" code
        // point from addOneNinth. 0x00200D and 0x002620 are just zero-padded forms of 0x200D and
        // 0x2620. No 0xFE0F follows the flag; one follows the skull only.
        EmojiManager.emojiMap.put(":pirate_flag:", intArrayOf(0x1F3F4, 0x00200D, 0x002620, 0x0FE0F))

        // These three flags are tag sequences: the black flag 0x1F3F4, five tag characters from
        // the 0xE0000 block, and the cancel tag 0xE007F that closes the sequence, seven elements
        // in all. The entries share their first two tags, 0xE0067 and 0xE0062, and differ only in
        // the next three.
        EmojiManager.emojiMap.put(":england:", intArrayOf(0x1F3F4, 0xE0067, 0xE0062, 0xE0065, 0xE006E, 0xE0067, 0xE007F))
        EmojiManager.emojiMap.put(":scotland:", intArrayOf(0x1F3F4, 0xE0067, 0xE0062, 0xE0073, 0xE0063, 0xE0074, 0xE007F))
        EmojiManager.emojiMap.put(":wales:", intArrayOf(0x1F3F4, 0xE0067, 0xE0062, 0xE0077, 0xE006C, 0xE0073, 0xE007F))
        EmojiManager.emojiMap.put(":rosette:", intArrayOf(0x1F3F5))

        EmojiManager.emojiMap.put(":label:", intArrayOf(0x1F3F7))
        EmojiManager.emojiMap.put(":badminton:", intArrayOf(0x1F3F8))
        EmojiManager.emojiMap.put(":bow_and_arrow:", intArrayOf(0x1F3F9))

        EmojiManager.emojiMap.put(":archery:", intArrayOf(0x1F3F9))
        EmojiManager.emojiMap.put(":amphora:", intArrayOf(0x1F3FA))

        // The five modifiers are also stored alone under ":tone1:" to ":tone5:". They are the same
        // values appended to bases throughout these methods, so ":tone3:" holds 0x1F3FD, the
        // modifier in every "_tone3" entry.
        EmojiManager.emojiMap.put(":tone1:", intArrayOf(0x1F3FB))
        EmojiManager.emojiMap.put(":tone2:", intArrayOf(0x1F3FC))
        EmojiManager.emojiMap.put(":tone3:", intArrayOf(0x1F3FD))
        EmojiManager.emojiMap.put(":tone4:", intArrayOf(0x1F3FE))
        EmojiManager.emojiMap.put(":tone5:", intArrayOf(0x1F3FF))
        // The animal keys run consecutively from 0x1F400. Worked example: ":dragon:" is 0x1F400 +
        // 9 = 0x1F409. Keys ending in "2" hold different code points from the plain names further
        // down; for example, ":cow2:" is 0x1F404 and ":cow:" is 0x1F42E.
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
        // ":feet:" and ":paw_prints:" both hold 0x1F43E.
        EmojiManager.emojiMap.put(":feet:", intArrayOf(0x1F43E))

        EmojiManager.emojiMap.put(":paw_prints:", intArrayOf(0x1F43E))
        EmojiManager.emojiMap.put(":chipmunk:", intArrayOf(0x1F43F))

        EmojiManager.emojiMap.put(":eyes:", intArrayOf(0x1F440))
        EmojiManager.emojiMap.put(":eye:", intArrayOf(0x1F441))
        // ":eye_in_speech_bubble:" is five elements: 0x1F441, 0xFE0F, the joiner, 0x1F5E8 and
        // 0xFE0F. Both joined parts carry a selector, unlike the running sequences, where only the
        // sign does.
        EmojiManager.emojiMap.put(":eye_in_speech_bubble:", intArrayOf(0x1F441, 0x0FE0F, 0x200D, 0x1F5E8, 0x0FE0F))
        EmojiManager.emojiMap.put(":ear:", intArrayOf(0x1F442))
        // The toned ear and nose keys append one modifier each. The bare ":ear:" is one element
        // and each toned form is two.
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
        // ":point_up_2:" (0x1F446) is a different code point from ":point_up:" (0x261D) in
        // addOneNinth. The "2" is part of the key, not a tone.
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
        // ":thumbsup:", ":+1:" and ":thumbup:" all share 0x1F44D, and each tone gets all three
        // names. Keys may contain "+" because they are compared as plain strings.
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

        // Thumbs down mirrors that layout with 0x1F44E and the ":-1:" name, again three keys per
        // tone.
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
        // The clothing keys are consecutive from 0x1F451. Worked example: ":kimono:" is 0x1F451 +
        // 7 = 0x1F458.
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
        // ":boy:" 0x1F466 and ":girl:" 0x1F467 are the children in the family sequences, written
        // there as 128102 and 128103: 65536 + 0xF466 (62566) = 128102.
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
        // ":man:" is 0x1F468. addFourNinth writes it as 128104 at the start of every man sequence.
        EmojiManager.emojiMap.put(":man:", intArrayOf(0x1F468))

        // These are the first profession sequences: man, joiner, object, 0xFE0F. 0x2695 and 0x2696
        // are the ":medical_symbol:" and ":scales:" values from addOneNinth. addFourNinth puts the
        // remaining man sequences, untoned and toned.
        EmojiManager.emojiMap.put(":man_health_worker:", intArrayOf(0x1F468, 0x200D, 0x2695, 0x0FE0F))
        EmojiManager.emojiMap.put(":man_judge:", intArrayOf(0x1F468, 0x200D, 0x2696, 0x0FE0F))
    }

    /**
     * Puts the man, woman, family and police officer sequences, with every value written as a
     * decimal code point. Decimal and hex literals give the same Ints: 128104 is 0x1F468, 8205 is
     * the joiner 0x200D, 65039 is 0xFE0F, and 127995 to 127999 are the modifiers 0x1F3FB to
     * 0x1F3FF. The trailing glyph comments are only for reading; the arrays alone are stored.
     */
    internal fun addFourNinth() {
        // manager is just another reference to EmojiManager. The indexed assignments below call
        // the map's set operator, which stores the value like put and discards the previous one.
        val manager = EmojiManager
        // The pilot is four elements: man, 8205, 9992 (0x2708, the ":airplane:" value) and 65039.
        // Later professions such as the technologist get their untoned keys only after the family
        // entries. Put order only matters for equal keys, and these keys all differ.
        manager.emojiMap[":man_pilot:"] = intArrayOf(128104, 8205, 9992, 65039) // 👨‍✈️
        // A couple is man, joiner, heart 10084 with 65039, joiner, man: six elements.
        // ":couple_mm:" and ":couple_with_heart_mm:" are aliases with equal arrays.
        manager.emojiMap[":couple_mm:"] = intArrayOf(128104, 8205, 10084, 65039, 8205, 128104) // 👨‍❤️‍👨
        manager.emojiMap[":couple_with_heart_mm:"] = intArrayOf(128104, 8205, 10084, 65039, 8205, 128104) // 👨‍❤️‍👨
        // The kiss form inserts 128139 (0x1F48B) and one more joiner between the heart and the
        // second man, which gives eight elements.
        manager.emojiMap[":kiss_mm:"] = intArrayOf(128104, 8205, 10084, 65039, 8205, 128139, 8205, 128104) // 👨‍❤️‍💋‍👨
        manager.emojiMap[":couplekiss_mm:"] = intArrayOf(128104, 8205, 10084, 65039, 8205, 128139, 8205, 128104) // 👨‍❤️‍💋‍👨
        // 127806 is 0x1F33E, the ":ear_of_rice:" value in addTwoNinth: 65536 + 0xF33E (62270) =
        // 127806. This sequence ends without 65039 and is three elements long.
        manager.emojiMap[":man_farmer:"] = intArrayOf(128104, 8205, 127806) // 👨‍🌾
        manager.emojiMap[":man_cook:"] = intArrayOf(128104, 8205, 127859) // 👨‍🍳
        // Each object code point in these sequences equals a standalone key from the earlier
        // methods, but the arrays here hold their own literals. Changing one of those standalone
        // values does not change any sequence.
        manager.emojiMap[":man_student:"] = intArrayOf(128104, 8205, 127891) // 👨‍🎓
        manager.emojiMap[":man_singer:"] = intArrayOf(128104, 8205, 127908) // 👨‍🎤
        manager.emojiMap[":man_artist:"] = intArrayOf(128104, 8205, 127912) // 👨‍🎨
        manager.emojiMap[":man_teacher:"] = intArrayOf(128104, 8205, 127979) // 👨‍🏫
        manager.emojiMap[":man_factory_worker:"] = intArrayOf(128104, 8205, 127981) // 👨‍🏭
        // ":man_tone1:" is the man plus 127995 (0x1F3FB). Each tone block opens with this
        // two-element entry, followed by 20 professions or hair styles with two names each: 41
        // entries per tone.
        manager.emojiMap[":man_tone1:"] = intArrayOf(128104, 127995) // 👨🏻
        // A toned profession puts the modifier directly after the man and before the joiner:
        // 128104, 127995, 8205, 9877, 65039, five elements. The untoned form is one element
        // shorter.
        manager.emojiMap[":man_health_worker_tone1:"] = intArrayOf(128104, 127995, 8205, 9877, 65039) // 👨🏻‍⚕️
        manager.emojiMap[":man_health_worker_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 9877, 65039) // 👨🏻‍⚕️
        manager.emojiMap[":man_judge_tone1:"] = intArrayOf(128104, 127995, 8205, 9878, 65039) // 👨🏻‍⚖️
        manager.emojiMap[":man_judge_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 9878, 65039) // 👨🏻‍⚖️
        manager.emojiMap[":man_pilot_tone1:"] = intArrayOf(128104, 127995, 8205, 9992, 65039) // 👨🏻‍✈️
        manager.emojiMap[":man_pilot_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 9992, 65039) // 👨🏻‍✈️
        manager.emojiMap[":man_farmer_tone1:"] = intArrayOf(128104, 127995, 8205, 127806) // 👨🏻‍🌾
        manager.emojiMap[":man_farmer_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 127806) // 👨🏻‍🌾
        manager.emojiMap[":man_cook_tone1:"] = intArrayOf(128104, 127995, 8205, 127859) // 👨🏻‍🍳
        manager.emojiMap[":man_cook_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 127859) // 👨🏻‍🍳
        manager.emojiMap[":man_student_tone1:"] = intArrayOf(128104, 127995, 8205, 127891) // 👨🏻‍🎓
        manager.emojiMap[":man_student_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 127891) // 👨🏻‍🎓
        manager.emojiMap[":man_singer_tone1:"] = intArrayOf(128104, 127995, 8205, 127908) // 👨🏻‍🎤
        manager.emojiMap[":man_singer_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 127908) // 👨🏻‍🎤
        manager.emojiMap[":man_artist_tone1:"] = intArrayOf(128104, 127995, 8205, 127912) // 👨🏻‍🎨
        manager.emojiMap[":man_artist_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 127912) // 👨🏻‍🎨
        manager.emojiMap[":man_teacher_tone1:"] = intArrayOf(128104, 127995, 8205, 127979) // 👨🏻‍🏫
        manager.emojiMap[":man_teacher_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 127979) // 👨🏻‍🏫
        manager.emojiMap[":man_factory_worker_tone1:"] = intArrayOf(128104, 127995, 8205, 127981) // 👨🏻‍🏭
        manager.emojiMap[":man_factory_worker_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 127981) // 👨🏻‍🏭
        // The objects 128187, 128188, 128295, 128300, 128640 and 128658 are 0x1F4BB, 0x1F4BC,
        // 0x1F527, 0x1F52C, 0x1F680 and 0x1F692. For example, 128295 = 65536 + 0xF527 (62759).
        manager.emojiMap[":man_technologist_tone1:"] = intArrayOf(128104, 127995, 8205, 128187) // 👨🏻‍💻
        manager.emojiMap[":man_technologist_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 128187) // 👨🏻‍💻
        manager.emojiMap[":man_office_worker_tone1:"] = intArrayOf(128104, 127995, 8205, 128188) // 👨🏻‍💼
        manager.emojiMap[":man_office_worker_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 128188) // 👨🏻‍💼
        manager.emojiMap[":man_mechanic_tone1:"] = intArrayOf(128104, 127995, 8205, 128295) // 👨🏻‍🔧
        manager.emojiMap[":man_mechanic_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 128295) // 👨🏻‍🔧
        manager.emojiMap[":man_scientist_tone1:"] = intArrayOf(128104, 127995, 8205, 128300) // 👨🏻‍🔬
        manager.emojiMap[":man_scientist_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 128300) // 👨🏻‍🔬
        manager.emojiMap[":man_astronaut_tone1:"] = intArrayOf(128104, 127995, 8205, 128640) // 👨🏻‍🚀
        manager.emojiMap[":man_astronaut_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 128640) // 👨🏻‍🚀
        manager.emojiMap[":man_firefighter_tone1:"] = intArrayOf(128104, 127995, 8205, 128658) // 👨🏻‍🚒
        manager.emojiMap[":man_firefighter_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 128658) // 👨🏻‍🚒
        // The four hair entries use consecutive objects 129456 to 129459 (0x1F9B0 to 0x1F9B3).
        // Worked example: bald is 129456 + 2 = 129458. No 65039 follows any of them.
        manager.emojiMap[":man_red_haired_tone1:"] = intArrayOf(128104, 127995, 8205, 129456) // 👨🏻‍🦰
        manager.emojiMap[":man_red_haired_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 129456) // 👨🏻‍🦰
        manager.emojiMap[":man_curly_haired_tone1:"] = intArrayOf(128104, 127995, 8205, 129457) // 👨🏻‍🦱
        manager.emojiMap[":man_curly_haired_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 129457) // 👨🏻‍🦱
        manager.emojiMap[":man_bald_tone1:"] = intArrayOf(128104, 127995, 8205, 129458) // 👨🏻‍🦲
        manager.emojiMap[":man_bald_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 129458) // 👨🏻‍🦲
        manager.emojiMap[":man_white_haired_tone1:"] = intArrayOf(128104, 127995, 8205, 129459) // 👨🏻‍🦳
        manager.emojiMap[":man_white_haired_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 129459) // 👨🏻‍🦳
        // The tone2 block repeats the same 41 keys with 127996 (127995 + 1) in second place and
        // "medium_light" in the spelled-out names.
        manager.emojiMap[":man_tone2:"] = intArrayOf(128104, 127996) // 👨🏼
        manager.emojiMap[":man_health_worker_tone2:"] = intArrayOf(128104, 127996, 8205, 9877, 65039) // 👨🏼‍⚕️
        manager.emojiMap[":man_health_worker_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 9877, 65039) // 👨🏼‍⚕️
        manager.emojiMap[":man_judge_tone2:"] = intArrayOf(128104, 127996, 8205, 9878, 65039) // 👨🏼‍⚖️
        manager.emojiMap[":man_judge_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 9878, 65039) // 👨🏼‍⚖️
        manager.emojiMap[":man_pilot_tone2:"] = intArrayOf(128104, 127996, 8205, 9992, 65039) // 👨🏼‍✈️
        manager.emojiMap[":man_pilot_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 9992, 65039) // 👨🏼‍✈️
        manager.emojiMap[":man_farmer_tone2:"] = intArrayOf(128104, 127996, 8205, 127806) // 👨🏼‍🌾
        manager.emojiMap[":man_farmer_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 127806) // 👨🏼‍🌾
        manager.emojiMap[":man_cook_tone2:"] = intArrayOf(128104, 127996, 8205, 127859) // 👨🏼‍🍳
        manager.emojiMap[":man_cook_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 127859) // 👨🏼‍🍳
        manager.emojiMap[":man_student_tone2:"] = intArrayOf(128104, 127996, 8205, 127891) // 👨🏼‍🎓
        manager.emojiMap[":man_student_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 127891) // 👨🏼‍🎓
        manager.emojiMap[":man_singer_tone2:"] = intArrayOf(128104, 127996, 8205, 127908) // 👨🏼‍🎤
        manager.emojiMap[":man_singer_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 127908) // 👨🏼‍🎤
        manager.emojiMap[":man_artist_tone2:"] = intArrayOf(128104, 127996, 8205, 127912) // 👨🏼‍🎨
        manager.emojiMap[":man_artist_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 127912) // 👨🏼‍🎨
        manager.emojiMap[":man_teacher_tone2:"] = intArrayOf(128104, 127996, 8205, 127979) // 👨🏼‍🏫
        manager.emojiMap[":man_teacher_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 127979) // 👨🏼‍🏫
        manager.emojiMap[":man_factory_worker_tone2:"] = intArrayOf(128104, 127996, 8205, 127981) // 👨🏼‍🏭
        manager.emojiMap[":man_factory_worker_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 127981) // 👨🏼‍🏭
        manager.emojiMap[":man_technologist_tone2:"] = intArrayOf(128104, 127996, 8205, 128187) // 👨🏼‍💻
        manager.emojiMap[":man_technologist_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 128187) // 👨🏼‍💻
        manager.emojiMap[":man_office_worker_tone2:"] = intArrayOf(128104, 127996, 8205, 128188) // 👨🏼‍💼
        manager.emojiMap[":man_office_worker_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 128188) // 👨🏼‍💼
        manager.emojiMap[":man_mechanic_tone2:"] = intArrayOf(128104, 127996, 8205, 128295) // 👨🏼‍🔧
        manager.emojiMap[":man_mechanic_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 128295) // 👨🏼‍🔧
        manager.emojiMap[":man_scientist_tone2:"] = intArrayOf(128104, 127996, 8205, 128300) // 👨🏼‍🔬
        manager.emojiMap[":man_scientist_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 128300) // 👨🏼‍🔬
        manager.emojiMap[":man_astronaut_tone2:"] = intArrayOf(128104, 127996, 8205, 128640) // 👨🏼‍🚀
        manager.emojiMap[":man_astronaut_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 128640) // 👨🏼‍🚀
        manager.emojiMap[":man_firefighter_tone2:"] = intArrayOf(128104, 127996, 8205, 128658) // 👨🏼‍🚒
        manager.emojiMap[":man_firefighter_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 128658) // 👨🏼‍🚒
        manager.emojiMap[":man_red_haired_tone2:"] = intArrayOf(128104, 127996, 8205, 129456) // 👨🏼‍🦰
        manager.emojiMap[":man_red_haired_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 129456) // 👨🏼‍🦰
        manager.emojiMap[":man_curly_haired_tone2:"] = intArrayOf(128104, 127996, 8205, 129457) // 👨🏼‍🦱
        manager.emojiMap[":man_curly_haired_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 129457) // 👨🏼‍🦱
        manager.emojiMap[":man_bald_tone2:"] = intArrayOf(128104, 127996, 8205, 129458) // 👨🏼‍🦲
        manager.emojiMap[":man_bald_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 129458) // 👨🏼‍🦲
        manager.emojiMap[":man_white_haired_tone2:"] = intArrayOf(128104, 127996, 8205, 129459) // 👨🏼‍🦳
        manager.emojiMap[":man_white_haired_medium_light_skin_tone:"] = intArrayOf(128104, 127996, 8205, 129459) // 👨🏼‍🦳
        // Tone3 uses 127997 = 127995 + 2 with "medium" names. Because the pattern is fixed, adding
        // one profession means eleven puts per gender: two names for each of five tones, plus one
        // untoned key.
        manager.emojiMap[":man_tone3:"] = intArrayOf(128104, 127997) // 👨🏽
        manager.emojiMap[":man_health_worker_tone3:"] = intArrayOf(128104, 127997, 8205, 9877, 65039) // 👨🏽‍⚕️
        manager.emojiMap[":man_health_worker_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 9877, 65039) // 👨🏽‍⚕️
        manager.emojiMap[":man_judge_tone3:"] = intArrayOf(128104, 127997, 8205, 9878, 65039) // 👨🏽‍⚖️
        manager.emojiMap[":man_judge_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 9878, 65039) // 👨🏽‍⚖️
        manager.emojiMap[":man_pilot_tone3:"] = intArrayOf(128104, 127997, 8205, 9992, 65039) // 👨🏽‍✈️
        manager.emojiMap[":man_pilot_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 9992, 65039) // 👨🏽‍✈️
        manager.emojiMap[":man_farmer_tone3:"] = intArrayOf(128104, 127997, 8205, 127806) // 👨🏽‍🌾
        manager.emojiMap[":man_farmer_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 127806) // 👨🏽‍🌾
        manager.emojiMap[":man_cook_tone3:"] = intArrayOf(128104, 127997, 8205, 127859) // 👨🏽‍🍳
        manager.emojiMap[":man_cook_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 127859) // 👨🏽‍🍳
        manager.emojiMap[":man_student_tone3:"] = intArrayOf(128104, 127997, 8205, 127891) // 👨🏽‍🎓
        manager.emojiMap[":man_student_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 127891) // 👨🏽‍🎓
        manager.emojiMap[":man_singer_tone3:"] = intArrayOf(128104, 127997, 8205, 127908) // 👨🏽‍🎤
        manager.emojiMap[":man_singer_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 127908) // 👨🏽‍🎤
        manager.emojiMap[":man_artist_tone3:"] = intArrayOf(128104, 127997, 8205, 127912) // 👨🏽‍🎨
        manager.emojiMap[":man_artist_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 127912) // 👨🏽‍🎨
        manager.emojiMap[":man_teacher_tone3:"] = intArrayOf(128104, 127997, 8205, 127979) // 👨🏽‍🏫
        manager.emojiMap[":man_teacher_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 127979) // 👨🏽‍🏫
        manager.emojiMap[":man_factory_worker_tone3:"] = intArrayOf(128104, 127997, 8205, 127981) // 👨🏽‍🏭
        manager.emojiMap[":man_factory_worker_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 127981) // 👨🏽‍🏭
        manager.emojiMap[":man_technologist_tone3:"] = intArrayOf(128104, 127997, 8205, 128187) // 👨🏽‍💻
        manager.emojiMap[":man_technologist_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 128187) // 👨🏽‍💻
        manager.emojiMap[":man_office_worker_tone3:"] = intArrayOf(128104, 127997, 8205, 128188) // 👨🏽‍💼
        manager.emojiMap[":man_office_worker_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 128188) // 👨🏽‍💼
        manager.emojiMap[":man_mechanic_tone3:"] = intArrayOf(128104, 127997, 8205, 128295) // 👨🏽‍🔧
        manager.emojiMap[":man_mechanic_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 128295) // 👨🏽‍🔧
        manager.emojiMap[":man_scientist_tone3:"] = intArrayOf(128104, 127997, 8205, 128300) // 👨🏽‍🔬
        manager.emojiMap[":man_scientist_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 128300) // 👨🏽‍🔬
        manager.emojiMap[":man_astronaut_tone3:"] = intArrayOf(128104, 127997, 8205, 128640) // 👨🏽‍🚀
        manager.emojiMap[":man_astronaut_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 128640) // 👨🏽‍🚀
        manager.emojiMap[":man_firefighter_tone3:"] = intArrayOf(128104, 127997, 8205, 128658) // 👨🏽‍🚒
        manager.emojiMap[":man_firefighter_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 128658) // 👨🏽‍🚒
        manager.emojiMap[":man_red_haired_tone3:"] = intArrayOf(128104, 127997, 8205, 129456) // 👨🏽‍🦰
        manager.emojiMap[":man_red_haired_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 129456) // 👨🏽‍🦰
        manager.emojiMap[":man_curly_haired_tone3:"] = intArrayOf(128104, 127997, 8205, 129457) // 👨🏽‍🦱
        manager.emojiMap[":man_curly_haired_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 129457) // 👨🏽‍🦱
        manager.emojiMap[":man_bald_tone3:"] = intArrayOf(128104, 127997, 8205, 129458) // 👨🏽‍🦲
        manager.emojiMap[":man_bald_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 129458) // 👨🏽‍🦲
        manager.emojiMap[":man_white_haired_tone3:"] = intArrayOf(128104, 127997, 8205, 129459) // 👨🏽‍🦳
        manager.emojiMap[":man_white_haired_medium_skin_tone:"] = intArrayOf(128104, 127997, 8205, 129459) // 👨🏽‍🦳
        // Tone4 uses 127998 = 127995 + 3 with "medium_dark" names. Worked example:
        // ":man_cook_tone4:" is 128104, 127998, 8205, 127859.
        manager.emojiMap[":man_tone4:"] = intArrayOf(128104, 127998) // 👨🏾
        manager.emojiMap[":man_health_worker_tone4:"] = intArrayOf(128104, 127998, 8205, 9877, 65039) // 👨🏾‍⚕️
        manager.emojiMap[":man_health_worker_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 9877, 65039) // 👨🏾‍⚕️
        manager.emojiMap[":man_judge_tone4:"] = intArrayOf(128104, 127998, 8205, 9878, 65039) // 👨🏾‍⚖️
        manager.emojiMap[":man_judge_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 9878, 65039) // 👨🏾‍⚖️
        manager.emojiMap[":man_pilot_tone4:"] = intArrayOf(128104, 127998, 8205, 9992, 65039) // 👨🏾‍✈️
        manager.emojiMap[":man_pilot_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 9992, 65039) // 👨🏾‍✈️
        manager.emojiMap[":man_farmer_tone4:"] = intArrayOf(128104, 127998, 8205, 127806) // 👨🏾‍🌾
        manager.emojiMap[":man_farmer_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 127806) // 👨🏾‍🌾
        manager.emojiMap[":man_cook_tone4:"] = intArrayOf(128104, 127998, 8205, 127859) // 👨🏾‍🍳
        manager.emojiMap[":man_cook_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 127859) // 👨🏾‍🍳
        manager.emojiMap[":man_student_tone4:"] = intArrayOf(128104, 127998, 8205, 127891) // 👨🏾‍🎓
        manager.emojiMap[":man_student_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 127891) // 👨🏾‍🎓
        manager.emojiMap[":man_singer_tone4:"] = intArrayOf(128104, 127998, 8205, 127908) // 👨🏾‍🎤
        manager.emojiMap[":man_singer_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 127908) // 👨🏾‍🎤
        manager.emojiMap[":man_artist_tone4:"] = intArrayOf(128104, 127998, 8205, 127912) // 👨🏾‍🎨
        manager.emojiMap[":man_artist_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 127912) // 👨🏾‍🎨
        manager.emojiMap[":man_teacher_tone4:"] = intArrayOf(128104, 127998, 8205, 127979) // 👨🏾‍🏫
        manager.emojiMap[":man_teacher_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 127979) // 👨🏾‍🏫
        manager.emojiMap[":man_factory_worker_tone4:"] = intArrayOf(128104, 127998, 8205, 127981) // 👨🏾‍🏭
        manager.emojiMap[":man_factory_worker_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 127981) // 👨🏾‍🏭
        manager.emojiMap[":man_technologist_tone4:"] = intArrayOf(128104, 127998, 8205, 128187) // 👨🏾‍💻
        manager.emojiMap[":man_technologist_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 128187) // 👨🏾‍💻
        manager.emojiMap[":man_office_worker_tone4:"] = intArrayOf(128104, 127998, 8205, 128188) // 👨🏾‍💼
        manager.emojiMap[":man_office_worker_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 128188) // 👨🏾‍💼
        manager.emojiMap[":man_mechanic_tone4:"] = intArrayOf(128104, 127998, 8205, 128295) // 👨🏾‍🔧
        manager.emojiMap[":man_mechanic_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 128295) // 👨🏾‍🔧
        manager.emojiMap[":man_scientist_tone4:"] = intArrayOf(128104, 127998, 8205, 128300) // 👨🏾‍🔬
        manager.emojiMap[":man_scientist_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 128300) // 👨🏾‍🔬
        manager.emojiMap[":man_astronaut_tone4:"] = intArrayOf(128104, 127998, 8205, 128640) // 👨🏾‍🚀
        manager.emojiMap[":man_astronaut_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 128640) // 👨🏾‍🚀
        manager.emojiMap[":man_firefighter_tone4:"] = intArrayOf(128104, 127998, 8205, 128658) // 👨🏾‍🚒
        manager.emojiMap[":man_firefighter_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 128658) // 👨🏾‍🚒
        manager.emojiMap[":man_red_haired_tone4:"] = intArrayOf(128104, 127998, 8205, 129456) // 👨🏾‍🦰
        manager.emojiMap[":man_red_haired_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 129456) // 👨🏾‍🦰
        manager.emojiMap[":man_curly_haired_tone4:"] = intArrayOf(128104, 127998, 8205, 129457) // 👨🏾‍🦱
        manager.emojiMap[":man_curly_haired_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 129457) // 👨🏾‍🦱
        manager.emojiMap[":man_bald_tone4:"] = intArrayOf(128104, 127998, 8205, 129458) // 👨🏾‍🦲
        manager.emojiMap[":man_bald_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 129458) // 👨🏾‍🦲
        manager.emojiMap[":man_white_haired_tone4:"] = intArrayOf(128104, 127998, 8205, 129459) // 👨🏾‍🦳
        manager.emojiMap[":man_white_haired_medium_dark_skin_tone:"] = intArrayOf(128104, 127998, 8205, 129459) // 👨🏾‍🦳
        // Tone5 uses 127999, the highest modifier, with "dark" names. This is the last tone block
        // for the man.
        manager.emojiMap[":man_tone5:"] = intArrayOf(128104, 127999) // 👨🏿
        manager.emojiMap[":man_health_worker_tone5:"] = intArrayOf(128104, 127999, 8205, 9877, 65039) // 👨🏿‍⚕️
        manager.emojiMap[":man_health_worker_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 9877, 65039) // 👨🏿‍⚕️
        manager.emojiMap[":man_judge_tone5:"] = intArrayOf(128104, 127999, 8205, 9878, 65039) // 👨🏿‍⚖️
        manager.emojiMap[":man_judge_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 9878, 65039) // 👨🏿‍⚖️
        manager.emojiMap[":man_pilot_tone5:"] = intArrayOf(128104, 127999, 8205, 9992, 65039) // 👨🏿‍✈️
        manager.emojiMap[":man_pilot_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 9992, 65039) // 👨🏿‍✈️
        manager.emojiMap[":man_farmer_tone5:"] = intArrayOf(128104, 127999, 8205, 127806) // 👨🏿‍🌾
        manager.emojiMap[":man_farmer_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 127806) // 👨🏿‍🌾
        manager.emojiMap[":man_cook_tone5:"] = intArrayOf(128104, 127999, 8205, 127859) // 👨🏿‍🍳
        manager.emojiMap[":man_cook_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 127859) // 👨🏿‍🍳
        manager.emojiMap[":man_student_tone5:"] = intArrayOf(128104, 127999, 8205, 127891) // 👨🏿‍🎓
        manager.emojiMap[":man_student_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 127891) // 👨🏿‍🎓
        manager.emojiMap[":man_singer_tone5:"] = intArrayOf(128104, 127999, 8205, 127908) // 👨🏿‍🎤
        manager.emojiMap[":man_singer_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 127908) // 👨🏿‍🎤
        manager.emojiMap[":man_artist_tone5:"] = intArrayOf(128104, 127999, 8205, 127912) // 👨🏿‍🎨
        manager.emojiMap[":man_artist_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 127912) // 👨🏿‍🎨
        manager.emojiMap[":man_teacher_tone5:"] = intArrayOf(128104, 127999, 8205, 127979) // 👨🏿‍🏫
        manager.emojiMap[":man_teacher_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 127979) // 👨🏿‍🏫
        manager.emojiMap[":man_factory_worker_tone5:"] = intArrayOf(128104, 127999, 8205, 127981) // 👨🏿‍🏭
        manager.emojiMap[":man_factory_worker_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 127981) // 👨🏿‍🏭
        manager.emojiMap[":man_technologist_tone5:"] = intArrayOf(128104, 127999, 8205, 128187) // 👨🏿‍💻
        manager.emojiMap[":man_technologist_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 128187) // 👨🏿‍💻
        manager.emojiMap[":man_office_worker_tone5:"] = intArrayOf(128104, 127999, 8205, 128188) // 👨🏿‍💼
        manager.emojiMap[":man_office_worker_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 128188) // 👨🏿‍💼
        manager.emojiMap[":man_mechanic_tone5:"] = intArrayOf(128104, 127999, 8205, 128295) // 👨🏿‍🔧
        manager.emojiMap[":man_mechanic_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 128295) // 👨🏿‍🔧
        manager.emojiMap[":man_scientist_tone5:"] = intArrayOf(128104, 127999, 8205, 128300) // 👨🏿‍🔬
        manager.emojiMap[":man_scientist_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 128300) // 👨🏿‍🔬
        manager.emojiMap[":man_astronaut_tone5:"] = intArrayOf(128104, 127999, 8205, 128640) // 👨🏿‍🚀
        manager.emojiMap[":man_astronaut_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 128640) // 👨🏿‍🚀
        manager.emojiMap[":man_firefighter_tone5:"] = intArrayOf(128104, 127999, 8205, 128658) // 👨🏿‍🚒
        manager.emojiMap[":man_firefighter_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 128658) // 👨🏿‍🚒
        manager.emojiMap[":man_red_haired_tone5:"] = intArrayOf(128104, 127999, 8205, 129456) // 👨🏿‍🦰
        manager.emojiMap[":man_red_haired_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 129456) // 👨🏿‍🦰
        manager.emojiMap[":man_curly_haired_tone5:"] = intArrayOf(128104, 127999, 8205, 129457) // 👨🏿‍🦱
        manager.emojiMap[":man_curly_haired_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 129457) // 👨🏿‍🦱
        manager.emojiMap[":man_bald_tone5:"] = intArrayOf(128104, 127999, 8205, 129458) // 👨🏿‍🦲
        manager.emojiMap[":man_bald_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 129458) // 👨🏿‍🦲
        manager.emojiMap[":man_white_haired_tone5:"] = intArrayOf(128104, 127999, 8205, 129459) // 👨🏿‍🦳
        manager.emojiMap[":man_white_haired_dark_skin_tone:"] = intArrayOf(128104, 127999, 8205, 129459) // 👨🏿‍🦳
        // Families chain their members with 8205 between each pair: two members give three
        // elements, three give five, and four give seven. Worked example: ":family_man_girl_boy:"
        // is 128104, 8205, 128103, 8205, 128102.
        manager.emojiMap[":family_man_boy:"] = intArrayOf(128104, 8205, 128102) // 👨‍👦
        manager.emojiMap[":family_man_boy_boy:"] = intArrayOf(128104, 8205, 128102, 8205, 128102) // 👨‍👦‍👦
        manager.emojiMap[":family_man_girl:"] = intArrayOf(128104, 8205, 128103) // 👨‍👧
        manager.emojiMap[":family_man_girl_boy:"] = intArrayOf(128104, 8205, 128103, 8205, 128102) // 👨‍👧‍👦
        manager.emojiMap[":family_man_girl_girl:"] = intArrayOf(128104, 8205, 128103, 8205, 128103) // 👨‍👧‍👧
        // The two-man families put 128104 twice before the children. The order of members in the
        // array is the order of the encoded sequence, so swapping them produces a different
        // sequence.
        manager.emojiMap[":family_mmb:"] = intArrayOf(128104, 8205, 128104, 8205, 128102) // 👨‍👨‍👦
        manager.emojiMap[":family_mmbb:"] = intArrayOf(128104, 8205, 128104, 8205, 128102, 8205, 128102) // 👨‍👨‍👦‍👦
        manager.emojiMap[":family_mmg:"] = intArrayOf(128104, 8205, 128104, 8205, 128103) // 👨‍👨‍👧
        manager.emojiMap[":family_mmgb:"] = intArrayOf(128104, 8205, 128104, 8205, 128103, 8205, 128102) // 👨‍👨‍👧‍👦
        manager.emojiMap[":family_mmgg:"] = intArrayOf(128104, 8205, 128104, 8205, 128103, 8205, 128103) // 👨‍👨‍👧‍👧
        // The man-woman families mix the long name ":family_man_woman_boy:" with short names for
        // the rest. Each key is its own string, and no pattern derives one from another.
        manager.emojiMap[":family_man_woman_boy:"] = intArrayOf(128104, 8205, 128105, 8205, 128102) // 👨‍👩‍👦
        manager.emojiMap[":family_mwbb:"] = intArrayOf(128104, 8205, 128105, 8205, 128102, 8205, 128102) // 👨‍👩‍👦‍👦
        manager.emojiMap[":family_mwg:"] = intArrayOf(128104, 8205, 128105, 8205, 128103) // 👨‍👩‍👧
        manager.emojiMap[":family_mwgb:"] = intArrayOf(128104, 8205, 128105, 8205, 128103, 8205, 128102) // 👨‍👩‍👧‍👦
        manager.emojiMap[":family_mwgg:"] = intArrayOf(128104, 8205, 128105, 8205, 128103, 8205, 128103) // 👨‍👩‍👧‍👧
        // The untoned technologist through white-haired keys are put here, after the families and
        // after their toned forms. They carry no 65039 and are three elements long.
        manager.emojiMap[":man_technologist:"] = intArrayOf(128104, 8205, 128187) // 👨‍💻
        manager.emojiMap[":man_office_worker:"] = intArrayOf(128104, 8205, 128188) // 👨‍💼
        manager.emojiMap[":man_mechanic:"] = intArrayOf(128104, 8205, 128295) // 👨‍🔧
        manager.emojiMap[":man_scientist:"] = intArrayOf(128104, 8205, 128300) // 👨‍🔬
        manager.emojiMap[":man_astronaut:"] = intArrayOf(128104, 8205, 128640) // 👨‍🚀
        manager.emojiMap[":man_firefighter:"] = intArrayOf(128104, 8205, 128658) // 👨‍🚒
        manager.emojiMap[":man_red_haired:"] = intArrayOf(128104, 8205, 129456) // 👨‍🦰
        manager.emojiMap[":man_curly_haired:"] = intArrayOf(128104, 8205, 129457) // 👨‍🦱
        manager.emojiMap[":man_bald:"] = intArrayOf(128104, 8205, 129458) // 👨‍🦲
        manager.emojiMap[":man_white_haired:"] = intArrayOf(128104, 8205, 129459) // 👨‍🦳
        // ":woman:" is 128105 (0x1F469), one above the man. The woman entries that follow mirror
        // the man's, with that first value swapped in.
        manager.emojiMap[":woman:"] = intArrayOf(128105) // 👩
        manager.emojiMap[":woman_health_worker:"] = intArrayOf(128105, 8205, 9877, 65039) // 👩‍⚕️
        manager.emojiMap[":woman_judge:"] = intArrayOf(128105, 8205, 9878, 65039) // 👩‍⚖️
        manager.emojiMap[":woman_pilot:"] = intArrayOf(128105, 8205, 9992, 65039) // 👩‍✈️
        // ":couple_with_heart_woman_man:" starts with the woman and ends with the man. Array order
        // is what the sequence encodes, so reversing it would give a different sequence.
        manager.emojiMap[":couple_with_heart_woman_man:"] = intArrayOf(128105, 8205, 10084, 65039, 8205, 128104) // 👩‍❤️‍👨
        manager.emojiMap[":couple_ww:"] = intArrayOf(128105, 8205, 10084, 65039, 8205, 128105) // 👩‍❤️‍👩
        manager.emojiMap[":couple_with_heart_ww:"] = intArrayOf(128105, 8205, 10084, 65039, 8205, 128105) // 👩‍❤️‍👩
        // ":kiss_woman_man:" has the same eight-element shape as ":kiss_mm:", but with 128105
        // first. The two woman-woman kiss names that follow hold identical arrays.
        manager.emojiMap[":kiss_woman_man:"] = intArrayOf(128105, 8205, 10084, 65039, 8205, 128139, 8205, 128104) // 👩‍❤️‍💋‍👨
        manager.emojiMap[":kiss_ww:"] = intArrayOf(128105, 8205, 10084, 65039, 8205, 128139, 8205, 128105) // 👩‍❤️‍💋‍👩
        manager.emojiMap[":couplekiss_ww:"] = intArrayOf(128105, 8205, 10084, 65039, 8205, 128139, 8205, 128105) // 👩‍❤️‍💋‍👩
        manager.emojiMap[":woman_farmer:"] = intArrayOf(128105, 8205, 127806) // 👩‍🌾
        manager.emojiMap[":woman_cook:"] = intArrayOf(128105, 8205, 127859) // 👩‍🍳
        manager.emojiMap[":woman_student:"] = intArrayOf(128105, 8205, 127891) // 👩‍🎓
        manager.emojiMap[":woman_singer:"] = intArrayOf(128105, 8205, 127908) // 👩‍🎤
        manager.emojiMap[":woman_artist:"] = intArrayOf(128105, 8205, 127912) // 👩‍🎨
        manager.emojiMap[":woman_teacher:"] = intArrayOf(128105, 8205, 127979) // 👩‍🏫
        manager.emojiMap[":woman_factory_worker:"] = intArrayOf(128105, 8205, 127981) // 👩‍🏭
        // The woman's tone1 block has the same 41 entries as the man's, with 127995 after 128105.
        manager.emojiMap[":woman_tone1:"] = intArrayOf(128105, 127995) // 👩🏻
        manager.emojiMap[":woman_health_worker_tone1:"] = intArrayOf(128105, 127995, 8205, 9877, 65039) // 👩🏻‍⚕️
        manager.emojiMap[":woman_health_worker_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 9877, 65039) // 👩🏻‍⚕️
        manager.emojiMap[":woman_judge_tone1:"] = intArrayOf(128105, 127995, 8205, 9878, 65039) // 👩🏻‍⚖️
        manager.emojiMap[":woman_judge_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 9878, 65039) // 👩🏻‍⚖️
        manager.emojiMap[":woman_pilot_tone1:"] = intArrayOf(128105, 127995, 8205, 9992, 65039) // 👩🏻‍✈️
        manager.emojiMap[":woman_pilot_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 9992, 65039) // 👩🏻‍✈️
        manager.emojiMap[":woman_farmer_tone1:"] = intArrayOf(128105, 127995, 8205, 127806) // 👩🏻‍🌾
        manager.emojiMap[":woman_farmer_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 127806) // 👩🏻‍🌾
        manager.emojiMap[":woman_cook_tone1:"] = intArrayOf(128105, 127995, 8205, 127859) // 👩🏻‍🍳
        manager.emojiMap[":woman_cook_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 127859) // 👩🏻‍🍳
        manager.emojiMap[":woman_student_tone1:"] = intArrayOf(128105, 127995, 8205, 127891) // 👩🏻‍🎓
        manager.emojiMap[":woman_student_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 127891) // 👩🏻‍🎓
        manager.emojiMap[":woman_singer_tone1:"] = intArrayOf(128105, 127995, 8205, 127908) // 👩🏻‍🎤
        manager.emojiMap[":woman_singer_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 127908) // 👩🏻‍🎤
        manager.emojiMap[":woman_artist_tone1:"] = intArrayOf(128105, 127995, 8205, 127912) // 👩🏻‍🎨
        manager.emojiMap[":woman_artist_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 127912) // 👩🏻‍🎨
        manager.emojiMap[":woman_teacher_tone1:"] = intArrayOf(128105, 127995, 8205, 127979) // 👩🏻‍🏫
        manager.emojiMap[":woman_teacher_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 127979) // 👩🏻‍🏫
        manager.emojiMap[":woman_factory_worker_tone1:"] = intArrayOf(128105, 127995, 8205, 127981) // 👩🏻‍🏭
        manager.emojiMap[":woman_factory_worker_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 127981) // 👩🏻‍🏭
        manager.emojiMap[":woman_technologist_tone1:"] = intArrayOf(128105, 127995, 8205, 128187) // 👩🏻‍💻
        manager.emojiMap[":woman_technologist_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 128187) // 👩🏻‍💻
        manager.emojiMap[":woman_office_worker_tone1:"] = intArrayOf(128105, 127995, 8205, 128188) // 👩🏻‍💼
        manager.emojiMap[":woman_office_worker_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 128188) // 👩🏻‍💼
        manager.emojiMap[":woman_mechanic_tone1:"] = intArrayOf(128105, 127995, 8205, 128295) // 👩🏻‍🔧
        manager.emojiMap[":woman_mechanic_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 128295) // 👩🏻‍🔧
        manager.emojiMap[":woman_scientist_tone1:"] = intArrayOf(128105, 127995, 8205, 128300) // 👩🏻‍🔬
        manager.emojiMap[":woman_scientist_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 128300) // 👩🏻‍🔬
        manager.emojiMap[":woman_astronaut_tone1:"] = intArrayOf(128105, 127995, 8205, 128640) // 👩🏻‍🚀
        manager.emojiMap[":woman_astronaut_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 128640) // 👩🏻‍🚀
        manager.emojiMap[":woman_firefighter_tone1:"] = intArrayOf(128105, 127995, 8205, 128658) // 👩🏻‍🚒
        manager.emojiMap[":woman_firefighter_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 128658) // 👩🏻‍🚒
        manager.emojiMap[":woman_red_haired_tone1:"] = intArrayOf(128105, 127995, 8205, 129456) // 👩🏻‍🦰
        manager.emojiMap[":woman_red_haired_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 129456) // 👩🏻‍🦰
        manager.emojiMap[":woman_curly_haired_tone1:"] = intArrayOf(128105, 127995, 8205, 129457) // 👩🏻‍🦱
        manager.emojiMap[":woman_curly_haired_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 129457) // 👩🏻‍🦱
        manager.emojiMap[":woman_bald_tone1:"] = intArrayOf(128105, 127995, 8205, 129458) // 👩🏻‍🦲
        manager.emojiMap[":woman_bald_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 129458) // 👩🏻‍🦲
        manager.emojiMap[":woman_white_haired_tone1:"] = intArrayOf(128105, 127995, 8205, 129459) // 👩🏻‍🦳
        manager.emojiMap[":woman_white_haired_light_skin_tone:"] = intArrayOf(128105, 127995, 8205, 129459) // 👩🏻‍🦳
        // Worked example for tone2: ":woman_pilot_tone2:" is 128105, 127996, 8205, 9992, 65039,
        // five elements like every toned pilot.
        manager.emojiMap[":woman_tone2:"] = intArrayOf(128105, 127996) // 👩🏼
        manager.emojiMap[":woman_health_worker_tone2:"] = intArrayOf(128105, 127996, 8205, 9877, 65039) // 👩🏼‍⚕️
        manager.emojiMap[":woman_health_worker_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 9877, 65039) // 👩🏼‍⚕️
        manager.emojiMap[":woman_judge_tone2:"] = intArrayOf(128105, 127996, 8205, 9878, 65039) // 👩🏼‍⚖️
        manager.emojiMap[":woman_judge_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 9878, 65039) // 👩🏼‍⚖️
        manager.emojiMap[":woman_pilot_tone2:"] = intArrayOf(128105, 127996, 8205, 9992, 65039) // 👩🏼‍✈️
        manager.emojiMap[":woman_pilot_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 9992, 65039) // 👩🏼‍✈️
        manager.emojiMap[":woman_farmer_tone2:"] = intArrayOf(128105, 127996, 8205, 127806) // 👩🏼‍🌾
        manager.emojiMap[":woman_farmer_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 127806) // 👩🏼‍🌾
        manager.emojiMap[":woman_cook_tone2:"] = intArrayOf(128105, 127996, 8205, 127859) // 👩🏼‍🍳
        manager.emojiMap[":woman_cook_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 127859) // 👩🏼‍🍳
        manager.emojiMap[":woman_student_tone2:"] = intArrayOf(128105, 127996, 8205, 127891) // 👩🏼‍🎓
        manager.emojiMap[":woman_student_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 127891) // 👩🏼‍🎓
        manager.emojiMap[":woman_singer_tone2:"] = intArrayOf(128105, 127996, 8205, 127908) // 👩🏼‍🎤
        manager.emojiMap[":woman_singer_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 127908) // 👩🏼‍🎤
        manager.emojiMap[":woman_artist_tone2:"] = intArrayOf(128105, 127996, 8205, 127912) // 👩🏼‍🎨
        manager.emojiMap[":woman_artist_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 127912) // 👩🏼‍🎨
        manager.emojiMap[":woman_teacher_tone2:"] = intArrayOf(128105, 127996, 8205, 127979) // 👩🏼‍🏫
        manager.emojiMap[":woman_teacher_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 127979) // 👩🏼‍🏫
        manager.emojiMap[":woman_factory_worker_tone2:"] = intArrayOf(128105, 127996, 8205, 127981) // 👩🏼‍🏭
        manager.emojiMap[":woman_factory_worker_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 127981) // 👩🏼‍🏭
        manager.emojiMap[":woman_technologist_tone2:"] = intArrayOf(128105, 127996, 8205, 128187) // 👩🏼‍💻
        manager.emojiMap[":woman_technologist_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 128187) // 👩🏼‍💻
        manager.emojiMap[":woman_office_worker_tone2:"] = intArrayOf(128105, 127996, 8205, 128188) // 👩🏼‍💼
        manager.emojiMap[":woman_office_worker_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 128188) // 👩🏼‍💼
        manager.emojiMap[":woman_mechanic_tone2:"] = intArrayOf(128105, 127996, 8205, 128295) // 👩🏼‍🔧
        manager.emojiMap[":woman_mechanic_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 128295) // 👩🏼‍🔧
        manager.emojiMap[":woman_scientist_tone2:"] = intArrayOf(128105, 127996, 8205, 128300) // 👩🏼‍🔬
        manager.emojiMap[":woman_scientist_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 128300) // 👩🏼‍🔬
        manager.emojiMap[":woman_astronaut_tone2:"] = intArrayOf(128105, 127996, 8205, 128640) // 👩🏼‍🚀
        manager.emojiMap[":woman_astronaut_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 128640) // 👩🏼‍🚀
        manager.emojiMap[":woman_firefighter_tone2:"] = intArrayOf(128105, 127996, 8205, 128658) // 👩🏼‍🚒
        manager.emojiMap[":woman_firefighter_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 128658) // 👩🏼‍🚒
        manager.emojiMap[":woman_red_haired_tone2:"] = intArrayOf(128105, 127996, 8205, 129456) // 👩🏼‍🦰
        manager.emojiMap[":woman_red_haired_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 129456) // 👩🏼‍🦰
        manager.emojiMap[":woman_curly_haired_tone2:"] = intArrayOf(128105, 127996, 8205, 129457) // 👩🏼‍🦱
        manager.emojiMap[":woman_curly_haired_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 129457) // 👩🏼‍🦱
        manager.emojiMap[":woman_bald_tone2:"] = intArrayOf(128105, 127996, 8205, 129458) // 👩🏼‍🦲
        manager.emojiMap[":woman_bald_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 129458) // 👩🏼‍🦲
        manager.emojiMap[":woman_white_haired_tone2:"] = intArrayOf(128105, 127996, 8205, 129459) // 👩🏼‍🦳
        manager.emojiMap[":woman_white_haired_medium_light_skin_tone:"] = intArrayOf(128105, 127996, 8205, 129459) // 👩🏼‍🦳
        // Worked example for tone3: ":woman_scientist_medium_skin_tone:" is 128105, 127997, 8205,
        // 128300. Its "_tone3" twin holds equal contents.
        manager.emojiMap[":woman_tone3:"] = intArrayOf(128105, 127997) // 👩🏽
        manager.emojiMap[":woman_health_worker_tone3:"] = intArrayOf(128105, 127997, 8205, 9877, 65039) // 👩🏽‍⚕️
        manager.emojiMap[":woman_health_worker_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 9877, 65039) // 👩🏽‍⚕️
        manager.emojiMap[":woman_judge_tone3:"] = intArrayOf(128105, 127997, 8205, 9878, 65039) // 👩🏽‍⚖️
        manager.emojiMap[":woman_judge_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 9878, 65039) // 👩🏽‍⚖️
        manager.emojiMap[":woman_pilot_tone3:"] = intArrayOf(128105, 127997, 8205, 9992, 65039) // 👩🏽‍✈️
        manager.emojiMap[":woman_pilot_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 9992, 65039) // 👩🏽‍✈️
        manager.emojiMap[":woman_farmer_tone3:"] = intArrayOf(128105, 127997, 8205, 127806) // 👩🏽‍🌾
        manager.emojiMap[":woman_farmer_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 127806) // 👩🏽‍🌾
        manager.emojiMap[":woman_cook_tone3:"] = intArrayOf(128105, 127997, 8205, 127859) // 👩🏽‍🍳
        manager.emojiMap[":woman_cook_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 127859) // 👩🏽‍🍳
        manager.emojiMap[":woman_student_tone3:"] = intArrayOf(128105, 127997, 8205, 127891) // 👩🏽‍🎓
        manager.emojiMap[":woman_student_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 127891) // 👩🏽‍🎓
        manager.emojiMap[":woman_singer_tone3:"] = intArrayOf(128105, 127997, 8205, 127908) // 👩🏽‍🎤
        manager.emojiMap[":woman_singer_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 127908) // 👩🏽‍🎤
        manager.emojiMap[":woman_artist_tone3:"] = intArrayOf(128105, 127997, 8205, 127912) // 👩🏽‍🎨
        manager.emojiMap[":woman_artist_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 127912) // 👩🏽‍🎨
        manager.emojiMap[":woman_teacher_tone3:"] = intArrayOf(128105, 127997, 8205, 127979) // 👩🏽‍🏫
        manager.emojiMap[":woman_teacher_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 127979) // 👩🏽‍🏫
        manager.emojiMap[":woman_factory_worker_tone3:"] = intArrayOf(128105, 127997, 8205, 127981) // 👩🏽‍🏭
        manager.emojiMap[":woman_factory_worker_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 127981) // 👩🏽‍🏭
        manager.emojiMap[":woman_technologist_tone3:"] = intArrayOf(128105, 127997, 8205, 128187) // 👩🏽‍💻
        manager.emojiMap[":woman_technologist_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 128187) // 👩🏽‍💻
        manager.emojiMap[":woman_office_worker_tone3:"] = intArrayOf(128105, 127997, 8205, 128188) // 👩🏽‍💼
        manager.emojiMap[":woman_office_worker_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 128188) // 👩🏽‍💼
        manager.emojiMap[":woman_mechanic_tone3:"] = intArrayOf(128105, 127997, 8205, 128295) // 👩🏽‍🔧
        manager.emojiMap[":woman_mechanic_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 128295) // 👩🏽‍🔧
        manager.emojiMap[":woman_scientist_tone3:"] = intArrayOf(128105, 127997, 8205, 128300) // 👩🏽‍🔬
        manager.emojiMap[":woman_scientist_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 128300) // 👩🏽‍🔬
        manager.emojiMap[":woman_astronaut_tone3:"] = intArrayOf(128105, 127997, 8205, 128640) // 👩🏽‍🚀
        manager.emojiMap[":woman_astronaut_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 128640) // 👩🏽‍🚀
        manager.emojiMap[":woman_firefighter_tone3:"] = intArrayOf(128105, 127997, 8205, 128658) // 👩🏽‍🚒
        manager.emojiMap[":woman_firefighter_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 128658) // 👩🏽‍🚒
        manager.emojiMap[":woman_red_haired_tone3:"] = intArrayOf(128105, 127997, 8205, 129456) // 👩🏽‍🦰
        manager.emojiMap[":woman_red_haired_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 129456) // 👩🏽‍🦰
        manager.emojiMap[":woman_curly_haired_tone3:"] = intArrayOf(128105, 127997, 8205, 129457) // 👩🏽‍🦱
        manager.emojiMap[":woman_curly_haired_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 129457) // 👩🏽‍🦱
        manager.emojiMap[":woman_bald_tone3:"] = intArrayOf(128105, 127997, 8205, 129458) // 👩🏽‍🦲
        manager.emojiMap[":woman_bald_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 129458) // 👩🏽‍🦲
        manager.emojiMap[":woman_white_haired_tone3:"] = intArrayOf(128105, 127997, 8205, 129459) // 👩🏽‍🦳
        manager.emojiMap[":woman_white_haired_medium_skin_tone:"] = intArrayOf(128105, 127997, 8205, 129459) // 👩🏽‍🦳
        // Worked example for tone4: ":woman_bald_tone4:" is 128105, 127998, 8205, 129458, with no
        // trailing selector.
        manager.emojiMap[":woman_tone4:"] = intArrayOf(128105, 127998) // 👩🏾
        manager.emojiMap[":woman_health_worker_tone4:"] = intArrayOf(128105, 127998, 8205, 9877, 65039) // 👩🏾‍⚕️
        manager.emojiMap[":woman_health_worker_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 9877, 65039) // 👩🏾‍⚕️
        manager.emojiMap[":woman_judge_tone4:"] = intArrayOf(128105, 127998, 8205, 9878, 65039) // 👩🏾‍⚖️
        manager.emojiMap[":woman_judge_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 9878, 65039) // 👩🏾‍⚖️
        manager.emojiMap[":woman_pilot_tone4:"] = intArrayOf(128105, 127998, 8205, 9992, 65039) // 👩🏾‍✈️
        manager.emojiMap[":woman_pilot_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 9992, 65039) // 👩🏾‍✈️
        manager.emojiMap[":woman_farmer_tone4:"] = intArrayOf(128105, 127998, 8205, 127806) // 👩🏾‍🌾
        manager.emojiMap[":woman_farmer_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 127806) // 👩🏾‍🌾
        manager.emojiMap[":woman_cook_tone4:"] = intArrayOf(128105, 127998, 8205, 127859) // 👩🏾‍🍳
        manager.emojiMap[":woman_cook_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 127859) // 👩🏾‍🍳
        manager.emojiMap[":woman_student_tone4:"] = intArrayOf(128105, 127998, 8205, 127891) // 👩🏾‍🎓
        manager.emojiMap[":woman_student_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 127891) // 👩🏾‍🎓
        manager.emojiMap[":woman_singer_tone4:"] = intArrayOf(128105, 127998, 8205, 127908) // 👩🏾‍🎤
        manager.emojiMap[":woman_singer_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 127908) // 👩🏾‍🎤
        manager.emojiMap[":woman_artist_tone4:"] = intArrayOf(128105, 127998, 8205, 127912) // 👩🏾‍🎨
        manager.emojiMap[":woman_artist_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 127912) // 👩🏾‍🎨
        manager.emojiMap[":woman_teacher_tone4:"] = intArrayOf(128105, 127998, 8205, 127979) // 👩🏾‍🏫
        manager.emojiMap[":woman_teacher_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 127979) // 👩🏾‍🏫
        manager.emojiMap[":woman_factory_worker_tone4:"] = intArrayOf(128105, 127998, 8205, 127981) // 👩🏾‍🏭
        manager.emojiMap[":woman_factory_worker_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 127981) // 👩🏾‍🏭
        manager.emojiMap[":woman_technologist_tone4:"] = intArrayOf(128105, 127998, 8205, 128187) // 👩🏾‍💻
        manager.emojiMap[":woman_technologist_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 128187) // 👩🏾‍💻
        manager.emojiMap[":woman_office_worker_tone4:"] = intArrayOf(128105, 127998, 8205, 128188) // 👩🏾‍💼
        manager.emojiMap[":woman_office_worker_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 128188) // 👩🏾‍💼
        manager.emojiMap[":woman_mechanic_tone4:"] = intArrayOf(128105, 127998, 8205, 128295) // 👩🏾‍🔧
        manager.emojiMap[":woman_mechanic_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 128295) // 👩🏾‍🔧
        manager.emojiMap[":woman_scientist_tone4:"] = intArrayOf(128105, 127998, 8205, 128300) // 👩🏾‍🔬
        manager.emojiMap[":woman_scientist_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 128300) // 👩🏾‍🔬
        manager.emojiMap[":woman_astronaut_tone4:"] = intArrayOf(128105, 127998, 8205, 128640) // 👩🏾‍🚀
        manager.emojiMap[":woman_astronaut_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 128640) // 👩🏾‍🚀
        manager.emojiMap[":woman_firefighter_tone4:"] = intArrayOf(128105, 127998, 8205, 128658) // 👩🏾‍🚒
        manager.emojiMap[":woman_firefighter_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 128658) // 👩🏾‍🚒
        manager.emojiMap[":woman_red_haired_tone4:"] = intArrayOf(128105, 127998, 8205, 129456) // 👩🏾‍🦰
        manager.emojiMap[":woman_red_haired_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 129456) // 👩🏾‍🦰
        manager.emojiMap[":woman_curly_haired_tone4:"] = intArrayOf(128105, 127998, 8205, 129457) // 👩🏾‍🦱
        manager.emojiMap[":woman_curly_haired_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 129457) // 👩🏾‍🦱
        manager.emojiMap[":woman_bald_tone4:"] = intArrayOf(128105, 127998, 8205, 129458) // 👩🏾‍🦲
        manager.emojiMap[":woman_bald_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 129458) // 👩🏾‍🦲
        manager.emojiMap[":woman_white_haired_tone4:"] = intArrayOf(128105, 127998, 8205, 129459) // 👩🏾‍🦳
        manager.emojiMap[":woman_white_haired_medium_dark_skin_tone:"] = intArrayOf(128105, 127998, 8205, 129459) // 👩🏾‍🦳
        // Tone5 is the last woman block. Worked example: ":woman_judge_dark_skin_tone:" is 128105,
        // 127999, 8205, 9878, 65039.
        manager.emojiMap[":woman_tone5:"] = intArrayOf(128105, 127999) // 👩🏿
        manager.emojiMap[":woman_health_worker_tone5:"] = intArrayOf(128105, 127999, 8205, 9877, 65039) // 👩🏿‍⚕️
        manager.emojiMap[":woman_health_worker_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 9877, 65039) // 👩🏿‍⚕️
        manager.emojiMap[":woman_judge_tone5:"] = intArrayOf(128105, 127999, 8205, 9878, 65039) // 👩🏿‍⚖️
        manager.emojiMap[":woman_judge_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 9878, 65039) // 👩🏿‍⚖️
        manager.emojiMap[":woman_pilot_tone5:"] = intArrayOf(128105, 127999, 8205, 9992, 65039) // 👩🏿‍✈️
        manager.emojiMap[":woman_pilot_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 9992, 65039) // 👩🏿‍✈️
        manager.emojiMap[":woman_farmer_tone5:"] = intArrayOf(128105, 127999, 8205, 127806) // 👩🏿‍🌾
        manager.emojiMap[":woman_farmer_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 127806) // 👩🏿‍🌾
        manager.emojiMap[":woman_cook_tone5:"] = intArrayOf(128105, 127999, 8205, 127859) // 👩🏿‍🍳
        manager.emojiMap[":woman_cook_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 127859) // 👩🏿‍🍳
        manager.emojiMap[":woman_student_tone5:"] = intArrayOf(128105, 127999, 8205, 127891) // 👩🏿‍🎓
        manager.emojiMap[":woman_student_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 127891) // 👩🏿‍🎓
        manager.emojiMap[":woman_singer_tone5:"] = intArrayOf(128105, 127999, 8205, 127908) // 👩🏿‍🎤
        manager.emojiMap[":woman_singer_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 127908) // 👩🏿‍🎤
        manager.emojiMap[":woman_artist_tone5:"] = intArrayOf(128105, 127999, 8205, 127912) // 👩🏿‍🎨
        manager.emojiMap[":woman_artist_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 127912) // 👩🏿‍🎨
        manager.emojiMap[":woman_teacher_tone5:"] = intArrayOf(128105, 127999, 8205, 127979) // 👩🏿‍🏫
        manager.emojiMap[":woman_teacher_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 127979) // 👩🏿‍🏫
        manager.emojiMap[":woman_factory_worker_tone5:"] = intArrayOf(128105, 127999, 8205, 127981) // 👩🏿‍🏭
        manager.emojiMap[":woman_factory_worker_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 127981) // 👩🏿‍🏭
        manager.emojiMap[":woman_technologist_tone5:"] = intArrayOf(128105, 127999, 8205, 128187) // 👩🏿‍💻
        manager.emojiMap[":woman_technologist_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 128187) // 👩🏿‍💻
        manager.emojiMap[":woman_office_worker_tone5:"] = intArrayOf(128105, 127999, 8205, 128188) // 👩🏿‍💼
        manager.emojiMap[":woman_office_worker_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 128188) // 👩🏿‍💼
        manager.emojiMap[":woman_mechanic_tone5:"] = intArrayOf(128105, 127999, 8205, 128295) // 👩🏿‍🔧
        manager.emojiMap[":woman_mechanic_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 128295) // 👩🏿‍🔧
        manager.emojiMap[":woman_scientist_tone5:"] = intArrayOf(128105, 127999, 8205, 128300) // 👩🏿‍🔬
        manager.emojiMap[":woman_scientist_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 128300) // 👩🏿‍🔬
        manager.emojiMap[":woman_astronaut_tone5:"] = intArrayOf(128105, 127999, 8205, 128640) // 👩🏿‍🚀
        manager.emojiMap[":woman_astronaut_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 128640) // 👩🏿‍🚀
        manager.emojiMap[":woman_firefighter_tone5:"] = intArrayOf(128105, 127999, 8205, 128658) // 👩🏿‍🚒
        manager.emojiMap[":woman_firefighter_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 128658) // 👩🏿‍🚒
        manager.emojiMap[":woman_red_haired_tone5:"] = intArrayOf(128105, 127999, 8205, 129456) // 👩🏿‍🦰
        manager.emojiMap[":woman_red_haired_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 129456) // 👩🏿‍🦰
        manager.emojiMap[":woman_curly_haired_tone5:"] = intArrayOf(128105, 127999, 8205, 129457) // 👩🏿‍🦱
        manager.emojiMap[":woman_curly_haired_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 129457) // 👩🏿‍🦱
        manager.emojiMap[":woman_bald_tone5:"] = intArrayOf(128105, 127999, 8205, 129458) // 👩🏿‍🦲
        manager.emojiMap[":woman_bald_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 129458) // 👩🏿‍🦲
        manager.emojiMap[":woman_white_haired_tone5:"] = intArrayOf(128105, 127999, 8205, 129459) // 👩🏿‍🦳
        manager.emojiMap[":woman_white_haired_dark_skin_tone:"] = intArrayOf(128105, 127999, 8205, 129459) // 👩🏿‍🦳
        // The single-parent families with a woman start with 128105. ":family_woman_boy_boy:"
        // repeats 128102 with a joiner between the two, giving five elements.
        manager.emojiMap[":family_woman_boy:"] = intArrayOf(128105, 8205, 128102) // 👩‍👦
        manager.emojiMap[":family_woman_boy_boy:"] = intArrayOf(128105, 8205, 128102, 8205, 128102) // 👩‍👦‍👦
        manager.emojiMap[":family_woman_girl:"] = intArrayOf(128105, 8205, 128103) // 👩‍👧
        manager.emojiMap[":family_woman_girl_boy:"] = intArrayOf(128105, 8205, 128103, 8205, 128102) // 👩‍👧‍👦
        manager.emojiMap[":family_woman_girl_girl:"] = intArrayOf(128105, 8205, 128103, 8205, 128103) // 👩‍👧‍👧
        // The two-woman families put 128105 twice before the children, mirroring the two-man
        // layout.
        manager.emojiMap[":family_wwb:"] = intArrayOf(128105, 8205, 128105, 8205, 128102) // 👩‍👩‍👦
        manager.emojiMap[":family_wwbb:"] = intArrayOf(128105, 8205, 128105, 8205, 128102, 8205, 128102) // 👩‍👩‍👦‍👦
        manager.emojiMap[":family_wwg:"] = intArrayOf(128105, 8205, 128105, 8205, 128103) // 👩‍👩‍👧
        manager.emojiMap[":family_wwgb:"] = intArrayOf(128105, 8205, 128105, 8205, 128103, 8205, 128102) // 👩‍👩‍👧‍👦
        manager.emojiMap[":family_wwgg:"] = intArrayOf(128105, 8205, 128105, 8205, 128103, 8205, 128103) // 👩‍👩‍👧‍👧
        // These are the untoned woman professions from technologist onward, three elements each
        // with no 65039, mirroring the man's list.
        manager.emojiMap[":woman_technologist:"] = intArrayOf(128105, 8205, 128187) // 👩‍💻
        manager.emojiMap[":woman_office_worker:"] = intArrayOf(128105, 8205, 128188) // 👩‍💼
        manager.emojiMap[":woman_mechanic:"] = intArrayOf(128105, 8205, 128295) // 👩‍🔧
        manager.emojiMap[":woman_scientist:"] = intArrayOf(128105, 8205, 128300) // 👩‍🔬
        manager.emojiMap[":woman_astronaut:"] = intArrayOf(128105, 8205, 128640) // 👩‍🚀
        manager.emojiMap[":woman_firefighter:"] = intArrayOf(128105, 8205, 128658) // 👩‍🚒
        manager.emojiMap[":woman_red_haired:"] = intArrayOf(128105, 8205, 129456) // 👩‍🦰
        manager.emojiMap[":woman_curly_haired:"] = intArrayOf(128105, 8205, 129457) // 👩‍🦱
        manager.emojiMap[":woman_bald:"] = intArrayOf(128105, 8205, 129458) // 👩‍🦲
        manager.emojiMap[":woman_white_haired:"] = intArrayOf(128105, 8205, 129459) // 👩‍🦳
        // ":family:", ":couple:" and the two holding-hands keys are single code points, 128106 to
        // 128109 (0x1F46A to 0x1F46D). They are not joined sequences, and no tone or member
        // variants of them are put here.
        manager.emojiMap[":family:"] = intArrayOf(128106) // 👪
        manager.emojiMap[":couple:"] = intArrayOf(128107) // 👫
        manager.emojiMap[":two_men_holding_hands:"] = intArrayOf(128108) // 👬
        manager.emojiMap[":two_women_holding_hands:"] = intArrayOf(128109) // 👭
        // ":police_officer:" and ":cop:" share 128110 (0x1F46E), and the toned neutral forms below
        // also come in both names.
        manager.emojiMap[":police_officer:"] = intArrayOf(128110) // 👮
        manager.emojiMap[":cop:"] = intArrayOf(128110) // 👮
        // The gendered officer is 128110, 8205, 9792 (0x2640, the ":female_sign:" value) and
        // 65039. The man form uses 9794 (0x2642) in the same position.
        manager.emojiMap[":woman_police_officer:"] = intArrayOf(128110, 8205, 9792, 65039) // 👮‍♀️
        manager.emojiMap[":man_police_officer:"] = intArrayOf(128110, 8205, 9794, 65039) // 👮‍♂️
        // The toned neutral officer is two elements: 128110 followed by the modifier.
        manager.emojiMap[":police_officer_tone1:"] = intArrayOf(128110, 127995) // 👮🏻
        manager.emojiMap[":cop_tone1:"] = intArrayOf(128110, 127995) // 👮🏻
        // The toned gendered officer puts the modifier before the joiner, five elements, and gets
        // both a "_toneN" name and a spelled-out name.
        manager.emojiMap[":woman_police_officer_tone1:"] = intArrayOf(128110, 127995, 8205, 9792, 65039) // 👮🏻‍♀️
        manager.emojiMap[":woman_police_officer_light_skin_tone:"] = intArrayOf(128110, 127995, 8205, 9792, 65039) // 👮🏻‍♀️
        manager.emojiMap[":man_police_officer_tone1:"] = intArrayOf(128110, 127995, 8205, 9794, 65039) // 👮🏻‍♂️
        manager.emojiMap[":man_police_officer_light_skin_tone:"] = intArrayOf(128110, 127995, 8205, 9794, 65039) // 👮🏻‍♂️
        // Tone2 neutral officers use 127996 under ":police_officer_tone2:" and ":cop_tone2:".
        manager.emojiMap[":police_officer_tone2:"] = intArrayOf(128110, 127996) // 👮🏼
        manager.emojiMap[":cop_tone2:"] = intArrayOf(128110, 127996) // 👮🏼
        // This has the same five-element shape as its tone1 counterpart, with 127996 in place of
        // 127995.
        manager.emojiMap[":woman_police_officer_tone2:"] = intArrayOf(128110, 127996, 8205, 9792, 65039) // 👮🏼‍♀️
    }
}
