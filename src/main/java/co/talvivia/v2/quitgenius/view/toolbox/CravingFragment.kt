/*
 * Shows the craving toolbox as one row per tool section, driven by the tools LiveData of a
 * CravingViewModel shared across the main navigation graph. onCreateView inflates the binding, and
 * onActivityCreated then subscribes to tools and rebuilds all rows on each emission. Each row gets
 * its own CravingSectionViewModel, whose goToMoreScreen intents are started as activities. A
 * result for request code 1 with RESULT_OK opens the toolbox video player.
 */
package co.talvivia.v2.quitgenius.view.toolbox

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.setViewTreeLifecycleOwner
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.component.CravingToolRowComponent
import co.talvivia.v2.quitgenius.modelview.toolbox.CravingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCravingBinding
import app.ui.ActivityViewModels
import app.craving.toolbox.CravingSectionViewModel

@AndroidEntryPoint
class CravingFragment : Hilt_CravingFragment() {

    companion object {
        /**
         * Stores the flag in the fragment arguments under "showToolbar", which the framework
         * restores when the fragment is recreated.
         */
        fun new(showToolbar: Boolean): CravingFragment =
            CravingFragment().apply { arguments = Bundle().apply { putBoolean("showToolbar", showToolbar) } }
    }
    /**
     * Scoped to the R.id.main_navigation graph, so fragments in that graph share one instance; the
     * graph must be on the back stack when this is first read.
     */
    private val viewModel: CravingViewModel by hiltNavGraphViewModels(R.id.main_navigation)
    private lateinit var viewBinding: FragmentCravingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself;
        // this lateinit binding must be set before onActivityCreated reads it.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_craving, container, false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observes the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)

        // Rebuild one row per tool section whenever the sections change
        viewModel.tools.observe(viewLifecycleOwner) {
            val items = mutableListOf<CravingSectionViewModel>()
            items.clear()
            // Clearing first keeps rows from piling up: a second emission of three sections leaves
            // three rows, not six.
            viewBinding.container.removeAllViews()
            for (item in it) {
                val rowComponent = CravingToolRowComponent(requireContext())
                val row_vm = CravingSectionViewModel(item, ActivityViewModels.from(requireActivity()))
                // The row needs a view tree lifecycle owner so its own bindings can observe
                // LiveData.
                rowComponent.setViewTreeLifecycleOwner(viewLifecycleOwner)
                rowComponent.setComponentCravingToolboxToolsViewModel(row_vm)
                items.add(row_vm)
                viewBinding.container.addView(rowComponent)
            }

            // Each row's navigation intent is launched as soon as its view model emits it.
            for(viewModel in items){
                viewModel.goToMoreScreen.observe(viewLifecycleOwner){
                    startActivity(it)
                }
            }
        }


        // Applies pending binding changes now rather than on the next frame.
        viewBinding.executePendingBindings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == AppCompatActivity.RESULT_OK) {
            val intent = Intent(context, ToolboxPlayVideoActivity::class.java)
            startActivity(intent)
        }
    }
}
