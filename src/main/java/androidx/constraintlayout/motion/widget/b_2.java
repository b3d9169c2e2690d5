/*
 * Reads settings from an XML element's attributes into public fields for a MotionLayout and
 * resolves two of them through shared static tables. The constructor first sets defaults and then
 * overwrites only the fields whose attributes are present. The values a and b pick rows of E and
 * F, which are copied into the pairs h/g and k/l. c(boolean) rewrites the trailing rows of both
 * static tables and recomputes those pairs, so the change reaches every instance. a() and b() look
 * up a view by a stored id and copy its bounds into a caller-supplied RectF.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;

import res.Styleable;

public final class b_2
{
    /**
     * Each row is a pair: for row a, column 0 goes to h and column 1 goes to g. Rows 5 and 6 are
     * replaced by c().
     */
    public static final float[][] E = {
        {
            0.5F, 0.0F
        }, {
            0.0F, 0.5F
        }, {
            1.0F, 0.5F
        }, {
            0.5F, 1.0F
        }, {
            0.5F, 0.5F
        }, {
            0.0F, 0.5F
        }, {
            1.0F, 0.5F
        }
    };
    /**
     * Each row is a pair copied into k and l for row b. Only rows 0 to 5 exist, so a b of 6 or
     * more takes the NaN path instead. Rows 4 and 5 are replaced by c().
     */
    public static final float[][] F = {
        {
            0.0F, -1F
        }, {
            0.0F, 1.0F
        }, {
            -1F, 0.0F
        }, {
            1.0F, 0.0F
        }, {
            -1F, 0.0F
        }, {
            1.0F, 0.0F
        }
    };
    public float p;
    public float q;
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public float g;
    public float h;
    public int i;
    public boolean j;
    public float k;
    public float l;
    public boolean m;
    public float n[];
    public int o[];
    public float s;
    public float t;
    public boolean u;
    public float v;
    public int w;
    public float x;
    public float y;
    public float z;
    public float A;
    public float B;
    public int C;
    public int D;
    public final MotionLayout r;

    public b_2(Context context, MotionLayout motionlayout, XmlPullParser xmlpullparser)
    {
        a = 0;
        b = 0;
        c = 0;
        d = -1;
        e = -1;
        f = -1;
        g = 0.5F;
        h = 0.5F;
        i = -1;
        j = false;
        k = 0.0F;
        l = 1.0F;
        m = false;
        n = new float[2];
        o = new int[2];
        s = 4F;
        t = 1.2F;
        u = true;
        v = 1.0F;
        w = 0;
        x = 10F;
        y = 10F;
        z = 1.0F;
        // A and B start as NaN, so they stay NaN unless their attributes are set.
        A = Float.NaN;
        B = Float.NaN;
        C = 0;
        D = 0;
        r = motionlayout;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(xmlpullparser), Styleable.DRAG_ATTRS);
        int count = array.getIndexCount();
        for(int position = 0; position < count; position++)
        {
            int index = array.getIndex(position);
            // Only the attributes present are visited, and each styleable index fills one field.
            // The current field value is passed as the default, so a value that cannot be read
            // keeps the constructor's default.
            if(index == 16)
            {
                d = array.getResourceId(index, d);
            } else
            if(index == 17)
            {
                // Example: a value of 2 selects E[2] = {1.0, 0.5}, which gives h = 1.0 and g =
                // 0.5.
                index = array.getInt(index, a);
                a = index;
                h = E[index][0];
                g = E[a][1];
            } else
            if(index == 1)
            {
                int side = array.getInt(index, b);
                b = side;
                // Values 0 to 5 have an F row; for example, 3 gives k = 1.0 and l = 0.0. A value
                // of 6 or more sets both to NaN and sets j, and toString then returns "rotation".
                if(side < 6)
                {
                    k = F[side][0];
                    l = F[b][1];
                } else
                {
                    l = Float.NaN;
                    k = Float.NaN;
                    j = true;
                }
            } else
            if(index == 6)
                s = array.getFloat(index, s);
            else
            if(index == 5)
                t = array.getFloat(index, t);
            else
            if(index == 7)
                u = array.getBoolean(index, u);
            else
            if(index == 2)
                v = array.getFloat(index, v);
            else
            if(index == 3)
                x = array.getFloat(index, x);
            else
            if(index == 18)
                e = array.getResourceId(index, e);
            else
            if(index == 9)
                c = array.getInt(index, c);
            else
            if(index == 8)
                w = array.getInteger(index, 0);
            else
            if(index == 4)
                f = array.getResourceId(index, 0);
            else
            if(index == 10)
                i = array.getResourceId(index, i);
            else
            if(index == 12)
                y = array.getFloat(index, y);
            else
            if(index == 13)
                z = array.getFloat(index, z);
            else
            if(index == 14)
                A = array.getFloat(index, A);
            else
            if(index == 15)
                B = array.getFloat(index, B);
            else
            if(index == 11)
                C = array.getInt(index, C);
            else
            if(index == 0)
                D = array.getInt(index, D);
        }

        // The TypedArray is recycled after all reads and is not used again.
        array.recycle();
    }

    public final RectF a(ViewGroup viewgroup, RectF rectf)
    {
        // Returns null when no id was set or no view with that id is found under viewgroup.
        // Otherwise it fills the caller's rectf with the view's left, top, right and bottom, taken
        // in its parent's coordinates, and returns that same rectf.
        if(f == -1)
            return null;
        View view = viewgroup.findViewById(f);
        if(view == null)
            return null;
        rectf.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return rectf;
    }

    public final RectF b(ViewGroup viewgroup, RectF rectf)
    {
        // Works like a(), but uses the id stored in e.
        if(e == -1)
            return null;
        View view = viewgroup.findViewById(e);
        if(view == null)
            return null;
        rectf.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return rectf;
    }

    // Points the shared trailing table entries at either the left or the right ones.
    public final void c(boolean flag)
    {
        // With true, F rows 4 and 5 point to rows 3 and 2, and E rows 5 and 6 point to rows 2 and
        // 1; false swaps each pair. The assignments share the row arrays instead of copying them.
        if(flag)
        {
            float af[][] = F;
            af[4] = af[3];
            af[5] = af[2];
            af = E;
            af[5] = af[2];
            af[6] = af[1];
        } else
        {
            float af1[][] = F;
            af1[4] = af1[2];
            af1[5] = af1[3];
            af1 = E;
            af1[5] = af1[1];
            af1[6] = af1[2];
        }
        // Recomputes h/g and k/l so the rows changed above take effect. Example: with flag true
        // and b = 4, k and l become F[3] = {1.0, 0.0}. With b of 6 or more, k and l keep their NaN
        // values.
        h = E[a][0];
        g = E[a][1];
        if(b >= 6)
        {
            return;
        } else
        {
            k = F[b][0];
            l = F[b][1];
            return;
        }
    }

    @Override
    public final String toString()
    {
        // A NaN k means the constructor found a b with no F row.
        if(Float.isNaN(k))
            return "rotation";
        else
            return k + " , " + l;
    }
}
