package co.talvivia.v2.quitgenius.view.journey

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.JourneyBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.di.module.NetworkingModule
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.model.api.cbt.APICard
import co.talvivia.v2.quitgenius.modelview.journey.StageDetailViewModel
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity
import co.talvivia.v2.quitgenius.view.journey.discover.JourneyFragment
import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity
import co.talvivia.v2.quitgenius.view.library.LibraryTest
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job J16: the free user opens the current stage, works through its first step's cards and completes the step. */
@RunWith(AppTestRunner::class)
class JourneyTest {
    @Test
    fun theCurrentStepIsWorkedThroughAndCompleted() {
        val stage = openStage("Getting ready")
        Screen.tapCompose(stage, "Your reasons")
        val audio = next(stage) as AudioHtmlCardActivity
        audio.onEnded() // the card's audio has played to its end
        AppSession.settle()
        val exercise = next(audio) as ExerciseCardActivity
        Screen.find(exercise.window.decorView) { it is EditText }!!.let { (it as EditText).setText("For my health") }
        AppSession.settle()
        Screen.tap(exercise.window.decorView, "Exercise complete")
        AppSession.settle(60)
        val db = BackendStandIn.current().state()
        val step = ((((db["journeys"] as Map<*, *>)["cigarettes"] as Map<*, *>)["stages"] as List<*>)[0] as Map<*, *>)["steps"] as List<*>
        assertEquals(true, (step[0] as Map<*, *>)["isComplete"])
        assertEquals("For my health", ((db["exerciseValues"] as Map<*, *>)["50001"] as Map<*, *>)["value"])
    }

    @Test
    fun aLockedStepOpensTheUpgradeScreen() {
        val stage = openStage("Quit day", 1)
        Screen.tapCompose(stage, "Handling cravings")
        assertEquals(UpgradeActivity::class.java, next(stage).javaClass)
    }

    /** A light (peach) stage: its card shows the stage's picture behind it, its page a grey title. */
    @Test
    fun aLightStageShowsItsPictureOnItsCardAndAGreyTitle() {
        (stages()[0] as MutableMap<String, Any?>)["backgroundColorHex"] = "fcbba9"
        lateinit var card: View
        val stage = openStage("Getting ready") { card = Screen.find(it) { v -> v.id == R.id.itemPackImage }!! }
        assertTrue(card.background is BitmapDrawable)
        assertEquals(R.color.palette_gray, ViewModelProvider(stage as ComponentActivity)[StageDetailViewModel::class.java].uiState.value.fontColor)
    }

    /** With one of the first stage's two steps done, the stage reminder's bar stands at 50. */
    @Test
    fun theStageReminderShowsHowMuchOfTheStageIsDone() {
        (((stages()[0] as Map<*, *>)["steps"] as List<*>)[0] as MutableMap<String, Any?>)["isComplete"] = true
        AppSession.signedIn()
        val reminder = Robolectric.buildActivity(StageCompletionReminderActivity::class.java).setup().get()
        AppSession.settle()
        assertEquals(50, reminder.findViewById<ProgressBar>(R.id.stageCompletionProgress).progress)
    }

    /** A quiz card keeps the server's minimum of correct answers, sent under its JSON name (dates read as the app's API reads them). */
    @Test
    fun aQuizCardKeepsItsMinimumOfCorrectAnswers() {
        val card = Moshi.Builder().add(NetworkingModule.RFC3339DateAdapter()).build().adapter(APICard::class.java).fromJson("""{"id":1,"type":"quiz","isComplete":false,"mincorrect":3}""")!!
        assertEquals(3, card.minCorrect)
    }

    @Suppress("UNCHECKED_CAST")
    private fun stages() = ((BackendStandIn.current().state()["journeys"] as Map<*, *>)["cigarettes"] as Map<*, *>)["stages"] as List<Any?>

    /** Opens the stage at [position] of the library's sideways stage list (scrolled to it, as the user swipes). */
    private fun openStage(title: String, position: Int = 0, seen: (RecyclerView) -> Unit = {}): Activity {
        val library = LibraryTest.openLibrary()
        val journey = library.childFragmentManager.fragments.filterIsInstance<JourneyFragment>().single()
        DataBindingUtil.getBinding<JourneyBinding>(journey.requireView())!!.listOne.apply {
            scrollToPosition(position)
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        AppSession.settle()
        seen(DataBindingUtil.getBinding<JourneyBinding>(journey.requireView())!!.listOne)
        Screen.tap(journey.requireView(), title)
        val intent = generateSequence { shadowOf(library.requireActivity()).nextStartedActivity }.first { it.component?.className == StageDetailActivity::class.java.name }
        return Robolectric.buildActivity(StageDetailActivity::class.java, intent).setup().get().also { AppSession.settle() }
    }

    /** The screen started next, from [from] or (new task) from the application. */
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        AppSession.settle()
        return screen
    }
}
