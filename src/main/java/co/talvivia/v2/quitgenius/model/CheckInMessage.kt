/*
 * Supplies the illustrated cards shown at a check-in, each pairing an image, a background colour
 * string and a title and message string resource for each product. Two fixed catalogues live in
 * the companion object and are built lazily on first use: a daily list matched by day 0 through
 * 28, and a generic list matched by section 0 through 4. A caller first gets a card through
 * getMessageNo or getGenericMessage, then passes a product key ("cigarettes", "eCigarettes" or
 * "chewingTobacco") to getTitle and getMessage to resolve its text. Nothing changes after
 * construction, so every caller shares the same card instances once a catalogue is built.
 */
package co.talvivia.v2.quitgenius.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.talvivia.v2.quitgenius.R
import java.util.Random

/**
 * The index is private and is read only by the companion lookups, which match it against a day or
 * a section number; it is not looked up by list position, although in both catalogues it happens
 * to equal the position. The backgroundColor is stored as six hexadecimal digits with no leading
 * '#'. The content map ties each product key to that product's pair of string resource ids, and
 * imageId is a drawable resource id.
 */
class CheckInMessage(private val index: Int, @DrawableRes val imageId: Int, val backgroundColor: String, private val content: Map<String,Content>) {

    /**
     * Holds two string resource ids chosen independently, so products can share a title while
     * differing in message, or the reverse. For example, generic section 2 gives all three keys
     * the same health title but a different message for each. As a data class, two Content values
     * with the same ids compare equal.
     */
    data class Content(@StringRes val title: Int, @StringRes val message: Int)

    /**
     * A key missing from the map falls back to the day-0 cigarettes message string, whichever card
     * this is. Every card in both lists defines all three product keys. Key matching is exact and
     * case-sensitive.
     */
    @StringRes
    fun getMessage(key: String): Int = if (content.containsKey(key)) content[key]!!.message else R.string.relapseMessageDay00NoMessage

    /**
     * Mirrors getMessage. An absent key returns the day-0 cigarettes title instead of null or an
     * exception. Because the map's value type is non-null Content, a true containsKey check means
     * the !! that follows cannot throw.
     */
    @StringRes
    fun getTitle(key: String): Int = if (content.containsKey(key)) content[key]!!.title else R.string.relapseMessageDay00NoTitle

