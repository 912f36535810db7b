/*
 * Fetches the home screen data in one request and turns it into three things: the ad list, a
 * day-of-month label, and one mixed list for the home adapter. Each entry of the mixed list is
 * tagged through setType. Articles get 1, then the listen column header 4, one listen entry 3, the
 * magazine column header 5, and magazines 2, added in that order. The day label comes from the
 * first article's publication date. When that date is missing or cannot be parsed, getDayData
 * supplies today's day instead.
 */
package com.cyrano.zgdlb.home.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.home.HomeResponse;
import com.cyrano.zgdlb.bean.home.info.ArticleListBean;
import com.cyrano.zgdlb.bean.home.info.ColumnInfoBean;
import com.cyrano.zgdlb.bean.home.info.ListenListBean;
import com.cyrano.zgdlb.bean.home.info.MagazineColumnBean;
import com.cyrano.zgdlb.bean.home.info.MagazineListBean;
import com.cyrano.zgdlb.home.contract.HomeFragmentContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class HomeFragmentPresenter implements HomeFragmentContract.Presenter {
    private final HomeFragmentContract.View view;
    private String time;


    public HomeFragmentPresenter(HomeFragmentContract.View mvView) {
        this.view = mvView;
    }

    @Override
    public void getHomeData() {
        Log.e("xiazai", "xiazai");
        ApiManager.getHomeService().getHomeResult(ParamsFactory.getHomeResult("1")).compose(new ThreadScheduler<HomeResponse>())
                .subscribe(new AdoreSubscriber<HomeResponse>() {
                    @Override
                    public void onNext(HomeResponse homeResponse) {
                        Log.e("xiazai", "xiazai2");
                        // Everything below runs only for status 100; other codes leave the ads,
                        // day label and list unchanged.
                        if (homeResponse.getResult().getStatus_info().getStatusCode() == 100) {
                            view.updateHomeAd(homeResponse.getResult().getApp_ad_list());
                            // Left as a raw List because it holds beans of several unrelated types
                            // that the adapter separates by their type code.
                            List homeBaseBeanList = new ArrayList<>();

                            List articleList = homeResponse.getResult().getArticle_list();
                            if (articleList != null && articleList.size() > 0) {
                                // Only the first article's date is used, on the assumption that it
                                // stands for the whole list.
                                String pubDate = ((ArticleListBean) articleList.get(0)).getPub_date();
                                if (!TextUtils.isEmpty(pubDate)) {
                                    // The pattern expects the Chinese year, month and day markers
                                    // between the numbers. The day is sent as String.valueOf of
                                    // the int, so a leading zero in the text does not appear in
                                    // the label.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                                    Date date = null;
                                    try {
                                        date = simpleDateFormat.parse(pubDate);
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        Log.d("getDate", "onNext: ----- 年：" + calendar.get(Calendar.YEAR) + " 月：" + (calendar.get(Calendar.MONTH) + 1) + " 日：" + calendar.get(Calendar.DAY_OF_MONTH));
                                        view.updateTime(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        // A date that does not match the pattern falls back to the
                                        // device's current day, the same as a missing date.
                                        getDayData();
                                    }
                                } else {
                                    getDayData();
                                }
                            } else {
                                getDayData();
                            }
                            ColumnInfoBean column_info = homeResponse.getResult().getListen_info().getColumn_info();
                            List<ListenListBean> listen_list = homeResponse.getResult().getListen_info().getListen_list();
                            MagazineColumnBean magazine_column = homeResponse.getResult().getMagazine_info().getMagazine_column();
                            List<MagazineListBean> magazine_list = homeResponse.getResult().getMagazine_info().getMagazine_list();

                            // A null article list adds no rows, but the headers and magazines
                            // below are still added.
                            if (articleList != null) {
                                for (int i = 0; i < articleList.size(); i++) {
                                    ((ArticleListBean) articleList.get(i)).setType(1);
                                    homeBaseBeanList.add(articleList.get(i));
                                }
                            }

                            // The listen column header is always added, even when no listen entry
                            // follows it.
                            column_info.setType(4);
                            homeBaseBeanList.add(column_info);

                            // One listen entry, if any, is picked at random on each load. nextInt needs a
                            // non-empty listen_list, since nextInt(0) throws.
                            if (!listen_list.isEmpty()) {
                                Random random = new Random();
                                int num = random.nextInt(listen_list.size());
                                ListenListBean listenListBean = listen_list.get(num);
                                listenListBean.setType(3);
                                homeBaseBeanList.add(listenListBean);
                            }

                            // The magazine header always comes right after the optional listen
                            // entry, and the magazines follow it in server order.
                            magazine_column.setType(5);
                            homeBaseBeanList.add(magazine_column);

                            for (int i = 0; i < magazine_list.size(); i++) {
                                MagazineListBean magazineListBean = magazine_list.get(i);
                                magazineListBean.setType(2);
                                homeBaseBeanList.add(magazineListBean);
                            }
                            view.updateAdpter(homeBaseBeanList);
                        }
                    }
                });
    }

    /**
     * Uses the device clock in the default time zone. For example, on the 7th of a month,
     * updateTime receives "7".
     */
    @Override
    public void getDayData() {
        Calendar calendar = Calendar.getInstance();
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        view.updateTime(dayOfMonth + "");

    }
}
