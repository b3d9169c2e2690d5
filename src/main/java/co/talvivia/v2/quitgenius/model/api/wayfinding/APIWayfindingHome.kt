package co.talvivia.v2.quitgenius.model.api.wayfinding

import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi build an adapter at compile time rather than through reflection;
 * data is nullable, so a body with only success still parses.
 */
@JsonClass(generateAdapter = true)
data class APIWayfindingHome(
    val success: Boolean,
    val data: Data?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val version: Double?,
        val homepage: List<Section>?
    ) {
        @JsonClass(generateAdapter = true)
        data class Section(
            val title: String?,
            val sectionType: String?,
            val elements: List<Element>?
        ) {
            /**
             * Properties with "= null" fall back to null when their key is absent, and since every
             * property is nullable, explicit JSON nulls also parse.
             */
            @JsonClass(generateAdapter = true)
            data class Element(
                val id: Int? = null,
                val type: String?,
                val category: String? = null,
                val relevantData: RelevantData?,
                val currentState: String?,
                val title: String? = null,
                val subtitle: String? = null,
                val ctaText: String? = null,
                val ctaTarget: String? = null,
                val image: String? = null,
                val prefixImage: String? = null,
                val postfixImage: String? = null,
                val backgroundColor: String? = null,
                val sortOrder: Int?,
                val pelatokenReward: Int?,
                val markCompleteOnCTA: Boolean?,
                val states: States?
            ) {
                /**
                 * Dates and times stay raw strings with no parsing here, so their format is
                 * whatever the server sends.
                 */
                @JsonClass(generateAdapter = true)
                data class RelevantData(
                    val id: Int? = null,
                    val type: String? = null,
                    val time: String? = null,
                    val title: String? = null,
                    val currentStreakLength: Int?,
                    val hasAlert: Boolean? = null,
                    val appointmentDate: String? = null,
                    val quitDate: String? = null,
                    val progress: Int? = null,
                    val target: Int? = null,
                    val daysLeft: Int? = null,
                    val hasNoGoal: Boolean? = null
                )

                /**
                 * currentState on Element is a plain string, so no type ties it to one of these
                 * three fields.
                 */
                @JsonClass(generateAdapter = true)
                data class States(
                    val todo: StateContent?,
                    val nextUp: StateContent?,
                    val complete: StateContent?
                ) {
                    @JsonClass(generateAdapter = true)
                    data class StateContent(
                        val title: String?,
                        val subtext: String?,
                        val primaryCta: String?,
                        val primaryCtaTarget: String?,
                        val secondaryCta: String?,
                        val secondaryCtaTarget: String?,
                        val image: String?
                    )
                }
            }
        }
    }
}
