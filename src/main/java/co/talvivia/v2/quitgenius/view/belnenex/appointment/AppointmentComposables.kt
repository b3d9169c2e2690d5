/*
 * Holds the composable pieces of an appointment explanation screen: an illustration, a title, a
 * description and FAQ list for each coach type, and three fixed screen states. explanationContent
 * picks the coach or counselor description and question lambdas from the CoachType it receives,
 * and shows only a centred Background while that type is null. In both FAQ lists, question 1 is
 * built from a hand-made expandable body, while questions 2 to 5 go through
 * ExpandableResourceSection. The last three values call AppointmentExplanationContent with a fixed
 * coach type, a fixed call-to-action and empty callbacks.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R
import app.preview.expandable.Background
import app.preview.expandable.ExpandableContent
import components.MinutesBullet
import app.preview.expandable.DividedElements
import app.preview.expandable.ExpandableResourceSection
import app.ui.theme.AppTypography as Typography

/**
 * Every member is a composable lambda stored as a property, so stringResource and painterResource
 * run only when a caller composes that lambda, not when the object is initialised.
 */
object AppointmentComposables {

    /**
     * The null contentDescription leaves the image without a spoken label. There is no bottom
     * padding, so the element placed below sets the gap.
     */
    val explanationIllustration =
        @Composable {
            Image(
                painter = painterResource(R.drawable.illustration_appointment),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                    .fillMaxWidth(),
            )
        }

    /**
     * The 24.dp horizontal padding matches the illustration and the explanationContent column, so
     * the title lines up with the text below it.
     */
    val explanationTitle =
        @Composable {
            Text(
                text = stringResource(R.string.appointment_explanation_title),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = Typography.titleMedium,
            )
        }

    /**
     * Question 1 is built by hand, not with ExpandableResourceSection, because its answer is a
     * header plus four separate labels rather than one answer string.
     */
    val coachFaqExpandableContent: @Composable ColumnScope.() -> Unit =
        {
            // Answer 1 expanded content.
            Text(
                text = stringResource(R.string.appointment_coach_faq_answer1_header),
                style = Typography.titleSmall,
            )
            Spacer(modifier = Modifier.height(4.dp))
            listOf(
                R.string.appointment_coach_faq_answer1_1,
                R.string.appointment_coach_faq_answer1_2,
                R.string.appointment_coach_faq_answer1_3,
                R.string.appointment_coach_faq_answer1_4,
            ).forEach { stringResId ->
                ResourceLabel(
                    stringResId = stringResId,
                )
            }
        }

    /**
     * The FAQ answers ([answers], the coach's unless given), then a link to the full FAQ that runs
     * [onFullFaqClick].
     */
    @Composable
    fun coachFaqExpandableContent(
        onFullFaqClick: () -> Unit,
        answers: @Composable ColumnScope.() -> Unit = coachFaqExpandableContent,
    ) {
        // In the parameter default, coachFaqExpandableContent resolves to the property of that
        // name, not to this function, because it is referenced without a call. So the coach
        // answers are shown unless answers is given.
        Column(modifier = Modifier.padding(horizontal = 24.dp)) {
            // Invoking answers with this Column's scope makes the answer's Text, Spacer and labels
            // stack vertically above the "view all" button, inside the same 24.dp padding.
            answers.invoke(this)
            TextButton(onClick = onFullFaqClick) {
                Text(text = stringResource(R.string.view_all))
            }
        }
    }

    /**
     * The counselor counterpart of the coach answer has the same header style, 4.dp spacer and
     * four labels, but reads the counselor string resources. The function above defaults only to
     * the coach version, so this one must be passed as answers explicitly.
     */
    val counselorFaqExpandableContent: @Composable ColumnScope.() -> Unit =
        {
            // Answer 1 expanded content.
            Text(
                text = stringResource(R.string.appointment_counselor_faq_answer1_header),
                style = Typography.titleSmall,
            )
            Spacer(modifier = Modifier.height(4.dp))
            listOf(
                R.string.appointment_counselor_faq_answer1_1,
                R.string.appointment_counselor_faq_answer1_2,
                R.string.appointment_counselor_faq_answer1_3,
                R.string.appointment_counselor_faq_answer1_4,
            ).forEach { stringResId ->
                ResourceLabel(
                    stringResId = stringResId,
                )
            }
        }

    /**
     * Unlike questions 2 to 5, this question passes an already resolved header string plus a
     * composable body to ExpandableContent. Its body is the bare answer property, so it carries no
     * "view all" link. It is the first entry of the Coach list in explanationContent.
     */
    val coachFaqQuestion1 =
        @Composable { ExpandableContent(
            header = stringResource(R.string.appointment_coach_faq_question1),
            body = coachFaqExpandableContent,
        ) }

    /**
     * Questions 2 to 5 differ only in their resource ids: each starts collapsed and passes its
     * answer header id as extra.
     */
    val coachFaqQuestion2 =
        @Composable { ExpandableResourceSection(
            header = R.string.appointment_coach_faq_question2,
            body = R.string.appointment_coach_faq_answer2,
            extra = R.string.appointment_coach_faq_answer2_header,
            initiallyExpanded = false,
        ) }
    val coachFaqQuestion3 =
        @Composable { ExpandableResourceSection(
            header = R.string.appointment_coach_faq_question3,
            body = R.string.appointment_coach_faq_answer3,
            extra = R.string.appointment_coach_faq_answer3_header,
            initiallyExpanded = false,
        ) }
    val coachFaqQuestion4 =
        @Composable { ExpandableResourceSection(
            header = R.string.appointment_coach_faq_question4,
            body = R.string.appointment_coach_faq_answer4,
            extra = R.string.appointment_coach_faq_answer4_header,
            initiallyExpanded = false,
        ) }
    val coachFaqQuestion5 =
        @Composable { ExpandableResourceSection(
            header = R.string.appointment_coach_faq_question5,
            body = R.string.appointment_coach_faq_answer5,
            extra = R.string.appointment_coach_faq_answer5_header,
            initiallyExpanded = false,
        ) }

