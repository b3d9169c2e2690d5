/*
 * Models the answer options of a personalization quiz, each with an option id, title, optional
 * copy value and selection flag. The checkbox, selection and toggle variants each have a secondary
 * constructor that builds the answer from the matching config option. Checkbox and selection
 * answers start unselected, while toggles take their initial state from the config.
 */
package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.illustration.Illustration
import co.talvivia.v2.quitgenius.model.illustration.ImageIllustration

sealed class Answer {
    abstract val id: PersonalizationQuizConfig.OptionId
    abstract val title: String
    abstract val copyValue: String?
    abstract val isSelected: Boolean

    data class Checkbox(
        override val id: PersonalizationQuizConfig.OptionId,
        override val title: String,
        override val isSelected: Boolean,
        override val copyValue: String? = null,
        val isEnabled: Boolean = true
    ) : Answer() {
        /**
         * Starts unselected and enabled, and the copy value passes through from the option.
         */
        constructor(option: PersonalizationQuizConfig.Option.Checkbox) :
                this(option.id, option.title, false, option.copyValue, true)
    }

    data class Selection(
        override val id: PersonalizationQuizConfig.OptionId,
        override val title: String,
        override val isSelected: Boolean,
        override val copyValue: String? = null,
        val illustration: Illustration? = null
    ) : Answer() {
        /**
         * An option without an icon gets no illustration; otherwise the icon is wrapped as an
         * image illustration.
         */
        constructor(
            option: PersonalizationQuizConfig.Option.Selection
        ) : this(option.id, option.title, false, option.copyValue, option.icon?.let { ImageIllustration(it) })
    }

    data class Toggle(
        override val id: PersonalizationQuizConfig.OptionId,
        override val title: String,
        override val isSelected: Boolean,
        val caption: String,
        val illustration: Illustration,
        val isEnabled: Boolean,
        val label: String,
        val toggleType: ToggleType
    ) : Answer() {
        /**
         * Toggles never carry a copy value, so it is fixed here rather than taken as a parameter.
         */
        override val copyValue: String? = null

        enum class ToggleType {
            Notification, Other
        }

        constructor(option: PersonalizationQuizConfig.Option.Toggle) : this(
            id = option.id,
            title = option.title,
            isSelected = option.selected,
            caption = option.caption,
            illustration = ImageIllustration(option.icon),
            isEnabled = option.labels.none { it == "Required" },
            label = option.labels.first(),
            toggleType = if (option.id.value.lowercase().contains("notification")) ToggleType.Notification else ToggleType.Other
        )
    }
}
