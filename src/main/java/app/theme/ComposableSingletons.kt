/*
 * Builds three composable lambda instances once, each wrapping a stateless singleton function
 * object that the Compose runtime calls with a Composer and a changed bitmask. Each body runs
 * unless the masked changed bits report no change and the composer is skipping, in which case it
 * calls skipToGroupEnd instead. Only the title lambda emits content when it runs; the empty and
 * footer bodies do nothing.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import co.talvivia.v2.quitgenius.R

object ComposableSingletons {
    /**
     * The false argument marks each block as not tracked, which fits because every block is a
     * fixed singleton that never changes.
     */
    val titleLambda : ComposableLambda = composableLambdaInstance(2098795439, false, ReviewTitleLambda.instance)

    val emptyLambda : ComposableLambda = composableLambdaInstance(-723893264, false, EmptyLambda.instance)
    val footerLambda : ComposableLambda = composableLambdaInstance(870253812, false, FooterLambda.instance)

    private class ReviewTitleLambda private constructor(): Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Example: changed = 2 gives 2 and 0xb = 2, so the body is skipped if the composer is
            // skipping; changed = 3 gives 3, so the body runs.
            if (changed and 0xb != 2 || !composer.skipping) {
                m1.i4_2.b(
                    ak.b_2.a0(R.string.care_update_intention_review_title, composer),
                    e.n_2.z(b2.g_2.c, 24f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    so.i_2.g,
                    composer,
                    48,
                    0,
                    65532
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        companion object {
            /**
             * One shared instance is enough because the object holds no state, and the private
             * constructor stops other code from making more.
             */
            val instance = ReviewTitleLambda()
        }
    }

    private class EmptyLambda private constructor(): Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // The run branch is empty, so this lambda draws nothing either way.
            if (changed and 0xb != 2 || !composer.skipping) {
            } else {
                composer.skipToGroupEnd()
            }
        }

        companion object {
            val instance = EmptyLambda()
        }
    }

    private class FooterLambda private constructor(): Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // As with EmptyLambda, running the body emits nothing.
            if (changed and 0xb != 2 || !composer.skipping) {
            } else {
                composer.skipToGroupEnd()
            }
        }

        companion object {
            val instance = FooterLambda()
        }
    }
}
