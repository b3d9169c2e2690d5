package co.talvivia.v2.quitgenius.model.user

enum class Addiction(val substance: String) {
    Cigarettes("cigarettes"),
    Vaping("eCigarettes"),
    Smokeless("chewingTobacco"),
    Alcohol("alcohol"),
    Opioids("opioids"),
    Cannabis("cannabis");

    /**
     * Only the three tobacco and vaping kinds count as nicotine.
     */
    val isNicotine: Boolean get() = this == Cigarettes || this == Vaping || this == Smokeless
    companion object {
        /**
         * Maps the backend's addiction and sub type values to the app model; a non-empty sub type
         * takes precedence, and anything unknown falls back to cigarettes.
         */
        fun addictionToModel(addiction: String?, subType: String?): Addiction {
            return when {
                // Any non-empty sub type other than chewing tobacco maps to Cigarettes, even when
                // the addiction says vaping or alcohol.
                !subType.isNullOrEmpty() -> when (subType) {
                    Smokeless.substance -> Smokeless
                    else -> Cigarettes
                }
                else -> when (addiction) {
                    Cigarettes.substance -> Cigarettes
                    Vaping.substance -> Vaping
                    Alcohol.substance -> Alcohol
                    Opioids.substance -> Opioids
                    Cannabis.substance -> Cannabis
                    else -> Cigarettes
                }
            }
        }
    }
}
