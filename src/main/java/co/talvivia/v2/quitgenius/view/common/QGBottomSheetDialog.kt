package co.talvivia.v2.quitgenius.view.common

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheet dialogs.
 */
abstract class QGBottomSheetDialog : BottomSheetDialogFragment()
