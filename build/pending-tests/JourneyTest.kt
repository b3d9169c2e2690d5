package co.talvivia.v2.quitgenius.view.journey

import android.app.Activity
import android.widget.EditText
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity
import co.talvivia.v2.quitgenius.view.journey.discover.JourneyFragment
import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity
import co.talvivia.v2.quitgenius.view.library.LibraryTest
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
        val server = BackendStandIn.current()
        assertTrue(server.requests().toString(), server.requests().contains("POST /user"))
        println("STATE " + server.state()["journeys"] + " VALUES " + server.state()["exerciseValues"])
    }

    @Test
    fun aLockedStepOpensTheUpgradeScreen() {
        val stage = openStage("Quit day")
        Screen.tapCompose(stage, "Handling cravings")
        assertEquals(UpgradeActivity::class.java, next(stage).javaClass)
    }

    private fun openStage(title: String): Activity {
        val library = LibraryTest.openLibrary()
        val journey = library.childFragmentManager.fragments.filterIsInstance<JourneyFragment>().single()
        Screen.tap(journey.requireView(), title)
        val stage = AppSession.follow(library.requireActivity())!!.get()
        println("STAGE SHOWS " + Screen.composeTexts(stage))
        return stage
    }

    /** The screen started next, from [from] or (new task) from the application. */
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        AppSession.settle()
        println("NEXT " + screen.javaClass.simpleName + " SHOWS " + Screen.texts(screen.window.decorView))
        return screen
    }
}
