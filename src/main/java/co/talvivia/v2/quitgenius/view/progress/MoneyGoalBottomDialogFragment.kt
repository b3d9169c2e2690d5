/*
 * Bottom sheet that shows a goal title with edit and delete actions and forwards them to a
 * Listener. The title travels in the fragment arguments. The listener comes from the host context
 * in onAttach when the host implements Listener, or it can be assigned directly. It is cleared in
 * onDestroy.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.MenuMoneyGoalBinding

class MoneyGoalBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The title is shown at the top of the sheet.
         */
        fun newInstance(title: String) = MoneyGoalBottomDialogFragment().apply {
            // Keeping the title in arguments lets it survive fragment recreation.
            arguments = Bundle().apply { putString("title", title) }
        }
    }

    lateinit var viewBinding: MenuMoneyGoalBinding
    var listener : Listener? = null

    interface Listener {
        fun onEdit()
        fun onDelete()
        fun onDismiss()
    }

    /**
     * Only calls that go through this dismiss() notify the listener, and they do so before the
     * sheet closes.
     */
    override fun dismiss() {
        listener?.onDismiss()
        super.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host isn't a Listener, any listener assigned earlier is kept.
        if (context is Listener) {
            this.listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewBinding is lateinit and is set here, so it must not be touched before onCreateView.
        viewBinding = DataBindingUtil.inflate<MenuMoneyGoalBinding>(inflater, R.layout.menu_money_goal, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        // Dropping the listener stops callbacks after destruction and releases the host reference.
        listener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no title, the text is set to null and the title view shows nothing.
        val title = arguments?.getString("title")
        viewBinding.titleTextView.text = title
        viewBinding.editTextView.setOnClickListener { listener?.onEdit() }
        viewBinding.deleteTextView.setOnClickListener { listener?.onDelete() }
    }
}
