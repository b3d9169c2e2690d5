/*
 * Confirmation screen that shows title and content string resources taken from the launching
 * intent's extras; its action button acts like back.
 */
package co.talvivia.v2.quitgenius.view.common

import ai.talvivia.common.base.QGActivity
import android.os.Bundle
import app.databinding.ActivityGenericConfirmationBinding

class GenericConfirmationActivity : QGActivity() {

    companion object

    /**
     * Resolved lazily on first use in onCreate. A missing or non-Int extra throws
     * IllegalArgumentException naming the key; contentRes behaves the same way.
     */
    val titleRes by lazy {
        intent?.extras?.get("title") as? Int ?: throw IllegalArgumentException("title")
    }

    val contentRes by lazy {
        intent?.extras?.get("content") as? Int ?: throw IllegalArgumentException("content")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityGenericConfirmationBinding.inflate(
            layoutInflater
        ).apply {
            setContentView(root)
            secondaryText.setText(titleRes)
            primaryText.setText(contentRes)
            actionButton.setOnClickListener { onBackPressed() }
        }
    }
}
