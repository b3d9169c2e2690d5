/*
 * Models a wayfinding home screen as a versioned list of sections, each holding elements that are
 * either widgets or tasks. Each widget and task may carry an optional RelevantData payload, and
 * its subtype decides which extra values come with the element. Tasks also carry a State value
 * that holds their display text and call-to-action fields. Most types are data classes, so
 * equality and copying follow their constructor values.
 */
package co.talvivia.v2.quitgenius.model.wayfinding

import state.WayfindingWidgetState
import ui.BackgroundColor
import co.talvivia.v2.quitgenius.model.illustration.Illustration
import java.time.LocalDateTime

data class WayfindingHomeContent(
    val version: Double?,
    val homepage: List<Section>,
) {
    data class Section(
        val title: String,
        val sectionType: WayfindingSectionType,
        val elements: List<Element>,
    ){
            /**
             * Because Element is sealed, a when over it can be exhaustive without an else branch.
             * WidgetElement and TaskElement are the implementations declared here.
             */
            sealed interface Element

            data class WidgetElement(
                val type: WayfindingWidgetType,
                val currentState: WayfindingWidgetState,
                val title: String,
                val subTitle: String?,
                val cta: String?,
                val ctaTarget: String?,
                val image: Illustration?,
                val prefixImage: Illustration? = null,
                val suffixImage: Illustration? = null,
                val backgroundColor: BackgroundColor? = null,
                val relevantData: RelevantData?,
            ) : Element {
                /**
                 * This is a separate type from TaskElement.RelevantData even though the simple
                 * name is the same, so code that handles both must say which one it means.
                 */
                sealed class RelevantData {
                    data class Commitment(
                        val progress: Int?,
                        val target: Int?,
                        val daysLeft: Int?,
                        val hasCommitment: Boolean,
                    ) : RelevantData() {
                        // Fraction of the target reached so far; 0 when either value is missing
                        val progressCalc: Float = if (progress != null && target != null) {
                             progress.toFloat() / target
                        }else 0f
                    }
                    data class CheckIn(
                        val currentStreakLength: Int,
                    ) : RelevantData()

                    /**
                     * Because this sealed level is nested, a when can match Notification as a
                     * group or match Appointment, QuitDate and Toolbox one by one.
                     */
                    sealed class Notification : RelevantData(){
                        data class Appointment(
                            val hasAlert: Boolean,
                            val appointmentDate: LocalDateTime?,
                        ) : Notification()
                        data class QuitDate(
                            val quitDate: LocalDateTime,
                        ) : Notification()

                        /**
                         * This is one shared instance with no fields, so its type alone carries
                         * the meaning.
                         */
                        data object Toolbox : Notification()
                    }
                }
            }

            data class TaskElement(
                val id: Int? = null,
                val type: WayfindingTaskType,
                val category: String? = null,
                val relevantData: RelevantData? = null,
                val currentState: WayfindingTaskState,
                val sortOrder: Int,
                val pelatokenReward: Int? = null,
                val markCompleteOnAction: Boolean = false,
                val state: State,
            ) : Element {
                /**
                 * Unlike Element, this interface is not sealed, so a when over State needs an else
                 * branch.
                 */
                interface State {
                    val title: String
                    val subText: String
                    val image: Illustration?
                    val primaryCta: String?
                    val primaryCtaTarget: String?
                }

                data class Complete(
                    override val title: String,
                    override val subText: String,
                    override val image: Illustration? = null,
                    override val primaryCta: String? = null,
                    override val primaryCtaTarget: String? = null,
                ) : State
                /**
                 * The secondary fields are vars, so they can be set after construction, and
                 * because they are constructor properties, changing them also changes equals and
                 * hashCode. Complete has no secondary call to action.
                 */
                data class Todo(
                    override val title: String,
                    override val subText: String,
                    override val image: Illustration? = null,
                    override val primaryCta: String?,
                    override val primaryCtaTarget: String?,
                    var secondaryCta: String? = null,
                    var secondaryCtaTarget: String? = null,
                ) : State

                data class NextUp(
                    override val title: String,
                    override val subText: String,
                    override val image: Illustration? = null,
                    override val primaryCta: String?,
                    override val primaryCtaTarget: String?,
                    var secondaryCta: String? = null,
                    var secondaryCtaTarget: String? = null,
                ) : State

                /**
                 * Its one subtype here, AppointmentData, needs both an id and a time.
                 */
                sealed class RelevantData {
                    data class AppointmentData(
                        val id: Int,
                        val time: LocalDateTime,
                    ) : RelevantData()
                }
            }
        }
    }
