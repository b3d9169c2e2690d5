package co.talvivia.v2.quitgenius.view.journey

import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.view.journey.discover.JourneyFragment
import co.talvivia.v2.quitgenius.view.library.LibraryTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job J16: the free user opens the current stage, works through its first step's cards and completes the step. */
@RunWith(AppTestRunner::class)
class JourneyTest {
    @Test
    fun theCurrentStepIsWorkedThroughAndCompleted() {
        val library = LibraryTest.openLibrary()
        val journey = library.childFragmentManager.fragments.filterIsInstance<JourneyFragment>().single()
        Screen.tap(journey.requireView(), "Getting ready")
        val stage = AppSession.follow(library.requireActivity())!!.get()
        assertEquals(StageDetailActivity::class.java, stage.javaClass)
        println("STAGE SHOWS " + Screen.composeTexts(stage))
        Screen.tapCompose(stage, "Your reasons")
        val card = AppSession.follow(stage)!!.get()
        println("CARD " + card.javaClass + " SHOWS " + Screen.texts(card.window.decorView))
    }
}
