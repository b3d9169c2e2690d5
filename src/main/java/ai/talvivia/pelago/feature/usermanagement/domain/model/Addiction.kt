package ai.talvivia.pelago.feature.usermanagement.domain.model

/**
 * Patient addictions in the mobile feature domain, a.k.a Patient "Quitting" choices in [MemberProfile].
 */
enum class Addiction (val substance: String) {
    Cigarettes      ("cigarettes"),
    Vaping          ("eCigarettes"),
    Smokeless       ("chewingTobacco"),
    Alcohol         ("alcohol"),
    Opioids         ("opioids"),
    Cannabis        ("cannabis"),
    Stimulants      ("stimulants");

    /**
     * Lower number means higher priority, from Opioids at 1 to Vaping at 7.
     */
    val domainPriority: Int get() {
        return when(this) {
            Opioids     -> 1
            Stimulants  -> 2
            Alcohol     -> 3
            Cannabis    -> 4
            Cigarettes  -> 5
            Smokeless   -> 6
            Vaping      -> 7
        }
    }
    /**
     * Smokeless rolls up under Vaping; every other addiction is its own parent.
     */
    val parentType: Addiction get() {
        return when(this) {
            Vaping      -> this
            Smokeless   -> Vaping
            // Otherwise, parent type is the addiction itself
            else        -> this
        }
    }
    val isNicotine get() = this == Cigarettes || this == Vaping || this == Smokeless
    companion object {
        // Maps a substance string to its addiction. Defaults to Cigarettes
        fun fromString (substance: String): Addiction {
            return when (substance) {
                Cigarettes.substance -> Cigarettes
                Vaping.substance -> Vaping
                Smokeless.substance -> Smokeless
                Alcohol.substance -> Alcohol
                Opioids.substance -> Opioids
                Cannabis.substance -> Cannabis
                Stimulants.substance -> Stimulants
                else -> Cigarettes
            }
        }
        // Assign to addictions by "Quitting" & "Sub Quitting categories". Defaults set to Cigarettes
        fun addictionToModel(quitting: String?, subQuittingCategory: String?) : Addiction {
            val defaultCtx : Addiction = Addiction.Cigarettes
            // Ctx (1): Smokeless
            // Ctx(2)/path: Cigarettes / Vaping with inner chewing-tobacco alt.
            if (!subQuittingCategory.isNullOrEmpty())
                if (subQuittingCategory == Addiction.Smokeless.substance)
                    return Addiction.Smokeless
                else
                    return defaultCtx
            // Ctx (3)/path: all else
            return when (quitting)  {
                Addiction.Cigarettes.substance      -> defaultCtx
                Addiction.Alcohol.substance         -> Addiction.Alcohol
                Addiction.Cannabis.substance        -> Addiction.Cannabis
                Addiction.Stimulants.substance      -> Addiction.Stimulants
                Addiction.Opioids.substance         -> Addiction.Opioids
                Addiction.Vaping.substance          -> Addiction.Vaping
                else -> {
                    defaultCtx
                }
            }
        }
    }
}