    /**
     * The counselor version of question 1 uses counselorFaqExpandableContent as its body, again
     * without the "view all" link.
     */
    val counselorFaqQuestion1 =
        @Composable { ExpandableContent(
            header = stringResource(R.string.appointment_counselor_faq_question1),
            body = counselorFaqExpandableContent,
        ) }

    /**
     * Counselor questions 2 to 5 follow the same pattern as the coach ones: collapsed at first,
     * with the answer header id as extra.
     */
    val counselorFaqQuestion2 =
        @Composable { ExpandableResourceSection(
            header = R.string.appointment_counselor_faq_question2,
            body = R.string.appointment_counselor_faq_answer2,
            extra = R.string.appointment_counselor_faq_answer2_header,
            initiallyExpanded = false,
        ) }
    val counselorFaqQuestion3 =
        @Composable { ExpandableResourceSection(
            header = R.string.appointment_counselor_faq_question3,
            body = R.string.appointment_counselor_faq_answer3,
            extra = R.string.appointment_counselor_faq_answer3_header,
            initiallyExpanded = false,
        ) }
    val counselorFaqQuestion4 =
        @Composable { ExpandableResourceSection(
            header = R.string.appointment_counselor_faq_question4,
            body = R.string.appointment_counselor_faq_answer4,
            extra = R.string.appointment_counselor_faq_answer4_header,
            initiallyExpanded = false,
        ) }
    val counselorFaqQuestion5 =
        @Composable { ExpandableResourceSection(
            header = R.string.appointment_counselor_faq_question5,
            body = R.string.appointment_counselor_faq_answer5,
            extra = R.string.appointment_counselor_faq_answer5_header,
            initiallyExpanded = false,
        ) }

    /**
     * A null CoachType is drawn as a full-size box with a centred Background in place of any text.
     * A non-null value picks one description string and one list of five question lambdas.
     */
    val explanationContent =
        @Composable { coachType: AppointmentExplanationViewModel.AppointmentExplanationViewState.CoachType? ->
            if (coachType == null) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Background()
                }
            } else {
                // The when is used as an expression without an else, so it compiles only while
                // these two cases cover CoachType, and a new type needs its own branch here. Each
                // branch builds a Pair that is destructured into description and faqQuestions.
                val (description, faqQuestions) = when (coachType) {
                    AppointmentExplanationViewModel.AppointmentExplanationViewState.CoachType.Coach -> {
                        // Content for Coach type.
                        stringResource(R.string.appointment_coach_description) to listOf(
                            coachFaqQuestion1,
                            coachFaqQuestion2,
                            coachFaqQuestion3,
                            coachFaqQuestion4,
                            coachFaqQuestion5,
                        )
                    }

                    AppointmentExplanationViewModel.AppointmentExplanationViewState.CoachType.Counselor -> {
                        // Content for Counselor type.
                        stringResource(R.string.appointment_counselor_description) to listOf(
                            counselorFaqQuestion1,
                            counselorFaqQuestion2,
                            counselorFaqQuestion3,
                            counselorFaqQuestion4,
                            counselorFaqQuestion5,
                        )
                    }
                }
                // The column stacks the 30-minute call bullet, a 12.dp gap, the description, a
                // 24.dp gap and then the divided FAQ list, which ends with 24.dp of bottom
                // padding. The bullet label goes through uppercase(), which is locale-invariant in
                // Kotlin, so it is capitalised the same way in every language setting.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                ) {
                    // Call time
                    MinutesBullet(
                        minutes = 30,
                        text = stringResource(R.string.appointment_support_call).uppercase()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Description
                    Text(
                        text = description,
                        style = Typography.bodyMedium,
                    )
                    // The larger gap separates the description from the FAQ block, which
                    // DividedElements draws with dividers between the five question lambdas in
                    // list order.
                    Spacer(modifier = Modifier.height(24.dp))
                    // FAQ
                    DividedElements(
                        elements = faqQuestions,
                        modifier = Modifier.padding(bottom = 24.dp),
                    )
                }
            }

        }

    /**
     * This state and the two below pass empty onContinue and onBack lambdas, so taps do nothing.
     * This one pairs the Coach type with the Continue call-to-action.
     */
    val coachContinueButton =
        @Composable {
            AppointmentExplanationContent(
                coachType = AppointmentExplanationViewModel.AppointmentExplanationViewState.CoachType.Coach,
                callToAction = AppointmentExplanationViewModel.AppointmentExplanationViewState.CallToAction.Continue,
                onContinue = {},
                onBack = {},
            )
        }

    /**
     * Pairs the Counselor type with the Loading call-to-action, so the counselor description and
     * FAQs can be seen alongside a loading action.
     */
    val counselorLoadingButton =
        @Composable {
            AppointmentExplanationContent(
                coachType = AppointmentExplanationViewModel.AppointmentExplanationViewState.CoachType.Counselor,
                callToAction = AppointmentExplanationViewModel.AppointmentExplanationViewState.CallToAction.Loading,
                onContinue = {},
                onBack = {},
            )
        }

    /**
     * Passes a null coach type, the value explanationContent draws as the centred Background
     * rather than any description or FAQ, together with the Loading call-to-action.
     */
    val loadingButton =
        @Composable {
            AppointmentExplanationContent(
                coachType = null,
                callToAction = AppointmentExplanationViewModel.AppointmentExplanationViewState.CallToAction.Loading,
                onContinue = {},
                onBack = {},
            )
        }
}
