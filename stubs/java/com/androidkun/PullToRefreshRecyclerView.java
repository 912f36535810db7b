// Stand-in for PullToRefreshRecyclerView (com.androidkun:PullToRefreshRecyclerView, not served by a registry): a
// RecyclerView that wraps its adapter with a pull-down refresh header, the header views added to it, an empty view
// shown while the adapter has no items, and a "loading" footer. Pulling the top of the list down past the limit
// height and letting go calls PullToRefreshListener.onRefresh(); coming to rest at the end of a list longer than the
// screen calls onLoadMore(); setRefreshComplete() / setLoadMoreComplete() close them again.
package com.androidkun;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.callback.PullToRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PullToRefreshRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = 100000;
    private static final int TYPE_FOOTER = 100001;
    private static final int TYPE_EMPTY = 100002;
    private static final int TYPE_HEADER_BASE = 100100;

    private static final float DRAG_RATE = 2f;

    private RefreshHeader mRefreshHeader;
    private LoadingFooter mFooter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private View mEmptyView;
    private WrapAdapter mWrapAdapter;
    private PullToRefreshListener mListener;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mLoadingMore;
    private float mLastY = -1;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new RefreshHeader(context);
        mFooter = new LoadingFooter(context);
    }

    // ---------------------------------------------------------------- setters

    public void setPullToRefreshListener(PullToRefreshListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            setLoadMoreComplete();
        }
    }

    public void displayLastRefreshTime(boolean display) {
        mRefreshHeader.mDisplayTime = display;
    }

    public void setRefreshLimitHeight(int height) {
        mRefreshHeader.mLimitHeight = height;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** Shown below the header views while the adapter has no items. */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setRefreshComplete() {
        mRefreshHeader.refreshComplete();
    }

    public void setLoadMoreComplete() {
        mLoadingMore = false;
        mFooter.show(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (mWrapAdapter != null) {
            mWrapAdapter.setFullSpans(layout);
        }
    }

    // ---------------------------------------------------------------- pull to refresh

    /** The refresh header's row is on screen. */
    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null && mRefreshHeader.getParent().getParent() == this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mPullRefreshEnabled && isOnTop()) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.mState < RefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (mPullRefreshEnabled && isOnTop() && mRefreshHeader.releaseAction() && mListener != null) {
                    mListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    // ---------------------------------------------------------------- load more

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mListener == null || mLoadingMore || !mLoadingMoreEnabled
                || mRefreshHeader.mState >= RefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        // the last row is the footer, which has no height until it shows: the row before it is the list's end
        int lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (manager.getChildCount() > 0 && lastVisible >= manager.getItemCount() - 2
                && manager.getItemCount() > manager.getChildCount()) {
            mLoadingMore = true;
            mFooter.show(true);
            mListener.onLoadMore();
        }
    }

    // ---------------------------------------------------------------- header and footer views

    private static class RefreshHeader extends LinearLayout {
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;
        static final int STATE_DONE = 3;

        int mState = STATE_NORMAL;
        int mLimitHeight;
        boolean mDisplayTime;
        private Date mLastRefreshTime;
        private final TextView mStatusText;
        private final TextView mTimeText;
        private ValueAnimator mAnimator;

        RefreshHeader(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            mLimitHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            mStatusText = new TextView(context);
            mStatusText.setTextColor(Color.GRAY);
            mStatusText.setGravity(Gravity.CENTER);
            mTimeText = new TextView(context);
            mTimeText.setTextColor(Color.GRAY);
            mTimeText.setTextSize(12);
            mTimeText.setGravity(Gravity.CENTER);
            mTimeText.setVisibility(GONE);
            addView(mStatusText);
            addView(mTimeText);
            setPadding(0, padding, 0, padding);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setState(STATE_NORMAL);
        }

        int getVisibleHeight() {
            return getLayoutParams().height;
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }

        void setState(int state) {
            mState = state;
            switch (state) {
                case STATE_RELEASE_TO_REFRESH:
                    mStatusText.setText("释放立即刷新");
                    break;
                case STATE_REFRESHING:
                    mStatusText.setText("正在刷新...");
                    break;
                case STATE_DONE:
                    mStatusText.setText("刷新完成");
                    break;
                default:
                    mStatusText.setText("下拉刷新");
                    break;
            }
            if (mDisplayTime && mLastRefreshTime != null) {
                mTimeText.setText("上次更新时间："
                        + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(mLastRefreshTime));
                mTimeText.setVisibility(VISIBLE);
            } else {
                mTimeText.setVisibility(GONE);
            }
        }

        void onMove(float delta) {
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight(getVisibleHeight() + (int) delta);
                if (mState < STATE_REFRESHING) {
                    setState(getVisibleHeight() > mLimitHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        /** On letting go: true when this starts a refresh. */
        boolean releaseAction() {
            boolean refresh = false;
            if (getVisibleHeight() > mLimitHeight && mState < STATE_REFRESHING) {
                setState(STATE_REFRESHING);
                refresh = true;
            }
            smoothScrollTo(mState == STATE_REFRESHING ? Math.min(getVisibleHeight(), mLimitHeight) : 0);
            return refresh;
        }

        void refreshComplete() {
            mLastRefreshTime = new Date();
            setState(STATE_DONE);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0);
                    setState(STATE_NORMAL);
                }
            }, 200);
        }

        private void smoothScrollTo(int height) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            mAnimator = ValueAnimator.ofInt(getVisibleHeight(), height);
            mAnimator.setDuration(300);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setVisibleHeight((Integer) animation.getAnimatedValue());
                }
            });
            mAnimator.start();
        }
    }

    private static class LoadingFooter extends FrameLayout {
        private final int mHeight;

        LoadingFooter(Context context) {
            super(context);
            mHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
            TextView text = new TextView(context);
            text.setText("正在加载...");
            text.setTextColor(Color.GRAY);
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        void show(boolean show) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = show ? mHeight : 0;
            setLayoutParams(lp);
        }
    }

    // ---------------------------------------------------------------- wrapping adapter

    private static class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + offset(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    if (mEmptyView != null) {
                        notifyDataSetChanged();
                    } else {
                        notifyItemRangeInserted(positionStart + offset(), itemCount);
                    }
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    if (mEmptyView != null) {
                        notifyDataSetChanged();
                    } else {
                        notifyItemRangeRemoved(positionStart + offset(), itemCount);
                    }
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        /** Rows before the adapter's first item: the refresh header and the header views. */
        int offset() {
            return 1 + mHeaderViews.size();
        }

        private boolean showsEmpty() {
            return mEmptyView != null && mAdapter.getItemCount() == 0;
        }

        private int contentCount() {
            return showsEmpty() ? 1 : mAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return offset() + contentCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < offset()) {
                return TYPE_HEADER_BASE + position - 1;
            }
            if (position >= offset() + contentCount()) {
                return TYPE_FOOTER;
            }
            if (showsEmpty()) {
                return TYPE_EMPTY;
            }
            return mAdapter.getItemViewType(position - offset());
        }

        @Override
        public long getItemId(int position) {
            int type = getItemViewType(position);
            if (isFixed(type)) {
                return NO_ID;
            }
            return mAdapter.getItemId(position - offset());
        }

        private boolean isFixed(int type) {
            return type == TYPE_REFRESH_HEADER || type == TYPE_FOOTER || type == TYPE_EMPTY
                    || (type >= TYPE_HEADER_BASE && type < TYPE_HEADER_BASE + mHeaderViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new FixedViewHolder(container(mRefreshHeader));
            }
            if (viewType == TYPE_FOOTER) {
                return new FixedViewHolder(container(mFooter));
            }
            if (viewType == TYPE_EMPTY) {
                return new FixedViewHolder(container(mEmptyView));
            }
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
                return new FixedViewHolder(container(mHeaderViews.get(viewType - TYPE_HEADER_BASE)));
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        /**
         * A fresh full-width row holding the view, whose own size is kept: the view moves out of the row that held it
         * before, so RecyclerView may make a new holder for it at any time.
         */
        private View container(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int width = lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout row = new FrameLayout(view.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT
                            : ViewGroup.LayoutParams.WRAP_CONTENT));
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            row.addView(view, new FrameLayout.LayoutParams(width, height));
            return row;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isFixed(holder.getItemViewType())) {
                mAdapter.onBindViewHolder(holder, position - offset());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!isFixed(holder.getItemViewType())) {
                mAdapter.onBindViewHolder(holder, position - offset(), payloads);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!isFixed(holder.getItemViewType())) {
                mAdapter.onViewRecycled(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!isFixed(holder.getItemViewType())) {
                mAdapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!isFixed(holder.getItemViewType())) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            if (!isFixed(holder.getItemViewType())) {
                return mAdapter.onFailedToRecycleView(holder);
            }
            return false;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            mAdapter.onAttachedToRecyclerView(recyclerView);
            setFullSpans(recyclerView.getLayoutManager());
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        /** In a grid the refresh header, header views, empty view and footer take a whole row. */
        void setFullSpans(LayoutManager manager) {
            if (!(manager instanceof GridLayoutManager)) {
                return;
            }
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            if (inner instanceof FullSpanLookup) {
                return;
            }
            grid.setSpanSizeLookup(new FullSpanLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixed(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return inner.getSpanSize(position - offset());
                }
            });
        }
    }

    private abstract static class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
    }
}
