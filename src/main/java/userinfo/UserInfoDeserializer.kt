/*
 * Turns a JSON string into a ViewInfo through ViewInfo.fromJson. When parsing fails with
 * JsonException or IllegalStateException, it logs the raw input and returns null.
 */
package userinfo

import ho.JsonException
import pe.InternalLogger
import be.Deserializer
import me.ViewInfo
import java.util.Locale

class UserInfoDeserializer(internalLogger: InternalLogger) :
    Deserializer<ViewInfo> {
    val internalLogger: InternalLogger

    override fun deserialize(s: String): ViewInfo? {
        var viewInfo: ViewInfo? = null
        try {
            viewInfo = ViewInfo.Companion.fromJson(s)
        } catch (e: JsonException) {
            internalLogger.error(String.format(Locale.US, "Error while trying to deserialize the serialized UserInfo: %s", s), e)
        } catch (e: IllegalStateException) {
            internalLogger.error(String.format(Locale.US, "Error while trying to deserialize the serialized UserInfo: %s", s), e)
        }
        // Exceptions of any other type are not caught and propagate to the caller.
        return viewInfo
    }

    init {
        this.internalLogger = internalLogger
    }
}
