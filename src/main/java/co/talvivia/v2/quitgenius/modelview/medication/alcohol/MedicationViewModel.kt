/*
 * Builds the component list for a medication screen from the current user, their prescription and
 * a medication reminder, then hands it to the base view model through emitComponents and setState.
 * Construction and reload both start the same coroutine pipeline. The user flow is narrowed to
 * changes of the selected addiction, and each change fetches the prescription once and then
 * rebuilds every component on each non-null reminder emission. The job field holds the running
 * pipeline so that a restart cancels it first. Click handlers built here receive the view model
 * itself, and showItemDetails turns a tapped horizontal item into a Content event.
 */
package co.talvivia.v2.quitgenius.modelview.medication.alcohol

import app.service.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.user.usecase.GetUserUseCase
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.medication.MedicationReminder
import co.talvivia.v2.quitgenius.model.medication.Prescription
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.User
import androidx.core.content.ContextCompat
import app.ui.action.EditComponentViewModel
import app.ui.action.FeaturedComponentViewModel
import app.ui.action.HeaderComponentViewModel
import app.ui.action.HorizontalListComponentViewModel
import app.ui.action.HorizontalListComponentViewModel.HorizontalListItemComponentViewModel
import app.ui.DateFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.usecase.medication.GetMedicationReminderUseCase
import prescription.PrescriptionFetcher
import component.ComponentItem
import ui.Reloadable
import app.usecase.NoParams
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel.UiState
import app.medication.alcohol.AlcoholFaqClickListener
import app.medication.alcohol.AlcoholTutorialClickListener
import app.medication.alcohol.OpioidTutorialClickListener
import app.medication.alcohol.SuboxoneFaqClickListener

/**
 * Context is read on every rebuild to resolve strings and colours, so it must stay able to load
 * the app's resources for as long as the view model lives.
 */
