/*
 * Shows a support screen, built in Compose inside a fragment, that offers two ways to make
 * contact: an email link and a bottom button, which both start a send intent, and a form link
 * opened through the platform URI handler. Both link texts are built lazily from string resources.
 * Each underlines a fixed phrase and attaches a string annotation, and the click handlers look
 * that annotation up. Email launches and form opens are logged as ContactSupport events through
 * the view model's tracker, while the fragment's own injected tracker logs the page view on each
 * resume.
 */
package co.talvivia.v2.quitgenius.view.settings.support

import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsEvent
import app.service.AnalyticsTracker.AnalyticsPage
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import components.BackButton
import components.CtaButton
import components.IllustrationHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.theme.AppTypography

/**
 * Fragment to provide mechanisms to contact support.
 */
@AndroidEntryPoint
class SupportFragment: Hilt_SupportFragment() {
    @Inject lateinit var analyticsService: AnalyticsTracker
    private val viewModel by viewModels<SupportViewModel>()

    /**
     * Built once, on the first email launch. It reads resources, so it must first be touched while
     * the fragment is attached. EXTRA_EMAIL takes an array of addresses, hence arrayOf with the
     * single resource address.
     */
    private val shareIntent by lazy {
        Intent(android.content.Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(resources.getString(R.string.emailMemberOps))
            )
            putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.support_email_subject)
            )
        }
    }

    private val emailText by lazy {
        buildAnnotatedString {
            resources.getString(R.string.support_information_email).apply {
                append(this)
                val start = indexOf(EMAIL)
                addStyle(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = start + EMAIL.length
                )
                addStringAnnotation(
                    tag = EMAIL,
                    annotation = EMAIL,
                    start = start,
                    end = start + EMAIL.length
                )
            }
        }
    }

    /**
     * Same construction as emailText, but here the annotation's item is the address from
     * support_form_dev rather than the phrase itself. The span covers FORM's 10 characters from
     * where the phrase is found.
     */
    private val googleFormText by lazy {
        buildAnnotatedString {
            resources.getString(R.string.support_information_form).apply {
                append(this)
                val start = indexOf(FORM)
                addStyle(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = start + FORM.length
                )
                // The annotation carries the form's address, opened on click
                resources.getString(R.string.support_form_dev).apply {
                    addStringAnnotation(
                        tag = FORM,
                        annotation = this,
                        start = start,
                        end = start + FORM.length
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, so the composition does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SupportScreen()
            }
        }
    }

    @Composable
    fun SupportScreen() {
        val uriHandler = LocalUriHandler.current

        Column(
            modifier = Modifier.padding(24.dp).fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                BackButton(onClick = {
                    findNavController().navigateUp()
                })

                Text(
                    text = stringResource(R.string.settingsSupport),
                    modifier = Modifier.padding(bottom = 64.dp),
                    style = AppTypography.title
                )

                IllustrationHeader(
                    Modifier.height(148.dp),
                    R.drawable.ic_mail,
                    "Email",
                    R.color.background_lightpeach
                )

                // The click offset is not consulted: any tap looks up EMAIL-tagged annotations
                // over the whole text, and it launches email whenever one exists.
                ClickableText(
                    text = emailText,
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 8.dp),
                    onClick = {
                        emailText.getStringAnnotations(EMAIL, 0, emailText.length)
                            .firstOrNull()?.let {
                                launchEmail()
                            }
                    }
                )

                // Looks up annotations of any tag over the FORM phrase's range, opens the
                // annotation's item as a URI, then logs the form as the contact method.
                ClickableText(
                    text = googleFormText,
                    onClick = {
                        googleFormText.getStringAnnotations(googleFormText.indexOf(FORM), googleFormText.indexOf(FORM) + FORM.length)
                            .firstOrNull()?.let { annotation ->
                                uriHandler.openUri(annotation.item)
                                viewModel.analyticsService.logEvent(AnalyticsEvent.ContactSupport, mapOf(Pair("ContactMethod", "GoogleForm")))
                            }
                    },
                )
            }

            // Takes the same path as the email link, sending the same intent and logging the same
            // event.
            CtaButton(
                text = stringResource(R.string.support_default),
                onClick = {
                    launchEmail()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the email app or the browser logs the page
        // again.
        analyticsService.logPage(AnalyticsPage.ContactSupport)
    }

    private fun launchEmail() {
        // The event is logged only after startActivity returns, so it records the launch attempt
        // and not a sent message.
        startActivity(shareIntent)
        viewModel.analyticsService.logEvent(AnalyticsEvent.ContactSupport, mapOf(Pair("ContactMethod", "Email")))
    }

    /**
     * EMAIL and FORM must appear verbatim in their resource strings, because both the spans and
     * the click lookups are positioned from them.
     */
    companion object {
        const val DEFAULT_FLAGS = 0
        private const val EMAIL = "support@company.example"
        private const val FORM = "short form"
    }
}
