package triggers


class ResetRatingsAction(
    val useCase: UpdateTriggerRatingUseCase
) : (Boolean) -> Any {
    override fun invoke(it: Boolean): Any {
        // The Boolean argument is ignored; triggers are always reloaded.
        val loaded = useCase.repository.loadTriggers()
        // Prefer the result's own conversion when it offers one
        return loaded.toObservable()
    }
}
