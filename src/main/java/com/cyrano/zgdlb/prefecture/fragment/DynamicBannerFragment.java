/*
 * Runs a Banner carousel that starts with one local drawable and is later refilled either with
 * topic images from setSpecialData or with ads requested through BannerPrefecturePresenter and
 * delivered to updateAdList. Each of these paths also sets the banner's click listener, so the
 * latest data decides both the pictures and where a tap goes. Banner positions match list indexes,
 * which is how a tap finds its topic or ad. Ad taps branch first on ad_type, inner or outer, then
 * on ad_category_type, and open a reading, magazine, web view or vote screen with the ad's URL or
 * id as an extra.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.DynamicAdResponse;
import com.cyrano.zgdlb.bean.read.info.Special;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.prefecture.contract.BannerPrefectureContract;
import com.cyrano.zgdlb.prefecture.presenter.BannerPrefecturePresenter;
import com.cyrano.zgdlb.read.activity.AdvertisingWebViewActivity;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.read.activity.MagazineSpecialActivity;
import com.cyrano.zgdlb.read.activity.VoteActivity;
import com.cyrano.zgdlb.utils.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取广告位数据
 * 分为两个广告，一个是站内广告，一个是站外广告
 */

public class DynamicBannerFragment extends Fragment implements BannerPrefectureContract.View {

    /**
     * Set in initView; setSpecialData and updateAdList use it, so they must not be called before
     * the view exists.
     */
    private Banner mBanner;
    /**
     * Created on the first refreshInApp call and reused afterwards.
     */
    private BannerPrefecturePresenter mPresenter;

    //没有专题图片时显示的默认图
    private String defaultUrl = "http://pic.cover.example/data/app/cover/def.png";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates here; the banner is set up in onViewCreated once the view exists.
        return inflater.inflate(R.layout.fargment_banner, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        mBanner = (Banner) view.findViewById(R.id.banner);
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);

