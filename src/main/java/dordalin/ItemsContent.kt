/*
 * Renders one row of a lazy list for the TitleItem at the given index. The row is a section header
 * built from the item's title, subtitle and image state, with LaunchStepAction(item) as its
 * action. It is followed by a call to o1.p_2.a with the ui_element_divider color. The changed bits
 * are first completed for the scope and index so that the row can be skipped when neither has
 * changed.
 */
package dordalin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.preview.expandable.SettingsComponentsKt
import app.title.TitleItem
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.journey.LaunchStepAction

class ItemsContent(items: List<TitleItem>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val _items = items;

    override fun invoke(items: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int = changed;
        // When the caller has not settled the scope bits, they become 4 if the composer sees the
        // scope as changed, and 2 if not.
        if (changed and 0x0E == 0) {
            dirty = changed or if (true == composer.changed(items)) 0x04 else 0x02
        }
        // The index gets the same treatment four bits higher: 0x20 if it changed, 0x10 if not. For
        // example, changed = 0x80 with both unchanged gives dirty = 0x92, which matches the skip
        // test.
        if (changed and 0x70 == 0) {
            dirty = dirty or if (true == composer.changed(index)) 0x20 else 0x10
        }
        // Recompose unless neither the scope nor the index changed and skipping is allowed
        if (dirty and 0x2DB != 0x92 || !composer.skipping) {
            // The index must lie within _items, or this lookup throws.
            val item = _items[index]
            val title = item.title;
            val subtitle = item.subtitle;
            val imageId = item.imageState.image;
            val imageTint = item.imageState.imageTint;
            val backgroundImageTint = item.imageState.backgroundColor;

            SettingsComponentsKt.SectionHeader(
                title,
                subtitle,
                imageId,
                imageTint,
                backgroundImageTint,
                LaunchStepAction(item),
                composer,
                0
            )
            o1.p_2.a(
                e.n_2.B(b2.g_2.c, 16f, 0.0f, 2),
                0.0f,
                y2.b_2.a(R.color.ui_element_divider, composer),
                composer,
                6,
                2
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
