/*
 * Selectable answer; the option constructor copies id, title and value, starting unselected.
 */
package co.talvivia.v2.quitgenius.model.belnenex

data class SurveyAnswer(val id: String, val text: String, val value: Int, val isSelected: Boolean) {
    constructor(option: BelneNexConfig.Option) : this(option.id, option.title, option.value, false)
}
