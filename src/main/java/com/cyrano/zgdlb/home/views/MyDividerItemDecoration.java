/*
 * Draws one-pixel dividers between RecyclerView items. getItemOffsets reserves a one-pixel gap
 * after each child along the list's direction, and onDraw fills exactly that gap with the divider
 * colour.
 */
package com.cyrano.zgdlb.home.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.R;

/**
 * 列表分割线：竖向列表在每行下方、横向列表在每列右侧画一条 1px 的线
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mOrientation;
    /**
     * Divider thickness in pixels. The offset and the drawn rectangle both use it, so they always
     * line up.
     */
    private final int mSize = 1;

    public MyDividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        mPaint.setColor(context.getResources().getColor(R.color.home_divider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            // Any orientation other than VERTICAL is handled as horizontal, with the gap on each
            // child's right edge.
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Fills the reserved strip under the child. For example, a child whose bottom is
                // at 120 gets a rectangle from 120 to 121 across its width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom(), mPaint);
            }
        }
    }
}