    companion object {
        /**
         * The daily list is built on the first call to getMessageNo, not when the class loads.
         * Kotlin's default lazy mode synchronises that first build, so concurrent first callers
         * still share one list, and every later call reuses it.
         */
        private val CHECK_IN_DAILY_MESSAGE_LIST by lazy { createDailyCheckinMessageList() }
        /**
         * The generic list is built on the first call to getGenericMessage, independently of the
         * daily list, and is then shared by every later call.
         */
        private val CHECK_IN_GENERIC_MESSAGE_LIST by lazy { createGenericCheckinMessageList() }

        /**
         * Builds 29 cards for days 0 through 28, each index appearing exactly once and in
         * ascending order. Because no day repeats, the filter in getMessageNo yields at most one
         * card, so its random pick only ever has one candidate. Adding a second card with an
         * existing index would make that day choose between the two at random on each call.
         */
        private fun createDailyCheckinMessageList(): List<CheckInMessage> {
        // listOf returns a read-only list. The order of entries does not affect lookups, which
        // match on each card's index rather than its position.
        return listOf(
            CheckInMessage(0, R.drawable.checkin_00, "F0E6FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay00NoTitle, R.string.relapseMessageDay00NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay00NoTitleVaping, R.string.relapseMessageDay00NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay00NoTitleSmokeless, R.string.relapseMessageDay00NoMessageSmokeless))
            )),
            CheckInMessage(1, R.drawable.checkin_01, "083788", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay01NoTitle, R.string.relapseMessageDay01NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay01NoTitleVaping, R.string.relapseMessageDay01NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay01NoTitleVaping, R.string.relapseMessageDay01NoMessageSmokeless))
            )),
            CheckInMessage(2, R.drawable.checkin_02, "FFDFAD", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay02NoTitle, R.string.relapseMessageDay02NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay02NoTitleVaping, R.string.relapseMessageDay02NoMessage)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay02NoTitleVaping, R.string.relapseMessageDay02NoMessage))
            )),
            CheckInMessage(3, R.drawable.checkin_03, "DFF1FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay03NoTitle, R.string.relapseMessageDay03NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay03NoTitleVaping, R.string.relapseMessageDay03NoMessage)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay03NoTitleVaping, R.string.relapseMessageDay03NoMessage))
            )),
            CheckInMessage(4, R.drawable.checkin_04, "F6DEE1", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay04NoTitle, R.string.relapseMessageDay04NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay04NoTitleVaping, R.string.relapseMessageDay04NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay04NoTitleVaping, R.string.relapseMessageDay04NoMessageVaping))
            )),
            CheckInMessage(5, R.drawable.checkin_05, "FFDFAD", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay05NoTitle, R.string.relapseMessageDay05NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay05NoTitleVaping, R.string.relapseMessageDay05NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay05Smokeless, R.string.relapseMessageDay05NoMessageVaping))
            )),
            CheckInMessage(6, R.drawable.illustration_heart_smile, "FFDFAD", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay06NoTitle, R.string.relapseMessageDay06NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay06NoTitleVaping, R.string.relapseMessageDay06NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay06NoTitleSmokeless, R.string.relapseMessageDay06NoMessageVaping))
            )),
            CheckInMessage(7, R.drawable.checkin_07, "F6DEE1", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay07NoTitle, R.string.relapseMessageDay07NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay07NoTitleVaping, R.string.relapseMessageDay07NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay07NoTitleVaping, R.string.relapseMessageDay07NoMessageVaping))
            )),
            CheckInMessage(8, R.drawable.checkin_08, "DFF1FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay08NoTitle, R.string.relapseMessageDay08NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay08NoTitleVaping, R.string.relapseMessageDay08NoMessage)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay08NoTitleVaping, R.string.relapseMessageDay08NoMessage))
            )),
            CheckInMessage(9, R.drawable.checkin_09, "F0E6FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay09NoTitle, R.string.relapseMessageDay09NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay09NoTitleVaping, R.string.relapseMessageDay09NoMessage)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay09NoTitleVaping, R.string.relapseMessageDay09NoMessage))
            )),
            CheckInMessage(10, R.drawable.checkin_10, "DFF1FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay10NoTitle, R.string.relapseMessageDay10NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay10NoTitle, R.string.relapseMessageDay10NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay10NoTitle, R.string.relapseMessageDay10NoMessageVaping))
            )),
            CheckInMessage(11, R.drawable.checkin_11, "F0E6FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay11NoTitle, R.string.relapseMessageDay11NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay11NoTitleVaping, R.string.relapseMessageDay11NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay11NoTitleVaping, R.string.relapseMessageDay11NoMessageVaping))
            )),
            CheckInMessage(12, R.drawable.checkin_12, "F6DEE1", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay12NoTitle, R.string.relapseMessageDay12NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay12NoTitleVaping, R.string.relapseMessageDay12NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay12NoTitleVaping, R.string.relapseMessageDay12NoMessageVaping))
            )),
            CheckInMessage(13, R.drawable.checkin_13, "D0FFBF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay13NoTitle, R.string.relapseMessageDay13NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay13NoTitle, R.string.relapseMessageDay13NoMessage)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay13NoTitle, R.string.relapseMessageDay13NoMessage))
            )),


            CheckInMessage(14, R.drawable.illustration_money_coin, "FFDFAD", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay14NoTitle, R.string.relapseMessageDay14NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay14NoTitleVaping, R.string.relapseMessageDay14NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay14NoTitleVaping, R.string.relapseMessageDay14NoMessageVaping))
            )),
            CheckInMessage(15, R.drawable.illustration_heart_smile, "D9E7FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay15NoTitle, R.string.relapseMessageDay15NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay15NoTitleVaping, R.string.relapseMessageDay15NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay15NoTitleVaping, R.string.relapseMessageDay15NoMessageVaping))
            )),
            CheckInMessage(16, R.drawable.checkin_16, "DFF1FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay16NoTitle, R.string.relapseMessageDay16NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay16NoTitleVaping, R.string.relapseMessageDay16NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay16NoTitleSmokeless, R.string.relapseMessageDay16NoMessageVaping))
            )),
            CheckInMessage(17, R.drawable.illustration_money_coin, "EEE2FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay17NoTitle, R.string.relapseMessageDay17NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay17NoTitleVaping, R.string.relapseMessageDay17NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay17NoTitleSmokeless, R.string.relapseMessageDay17NoMessageVaping))
            )),
            CheckInMessage(18, R.drawable.checkin_18, "FFDFAD", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay18NoTitle, R.string.relapseMessageDay18NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay18NoTitle, R.string.relapseMessageDay18NoMessage)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay18NoTitle, R.string.relapseMessageDay18NoMessage))
            )),
            CheckInMessage(19, R.drawable.checkin_19, "C1D2E1", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay19NoTitle, R.string.relapseMessageDay19NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay19NoTitle, R.string.relapseMessageDay19NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay19NoTitle, R.string.relapseMessageDay19NoMessageVaping))
            )),
            CheckInMessage(20, R.drawable.checkin_20, "FFDFAD", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay20NoTitle, R.string.relapseMessageDay20NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay20NoTitleVaping, R.string.relapseMessageDay20NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay20NoTitleSmokeless, R.string.relapseMessageDay20NoMessageVaping))
            )),
            CheckInMessage(21, R.drawable.checkin_21, "FFDFAD", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay21NoTitle, R.string.relapseMessageDay21NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay21NoTitle, R.string.relapseMessageDay21NoMessage)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay21NoTitle, R.string.relapseMessageDay21NoMessage))
            )),
            CheckInMessage(22, R.drawable.checkin_22, "FFDFAD", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay22NoTitle, R.string.relapseMessageDay22NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay22NoTitleVaping, R.string.relapseMessageDay22NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay22NoTitleVaping, R.string.relapseMessageDay22NoMessageVaping))
            )),
            CheckInMessage(23, R.drawable.checkin_23, "F0E6FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay23NoTitle, R.string.relapseMessageDay23NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay23NoTitleVaping, R.string.relapseMessageDay23NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay23NoTitleSmokeless, R.string.relapseMessageDay23NoMessageVaping))
            )),
            CheckInMessage(24, R.drawable.checkin_24, "F6DEE1", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay24NoTitle, R.string.relapseMessageDay24NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay24NoTitleVaping, R.string.relapseMessageDay24NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay24NoTitleSmokeless, R.string.relapseMessageDay24NoMessageSmokeless))
            )),
            CheckInMessage(25, R.drawable.checkin_25, "DFF1FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay25NoTitle, R.string.relapseMessageDay25NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay25NoTitleVaping, R.string.relapseMessageDay25NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay25NoTitleVaping, R.string.relapseMessageDay25NoMessageVaping))
            )),
            CheckInMessage(26, R.drawable.checkin_26, "DFF1FF", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay26NoTitle, R.string.relapseMessageDay26NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay26NoTitle, R.string.relapseMessageDay26NoMessage)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay26NoTitle, R.string.relapseMessageDay26NoMessage))
            )),
            CheckInMessage(27, R.drawable.illustration_money_coin, "FFDFAD", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay27NoTitle, R.string.relapseMessageDay27NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay27NoTitle, R.string.relapseMessageDay27NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay27NoTitle, R.string.relapseMessageDay27NoMessageVaping))
            )),
            CheckInMessage(28, R.drawable.checkin_28, "F6DEE1", mapOf(
                Pair("cigarettes", Content(R.string.relapseMessageDay28NoTitle, R.string.relapseMessageDay28NoMessage)),
                Pair("eCigarettes", Content(R.string.relapseMessageDay28NoTitleVaping, R.string.relapseMessageDay28NoMessageVaping)),
                Pair("chewingTobacco", Content(R.string.relapseMessageDay28NoTitleVaping, R.string.relapseMessageDay28NoMessageVaping))
            ))
        )
    }
        /**
         * Generic cards for sections 0..4. Sections 0 and 1 share an image and background and
         * differ only in message text. Section 4 uses the same title and message for all three
         * product keys.
         */
        private fun createGenericCheckinMessageList(): List<CheckInMessage> {
            // Five cards with indices 0 through 4. Since getGenericMessage matches on index with
            // no fallback, these five sections are the only values it can answer; anything else
            // finds no card.
            return listOf(
                CheckInMessage(0, R.drawable.illustration_check_in_calendar, "DFF1FF", mapOf(
                    Pair("cigarettes", Content(R.string.check_in_28_days_days_free_title, R.string.check_in_28_days_mantra_text)),
                    Pair("eCigarettes", Content(R.string.check_in_28_days_days_free_title_vaping, R.string.check_in_28_days_mantra_text)),
                    Pair("chewingTobacco", Content(R.string.check_in_28_days_days_free_title_smokeless, R.string.check_in_28_days_mantra_text))
                )),
                CheckInMessage(1, R.drawable.illustration_check_in_calendar, "DFF1FF", mapOf(
                    Pair("cigarettes", Content(R.string.check_in_28_days_days_free_title, R.string.check_in_28_days_reasons_text)),
                    Pair("eCigarettes", Content(R.string.check_in_28_days_days_free_title_vaping, R.string.check_in_28_days_reasons_text)),
                    Pair("chewingTobacco", Content(R.string.check_in_28_days_days_free_title_smokeless, R.string.check_in_28_days_reasons_text))
                )),
                CheckInMessage(2, R.drawable.illustration_check_in_health, "F6DEE1", mapOf(
                    Pair("cigarettes", Content(R.string.check_in_28_days_health_title, R.string.check_in_28_days_health_text)),
                    Pair("eCigarettes", Content(R.string.check_in_28_days_health_title, R.string.check_in_28_days_health_text_vaping)),
                    Pair("chewingTobacco", Content(R.string.check_in_28_days_health_title, R.string.check_in_28_days_health_text_smokeless))
                )),
                CheckInMessage(3, R.drawable.illustration_check_in_money, "113947", mapOf(
                    Pair("cigarettes", Content(R.string.check_in_28_days_money_title, R.string.check_in_28_days_money_text)),
                    Pair("eCigarettes", Content(R.string.check_in_28_days_money_title, R.string.check_in_28_days_money_text_vaping)),
                    Pair("chewingTobacco", Content(R.string.check_in_28_days_money_title, R.string.check_in_28_days_money_text_smokeless))
                )),
                CheckInMessage(4, R.drawable.illustration_check_in_life_regained, "F0E6FF", mapOf(
                    Pair("cigarettes", Content(R.string.check_in_28_days_life_regained_title, R.string.check_in_28_days_life_regained_text)),
                    Pair("eCigarettes", Content(R.string.check_in_28_days_life_regained_title, R.string.check_in_28_days_life_regained_text)),
                    Pair("chewingTobacco", Content(R.string.check_in_28_days_life_regained_title, R.string.check_in_28_days_life_regained_text))
                ))
            )
        }
        /**
         * Picks one element with equal chance for each. IntRange(0, lastIndex).last is just
         * lastIndex, so the bound is lastIndex + 1, the list size, and nextInt returns 0 up to
         * size - 1. For a one-card list the bound is 1 and the pick is always position 0. An empty
         * list gives lastIndex -1 and bound 0, and nextInt throws IllegalArgumentException;
         * getMessageNo never passes an empty list. A new Random is created on each call.
         */
        private fun selectedRandomRelapseMessage(list: List<CheckInMessage>) = list[ Random().nextInt(IntRange(0,list.lastIndex).last + 1)]
        // Falls back to the day-0 messages when none exist for the given day
        @JvmStatic
        fun getMessageNo(day: Int): CheckInMessage {
            // Computed on every call, even when the requested day has its own card. It holds
            // exactly the single day-0 card, which is what the fallback branch relies on.
            val dailyMessage = CHECK_IN_DAILY_MESSAGE_LIST.filter { it.index == 0 }
            // Exact match on index with no clamping or wrapping. Day 5 yields the one day-5 card,
            // while day 29 or day -1 yields an empty list.
            val reducedList = CHECK_IN_DAILY_MESSAGE_LIST.filter { it.index == day }
            // The choice between the requested day and the fallback rests only on whether any card
            // matched. For example, getMessageNo(40) finds nothing for day 40 and returns the
            // day-0 card.
            return if (reducedList.isNotEmpty()){
                // With exactly one matching card per day, this always returns that day's card, so
                // the same day gives the same card every time.
                selectedRandomRelapseMessage(reducedList)
            } else {
                // The catalogue defines index 0, so dailyMessage is never empty here and the
                // random pick cannot throw.
                selectedRandomRelapseMessage(dailyMessage)
            }
        }
        /**
         * Returns the first card whose index equals section, typed as non-null CheckInMessage.
         * Unlike getMessageNo there is no fallback: any section outside 0 through 4 makes first
         * throw NoSuchElementException, so callers must stay within that range.
         */
        @JvmStatic
        fun getGenericMessage(section: Int) = CHECK_IN_GENERIC_MESSAGE_LIST.first { it.index == section }
    }
}
