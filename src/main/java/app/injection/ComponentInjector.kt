/*
 * Declares six inject methods, and each one takes a different target type. Pick a method by its
 * parameter type, because the method names do not describe their targets.
 */
package app.injection

import app.title.InjectedActivityBase
import app.craving.toolbox.CardViewModel
import app.di.viewmodel.ProgressViewModel2
import app.exercise.card.TriggerListViewModel
import app.craving.toolbox.CravingSectionViewModel
import app.title.ImageButtonModel

interface ComponentInjector {
    fun injectCard(base: InjectedActivityBase)
    fun injectFragment(base: ImageButtonModel)
    fun injectSlide(base: ProgressViewModel2)
    fun injectViewModel(base: TriggerListViewModel)
    fun injectQuestion(base: CardViewModel)
    fun injectAnswer(base: CravingSectionViewModel)
}
