/*
 * Data binding adapters that push bound values into views: resource, URL and file images, text,
 * visibility, tints and Lottie animations. The text, image, bullet-entry and alpha-visibility
 * adapters share a keyed view tag, R.id.shouldAnimate. A view's first binding is applied at once
 * and sets that tag, and every later binding runs a 400 ms alpha animation instead. So the first
 * value never animates, and the tag stays with the view across rebinds.
 */
package app.ui

import ai.talvivia.common.view.BulletpointView
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import co.talvivia.v2.quitgenius.R
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.fullstory.FS
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.DrawableCompat.wrap
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import logging.logError
import java.io.File

object BindingAdapters {

    /**
     * A null resource id leaves the current image in place.
     */
    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageViewResource(imageView: ImageView, resourceId: Int?) {
        resourceId?.let {
            FS.Resources_setImageResource(imageView, it)
        }
    }


    /**
     * A null focusListener leaves the EditText's current listener unchanged.
     */
    @JvmStatic
    @BindingAdapter("android:onFocusChangeListener")
    fun setOnFocusChangeListener(editText: EditText, listener: View.OnFocusChangeListener?, focusListener: View.OnFocusChangeListener?) {
        focusListener?.let {
            editText.onFocusChangeListener = it
        }
    }

    /**
     * Views that aren't VISIBLE return at once, so they keep their old text and the animate tag
     * stays unset until a binding arrives while visible.
     */
    @JvmStatic
    @BindingAdapter("animatedText")
    fun setText(view: TextView, text: String?) {
        if (view.visibility != View.VISIBLE) return

        val shouldAnimate = view.getTag(R.id.shouldAnimate) as Boolean? ?: false
        // Alpha goes 1 to 0 over 400 ms, then reverses to 1 over another 400 ms. The text is
        // swapped at the repeat point, when the view is fully transparent.
        if (shouldAnimate) {
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                duration = 400L
                repeatCount = 1
                repeatMode = ObjectAnimator.REVERSE
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                        view.text = text
                    }

                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
                start()
            }
        } else {
            // First binding is set directly, then the view is marked so later bindings animate.
            view.text = text
            view.setTag(R.id.shouldAnimate, true)
        }
    }

    /**
     * Runs the same fade-out, swap and fade-in sequence as the animated text adapter, using an
     * image resource id.
     */
    @JvmStatic
    @BindingAdapter("animatedImageResource")
    fun setImageViewResourceAnimated(view: ImageView, resId: Int) {
        if (view.visibility != View.VISIBLE) return

        val shouldAnimate = view.getTag(R.id.shouldAnimate) as Boolean? ?: false
        if (shouldAnimate) {
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                duration = 400L
                repeatCount = 1
                repeatMode = ObjectAnimator.REVERSE
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                        FS.Resources_setImageResource(view, resId)
                    }

                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
                start()
            }
        } else {
            FS.Resources_setImageResource(view, resId)
            view.setTag(R.id.shouldAnimate, true)
        }
    }

    /**
     * Resolves the string resource and delegates to the String overload, so the same visibility
     * check and fade apply.
     */
    @JvmStatic
    @BindingAdapter("animatedText")
    fun setText(view: TextView, resId: Int) {
        setText(view, view.context.getString(resId))
    }

    @JvmStatic
    @BindingAdapter("android:contentDescription")
    fun setContentDescription(view: View, resId: Int) {
        view.contentDescription = view.context.getString(resId)
    }

    /**
     * False gives GONE unless the view's plain tag equals "keepLayout", which gives INVISIBLE so
     * the view keeps its space. This plain tag is separate from the keyed R.id.shouldAnimate tag.
     */
    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = when {
            visible -> View.VISIBLE
            view.tag == "keepLayout" -> View.INVISIBLE
            else -> View.GONE
        }
    }

    /**
     * A null or empty URL does nothing, so the view keeps the image it last showed.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageViewUrl(imageView: ImageView, imageUrl: String?) {
        if (!imageUrl.isNullOrEmpty()) {
            Picasso.get().load(imageUrl).into(imageView, null as Callback?)
        }
    }

    /**
     * Used when both attributes are bound; Picasso reports the load's success or failure to
     * callback.
     */
    @JvmStatic
    @BindingAdapter("imageUrl", "imageLoadedCallback")
    fun setImageViewUrlWithCallback(imageView: ImageView, imageUrl: String?, callback: Callback) {
        if (!imageUrl.isNullOrEmpty()) {
            Picasso.get().load(imageUrl).into(imageView, callback)
        }
    }


    /**
     * There is no visibility guard here, and with animateAlpha false the visibility is always set
     * directly.
     */
    @JvmStatic
    @BindingAdapter("android:visibility", "animateAlpha")
    fun setVisibilityWithAnimation(view: View, visible: Boolean, animateAlpha: Boolean) {

        val shouldAnimate = view.getTag(R.id.shouldAnimate) as Boolean? ?: false
        if (animateAlpha && shouldAnimate) {
            // Fade-in goes 0 to 1 after a 400 ms delay, the length of a fade-out; fade-out goes 1
            // to 0 with no delay.
            val (from, to) = if (visible) 0f to 1f else 1f to 0f
            ObjectAnimator.ofFloat(view, "alpha", from, to).apply {
                duration = 400L
                startDelay = if (visible) 400L else 0L
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}

                    // A fade-out hides the view only here, once alpha has reached 0.
                    override fun onAnimationEnd(animator: Animator) {
                        setVisibility(view, visible)
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    // Makes the view visible as the animation starts, so the fade can be seen in
                    // either direction.
                    override fun onAnimationStart(animator: Animator) {
                        setVisibility(view, true)
                    }
                })
                start()
            }
        } else {
            setVisibility(view, visible)
            // The tag is set even when animateAlpha is false, so a later binding with animateAlpha
            // true animates.
            view.setTag(R.id.shouldAnimate, true)
        }
    }


    /**
     * Starts playback every time the value is bound.
     */
    @JvmStatic
    @BindingAdapter("lottieAnimation")
    fun setLottieAnimation(view: LottieAnimationView, resource: Int) {
        view.setAnimation(resource)
        view.playAnimation()
    }

    /**
     * Uses the same fade as the text adapter; an entries value of 0 is passed on as null rather
     * than as a resource id.
     */
    @JvmStatic
    @BindingAdapter("entries")
    fun setEntries(view: BulletpointView, entries: Int) {
        if (view.visibility != View.VISIBLE) return

        val shouldAnimate = view.getTag(R.id.shouldAnimate) as Boolean? ?: false
        if (shouldAnimate) {
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                duration = 400L
                repeatCount = 1
                repeatMode = ObjectAnimator.REVERSE
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                        if (entries == 0) {
                            view.setEntries(null)
                        } else {
                            view.setEntries(entries)
                        }
                    }

                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
                start()
            }
        } else {
            if (entries == 0) {
                view.setEntries(null)
            } else {
                view.setEntries(entries)
            }
            view.setTag(R.id.shouldAnimate, true)
        }


    }

    /**
     * The integer is a raw colour, not a resource id, wrapped in a single-colour ColorStateList.
     */
    @JvmStatic
    @BindingAdapter("android:progressBackgroundTint")
    fun setBackgroundTint(view: ProgressBar, integer: Int) {
        view.progressBackgroundTintList = ColorStateList.valueOf(integer)
    }

    /**
     * The integer is a raw colour; null, 0 or a missing background leave the background untouched.
     */
    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun setBackgroundTint(view: View, integer: Int?) {
        if (view.background != null && integer != null && integer != 0) {
            val background = view.background
            ColorUtils.tintDrawable(background, integer)
        }
    }

    @JvmStatic
    @BindingAdapter("drawableTint")
    fun setDrawableTint(textView: TextView, integer: Int?) {
        integer?.let {
            // Only the start drawable is tinted; the value is resolved through ContextCompat, not
            // used as a raw colour.
            val drawable = wrap(textView.compoundDrawablesRelative[0])
            DrawableCompat.setTint(drawable, ContextCompat.getColor(textView.context, integer))
        }
    }


    /**
     * The integer is a raw colour, and unlike backgroundTint, 0 is not skipped.
     */
    @JvmStatic
    @BindingAdapter("tint")
    fun setImageTint(view: ImageView, integer: Int?) {
        if (view.drawable != null && integer != null) {
            val background = view.drawable
            ColorUtils.tintDrawable(background, integer)
        }
    }

    /**
     * Only a non-null path to an existing file is loaded; any exception along the way is logged
     * and swallowed.
     */
    @JvmStatic
    @BindingAdapter("imageFile")
    fun loadImageFile(imageView: ImageView, filePath: String?) {
        try {
            filePath?.let {
                val imageFile = File(filePath)
                if (imageFile.exists()) {
                    imageView.context.let { ImageFileLoader.load(imageFile, imageView) }
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }
}
