package com.gardevel.android.ui.emoji

/**
 * Adds the man, woman, family and police officer emoji sequences, with their skin tone
 * variants, to the emoji map held by EmojiManager.
 */
object EmojiPart1 {

    /**
     * Each value is a sequence of Unicode code points in decimal, and it must be kept in the exact
     * order shown. Assigning an existing key replaces its value, so running this twice leaves the
     * map unchanged. Alias keys get their own array with the same contents, not a shared one.
     */
    internal fun addFourNinth() {
        val manager = EmojiManager
        // 128104 is U+1F468 (man) and 8205 is U+200D, the zero-width joiner that fuses its
        // neighbours into one glyph. 65039 is U+FE0F, which asks for emoji rather than text
        // presentation of the symbol before it. Dropping the 65039 can make the airplane render as
        // a plain text symbol beside the figure instead of one pilot glyph.
        manager.emojiMap[":man_pilot:"] = intArrayOf(128104, 8205, 9992, 65039) // 👨‍✈️
        // The heart is joined on both sides: man, ZWJ, heart, FE0F, ZWJ, man, six code points in
        // all. If any joiner is removed, renderers show separate characters instead of one couple.
        manager.emojiMap[":couple_mm:"] = intArrayOf(128104, 8205, 10084, 65039, 8205, 128104) // 👨‍❤️‍👨
        // This alias carries the same six code points as :couple_mm:, so the two keys must be
        // edited together to stay identical.
        manager.emojiMap[":couple_with_heart_mm:"] = intArrayOf(128104, 8205, 10084, 65039, 8205, 128104) // 👨‍❤️‍👨
        // The kiss mark 128139 sits between the heart and the second man, with a joiner before and
        // after it. That gives eight code points.
        manager.emojiMap[":kiss_mm:"] = intArrayOf(128104, 8205, 10084, 65039, 8205, 128139, 8205, 128104) // 👨‍❤️‍💋‍👨
        // This alias must match :kiss_mm: value for value.
        manager.emojiMap[":couplekiss_mm:"] = intArrayOf(128104, 8205, 10084, 65039, 8205, 128139, 8205, 128104) // 👨‍❤️‍💋‍👨
        // 127806 is already emoji-presentation by default, so no 65039 follows it, unlike the
        // symbols in the health worker, judge and pilot entries.
        manager.emojiMap[":man_farmer:"] = intArrayOf(128104, 8205, 127806) // 👨‍🌾
        manager.emojiMap[":man_cook:"] = intArrayOf(128104, 8205, 127859) // 👨‍🍳
        manager.emojiMap[":man_student:"] = intArrayOf(128104, 8205, 127891) // 👨‍🎓
        manager.emojiMap[":man_singer:"] = intArrayOf(128104, 8205, 127908) // 👨‍🎤
        manager.emojiMap[":man_artist:"] = intArrayOf(128104, 8205, 127912) // 👨‍🎨
        manager.emojiMap[":man_teacher:"] = intArrayOf(128104, 8205, 127979) // 👨‍🏫
        manager.emojiMap[":man_factory_worker:"] = intArrayOf(128104, 8205, 127981) // 👨‍🏭
        // Skin tone is a Fitzpatrick modifier placed directly after the base figure. 127995 to
        // 127999 are U+1F3FB to U+1F3FF, and tone1 to tone5 map to them in that order: tone1 =
        // 127995 and tone5 = 127999.
        manager.emojiMap[":man_tone1:"] = intArrayOf(128104, 127995) // 👨🏻
        // In toned sequences the modifier comes before the joiner: base, tone, ZWJ, object. If the
        // tone is placed after the object, it no longer modifies the person and shows as a
        // separate swatch.
        manager.emojiMap[":man_health_worker_tone1:"] = intArrayOf(128104, 127995, 8205, 9877, 65039) // 👨🏻‍⚕️
        // Every "_tone1" key has a "_light_skin_tone" twin with an identical array. The same holds
        // for tone2/medium_light, tone3/medium, tone4/medium_dark and tone5/dark. When one twin
        // changes, the other must change with it.
        manager.emojiMap[":man_health_worker_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 9877, 65039) // 👨🏻‍⚕️
        manager.emojiMap[":man_judge_tone1:"] = intArrayOf(128104, 127995, 8205, 9878, 65039) // 👨🏻‍⚖️
        manager.emojiMap[":man_judge_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 9878, 65039) // 👨🏻‍⚖️
        manager.emojiMap[":man_pilot_tone1:"] = intArrayOf(128104, 127995, 8205, 9992, 65039) // 👨🏻‍✈️
        manager.emojiMap[":man_pilot_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 9992, 65039) // 👨🏻‍✈️
        // Toned entries without a 65039 have four code points, for example 128104, 127995, 8205,
        // 127806. Entries that end in a text-default symbol have five, because the 65039 is kept
        // at the end.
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
        // 129456 to 129459 are the hair components, one apiece for red, curly, bald and white, in
        // that order. The component is joined after the tone like any other object.
        manager.emojiMap[":man_red_haired_tone1:"] = intArrayOf(128104, 127995, 8205, 129456) // 👨🏻‍🦰
        manager.emojiMap[":man_red_haired_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 129456) // 👨🏻‍🦰
        manager.emojiMap[":man_curly_haired_tone1:"] = intArrayOf(128104, 127995, 8205, 129457) // 👨🏻‍🦱
        manager.emojiMap[":man_curly_haired_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 129457) // 👨🏻‍🦱
        manager.emojiMap[":man_bald_tone1:"] = intArrayOf(128104, 127995, 8205, 129458) // 👨🏻‍🦲
        manager.emojiMap[":man_bald_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 129458) // 👨🏻‍🦲
        manager.emojiMap[":man_white_haired_tone1:"] = intArrayOf(128104, 127995, 8205, 129459) // 👨🏻‍🦳
        manager.emojiMap[":man_white_haired_light_skin_tone:"] = intArrayOf(128104, 127995, 8205, 129459) // 👨🏻‍🦳
        // The tone2 block repeats the tone1 block entry for entry, with 127996 in place of 127995.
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
        // The tone3 block uses 127997 and otherwise mirrors the blocks before it.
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
        // The tone4 block uses 127998.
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
        // The tone5 block uses 127999, the last of the five modifiers.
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
        // Family sequences join members left to right with 8205 between each pair. A family of n
        // members therefore has 2n-1 code points, for example 5 for man, boy, boy. None of them
        // carries a tone modifier.
        manager.emojiMap[":family_man_boy:"] = intArrayOf(128104, 8205, 128102) // 👨‍👦
        manager.emojiMap[":family_man_boy_boy:"] = intArrayOf(128104, 8205, 128102, 8205, 128102) // 👨‍👦‍👦
        manager.emojiMap[":family_man_girl:"] = intArrayOf(128104, 8205, 128103) // 👨‍👧
        manager.emojiMap[":family_man_girl_boy:"] = intArrayOf(128104, 8205, 128103, 8205, 128102) // 👨‍👧‍👦
        manager.emojiMap[":family_man_girl_girl:"] = intArrayOf(128104, 8205, 128103, 8205, 128103) // 👨‍👧‍👧
        // In the short keys, m, w, b and g stand for man, woman, boy and girl in sequence order.
        // So "mmgb" becomes 128104, 128104, 128103, 128102, with joiners between them.
        manager.emojiMap[":family_mmb:"] = intArrayOf(128104, 8205, 128104, 8205, 128102) // 👨‍👨‍👦
        manager.emojiMap[":family_mmbb:"] = intArrayOf(128104, 8205, 128104, 8205, 128102, 8205, 128102) // 👨‍👨‍👦‍👦
        manager.emojiMap[":family_mmg:"] = intArrayOf(128104, 8205, 128104, 8205, 128103) // 👨‍👨‍👧
        manager.emojiMap[":family_mmgb:"] = intArrayOf(128104, 8205, 128104, 8205, 128103, 8205, 128102) // 👨‍👨‍👧‍👦
        manager.emojiMap[":family_mmgg:"] = intArrayOf(128104, 8205, 128104, 8205, 128103, 8205, 128103) // 👨‍👨‍👧‍👧
        // This key spells out the members, while its siblings such as :family_mwbb: use the short
        // letter form. Both forms follow the same member order.
        manager.emojiMap[":family_man_woman_boy:"] = intArrayOf(128104, 8205, 128105, 8205, 128102) // 👨‍👩‍👦
        manager.emojiMap[":family_mwbb:"] = intArrayOf(128104, 8205, 128105, 8205, 128102, 8205, 128102) // 👨‍👩‍👦‍👦
        manager.emojiMap[":family_mwg:"] = intArrayOf(128104, 8205, 128105, 8205, 128103) // 👨‍👩‍👧
        manager.emojiMap[":family_mwgb:"] = intArrayOf(128104, 8205, 128105, 8205, 128103, 8205, 128102) // 👨‍👩‍👧‍👦
        manager.emojiMap[":family_mwgg:"] = intArrayOf(128104, 8205, 128105, 8205, 128103, 8205, 128103) // 👨‍👩‍👧‍👧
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
        // The woman entries mirror the man entries with base 128105 (U+1F469) in place of 128104.
        manager.emojiMap[":woman:"] = intArrayOf(128105) // 👩
        manager.emojiMap[":woman_health_worker:"] = intArrayOf(128105, 8205, 9877, 65039) // 👩‍⚕️
        manager.emojiMap[":woman_judge:"] = intArrayOf(128105, 8205, 9878, 65039) // 👩‍⚖️
        manager.emojiMap[":woman_pilot:"] = intArrayOf(128105, 8205, 9992, 65039) // 👩‍✈️
        // The first person in the couple sequence is the woman, so this differs from :couple_mm:
        // only in its first code point.
        manager.emojiMap[":couple_with_heart_woman_man:"] = intArrayOf(128105, 8205, 10084, 65039, 8205, 128104) // 👩‍❤️‍👨
        manager.emojiMap[":couple_ww:"] = intArrayOf(128105, 8205, 10084, 65039, 8205, 128105) // 👩‍❤️‍👩
        manager.emojiMap[":couple_with_heart_ww:"] = intArrayOf(128105, 8205, 10084, 65039, 8205, 128105) // 👩‍❤️‍👩
        // The woman-and-man kiss keeps the same heart, kiss and joiner layout as :kiss_mm:, eight
        // code points long.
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
        // The woman tone blocks below repeat the man tone blocks with 128105 as the base.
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
        manager.emojiMap[":family_woman_boy:"] = intArrayOf(128105, 8205, 128102) // 👩‍👦
        manager.emojiMap[":family_woman_boy_boy:"] = intArrayOf(128105, 8205, 128102, 8205, 128102) // 👩‍👦‍👦
        manager.emojiMap[":family_woman_girl:"] = intArrayOf(128105, 8205, 128103) // 👩‍👧
        manager.emojiMap[":family_woman_girl_boy:"] = intArrayOf(128105, 8205, 128103, 8205, 128102) // 👩‍👧‍👦
        manager.emojiMap[":family_woman_girl_girl:"] = intArrayOf(128105, 8205, 128103, 8205, 128103) // 👩‍👧‍👧
        manager.emojiMap[":family_wwb:"] = intArrayOf(128105, 8205, 128105, 8205, 128102) // 👩‍👩‍👦
        manager.emojiMap[":family_wwbb:"] = intArrayOf(128105, 8205, 128105, 8205, 128102, 8205, 128102) // 👩‍👩‍👦‍👦
        manager.emojiMap[":family_wwg:"] = intArrayOf(128105, 8205, 128105, 8205, 128103) // 👩‍👩‍👧
        manager.emojiMap[":family_wwgb:"] = intArrayOf(128105, 8205, 128105, 8205, 128103, 8205, 128102) // 👩‍👩‍👧‍👦
        manager.emojiMap[":family_wwgg:"] = intArrayOf(128105, 8205, 128105, 8205, 128103, 8205, 128103) // 👩‍👩‍👧‍👧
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
        // These are single code points that need no joiner: family, couple, and two people holding
        // hands.
        manager.emojiMap[":family:"] = intArrayOf(128106) // 👪
        manager.emojiMap[":couple:"] = intArrayOf(128107) // 👫
        manager.emojiMap[":two_men_holding_hands:"] = intArrayOf(128108) // 👬
        manager.emojiMap[":two_women_holding_hands:"] = intArrayOf(128109) // 👭
        // :cop: is an alias for :police_officer:, and both hold the single code point 128110.
        manager.emojiMap[":police_officer:"] = intArrayOf(128110) // 👮
        manager.emojiMap[":cop:"] = intArrayOf(128110) // 👮
        // A gendered officer appends ZWJ plus a gender sign: 9792 (female) or 9794 (male). The
        // sign is followed by 65039 so that it renders as emoji.
        manager.emojiMap[":woman_police_officer:"] = intArrayOf(128110, 8205, 9792, 65039) // 👮‍♀️
        manager.emojiMap[":man_police_officer:"] = intArrayOf(128110, 8205, 9794, 65039) // 👮‍♂️
        // Toned officers without gender are just the base followed by the modifier, two code
        // points.
        manager.emojiMap[":police_officer_tone1:"] = intArrayOf(128110, 127995) // 👮🏻
        manager.emojiMap[":cop_tone1:"] = intArrayOf(128110, 127995) // 👮🏻
        // With both tone and gender the order is base, tone, ZWJ, sign, FE0F. That gives five code
        // points, for example 128110, 127995, 8205, 9792, 65039.
        manager.emojiMap[":woman_police_officer_tone1:"] = intArrayOf(128110, 127995, 8205, 9792, 65039) // 👮🏻‍♀️
        manager.emojiMap[":woman_police_officer_light_skin_tone:"] = intArrayOf(128110, 127995, 8205, 9792, 65039) // 👮🏻‍♀️
        manager.emojiMap[":man_police_officer_tone1:"] = intArrayOf(128110, 127995, 8205, 9794, 65039) // 👮🏻‍♂️
        manager.emojiMap[":man_police_officer_light_skin_tone:"] = intArrayOf(128110, 127995, 8205, 9794, 65039) // 👮🏻‍♂️
        // The tone2 officer entries follow the tone1 layout with 127996.
        manager.emojiMap[":police_officer_tone2:"] = intArrayOf(128110, 127996) // 👮🏼
        manager.emojiMap[":cop_tone2:"] = intArrayOf(128110, 127996) // 👮🏼
        // This woman officer tone2 entry is the last one this method adds.
        manager.emojiMap[":woman_police_officer_tone2:"] = intArrayOf(128110, 127996, 8205, 9792, 65039) // 👮🏼‍♀️
    }
}
