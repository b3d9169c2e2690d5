/*
 * Routes a splash check-in by the user's selected addiction: it reads one user snapshot, then
 * either starts checkIn in the view model's scope or hides the splash, and does nothing for any
 * other addiction.
 */
package co.talvivia.v2.quitgenius.view.home.shared.splash

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.model.user.Addiction
import app.user.usecase.GetUserUseCase
import co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel.HomeSplashEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun HomeSplashViewModel.onCheckInLambda(animate: Boolean) {
                // Only the first emitted user is taken, and the call suspends until one arrives;
                // every branch below decides on this single snapshot.
                val user = getUserUseCase.get(GetUserUseCase.Params(false)).first()
                when (user.addictionSelected) {
                    Addiction.Alcohol, Addiction.Cannabis -> {
                        if (animate) {
                            // checkIn is launched in viewModelScope, so this function returns
                            // without waiting for it; here animate=true always passes a negative
                            // answer.
                            viewModelScope.launch {
                                checkIn(this@onCheckInLambda, user.addictionSelected, isNegativeAnswer = true)
                            }
                        } else {
                            // Without animation checkIn is not called; the splash is hidden and
                            // ClearEvent replaces any pending event.
                            uiState.update {
                                it.copy(
                                    visible = false,
                                    event = HomeSplashEvent.ClearEvent
                                )
                            }
                        }
                    }
                    Addiction.Opioids -> {
                        viewModelScope.launch {
                            // Unlike the branch above, Opioids always calls checkIn and passes
                            // animate itself as the answer, so animate=false gives
                            // isNegativeAnswer=false.
                            checkIn(
                                this@onCheckInLambda,
                                addiction = user.addictionSelected,
                                isNegativeAnswer = animate
                            )
                        }
                    }
                    else -> Unit
                }
            }
