/*
 * Two helpers for HomeSplashViewModel. SplashLoadLambda takes only the first value of the user
 * flow, ignoring later emissions, then hands it to setContentLambda. SplashEvents is cold: the
 * appointment use case runs each time the flow is collected and emits one value, possibly null,
 * which toggleBadgeLambda sees before downstream collectors do.
 */
package splashstate

import app.usecase.NoParams
import app.user.usecase.GetUserUseCase
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel
import co.talvivia.v2.quitgenius.view.home.shared.splash.setContentLambda
import co.talvivia.v2.quitgenius.view.home.shared.splash.toggleBadgeLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Loads one snapshot of the user (from the network when forceNetwork is set) and fills the splash
 * content from it.
 */
suspend fun SplashLoadLambda(viewModel: HomeSplashViewModel, forceNetwork: Boolean) {
    // first() suspends until the flow emits and throws NoSuchElementException if it completes
    // without a value.
    val user = viewModel.getUserUseCase.get(GetUserUseCase.Params(forceNetwork)).first()
    viewModel.setContentLambda(user)
}

/**
 * The next appointment, looked up once; each value updates the appointments badge.
 */
fun SplashEvents(viewModel: HomeSplashViewModel): Flow<Appointment?> =
    flow { emit(viewModel.getNextAppointmentUseCase.get(NoParams)) }
        .onEach { viewModel.toggleBadgeLambda(it) }
