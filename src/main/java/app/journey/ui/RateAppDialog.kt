/*
 * Rating prompt dialog with rate, never and later buttons. Each button reports its choice to the
 * rating use case and then dismisses, and every dismissal also runs the optional callback.
 */
package app.journey.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.core.content.ContextCompat
import app.push.RatingSubmitUseCase
import app.ui.ColorUtils
import co.talvivia.v2.quitgenius.R
import com.google.android.material.button.MaterialButton

class RateAppDialog(
    context: Context,
    private val rateAppUseCase: RatingSubmitUseCase,
    private val onDismissCallback : (() -> Unit)?
): AlertDialog(context) {
    
    /**
     * The callback runs after the dialog is gone, whether dismissal came from a button or from any
     * other call to dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissCallback?.invoke()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swaps in the rounded drawable and tints it white, so the dialog shows rounded corners on
        // a white fill.
        window?.run {
            setBackgroundDrawableResource(R.drawable.rounded_background_dialog)
            decorView?.background?.let {
                ColorUtils.tintDrawable(
                    it,
                    ContextCompat.getColor(context, R.color.palette_white)
                )
            }
        }
        setContentView(R.layout.dialog_rate_app)
        
        // The use case is told first, so the choice is recorded before the dismiss callback fires.
        findViewById<MaterialButton>(R.id.rateButton)
            .setOnClickListener {
                rateAppUseCase.onRateClicked()
                dismiss()
            }
        
        findViewById<Button>(R.id.neverButton).setOnClickListener {
            rateAppUseCase.onNeverClicked()
            dismiss()
        }
        
        findViewById<Button>(R.id.laterButton).setOnClickListener {
            rateAppUseCase.onLaterClicked()
            dismiss()
        }
    }
}
