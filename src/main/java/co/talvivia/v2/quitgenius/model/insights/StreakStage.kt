package co.talvivia.v2.quitgenius.model.insights

//Model to keep stage details
data class StreakStage(val stageNumber: Int, val stageName: String, val stageStart: Int,
                       val stageEnd: Int)
