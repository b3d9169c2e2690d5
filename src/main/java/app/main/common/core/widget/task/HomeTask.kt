package app.main.common.core.widget.task

/**
 * One row of the home task list: a header, a featured card, a plain card or a medication prompt.
 */
abstract class HomeTask
