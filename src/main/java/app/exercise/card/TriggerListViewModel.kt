/*
 * Trigger list card: it loads the user's triggers off the main thread, wraps each one as a
 * TriggerItemViewModel published through triggers, and lets the user proceed only while that list
 * is non-empty. Each item's events are observed with the activity as lifecycle owner, and a title
 * change opens RateTriggerActivity for that trigger.
 */
package app.exercise.card

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.injection.ComponentInjector
import co.talvivia.v2.quitgenius.model.journey.Card
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import co.talvivia.v2.quitgenius.view.journey.RateTriggerActivity
import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity
import logging.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import triggers.AddUserTriggersUseCase
import triggers.LoadUserTriggersUseCase
import triggers.UserTriggerListUseCase

class TriggerListViewModel(
    activity: ExerciseCardActivity
    , modelCard: Card, index: Int, showNav: Boolean
) : ExerciseCard(activity, modelCard, index) {

    @Inject
    lateinit var getUserTriggersUseCase: UserTriggerListUseCase

    @Inject
    lateinit var triggerSettingsUseCase: LoadUserTriggersUseCase

    @Inject
    lateinit var addUserTriggersUseCase: AddUserTriggersUseCase

    val triggers = MutableLiveData<List<TriggerItemViewModel>>()

    val subscriptions = CompositeDisposable()
    private val itemSubscriptions = CompositeDisposable()

    init {
        showNavigation = showNav
        // canProceed follows the list: three triggers give true, while an empty or unset list
        // gives false.
        triggers.observe(activity, Observer {
            canProceed.set(triggers.value?.isNotEmpty() ?: false)
        })
        // getUserTriggersUseCase must already be injected when this runs, or the lateinit read
        // throws; results return to the UI thread because LiveData values are set on the main
        // thread.
        subscriptions.add(
            getUserTriggersUseCase.repository.loadTriggers()
                .subscribeOn(Schedulers.io())
                .subscribe({ activity.runOnUiThread { updateTriggers(it) } }, Logger::exception)
        )

    }

    fun updateTriggers(usrTrgrs: List<UserTrigger>) {
        itemSubscriptions.clear()
        val triggerList =
            usrTrgrs.map { TriggerItemViewModel(it.title, it.isChecked) }
        triggerList.forEach {
            it.events.observe(activity, this::eventReceived)
        }
        // Setting the value fires the canProceed observer registered in init.
        triggers.value = triggerList
    }

    private fun eventReceived(event: TriggerItemViewModel.Action) {
        when (event) {
            is TriggerItemViewModel.Action.TitleChanged -> {
                val intent =
                    Intent(activity, RateTriggerActivity::class.java)
                intent.putExtra("title", event.title)
                activity.startActivity(intent)
            }
        }
    }

    override fun inject(injector: ComponentInjector?) {
        // A null injector leaves the injected fields unset.
        injector?.injectViewModel(this)
    }
}
