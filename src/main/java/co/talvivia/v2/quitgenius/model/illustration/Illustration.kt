package co.talvivia.v2.quitgenius.model.illustration

/** An image that a screen shows beside its content. */
sealed class Illustration

/** An illustration given by the image address or name the server sends. */
data class ImageIllustration(val image: String) : Illustration()
