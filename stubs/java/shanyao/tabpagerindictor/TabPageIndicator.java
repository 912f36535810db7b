// Stand-in for TabPageIndicator (shanyao's tabpagerindictor, not served by a registry): a horizontally scrolling row
// of tabs, one per page of a ViewPager titled by its adapter's getPageTitle, a coloured line under the current tab
// that follows the paging, and dividers between tabs. A tap on a tab shows its page. The mode picks whether the tabs
// share the width equally (WEIGHT) or take their own width, and whether the line spans the whole tab (EXPAND) or
// just its text. setPadding() sets the tabs' padding.
package shanyao.tabpagerindictor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The library offers more modes than these two, including SAME variants such as
     * MODE_NOWEIGHT_EXPAND_SAME; in this stub those modes cannot be chosen.
     */
    public enum IndicatorMode {
        /** Tabs share the width equally; the line spans the tab's text. */
        MODE_WEIGHT_NOEXPAND_NOSAME,
        /** Tabs take their own width and scroll; the line spans the whole tab. */
        MODE_NOWEIGHT_EXPAND_NOSAME
    }

    private LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mDelegateListener;
    private IndicatorMode mMode = IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME;

    private int mSelectedPosition;
    private int mScrollPosition;
    private float mScrollOffset;

    private int mIndicatorColor = 0xFF3F51B5;
    private int mDividerColor = 0x1A000000;
    private int mTextColor = 0xFF666666;
    private int mTextColorSelected = 0xFF212121;
    private int mIndicatorHeight;
    private int mDividerPadding;
    private int mDividerWidth;
    private int mTextSize;
    private int mTabPaddingHorizontal;
    private int mPadLeft;
    private int mPadTop;
    private int mPadRight;
    private int mPadBottom;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (2 * density);
        mDividerPadding = (int) (12 * density);
        mDividerWidth = Math.max(1, (int) density);
        mTabPaddingHorizontal = (int) (12 * density);
        mPadTop = mPadBottom = (int) (8 * density);
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        applyMode();
    }

    // ---------------------------------------------------------------- setters

    public void setViewPager(ViewPager pager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have an adapter.");
        }
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegateListener = listener;
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        mSelectedPosition = mViewPager.getCurrentItem();
        mScrollPosition = mSelectedPosition;
        mScrollOffset = 0;
        updateTabStyles();
        post(new Runnable() {
            @Override
            public void run() {
                scrollToChild(mScrollPosition, 0);
            }
        });
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(position);
            }
        });
        mTabsContainer.addView(tab);
    }

    public void setIndicatorMode(IndicatorMode mode) {
        mMode = mode;
        applyMode();
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setDividerPadding(int padding) {
        mDividerPadding = padding;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        updateTabStyles();
    }

    public void setTextColorSelected(int color) {
        mTextColorSelected = color;
        updateTabStyles();
    }

    /** In pixels. */
    public void setTextSize(int textSizePx) {
        mTextSize = textSizePx;
        updateTabStyles();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (mTabsContainer == null) {
            super.setPadding(left, top, right, bottom);
            return;
        }
        mPadLeft = left;
        mPadTop = top;
        mPadRight = right;
        mPadBottom = bottom;
        updateTabStyles();
    }

    private void applyMode() {
        setFillViewport(mMode == IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
    }

    private boolean isWeight() {
        return mMode == IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME;
    }

    private boolean isExpand() {
        return mMode == IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME;
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            LinearLayout.LayoutParams lp = isWeight()
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tab.setLayoutParams(lp);
            tab.setPadding(mTabPaddingHorizontal + mPadLeft, mPadTop, mTabPaddingHorizontal + mPadRight, mPadBottom);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.setTextColor(i == mSelectedPosition ? mTextColorSelected : mTextColor);
            tab.setSelected(i == mSelectedPosition);
        }
        invalidate();
    }

    // ---------------------------------------------------------------- drawing and scrolling

    /** Left and right of the line under the given tab. */
    private float[] lineBounds(TextView tab) {
        float left = tab.getLeft();
        float right = tab.getRight();
        if (!isExpand()) {
            float textWidth = tab.getPaint().measureText(tab.getText().toString());
            float center = (left + right) / 2f;
            left = center - textWidth / 2f;
            right = center + textWidth / 2f;
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();

        mDividerPaint.setColor(mDividerColor);
        if (Color.alpha(mDividerColor) != 0) {
            mDividerPaint.setStrokeWidth(mDividerWidth);
            for (int i = 0; i < count - 1; i++) {
                View tab = mTabsContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), mDividerPadding, tab.getRight(), height - mDividerPadding, mDividerPaint);
            }
        }

        int position = Math.min(mScrollPosition, count - 1);
        float[] bounds = lineBounds((TextView) mTabsContainer.getChildAt(position));
        if (mScrollOffset > 0f && position < count - 1) {
            float[] next = lineBounds((TextView) mTabsContainer.getChildAt(position + 1));
            bounds[0] = bounds[0] + (next[0] - bounds[0]) * mScrollOffset;
            bounds[1] = bounds[1] + (next[1] - bounds[1]) * mScrollOffset;
        }
        mIndicatorPaint.setColor(mIndicatorColor);
        canvas.drawRect(bounds[0], height - mIndicatorHeight, bounds[1], height, mIndicatorPaint);
    }

    private void scrollToChild(int position, int offset) {
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(position);
        int scrollX = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, scrollX), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (position < mTabsContainer.getChildCount()) {
            scrollToChild(position, (int) (positionOffset * mTabsContainer.getChildAt(position).getWidth()));
        }
        invalidate();
        if (mDelegateListener != null) {
            mDelegateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mSelectedPosition = position;
        updateTabStyles();
        if (mDelegateListener != null) {
            mDelegateListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            mScrollPosition = mViewPager.getCurrentItem();
            mScrollOffset = 0;
            scrollToChild(mScrollPosition, 0);
            invalidate();
        }
        if (mDelegateListener != null) {
            mDelegateListener.onPageScrollStateChanged(state);
        }
    }
}
