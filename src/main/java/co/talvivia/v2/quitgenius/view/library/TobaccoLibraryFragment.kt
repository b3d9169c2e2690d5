/*
 * Builds a two-tab library screen. The view holds a ViewPager whose adapter supplies a packs page
 * and a craving tools page. The tab layout is tied to that pager, so tab titles and swipes stay in
 * step. A TabSelectionListener receives this fragment, and an "IsToolboxView" argument opens the
 * screen on the craving tab.
 */
package co.talvivia.v2.quitgenius.view.library

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.journey.discover.JourneyFragment
import co.talvivia.v2.quitgenius.view.toolbox.CravingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PagedTabsBinding
import listeners.TabSelectionListener

@AndroidEntryPoint
class TobaccoLibraryFragment : Hilt_TobaccoLibraryFragment() {

    class LibraryPagerAdapter(private val context: Context, fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        /**
         * The page count is fixed at two, so the pager only asks for positions 0 and 1. The else
         * branches below exist only to make each when exhaustive.
         */
        override fun getCount(): Int {
            return 2
        }

        /**
         * Overridden to do nothing, so calling it never makes the pager re-read the count or
         * rebuild its pages.
         */
        override fun notifyDataSetChanged() {
            // no op
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> context.getString(R.string.library_packs)
                1 -> context.getString(R.string.library_craving)
                else -> ""
            }
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> JourneyFragment()
                1 -> CravingFragment.new(showToolbar = false)
                else -> CravingFragment()
            }
        }

        companion object
    }

    private lateinit var binding: PagedTabsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PagedTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // The child fragment manager ties both page fragments to this fragment's lifecycle rather
        // than to the activity's.
        binding.tabViewPager.adapter = LibraryPagerAdapter(requireContext(), childFragmentManager)
        binding.tabHeader.tabLayout.setupWithViewPager(binding.tabViewPager)
        binding.tabHeader.tabLayout.addOnTabSelectedListener(
            TabSelectionListener(this)
        )

        // A missing argument bundle or key gives false, so the first (packs) tab stays selected.
        if (arguments?.getBoolean("IsToolboxView", false) == true) {
            binding.tabHeader.tabLayout.getTabAt(1)?.select()
        }
    }
}
