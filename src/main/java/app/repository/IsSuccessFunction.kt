/*
 * Function object that reads an API response's isSuccess flag.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.APIResponse

object IsSuccessFunction : (APIResponse) -> Boolean {
    override fun invoke(p1: APIResponse): Boolean = p1.isSuccess
}