        // A single bundled picture shows until topic or ad data arrives.
        List<Integer> lt = new ArrayList<Integer>();
        lt.add(R.drawable.banner);
        mBanner.setImages(lt).start();
    }

    /**
     * Asks the presenter for the ads of the given company; the presenter holds this fragment as
     * its view.
     */
    public void refreshInApp(int companyId) {
        if (mPresenter == null)
            mPresenter = new BannerPrefecturePresenter(this);
        mPresenter.geAd(companyId);
    }

    /**
     * Kept so the click listener can map a banner position to the topic at the same index.
     */
    private List<Special> mSpecials;
    public void setSpecialData(List<Special> specials){
        mSpecials = specials;
        // A null or empty topic list falls back to the default image with no click action.
        if(mSpecials!=null&&mSpecials.size()>0){
            List<String> images = new ArrayList<>();
            for (Special special : specials) {
                images.add(special.getSpecialImg());
            }
            if(images.size()>0){
                mBanner.setImages(images).start();
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Position indexes mSpecials because images were added one per topic in
                        // the same order.
                        startActivity(new Intent(getActivity(), MagazineSpecialActivity.class)
                                .putExtra("Special",(Serializable)mSpecials.get(position)));
                    }
                });
            }else{
                setDefaultSpecial();
            }
        }else {
            setDefaultSpecial();
        }
    }

    private void setDefaultSpecial() {
        // Removes any earlier listener, so tapping the default image does nothing.
        mBanner.setOnBannerListener(null);
        List<String> lt = new ArrayList<String>();
        lt.add(defaultUrl);
        mBanner.setImages(lt).start();
    }

    @Override
    public void updateAdList(List<DynamicAdResponse.ResultBean.AppAdListBean> appAdList) {
        //此处分离数据
        ArrayList<String> imageUrls = new ArrayList<>();
        // URL i is taken from ad i, so banner position i maps to the same ad in the click
        // listener.
        for (int i=0;i<appAdList.size();i++){
            imageUrls.add(i,appAdList.get(i).getAd_resource_path());
        }
        //设置点击事件,banner的position与集合的索引一致
        mBanner.setOnBannerListener(new BannerClickListener(getContext(), appAdList));
        //设置图片集合（使用原始数据）
        mBanner.setImages(imageUrls).start();
    }

    /**
     * Holds the ad list that was shown and opens a screen for the tapped ad; the inner context
     * starts the activities.
     */
    public class BannerClickListener implements OnBannerListener {
        private Context mContext;
        private List<DynamicAdResponse.ResultBean.AppAdListBean> mList;

        public BannerClickListener(Context context, List<DynamicAdResponse.ResultBean.AppAdListBean> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public void OnBannerClick(int position) {
            //根据位置点击事件
            DynamicAdResponse.ResultBean.AppAdListBean bean = mList.get(position);
            // Ad types other than "1" and "2" fall through the switch and nothing opens.
            String adType = bean.getAd_type();
            switch (adType) {
                //1：站内广告
                case "1":
                    System.out.println("站内广告");
                    doAppInnerAd(bean);
                    break;
                //2：站外广告
                case "2":
                    System.out.println("站外广告");
                    doAppOuterAd(bean);
                    break;
            }
        }

        /**
         * For outer ads, categories 8, 9 and 2 open the web view: 8 uses ad_url, and 9 and 2 use
         * ad_index_url. Category 10 opens the reading screen in style 1, and 0 opens voting. An
         * empty URL returns without opening anything, and other categories are ignored.
         */
        private void doAppOuterAd(DynamicAdResponse.ResultBean.AppAdListBean bean) {
            // Built up front but only started by the web-view categories.
            Intent intent = new Intent(mContext, AdvertisingWebViewActivity.class);
            String adCategoryType = bean.getAd_category_type();
            switch (adCategoryType) {
                case "8":
                    if (TextUtils.isEmpty(bean.getAd_url())) return;
                    intent.putExtra("ADVERTISING_URL", bean.getAd_url());
                    mContext.startActivity(intent);
                    break;
                case "9":
                    if (TextUtils.isEmpty(bean.getAd_index_url())) return;
                    intent.putExtra("ADVERTISING_URL", bean.getAd_index_url());
                    mContext.startActivity(intent);
                    break;
                case "10":
                    if (TextUtils.isEmpty(bean.getAd_index_url())) return;
                    // Unlike the other categories here, the index URL is passed as an article id
                    // to the reading screen, not to the web view.
                    mContext.startActivity(new Intent(mContext, PrefectureReadActivity.class)
                            .putExtra("select_if", 0)
                            .putExtra("style", 1)
                            .putExtra("articleId", bean.getAd_index_url()));
                    break;
                case "2":
                    if (TextUtils.isEmpty(bean.getAd_index_url())) return;
                    intent.putExtra("ADVERTISING_URL", bean.getAd_index_url());
                    mContext.startActivity(intent);
                    break;
                //0：投票
                case "0":
                    mContext.startActivity(new Intent(mContext, VoteActivity.class));
                    break;
                default:
                    break;
            }
        }

        /**
         * For inner ads, categories 8 and 10 open the reading screen, 8 in style 2 with ad_url and
         * 10 in style 1 with ad_index_url. Category 9 opens the magazine article, and 2 opens the
         * magazine directory with ad_index_url as itemId. An empty URL stops the tap.
         */
        private void doAppInnerAd(DynamicAdResponse.ResultBean.AppAdListBean bean) {
            String adCategoryType = bean.getAd_category_type();
            switch (adCategoryType) {
                case "8":
                    if (TextUtils.isEmpty(bean.getAd_url())) return;
                    mContext.startActivity(new Intent(mContext, PrefectureReadActivity.class)
                            .putExtra("select_if", 0)
                            .putExtra("style", 2)
                            .putExtra("articleId", bean.getAd_url()));
                    break;
                case "9":
                    if (TextUtils.isEmpty(bean.getAd_index_url())) return;
                    mContext.startActivity(new Intent(mContext, MagazineArticleReadActivity.class)
                            .putExtra("witch", 1)
                            .putExtra("articleId", bean.getAd_index_url()));
                    break;
                case "10":
                    if (TextUtils.isEmpty(bean.getAd_index_url())) return;
                    mContext.startActivity(new Intent(mContext, PrefectureReadActivity.class)
                            .putExtra("select_if", 0)
                            .putExtra("style", 1)
                            .putExtra("articleId", bean.getAd_index_url()));
                    break;
                //电子杂志的目录
                case "2":
                    if (TextUtils.isEmpty(bean.getAd_index_url())) return;
                    mContext.startActivity(new Intent(mContext, MagazineDirectoryActivity.class)
                            .putExtra("witch", 1)
                            .putExtra("itemId", bean.getAd_index_url()));
                    break;
                default:
                    break;
            }
        }

    }
}
