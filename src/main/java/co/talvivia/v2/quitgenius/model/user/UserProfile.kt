/*
 * Pairs a numeric profile id with a string resource id for its title. createDefaultUserProfiles
 * returns a new list of the four onboarding user types, with ids 1 to 4 in order.
 */
package co.talvivia.v2.quitgenius.model.user

import co.talvivia.v2.quitgenius.R

class UserProfile(val id: Int, val title: Int) {
    companion object {
        @JvmStatic
        fun createDefaultUserProfiles(): List<UserProfile> {
            val profiles = ArrayList<UserProfile>()
            profiles.add(UserProfile(1, R.string.onboardUserTypeProfileOne))
            profiles.add(UserProfile(2, R.string.onboardUserTypeProfileTwo))
            profiles.add(UserProfile(3, R.string.onboardUserTypeProfileThree))
            profiles.add(UserProfile(4, R.string.onboardUserTypeProfileFour))

            return profiles
        }
    }
}
