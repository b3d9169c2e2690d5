/*
 * Sorts many unrelated element types through an int mode fixed in the constructor, which compare
 * checks in order to choose a branch. Each branch casts both arguments to that mode's type, so
 * passing another type throws ClassCastException. Callers normally use the shared constants, one
 * per mode number. Some branches also read a static from another class without using it, only to
 * make sure that class is initialized.
 */
package app.camera;

import android.util.Size;

import config.Defaults;
import core.OptionBundle;
import core.OptionSet;
import entries.EntryList;
import index.Catalog;
import layout.Placer;
import model.RankedItem;
import ranking.Ranking;
import scoring.ScoredItem;
import storage.FileStore;
import tables.Lookup;
import tuple.NumberPair;
import util.CompareUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

/** One comparator class for several element kinds; the mode picks which ordering is used. */
public final class MultiComparator implements Comparator<Object> {
    /**
     * Each constant's number selects one branch of compare; 12 has no branch of its own and is
     * handled by the final else.
     */
    public static final MultiComparator BY_AREA = new MultiComparator(0);
    public static final MultiComparator BY_OPTION_KEY = new MultiComparator(1);
    public static final MultiComparator BY_SCORE_THEN_KEY = new MultiComparator(2);
    public static final MultiComparator BY_SPAN_LENGTH = new MultiComparator(3);
    public static final MultiComparator BY_PRIORITY_DESC = new MultiComparator(4);
    public static final MultiComparator BY_POSITION = new MultiComparator(5);
    public static final MultiComparator BY_WEIGHT_DESC = new MultiComparator(6);
    public static final MultiComparator NO_ORDER = new MultiComparator(7);
    public static final MultiComparator REVERSE_FIELD_ORDER = new MultiComparator(8);
    public static final MultiComparator BY_CANDIDATE_SCORE = new MultiComparator(9);
    public static final MultiComparator BY_NEWEST_FILE = new MultiComparator(10);
    public static final MultiComparator BY_ENTRY_KEY = new MultiComparator(11);
    public static final MultiComparator BY_NAME_DESC = new MultiComparator(12);

    private final int mode;

    @Override
    public int compare(Object obj1, Object obj2) {
        int modeOre = this.mode;
        if(modeOre == 0){
            Size a = (Size) obj1;
            Size b = (Size) obj2;
            // Products are taken as long so large sizes cannot overflow int, and signum brings the
            // long difference back to -1, 0 or 1; e.g. 1920x1080 (2073600) against 1280x720
            // (921600) gives 1, so smaller areas sort first.
            return Long.signum(
                    (long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
        }
        else if(modeOre == 1){
            OptionSet.Option a = (OptionSet.Option) obj1;
            OptionSet.Option b = (OptionSet.Option) obj2;
            // static reads below only make sure the owning class is initialized
            MultiComparator keyComparator = OptionBundle.KEY_COMPARATOR;
            return a.getKey().compareTo(b.getKey());
        }
        int mode = this.mode;
        if(mode == 2){
            ScoredItem a = (ScoredItem) obj1;
            ScoredItem b = (ScoredItem) obj2;
            float f = a.score;
            // Equal scores fall back to the nullable key; since NaN never equals itself it goes to
            // Float.compare, while 0.0 and -0.0 count as equal here and so tie on the key.
            if(f == b.score){
                return CompareUtils.compareNullable(a.sortKey, b.sortKey);
            }
            else {
                return Float.compare(f, b.score);
            }

        }
        else if(mode == 3){
            NumberPair a = (NumberPair) obj1;
            NumberPair b = (NumberPair) obj2;

            // Sorts by span length, second minus first, shortest first; e.g. (2,7) against (3,5)
            // gives 5 - 2 = 3, so the shorter span (3,5) sorts first.
            return ((((Number) a.second).intValue() - ((Number) a.first).intValue())
                    - (((Number) b.second).intValue() - ((Number) b.first).intValue()));



        }
        else if(mode == 4){
            Ranking.Entry a = (Ranking.Entry) obj1;
            Ranking.Entry b = (Ranking.Entry) obj2;
            // Arguments are swapped so higher priorities come first.
            return Integer.compare(b.priority, a.priority);
        }
        else if(mode == 5){
            EntryList.Holder a = (EntryList.Holder) obj1;
            EntryList.Holder b = (EntryList.Holder) obj2;
            // Holders are ordered by the position of the item they wrap, lowest first.
            return Integer.compare(a.item.position, b.item.position);
        }
        else if(mode == 6){
            RankedItem a = (RankedItem) obj1;
            RankedItem b = (RankedItem) obj2;
            int a2 = a.weight;
            // Subtracting a from b puts heavier items first; e.g. weights 3 and 8 give 8 - 3 = 5,
            // so the weight-3 item sorts after the weight-8 item.
            return b.weight - a2;
        }
        else if(mode == 7){
            Integer a = (Integer) obj1;
            Integer b = (Integer) obj2;
            int[] values = Lookup.VALUES;
            // every pair compares as equal
            return 0;
        }
        else if(mode == 8){
            int cmp1 = 0;
            com.google.android.exoplayer2.ui.a_2.c_2 a = (com.google.android.exoplayer2.ui.a_2.c_2) obj1;
            com.google.android.exoplayer2.ui.a_2.c_2 b = (com.google.android.exoplayer2.ui.a_2.c_2) obj2;
            // Arguments are swapped in each of the three comparisons, so every key sorts
            // descending and a later key only breaks ties of the earlier ones.
            cmp1 = Integer.compare(b.a,  a.a);
            if(cmp1 == 0){
                cmp1 = b.c.compareTo(a.c);
                if(cmp1 == 0){
                    cmp1 = b.d.compareTo(a.d);
                }
            }
            return cmp1;
        }
        else if(mode == 9){
            Placer.Candidate a = (Placer.Candidate) obj1;
            Placer.Candidate b = (Placer.Candidate) obj2;
            Defaults defaults = Placer.DEFAULTS;
            // Candidates sort by ascending score, with Float.compare placing NaN last.
            return Float.compare(a.score, b.score);
        }
        else if(mode == 10){
            File file1 = (File) obj1;
            File file2 = (File) obj2;
            // Newest files come first; lastModified returns 0 for a file that does not exist, so
            // such files sort after existing ones.
            return Long.compare(file2.lastModified(), file1.lastModified());
        }
        else if(mode == 11){
            Catalog.Entry a = (Catalog.Entry) obj1;
            Catalog.Entry b = (Catalog.Entry) obj2;
            return a.getKey().compareTo(b.getKey());
        }
        else {
            File file = (File) obj1;
            File other = (File) obj2;
            Charset charset = FileStore.CHARSET;
            // Names compare in reverse of String order, which is case-sensitive, so "b" sorts
            // before "a" and "a" before "B".
            return other.getName().compareTo(file.getName());

        }

    }

    /**
     * Any int is accepted, and values outside 0 to 11 behave like mode 12.
     */
    public MultiComparator(int mo){
        mode = mo;
    }

}
