/*
 * Provider that returns an empty map for every request.
 */
package analytics

import okhttp3.Request

class RequestAttributes : RequestAttributeProvider {
    override fun attributesFor(request: Request): Map<String, Any?> = emptyMap()
}
