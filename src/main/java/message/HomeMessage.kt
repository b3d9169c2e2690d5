package message

/**
 * A message shown at the top of the home screen.
 */
class HomeMessage(val text: String)
