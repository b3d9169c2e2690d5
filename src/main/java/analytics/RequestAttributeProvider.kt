/*
 * Maps an OkHttp request to string-keyed attributes with nullable values.
 */
package analytics

import okhttp3.Request

interface RequestAttributeProvider {
    fun attributesFor(request: Request): Map<String, Any?>
}