class MedicationViewModel @Inject constructor(
    private val getPrescriptionUseCase: PrescriptionFetcher,
    private val getMedicationReminderUseCase: GetMedicationReminderUseCase,
    private val getUserUseCase: GetUserUseCase,
    val analyticsService: AnalyticsTracker,
    val context: Context
) : BaseViewModel2<UiState>(), Reloadable {

    /**
     * Screen states and one-shot events share this type because BaseViewModel2 is parameterised by
     * it and emitEvent accepts its Content case.
     */
    sealed class UiState : ViewModelEvent {
        object Loading : UiState()
        object Empty : UiState()
        object Ready : UiState()

        data class Content(
            val titleRes: Int,
            val imageRes: Int,
            val imageBg: Int,
            val appsFlyerKey: String,
            val imageTint: Int?
        ) : UiState() {
            /**
             * Fills in the interest title, the medication icon, the "medicationEligibilityAlcohol"
             * key and no tint, so a caller only supplies the background colour.
             */
            constructor(imageBg: Int) : this(
                titleRes = R.string.medication_interested,
                imageRes = R.drawable.icon_medication,
                imageBg = imageBg,
                appsFlyerKey = "medicationEligibilityAlcohol",
                imageTint = null
            )
        }
    }

    /**
     * Null until the first start, then replaced on every call to createComponentsStream.
     */
    private var job: Job? = null

    /**
     * Loading begins as soon as the view model is constructed, without waiting for a call from the
     * view.
     */
    init {
        createComponentsStream()
    }

    /**
     * Restarts everything, including the user subscription, rather than only rebuilding the
     * current list.
     */
    override fun reload() {
        createComponentsStream()
    }

    /**
     * Copies the title, image, background and tint of the tapped item and pairs them with the
     * caller's key, emitting them as an event rather than replacing the screen state.
     */
    fun showItemDetails(item: HorizontalListItemComponentViewModel, appsFlyerKey: String) {
        emitEvent(
            UiState.Content(item.titleRes, item.imageRes, item.imageBg, appsFlyerKey, item.imageTint)
        )
    }

    private fun createComponentsStream() {
        // Cancels the previous collection so a reload does not leave two pipelines building
        // components side by side. The inner flows are collected inside this job, so cancelling
        // it also stops collectors started by an earlier call.
        job?.cancel()
        // Launched in viewModelScope, so the pipeline also stops when the view model is cleared.
        job = viewModelScope.launch {
            // This state is set before any user arrives; Loaded is only set at the end of each
            // rebuild in buildComponents.
            setState(ViewState.ButtonClickedEvent)
            // A new user emission with an unchanged addiction is dropped, so a profile update that
            // keeps Alcohol causes no rebuild. loadPrescriptionComponents suspends in collect
            // until the reminder flow ends, and collectLatest is what lets a later addiction
            // change cancel and replace it.
            getUserUseCase.get(GetUserUseCase.Params(forceNetwork = false))
                .distinctUntilChangedBy { it.addictionSelected }
                .collectLatest { user ->
                    loadPrescriptionComponents(user)
                }
        }
    }

    private suspend fun loadPrescriptionComponents(user: User) {
        // A prescription for another addiction counts as none. For example, a user who switches to
        // Opioids while holding an Alcohol prescription gets null here and sees the
        // no-prescription cards.
        val prescription = getPrescriptionUseCase(NoParams).takeIf { prescription ->
            prescription?.addiction == user.addictionSelected
        }
        // The reminder is always requested for Alcohol, whatever addiction is selected. Each
        // emission rebuilds the whole component list, and a new user cancels the collector of the
        // previous call.
        getMedicationReminderUseCase(
            GetMedicationReminderUseCase.ReminderParams(Addiction.Alcohol)
        ).filterNotNull().onEach { reminder ->
            buildComponents(reminder, user, prescription)
        }.collect()
    }

    /**
     * Null becomes "" and an empty string is returned as is. Only a lowercase first character is
     * changed, so "naltrexone" becomes "Naltrexone" and "NALTREXONE" is left alone.
     */
    private fun String?.capitalized(): String {
        if (this == null) return ""
        if (this.isEmpty()) return this
        val firstChar = this[0]
        return if (firstChar.isLowerCase()) {
            // Uses titlecase with the default locale, so the result can differ between device
            // languages. The rest of the string is kept unchanged.
            firstChar.titlecase(Locale.getDefault()) + this.substring(1)
        } else {
            this
        }
    }

    /**
     * Starts a fresh list on every call, in this order: a medication header and card, an optional
     * reminder block, a general information header, then one horizontal list. An Alcohol user with
     * a prescription gets six components and three horizontal items; without one they get four
     * components and two items.
     */
    private fun buildComponents(
        reminder: MedicationReminder,
        user: User,
        prescription: Prescription?
    ) {
        val components = mutableListOf<ComponentItem>()
        when (user.addictionSelected) {
            // Without a prescription the card offers more information about eligibility; with one
            // it shows the drug and links to its details.
            Addiction.Alcohol -> {
                components.add(
                    if (prescription == null) HeaderComponentViewModel(R.string.medication_interested)
                    else HeaderComponentViewModel(R.string.medication_your_medication)
                )
                FeaturedComponentViewModel(
                    title = if (prescription == null) context.getString(R.string.medication_is_eligible) else prescription.drugName.capitalized(),
                    caption = if (prescription == null) context.getString(R.string.medication_is_eligible_caption)
                    else {
                        // The caption shows the formatted reminder time only while the reminder is
                        // enabled, and otherwise shows the no-reminder text.
                        if (reminder.isEnabled) context.getString(
                            R.string.medication_reminder_take_pill_at,
                            DateFormatter.format(reminder.time)
                        ) else context.getString(R.string.medication_reminder_none)
                    },
                    icon = R.drawable.icon_medication,
                    action = if (prescription == null) context.getString(R.string.medication_more_info) to InterestInMedicationClick(this)
                    else context.getString(
                        R.string.view_details
                    ) to MedicationDetailsClick(this)
                ).run(components::add)
            }
            else -> {
                // Every other addiction gets the "your medication" header even when nothing is
                // prescribed.
                components.add(
                    HeaderComponentViewModel(R.string.medication_your_medication)
                )
                // With no prescription the action is null, so this card has no button; otherwise
                // it uses the film wording and a details tap handler.
                FeaturedComponentViewModel(
                    title = if (prescription == null) context.getString(R.string.medication_no_medication) else prescription.drugName.capitalized(),
                    caption = if (prescription == null) context.getString(R.string.medication_none_prescribed)
                    else {
                        if (reminder.isEnabled) context.getString(
                            R.string.medication_reminder_take_film_at,
                            DateFormatter.format(reminder.time)
                        ) else context.getString(R.string.medication_reminder_none)
                    },
                    icon = R.drawable.icon_medication,
                    action = if (prescription == null) null
                    else {
                        context.getString(
                            R.string.view_details
                        ) to MedicationDetailsTap(this)
                    }
                ).run(components::add)
            }
        }
        // Med reminder
        if (prescription != null) {
            // The whole reminder block appears only for a matching prescription; a user without
            // one gets no reminder row at all.
            components.add(HeaderComponentViewModel(R.string.reminder_title))
            val title: String
            val caption: String
            val buttonText: String
            // When enabled, the title is the formatted time, the caption gives dosing advice by
            // addiction and the button edits. When disabled, generic text is shown and the button
            // text comes from progress_money_goal_set.
            if (reminder.isEnabled) {
                title = DateFormatter.format(reminder.time)
                caption = when {
                    user.addictionSelected == Addiction.Alcohol -> context.getString(
                        R.string.medication_reminder_take_with_food
                    )

                    else -> context.getString(R.string.medication_reminder_take_dissolving)
                }
                buttonText = context.getString(R.string.edit)
            } else {
                title = context.getString(R.string.reminder_title)
                caption = context.getString(R.string.medication_reminder_none)
                buttonText = context.getString(R.string.progress_money_goal_set)
            }
            // Icon colours are resolved from resources on each rebuild; the action click goes to a
            // CloseRequest built around this view model.
            components.add(
                EditComponentViewModel(
                    title = title,
                    subtitle = caption,
                    action = buttonText,
                    imageRes = R.drawable.ic_notification,
                    imageTint = ContextCompat.getColor(context, R.color.palette_blue),
                    imageBg = ContextCompat.getColor(context, R.color.palette_blue_lighter),
                    imagePadding = 10f,
                    onActionClick = CloseRequest(this)
                )
            )
        }
        components.add(
            HeaderComponentViewModel(R.string.medication_general_information)
        )
        // The practitioners item always comes first, whatever the addiction and prescription.
        val horizontalItems = mutableListOf<HorizontalListItemComponentViewModel>()
        horizontalItems.add(
            HorizontalListItemComponentViewModel(
                titleRes = R.string.medication_faq_about_practitioners_title,
                imageRes = R.drawable.icon_stethoscope,
                imageTint = ContextCompat.getColor(context, R.color.palette_purple),
                imageBg = ContextCompat.getColor(context, R.color.palette_purple_light),
                onItemClick = HealthPractitionersClick(this)
            )
        )
        horizontalItems.addAll(
            when (user.addictionSelected) {
                Addiction.Alcohol -> buildList {
                    // For Alcohol the tutorial needs a prescription, while the naltrexone FAQ is
                    // always added after it.
                    if (prescription != null) {
                        add(
                            HorizontalListItemComponentViewModel(
                                titleRes = R.string.medication_tutorial_alcohol_title,
                                imageRes = R.drawable.icon_pill_simple,
                                imageTint = ContextCompat.getColor(
                                    context,
                                    R.color.palette_orange
                                ),
                                imageBg = ContextCompat.getColor(
                                    context,
                                    R.color.palette_orange_lighter
                                ),
                                onItemClick = AlcoholTutorialClickListener(this@MedicationViewModel)
                            )
                        )
                    }
                    add(
                        HorizontalListItemComponentViewModel(
                            titleRes = R.string.medication_faq_naltrexone_title,
                            imageRes = R.drawable.ic_info,
                            imageTint = ContextCompat.getColor(context, R.color.palette_yellow),
                            imageBg = ContextCompat.getColor(context, R.color.palette_yellow_light),
                            onItemClick = AlcoholFaqClickListener(this@MedicationViewModel)
                        )
                    )
                }

                // Opioids always get both the tutorial and the Suboxone FAQ, with or without a
                // prescription; other addictions add nothing, leaving the practitioners item
                // alone.
                Addiction.Opioids -> {
                    listOf(
                        HorizontalListItemComponentViewModel(
                            titleRes = R.string.medication_tutorial_alcohol_title,
                            imageRes = R.drawable.icon_pill_simple,
                            imageTint = ContextCompat.getColor(context, R.color.palette_orange),
                            imageBg = ContextCompat.getColor(context, R.color.palette_orange_lighter),
                            onItemClick = OpioidTutorialClickListener(this@MedicationViewModel)
                        ),
                        HorizontalListItemComponentViewModel(
                            titleRes = R.string.medication_faq_suboxone_title,
                            imageRes = R.drawable.ic_info,
                            imageTint = ContextCompat.getColor(context, R.color.palette_yellow),
                            imageBg = ContextCompat.getColor(context, R.color.palette_yellow_light),
                            onItemClick = SuboxoneFaqClickListener(this@MedicationViewModel)
                        )
                    )
                }

                else -> emptyList()
            }
        )
        components.add(
            HorizontalListComponentViewModel(horizontalItems)
        )
        // Runs on every reminder emission, so the list is republished and Loaded is set again
        // after each rebuild.
        emitComponents(components)
        setState(ViewState.Loaded)
    }

}
