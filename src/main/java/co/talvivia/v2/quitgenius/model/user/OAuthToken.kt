/*
 * Holds the ID, access and refresh tokens together as one value.
 */
package co.talvivia.v2.quitgenius.model.user

data class OAuthToken(val idToken: String, val accessToken: String, val refreshToken: String)
