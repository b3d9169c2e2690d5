package app.exercise.card

object RatingListMapper : (List<*>) -> Any {
    override fun invoke(p1: List<*>): Any {
        // The value read here is discarded.
        gq.b_2.a
        return nq.n_2(p1)
    }
}
