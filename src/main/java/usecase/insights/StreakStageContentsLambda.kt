/*
 * Builds the cards for a run of streak stages, starting at a given stage name and moving forward
 * through a fixed chain. Each card has a heading, a body string resource and an illustration from
 * the use case's mapper. The walk ends after params.limit cards, or earlier when the chain runs
 * out or the name is unknown. The chain runs No current streak, Beginner, Wiz, Go-getter, Big
 * Shot, Star, Superstar, Virtuoso, Pro, Master.
 */
package usecase.insights

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.insights.StreakStageContent

/**
 * Holds the use case and params for a single build. The walk state is local to build(), so calling
 * build() again starts over from params.currentStage.
 */
class StreakStageContentsLambda(
    val useCase: GetStreakStageUseCase,
    val params: GetStreakStageUseCase.Params
)
  {
      /**
       * Each pass adds one card for currentStage, then moves currentStage to the next name in the
       * chain. Example: start "Star", limit 3 gives Star, Superstar, Virtuoso. Start "Pro", limit
       * 3 gives Pro, Master, then stops with 2 cards. A limit of 0 or less makes repeat run zero
       * times, so the list is empty.
       */
      fun build(): List<StreakStageContent> {
          // The nested let blocks only bind the mapper, start name and limit to local names. They
          // add no null handling, since none of these values is nullable.
          return useCase.streakInsightsContentRepository.let { repository ->
              params.currentStreakStage.let { startStage ->
                  params.limit.let { limit ->
                      buildList {
                          // This is nullable because the next-stage lookup yields null after
                          // Master or for an unknown name. Null marks the end of the chain.
                          var currentStage: String? = startStage
                          // repeat sets the upper bound on cards, and the early return inside can
                          // end the walk sooner.
                          repeat(limit) {
                              // An empty start name adds nothing and ends the walk at once, giving
                              // an empty list.
                              if (!currentStage.isNullOrEmpty()) {
                                  // currentStage is a local var changed inside the repeat lambda,
                                  // so Kotlin cannot smart-cast it to non-null here. The safe call
                                  // is needed even after the check above.
                                  currentStage?.let { stage ->
                                      when (stage) {
                                          "Master" -> {
                                              // Each known name gets its own card with the name as
                                              // heading and a matching body resource. Any new
                                              // stage needs a branch here and an entry in the
                                              // next-stage lookup below.
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "Master",
                                                      streakBody = R.string.streak_stage_body_master,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }

                                          "Virtuoso" -> {
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "Virtuoso",
                                                      streakBody = R.string.streak_stage_body_virtuoso,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }

                                          "Superstar" -> {
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "Superstar",
                                                      streakBody = R.string.streak_stage_body_super_star,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }

                                          "Star" -> {
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "Star",
                                                      streakBody = R.string.streak_stage_body_star,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }

                                          "Big Shot" -> {
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "Big Shot",
                                                      streakBody = R.string.streak_stage_body_big_shot,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }

                                          "Go-getter" -> {
                                              // The heading text and the resource name differ
                                              // here, so the pairing has to be kept by hand when
                                              // renaming.
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "Go-getter",
                                                      streakBody = R.string.streak_stage_body_hustler,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }


                                          "Pro" -> {
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "Pro",
                                                      streakBody = R.string.streak_stage_body_pro,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }

                                          "Wiz" -> {
                                              // As with Go-getter, the heading and the resource
                                              // name differ, so keep this pairing when either one
                                              // changes.
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "Wiz",
                                                      streakBody = R.string.streak_stage_body_whiz,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }

                                          "Beginner" -> {
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "Beginner",
                                                      streakBody = R.string.streak_stage_body_beginner,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }

                                          "No current streak" -> {
                                              // This is the state before any streak has started.
                                              // Its next stage is Beginner, so a walk that begins
                                              // here covers the opening stages in order.
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = "No current streak",
                                                      streakBody = R.string.streak_stage_body_none,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }

                                          else -> {
                                              // An unknown name still yields one card, using its
                                              // own text as heading and the no-streak body. The
                                              // next-stage lookup then returns null, so an unknown
                                              // start name gives exactly one card.
                                              add(
                                                  StreakStageContent(
                                                      streakHeading = stage,
                                                      streakBody = R.string.streak_stage_body_none,
                                                      image = repository.illustrationForLevel(
                                                          stage
                                                      )
                                                  )
                                              )
                                          }
                                      }
                                  }
                                  // The next name is worked out after the current card is added,
                                  // so the starting stage is always the first card. A name missing
                                  // from this lookup ends the walk after its card.
                                  val nextStage = when (currentStage) {
                                      "Master" -> null
                                      "Virtuoso" -> "Pro"
                                      "Superstar" -> "Virtuoso"
                                      "Star" -> "Superstar"
                                      "Big Shot" -> "Star"
                                      "Go-getter" -> "Big Shot"
                                      "Pro" -> "Master"
                                      "Wiz" -> "Go-getter"
                                      "Beginner" -> "Wiz"
                                      "No current streak" -> "Beginner"
                                      else -> null  // Stop when no more valid stages
                                  }
                                  // Setting this to null makes the next pass take the else branch
                                  // below, which ends the walk.
                                  currentStage = nextStage
                              } else {
                                  // This leaves the whole buildList lambda, not just one repeat
                                  // pass. The remaining passes are skipped, and the cards built so
                                  // far are returned.
                                  return@buildList // Break out of the loop if stage is invalid
                              }
                          }
                      }
                  }
              }
          }
      }
  }
