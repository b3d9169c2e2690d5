/*
 * Writes a ViewInfo as a JSON object string, adding id, name and email only when they are
 * non-null.
 */
package userinfo

import be.Serializer
import c3.CoroutineScopes
import ho.JsonObject
import me.ViewInfo

class UserInfoJsonSerializer : Serializer<ViewInfo> {
    override fun serialize(model: ViewInfo): String {
        val jsonObject = JsonObject()
        if (model.id != null) {
            jsonObject.addProperty("id", model.id)
        }
        if (model.name != null) {
            jsonObject.addProperty("name", model.name)
        }
        if (model.email != null) {
            jsonObject.addProperty("email", model.email)
        }
        for (entry in model.additionalProperties.entries) {
            // Entries whose key is in reservedKeys are dropped; every other value is converted
            // with CoroutineScopes.toJsonElement.
            if (!ViewInfo.Companion.reservedKeys.contains(entry.key)) jsonObject.add(entry.key, CoroutineScopes.toJsonElement(entry.value))
        }
        return jsonObject.asJsonObject.toString()
    }
}
