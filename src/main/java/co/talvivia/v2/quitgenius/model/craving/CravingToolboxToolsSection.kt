package co.talvivia.v2.quitgenius.model.craving

/**
 * Groups tools under one heading title, in the given list order.
 */
data class CravingToolboxToolsSection(val title:String, val items:List<CravingTool>)
