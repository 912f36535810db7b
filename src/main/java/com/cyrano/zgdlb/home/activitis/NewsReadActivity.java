package com.cyrano.zgdlb.home.activitis;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.PageListInfoBeanDao;
import com.cyrano.zgdlb.home.adapters.ColumnsReadPagerAdapter;
import com.cyrano.zgdlb.home.contract.NewsReadActivityContract;
import com.cyrano.zgdlb.home.fragment.NewsFragment;
import com.cyrano.zgdlb.home.presenter.NewsReadActivityPresenter;
import com.cyrano.zgdlb.home.service.NewspaperDownloadService;
import com.cyrano.zgdlb.utils.NewPermissionUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

//报纸阅读
public class NewsReadActivity extends BaseActivity implements NewsReadActivityContract.View, View.OnClickListener {
    private NewsReadActivityPresenter presenter;
    @BindView(R.id.indictor_news_read)
    TabPageIndicator tabPageIndicator;
    @BindView(R.id.vp_news_read)
    ViewPager vp;
    private List<PageListInfoBean> mdata;
    @BindView(R.id.news_all)
    ImageView news_all;
    private ArrayList<String> titles;
    private List<Fragment> fragments;
    @BindView(R.id.title_read)
    TextView title_read;
    @BindView(R.id.back)
    ImageView back;
    /**
     * REQUEST_CODE and RESULT_CODE are both 100. onActivityResult only moves the pager when both
     * match, so ColumnsMoreActivity must reply with result code 100.
     */
    private static final int REQUEST_CODE = 100;
    private static final int RESULT_CODE = 100;
    ColumnsReadPagerAdapter adapter;
    @BindView(R.id.download)
    CheckBox download;
    /**
     * Id of the issue being read. It is null when opened without an "item_id" extra;
     * updateNewsInfo then fills it from the first page. Both the download button and the receiver
     * rely on it.
     */
    private String item_id;
    private boolean use_cache = false;
    private boolean has_download = false;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * The download broadcasts carry no issue id. Each branch re-checks the database for this
     * item_id, so a broadcast about another issue changes nothing here unless the stored state for
     * this issue matches.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "NEWSPAPER_DOWNLOAD_SUCCESS":
                    if (GreenDaoManager.getInstance().hasNewspaperDownloaded(item_id)) {
                        has_download = true;
                        download.setChecked(true);
                        progressBar.setVisibility(View.GONE);
                        download.setVisibility(View.VISIBLE);
                        Toast.makeText(NewsReadActivity.this, "下载成功，可到书架查看", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "NEWSPAPER_DOWNLOAD_FAILED":
                    // This resets the button only if this issue is still not stored. A failure for
                    // another issue leaves a finished download marked as downloaded.
                    if (!GreenDaoManager.getInstance().hasNewspaperDownloaded(item_id)) {
                        Toast.makeText(NewsReadActivity.this, "下载失败！", Toast.LENGTH_SHORT).show();
                        has_download = false;
                        download.setChecked(false);
                        progressBar.setVisibility(View.GONE);
                        download.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_read);
        ButterKnife.bind(this);
        initView();
        initEvent();
        // This receiver is unregistered in onDestroy; keep the two calls paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NEWSPAPER_DOWNLOAD_SUCCESS");
        intentFilter.addAction("NEWSPAPER_DOWNLOAD_FAILED");
        registerReceiver(receiver, intentFilter);
    }

    private void initView() {
        presenter = new NewsReadActivityPresenter(this);
        mdata = new ArrayList<>();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        item_id = getIntent().getStringExtra("item_id");
        use_cache = getIntent().getBooleanExtra("use_cache", false);
        // With use_cache, pages come straight from the local PageListInfoBeanDao and the view
        // fills in at once. Otherwise the presenter loads them and calls updateNewsInfo later.
        if (use_cache) {
            mdata = GreenDaoManager.getInstance().getSession().getPageListInfoBeanDao().queryBuilder().where(PageListInfoBeanDao.Properties.Item_id.eq(item_id)).list();
            updateNewsInfo(mdata);
        } else {
            if (item_id == null)
                presenter.getNewsNewInfo();
            else
                presenter.getNewsInfo(item_id);
        }

    }

    private void initEvent() {
        news_all.setOnClickListener(this);
        back.setOnClickListener(this);
        download.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            // The default 0 selects the synthetic "全部" tab. Positions line up with titles, which
            // also starts with "全部", so an index from ColumnsMoreActivity maps straight onto the
            // pager.
            int position = data.getIntExtra("position", 0);
            vp.setCurrentItem(position, true);
        }
    }

