/*
 * Fills the shared table EmojiManager.emojiMap with colon-wrapped emoji shortcodes, each mapped to
 * an IntArray of Unicode code points. Three internal methods each run a fixed list of put calls
 * and return nothing. Their only shared state is that one map: addFiveNinth and addSixNinth name
 * it as EmojiManager.emojiMap, while addSevenNinth uses the imported emojiMap, which is the same
 * property. Values are written in decimal in the first method and in hexadecimal in the other two,
 * so 128110 and 0x1F46E are the same code point. Nothing here reads the map, so a lookup sees
 * these entries only after the method that puts them has run.
 */
package com.gardevel.android.ui.emoji

import com.gardevel.android.ui.emoji.EmojiManager.emojiMap

// Registers a batch of emoji shortcodes, with their code points,
// into the emoji map of EmojiManager.
object EmojiPart2 {
    /**
     * Puts shortcodes whose first code point rises, in decimal, from 128110 (0x1F46E) to 128293
     * (0x1F525). Each array is built fresh by intArrayOf at its call, so two aliases with one
     * value, such as :cop_tone3: and :police_officer_tone3:, hold separate arrays with equal
     * contents. Comparing them needs contentEquals, because == on IntArray compares references.
     * The method has no guard or state of its own, so calling it a second time just repeats every
     * put against the same map.
     */
    internal fun addFiveNinth() {
        // Five code points in a fixed order. First the base 128110, then the skin tone modifier
        // 127996 (U+1F3FC), then the zero width joiner 8205 (U+200D), then the female sign 9792
        // (U+2640), and last variation selector-16, 65039 (U+FE0F). The modifier has to follow the
        // base directly, and the joiner has to sit between the toned base and the sign. Any other
        // order is a different sequence of code points, which a renderer will not draw as this
        // single emoji.
        EmojiManager.emojiMap.put(":woman_police_officer_medium_light_skin_tone:", intArrayOf(128110, 127996, 8205, 9792, 65039))
        // The male form differs from the female form only in its fourth element: 9794 (U+2642, the
        // male sign) instead of 9792. The array is equal to the one for the
        // _medium_light_skin_tone key that follows, and that pairing sets the naming rule used
        // throughout this file. A tone2 key matches modifier 127996, and so does a
        // medium_light_skin_tone key.
        EmojiManager.emojiMap.put(":man_police_officer_tone2:", intArrayOf(128110, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_police_officer_medium_light_skin_tone:", intArrayOf(128110, 127996, 8205, 9794, 65039))
        // Tone-only variants have two elements: the base, then the modifier. The modifier is
        // 127994 plus the tone number, so tone3 gives 127997 (U+1F3FD), tone4 gives 127998 and
        // tone5 gives 127999. The five legal modifiers are therefore 127995 through 127999. A tone
        // number outside 1 to 5 would yield a value that is not a skin tone modifier at all.
        EmojiManager.emojiMap.put(":police_officer_tone3:", intArrayOf(128110, 127997))
        // String keys match only when they are exactly equal, so :cop_tone3: and
        // :police_officer_tone3: are two separate keys, each with its own array of equal contents.
        // A lookup must include both surrounding colons and the exact spelling, underscores
        // included. Trimming the colons or changing case finds nothing.
        EmojiManager.emojiMap.put(":cop_tone3:", intArrayOf(128110, 127997))
        EmojiManager.emojiMap.put(":woman_police_officer_tone3:", intArrayOf(128110, 127997, 8205, 9792, 65039))
        // The medium_skin_tone name matches tone3: both keys carry 127997. The naming runs light
        // for 1, medium_light for 2, medium for 3, medium_dark for 4 and dark for 5. The
        // spelled-out names appear only on the gendered forms in this group, while the neutral
        // forms use just the _toneN suffix.
        EmojiManager.emojiMap.put(":woman_police_officer_medium_skin_tone:", intArrayOf(128110, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_police_officer_tone3:", intArrayOf(128110, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_police_officer_medium_skin_tone:", intArrayOf(128110, 127997, 8205, 9794, 65039))
        // Tone4 uses modifier 127998 (U+1F3FE). The same three-part shape of a neutral form, a
        // female form and a male form repeats for every tone, with the modifier being the only
        // value that changes between tones.
        EmojiManager.emojiMap.put(":police_officer_tone4:", intArrayOf(128110, 127998))
        EmojiManager.emojiMap.put(":cop_tone4:", intArrayOf(128110, 127998))
        EmojiManager.emojiMap.put(":woman_police_officer_tone4:", intArrayOf(128110, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_police_officer_medium_dark_skin_tone:", intArrayOf(128110, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_police_officer_tone4:", intArrayOf(128110, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_police_officer_medium_dark_skin_tone:", intArrayOf(128110, 127998, 8205, 9794, 65039))
        // Tone5 ends the series at 127999 (U+1F3FF), the highest skin tone modifier. As a Java
        // String, the pair 128110, 127999 takes four UTF-16 units, because both values are above
        // 65535 and each needs a surrogate pair.
        EmojiManager.emojiMap.put(":police_officer_tone5:", intArrayOf(128110, 127999))
        EmojiManager.emojiMap.put(":cop_tone5:", intArrayOf(128110, 127999))
        EmojiManager.emojiMap.put(":woman_police_officer_tone5:", intArrayOf(128110, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_police_officer_dark_skin_tone:", intArrayOf(128110, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_police_officer_tone5:", intArrayOf(128110, 127999, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_police_officer_dark_skin_tone:", intArrayOf(128110, 127999, 8205, 9794, 65039))
        // A one-element array holding 128111 (U+1F46F). Both this key and :dancers: carry that
        // single value. This base gets gendered forms here but no toned variants, so no key in
        // this method combines 128111 with a modifier.
        EmojiManager.emojiMap.put(":people_with_bunny_ears_partying:", intArrayOf(128111))
        EmojiManager.emojiMap.put(":dancers:", intArrayOf(128111))
        // Gendered forms without a tone have four elements: the base, the joiner 8205, the sign,
        // and 65039. Against the toned five-element form, the only difference is that the modifier
        // slot is gone. A parser that expects a fixed length would misread one of the two shapes,
        // since the sign sits at index 2 here but at index 3 when a tone is present.
        EmojiManager.emojiMap.put(":women_with_bunny_ears_partying:", intArrayOf(128111, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":men_with_bunny_ears_partying:", intArrayOf(128111, 8205, 9794, 65039))
        // The base 128112 (U+1F470) is followed only by its five toned forms. There are no
        // gendered variants and no alias keys, so each of the six keys here has its own distinct
        // array contents.
        EmojiManager.emojiMap.put(":bride_with_veil:", intArrayOf(128112))
        EmojiManager.emojiMap.put(":bride_with_veil_tone1:", intArrayOf(128112, 127995))
        EmojiManager.emojiMap.put(":bride_with_veil_tone2:", intArrayOf(128112, 127996))
        EmojiManager.emojiMap.put(":bride_with_veil_tone3:", intArrayOf(128112, 127997))
        EmojiManager.emojiMap.put(":bride_with_veil_tone4:", intArrayOf(128112, 127998))
        EmojiManager.emojiMap.put(":bride_with_veil_tone5:", intArrayOf(128112, 127999))
        // Base 128113 (U+1F471), put under two neutral keys. The keys for this base mix spellings:
        // the neutral person keys use blond_haired with an underscore, while the gendered keys use
        // blond-haired with a hyphen. Since keys match exactly, a string such as
        // :blond_haired_woman: finds nothing among these entries.
        EmojiManager.emojiMap.put(":blond_haired_person:", intArrayOf(128113))
        EmojiManager.emojiMap.put(":person_with_blond_hair:", intArrayOf(128113))
        // Four elements: 128113, joiner, female sign, 65039. Because the hyphen is part of the
        // key, it must be kept exactly when this shortcode is written or searched for.
        EmojiManager.emojiMap.put(":blond-haired_woman:", intArrayOf(128113, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man:", intArrayOf(128113, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":blond_haired_person_tone1:", intArrayOf(128113, 127995))
        EmojiManager.emojiMap.put(":person_with_blond_hair_tone1:", intArrayOf(128113, 127995))
        // The toned female form is 128113, 127995, 8205, 9792, 65039. As a Java String this is
        // seven UTF-16 units: two each for the first two values, which exceed 65535, and one each
        // for the last three. Code that counts characters instead of code points will see 7, not
        // 5.
        EmojiManager.emojiMap.put(":blond-haired_woman_tone1:", intArrayOf(128113, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_woman_light_skin_tone:", intArrayOf(128113, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_tone1:", intArrayOf(128113, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_light_skin_tone:", intArrayOf(128113, 127995, 8205, 9794, 65039))
        // Tone2 repeats the tone1 block with 127996 in place of 127995. Every other element stays
        // the same, including the joiner and the selector.
        EmojiManager.emojiMap.put(":blond_haired_person_tone2:", intArrayOf(128113, 127996))
        EmojiManager.emojiMap.put(":person_with_blond_hair_tone2:", intArrayOf(128113, 127996))
        EmojiManager.emojiMap.put(":blond-haired_woman_tone2:", intArrayOf(128113, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_woman_medium_light_skin_tone:", intArrayOf(128113, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_tone2:", intArrayOf(128113, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_medium_light_skin_tone:", intArrayOf(128113, 127996, 8205, 9794, 65039))
        // The tone3 block for this base. The medium_skin_tone keys carry the same arrays as the
        // _tone3 keys.
        EmojiManager.emojiMap.put(":blond_haired_person_tone3:", intArrayOf(128113, 127997))
        EmojiManager.emojiMap.put(":person_with_blond_hair_tone3:", intArrayOf(128113, 127997))
        EmojiManager.emojiMap.put(":blond-haired_woman_tone3:", intArrayOf(128113, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_woman_medium_skin_tone:", intArrayOf(128113, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_tone3:", intArrayOf(128113, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_medium_skin_tone:", intArrayOf(128113, 127997, 8205, 9794, 65039))
        // The tone4 block swaps in 127998. The four keys that carry gendered forms come as two
        // equal-array pairs.
        EmojiManager.emojiMap.put(":blond_haired_person_tone4:", intArrayOf(128113, 127998))
        EmojiManager.emojiMap.put(":person_with_blond_hair_tone4:", intArrayOf(128113, 127998))
        EmojiManager.emojiMap.put(":blond-haired_woman_tone4:", intArrayOf(128113, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_woman_medium_dark_skin_tone:", intArrayOf(128113, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_tone4:", intArrayOf(128113, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_medium_dark_skin_tone:", intArrayOf(128113, 127998, 8205, 9794, 65039))
        // Tone5 closes the group with modifier 127999. The neutral forms keep two keys each, and
        // the gendered forms keep two names each.
        EmojiManager.emojiMap.put(":blond_haired_person_tone5:", intArrayOf(128113, 127999))
        EmojiManager.emojiMap.put(":person_with_blond_hair_tone5:", intArrayOf(128113, 127999))
        EmojiManager.emojiMap.put(":blond-haired_woman_tone5:", intArrayOf(128113, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_woman_dark_skin_tone:", intArrayOf(128113, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_tone5:", intArrayOf(128113, 127999, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":blond-haired_man_dark_skin_tone:", intArrayOf(128113, 127999, 8205, 9794, 65039))
        // Base 128114 (U+1F472) has two names, and each of its five toned forms repeats that
        // pairing. Twelve keys cover six distinct arrays. There are no gendered forms, so no array
        // in this group is longer than two elements.
        EmojiManager.emojiMap.put(":man_with_chinese_cap:", intArrayOf(128114))
        EmojiManager.emojiMap.put(":man_with_gua_pi_mao:", intArrayOf(128114))
        EmojiManager.emojiMap.put(":man_with_chinese_cap_tone1:", intArrayOf(128114, 127995))
        EmojiManager.emojiMap.put(":man_with_gua_pi_mao_tone1:", intArrayOf(128114, 127995))
        EmojiManager.emojiMap.put(":man_with_chinese_cap_tone2:", intArrayOf(128114, 127996))
        EmojiManager.emojiMap.put(":man_with_gua_pi_mao_tone2:", intArrayOf(128114, 127996))
        EmojiManager.emojiMap.put(":man_with_chinese_cap_tone3:", intArrayOf(128114, 127997))
        EmojiManager.emojiMap.put(":man_with_gua_pi_mao_tone3:", intArrayOf(128114, 127997))
        EmojiManager.emojiMap.put(":man_with_chinese_cap_tone4:", intArrayOf(128114, 127998))
        EmojiManager.emojiMap.put(":man_with_gua_pi_mao_tone4:", intArrayOf(128114, 127998))
        EmojiManager.emojiMap.put(":man_with_chinese_cap_tone5:", intArrayOf(128114, 127999))
        EmojiManager.emojiMap.put(":man_with_gua_pi_mao_tone5:", intArrayOf(128114, 127999))
        // Base 128115 (U+1F473). The neutral array 128115 is shared by :person_wearing_turban: and
        // :man_with_turban:. The key :man_wearing_turban: instead gets the four-element male
        // sequence. So two similar-looking man keys give different code point arrays, and a caller
        // must not treat them as interchangeable.
        EmojiManager.emojiMap.put(":person_wearing_turban:", intArrayOf(128115))
        EmojiManager.emojiMap.put(":man_with_turban:", intArrayOf(128115))
        // The female and male forms here use the four-element shape with no modifier.
        EmojiManager.emojiMap.put(":woman_wearing_turban:", intArrayOf(128115, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban:", intArrayOf(128115, 8205, 9794, 65039))
        // The tone1 block for the turban base. It has neutral, female and male forms, two keys
        // each, and the gendered arrays are five elements long.
        EmojiManager.emojiMap.put(":person_wearing_turban_tone1:", intArrayOf(128115, 127995))
        EmojiManager.emojiMap.put(":man_with_turban_tone1:", intArrayOf(128115, 127995))
        EmojiManager.emojiMap.put(":woman_wearing_turban_tone1:", intArrayOf(128115, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_wearing_turban_light_skin_tone:", intArrayOf(128115, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_tone1:", intArrayOf(128115, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_light_skin_tone:", intArrayOf(128115, 127995, 8205, 9794, 65039))
        // Tone2 for the turban base follows the same six-key pattern with 127996.
        EmojiManager.emojiMap.put(":person_wearing_turban_tone2:", intArrayOf(128115, 127996))
        EmojiManager.emojiMap.put(":man_with_turban_tone2:", intArrayOf(128115, 127996))
        EmojiManager.emojiMap.put(":woman_wearing_turban_tone2:", intArrayOf(128115, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_wearing_turban_medium_light_skin_tone:", intArrayOf(128115, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_tone2:", intArrayOf(128115, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_medium_light_skin_tone:", intArrayOf(128115, 127996, 8205, 9794, 65039))
        // Tone3 for the turban base, with modifier 127997. The man_with_turban_tone3 alias stays
        // equal to the neutral two-element array, not to the male sequence.
        EmojiManager.emojiMap.put(":person_wearing_turban_tone3:", intArrayOf(128115, 127997))
        EmojiManager.emojiMap.put(":man_with_turban_tone3:", intArrayOf(128115, 127997))
        EmojiManager.emojiMap.put(":woman_wearing_turban_tone3:", intArrayOf(128115, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_wearing_turban_medium_skin_tone:", intArrayOf(128115, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_tone3:", intArrayOf(128115, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_medium_skin_tone:", intArrayOf(128115, 127997, 8205, 9794, 65039))
        // Tone4 for the turban base, with modifier 127998 and the same key layout.
        EmojiManager.emojiMap.put(":person_wearing_turban_tone4:", intArrayOf(128115, 127998))
        EmojiManager.emojiMap.put(":man_with_turban_tone4:", intArrayOf(128115, 127998))
        EmojiManager.emojiMap.put(":woman_wearing_turban_tone4:", intArrayOf(128115, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_wearing_turban_medium_dark_skin_tone:", intArrayOf(128115, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_tone4:", intArrayOf(128115, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_medium_dark_skin_tone:", intArrayOf(128115, 127998, 8205, 9794, 65039))
        // Tone5 for the turban base, with modifier 127999. This ends the turban group.
        EmojiManager.emojiMap.put(":person_wearing_turban_tone5:", intArrayOf(128115, 127999))
        EmojiManager.emojiMap.put(":man_with_turban_tone5:", intArrayOf(128115, 127999))
        EmojiManager.emojiMap.put(":woman_wearing_turban_tone5:", intArrayOf(128115, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_wearing_turban_dark_skin_tone:", intArrayOf(128115, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_tone5:", intArrayOf(128115, 127999, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_wearing_turban_dark_skin_tone:", intArrayOf(128115, 127999, 8205, 9794, 65039))
        // Base 128116 (U+1F474) with its five tones. There is a single key per array and no
        // aliases.
        EmojiManager.emojiMap.put(":older_man:", intArrayOf(128116))
        EmojiManager.emojiMap.put(":older_man_tone1:", intArrayOf(128116, 127995))
        EmojiManager.emojiMap.put(":older_man_tone2:", intArrayOf(128116, 127996))
        EmojiManager.emojiMap.put(":older_man_tone3:", intArrayOf(128116, 127997))
        EmojiManager.emojiMap.put(":older_man_tone4:", intArrayOf(128116, 127998))
        EmojiManager.emojiMap.put(":older_man_tone5:", intArrayOf(128116, 127999))
        // Base 128117 (U+1F475). The grandma keys pair with the older_woman keys across the base
        // and all five tones, giving twelve keys for six arrays.
        EmojiManager.emojiMap.put(":older_woman:", intArrayOf(128117))
        EmojiManager.emojiMap.put(":grandma:", intArrayOf(128117))
        EmojiManager.emojiMap.put(":older_woman_tone1:", intArrayOf(128117, 127995))
        EmojiManager.emojiMap.put(":grandma_tone1:", intArrayOf(128117, 127995))
        EmojiManager.emojiMap.put(":older_woman_tone2:", intArrayOf(128117, 127996))
        EmojiManager.emojiMap.put(":grandma_tone2:", intArrayOf(128117, 127996))
        EmojiManager.emojiMap.put(":older_woman_tone3:", intArrayOf(128117, 127997))
        EmojiManager.emojiMap.put(":grandma_tone3:", intArrayOf(128117, 127997))
        EmojiManager.emojiMap.put(":older_woman_tone4:", intArrayOf(128117, 127998))
        EmojiManager.emojiMap.put(":grandma_tone4:", intArrayOf(128117, 127998))
        EmojiManager.emojiMap.put(":older_woman_tone5:", intArrayOf(128117, 127999))
        EmojiManager.emojiMap.put(":grandma_tone5:", intArrayOf(128117, 127999))
        // Base 128118 (U+1F476) and its five tones. There is one key per array.
        EmojiManager.emojiMap.put(":baby:", intArrayOf(128118))
        EmojiManager.emojiMap.put(":baby_tone1:", intArrayOf(128118, 127995))
        EmojiManager.emojiMap.put(":baby_tone2:", intArrayOf(128118, 127996))
        EmojiManager.emojiMap.put(":baby_tone3:", intArrayOf(128118, 127997))
        EmojiManager.emojiMap.put(":baby_tone4:", intArrayOf(128118, 127998))
        EmojiManager.emojiMap.put(":baby_tone5:", intArrayOf(128118, 127999))
        // Base 128119 (U+1F477). Unlike the groups before it, the neutral base and its neutral
        // toned forms here have only one key each. Only the gendered toned forms get a second,
        // spelled-out skin tone name.
        EmojiManager.emojiMap.put(":construction_worker:", intArrayOf(128119))
        // A four-element female form: 128119, 8205, 9792, 65039.
        EmojiManager.emojiMap.put(":woman_construction_worker:", intArrayOf(128119, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker:", intArrayOf(128119, 8205, 9794, 65039))
        // The tone1 block for this base: one neutral key and four gendered keys.
        EmojiManager.emojiMap.put(":construction_worker_tone1:", intArrayOf(128119, 127995))
        EmojiManager.emojiMap.put(":woman_construction_worker_tone1:", intArrayOf(128119, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_construction_worker_light_skin_tone:", intArrayOf(128119, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_tone1:", intArrayOf(128119, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_light_skin_tone:", intArrayOf(128119, 127995, 8205, 9794, 65039))
        // The tone2 block, with modifier 127996.
        EmojiManager.emojiMap.put(":construction_worker_tone2:", intArrayOf(128119, 127996))
        EmojiManager.emojiMap.put(":woman_construction_worker_tone2:", intArrayOf(128119, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_construction_worker_medium_light_skin_tone:", intArrayOf(128119, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_tone2:", intArrayOf(128119, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_medium_light_skin_tone:", intArrayOf(128119, 127996, 8205, 9794, 65039))
        // The tone3 block, with modifier 127997.
        EmojiManager.emojiMap.put(":construction_worker_tone3:", intArrayOf(128119, 127997))
        EmojiManager.emojiMap.put(":woman_construction_worker_tone3:", intArrayOf(128119, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_construction_worker_medium_skin_tone:", intArrayOf(128119, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_tone3:", intArrayOf(128119, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_medium_skin_tone:", intArrayOf(128119, 127997, 8205, 9794, 65039))
        // The tone4 block, with modifier 127998.
        EmojiManager.emojiMap.put(":construction_worker_tone4:", intArrayOf(128119, 127998))
        EmojiManager.emojiMap.put(":woman_construction_worker_tone4:", intArrayOf(128119, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_construction_worker_medium_dark_skin_tone:", intArrayOf(128119, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_tone4:", intArrayOf(128119, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_medium_dark_skin_tone:", intArrayOf(128119, 127998, 8205, 9794, 65039))
        // The tone5 block, with modifier 127999. This ends the 128119 group.
        EmojiManager.emojiMap.put(":construction_worker_tone5:", intArrayOf(128119, 127999))
        EmojiManager.emojiMap.put(":woman_construction_worker_tone5:", intArrayOf(128119, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_construction_worker_dark_skin_tone:", intArrayOf(128119, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_tone5:", intArrayOf(128119, 127999, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_construction_worker_dark_skin_tone:", intArrayOf(128119, 127999, 8205, 9794, 65039))
        // Base 128120 (U+1F478) and its five toned forms, one key each.
        EmojiManager.emojiMap.put(":princess:", intArrayOf(128120))
        EmojiManager.emojiMap.put(":princess_tone1:", intArrayOf(128120, 127995))
        EmojiManager.emojiMap.put(":princess_tone2:", intArrayOf(128120, 127996))
        EmojiManager.emojiMap.put(":princess_tone3:", intArrayOf(128120, 127997))
        EmojiManager.emojiMap.put(":princess_tone4:", intArrayOf(128120, 127998))
        EmojiManager.emojiMap.put(":princess_tone5:", intArrayOf(128120, 127999))
        // Three single-value entries with no tones or aliases: 128121, 128122 and 128123 (U+1F479
        // to U+1F47B).
        EmojiManager.emojiMap.put(":japanese_ogre:", intArrayOf(128121))
        EmojiManager.emojiMap.put(":japanese_goblin:", intArrayOf(128122))
        EmojiManager.emojiMap.put(":ghost:", intArrayOf(128123))
        // Base 128124 (U+1F47C) with the five tone variants that follow it.
        EmojiManager.emojiMap.put(":angel:", intArrayOf(128124))
        EmojiManager.emojiMap.put(":angel_tone1:", intArrayOf(128124, 127995))
        EmojiManager.emojiMap.put(":angel_tone2:", intArrayOf(128124, 127996))
        EmojiManager.emojiMap.put(":angel_tone3:", intArrayOf(128124, 127997))
        EmojiManager.emojiMap.put(":angel_tone4:", intArrayOf(128124, 127998))
        EmojiManager.emojiMap.put(":angel_tone5:", intArrayOf(128124, 127999))
        // Single-value entries 128125 to 128127 (U+1F47D to U+1F47F). None of these gets a tone in
        // this method.
        EmojiManager.emojiMap.put(":alien:", intArrayOf(128125))
        EmojiManager.emojiMap.put(":space_invader:", intArrayOf(128126))
        EmojiManager.emojiMap.put(":imp:", intArrayOf(128127))
        // :skull: and :skeleton: both map to 128128 (U+1F480), the value where the hex form moves
        // to 0x1F480.
        EmojiManager.emojiMap.put(":skull:", intArrayOf(128128))
        EmojiManager.emojiMap.put(":skeleton:", intArrayOf(128128))
        // Base 128129 (U+1F481), under two neutral names. Only the person_tipping_hand keys have
        // gendered counterparts. The information_desk_person alias stays tied to the neutral
        // arrays at every tone.
        EmojiManager.emojiMap.put(":person_tipping_hand:", intArrayOf(128129))
        EmojiManager.emojiMap.put(":information_desk_person:", intArrayOf(128129))
        EmojiManager.emojiMap.put(":woman_tipping_hand:", intArrayOf(128129, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand:", intArrayOf(128129, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_tipping_hand_tone1:", intArrayOf(128129, 127995))
        EmojiManager.emojiMap.put(":information_desk_person_tone1:", intArrayOf(128129, 127995))
        // The toned female form: 128129, 127995, joiner, female sign, selector. The
        // light_skin_tone key that follows carries an equal array.
        EmojiManager.emojiMap.put(":woman_tipping_hand_tone1:", intArrayOf(128129, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_tipping_hand_light_skin_tone:", intArrayOf(128129, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_tone1:", intArrayOf(128129, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_light_skin_tone:", intArrayOf(128129, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_tipping_hand_tone2:", intArrayOf(128129, 127996))
        EmojiManager.emojiMap.put(":information_desk_person_tone2:", intArrayOf(128129, 127996))
        // The tone2 block for 128129, with modifier 127996.
        EmojiManager.emojiMap.put(":woman_tipping_hand_tone2:", intArrayOf(128129, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_tipping_hand_medium_light_skin_tone:", intArrayOf(128129, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_tone2:", intArrayOf(128129, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_medium_light_skin_tone:", intArrayOf(128129, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_tipping_hand_tone3:", intArrayOf(128129, 127997))
        EmojiManager.emojiMap.put(":information_desk_person_tone3:", intArrayOf(128129, 127997))
        // The tone3 block for 128129, with modifier 127997.
        EmojiManager.emojiMap.put(":woman_tipping_hand_tone3:", intArrayOf(128129, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_tipping_hand_medium_skin_tone:", intArrayOf(128129, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_tone3:", intArrayOf(128129, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_medium_skin_tone:", intArrayOf(128129, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_tipping_hand_tone4:", intArrayOf(128129, 127998))
        EmojiManager.emojiMap.put(":information_desk_person_tone4:", intArrayOf(128129, 127998))
        // The tone4 block for 128129, with modifier 127998.
        EmojiManager.emojiMap.put(":woman_tipping_hand_tone4:", intArrayOf(128129, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_tipping_hand_medium_dark_skin_tone:", intArrayOf(128129, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_tone4:", intArrayOf(128129, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_medium_dark_skin_tone:", intArrayOf(128129, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_tipping_hand_tone5:", intArrayOf(128129, 127999))
        EmojiManager.emojiMap.put(":information_desk_person_tone5:", intArrayOf(128129, 127999))
        // The tone5 block for 128129, with modifier 127999.
        EmojiManager.emojiMap.put(":woman_tipping_hand_tone5:", intArrayOf(128129, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_tipping_hand_dark_skin_tone:", intArrayOf(128129, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_tone5:", intArrayOf(128129, 127999, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_tipping_hand_dark_skin_tone:", intArrayOf(128129, 127999, 8205, 9794, 65039))
        // Base 128130 (U+1F482), with :guardsman: as a neutral alias. The gendered keys use
        // woman_guard and man_guard, and their layout matches the 128129 group.
        EmojiManager.emojiMap.put(":guard:", intArrayOf(128130))
        EmojiManager.emojiMap.put(":guardsman:", intArrayOf(128130))
        EmojiManager.emojiMap.put(":woman_guard:", intArrayOf(128130, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_guard:", intArrayOf(128130, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":guard_tone1:", intArrayOf(128130, 127995))
        EmojiManager.emojiMap.put(":guardsman_tone1:", intArrayOf(128130, 127995))
        // The toned female guard is 128130, 127995, 8205, 9792, 65039, put under both the _tone1
        // name and the light_skin_tone name.
        EmojiManager.emojiMap.put(":woman_guard_tone1:", intArrayOf(128130, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_guard_light_skin_tone:", intArrayOf(128130, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_guard_tone1:", intArrayOf(128130, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_guard_light_skin_tone:", intArrayOf(128130, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":guard_tone2:", intArrayOf(128130, 127996))
        EmojiManager.emojiMap.put(":guardsman_tone2:", intArrayOf(128130, 127996))
        EmojiManager.emojiMap.put(":woman_guard_tone2:", intArrayOf(128130, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_guard_medium_light_skin_tone:", intArrayOf(128130, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_guard_tone2:", intArrayOf(128130, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_guard_medium_light_skin_tone:", intArrayOf(128130, 127996, 8205, 9794, 65039))
        // The tone3 block for the guard base, with modifier 127997.
        EmojiManager.emojiMap.put(":guard_tone3:", intArrayOf(128130, 127997))
        EmojiManager.emojiMap.put(":guardsman_tone3:", intArrayOf(128130, 127997))
        EmojiManager.emojiMap.put(":woman_guard_tone3:", intArrayOf(128130, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_guard_medium_skin_tone:", intArrayOf(128130, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_guard_tone3:", intArrayOf(128130, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_guard_medium_skin_tone:", intArrayOf(128130, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":guard_tone4:", intArrayOf(128130, 127998))
        EmojiManager.emojiMap.put(":guardsman_tone4:", intArrayOf(128130, 127998))
        EmojiManager.emojiMap.put(":woman_guard_tone4:", intArrayOf(128130, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_guard_medium_dark_skin_tone:", intArrayOf(128130, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_guard_tone4:", intArrayOf(128130, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_guard_medium_dark_skin_tone:", intArrayOf(128130, 127998, 8205, 9794, 65039))
        // The tone5 block for the guard base, with modifier 127999.
        EmojiManager.emojiMap.put(":guard_tone5:", intArrayOf(128130, 127999))
        EmojiManager.emojiMap.put(":guardsman_tone5:", intArrayOf(128130, 127999))
        EmojiManager.emojiMap.put(":woman_guard_tone5:", intArrayOf(128130, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_guard_dark_skin_tone:", intArrayOf(128130, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_guard_tone5:", intArrayOf(128130, 127999, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_guard_dark_skin_tone:", intArrayOf(128130, 127999, 8205, 9794, 65039))
        // Base 128131 (U+1F483) and five tones, one key each.
        EmojiManager.emojiMap.put(":dancer:", intArrayOf(128131))
        EmojiManager.emojiMap.put(":dancer_tone1:", intArrayOf(128131, 127995))
        EmojiManager.emojiMap.put(":dancer_tone2:", intArrayOf(128131, 127996))
        EmojiManager.emojiMap.put(":dancer_tone3:", intArrayOf(128131, 127997))
        EmojiManager.emojiMap.put(":dancer_tone4:", intArrayOf(128131, 127998))
        EmojiManager.emojiMap.put(":dancer_tone5:", intArrayOf(128131, 127999))
        EmojiManager.emojiMap.put(":lipstick:", intArrayOf(128132))
        // :lipstick: just above holds the single value 128132. Here, base 128133 (U+1F485) gets
        // five toned forms.
        EmojiManager.emojiMap.put(":nail_care:", intArrayOf(128133))
        EmojiManager.emojiMap.put(":nail_care_tone1:", intArrayOf(128133, 127995))
        EmojiManager.emojiMap.put(":nail_care_tone2:", intArrayOf(128133, 127996))
        EmojiManager.emojiMap.put(":nail_care_tone3:", intArrayOf(128133, 127997))
        EmojiManager.emojiMap.put(":nail_care_tone4:", intArrayOf(128133, 127998))
        EmojiManager.emojiMap.put(":nail_care_tone5:", intArrayOf(128133, 127999))
        // Base 128134 (U+1F486) under two neutral keys. The gendered keys say
        // getting_face_massage, while the neutral ones say getting_massage or massage. Searches
        // must use the exact form.
        EmojiManager.emojiMap.put(":person_getting_massage:", intArrayOf(128134))
        EmojiManager.emojiMap.put(":massage:", intArrayOf(128134))
        EmojiManager.emojiMap.put(":woman_getting_face_massage:", intArrayOf(128134, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage:", intArrayOf(128134, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_massage_tone1:", intArrayOf(128134, 127995))
        EmojiManager.emojiMap.put(":massage_tone1:", intArrayOf(128134, 127995))
        // The toned female form for 128134 has the same five-element layout as the other gendered
        // tone entries.
        EmojiManager.emojiMap.put(":woman_getting_face_massage_tone1:", intArrayOf(128134, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_face_massage_light_skin_tone:", intArrayOf(128134, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_tone1:", intArrayOf(128134, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_light_skin_tone:", intArrayOf(128134, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_massage_tone2:", intArrayOf(128134, 127996))
        EmojiManager.emojiMap.put(":massage_tone2:", intArrayOf(128134, 127996))
        EmojiManager.emojiMap.put(":woman_getting_face_massage_tone2:", intArrayOf(128134, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_face_massage_medium_light_skin_tone:", intArrayOf(128134, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_tone2:", intArrayOf(128134, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_medium_light_skin_tone:", intArrayOf(128134, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_massage_tone3:", intArrayOf(128134, 127997))
        EmojiManager.emojiMap.put(":massage_tone3:", intArrayOf(128134, 127997))
        // The tone3 block for 128134, with modifier 127997.
        EmojiManager.emojiMap.put(":woman_getting_face_massage_tone3:", intArrayOf(128134, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_face_massage_medium_skin_tone:", intArrayOf(128134, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_tone3:", intArrayOf(128134, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_medium_skin_tone:", intArrayOf(128134, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_massage_tone4:", intArrayOf(128134, 127998))
        EmojiManager.emojiMap.put(":massage_tone4:", intArrayOf(128134, 127998))
        EmojiManager.emojiMap.put(":woman_getting_face_massage_tone4:", intArrayOf(128134, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_face_massage_medium_dark_skin_tone:", intArrayOf(128134, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_tone4:", intArrayOf(128134, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_medium_dark_skin_tone:", intArrayOf(128134, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_massage_tone5:", intArrayOf(128134, 127999))
        EmojiManager.emojiMap.put(":massage_tone5:", intArrayOf(128134, 127999))
        // The tone5 block for 128134, with modifier 127999.
        EmojiManager.emojiMap.put(":woman_getting_face_massage_tone5:", intArrayOf(128134, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_face_massage_dark_skin_tone:", intArrayOf(128134, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_tone5:", intArrayOf(128134, 127999, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_face_massage_dark_skin_tone:", intArrayOf(128134, 127999, 8205, 9794, 65039))
        // Base 128135 (U+1F487), with :haircut: as the neutral alias. This group follows the
        // layout of the 128134 group exactly.
        EmojiManager.emojiMap.put(":person_getting_haircut:", intArrayOf(128135))
        EmojiManager.emojiMap.put(":haircut:", intArrayOf(128135))
        EmojiManager.emojiMap.put(":woman_getting_haircut:", intArrayOf(128135, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut:", intArrayOf(128135, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_haircut_tone1:", intArrayOf(128135, 127995))
        EmojiManager.emojiMap.put(":haircut_tone1:", intArrayOf(128135, 127995))
        EmojiManager.emojiMap.put(":woman_getting_haircut_tone1:", intArrayOf(128135, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_haircut_light_skin_tone:", intArrayOf(128135, 127995, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_tone1:", intArrayOf(128135, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_light_skin_tone:", intArrayOf(128135, 127995, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_haircut_tone2:", intArrayOf(128135, 127996))
        EmojiManager.emojiMap.put(":haircut_tone2:", intArrayOf(128135, 127996))
        // The tone2 block for 128135, with modifier 127996.
        EmojiManager.emojiMap.put(":woman_getting_haircut_tone2:", intArrayOf(128135, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_haircut_medium_light_skin_tone:", intArrayOf(128135, 127996, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_tone2:", intArrayOf(128135, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_medium_light_skin_tone:", intArrayOf(128135, 127996, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_haircut_tone3:", intArrayOf(128135, 127997))
        EmojiManager.emojiMap.put(":haircut_tone3:", intArrayOf(128135, 127997))
        EmojiManager.emojiMap.put(":woman_getting_haircut_tone3:", intArrayOf(128135, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_haircut_medium_skin_tone:", intArrayOf(128135, 127997, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_tone3:", intArrayOf(128135, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_medium_skin_tone:", intArrayOf(128135, 127997, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_haircut_tone4:", intArrayOf(128135, 127998))
        EmojiManager.emojiMap.put(":haircut_tone4:", intArrayOf(128135, 127998))
        // The tone4 block for 128135, with modifier 127998.
        EmojiManager.emojiMap.put(":woman_getting_haircut_tone4:", intArrayOf(128135, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_haircut_medium_dark_skin_tone:", intArrayOf(128135, 127998, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_tone4:", intArrayOf(128135, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_medium_dark_skin_tone:", intArrayOf(128135, 127998, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":person_getting_haircut_tone5:", intArrayOf(128135, 127999))
        EmojiManager.emojiMap.put(":haircut_tone5:", intArrayOf(128135, 127999))
        EmojiManager.emojiMap.put(":woman_getting_haircut_tone5:", intArrayOf(128135, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":woman_getting_haircut_dark_skin_tone:", intArrayOf(128135, 127999, 8205, 9792, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_tone5:", intArrayOf(128135, 127999, 8205, 9794, 65039))
        EmojiManager.emojiMap.put(":man_getting_haircut_dark_skin_tone:", intArrayOf(128135, 127999, 8205, 9794, 65039))
        // A long run of single-value entries starts here, from 128136 (U+1F488) upward. Most have
        // exactly one key. Where two or more keys share a value, as with :poop: and its three
        // aliases, each key gets its own one-element array.
        EmojiManager.emojiMap.put(":barber:", intArrayOf(128136))
        EmojiManager.emojiMap.put(":syringe:", intArrayOf(128137))
        EmojiManager.emojiMap.put(":pill:", intArrayOf(128138))
        EmojiManager.emojiMap.put(":kiss:", intArrayOf(128139))
        EmojiManager.emojiMap.put(":love_letter:", intArrayOf(128140))
        EmojiManager.emojiMap.put(":ring:", intArrayOf(128141))
        EmojiManager.emojiMap.put(":gem:", intArrayOf(128142))
        // 128143 and 128145 are put as single code points. No skin tone or joiner sequence is
        // built for them here.
        EmojiManager.emojiMap.put(":couplekiss:", intArrayOf(128143))
        EmojiManager.emojiMap.put(":bouquet:", intArrayOf(128144))
        EmojiManager.emojiMap.put(":couple_with_heart:", intArrayOf(128145))
        EmojiManager.emojiMap.put(":wedding:", intArrayOf(128146))
        // The heart entries hold 128147 to 128159 (U+1F493 to U+1F49F), one key per value.
        EmojiManager.emojiMap.put(":heartbeat:", intArrayOf(128147))
        EmojiManager.emojiMap.put(":broken_heart:", intArrayOf(128148))
        EmojiManager.emojiMap.put(":two_hearts:", intArrayOf(128149))
        EmojiManager.emojiMap.put(":sparkling_heart:", intArrayOf(128150))
        EmojiManager.emojiMap.put(":heartpulse:", intArrayOf(128151))
        EmojiManager.emojiMap.put(":cupid:", intArrayOf(128152))
        EmojiManager.emojiMap.put(":blue_heart:", intArrayOf(128153))
        EmojiManager.emojiMap.put(":green_heart:", intArrayOf(128154))
        EmojiManager.emojiMap.put(":yellow_heart:", intArrayOf(128155))
        EmojiManager.emojiMap.put(":purple_heart:", intArrayOf(128156))
        EmojiManager.emojiMap.put(":gift_heart:", intArrayOf(128157))
        EmojiManager.emojiMap.put(":revolving_hearts:", intArrayOf(128158))
        EmojiManager.emojiMap.put(":heart_decoration:", intArrayOf(128159))
        // 128160 is 0x1F4A0, which shows how the decimal values line up with the hex used in the
        // other two methods: 128160 minus 65536 is 62624, and that is 0xF4A0.
        EmojiManager.emojiMap.put(":diamond_shape_with_a_dot_inside:", intArrayOf(128160))
        EmojiManager.emojiMap.put(":bulb:", intArrayOf(128161))
        EmojiManager.emojiMap.put(":anger:", intArrayOf(128162))
        EmojiManager.emojiMap.put(":bomb:", intArrayOf(128163))
        EmojiManager.emojiMap.put(":zzz:", intArrayOf(128164))
        EmojiManager.emojiMap.put(":boom:", intArrayOf(128165))
        EmojiManager.emojiMap.put(":sweat_drops:", intArrayOf(128166))
        EmojiManager.emojiMap.put(":droplet:", intArrayOf(128167))
        EmojiManager.emojiMap.put(":dash:", intArrayOf(128168))
        // Four keys map to 128169 (U+1F4A9), each with a separate one-element array.
        EmojiManager.emojiMap.put(":poop:", intArrayOf(128169))
        EmojiManager.emojiMap.put(":shit:", intArrayOf(128169))
        EmojiManager.emojiMap.put(":hankey:", intArrayOf(128169))
        EmojiManager.emojiMap.put(":poo:", intArrayOf(128169))
        // Base 128170 (U+1F4AA) with five tones, one key each.
        EmojiManager.emojiMap.put(":muscle:", intArrayOf(128170))
        EmojiManager.emojiMap.put(":muscle_tone1:", intArrayOf(128170, 127995))
        EmojiManager.emojiMap.put(":muscle_tone2:", intArrayOf(128170, 127996))
        EmojiManager.emojiMap.put(":muscle_tone3:", intArrayOf(128170, 127997))
        EmojiManager.emojiMap.put(":muscle_tone4:", intArrayOf(128170, 127998))
        EmojiManager.emojiMap.put(":muscle_tone5:", intArrayOf(128170, 127999))
        EmojiManager.emojiMap.put(":dizzy:", intArrayOf(128171))
        EmojiManager.emojiMap.put(":speech_balloon:", intArrayOf(128172))
        EmojiManager.emojiMap.put(":thought_balloon:", intArrayOf(128173))
        EmojiManager.emojiMap.put(":white_flower:", intArrayOf(128174))
        // The key :100: is made of digits between colons. Keys are plain strings, so nothing
        // requires letters. The value is 128175 (U+1F4AF).
        EmojiManager.emojiMap.put(":100:", intArrayOf(128175))
        // The money and chart entries run from 128176 (U+1F4B0) upward, one value each.
        EmojiManager.emojiMap.put(":moneybag:", intArrayOf(128176))
        EmojiManager.emojiMap.put(":currency_exchange:", intArrayOf(128177))
        EmojiManager.emojiMap.put(":heavy_dollar_sign:", intArrayOf(128178))
        EmojiManager.emojiMap.put(":credit_card:", intArrayOf(128179))
        EmojiManager.emojiMap.put(":yen:", intArrayOf(128180))
        EmojiManager.emojiMap.put(":dollar:", intArrayOf(128181))
        EmojiManager.emojiMap.put(":euro:", intArrayOf(128182))
        EmojiManager.emojiMap.put(":pound:", intArrayOf(128183))
        EmojiManager.emojiMap.put(":money_with_wings:", intArrayOf(128184))
        EmojiManager.emojiMap.put(":chart:", intArrayOf(128185))
        EmojiManager.emojiMap.put(":seat:", intArrayOf(128186))
        EmojiManager.emojiMap.put(":computer:", intArrayOf(128187))
        EmojiManager.emojiMap.put(":briefcase:", intArrayOf(128188))
        EmojiManager.emojiMap.put(":minidisc:", intArrayOf(128189))
        EmojiManager.emojiMap.put(":floppy_disk:", intArrayOf(128190))
        EmojiManager.emojiMap.put(":cd:", intArrayOf(128191))
        EmojiManager.emojiMap.put(":dvd:", intArrayOf(128192))
        EmojiManager.emojiMap.put(":file_folder:", intArrayOf(128193))
        EmojiManager.emojiMap.put(":open_file_folder:", intArrayOf(128194))
        EmojiManager.emojiMap.put(":page_with_curl:", intArrayOf(128195))
        EmojiManager.emojiMap.put(":page_facing_up:", intArrayOf(128196))
        // :date: and :calendar: are separate keys with different values, 128197 and 128198.
        EmojiManager.emojiMap.put(":date:", intArrayOf(128197))
        EmojiManager.emojiMap.put(":calendar:", intArrayOf(128198))
        EmojiManager.emojiMap.put(":card_index:", intArrayOf(128199))
        EmojiManager.emojiMap.put(":chart_with_upwards_trend:", intArrayOf(128200))
        EmojiManager.emojiMap.put(":chart_with_downwards_trend:", intArrayOf(128201))
        EmojiManager.emojiMap.put(":bar_chart:", intArrayOf(128202))
        EmojiManager.emojiMap.put(":clipboard:", intArrayOf(128203))
        EmojiManager.emojiMap.put(":pushpin:", intArrayOf(128204))
        EmojiManager.emojiMap.put(":round_pushpin:", intArrayOf(128205))
        EmojiManager.emojiMap.put(":paperclip:", intArrayOf(128206))
        EmojiManager.emojiMap.put(":straight_ruler:", intArrayOf(128207))
        EmojiManager.emojiMap.put(":triangular_ruler:", intArrayOf(128208))
        EmojiManager.emojiMap.put(":bookmark_tabs:", intArrayOf(128209))
        EmojiManager.emojiMap.put(":ledger:", intArrayOf(128210))
        EmojiManager.emojiMap.put(":notebook:", intArrayOf(128211))
        EmojiManager.emojiMap.put(":notebook_with_decorative_cover:", intArrayOf(128212))
        EmojiManager.emojiMap.put(":closed_book:", intArrayOf(128213))
        EmojiManager.emojiMap.put(":book:", intArrayOf(128214))
        EmojiManager.emojiMap.put(":green_book:", intArrayOf(128215))
        EmojiManager.emojiMap.put(":blue_book:", intArrayOf(128216))
        EmojiManager.emojiMap.put(":orange_book:", intArrayOf(128217))
        EmojiManager.emojiMap.put(":books:", intArrayOf(128218))
        EmojiManager.emojiMap.put(":name_badge:", intArrayOf(128219))
        EmojiManager.emojiMap.put(":scroll:", intArrayOf(128220))
        // :pencil: and :memo: share 128221 (U+1F4DD).
        EmojiManager.emojiMap.put(":pencil:", intArrayOf(128221))
        EmojiManager.emojiMap.put(":memo:", intArrayOf(128221))
        EmojiManager.emojiMap.put(":telephone_receiver:", intArrayOf(128222))
        EmojiManager.emojiMap.put(":pager:", intArrayOf(128223))
        EmojiManager.emojiMap.put(":fax:", intArrayOf(128224))
        EmojiManager.emojiMap.put(":satellite:", intArrayOf(128225))
        EmojiManager.emojiMap.put(":loudspeaker:", intArrayOf(128226))
        EmojiManager.emojiMap.put(":mega:", intArrayOf(128227))
        EmojiManager.emojiMap.put(":outbox_tray:", intArrayOf(128228))
        EmojiManager.emojiMap.put(":inbox_tray:", intArrayOf(128229))
        EmojiManager.emojiMap.put(":package:", intArrayOf(128230))
        // :e-mail: with a hyphen and :email: without one are both keys for 128231 (U+1F4E7). An
        // exact-match lookup needs one of these two spellings.
        EmojiManager.emojiMap.put(":e-mail:", intArrayOf(128231))
        EmojiManager.emojiMap.put(":email:", intArrayOf(128231))
        EmojiManager.emojiMap.put(":incoming_envelope:", intArrayOf(128232))
        EmojiManager.emojiMap.put(":envelope_with_arrow:", intArrayOf(128233))
        EmojiManager.emojiMap.put(":mailbox_closed:", intArrayOf(128234))
        EmojiManager.emojiMap.put(":mailbox:", intArrayOf(128235))
        EmojiManager.emojiMap.put(":mailbox_with_mail:", intArrayOf(128236))
        EmojiManager.emojiMap.put(":mailbox_with_no_mail:", intArrayOf(128237))
        EmojiManager.emojiMap.put(":postbox:", intArrayOf(128238))
        EmojiManager.emojiMap.put(":postal_horn:", intArrayOf(128239))
        EmojiManager.emojiMap.put(":newspaper:", intArrayOf(128240))
        EmojiManager.emojiMap.put(":iphone:", intArrayOf(128241))
        EmojiManager.emojiMap.put(":calling:", intArrayOf(128242))
        EmojiManager.emojiMap.put(":vibration_mode:", intArrayOf(128243))
        EmojiManager.emojiMap.put(":mobile_phone_off:", intArrayOf(128244))
        EmojiManager.emojiMap.put(":no_mobile_phones:", intArrayOf(128245))
        EmojiManager.emojiMap.put(":signal_strength:", intArrayOf(128246))
        EmojiManager.emojiMap.put(":camera:", intArrayOf(128247))
        EmojiManager.emojiMap.put(":camera_with_flash:", intArrayOf(128248))
        EmojiManager.emojiMap.put(":video_camera:", intArrayOf(128249))
        EmojiManager.emojiMap.put(":tv:", intArrayOf(128250))
        EmojiManager.emojiMap.put(":radio:", intArrayOf(128251))
        EmojiManager.emojiMap.put(":vhs:", intArrayOf(128252))
        // :projector: and :film_projector: share 128253 (U+1F4FD). The following entry holds
        // 128255 (U+1F4FF), so no key in this method maps to 128254.
        EmojiManager.emojiMap.put(":projector:", intArrayOf(128253))
        EmojiManager.emojiMap.put(":film_projector:", intArrayOf(128253))
        EmojiManager.emojiMap.put(":prayer_beads:", intArrayOf(128255))
        // 128256 is 0x1F500, where the hex value's third digit rolls over to 5. The arrow and
        // speaker entries that follow are consecutive from there.
        EmojiManager.emojiMap.put(":twisted_rightwards_arrows:", intArrayOf(128256))
        EmojiManager.emojiMap.put(":repeat:", intArrayOf(128257))
        EmojiManager.emojiMap.put(":repeat_one:", intArrayOf(128258))
        EmojiManager.emojiMap.put(":arrows_clockwise:", intArrayOf(128259))
        EmojiManager.emojiMap.put(":arrows_counterclockwise:", intArrayOf(128260))
        EmojiManager.emojiMap.put(":low_brightness:", intArrayOf(128261))
        EmojiManager.emojiMap.put(":high_brightness:", intArrayOf(128262))
        EmojiManager.emojiMap.put(":mute:", intArrayOf(128263))
        EmojiManager.emojiMap.put(":speaker:", intArrayOf(128264))
        EmojiManager.emojiMap.put(":sound:", intArrayOf(128265))
        EmojiManager.emojiMap.put(":loud_sound:", intArrayOf(128266))
        EmojiManager.emojiMap.put(":battery:", intArrayOf(128267))
        EmojiManager.emojiMap.put(":electric_plug:", intArrayOf(128268))
        EmojiManager.emojiMap.put(":mag:", intArrayOf(128269))
        EmojiManager.emojiMap.put(":mag_right:", intArrayOf(128270))
        EmojiManager.emojiMap.put(":lock_with_ink_pen:", intArrayOf(128271))
        EmojiManager.emojiMap.put(":closed_lock_with_key:", intArrayOf(128272))
        EmojiManager.emojiMap.put(":key:", intArrayOf(128273))
        EmojiManager.emojiMap.put(":lock:", intArrayOf(128274))
        EmojiManager.emojiMap.put(":unlock:", intArrayOf(128275))
        EmojiManager.emojiMap.put(":bell:", intArrayOf(128276))
        EmojiManager.emojiMap.put(":no_bell:", intArrayOf(128277))
        EmojiManager.emojiMap.put(":bookmark:", intArrayOf(128278))
        EmojiManager.emojiMap.put(":link:", intArrayOf(128279))
        EmojiManager.emojiMap.put(":radio_button:", intArrayOf(128280))
        EmojiManager.emojiMap.put(":back:", intArrayOf(128281))
        EmojiManager.emojiMap.put(":end:", intArrayOf(128282))
        EmojiManager.emojiMap.put(":on:", intArrayOf(128283))
        EmojiManager.emojiMap.put(":soon:", intArrayOf(128284))
        EmojiManager.emojiMap.put(":top:", intArrayOf(128285))
        EmojiManager.emojiMap.put(":underage:", intArrayOf(128286))
        // 128287 (U+1F51F) is the last value before 0x1F520, where the key names switch to the
        // input-symbol set.
        EmojiManager.emojiMap.put(":keycap_ten:", intArrayOf(128287))
        EmojiManager.emojiMap.put(":capital_abcd:", intArrayOf(128288))
        EmojiManager.emojiMap.put(":abcd:", intArrayOf(128289))
        // The key :1234: is digits only, like :100:, and maps to 128290 (U+1F522).
        EmojiManager.emojiMap.put(":1234:", intArrayOf(128290))
        EmojiManager.emojiMap.put(":symbols:", intArrayOf(128291))
        EmojiManager.emojiMap.put(":abc:", intArrayOf(128292))
        // :fire: and :flame: share 128293, which is 0x1F525. This is the highest value put by this
        // method. addSixNinth begins at 0x1F526, which is 128294.
        EmojiManager.emojiMap.put(":fire:", intArrayOf(128293))
        EmojiManager.emojiMap.put(":flame:", intArrayOf(128293))
    }

    /**
     * Puts shortcodes whose first code point runs, in hexadecimal, from 0x1F526 to 0x1F64F. Since
     * 0x1F526 is 128294, one above the highest first value in addFiveNinth, the first elements of
     * the two methods do not overlap. The last entry, :pray:, holds only the base; its toned forms
     * are put by addSevenNinth.
     */
    internal fun addSixNinth(){
        // Ninth Set
        EmojiManager.emojiMap.put(":flashlight:", intArrayOf(0x1F526));
    // The semicolons ending these statements are optional in Kotlin and change nothing. The
    // shallower indentation is also only layout, since these lines still sit inside the method's
    // braces.
    EmojiManager.emojiMap.put(":wrench:", intArrayOf(0x1F527));
    EmojiManager.emojiMap.put(":hammer:", intArrayOf(0x1F528));
    EmojiManager.emojiMap.put(":nut_and_bolt:", intArrayOf(0x1F529));
    EmojiManager.emojiMap.put(":knife:", intArrayOf(0x1F52A));
    EmojiManager.emojiMap.put(":gun:", intArrayOf(0x1F52B));
    EmojiManager.emojiMap.put(":microscope:", intArrayOf(0x1F52C));
    EmojiManager.emojiMap.put(":telescope:", intArrayOf(0x1F52D));
    EmojiManager.emojiMap.put(":crystal_ball:", intArrayOf(0x1F52E));
    EmojiManager.emojiMap.put(":six_pointed_star:", intArrayOf(0x1F52F));
    EmojiManager.emojiMap.put(":beginner:", intArrayOf(0x1F530));
    EmojiManager.emojiMap.put(":trident:", intArrayOf(0x1F531));
    EmojiManager.emojiMap.put(":black_square_button:", intArrayOf(0x1F532));
    EmojiManager.emojiMap.put(":white_square_button:", intArrayOf(0x1F533));
    // Single values 0x1F534 to 0x1F53D follow in sequence, one key each.
    EmojiManager.emojiMap.put(":red_circle:", intArrayOf(0x1F534));
    EmojiManager.emojiMap.put(":blue_circle:", intArrayOf(0x1F535));
    EmojiManager.emojiMap.put(":large_orange_diamond:", intArrayOf(0x1F536));
    EmojiManager.emojiMap.put(":large_blue_diamond:", intArrayOf(0x1F537));
    EmojiManager.emojiMap.put(":small_orange_diamond:", intArrayOf(0x1F538));
    EmojiManager.emojiMap.put(":small_blue_diamond:", intArrayOf(0x1F539));
    EmojiManager.emojiMap.put(":small_red_triangle:", intArrayOf(0x1F53A));
    EmojiManager.emojiMap.put(":small_red_triangle_down:", intArrayOf(0x1F53B));
    EmojiManager.emojiMap.put(":arrow_up_small:", intArrayOf(0x1F53C));
    EmojiManager.emojiMap.put(":arrow_down_small:", intArrayOf(0x1F53D));
    // Two elements: the base 0x1F549 and variation selector-16, 0xFE0F, which asks for the emoji
    // form of the character before it. The second element is not a skin tone here, so the second
    // slot of an array is not always a modifier.
    EmojiManager.emojiMap.put(":om_symbol:", intArrayOf(0x1F549, 0xFE0F));
    // :dove: and :dove_of_peace: share 0x1F54A.
    EmojiManager.emojiMap.put(":dove:", intArrayOf(0x1F54A));
    EmojiManager.emojiMap.put(":dove_of_peace:", intArrayOf(0x1F54A));
    EmojiManager.emojiMap.put(":kaaba:", intArrayOf(0x1F54B));
    EmojiManager.emojiMap.put(":mosque:", intArrayOf(0x1F54C));
    EmojiManager.emojiMap.put(":synagogue:", intArrayOf(0x1F54D));
    EmojiManager.emojiMap.put(":menorah:", intArrayOf(0x1F54E));
    // The clock keys are consecutive. The hour faces clock1 to clock12 take 0x1F550 to 0x1F55B, so
    // clock7 is 0x1F550 + 6 = 0x1F556.
    EmojiManager.emojiMap.put(":clock1:", intArrayOf(0x1F550));
    EmojiManager.emojiMap.put(":clock2:", intArrayOf(0x1F551));
    EmojiManager.emojiMap.put(":clock3:", intArrayOf(0x1F552));
    EmojiManager.emojiMap.put(":clock4:", intArrayOf(0x1F553));
    EmojiManager.emojiMap.put(":clock5:", intArrayOf(0x1F554));
    EmojiManager.emojiMap.put(":clock6:", intArrayOf(0x1F555));
    EmojiManager.emojiMap.put(":clock7:", intArrayOf(0x1F556));
    EmojiManager.emojiMap.put(":clock8:", intArrayOf(0x1F557));
    EmojiManager.emojiMap.put(":clock9:", intArrayOf(0x1F558));
    EmojiManager.emojiMap.put(":clock10:", intArrayOf(0x1F559));
    EmojiManager.emojiMap.put(":clock11:", intArrayOf(0x1F55A));
    EmojiManager.emojiMap.put(":clock12:", intArrayOf(0x1F55B));
    // The half-hour faces start at 0x1F55C for clock130. So clock930 is 0x1F55C + 8 = 0x1F564, and
    // clock1230 ends the run at 0x1F567.
    EmojiManager.emojiMap.put(":clock130:", intArrayOf(0x1F55C));
    EmojiManager.emojiMap.put(":clock230:", intArrayOf(0x1F55D));
    EmojiManager.emojiMap.put(":clock330:", intArrayOf(0x1F55E));
    EmojiManager.emojiMap.put(":clock430:", intArrayOf(0x1F55F));
    EmojiManager.emojiMap.put(":clock530:", intArrayOf(0x1F560));
    EmojiManager.emojiMap.put(":clock630:", intArrayOf(0x1F561));
    EmojiManager.emojiMap.put(":clock730:", intArrayOf(0x1F562));
    EmojiManager.emojiMap.put(":clock830:", intArrayOf(0x1F563));
    EmojiManager.emojiMap.put(":clock930:", intArrayOf(0x1F564));
    EmojiManager.emojiMap.put(":clock1030:", intArrayOf(0x1F565));
    EmojiManager.emojiMap.put(":clock1130:", intArrayOf(0x1F566));
    EmojiManager.emojiMap.put(":clock1230:", intArrayOf(0x1F567));
    EmojiManager.emojiMap.put(":candle:", intArrayOf(0x1F56F));
    // :clock: and :mantlepiece_clock: share 0x1F570. That value is separate from the numbered
    // clock faces above.
    EmojiManager.emojiMap.put(":clock:", intArrayOf(0x1F570));
    EmojiManager.emojiMap.put(":mantlepiece_clock:", intArrayOf(0x1F570));
    EmojiManager.emojiMap.put(":hole:", intArrayOf(0x1F573));
    // Base 0x1F574 has two neutral keys. Each toned form gets three keys: levitate, the long name,
    // and the spelled-out skin tone name. All three carry equal two-element arrays.
    EmojiManager.emojiMap.put(":levitate:", intArrayOf(0x1F574));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating:", intArrayOf(0x1F574));
    EmojiManager.emojiMap.put(":levitate_tone1:", intArrayOf(0x1F574, 0x1F3FB));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_tone1:", intArrayOf(0x1F574, 0x1F3FB));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_light_skin_tone:", intArrayOf(0x1F574, 0x1F3FB));
    EmojiManager.emojiMap.put(":levitate_tone2:", intArrayOf(0x1F574, 0x1F3FC));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_tone2:", intArrayOf(0x1F574, 0x1F3FC));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_medium_light_skin_tone:", intArrayOf(0x1F574, 0x1F3FC));
    EmojiManager.emojiMap.put(":levitate_tone3:", intArrayOf(0x1F574, 0x1F3FD));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_tone3:", intArrayOf(0x1F574, 0x1F3FD));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_medium_skin_tone:", intArrayOf(0x1F574, 0x1F3FD));
    EmojiManager.emojiMap.put(":levitate_tone4:", intArrayOf(0x1F574, 0x1F3FE));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_tone4:", intArrayOf(0x1F574, 0x1F3FE));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_medium_dark_skin_tone:", intArrayOf(0x1F574, 0x1F3FE));
    EmojiManager.emojiMap.put(":levitate_tone5:", intArrayOf(0x1F574, 0x1F3FF));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_tone5:", intArrayOf(0x1F574, 0x1F3FF));
    EmojiManager.emojiMap.put(":man_in_business_suit_levitating_dark_skin_tone:", intArrayOf(0x1F574, 0x1F3FF));
    // Base 0x1F575 has three neutral keys: detective, spy and sleuth_or_spy.
    EmojiManager.emojiMap.put(":detective:", intArrayOf(0x1F575));
    EmojiManager.emojiMap.put(":spy:", intArrayOf(0x1F575));
    EmojiManager.emojiMap.put(":sleuth_or_spy:", intArrayOf(0x1F575));
    // The untoned gendered forms are five elements long: the base, 0xFE0F, the joiner, the sign,
    // and 0xFE0F. The toned forms below are also five long, because the modifier takes the place
    // of the first 0xFE0F. For example, woman_detective_tone1 is 0x1F575, 0x1F3FB, 0x200D, 0x2640,
    // 0xFE0F.
    EmojiManager.emojiMap.put(":woman_detective:", intArrayOf(0x1F575, 0xFE0F, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective:", intArrayOf(0x1F575, 0xFE0F, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":detective_tone1:", intArrayOf(0x1F575, 0x1F3FB));
    EmojiManager.emojiMap.put(":spy_tone1:", intArrayOf(0x1F575, 0x1F3FB));
    EmojiManager.emojiMap.put(":sleuth_or_spy_tone1:", intArrayOf(0x1F575, 0x1F3FB));
    // The first toned female detective uses modifier 0x1F3FB, which is 127995 in decimal.
    EmojiManager.emojiMap.put(":woman_detective_tone1:", intArrayOf(0x1F575, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_detective_light_skin_tone:", intArrayOf(0x1F575, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_tone1:", intArrayOf(0x1F575, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_light_skin_tone:", intArrayOf(0x1F575, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":detective_tone2:", intArrayOf(0x1F575, 0x1F3FC));
    EmojiManager.emojiMap.put(":spy_tone2:", intArrayOf(0x1F575, 0x1F3FC));
    EmojiManager.emojiMap.put(":sleuth_or_spy_tone2:", intArrayOf(0x1F575, 0x1F3FC));
    EmojiManager.emojiMap.put(":woman_detective_tone2:", intArrayOf(0x1F575, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_detective_medium_light_skin_tone:", intArrayOf(0x1F575, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_tone2:", intArrayOf(0x1F575, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_medium_light_skin_tone:", intArrayOf(0x1F575, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    // The tone3 block for the detective base, with 0x1F3FD. Each neutral tone has three keys, and
    // each gendered tone has two.
    EmojiManager.emojiMap.put(":detective_tone3:", intArrayOf(0x1F575, 0x1F3FD));
    EmojiManager.emojiMap.put(":spy_tone3:", intArrayOf(0x1F575, 0x1F3FD));
    EmojiManager.emojiMap.put(":sleuth_or_spy_tone3:", intArrayOf(0x1F575, 0x1F3FD));
    EmojiManager.emojiMap.put(":woman_detective_tone3:", intArrayOf(0x1F575, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_detective_medium_skin_tone:", intArrayOf(0x1F575, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_tone3:", intArrayOf(0x1F575, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_medium_skin_tone:", intArrayOf(0x1F575, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":detective_tone4:", intArrayOf(0x1F575, 0x1F3FE));
    EmojiManager.emojiMap.put(":spy_tone4:", intArrayOf(0x1F575, 0x1F3FE));
    EmojiManager.emojiMap.put(":sleuth_or_spy_tone4:", intArrayOf(0x1F575, 0x1F3FE));
    EmojiManager.emojiMap.put(":woman_detective_tone4:", intArrayOf(0x1F575, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_detective_medium_dark_skin_tone:", intArrayOf(0x1F575, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_tone4:", intArrayOf(0x1F575, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_medium_dark_skin_tone:", intArrayOf(0x1F575, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    // The tone5 block for the detective base, with 0x1F3FF. This ends the 0x1F575 group.
    EmojiManager.emojiMap.put(":detective_tone5:", intArrayOf(0x1F575, 0x1F3FF));
    EmojiManager.emojiMap.put(":spy_tone5:", intArrayOf(0x1F575, 0x1F3FF));
    EmojiManager.emojiMap.put(":sleuth_or_spy_tone5:", intArrayOf(0x1F575, 0x1F3FF));
    EmojiManager.emojiMap.put(":woman_detective_tone5:", intArrayOf(0x1F575, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_detective_dark_skin_tone:", intArrayOf(0x1F575, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_tone5:", intArrayOf(0x1F575, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_detective_dark_skin_tone:", intArrayOf(0x1F575, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":dark_sunglasses:", intArrayOf(0x1F576));
    EmojiManager.emojiMap.put(":spider:", intArrayOf(0x1F577));
    EmojiManager.emojiMap.put(":spider_web:", intArrayOf(0x1F578));
    EmojiManager.emojiMap.put(":joystick:", intArrayOf(0x1F579));
    // Base 0x1F57A under two names, with five toned forms under both names. This gives twelve keys
    // and six distinct arrays.
    EmojiManager.emojiMap.put(":man_dancing:", intArrayOf(0x1F57A));
    EmojiManager.emojiMap.put(":male_dancer:", intArrayOf(0x1F57A));
    EmojiManager.emojiMap.put(":man_dancing_tone1:", intArrayOf(0x1F57A, 0x1F3FB));
    EmojiManager.emojiMap.put(":male_dancer_tone1:", intArrayOf(0x1F57A, 0x1F3FB));
    EmojiManager.emojiMap.put(":man_dancing_tone2:", intArrayOf(0x1F57A, 0x1F3FC));
    EmojiManager.emojiMap.put(":male_dancer_tone2:", intArrayOf(0x1F57A, 0x1F3FC));
    EmojiManager.emojiMap.put(":man_dancing_tone3:", intArrayOf(0x1F57A, 0x1F3FD));
    EmojiManager.emojiMap.put(":male_dancer_tone3:", intArrayOf(0x1F57A, 0x1F3FD));
    EmojiManager.emojiMap.put(":man_dancing_tone4:", intArrayOf(0x1F57A, 0x1F3FE));
    EmojiManager.emojiMap.put(":male_dancer_tone4:", intArrayOf(0x1F57A, 0x1F3FE));
    EmojiManager.emojiMap.put(":man_dancing_tone5:", intArrayOf(0x1F57A, 0x1F3FF));
    EmojiManager.emojiMap.put(":male_dancer_tone5:", intArrayOf(0x1F57A, 0x1F3FF));
    // Pairs of alias keys share single values from 0x1F587 to 0x1F58D.
    EmojiManager.emojiMap.put(":paperclips:", intArrayOf(0x1F587));
    EmojiManager.emojiMap.put(":linked_paperclips:", intArrayOf(0x1F587));
    EmojiManager.emojiMap.put(":pen_ballpoint:", intArrayOf(0x1F58A));
    EmojiManager.emojiMap.put(":lower_left_ballpoint_pen:", intArrayOf(0x1F58A));
    EmojiManager.emojiMap.put(":pen_fountain:", intArrayOf(0x1F58B));
    EmojiManager.emojiMap.put(":lower_left_fountain_pen:", intArrayOf(0x1F58B));
    EmojiManager.emojiMap.put(":paintbrush:", intArrayOf(0x1F58C));
    EmojiManager.emojiMap.put(":lower_left_paintbrush:", intArrayOf(0x1F58C));
    EmojiManager.emojiMap.put(":crayon:", intArrayOf(0x1F58D));
    EmojiManager.emojiMap.put(":lower_left_crayon:", intArrayOf(0x1F58D));
    // Base 0x1F590 has a short and a long name. Each of its five tones repeats the pair.
    EmojiManager.emojiMap.put(":hand_splayed:", intArrayOf(0x1F590));
    EmojiManager.emojiMap.put(":raised_hand_with_fingers_splayed:", intArrayOf(0x1F590));
    EmojiManager.emojiMap.put(":hand_splayed_tone1:", intArrayOf(0x1F590, 0x1F3FB));
    EmojiManager.emojiMap.put(":raised_hand_with_fingers_splayed_tone1:", intArrayOf(0x1F590, 0x1F3FB));
    EmojiManager.emojiMap.put(":hand_splayed_tone2:", intArrayOf(0x1F590, 0x1F3FC));
    EmojiManager.emojiMap.put(":raised_hand_with_fingers_splayed_tone2:", intArrayOf(0x1F590, 0x1F3FC));
    EmojiManager.emojiMap.put(":hand_splayed_tone3:", intArrayOf(0x1F590, 0x1F3FD));
    EmojiManager.emojiMap.put(":raised_hand_with_fingers_splayed_tone3:", intArrayOf(0x1F590, 0x1F3FD));
    EmojiManager.emojiMap.put(":hand_splayed_tone4:", intArrayOf(0x1F590, 0x1F3FE));
    EmojiManager.emojiMap.put(":raised_hand_with_fingers_splayed_tone4:", intArrayOf(0x1F590, 0x1F3FE));
    EmojiManager.emojiMap.put(":hand_splayed_tone5:", intArrayOf(0x1F590, 0x1F3FF));
    EmojiManager.emojiMap.put(":raised_hand_with_fingers_splayed_tone5:", intArrayOf(0x1F590, 0x1F3FF));
    // Base 0x1F595 follows the same two-name, five-tone layout.
    EmojiManager.emojiMap.put(":middle_finger:", intArrayOf(0x1F595));
    EmojiManager.emojiMap.put(":reversed_hand_with_middle_finger_extended:", intArrayOf(0x1F595));
    EmojiManager.emojiMap.put(":middle_finger_tone1:", intArrayOf(0x1F595, 0x1F3FB));
    EmojiManager.emojiMap.put(":reversed_hand_with_middle_finger_extended_tone1:", intArrayOf(0x1F595, 0x1F3FB));
    EmojiManager.emojiMap.put(":middle_finger_tone2:", intArrayOf(0x1F595, 0x1F3FC));
    EmojiManager.emojiMap.put(":reversed_hand_with_middle_finger_extended_tone2:", intArrayOf(0x1F595, 0x1F3FC));
    EmojiManager.emojiMap.put(":middle_finger_tone3:", intArrayOf(0x1F595, 0x1F3FD));
    EmojiManager.emojiMap.put(":reversed_hand_with_middle_finger_extended_tone3:", intArrayOf(0x1F595, 0x1F3FD));
    EmojiManager.emojiMap.put(":middle_finger_tone4:", intArrayOf(0x1F595, 0x1F3FE));
    EmojiManager.emojiMap.put(":reversed_hand_with_middle_finger_extended_tone4:", intArrayOf(0x1F595, 0x1F3FE));
    EmojiManager.emojiMap.put(":middle_finger_tone5:", intArrayOf(0x1F595, 0x1F3FF));
    EmojiManager.emojiMap.put(":reversed_hand_with_middle_finger_extended_tone5:", intArrayOf(0x1F595, 0x1F3FF));
    // Base 0x1F596 follows the same layout; its long name is one of the longest keys in this file.
    EmojiManager.emojiMap.put(":vulcan:", intArrayOf(0x1F596));
    EmojiManager.emojiMap.put(":raised_hand_with_part_between_middle_and_ring_fingers:", intArrayOf(0x1F596));
    EmojiManager.emojiMap.put(":vulcan_tone1:", intArrayOf(0x1F596, 0x1F3FB));
    EmojiManager.emojiMap.put(":raised_hand_with_part_between_middle_and_ring_fingers_tone1:", intArrayOf(0x1F596, 0x1F3FB));
    EmojiManager.emojiMap.put(":vulcan_tone2:", intArrayOf(0x1F596, 0x1F3FC));
    EmojiManager.emojiMap.put(":raised_hand_with_part_between_middle_and_ring_fingers_tone2:", intArrayOf(0x1F596, 0x1F3FC));
    EmojiManager.emojiMap.put(":vulcan_tone3:", intArrayOf(0x1F596, 0x1F3FD));
    EmojiManager.emojiMap.put(":raised_hand_with_part_between_middle_and_ring_fingers_tone3:", intArrayOf(0x1F596, 0x1F3FD));
    EmojiManager.emojiMap.put(":vulcan_tone4:", intArrayOf(0x1F596, 0x1F3FE));
    EmojiManager.emojiMap.put(":raised_hand_with_part_between_middle_and_ring_fingers_tone4:", intArrayOf(0x1F596, 0x1F3FE));
    EmojiManager.emojiMap.put(":vulcan_tone5:", intArrayOf(0x1F596, 0x1F3FF));
    EmojiManager.emojiMap.put(":raised_hand_with_part_between_middle_and_ring_fingers_tone5:", intArrayOf(0x1F596, 0x1F3FF));
    // A run of single values from 0x1F5A4 to 0x1F5FF follows. Most have two alias keys.
    EmojiManager.emojiMap.put(":black_heart:", intArrayOf(0x1F5A4));
    EmojiManager.emojiMap.put(":desktop:", intArrayOf(0x1F5A5));
    EmojiManager.emojiMap.put(":desktop_computer:", intArrayOf(0x1F5A5));
    EmojiManager.emojiMap.put(":printer:", intArrayOf(0x1F5A8));
    EmojiManager.emojiMap.put(":mouse_three_button:", intArrayOf(0x1F5B1));
    EmojiManager.emojiMap.put(":three_button_mouse:", intArrayOf(0x1F5B1));
    EmojiManager.emojiMap.put(":trackball:", intArrayOf(0x1F5B2));
    EmojiManager.emojiMap.put(":frame_photo:", intArrayOf(0x1F5BC));
    EmojiManager.emojiMap.put(":frame_with_picture:", intArrayOf(0x1F5BC));
    EmojiManager.emojiMap.put(":dividers:", intArrayOf(0x1F5C2));
    EmojiManager.emojiMap.put(":card_index_dividers:", intArrayOf(0x1F5C2));
    EmojiManager.emojiMap.put(":card_box:", intArrayOf(0x1F5C3));
    EmojiManager.emojiMap.put(":card_file_box:", intArrayOf(0x1F5C3));
    EmojiManager.emojiMap.put(":file_cabinet:", intArrayOf(0x1F5C4));
    EmojiManager.emojiMap.put(":wastebasket:", intArrayOf(0x1F5D1));
    EmojiManager.emojiMap.put(":notepad_spiral:", intArrayOf(0x1F5D2));
    EmojiManager.emojiMap.put(":spiral_note_pad:", intArrayOf(0x1F5D2));
    EmojiManager.emojiMap.put(":calendar_spiral:", intArrayOf(0x1F5D3));
    EmojiManager.emojiMap.put(":spiral_calendar_pad:", intArrayOf(0x1F5D3));
    EmojiManager.emojiMap.put(":compression:", intArrayOf(0x1F5DC));
    // :key2: and :old_key: share 0x1F5DD followed by variation selector-16. Like :om_symbol:, the
    // second element is 0xFE0F and not a skin tone.
    EmojiManager.emojiMap.put(":key2:", intArrayOf(0x1F5DD, 0xFE0F));
    EmojiManager.emojiMap.put(":old_key:", intArrayOf(0x1F5DD, 0xFE0F));
    EmojiManager.emojiMap.put(":newspaper2:", intArrayOf(0x1F5DE));
    EmojiManager.emojiMap.put(":rolled_up_newspaper:", intArrayOf(0x1F5DE));
    EmojiManager.emojiMap.put(":dagger:", intArrayOf(0x1F5E1));
    EmojiManager.emojiMap.put(":dagger_knife:", intArrayOf(0x1F5E1));
    EmojiManager.emojiMap.put(":speaking_head:", intArrayOf(0x1F5E3));
    EmojiManager.emojiMap.put(":speaking_head_in_silhouette:", intArrayOf(0x1F5E3));
    EmojiManager.emojiMap.put(":speech_left:", intArrayOf(0x1F5E8));
    EmojiManager.emojiMap.put(":left_speech_bubble:", intArrayOf(0x1F5E8));
    EmojiManager.emojiMap.put(":anger_right:", intArrayOf(0x1F5EF));
    EmojiManager.emojiMap.put(":right_anger_bubble:", intArrayOf(0x1F5EF));
    EmojiManager.emojiMap.put(":ballot_box:", intArrayOf(0x1F5F3));
    EmojiManager.emojiMap.put(":ballot_box_with_ballot:", intArrayOf(0x1F5F3));
    EmojiManager.emojiMap.put(":map:", intArrayOf(0x1F5FA));
    EmojiManager.emojiMap.put(":world_map:", intArrayOf(0x1F5FA));
    EmojiManager.emojiMap.put(":mount_fuji:", intArrayOf(0x1F5FB));
    EmojiManager.emojiMap.put(":tokyo_tower:", intArrayOf(0x1F5FC));
    EmojiManager.emojiMap.put(":statue_of_liberty:", intArrayOf(0x1F5FD));
    EmojiManager.emojiMap.put(":japan:", intArrayOf(0x1F5FE));
    EmojiManager.emojiMap.put(":moyai:", intArrayOf(0x1F5FF));
    // 0x1F600 is 128512. The face entries run consecutively from here to 0x1F644, with one or two
    // keys per value.
    EmojiManager.emojiMap.put(":grinning:", intArrayOf(0x1F600));
    EmojiManager.emojiMap.put(":grin:", intArrayOf(0x1F601));
    EmojiManager.emojiMap.put(":joy:", intArrayOf(0x1F602));
    EmojiManager.emojiMap.put(":smiley:", intArrayOf(0x1F603));
    EmojiManager.emojiMap.put(":smile:", intArrayOf(0x1F604));
    EmojiManager.emojiMap.put(":sweat_smile:", intArrayOf(0x1F605));
    // :laughing: and :satisfied: share 0x1F606.
    EmojiManager.emojiMap.put(":laughing:", intArrayOf(0x1F606));
    EmojiManager.emojiMap.put(":satisfied:", intArrayOf(0x1F606));
    EmojiManager.emojiMap.put(":innocent:", intArrayOf(0x1F607));
    EmojiManager.emojiMap.put(":smiling_imp:", intArrayOf(0x1F608));
    EmojiManager.emojiMap.put(":wink:", intArrayOf(0x1F609));
    EmojiManager.emojiMap.put(":blush:", intArrayOf(0x1F60A));
    EmojiManager.emojiMap.put(":yum:", intArrayOf(0x1F60B));
    EmojiManager.emojiMap.put(":relieved:", intArrayOf(0x1F60C));
    EmojiManager.emojiMap.put(":heart_eyes:", intArrayOf(0x1F60D));
    EmojiManager.emojiMap.put(":sunglasses:", intArrayOf(0x1F60E));
    EmojiManager.emojiMap.put(":smirk:", intArrayOf(0x1F60F));
    EmojiManager.emojiMap.put(":neutral_face:", intArrayOf(0x1F610));
    EmojiManager.emojiMap.put(":expressionless:", intArrayOf(0x1F611));
    EmojiManager.emojiMap.put(":unamused:", intArrayOf(0x1F612));
    EmojiManager.emojiMap.put(":sweat:", intArrayOf(0x1F613));
    EmojiManager.emojiMap.put(":pensive:", intArrayOf(0x1F614));
    EmojiManager.emojiMap.put(":confused:", intArrayOf(0x1F615));
    EmojiManager.emojiMap.put(":confounded:", intArrayOf(0x1F616));
    EmojiManager.emojiMap.put(":kissing:", intArrayOf(0x1F617));
    EmojiManager.emojiMap.put(":kissing_heart:", intArrayOf(0x1F618));
    EmojiManager.emojiMap.put(":kissing_smiling_eyes:", intArrayOf(0x1F619));
    EmojiManager.emojiMap.put(":kissing_closed_eyes:", intArrayOf(0x1F61A));
    EmojiManager.emojiMap.put(":stuck_out_tongue:", intArrayOf(0x1F61B));
    EmojiManager.emojiMap.put(":stuck_out_tongue_winking_eye:", intArrayOf(0x1F61C));
    EmojiManager.emojiMap.put(":stuck_out_tongue_closed_eyes:", intArrayOf(0x1F61D));
    EmojiManager.emojiMap.put(":disappointed:", intArrayOf(0x1F61E));
    EmojiManager.emojiMap.put(":worried:", intArrayOf(0x1F61F));
    EmojiManager.emojiMap.put(":angry:", intArrayOf(0x1F620));
    EmojiManager.emojiMap.put(":rage:", intArrayOf(0x1F621));
    EmojiManager.emojiMap.put(":cry:", intArrayOf(0x1F622));
    EmojiManager.emojiMap.put(":persevere:", intArrayOf(0x1F623));
    EmojiManager.emojiMap.put(":triumph:", intArrayOf(0x1F624));
    EmojiManager.emojiMap.put(":disappointed_relieved:", intArrayOf(0x1F625));
    EmojiManager.emojiMap.put(":frowning:", intArrayOf(0x1F626));
    EmojiManager.emojiMap.put(":anguished:", intArrayOf(0x1F627));
    EmojiManager.emojiMap.put(":fearful:", intArrayOf(0x1F628));
    EmojiManager.emojiMap.put(":weary:", intArrayOf(0x1F629));
    EmojiManager.emojiMap.put(":sleepy:", intArrayOf(0x1F62A));
    EmojiManager.emojiMap.put(":tired_face:", intArrayOf(0x1F62B));
    EmojiManager.emojiMap.put(":grimacing:", intArrayOf(0x1F62C));
    EmojiManager.emojiMap.put(":sob:", intArrayOf(0x1F62D));
    EmojiManager.emojiMap.put(":open_mouth:", intArrayOf(0x1F62E));
    EmojiManager.emojiMap.put(":hushed:", intArrayOf(0x1F62F));
    EmojiManager.emojiMap.put(":cold_sweat:", intArrayOf(0x1F630));
    EmojiManager.emojiMap.put(":scream:", intArrayOf(0x1F631));
    EmojiManager.emojiMap.put(":astonished:", intArrayOf(0x1F632));
    EmojiManager.emojiMap.put(":flushed:", intArrayOf(0x1F633));
    EmojiManager.emojiMap.put(":sleeping:", intArrayOf(0x1F634));
    EmojiManager.emojiMap.put(":dizzy_face:", intArrayOf(0x1F635));
    EmojiManager.emojiMap.put(":no_mouth:", intArrayOf(0x1F636));
    EmojiManager.emojiMap.put(":mask:", intArrayOf(0x1F637));
    // The cat faces hold 0x1F638 to 0x1F640, one key each.
    EmojiManager.emojiMap.put(":smile_cat:", intArrayOf(0x1F638));
    EmojiManager.emojiMap.put(":joy_cat:", intArrayOf(0x1F639));
    EmojiManager.emojiMap.put(":smiley_cat:", intArrayOf(0x1F63A));
    EmojiManager.emojiMap.put(":heart_eyes_cat:", intArrayOf(0x1F63B));
    EmojiManager.emojiMap.put(":smirk_cat:", intArrayOf(0x1F63C));
    EmojiManager.emojiMap.put(":kissing_cat:", intArrayOf(0x1F63D));
    EmojiManager.emojiMap.put(":pouting_cat:", intArrayOf(0x1F63E));
    EmojiManager.emojiMap.put(":crying_cat_face:", intArrayOf(0x1F63F));
    EmojiManager.emojiMap.put(":scream_cat:", intArrayOf(0x1F640));
    // From 0x1F641 to 0x1F644, each value has a short key and a long key.
    EmojiManager.emojiMap.put(":slight_frown:", intArrayOf(0x1F641));
    EmojiManager.emojiMap.put(":slightly_frowning_face:", intArrayOf(0x1F641));
    EmojiManager.emojiMap.put(":slight_smile:", intArrayOf(0x1F642));
    EmojiManager.emojiMap.put(":slightly_smiling_face:", intArrayOf(0x1F642));
    EmojiManager.emojiMap.put(":upside_down:", intArrayOf(0x1F643));
    EmojiManager.emojiMap.put(":upside_down_face:", intArrayOf(0x1F643));
    EmojiManager.emojiMap.put(":rolling_eyes:", intArrayOf(0x1F644));
    EmojiManager.emojiMap.put(":face_with_rolling_eyes:", intArrayOf(0x1F644));
    // Base 0x1F645. The :no_good: alias maps to the neutral base, and the woman and man forms add
    // the joiner and a sign without a tone.
    EmojiManager.emojiMap.put(":person_gesturing_no:", intArrayOf(0x1F645));
    EmojiManager.emojiMap.put(":no_good:", intArrayOf(0x1F645));
    EmojiManager.emojiMap.put(":woman_gesturing_no:", intArrayOf(0x1F645, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no:", intArrayOf(0x1F645, 0x200D, 0x2642, 0xFE0F));
    // The toned neutral form has two keys, person_gesturing_no_toneN and no_good_toneN. The toned
    // gendered forms have two keys each, and they do not share arrays with the no_good keys.
    EmojiManager.emojiMap.put(":person_gesturing_no_tone1:", intArrayOf(0x1F645, 0x1F3FB));
    EmojiManager.emojiMap.put(":no_good_tone1:", intArrayOf(0x1F645, 0x1F3FB));
    EmojiManager.emojiMap.put(":woman_gesturing_no_tone1:", intArrayOf(0x1F645, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_no_light_skin_tone:", intArrayOf(0x1F645, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_tone1:", intArrayOf(0x1F645, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_light_skin_tone:", intArrayOf(0x1F645, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_gesturing_no_tone2:", intArrayOf(0x1F645, 0x1F3FC));
    EmojiManager.emojiMap.put(":no_good_tone2:", intArrayOf(0x1F645, 0x1F3FC));
    EmojiManager.emojiMap.put(":woman_gesturing_no_tone2:", intArrayOf(0x1F645, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_no_medium_light_skin_tone:", intArrayOf(0x1F645, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_tone2:", intArrayOf(0x1F645, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_medium_light_skin_tone:", intArrayOf(0x1F645, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_gesturing_no_tone3:", intArrayOf(0x1F645, 0x1F3FD));
    EmojiManager.emojiMap.put(":no_good_tone3:", intArrayOf(0x1F645, 0x1F3FD));
    EmojiManager.emojiMap.put(":woman_gesturing_no_tone3:", intArrayOf(0x1F645, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_no_medium_skin_tone:", intArrayOf(0x1F645, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_tone3:", intArrayOf(0x1F645, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_medium_skin_tone:", intArrayOf(0x1F645, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_gesturing_no_tone4:", intArrayOf(0x1F645, 0x1F3FE));
    EmojiManager.emojiMap.put(":no_good_tone4:", intArrayOf(0x1F645, 0x1F3FE));
    EmojiManager.emojiMap.put(":woman_gesturing_no_tone4:", intArrayOf(0x1F645, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_no_medium_dark_skin_tone:", intArrayOf(0x1F645, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_tone4:", intArrayOf(0x1F645, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_medium_dark_skin_tone:", intArrayOf(0x1F645, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_gesturing_no_tone5:", intArrayOf(0x1F645, 0x1F3FF));
    EmojiManager.emojiMap.put(":no_good_tone5:", intArrayOf(0x1F645, 0x1F3FF));
    EmojiManager.emojiMap.put(":woman_gesturing_no_tone5:", intArrayOf(0x1F645, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_no_dark_skin_tone:", intArrayOf(0x1F645, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_tone5:", intArrayOf(0x1F645, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_no_dark_skin_tone:", intArrayOf(0x1F645, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    // Base 0x1F646. :ok_woman: maps to the neutral one-element array 0x1F646, not to the female
    // sequence. So :ok_woman: and :woman_gesturing_ok: give different arrays.
    EmojiManager.emojiMap.put(":person_gesturing_ok:", intArrayOf(0x1F646));
    EmojiManager.emojiMap.put(":ok_woman:", intArrayOf(0x1F646));
    EmojiManager.emojiMap.put(":woman_gesturing_ok:", intArrayOf(0x1F646, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok:", intArrayOf(0x1F646, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_gesturing_ok_tone1:", intArrayOf(0x1F646, 0x1F3FB));
    // Like the untoned alias, :ok_woman_tone1: carries the neutral toned pair 0x1F646, 0x1F3FB,
    // with no female sign.
    EmojiManager.emojiMap.put(":ok_woman_tone1:", intArrayOf(0x1F646, 0x1F3FB));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_tone1:", intArrayOf(0x1F646, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_light_skin_tone:", intArrayOf(0x1F646, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_tone1:", intArrayOf(0x1F646, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_light_skin_tone:", intArrayOf(0x1F646, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_gesturing_ok_tone2:", intArrayOf(0x1F646, 0x1F3FC));
    EmojiManager.emojiMap.put(":ok_woman_tone2:", intArrayOf(0x1F646, 0x1F3FC));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_tone2:", intArrayOf(0x1F646, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_medium_light_skin_tone:", intArrayOf(0x1F646, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_tone2:", intArrayOf(0x1F646, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_medium_light_skin_tone:", intArrayOf(0x1F646, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_gesturing_ok_tone3:", intArrayOf(0x1F646, 0x1F3FD));
    EmojiManager.emojiMap.put(":ok_woman_tone3:", intArrayOf(0x1F646, 0x1F3FD));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_tone3:", intArrayOf(0x1F646, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_medium_skin_tone:", intArrayOf(0x1F646, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_tone3:", intArrayOf(0x1F646, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_medium_skin_tone:", intArrayOf(0x1F646, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_gesturing_ok_tone4:", intArrayOf(0x1F646, 0x1F3FE));
    EmojiManager.emojiMap.put(":ok_woman_tone4:", intArrayOf(0x1F646, 0x1F3FE));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_tone4:", intArrayOf(0x1F646, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_medium_dark_skin_tone:", intArrayOf(0x1F646, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_tone4:", intArrayOf(0x1F646, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_medium_dark_skin_tone:", intArrayOf(0x1F646, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_gesturing_ok_tone5:", intArrayOf(0x1F646, 0x1F3FF));
    EmojiManager.emojiMap.put(":ok_woman_tone5:", intArrayOf(0x1F646, 0x1F3FF));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_tone5:", intArrayOf(0x1F646, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_gesturing_ok_dark_skin_tone:", intArrayOf(0x1F646, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_tone5:", intArrayOf(0x1F646, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_gesturing_ok_dark_skin_tone:", intArrayOf(0x1F646, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    // Base 0x1F647, with :bow: as its neutral alias. The layout matches the 0x1F645 group.
    EmojiManager.emojiMap.put(":person_bowing:", intArrayOf(0x1F647));
    EmojiManager.emojiMap.put(":bow:", intArrayOf(0x1F647));
    EmojiManager.emojiMap.put(":woman_bowing:", intArrayOf(0x1F647, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing:", intArrayOf(0x1F647, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_bowing_tone1:", intArrayOf(0x1F647, 0x1F3FB));
    EmojiManager.emojiMap.put(":bow_tone1:", intArrayOf(0x1F647, 0x1F3FB));
    EmojiManager.emojiMap.put(":woman_bowing_tone1:", intArrayOf(0x1F647, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_bowing_light_skin_tone:", intArrayOf(0x1F647, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_tone1:", intArrayOf(0x1F647, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_light_skin_tone:", intArrayOf(0x1F647, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_bowing_tone2:", intArrayOf(0x1F647, 0x1F3FC));
    EmojiManager.emojiMap.put(":bow_tone2:", intArrayOf(0x1F647, 0x1F3FC));
    EmojiManager.emojiMap.put(":woman_bowing_tone2:", intArrayOf(0x1F647, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_bowing_medium_light_skin_tone:", intArrayOf(0x1F647, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_tone2:", intArrayOf(0x1F647, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_medium_light_skin_tone:", intArrayOf(0x1F647, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_bowing_tone3:", intArrayOf(0x1F647, 0x1F3FD));
    EmojiManager.emojiMap.put(":bow_tone3:", intArrayOf(0x1F647, 0x1F3FD));
    EmojiManager.emojiMap.put(":woman_bowing_tone3:", intArrayOf(0x1F647, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_bowing_medium_skin_tone:", intArrayOf(0x1F647, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_tone3:", intArrayOf(0x1F647, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_medium_skin_tone:", intArrayOf(0x1F647, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_bowing_tone4:", intArrayOf(0x1F647, 0x1F3FE));
    EmojiManager.emojiMap.put(":bow_tone4:", intArrayOf(0x1F647, 0x1F3FE));
    EmojiManager.emojiMap.put(":woman_bowing_tone4:", intArrayOf(0x1F647, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_bowing_medium_dark_skin_tone:", intArrayOf(0x1F647, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_tone4:", intArrayOf(0x1F647, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_medium_dark_skin_tone:", intArrayOf(0x1F647, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_bowing_tone5:", intArrayOf(0x1F647, 0x1F3FF));
    EmojiManager.emojiMap.put(":bow_tone5:", intArrayOf(0x1F647, 0x1F3FF));
    EmojiManager.emojiMap.put(":woman_bowing_tone5:", intArrayOf(0x1F647, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_bowing_dark_skin_tone:", intArrayOf(0x1F647, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_tone5:", intArrayOf(0x1F647, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_bowing_dark_skin_tone:", intArrayOf(0x1F647, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    // Three single values in sequence: 0x1F648 to 0x1F64A.
    EmojiManager.emojiMap.put(":see_no_evil:", intArrayOf(0x1F648));
    EmojiManager.emojiMap.put(":hear_no_evil:", intArrayOf(0x1F649));
    EmojiManager.emojiMap.put(":speak_no_evil:", intArrayOf(0x1F64A));
    // Base 0x1F64B, with :raising_hand: as its neutral alias. It has the full set of gendered and
    // toned forms.
    EmojiManager.emojiMap.put(":person_raising_hand:", intArrayOf(0x1F64B));
    EmojiManager.emojiMap.put(":raising_hand:", intArrayOf(0x1F64B));
    EmojiManager.emojiMap.put(":woman_raising_hand:", intArrayOf(0x1F64B, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand:", intArrayOf(0x1F64B, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_raising_hand_tone1:", intArrayOf(0x1F64B, 0x1F3FB));
    EmojiManager.emojiMap.put(":raising_hand_tone1:", intArrayOf(0x1F64B, 0x1F3FB));
    EmojiManager.emojiMap.put(":woman_raising_hand_tone1:", intArrayOf(0x1F64B, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_raising_hand_light_skin_tone:", intArrayOf(0x1F64B, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_tone1:", intArrayOf(0x1F64B, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_light_skin_tone:", intArrayOf(0x1F64B, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_raising_hand_tone2:", intArrayOf(0x1F64B, 0x1F3FC));
    EmojiManager.emojiMap.put(":raising_hand_tone2:", intArrayOf(0x1F64B, 0x1F3FC));
    EmojiManager.emojiMap.put(":woman_raising_hand_tone2:", intArrayOf(0x1F64B, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_raising_hand_medium_light_skin_tone:", intArrayOf(0x1F64B, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_tone2:", intArrayOf(0x1F64B, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_medium_light_skin_tone:", intArrayOf(0x1F64B, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_raising_hand_tone3:", intArrayOf(0x1F64B, 0x1F3FD));
    EmojiManager.emojiMap.put(":raising_hand_tone3:", intArrayOf(0x1F64B, 0x1F3FD));
    EmojiManager.emojiMap.put(":woman_raising_hand_tone3:", intArrayOf(0x1F64B, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_raising_hand_medium_skin_tone:", intArrayOf(0x1F64B, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_tone3:", intArrayOf(0x1F64B, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_medium_skin_tone:", intArrayOf(0x1F64B, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_raising_hand_tone4:", intArrayOf(0x1F64B, 0x1F3FE));
    EmojiManager.emojiMap.put(":raising_hand_tone4:", intArrayOf(0x1F64B, 0x1F3FE));
    EmojiManager.emojiMap.put(":woman_raising_hand_tone4:", intArrayOf(0x1F64B, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_raising_hand_medium_dark_skin_tone:", intArrayOf(0x1F64B, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_tone4:", intArrayOf(0x1F64B, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_medium_dark_skin_tone:", intArrayOf(0x1F64B, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_raising_hand_tone5:", intArrayOf(0x1F64B, 0x1F3FF));
    EmojiManager.emojiMap.put(":raising_hand_tone5:", intArrayOf(0x1F64B, 0x1F3FF));
    EmojiManager.emojiMap.put(":woman_raising_hand_tone5:", intArrayOf(0x1F64B, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_raising_hand_dark_skin_tone:", intArrayOf(0x1F64B, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_tone5:", intArrayOf(0x1F64B, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_raising_hand_dark_skin_tone:", intArrayOf(0x1F64B, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    // Base 0x1F64C with five tones, one key each.
    EmojiManager.emojiMap.put(":raised_hands:", intArrayOf(0x1F64C));
    EmojiManager.emojiMap.put(":raised_hands_tone1:", intArrayOf(0x1F64C, 0x1F3FB));
    EmojiManager.emojiMap.put(":raised_hands_tone2:", intArrayOf(0x1F64C, 0x1F3FC));
    EmojiManager.emojiMap.put(":raised_hands_tone3:", intArrayOf(0x1F64C, 0x1F3FD));
    EmojiManager.emojiMap.put(":raised_hands_tone4:", intArrayOf(0x1F64C, 0x1F3FE));
    EmojiManager.emojiMap.put(":raised_hands_tone5:", intArrayOf(0x1F64C, 0x1F3FF));
    // Base 0x1F64D has a single neutral key and no alias, for the base and for every neutral toned
    // form.
    EmojiManager.emojiMap.put(":person_frowning:", intArrayOf(0x1F64D));
    EmojiManager.emojiMap.put(":woman_frowning:", intArrayOf(0x1F64D, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning:", intArrayOf(0x1F64D, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_frowning_tone1:", intArrayOf(0x1F64D, 0x1F3FB));
    EmojiManager.emojiMap.put(":woman_frowning_tone1:", intArrayOf(0x1F64D, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_frowning_light_skin_tone:", intArrayOf(0x1F64D, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_tone1:", intArrayOf(0x1F64D, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_light_skin_tone:", intArrayOf(0x1F64D, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_frowning_tone2:", intArrayOf(0x1F64D, 0x1F3FC));
    EmojiManager.emojiMap.put(":woman_frowning_tone2:", intArrayOf(0x1F64D, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_frowning_medium_light_skin_tone:", intArrayOf(0x1F64D, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_tone2:", intArrayOf(0x1F64D, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_medium_light_skin_tone:", intArrayOf(0x1F64D, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_frowning_tone3:", intArrayOf(0x1F64D, 0x1F3FD));
    EmojiManager.emojiMap.put(":woman_frowning_tone3:", intArrayOf(0x1F64D, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_frowning_medium_skin_tone:", intArrayOf(0x1F64D, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_tone3:", intArrayOf(0x1F64D, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_medium_skin_tone:", intArrayOf(0x1F64D, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_frowning_tone4:", intArrayOf(0x1F64D, 0x1F3FE));
    EmojiManager.emojiMap.put(":woman_frowning_tone4:", intArrayOf(0x1F64D, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_frowning_medium_dark_skin_tone:", intArrayOf(0x1F64D, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_tone4:", intArrayOf(0x1F64D, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_medium_dark_skin_tone:", intArrayOf(0x1F64D, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_frowning_tone5:", intArrayOf(0x1F64D, 0x1F3FF));
    EmojiManager.emojiMap.put(":woman_frowning_tone5:", intArrayOf(0x1F64D, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_frowning_dark_skin_tone:", intArrayOf(0x1F64D, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_tone5:", intArrayOf(0x1F64D, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_frowning_dark_skin_tone:", intArrayOf(0x1F64D, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    // Base 0x1F64E. Each neutral form has two keys, person_pouting and person_with_pouting_face.
    EmojiManager.emojiMap.put(":person_pouting:", intArrayOf(0x1F64E));
    EmojiManager.emojiMap.put(":person_with_pouting_face:", intArrayOf(0x1F64E));
    EmojiManager.emojiMap.put(":woman_pouting:", intArrayOf(0x1F64E, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting:", intArrayOf(0x1F64E, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_pouting_tone1:", intArrayOf(0x1F64E, 0x1F3FB));
    EmojiManager.emojiMap.put(":person_with_pouting_face_tone1:", intArrayOf(0x1F64E, 0x1F3FB));
    EmojiManager.emojiMap.put(":woman_pouting_tone1:", intArrayOf(0x1F64E, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_pouting_light_skin_tone:", intArrayOf(0x1F64E, 0x1F3FB, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_tone1:", intArrayOf(0x1F64E, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_light_skin_tone:", intArrayOf(0x1F64E, 0x1F3FB, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_pouting_tone2:", intArrayOf(0x1F64E, 0x1F3FC));
    EmojiManager.emojiMap.put(":person_with_pouting_face_tone2:", intArrayOf(0x1F64E, 0x1F3FC));
    EmojiManager.emojiMap.put(":woman_pouting_tone2:", intArrayOf(0x1F64E, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_pouting_medium_light_skin_tone:", intArrayOf(0x1F64E, 0x1F3FC, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_tone2:", intArrayOf(0x1F64E, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_medium_light_skin_tone:", intArrayOf(0x1F64E, 0x1F3FC, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_pouting_tone3:", intArrayOf(0x1F64E, 0x1F3FD));
    EmojiManager.emojiMap.put(":person_with_pouting_face_tone3:", intArrayOf(0x1F64E, 0x1F3FD));
    EmojiManager.emojiMap.put(":woman_pouting_tone3:", intArrayOf(0x1F64E, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_pouting_medium_skin_tone:", intArrayOf(0x1F64E, 0x1F3FD, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_tone3:", intArrayOf(0x1F64E, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_medium_skin_tone:", intArrayOf(0x1F64E, 0x1F3FD, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_pouting_tone4:", intArrayOf(0x1F64E, 0x1F3FE));
    EmojiManager.emojiMap.put(":person_with_pouting_face_tone4:", intArrayOf(0x1F64E, 0x1F3FE));
    EmojiManager.emojiMap.put(":woman_pouting_tone4:", intArrayOf(0x1F64E, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_pouting_medium_dark_skin_tone:", intArrayOf(0x1F64E, 0x1F3FE, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_tone4:", intArrayOf(0x1F64E, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_medium_dark_skin_tone:", intArrayOf(0x1F64E, 0x1F3FE, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":person_pouting_tone5:", intArrayOf(0x1F64E, 0x1F3FF));
    EmojiManager.emojiMap.put(":person_with_pouting_face_tone5:", intArrayOf(0x1F64E, 0x1F3FF));
    EmojiManager.emojiMap.put(":woman_pouting_tone5:", intArrayOf(0x1F64E, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":woman_pouting_dark_skin_tone:", intArrayOf(0x1F64E, 0x1F3FF, 0x200D, 0x2640, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_tone5:", intArrayOf(0x1F64E, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    EmojiManager.emojiMap.put(":man_pouting_dark_skin_tone:", intArrayOf(0x1F64E, 0x1F3FF, 0x200D, 0x2642, 0xFE0F));
    // Only the untoned 0x1F64F is put here. The toned forms of this base are the first entries of
    // addSevenNinth.
    EmojiManager.emojiMap.put(":pray:", intArrayOf(0x1F64F));
    }

    /**
     * Each entry maps a colon-wrapped shortcode to the Unicode code points that make up one emoji, in
     * the order they must appear in the rendered text. Several shortcodes often map to equal arrays,
     * so the map is many-to-one: looking up by shortcode works, but reversing it to find "the"
     * shortcode for a sequence is ambiguous.
     */
    // Registers a block of emoji shortcodes, with their code point sequences, into the emoji map of EmojiManager.
    internal fun addSevenNinth() {

        // emojiMap here resolves through the import to EmojiManager.emojiMap, the same map the
        // other two methods fill. This continues the 0x1F64F group with tones 1 to 5, 0x1F3FB to
        // 0x1F3FF.
        emojiMap.put(":pray_tone1:", intArrayOf(0x1F64F, 0x1F3FB))
        emojiMap.put(":pray_tone2:", intArrayOf(0x1F64F, 0x1F3FC))
        emojiMap.put(":pray_tone3:", intArrayOf(0x1F64F, 0x1F3FD))
        emojiMap.put(":pray_tone4:", intArrayOf(0x1F64F, 0x1F3FE))
        emojiMap.put(":pray_tone5:", intArrayOf(0x1F64F, 0x1F3FF))
        // The transport entries run mostly in sequence from 0x1F680, one key each.
        emojiMap.put(":rocket:", intArrayOf(0x1F680))
        emojiMap.put(":helicopter:", intArrayOf(0x1F681))
        emojiMap.put(":steam_locomotive:", intArrayOf(0x1F682))
        emojiMap.put(":railway_car:", intArrayOf(0x1F683))
        emojiMap.put(":bullettrain_side:", intArrayOf(0x1F684))
        emojiMap.put(":bullettrain_front:", intArrayOf(0x1F685))
        emojiMap.put(":train2:", intArrayOf(0x1F686))
        emojiMap.put(":metro:", intArrayOf(0x1F687))
        emojiMap.put(":light_rail:", intArrayOf(0x1F688))
        emojiMap.put(":station:", intArrayOf(0x1F689))
        emojiMap.put(":tram:", intArrayOf(0x1F68A))
        emojiMap.put(":train:", intArrayOf(0x1F68B))
        emojiMap.put(":bus:", intArrayOf(0x1F68C))
        emojiMap.put(":oncoming_bus:", intArrayOf(0x1F68D))
        emojiMap.put(":trolleybus:", intArrayOf(0x1F68E))
        emojiMap.put(":busstop:", intArrayOf(0x1F68F))
        emojiMap.put(":minibus:", intArrayOf(0x1F690))
        emojiMap.put(":ambulance:", intArrayOf(0x1F691))
        emojiMap.put(":fire_engine:", intArrayOf(0x1F692))
        emojiMap.put(":police_car:", intArrayOf(0x1F693))
        emojiMap.put(":oncoming_police_car:", intArrayOf(0x1F694))
        emojiMap.put(":taxi:", intArrayOf(0x1F695))
        emojiMap.put(":oncoming_taxi:", intArrayOf(0x1F696))
        emojiMap.put(":red_car:", intArrayOf(0x1F697))
        emojiMap.put(":oncoming_automobile:", intArrayOf(0x1F698))
        emojiMap.put(":blue_car:", intArrayOf(0x1F699))
        emojiMap.put(":truck:", intArrayOf(0x1F69A))
        emojiMap.put(":articulated_lorry:", intArrayOf(0x1F69B))
        emojiMap.put(":tractor:", intArrayOf(0x1F69C))
        emojiMap.put(":monorail:", intArrayOf(0x1F69D))
        emojiMap.put(":mountain_railway:", intArrayOf(0x1F69E))
        emojiMap.put(":suspension_railway:", intArrayOf(0x1F69F))
        emojiMap.put(":mountain_cableway:", intArrayOf(0x1F6A0))
        emojiMap.put(":aerial_tramway:", intArrayOf(0x1F6A1))
        emojiMap.put(":ship:", intArrayOf(0x1F6A2))
        // Base 0x1F6A3 with :rowboat: as its neutral alias. It has the full gendered and toned
        // layout seen before.
        emojiMap.put(":person_rowing_boat:", intArrayOf(0x1F6A3))
        emojiMap.put(":rowboat:", intArrayOf(0x1F6A3))
        // The untoned gendered form is four elements: base, 0x200D, sign, 0xFE0F. There is no
        // variation selector after the base here, unlike the detective entries.
        emojiMap.put(":woman_rowing_boat:", intArrayOf(0x1F6A3, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_rowing_boat:", intArrayOf(0x1F6A3, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_rowing_boat_tone1:", intArrayOf(0x1F6A3, 0x1F3FB))
        emojiMap.put(":rowboat_tone1:", intArrayOf(0x1F6A3, 0x1F3FB))
        emojiMap.put(":woman_rowing_boat_tone1:", intArrayOf(0x1F6A3, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_rowing_boat_light_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_rowing_boat_tone1:", intArrayOf(0x1F6A3, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_rowing_boat_light_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_rowing_boat_tone2:", intArrayOf(0x1F6A3, 0x1F3FC))
        emojiMap.put(":rowboat_tone2:", intArrayOf(0x1F6A3, 0x1F3FC))
        emojiMap.put(":woman_rowing_boat_tone2:", intArrayOf(0x1F6A3, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_rowing_boat_medium_light_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_rowing_boat_tone2:", intArrayOf(0x1F6A3, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_rowing_boat_medium_light_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_rowing_boat_tone3:", intArrayOf(0x1F6A3, 0x1F3FD))
        emojiMap.put(":rowboat_tone3:", intArrayOf(0x1F6A3, 0x1F3FD))
        emojiMap.put(":woman_rowing_boat_tone3:", intArrayOf(0x1F6A3, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_rowing_boat_medium_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_rowing_boat_tone3:", intArrayOf(0x1F6A3, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_rowing_boat_medium_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_rowing_boat_tone4:", intArrayOf(0x1F6A3, 0x1F3FE))
        emojiMap.put(":rowboat_tone4:", intArrayOf(0x1F6A3, 0x1F3FE))
        emojiMap.put(":woman_rowing_boat_tone4:", intArrayOf(0x1F6A3, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_rowing_boat_medium_dark_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_rowing_boat_tone4:", intArrayOf(0x1F6A3, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_rowing_boat_medium_dark_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_rowing_boat_tone5:", intArrayOf(0x1F6A3, 0x1F3FF))
        emojiMap.put(":rowboat_tone5:", intArrayOf(0x1F6A3, 0x1F3FF))
        emojiMap.put(":woman_rowing_boat_tone5:", intArrayOf(0x1F6A3, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_rowing_boat_dark_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_rowing_boat_tone5:", intArrayOf(0x1F6A3, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_rowing_boat_dark_skin_tone:", intArrayOf(0x1F6A3, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        // Signs and fixtures from 0x1F6A4 upward, as single values.
        emojiMap.put(":speedboat:", intArrayOf(0x1F6A4))
        emojiMap.put(":traffic_light:", intArrayOf(0x1F6A5))
        emojiMap.put(":vertical_traffic_light:", intArrayOf(0x1F6A6))
        emojiMap.put(":construction:", intArrayOf(0x1F6A7))
        emojiMap.put(":rotating_light:", intArrayOf(0x1F6A8))
        emojiMap.put(":triangular_flag_on_post:", intArrayOf(0x1F6A9))
        emojiMap.put(":door:", intArrayOf(0x1F6AA))
        emojiMap.put(":no_entry_sign:", intArrayOf(0x1F6AB))
        emojiMap.put(":smoking:", intArrayOf(0x1F6AC))
        emojiMap.put(":no_smoking:", intArrayOf(0x1F6AD))
        emojiMap.put(":put_litter_in_its_place:", intArrayOf(0x1F6AE))
        emojiMap.put(":do_not_litter:", intArrayOf(0x1F6AF))
        emojiMap.put(":potable_water:", intArrayOf(0x1F6B0))
        // The hyphen in :non-potable_water: is part of the key and must be kept exactly when
        // looking it up.
        emojiMap.put(":non-potable_water:", intArrayOf(0x1F6B1))
        emojiMap.put(":bike:", intArrayOf(0x1F6B2))
        emojiMap.put(":no_bicycles:", intArrayOf(0x1F6B3))
        // Base 0x1F6B4, with :bicyclist: as its neutral alias.
        emojiMap.put(":person_biking:", intArrayOf(0x1F6B4))
        emojiMap.put(":bicyclist:", intArrayOf(0x1F6B4))
        emojiMap.put(":woman_biking:", intArrayOf(0x1F6B4, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_biking:", intArrayOf(0x1F6B4, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_biking_tone1:", intArrayOf(0x1F6B4, 0x1F3FB))
        emojiMap.put(":bicyclist_tone1:", intArrayOf(0x1F6B4, 0x1F3FB))
        emojiMap.put(":woman_biking_tone1:", intArrayOf(0x1F6B4, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_biking_light_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_biking_tone1:", intArrayOf(0x1F6B4, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_biking_light_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_biking_tone2:", intArrayOf(0x1F6B4, 0x1F3FC))
        emojiMap.put(":bicyclist_tone2:", intArrayOf(0x1F6B4, 0x1F3FC))
        emojiMap.put(":woman_biking_tone2:", intArrayOf(0x1F6B4, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_biking_medium_light_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_biking_tone2:", intArrayOf(0x1F6B4, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_biking_medium_light_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_biking_tone3:", intArrayOf(0x1F6B4, 0x1F3FD))
        emojiMap.put(":bicyclist_tone3:", intArrayOf(0x1F6B4, 0x1F3FD))
        emojiMap.put(":woman_biking_tone3:", intArrayOf(0x1F6B4, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_biking_medium_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_biking_tone3:", intArrayOf(0x1F6B4, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_biking_medium_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_biking_tone4:", intArrayOf(0x1F6B4, 0x1F3FE))
        emojiMap.put(":bicyclist_tone4:", intArrayOf(0x1F6B4, 0x1F3FE))
        emojiMap.put(":woman_biking_tone4:", intArrayOf(0x1F6B4, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_biking_medium_dark_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_biking_tone4:", intArrayOf(0x1F6B4, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_biking_medium_dark_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_biking_tone5:", intArrayOf(0x1F6B4, 0x1F3FF))
        emojiMap.put(":bicyclist_tone5:", intArrayOf(0x1F6B4, 0x1F3FF))
        emojiMap.put(":woman_biking_tone5:", intArrayOf(0x1F6B4, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_biking_dark_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_biking_tone5:", intArrayOf(0x1F6B4, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_biking_dark_skin_tone:", intArrayOf(0x1F6B4, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        // Base 0x1F6B5, with :mountain_bicyclist: as its neutral alias.
        emojiMap.put(":person_mountain_biking:", intArrayOf(0x1F6B5))
        emojiMap.put(":mountain_bicyclist:", intArrayOf(0x1F6B5))
        emojiMap.put(":woman_mountain_biking:", intArrayOf(0x1F6B5, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_mountain_biking:", intArrayOf(0x1F6B5, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_mountain_biking_tone1:", intArrayOf(0x1F6B5, 0x1F3FB))
        emojiMap.put(":mountain_bicyclist_tone1:", intArrayOf(0x1F6B5, 0x1F3FB))
        emojiMap.put(":woman_mountain_biking_tone1:", intArrayOf(0x1F6B5, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_mountain_biking_light_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_mountain_biking_tone1:", intArrayOf(0x1F6B5, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_mountain_biking_light_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_mountain_biking_tone2:", intArrayOf(0x1F6B5, 0x1F3FC))
        emojiMap.put(":mountain_bicyclist_tone2:", intArrayOf(0x1F6B5, 0x1F3FC))
        emojiMap.put(":woman_mountain_biking_tone2:", intArrayOf(0x1F6B5, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_mountain_biking_medium_light_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_mountain_biking_tone2:", intArrayOf(0x1F6B5, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_mountain_biking_medium_light_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_mountain_biking_tone3:", intArrayOf(0x1F6B5, 0x1F3FD))
        emojiMap.put(":mountain_bicyclist_tone3:", intArrayOf(0x1F6B5, 0x1F3FD))
        emojiMap.put(":woman_mountain_biking_tone3:", intArrayOf(0x1F6B5, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_mountain_biking_medium_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_mountain_biking_tone3:", intArrayOf(0x1F6B5, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_mountain_biking_medium_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_mountain_biking_tone4:", intArrayOf(0x1F6B5, 0x1F3FE))
        emojiMap.put(":mountain_bicyclist_tone4:", intArrayOf(0x1F6B5, 0x1F3FE))
        emojiMap.put(":woman_mountain_biking_tone4:", intArrayOf(0x1F6B5, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_mountain_biking_medium_dark_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_mountain_biking_tone4:", intArrayOf(0x1F6B5, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_mountain_biking_medium_dark_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_mountain_biking_tone5:", intArrayOf(0x1F6B5, 0x1F3FF))
        emojiMap.put(":mountain_bicyclist_tone5:", intArrayOf(0x1F6B5, 0x1F3FF))
        emojiMap.put(":woman_mountain_biking_tone5:", intArrayOf(0x1F6B5, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_mountain_biking_dark_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_mountain_biking_tone5:", intArrayOf(0x1F6B5, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_mountain_biking_dark_skin_tone:", intArrayOf(0x1F6B5, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        // Base 0x1F6B6, with :walking: as its neutral alias.
        emojiMap.put(":person_walking:", intArrayOf(0x1F6B6))
        emojiMap.put(":walking:", intArrayOf(0x1F6B6))
        emojiMap.put(":woman_walking:", intArrayOf(0x1F6B6, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_walking:", intArrayOf(0x1F6B6, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_walking_tone1:", intArrayOf(0x1F6B6, 0x1F3FB))
        emojiMap.put(":walking_tone1:", intArrayOf(0x1F6B6, 0x1F3FB))
        emojiMap.put(":woman_walking_tone1:", intArrayOf(0x1F6B6, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_walking_light_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_walking_tone1:", intArrayOf(0x1F6B6, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_walking_light_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_walking_tone2:", intArrayOf(0x1F6B6, 0x1F3FC))
        emojiMap.put(":walking_tone2:", intArrayOf(0x1F6B6, 0x1F3FC))
        emojiMap.put(":woman_walking_tone2:", intArrayOf(0x1F6B6, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_walking_medium_light_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_walking_tone2:", intArrayOf(0x1F6B6, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_walking_medium_light_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_walking_tone3:", intArrayOf(0x1F6B6, 0x1F3FD))
        emojiMap.put(":walking_tone3:", intArrayOf(0x1F6B6, 0x1F3FD))
        emojiMap.put(":woman_walking_tone3:", intArrayOf(0x1F6B6, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_walking_medium_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_walking_tone3:", intArrayOf(0x1F6B6, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_walking_medium_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_walking_tone4:", intArrayOf(0x1F6B6, 0x1F3FE))
        emojiMap.put(":walking_tone4:", intArrayOf(0x1F6B6, 0x1F3FE))
        emojiMap.put(":woman_walking_tone4:", intArrayOf(0x1F6B6, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_walking_medium_dark_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_walking_tone4:", intArrayOf(0x1F6B6, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_walking_medium_dark_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_walking_tone5:", intArrayOf(0x1F6B6, 0x1F3FF))
        emojiMap.put(":walking_tone5:", intArrayOf(0x1F6B6, 0x1F3FF))
        emojiMap.put(":woman_walking_tone5:", intArrayOf(0x1F6B6, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_walking_dark_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_walking_tone5:", intArrayOf(0x1F6B6, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_walking_dark_skin_tone:", intArrayOf(0x1F6B6, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        // Single values from 0x1F6B7 to 0x1F6BF.
        emojiMap.put(":no_pedestrians:", intArrayOf(0x1F6B7))
        emojiMap.put(":children_crossing:", intArrayOf(0x1F6B8))
        emojiMap.put(":mens:", intArrayOf(0x1F6B9))
        emojiMap.put(":womens:", intArrayOf(0x1F6BA))
        emojiMap.put(":restroom:", intArrayOf(0x1F6BB))
        emojiMap.put(":baby_symbol:", intArrayOf(0x1F6BC))
        emojiMap.put(":toilet:", intArrayOf(0x1F6BD))
        emojiMap.put(":wc:", intArrayOf(0x1F6BE))
        emojiMap.put(":shower:", intArrayOf(0x1F6BF))
        // Base 0x1F6C0 with five tones, one key each.
        emojiMap.put(":bath:", intArrayOf(0x1F6C0))
        emojiMap.put(":bath_tone1:", intArrayOf(0x1F6C0, 0x1F3FB))
        emojiMap.put(":bath_tone2:", intArrayOf(0x1F6C0, 0x1F3FC))
        emojiMap.put(":bath_tone3:", intArrayOf(0x1F6C0, 0x1F3FD))
        emojiMap.put(":bath_tone4:", intArrayOf(0x1F6C0, 0x1F3FE))
        emojiMap.put(":bath_tone5:", intArrayOf(0x1F6C0, 0x1F3FF))
        emojiMap.put(":bathtub:", intArrayOf(0x1F6C1))
        emojiMap.put(":passport_control:", intArrayOf(0x1F6C2))
        emojiMap.put(":customs:", intArrayOf(0x1F6C3))
        emojiMap.put(":baggage_claim:", intArrayOf(0x1F6C4))
        emojiMap.put(":left_luggage:", intArrayOf(0x1F6C5))
        // :couch: and :couch_and_lamp: share 0x1F6CB.
        emojiMap.put(":couch:", intArrayOf(0x1F6CB))
        emojiMap.put(":couch_and_lamp:", intArrayOf(0x1F6CB))
        // The untoned value 0x1F6CC is keyed :sleeping_accommodation:, while its toned forms are
        // keyed person_in_bed. So the base and the toned forms cannot be found by one shared
        // prefix.
        emojiMap.put(":sleeping_accommodation:", intArrayOf(0x1F6CC))
        emojiMap.put(":person_in_bed_tone1:", intArrayOf(0x1F6CC, 0x1F3FB))
        emojiMap.put(":person_in_bed_light_skin_tone:", intArrayOf(0x1F6CC, 0x1F3FB))
        emojiMap.put(":person_in_bed_tone2:", intArrayOf(0x1F6CC, 0x1F3FC))
        emojiMap.put(":person_in_bed_medium_light_skin_tone:", intArrayOf(0x1F6CC, 0x1F3FC))
        emojiMap.put(":person_in_bed_tone3:", intArrayOf(0x1F6CC, 0x1F3FD))
        emojiMap.put(":person_in_bed_medium_skin_tone:", intArrayOf(0x1F6CC, 0x1F3FD))
        emojiMap.put(":person_in_bed_tone4:", intArrayOf(0x1F6CC, 0x1F3FE))
        emojiMap.put(":person_in_bed_medium_dark_skin_tone:", intArrayOf(0x1F6CC, 0x1F3FE))
        emojiMap.put(":person_in_bed_tone5:", intArrayOf(0x1F6CC, 0x1F3FF))
        emojiMap.put(":person_in_bed_dark_skin_tone:", intArrayOf(0x1F6CC, 0x1F3FF))
        // Mostly alias pairs on single values from 0x1F6CD to 0x1F6F9.
        emojiMap.put(":shopping_bags:", intArrayOf(0x1F6CD))
        emojiMap.put(":bellhop:", intArrayOf(0x1F6CE))
        emojiMap.put(":bellhop_bell:", intArrayOf(0x1F6CE))
        emojiMap.put(":bed:", intArrayOf(0x1F6CF))
        emojiMap.put(":place_of_worship:", intArrayOf(0x1F6D0))
        emojiMap.put(":worship_symbol:", intArrayOf(0x1F6D0))
        emojiMap.put(":octagonal_sign:", intArrayOf(0x1F6D1))
        emojiMap.put(":stop_sign:", intArrayOf(0x1F6D1))
        emojiMap.put(":shopping_cart:", intArrayOf(0x1F6D2))
        emojiMap.put(":shopping_trolley:", intArrayOf(0x1F6D2))
        emojiMap.put(":tools:", intArrayOf(0x1F6E0))
        emojiMap.put(":hammer_and_wrench:", intArrayOf(0x1F6E0))
        emojiMap.put(":shield:", intArrayOf(0x1F6E1))
        emojiMap.put(":oil:", intArrayOf(0x1F6E2))
        emojiMap.put(":oil_drum:", intArrayOf(0x1F6E2))
        emojiMap.put(":motorway:", intArrayOf(0x1F6E3))
        emojiMap.put(":railway_track:", intArrayOf(0x1F6E4))
        emojiMap.put(":railroad_track:", intArrayOf(0x1F6E4))
        emojiMap.put(":motorboat:", intArrayOf(0x1F6E5))
        emojiMap.put(":airplane_small:", intArrayOf(0x1F6E9))
        emojiMap.put(":small_airplane:", intArrayOf(0x1F6E9))
        emojiMap.put(":airplane_departure:", intArrayOf(0x1F6EB))
        emojiMap.put(":airplane_arriving:", intArrayOf(0x1F6EC))
        emojiMap.put(":satellite_orbital:", intArrayOf(0x1F6F0))
        emojiMap.put(":cruise_ship:", intArrayOf(0x1F6F3))
        emojiMap.put(":passenger_ship:", intArrayOf(0x1F6F3))
        emojiMap.put(":scooter:", intArrayOf(0x1F6F4))
        emojiMap.put(":motor_scooter:", intArrayOf(0x1F6F5))
        emojiMap.put(":motorbike:", intArrayOf(0x1F6F5))
        emojiMap.put(":canoe:", intArrayOf(0x1F6F6))
        emojiMap.put(":kayak:", intArrayOf(0x1F6F6))
        emojiMap.put(":sled:", intArrayOf(0x1F6F7))
        emojiMap.put(":flying_saucer:", intArrayOf(0x1F6F8))
        emojiMap.put(":skateboard:", intArrayOf(0x1F6F9))
        // The values jump from 0x1F6F9 to 0x1F910. From here most faces have a short key and a
        // longer key.
        emojiMap.put(":zipper_mouth:", intArrayOf(0x1F910))
        emojiMap.put(":zipper_mouth_face:", intArrayOf(0x1F910))
        emojiMap.put(":money_mouth:", intArrayOf(0x1F911))
        emojiMap.put(":money_mouth_face:", intArrayOf(0x1F911))
        emojiMap.put(":thermometer_face:", intArrayOf(0x1F912))
        emojiMap.put(":face_with_thermometer:", intArrayOf(0x1F912))
        emojiMap.put(":nerd:", intArrayOf(0x1F913))
        emojiMap.put(":nerd_face:", intArrayOf(0x1F913))
        emojiMap.put(":thinking:", intArrayOf(0x1F914))
        emojiMap.put(":thinking_face:", intArrayOf(0x1F914))
        emojiMap.put(":head_bandage:", intArrayOf(0x1F915))
        emojiMap.put(":face_with_head_bandage:", intArrayOf(0x1F915))
        emojiMap.put(":robot:", intArrayOf(0x1F916))
        emojiMap.put(":robot_face:", intArrayOf(0x1F916))
        emojiMap.put(":hugging:", intArrayOf(0x1F917))
        emojiMap.put(":hugging_face:", intArrayOf(0x1F917))
        // Base 0x1F918 with two names, each repeated across the five tones.
        emojiMap.put(":metal:", intArrayOf(0x1F918))
        emojiMap.put(":sign_of_the_horns:", intArrayOf(0x1F918))
        emojiMap.put(":metal_tone1:", intArrayOf(0x1F918, 0x1F3FB))
        emojiMap.put(":sign_of_the_horns_tone1:", intArrayOf(0x1F918, 0x1F3FB))
        emojiMap.put(":metal_tone2:", intArrayOf(0x1F918, 0x1F3FC))
        emojiMap.put(":sign_of_the_horns_tone2:", intArrayOf(0x1F918, 0x1F3FC))
        emojiMap.put(":metal_tone3:", intArrayOf(0x1F918, 0x1F3FD))
        emojiMap.put(":sign_of_the_horns_tone3:", intArrayOf(0x1F918, 0x1F3FD))
        emojiMap.put(":metal_tone4:", intArrayOf(0x1F918, 0x1F3FE))
        emojiMap.put(":sign_of_the_horns_tone4:", intArrayOf(0x1F918, 0x1F3FE))
        emojiMap.put(":metal_tone5:", intArrayOf(0x1F918, 0x1F3FF))
        emojiMap.put(":sign_of_the_horns_tone5:", intArrayOf(0x1F918, 0x1F3FF))
        // Base 0x1F919 uses the same two-name layout.
        emojiMap.put(":call_me:", intArrayOf(0x1F919))
        emojiMap.put(":call_me_hand:", intArrayOf(0x1F919))
        emojiMap.put(":call_me_tone1:", intArrayOf(0x1F919, 0x1F3FB))
        emojiMap.put(":call_me_hand_tone1:", intArrayOf(0x1F919, 0x1F3FB))
        emojiMap.put(":call_me_tone2:", intArrayOf(0x1F919, 0x1F3FC))
        emojiMap.put(":call_me_hand_tone2:", intArrayOf(0x1F919, 0x1F3FC))
        emojiMap.put(":call_me_tone3:", intArrayOf(0x1F919, 0x1F3FD))
        emojiMap.put(":call_me_hand_tone3:", intArrayOf(0x1F919, 0x1F3FD))
        emojiMap.put(":call_me_tone4:", intArrayOf(0x1F919, 0x1F3FE))
        emojiMap.put(":call_me_hand_tone4:", intArrayOf(0x1F919, 0x1F3FE))
        emojiMap.put(":call_me_tone5:", intArrayOf(0x1F919, 0x1F3FF))
        emojiMap.put(":call_me_hand_tone5:", intArrayOf(0x1F919, 0x1F3FF))
        // Base 0x1F91A uses the same two-name layout.
        emojiMap.put(":raised_back_of_hand:", intArrayOf(0x1F91A))
        emojiMap.put(":back_of_hand:", intArrayOf(0x1F91A))
        emojiMap.put(":raised_back_of_hand_tone1:", intArrayOf(0x1F91A, 0x1F3FB))
        emojiMap.put(":back_of_hand_tone1:", intArrayOf(0x1F91A, 0x1F3FB))
        emojiMap.put(":raised_back_of_hand_tone2:", intArrayOf(0x1F91A, 0x1F3FC))
        emojiMap.put(":back_of_hand_tone2:", intArrayOf(0x1F91A, 0x1F3FC))
        emojiMap.put(":raised_back_of_hand_tone3:", intArrayOf(0x1F91A, 0x1F3FD))
        emojiMap.put(":back_of_hand_tone3:", intArrayOf(0x1F91A, 0x1F3FD))
        emojiMap.put(":raised_back_of_hand_tone4:", intArrayOf(0x1F91A, 0x1F3FE))
        emojiMap.put(":back_of_hand_tone4:", intArrayOf(0x1F91A, 0x1F3FE))
        emojiMap.put(":raised_back_of_hand_tone5:", intArrayOf(0x1F91A, 0x1F3FF))
        emojiMap.put(":back_of_hand_tone5:", intArrayOf(0x1F91A, 0x1F3FF))
        // Base 0x1F91B. 0x1F91C below is its right-facing counterpart with the same layout.
        emojiMap.put(":left_facing_fist:", intArrayOf(0x1F91B))
        emojiMap.put(":left_fist:", intArrayOf(0x1F91B))
        emojiMap.put(":left_facing_fist_tone1:", intArrayOf(0x1F91B, 0x1F3FB))
        emojiMap.put(":left_fist_tone1:", intArrayOf(0x1F91B, 0x1F3FB))
        emojiMap.put(":left_facing_fist_tone2:", intArrayOf(0x1F91B, 0x1F3FC))
        emojiMap.put(":left_fist_tone2:", intArrayOf(0x1F91B, 0x1F3FC))
        emojiMap.put(":left_facing_fist_tone3:", intArrayOf(0x1F91B, 0x1F3FD))
        emojiMap.put(":left_fist_tone3:", intArrayOf(0x1F91B, 0x1F3FD))
        emojiMap.put(":left_facing_fist_tone4:", intArrayOf(0x1F91B, 0x1F3FE))
        emojiMap.put(":left_fist_tone4:", intArrayOf(0x1F91B, 0x1F3FE))
        emojiMap.put(":left_facing_fist_tone5:", intArrayOf(0x1F91B, 0x1F3FF))
        emojiMap.put(":left_fist_tone5:", intArrayOf(0x1F91B, 0x1F3FF))
        emojiMap.put(":right_facing_fist:", intArrayOf(0x1F91C))
        emojiMap.put(":right_fist:", intArrayOf(0x1F91C))
        emojiMap.put(":right_facing_fist_tone1:", intArrayOf(0x1F91C, 0x1F3FB))
        emojiMap.put(":right_fist_tone1:", intArrayOf(0x1F91C, 0x1F3FB))
        emojiMap.put(":right_facing_fist_tone2:", intArrayOf(0x1F91C, 0x1F3FC))
        emojiMap.put(":right_fist_tone2:", intArrayOf(0x1F91C, 0x1F3FC))
        emojiMap.put(":right_facing_fist_tone3:", intArrayOf(0x1F91C, 0x1F3FD))
        emojiMap.put(":right_fist_tone3:", intArrayOf(0x1F91C, 0x1F3FD))
        emojiMap.put(":right_facing_fist_tone4:", intArrayOf(0x1F91C, 0x1F3FE))
        emojiMap.put(":right_fist_tone4:", intArrayOf(0x1F91C, 0x1F3FE))
        emojiMap.put(":right_facing_fist_tone5:", intArrayOf(0x1F91C, 0x1F3FF))
        emojiMap.put(":right_fist_tone5:", intArrayOf(0x1F91C, 0x1F3FF))
        // :handshake: and :shaking_hands: share 0x1F91D. No toned form is put for it.
        emojiMap.put(":handshake:", intArrayOf(0x1F91D))
        emojiMap.put(":shaking_hands:", intArrayOf(0x1F91D))
        emojiMap.put(":fingers_crossed:", intArrayOf(0x1F91E))
        emojiMap.put(":hand_with_index_and_middle_finger_crossed:", intArrayOf(0x1F91E))
        emojiMap.put(":fingers_crossed_tone1:", intArrayOf(0x1F91E, 0x1F3FB))
        emojiMap.put(":hand_with_index_and_middle_fingers_crossed_tone1:", intArrayOf(0x1F91E, 0x1F3FB))
        emojiMap.put(":fingers_crossed_tone2:", intArrayOf(0x1F91E, 0x1F3FC))
        emojiMap.put(":hand_with_index_and_middle_fingers_crossed_tone2:", intArrayOf(0x1F91E, 0x1F3FC))
        emojiMap.put(":fingers_crossed_tone3:", intArrayOf(0x1F91E, 0x1F3FD))
        emojiMap.put(":hand_with_index_and_middle_fingers_crossed_tone3:", intArrayOf(0x1F91E, 0x1F3FD))
        emojiMap.put(":fingers_crossed_tone4:", intArrayOf(0x1F91E, 0x1F3FE))
        emojiMap.put(":hand_with_index_and_middle_fingers_crossed_tone4:", intArrayOf(0x1F91E, 0x1F3FE))
        emojiMap.put(":fingers_crossed_tone5:", intArrayOf(0x1F91E, 0x1F3FF))
        emojiMap.put(":hand_with_index_and_middle_fingers_crossed_tone5:", intArrayOf(0x1F91E, 0x1F3FF))
        // For base 0x1F91F, each tone has two keys: _toneN and the spelled-out skin tone name.
        emojiMap.put(":love_you_gesture:", intArrayOf(0x1F91F))
        emojiMap.put(":love_you_gesture_tone1:", intArrayOf(0x1F91F, 0x1F3FB))
        emojiMap.put(":love_you_gesture_light_skin_tone:", intArrayOf(0x1F91F, 0x1F3FB))
        emojiMap.put(":love_you_gesture_tone2:", intArrayOf(0x1F91F, 0x1F3FC))
        emojiMap.put(":love_you_gesture_medium_light_skin_tone:", intArrayOf(0x1F91F, 0x1F3FC))
        emojiMap.put(":love_you_gesture_tone3:", intArrayOf(0x1F91F, 0x1F3FD))
        emojiMap.put(":love_you_gesture_medium_skin_tone:", intArrayOf(0x1F91F, 0x1F3FD))
        emojiMap.put(":love_you_gesture_tone4:", intArrayOf(0x1F91F, 0x1F3FE))
        emojiMap.put(":love_you_gesture_medium_dark_skin_tone:", intArrayOf(0x1F91F, 0x1F3FE))
        emojiMap.put(":love_you_gesture_tone5:", intArrayOf(0x1F91F, 0x1F3FF))
        emojiMap.put(":love_you_gesture_dark_skin_tone:", intArrayOf(0x1F91F, 0x1F3FF))
        // Single values from 0x1F920 to 0x1F925, each under two keys.
        emojiMap.put(":cowboy:", intArrayOf(0x1F920))
        emojiMap.put(":face_with_cowboy_hat:", intArrayOf(0x1F920))
        emojiMap.put(":clown:", intArrayOf(0x1F921))
        emojiMap.put(":clown_face:", intArrayOf(0x1F921))
        emojiMap.put(":nauseated_face:", intArrayOf(0x1F922))
        emojiMap.put(":sick:", intArrayOf(0x1F922))
        emojiMap.put(":rofl:", intArrayOf(0x1F923))
        emojiMap.put(":rolling_on_the_floor_laughing:", intArrayOf(0x1F923))
        emojiMap.put(":drooling_face:", intArrayOf(0x1F924))
        emojiMap.put(":drool:", intArrayOf(0x1F924))
        emojiMap.put(":lying_face:", intArrayOf(0x1F925))
        emojiMap.put(":liar:", intArrayOf(0x1F925))
        // Base 0x1F926 has three neutral keys: person_facepalming, face_palm and facepalm. Each
        // toned neutral form repeats all three.
        emojiMap.put(":person_facepalming:", intArrayOf(0x1F926))
        emojiMap.put(":face_palm:", intArrayOf(0x1F926))
        emojiMap.put(":facepalm:", intArrayOf(0x1F926))
        // The gendered facepalm forms are four elements untoned and five elements toned, with no
        // leading 0xFE0F.
        emojiMap.put(":woman_facepalming:", intArrayOf(0x1F926, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_facepalming:", intArrayOf(0x1F926, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_facepalming_tone1:", intArrayOf(0x1F926, 0x1F3FB))
        emojiMap.put(":face_palm_tone1:", intArrayOf(0x1F926, 0x1F3FB))
        emojiMap.put(":facepalm_tone1:", intArrayOf(0x1F926, 0x1F3FB))
        emojiMap.put(":woman_facepalming_tone1:", intArrayOf(0x1F926, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_facepalming_light_skin_tone:", intArrayOf(0x1F926, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_facepalming_tone1:", intArrayOf(0x1F926, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_facepalming_light_skin_tone:", intArrayOf(0x1F926, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_facepalming_tone2:", intArrayOf(0x1F926, 0x1F3FC))
        emojiMap.put(":face_palm_tone2:", intArrayOf(0x1F926, 0x1F3FC))
        emojiMap.put(":facepalm_tone2:", intArrayOf(0x1F926, 0x1F3FC))
        emojiMap.put(":woman_facepalming_tone2:", intArrayOf(0x1F926, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_facepalming_medium_light_skin_tone:", intArrayOf(0x1F926, 0x1F3FC, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_facepalming_tone2:", intArrayOf(0x1F926, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_facepalming_medium_light_skin_tone:", intArrayOf(0x1F926, 0x1F3FC, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_facepalming_tone3:", intArrayOf(0x1F926, 0x1F3FD))
        emojiMap.put(":face_palm_tone3:", intArrayOf(0x1F926, 0x1F3FD))
        emojiMap.put(":facepalm_tone3:", intArrayOf(0x1F926, 0x1F3FD))
        emojiMap.put(":woman_facepalming_tone3:", intArrayOf(0x1F926, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_facepalming_medium_skin_tone:", intArrayOf(0x1F926, 0x1F3FD, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_facepalming_tone3:", intArrayOf(0x1F926, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_facepalming_medium_skin_tone:", intArrayOf(0x1F926, 0x1F3FD, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_facepalming_tone4:", intArrayOf(0x1F926, 0x1F3FE))
        emojiMap.put(":face_palm_tone4:", intArrayOf(0x1F926, 0x1F3FE))
        emojiMap.put(":facepalm_tone4:", intArrayOf(0x1F926, 0x1F3FE))
        emojiMap.put(":woman_facepalming_tone4:", intArrayOf(0x1F926, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_facepalming_medium_dark_skin_tone:", intArrayOf(0x1F926, 0x1F3FE, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_facepalming_tone4:", intArrayOf(0x1F926, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_facepalming_medium_dark_skin_tone:", intArrayOf(0x1F926, 0x1F3FE, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_facepalming_tone5:", intArrayOf(0x1F926, 0x1F3FF))
        emojiMap.put(":face_palm_tone5:", intArrayOf(0x1F926, 0x1F3FF))
        emojiMap.put(":facepalm_tone5:", intArrayOf(0x1F926, 0x1F3FF))
        emojiMap.put(":woman_facepalming_tone5:", intArrayOf(0x1F926, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_facepalming_dark_skin_tone:", intArrayOf(0x1F926, 0x1F3FF, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_facepalming_tone5:", intArrayOf(0x1F926, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":man_facepalming_dark_skin_tone:", intArrayOf(0x1F926, 0x1F3FF, 0x200D, 0x2642, 0xFE0F))
        // :sneezing_face: and :sneeze: share 0x1F927.
        emojiMap.put(":sneezing_face:", intArrayOf(0x1F927))
        emojiMap.put(":sneeze:", intArrayOf(0x1F927))
        // Single values 0x1F928 to 0x1F92F, each with one key and no tones.
        emojiMap.put(":face_with_raised_eyebrow:", intArrayOf(0x1F928))
        emojiMap.put(":star_struck:", intArrayOf(0x1F929))
        emojiMap.put(":zany_face:", intArrayOf(0x1F92A))
        emojiMap.put(":shushing_face:", intArrayOf(0x1F92B))
        emojiMap.put(":face_with_symbols_over_mouth:", intArrayOf(0x1F92C))
        emojiMap.put(":face_with_hand_over_mouth:", intArrayOf(0x1F92D))
        emojiMap.put(":face_vomiting:", intArrayOf(0x1F92E))
        emojiMap.put(":exploding_head:", intArrayOf(0x1F92F))
        // Base 0x1F930, with :expecting_woman: as an alias at every tone.
        emojiMap.put(":pregnant_woman:", intArrayOf(0x1F930))
        emojiMap.put(":expecting_woman:", intArrayOf(0x1F930))
        emojiMap.put(":pregnant_woman_tone1:", intArrayOf(0x1F930, 0x1F3FB))
        emojiMap.put(":expecting_woman_tone1:", intArrayOf(0x1F930, 0x1F3FB))
        emojiMap.put(":pregnant_woman_tone2:", intArrayOf(0x1F930, 0x1F3FC))
        emojiMap.put(":expecting_woman_tone2:", intArrayOf(0x1F930, 0x1F3FC))
        emojiMap.put(":pregnant_woman_tone3:", intArrayOf(0x1F930, 0x1F3FD))
        emojiMap.put(":expecting_woman_tone3:", intArrayOf(0x1F930, 0x1F3FD))
        emojiMap.put(":pregnant_woman_tone4:", intArrayOf(0x1F930, 0x1F3FE))
        emojiMap.put(":expecting_woman_tone4:", intArrayOf(0x1F930, 0x1F3FE))
        emojiMap.put(":pregnant_woman_tone5:", intArrayOf(0x1F930, 0x1F3FF))
        emojiMap.put(":expecting_woman_tone5:", intArrayOf(0x1F930, 0x1F3FF))
        // For base 0x1F931, each tone has a _toneN key and a skin tone name key.
        emojiMap.put(":breast_feeding:", intArrayOf(0x1F931))
        emojiMap.put(":breast_feeding_tone1:", intArrayOf(0x1F931, 0x1F3FB))
        emojiMap.put(":breast_feeding_light_skin_tone:", intArrayOf(0x1F931, 0x1F3FB))
        emojiMap.put(":breast_feeding_tone2:", intArrayOf(0x1F931, 0x1F3FC))
        emojiMap.put(":breast_feeding_medium_light_skin_tone:", intArrayOf(0x1F931, 0x1F3FC))
        emojiMap.put(":breast_feeding_tone3:", intArrayOf(0x1F931, 0x1F3FD))
        emojiMap.put(":breast_feeding_medium_skin_tone:", intArrayOf(0x1F931, 0x1F3FD))
        emojiMap.put(":breast_feeding_tone4:", intArrayOf(0x1F931, 0x1F3FE))
        emojiMap.put(":breast_feeding_medium_dark_skin_tone:", intArrayOf(0x1F931, 0x1F3FE))
        emojiMap.put(":breast_feeding_tone5:", intArrayOf(0x1F931, 0x1F3FF))
        emojiMap.put(":breast_feeding_dark_skin_tone:", intArrayOf(0x1F931, 0x1F3FF))
        // Base 0x1F932 uses the same two-key-per-tone layout.
        emojiMap.put(":palms_up_together:", intArrayOf(0x1F932))
        emojiMap.put(":palms_up_together_tone1:", intArrayOf(0x1F932, 0x1F3FB))
        emojiMap.put(":palms_up_together_light_skin_tone:", intArrayOf(0x1F932, 0x1F3FB))
        emojiMap.put(":palms_up_together_tone2:", intArrayOf(0x1F932, 0x1F3FC))
        emojiMap.put(":palms_up_together_medium_light_skin_tone:", intArrayOf(0x1F932, 0x1F3FC))
        emojiMap.put(":palms_up_together_tone3:", intArrayOf(0x1F932, 0x1F3FD))
        emojiMap.put(":palms_up_together_medium_skin_tone:", intArrayOf(0x1F932, 0x1F3FD))
        emojiMap.put(":palms_up_together_tone4:", intArrayOf(0x1F932, 0x1F3FE))
        emojiMap.put(":palms_up_together_medium_dark_skin_tone:", intArrayOf(0x1F932, 0x1F3FE))
        emojiMap.put(":palms_up_together_tone5:", intArrayOf(0x1F932, 0x1F3FF))
        emojiMap.put(":palms_up_together_dark_skin_tone:", intArrayOf(0x1F932, 0x1F3FF))
        // Base 0x1F933 has one key per tone.
        emojiMap.put(":selfie:", intArrayOf(0x1F933))
        emojiMap.put(":selfie_tone1:", intArrayOf(0x1F933, 0x1F3FB))
        emojiMap.put(":selfie_tone2:", intArrayOf(0x1F933, 0x1F3FC))
        emojiMap.put(":selfie_tone3:", intArrayOf(0x1F933, 0x1F3FD))
        emojiMap.put(":selfie_tone4:", intArrayOf(0x1F933, 0x1F3FE))
        emojiMap.put(":selfie_tone5:", intArrayOf(0x1F933, 0x1F3FF))
        // Base 0x1F934 has one key per tone.
        emojiMap.put(":prince:", intArrayOf(0x1F934))
        emojiMap.put(":prince_tone1:", intArrayOf(0x1F934, 0x1F3FB))
        emojiMap.put(":prince_tone2:", intArrayOf(0x1F934, 0x1F3FC))
        emojiMap.put(":prince_tone3:", intArrayOf(0x1F934, 0x1F3FD))
        emojiMap.put(":prince_tone4:", intArrayOf(0x1F934, 0x1F3FE))
        emojiMap.put(":prince_tone5:", intArrayOf(0x1F934, 0x1F3FF))
        // The untoned 0x1F935 has only the key :man_in_tuxedo:. Its toned forms add a tuxedo_toneN
        // alias.
        emojiMap.put(":man_in_tuxedo:", intArrayOf(0x1F935))
        emojiMap.put(":man_in_tuxedo_tone1:", intArrayOf(0x1F935, 0x1F3FB))
        emojiMap.put(":tuxedo_tone1:", intArrayOf(0x1F935, 0x1F3FB))
        emojiMap.put(":man_in_tuxedo_tone2:", intArrayOf(0x1F935, 0x1F3FC))
        emojiMap.put(":tuxedo_tone2:", intArrayOf(0x1F935, 0x1F3FC))
        emojiMap.put(":man_in_tuxedo_tone3:", intArrayOf(0x1F935, 0x1F3FD))
        emojiMap.put(":tuxedo_tone3:", intArrayOf(0x1F935, 0x1F3FD))
        emojiMap.put(":man_in_tuxedo_tone4:", intArrayOf(0x1F935, 0x1F3FE))
        emojiMap.put(":tuxedo_tone4:", intArrayOf(0x1F935, 0x1F3FE))
        emojiMap.put(":man_in_tuxedo_tone5:", intArrayOf(0x1F935, 0x1F3FF))
        emojiMap.put(":tuxedo_tone5:", intArrayOf(0x1F935, 0x1F3FF))
        // Base 0x1F936, with the mother_christmas alias at every tone.
        emojiMap.put(":mrs_claus:", intArrayOf(0x1F936))
        emojiMap.put(":mother_christmas:", intArrayOf(0x1F936))
        emojiMap.put(":mrs_claus_tone1:", intArrayOf(0x1F936, 0x1F3FB))
        emojiMap.put(":mother_christmas_tone1:", intArrayOf(0x1F936, 0x1F3FB))
        emojiMap.put(":mrs_claus_tone2:", intArrayOf(0x1F936, 0x1F3FC))
        emojiMap.put(":mother_christmas_tone2:", intArrayOf(0x1F936, 0x1F3FC))
        emojiMap.put(":mrs_claus_tone3:", intArrayOf(0x1F936, 0x1F3FD))
        emojiMap.put(":mother_christmas_tone3:", intArrayOf(0x1F936, 0x1F3FD))
        emojiMap.put(":mrs_claus_tone4:", intArrayOf(0x1F936, 0x1F3FE))
        emojiMap.put(":mother_christmas_tone4:", intArrayOf(0x1F936, 0x1F3FE))
        emojiMap.put(":mrs_claus_tone5:", intArrayOf(0x1F936, 0x1F3FF))
        emojiMap.put(":mother_christmas_tone5:", intArrayOf(0x1F936, 0x1F3FF))
        // Base 0x1F937, with :shrug: as its neutral alias.
        emojiMap.put(":person_shrugging:", intArrayOf(0x1F937))
        emojiMap.put(":shrug:", intArrayOf(0x1F937))
        emojiMap.put(":woman_shrugging:", intArrayOf(0x1F937, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_shrugging:", intArrayOf(0x1F937, 0x200D, 0x2642, 0xFE0F))
        emojiMap.put(":person_shrugging_tone1:", intArrayOf(0x1F937, 0x1F3FB))
        emojiMap.put(":shrug_tone1:", intArrayOf(0x1F937, 0x1F3FB))
        emojiMap.put(":woman_shrugging_tone1:", intArrayOf(0x1F937, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":woman_shrugging_light_skin_tone:", intArrayOf(0x1F937, 0x1F3FB, 0x200D, 0x2640, 0xFE0F))
        emojiMap.put(":man_shrugging_tone1:", intArrayOf(0x1F937, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
        // The last entry of this method is the male light-tone form: 0x1F937, 0x1F3FB, 0x200D,
        // 0x2642, 0xFE0F.
        emojiMap.put(":man_shrugging_light_skin_tone:", intArrayOf(0x1F937, 0x1F3FB, 0x200D, 0x2642, 0xFE0F))
    }
}
