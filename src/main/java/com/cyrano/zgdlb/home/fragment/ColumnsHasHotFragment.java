/*
 * Shows one column page as a single image and turns taps on it into article openings through hot
 * zones. initData loads the image from the img_url argument and asks the presenter for the page's
 * articles; showView stores them and enables tapping. On a tap, the touch listener works out how
 * the image is fitted inside the view, and getShowViewInfo maps each article's zone into view
 * coordinates to find the one that was hit. A highlight then flashes over that zone for half a
 * second, and the article opens if the login and permission checks pass.
 */
package com.cyrano.zgdlb.home.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewConfigurationCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.home.contract.ColumnsFragmentContract;
import com.cyrano.zgdlb.home.presenter.ColumnsFragmentPresenter;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 有热区的专栏
 */

public class ColumnsHasHotFragment extends BaseFragment implements
    ColumnsFragmentContract.View {

  /**
   * Created in initView and used by initData, so it must exist before initData runs; results come
   * back through showView.
   */
  private ColumnsFragmentPresenter presenter;
  /**
   * Stays null until showView runs; the touch handler reads it only after can_click becomes true,
   * which is set in that same call.
   */
  List<NewspaperArticleListBean> article_list;
  String item_id;
  String page_id;
  String img_url;
  /**
   * True only when the last showView call delivered at least one article; while it is false,
   * releases are ignored.
   */
  boolean can_click = false;
  @BindView(R.id.columns_iv)
  ImageView columns_iv;
  /**
   * Highlight overlay that is sized and placed from getShowViewInfo's result over the tapped zone.
   */
  @BindView(R.id.clickview)
  ImageView show_view;


  /**
   * The Bundle starts empty; callers must put item_id, page_id and img_url into it, because
   * initData reads all three and gets null for any that is missing.
   */
  public static ColumnsHasHotFragment newInstance() {

    Bundle args = new Bundle();

    ColumnsHasHotFragment fragment = new ColumnsHasHotFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_columns;
  }

  @Override
  protected void initView(android.view.View view) {
    presenter = new ColumnsFragmentPresenter(this);
  }

  @Override
  protected void initData() {
    item_id = getArguments().getString("item_id");
    page_id = getArguments().getString("page_id");
    img_url = getArguments().getString("img_url");
    Glide.with(getActivity()).load(img_url).into(columns_iv);
    presenter.getColumnsNewsInfo(item_id, page_id);
  }

  @Override
  protected void initEvent() {
    columns_iv.setOnTouchListener(new android.view.View.OnTouchListener() {
      //屏幕信息
      ViewConfiguration configuration = android.view.ViewConfiguration
          .get(getActivity());
      // Paging touch slop: horizontal travel below this distance still counts as a tap.
      int mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
      int touchFlag = 0;

      float x = 0;
      float y = 0;

      @Override
      public boolean onTouch(android.view.View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // Each new press resets the gesture to a tap and records the start point that later
            // moves are measured against.
            touchFlag = 0;
            x = event.getX();
            y = event.getY();

            break;
          case MotionEvent.ACTION_MOVE:
            //这里根据手指按下和移动时的坐标轴位置来判断是否为点击事件
            float abs = Math.abs(event.getX() - x);
            // A move keeps the tap only if horizontal travel is under the slop and at least as
            // large as vertical travel; for example, 5 px across and 20 px down marks a drag. A
            // later small move can set the flag back to tap.
            float abs1 = Math.abs(event.getY() - y);
            if (abs < mTouchSlop && abs >= abs1) {
              touchFlag = 0;
            } else {
              touchFlag = -1;
            }

            break;
          case MotionEvent.ACTION_UP:
            //没有文章热区数据时不响应点击
            if (!can_click) {
              // article_list is filled only when can_click is true, so this check also keeps the
              // hit test away from a null list.
              return false;
            }
            if (touchFlag == 0) {
              // The drawable must be the Glide bitmap drawable, so the image has to have loaded
              // before a tap is handled; its bitmap gives the source pixel size.
              Bitmap bitmap = ((GlideBitmapDrawable) columns_iv.getDrawable()).getBitmap();
              // getRight and getBottom serve as the view's width and height in the fit calculation
              // below.
              int right = columns_iv.getRight();
              int bottom = columns_iv.getBottom();
              int b_w = bitmap.getWidth();
              int b_h = bitmap.getHeight();

              // Both ratios are width over height scaled by 100 and truncated to integers; for
              // example, a 1080x1920 view gives 56 and a 1620x2350 bitmap gives 68.
              int view_ratio = (right * 100) / bottom;
              int bitmap_ratio = (b_w * 100) / b_h;

              float offset = 0;
              boolean H_V = false;
              //说明是左右有缝隙
              if (view_ratio > bitmap_ratio) {
                Log.e("xianshi", "左右有缝隙" + view_ratio + "---" + bitmap_ratio);
                // Height-bound case: the shown width is the view height scaled by the bitmap's
                // shape, offset is half the leftover width on each side, and H_V marks the offset
                // as horizontal.
                right = (b_w * bottom) / b_h;
                offset = (columns_iv.getRight() - right) / 2;
                H_V = true;
              } else {
                Log.e("xianshi", "上下有缝隙" + view_ratio + "---" + bitmap_ratio);
                // Width-bound case: continuing the example, a width of 1080 gives a shown height
                // of 2350*1080/1620 = 1566 and an offset of (1920 - 1566) / 2 = 177, applied
                // vertically.
                bottom = (b_h * right) / b_w;
                offset = (columns_iv.getBottom() - bottom) / 2;
                H_V = false;
              }
              Log.e("view", "right=" + right);
              Log.e("view", "bottom=" + bottom);

              Log.e("view", "x=" + x);
              Log.e("view", "y=" + y);

              Log.e("chuanzhi", "mlistsize=" + article_list.size());

              // x and y are the press-down point, not the release point. An all-zero origin and
              // size means no zone was hit or zone data was missing, so nothing happens; otherwise
              // info[4] indexes the hit article.
              int[] info = getShowViewInfo(x, y, right, bottom, offset, H_V);
              // info[0],info[1],shownum_w,shownum_h;
              if (info[0] == 0 && info[1] == 0 && info[2] == 0 && info[3] == 0) {

              } else {

                Log.e("chuanzhi", "mlistsizeposition=" + info[4]);

                Log.e("chuanzhi", "mlistsize=" + info[0] + "," + info[1] + ","
                    + info[2] + "," + info[3]);
                // The highlight takes the zone's size and sits at its top-left through margins, in
                // the same view coordinates as the touch.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    info[2], info[3]);
                layoutParams.setMargins(info[0], info[1], 0, 0);
                show_view.setLayoutParams(layoutParams);

                show_view.setVisibility(View.VISIBLE);
                // Hides the highlight again after 500 ms.
                show_view.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    show_view.setVisibility(View.GONE);
                  }
                }, 500);

                // Opening the article needs a non-empty current user ID and a logged-in state, and
                // then either newspaper permission or a passing probation check; the two fallbacks
                // show the shared dialog with argument 2 or 1.
                if (!(TextUtils.isEmpty(PersonUtil.getCurrentUserId())) && PersonUtil.hasLogin()) {
                  if (PersonUtil.hasNewspaperPermission() || PersonUtil
                      .checkProbationPeriodOrNot()) {
                    startActivity(new Intent(getActivity(), NewspaperArticleReadActivity.class)
                        .putExtra("NewspaperArticleListBean", article_list.get(info[4])));
                  } else {
                    ViewUtil.showCommonDialog(getActivity(), getActivity()
                        .getSupportFragmentManager(), 2);
                  }
                } else {
                  ViewUtil.showCommonDialog(getActivity(), getActivity()
                      .getSupportFragmentManager(), 1);
                }
              }

            }
            break;
        }
        // Always returns false, which leaves the event unconsumed.
        return false;
      }
    });
  }

  /**
   * Finds the article zone that contains the point and returns its view-space left, top, width,
   * height and list index. Zone corners are stored as "x,y" strings in a 1620 by 2350 reference
   * space, which w and h scale to the shown image size; offset shifts along x when H_V is true and
   * along y otherwise.
   */
  private int[] getShowViewInfo(float x, float y, int right, int bottom, float offset,
      boolean H_V) {
    //找到外围的点
    float max_r = 0;
    float max_b = 0;
    float min_l = 100;
    float min_t = 100;

    // This first pass returns all zeros as soon as any article lacks a left-top point, so one
    // article without zone data disables hits for the whole page.
    for (int i = 0; i < article_list.size(); i++) {
      NewspaperArticleListBean bean = article_list.get(i);
      String point_left_top = bean.getPoint_left_top();
      String point_right_bottom = bean.getPoint_right_bottom();
      if (point_left_top == null || point_left_top.length() == 0) {
        return new int[]{0, 0, 0, 0, 0};
      }

      // A string without a comma, or a part that is not a number, makes the indexing or parseFloat
      // throw.
      String[] pointeleft = point_left_top.split(",");
      String[] pointright = point_right_bottom.split(",");

      float left = Float.parseFloat(pointeleft[0]);
      float top = Float.parseFloat(pointeleft[1]);
      float right_a = Float.parseFloat(pointright[0]);
      float bottom_a = Float.parseFloat(pointright[1]);
      if (min_l > left) {
        min_l = left;
      }
      if (min_t > top) {
        min_t = top;
      }
      if (max_r < right_a) {
        max_r = right_a;
      }
      if (max_b < bottom_a) {
        max_b = bottom_a;
      }
    }

    //屏幕变比例
    float w = (float) right / (float) (1620);
    // Scale factors from reference space to shown pixels; with a shown image of 1080 by 1566, w is
    // 1080/1620 ≈ 0.667 and h is 1566/2350 ≈ 0.666.
    float h = (float) bottom / (float) (2350);
    int showViewLeft = 0;
    int showViewTop = 0;
    int shownum_w = 0;
    int shownum_h = 0;
    // position stays 0 on a miss; the caller tells a miss apart by the zero origin and size, not
    // by this index.
    int position = 0;

    // Each matching zone overwrites the previous result, so where zones overlap, the last one in
    // list order wins.
    for (int i = 0; i < article_list.size(); i++) {
      NewspaperArticleListBean bean = article_list.get(i);
      String point_left_top = bean.getPoint_left_top();
      String point_right_bottom = bean.getPoint_right_bottom();

      String[] pointeleft = point_left_top.split(",");
      String[] pointright = point_right_bottom.split(",");

      float left = Float.parseFloat(pointeleft[0]);
      float top = Float.parseFloat(pointeleft[1]);
      float right_a = Float.parseFloat(pointright[0]);
      float bottom_a = Float.parseFloat(pointright[1]);

      if (H_V) {
        // Side-margin case: with offset 30 and w 0.5, a zone from x 100 to 300 spans 80 to 180 on
        // screen, while y is compared unshifted.
        if (((left * w + offset) < x) && (x < (right_a * w) + offset)) {
          if ((y > (top * h)) && (y < (bottom_a * h))) {
            showViewLeft = (int) ((left * w) + offset);
            position = i;
            shownum_h = (int) ((bottom_a - top) * h);
            shownum_w = (int) ((right_a - left) * w);
            showViewTop = (int) (top * h);
          }
        }
      } else {
        // Top-and-bottom-margin case: x is compared unshifted and y is checked against the zone
        // shifted by offset; with h 0.666, offset 177 and a zone from y 300 to 600, the band runs
        // from about 377 to 577.
        if (((left * w) < x) && (x < (right_a * w))) {
          if ((y > ((top * h) + offset)) && (y < ((bottom_a * h) + offset))) {
            position = i;
            shownum_h = (int) ((bottom_a - top) * h);
            shownum_w = (int) ((right_a - left) * w);
            showViewTop = (int) ((top * h) + offset);
            showViewLeft = (int) (left * w);
          }
        }
      }
    }
    return new int[]{showViewLeft, showViewTop, shownum_w, shownum_h, position};
  }

  @Override
  public void showView(List<NewspaperArticleListBean> list) {
    Log.e("aaaaaaa", "aaaa" + can_click);
    // Replaces the list with a copy of the delivered one instead of keeping its reference; a null
    // or empty result leaves an empty list and turns tapping off.
    article_list = new ArrayList<>();
    if (list != null && list.size() > 0) {
      article_list.addAll(list);
      can_click = true;
    } else {
      can_click = false;
    }
    Log.e("aaaaaaa", article_list.size() + "aaaa" + can_click);
  }
}