    /**
     * This styles the indicator after setViewPager has given it its tabs.
     */
    private void setIndicator() {
        tabPageIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
        tabPageIndicator.setDividerColor(Color.parseColor("#00000000"));
        tabPageIndicator.setDividerPadding(10);
        tabPageIndicator.setIndicatorColor(Color.parseColor("#0000ff"));
        tabPageIndicator.setTextColorSelected(Color.parseColor("#212121"));
        tabPageIndicator.setTextColor(Color.parseColor("#666666"));
        tabPageIndicator.setPadding(0, 40, 0, 40);

    }

    @Override
    public void updateNewsInfo(List<PageListInfoBean> mdata) {
        this.mdata = mdata;
        // The list must be non-empty; get(0) throws on an empty result. item_id must be set before
        // getImgs, because the "全部" entry and every fragment's father_item_id use it.
        item_id = mdata.get(0).getItem_id();
        getImgs();
        has_download = GreenDaoManager.getInstance().hasNewspaperDownloaded(item_id);
        Log.e("download", "cccc" + has_download);
        download.setChecked(has_download);
    }

    /**
     * This adds a synthetic "全部" page (page_number "0", the issue's own id) at index 0 of the list
     * passed in. Tab and fragment index i therefore match mdata index i; for example, two server
     * pages give three tabs.
     */
    private void getImgs() {
        titles.clear();
        fragments.clear();
        PageListInfoBean pageListInfoBean = new PageListInfoBean();
        pageListInfoBean.setPage_name("全部");
        pageListInfoBean.setItem_id(item_id);
        pageListInfoBean.setPage_number("0");
        mdata.add(0, pageListInfoBean);
        if (mdata != null && mdata.size() != 0) {

            for (int i = 0; i < mdata.size(); i++) {
                String string = mdata.get(i).getPage_name();
                String name = new String(string);
                titles.add(name);
                NewsFragment newsFragment = new NewsFragment();
                Bundle bundle = new Bundle();
                // father_item_id is the same issue id for every fragment; item_id and page_id vary
                // per page.
                bundle.putString("father_item_id", item_id);
                bundle.putString("item_id", mdata.get(i).getItem_id());
                bundle.putString("page_id", mdata.get(i).getPage_id());
                bundle.putString("img_url", mdata.get(i).getCover_img());
                bundle.putString("page_number", mdata.get(i).getPage_number());
                bundle.putBoolean("use_cache", use_cache);
                Log.e("ccccc", "cccccccpagenumber" + mdata.get(i).getPage_number());
                newsFragment.setArguments(bundle);
                fragments.add(newsFragment);
            }
            // A new adapter replaces any previous one, so titles and fragments are rebuilt from
            // scratch each time.
            adapter = new ColumnsReadPagerAdapter(getSupportFragmentManager(), fragments, titles);
            vp.setAdapter(adapter);
            tabPageIndicator.setViewPager(vp);
            setIndicator();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.news_all:
                Intent intent = new Intent(this, ColumnsMoreActivity.class);
                intent.putStringArrayListExtra("titles", titles);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.download:
                // Clicking a CheckBox toggles it by itself. Each branch resets the check so it
                // reflects only has_download, and only the success broadcast turns it on.
                if (has_download) {
                    download.setChecked(true);
                    progressBar.setVisibility(View.GONE);
                    download.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "请勿重复下载", Toast.LENGTH_SHORT).show();
                } else {
                    download.setChecked(false);
                    // The checks run in this order: connectivity, then the mobile-data setting,
                    // then login, then download permission. The first one that fails stops the
                    // download.
                    if (!NetworkUtils.isConnected()) {
                        Toast.makeText(this, "网络异常，请检查", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    SettingsSharedPreferences settingsSharedPreferences = new SettingsSharedPreferences(this);
                    // Off Wi-Fi, a download needs the user's 2G/3G/4G setting to be enabled.
                    if (!settingsSharedPreferences.get2G_3G_4G() && !NetworkUtils.isWifiConnected()) {
                        ViewUtil.showCommonDialog(this,
                                getSupportFragmentManager(),
                                4);
                        return;
                    }
                    if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
                        ViewUtil.showCommonDialog(this,
                                getSupportFragmentManager(),
                                1);
                        return;
                    }
                    if (!NewPermissionUtils.hasCurrentSelfResourceDownloadPermission(0)) {
                        ViewUtil.showCommonDialog(this,
                                getSupportFragmentManager(),
                                2);
                        return;
                    }
                    // The progress bar replaces the button until a download broadcast swaps them
                    // back.
                    progressBar.setVisibility(View.VISIBLE);
                    download.setVisibility(View.INVISIBLE);
                    // The service gets this id under the key "newspaper_id".
                    startService(new Intent(this, NewspaperDownloadService.class).putExtra("newspaper_id", item_id));

                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
