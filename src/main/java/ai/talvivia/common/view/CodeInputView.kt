/*
 * A horizontal one-time-code field that draws one SymbolView per code position and keeps them in
 * step with enteredCode. It can also fill the code from an SMS through the Play services SMS User
 * Consent API. Input comes through a numeric input connection and a key listener set on attach.
 * Each assignment to enteredCode notifies the data-binding OnChangeListener and then redraws the
 * symbols. SMS support needs an ActivityResultLauncher registered before the host is STARTED, so
 * init tries the activity and startSmsRetriever, which runs on each attach, tries an unstarted
 * fragment. The AUTO-mode receiver is unregistered on detach.
 */
package ai.talvivia.common.view

import ai.talvivia.common.view.CodeInputView.SmsDetectionMode.AUTO
import ai.talvivia.common.view.CodeInputView.SmsDetectionMode.DISABLED
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.LinearLayout
import android.widget.Space
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import extensions.hideSoftKeyboard
import app.view.listeners.CodeInputKeyListener
import app.view.listeners.CodeInputListenerWrapper
import app.view.listeners.CodeInputResultCallback
import listeners.SmsBroadcastReceiver

class CodeInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * Style to be applied to view.
   */
  data class Style(
    val codeLength: Int = 6,
    val symbolsSpacing: Int,
    val symbolViewStyle: SymbolView.Style,
    val smsDetectionMode: SmsDetectionMode = AUTO
  )

  /**
   * Controls mode of automatic OTP detection.
   */
  enum class SmsDetectionMode {
    /**
     * DISABLED skips all SMS setup. AUTO registers a result launcher and the broadcast receiver,
     * then starts user consent. MANUAL only registers the result launcher.
     */
    DISABLED, AUTO, MANUAL
  }

  /**
   * Set once the receiver is registered in AUTO mode, so onDetachedFromWindow unregisters only a
   * receiver that was registered.
   */
  private var smsReceiverRegistered = false
  /**
   * Stays null when neither the activity in init nor a fragment in startSmsRetriever was still
   * before STARTED.
   */
  internal var smsResultLauncher: ActivityResultLauncher<Intent>? = null
  /**
   * Read through style, so a new style changes SMS behaviour for later calls.
   */
  private val smsDetectionMode get() = style.smsDetectionMode
  private val smsReceiver = SmsBroadcastReceiver(this)
  private val smsResultCallback = CodeInputResultCallback(this)


  /**
   * Runs on every attach. A later call may replace the launcher if the host fragment is still
   * before STARTED, and in AUTO mode it registers the receiver again.
   */
  fun startSmsRetriever() {

    if (smsDetectionMode == DISABLED) return

    // The view may not be hosted by a fragment.
    val lifecycleOwner = try {
      // findFragment throws when there is no fragment host, and the catch turns that into null.
      findFragment<Fragment>()
    } catch (e: Throwable) {
      null
    }
    // registerForActivityResult may only be called before the owner reaches STARTED, so a fragment
    // already started keeps whatever launcher init set up.
    lifecycleOwner?.takeIf { fragment ->
      fragment.lifecycle.currentState < Lifecycle.State.STARTED
    }?.let { fragment ->
      smsResultLauncher = fragment.registerForActivityResult(
        StartActivityForResult()
      ) { smsResultCallback.onActivityResult(it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)) }
    }

    if (smsDetectionMode == AUTO) {
      // Only broadcasts from holders of the Play services SEND permission reach smsReceiver.
      context.registerReceiver(
        smsReceiver,
        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
        "com.google.android.gms.auth.api.phone.permission.SEND",
        null
      )

      // A null sender lets the consent prompt accept a code SMS from any number.
      SmsRetriever.getClient(context).startSmsUserConsent(null)
      smsReceiverRegistered = true
    }
  }

  /**
   * Style to be applied to view. Causes full view hierarchy reconstruction.
   */
  internal var style: Style = AppScreenConfiguration.codeInput(context)
    set(value) {

      // Data class equality means an identical style skips the rebuild.
      if (field == value) {
        return
      }

      field = value
      // Clearing children makes updateSymbols see a count mismatch for any positive codeLength, so
      // every SymbolView is recreated with the new style and spacing.
      removeAllViews()
      updateSymbols()
    }

  /**
   * Filters out the Space spacers that sit among the children.
   */
  private val symbolSubviews get() = children.filterIsInstance<SymbolView>()

  private var onChangeListener: OnChangeListener? = null
  var enteredCode: String = ""
    set(value) {
      // Throws IllegalArgumentException for a code longer than codeLength, e.g. seven digits when
      // codeLength is 6.
      require(value.length <= style.codeLength) { "enteredCode=${value} is longer than ${style.codeLength}" }
      field = value
      // Runs before the redraw and on every assignment, even an unchanged value. isComplete is
      // true only at full length.
      onChangeListener?.onChange(value, value.length == style.codeLength)
      updateSymbols()
    }

  init {
    orientation = HORIZONTAL
    isFocusable = true
    isFocusableInTouchMode = true

    style = AppScreenConfiguration.codeInput(context)
    updateSymbols()


    if (smsDetectionMode != DISABLED) {
      var context = context
      var required: AppCompatActivity? = null
      // Walks the wrapper chain because the view's context may wrap the activity rather than be
      // it.
      while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
          required = context
          break
        }
        context = context.baseContext
      }
      // registerForActivityResult is only allowed before STARTED, so a view created in an already
      // started activity leaves the launcher null here.
      smsResultLauncher = required?.takeIf { activity ->
        activity.lifecycle.currentState < Lifecycle.State.STARTED
      }?.registerForActivityResult(
        StartActivityForResult()
      ) { smsResultCallback.onActivityResult(it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)) }
    }
  }

  /**
   * Rebuilds children only when the symbol count is wrong, then rewrites symbol states only when
   * the shown text differs from enteredCode.
   */
  private fun updateSymbols() {

    if (style.codeLength != symbolSubviews.count()) {
      removeAllViews()
      // A codeLength of 6 gives 6 SymbolViews with 5 Space views between them, 11 children in all.
      repeat(style.codeLength) { idx ->
        val symbolView = SymbolView(context, style.symbolViewStyle)
        val isCursorPosition = idx == enteredCode.length
        symbolView.state = SymbolView.State(isActive = isCursorPosition)
        addView(symbolView)
        if (idx < style.codeLength - 1) {
          addView(Space(context).apply { layoutParams = ViewGroup.LayoutParams(style.symbolsSpacing, 0) })
        }
      }
    }

    // Null symbols drop out, so empty positions add nothing to the compared text.
    val symbolViewsText = symbolSubviews.map { it.state.symbol }.filterNotNull().joinToString("")
    if (enteredCode != symbolViewsText) {
      symbolSubviews.forEachIndexed { idx, view ->
        val symbol = enteredCode.getOrNull(idx)
        // The position right after the last digit is active. For example, enteredCode "12" makes
        // index 2 active, and a full code leaves none active.
        val isCursorPosition = enteredCode.length == idx
        view.state = SymbolView.State(symbol, isCursorPosition)
      }
    }
  }

  override fun onAttachedToWindow() {

    super.onAttachedToWindow()

    // Installed on each attach, replacing any earlier key listener.
    setOnKeyListener(CodeInputKeyListener(this@CodeInputView))
    // Waits 500 ms before taking focus and calling hideSoftKeyboard.
    postDelayed({
      requestFocus()
      hideSoftKeyboard()
    }, 500)

    startSmsRetriever()
  }

  /**
   * Marks the view as a text editor so the input method asks for onCreateInputConnection.
   */
  override fun onCheckIsTextEditor() = true

  override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
    outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
    outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
    // A BaseInputConnection that is not a full editor keeps no editable text, so input reaches the
    // view as key events. Backspace is translated by DeleteKeyConnection.
    return DeleteKeyConnection(BaseInputConnection(this, false))
  }

  @Suppress("RedundantOverride")
  override fun performClick(): Boolean {
    super.performClick()
    // Always reports the click as handled, whatever super returned.
    return true
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (smsReceiverRegistered) {
      context.unregisterReceiver(smsReceiver)
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // On press, focus is taken and the keyboard hidden. If focus is refused, the event falls
    // through to the default handling.
    if (event.action == MotionEvent.ACTION_DOWN) {
      if (requestFocus()) {
        hideSoftKeyboard()
        return true
      }
    } else if (event.action == MotionEvent.ACTION_UP) {
      // Release counts as a click, so click listeners and accessibility see it.
      super.performClick()
      return true
    }
    return super.onTouchEvent(event)
  }

  interface OnChangeListener {
    /**
     * isComplete is true when value.length equals codeLength.
     */
    fun onChange(value: String, isComplete: Boolean)
  }

  /**
   * Sends proper key events to delete character.
   */
  private class DeleteKeyConnection(connection: BaseInputConnection) :

    InputConnectionWrapper(connection, true) {

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
      // Only a single-character backspace becomes DEL down and up key events. The result is true
      // only if both are sent.
      return if (beforeLength == 1 && afterLength == 0) {
        sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
            sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
      } else super.deleteSurroundingText(beforeLength, afterLength)
    }
  }

  companion object BindingAdapters {

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["onChangeListener", "enteredCodeAttrChanged"])
    fun setListener(
      view: CodeInputView,
      changeListener: OnChangeListener?,
      listener: InverseBindingListener?
    ) {
      // Either argument may be null since requireAll is false. Each call replaces the previous
      // listener with a wrapper around both.
      view.onChangeListener = CodeInputListenerWrapper(changeListener, listener)
    }
  }
}
