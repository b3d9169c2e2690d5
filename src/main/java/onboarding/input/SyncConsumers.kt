/*
 * Holds three shared RxJava Action instances whose only effect is a debug log line, one each for a
 * recorded card, step and stage completion.
 */
package onboarding.input

import io.reactivex.functions.Action
import logging.Logger

/**
 * Completion callbacks for the progress records a finished card writes; a failed write is logged
 * by the caller instead.
 */
object SyncConsumers {
    val onCardSynced = Action { Logger.d("Card completion recorded") }
    val onStepSynced = Action { Logger.d("Step completion recorded") }
    val onStageSynced = Action { Logger.d("Stage completion recorded") }
}
