/*
 * Holds one selectable reason for data binding. Its text is copied into the observable textValue
 * by the text setter, its selection is kept in an ObservableBoolean, and its image id is left at
 * its default value.
 */
package co.talvivia.v2.quitgenius.model.diary

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class ObnoVoReason(text: String) {

    val imageId = ObservableInt()
    val textValue = ObservableField<String>()
    val selected = ObservableBoolean()

    var text: String? = null
        set(value) {
            field = value
            textValue.set(value)
        }

    init {
        this.text = text
    }

    constructor(selected: Boolean, text: String) : this(text) {
        this.selected.set(selected)
    }

    fun isSelected(): Boolean = selected.get()

    fun setSelected(isSelected: Boolean) {
        selected.set(isSelected)
    }
}
