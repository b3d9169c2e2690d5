/*
 * Models the quiz's substance choices as a fixed tree: top-level objects have no parent, and
 * Nicotine holds three sub-objects whose parent points back to it.
 */
package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

sealed class Substance(val id: Int, val parent: Substance? = null) {
    open val children: List<Substance> = emptyList()

    data object Alcohol : Substance(id = 10)

    data object Cannabis : Substance(id = 30)

    data object Nicotine : Substance(id = 20) {
        data object Cigarettes : Substance(21, Nicotine)
        data object Vaping : Substance(22, Nicotine)
        data object Smokeless : Substance(23, Nicotine)
        // Lazy, so the list is built on first read, after Nicotine and its nested objects are
        // initialized.
        override val children: List<Substance> by lazy {
            defaultChildren()
        }

        private fun defaultChildren() = listOf(
            Cigarettes,
            Vaping,
            Smokeless
        )
    }

    data object Stimulants : Substance(id = 40)
    data object Opioids : Substance(id = 50)
}
