/*
 * Stage and Step are the two kinds of customisation under one sealed parent. Each needs an integer
 * id and leaves every other field nullable with a null default.
 */
package co.talvivia.v2.quitgenius.model.journey

import com.squareup.moshi.JsonClass

sealed class Customisation {

    @JsonClass(generateAdapter = true)
    data class Stage(
        val id: Int,
        val isLocked: Boolean? = null,
        val showSteps: Boolean? = null,
        val subtitle: String? = null,
        val content: String? = null
    ) : Customisation() {
        /**
         * This is a body property, not a constructor parameter, so the adapters assign it after
         * construction.
         */
        var __type: String = "stage"
    }

    @JsonClass(generateAdapter = true)
    data class Step(
        val id: Int,
        val isVisible: Boolean? = null
    ) : Customisation() {
        var __type: String = "step"
    }

}
