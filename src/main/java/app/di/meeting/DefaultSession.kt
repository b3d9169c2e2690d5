package app.di.meeting

import javax.inject.Inject

/**
 * Has no members and only exists to be injected.
 */
class DefaultSession @Inject constructor()
