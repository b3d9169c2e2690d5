/*
 * Keeps a LinearLayoutManager and one shared zero-margin layout-params object, and checks a view
 * tree for a LayoutTransition that is changing layout.
 */
package app.ui.layout;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class RecyclerLayoutHelper
{
	/**
	 * MATCH_PARENT in both directions with all margins zero; a single static instance is shared,
	 * so any change made to it is seen by every user.
	 */
	public static final ViewGroup.MarginLayoutParams defaultMargins;
	
	public LinearLayoutManager layoutManager;
	
	static
	{
		// | 레이아웃 매개 변수 |
		defaultMargins = new ViewGroup.MarginLayoutParams(-1, -1);
		defaultMargins.setMargins(0, 0, 0, 0);
	}
	
	
	public RecyclerLayoutHelper(LinearLayoutManager layoutManager)
	{
		// | 속성 초기화 |
		this.layoutManager = layoutManager;
	}
	
	// 리스트 레이아웃 전환 확인
	public static boolean isLayoutChanging(View rootView)
	{
		// Depth-first: a ViewGroup whose own LayoutTransition is changing layout returns true at
		// once, otherwise its children are searched in order until one returns true; a plain View
		// or null returns false.
		if (rootView instanceof ViewGroup)
		{
			ViewGroup viewGroup = (ViewGroup)rootView;
			LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
			if (layoutTransition != null && layoutTransition.isChangingLayout())
				return true;
			
			for (int i = 0, len = viewGroup.getChildCount(); i < len; i++)
			{
				// 재귀호출 진행
				if (isLayoutChanging(viewGroup.getChildAt(i)))
					return true;
			}
		}
		return false;
	}
}
