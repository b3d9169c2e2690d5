/*
 * Turns the streak stages returned by the use case for the given stage into list items, sets the
 * view model's image from the first stage, then publishes the items and switches the view to
 * content.
 */
package co.talvivia.v2.quitgenius.view.insights.streakstage

import app.mvvm.BaseViewModel2
import app.ui.action.ContentItemViewModel
import usecase.insights.GetStreakStageUseCase

suspend fun loadStreakContent(
    model: StreakStageViewModel,
    currentStage: String
) {
    val params = GetStreakStageUseCase.Params(currentStage)
    val contents = model.getStreakStageUseCase.invoke(params)
    // Example: three stages give one expanded item with heading and body (its image goes to
    // model.image instead), then two collapsed items with heading and image. An empty result
    // publishes an empty list.
    val list = contents.mapIndexed { index, streakStage ->
        if (index == 0) {
            model.image.set(streakStage.image)
            StreakStageViewModel.StreakStageItem.ContentItem(
                ContentItemViewModel.ContentItemContent(
                    heading = streakStage.streakHeading,
                    content = streakStage.streakBody,
                    image = null,
                    showContent = true,
                    isLast = streakStage == contents.last()
                )
            )
        } else {
            StreakStageViewModel.StreakStageItem.ContentItem(
                ContentItemViewModel.ContentItemContent(
                    heading = streakStage.streakHeading,
                    content = null,
                    image = streakStage.image,
                    showContent = false,
                    isLast = streakStage == contents.last()
                )
            )
        }
    }
    model.emitComponents(list)
    model.setState(BaseViewModel2.ViewState.Content)
}
