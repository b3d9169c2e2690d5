package co.talvivia.v2.quitgenius.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonGroupBinding
import app.journey.ui.AnnouncementState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementDialogFragment(val announcement: AnnouncementState? = null): QGBottomSheetDialog() {

    lateinit var binding: ButtonGroupBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore) without its announcement, whose clicks
        // belonged to the screen that showed it, so the dialog closes.
        if (announcement == null) dismiss()
    }

    /**
     * The binding is kept in a lateinit field because onViewCreated reads it to attach the
     * announcement; touching it before onCreateView throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = ButtonGroupBinding.inflate(inflater, container, false)
        this.binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The announcement is bound before the base class handles the created view.
        binding.viewModel = announcement

        super.onViewCreated(view, savedInstanceState)
    }
}
