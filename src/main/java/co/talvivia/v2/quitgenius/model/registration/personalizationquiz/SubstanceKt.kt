/*
 * Maps each substance to its label string and illustration, and normalizes a list of picked
 * substances. The when blocks have no else branch, so adding a sealed subtype fails compilation
 * here until it is mapped.
 */
@file:JvmName("SubstanceKt")

package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

import co.talvivia.v2.quitgenius.R

fun Substance.getNameRes(): Int =
    when (this) {
        Substance.Alcohol -> R.string.substance_alcohol_name
        Substance.Cannabis -> R.string.substance_cannabis_name
        Substance.Opioids -> R.string.substance_opioids_name
        Substance.Stimulants -> R.string.substance_stimulants_name
        Substance.Nicotine -> R.string.substance_nicotine_name
        Substance.Nicotine.Cigarettes -> R.string.substance_nicotine_name_cigarettes
        Substance.Nicotine.Smokeless -> R.string.substance_nicotine_name_smokeless
        Substance.Nicotine.Vaping -> R.string.substance_nicotine_name_vaping
    }

fun Substance.getImageRes(): Int =
    when(this) {
        Substance.Alcohol -> R.drawable.illo_alcohol
        Substance.Cannabis -> R.drawable.illo_cannabis
        Substance.Opioids -> R.drawable.illo_opioids
        Substance.Stimulants -> R.drawable.illo_stimulants
        // Nicotine as a whole reuses the cigarettes illustration.
        Substance.Nicotine -> R.drawable.illo_cigarettes
        Substance.Nicotine.Cigarettes -> R.drawable.illo_cigarettes
        Substance.Nicotine.Smokeless -> R.drawable.illo_smokeless
        Substance.Nicotine.Vaping -> R.drawable.illo_vaping
    }

/**
 * distinct relies on data-object equality. Sorting by id puts Nicotine's children (21 to 23) right
 * after Nicotine (20) and before Cannabis (30). For example, [Cannabis, Vaping, Nicotine, Vaping]
 * becomes [Nicotine, Vaping, Cannabis].
 */
fun List<Substance>.sortedWithoutDuplicates() =
    distinct().sortedBy { substance -> substance.id }
