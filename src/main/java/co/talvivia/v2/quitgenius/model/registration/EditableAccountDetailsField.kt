/*
 * Lists the editable account detail fields, each flagged as mandatory; only PreferredName is
 * optional.
 */
package co.talvivia.v2.quitgenius.model.registration

import kotlinx.serialization.Serializable

@Serializable
enum class EditableAccountDetailsField(val isMandatory: Boolean) {
    PreferredName(false),
    Address(true),
    Email(true),
    PhoneNumber(true),
    Sex(true)
}
