/*
 * Shows a meeting's four tabs (announcement, image-and-text live, communication and agenda) in a
 * ViewPager with a tab indicator. initView reads the meeting extras and builds the fragment list
 * in tab order, choosing the third page by user_group_status. initData sets the title and attaches
 * the adapter and the indicator. The adapter gives each fragment its arguments when the pager
 * requests that page, so the fragment list and the title array must keep the same length and
 * order.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.prefecture.fragment.ImageTextLiveFragment;
import com.cyrano.zgdlb.prefecture.fragment.MeetingAfficheFragment;
import com.cyrano.zgdlb.prefecture.fragment.MeetingAgendaFragment;
import com.cyrano.zgdlb.prefecture.fragment.MeetingCommunicationFragment;
import com.cyrano.zgdlb.prefecture.fragment.WaitingApplyFragment;

import java.util.ArrayList;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

public class MeetingsInformationActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.meetings_indicator)
    TabPageIndicator meetingsIndicator;
    @BindView(R.id.meetings_vp)
    ViewPager meetingsVp;
    /**
     * Tab titles in the same order as allFragment; the array length is the page count.
     */
    String[] new_title_names = {"会议公告", "图文直播", "会议交流", "会议日程"};
    /**
     * Fragments built once in initView; index i is the page shown under title i.
     */
    List<Fragment> allFragment = new ArrayList<>();
    /**
     * Held as a string because the sender puts it into the intent as one.
     */
    String meeting_status;
    String meeting_name;
    String meeting_id;
    int user_group_status;
    String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeings_information);
        ButterKnife.bind(this);

        initView();
        initData();
        initEven();
    }

    private void initEven() {

    }

    private void initView() {
        meeting_status = getIntent().getStringExtra("meeting_status");
        meeting_name = getIntent().getStringExtra("meeting_name");
        meeting_id = getIntent().getStringExtra("meeting_id");
        // Read with getInt because the sender puts it as an int; a missing extra gives 0, which
        // selects the waiting page below.
        user_group_status = getIntent().getExtras().getInt("user_group_status");
        group_id = getIntent().getStringExtra("group_id");

        // A limit of 4 keeps up to four pages alive on each side of the current one, so with four
        // tabs no page is destroyed while switching.
        meetingsVp.setOffscreenPageLimit(4);
        allFragment.add(new MeetingAfficheFragment());
        allFragment.add(new ImageTextLiveFragment());
        // 只有交流组成员（user_group_status 1）能进入会议交流，其他人先申请加入
        allFragment.add(user_group_status == 1 ? MeetingCommunicationFragment.getInstance(group_id) : new WaitingApplyFragment());
        allFragment.add(new MeetingAgendaFragment());
    }

    private void initData() {
        title.setText(meeting_name);
        // The adapter is attached only after initView has filled allFragment, because getItem
        // indexes into that list.
        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        meetingsVp.setAdapter(adapter);
        meetingsIndicator.setViewPager(meetingsVp);
        setIndicator();
        // All three page callbacks are empty.
        meetingsIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setIndicator() {
        meetingsIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        meetingsIndicator.setDividerColor(Color.parseColor("#00000000"));
        meetingsIndicator.setIndicatorColor(Color.parseColor("#0000ff"));
        //选中字体颜色
        meetingsIndicator.setTextColorSelected(Color.parseColor("#333333"));
        //字体颜色
        meetingsIndicator.setTextColor(Color.parseColor("#666666"));
        //设置字体上下padding值
        meetingsIndicator.setPadding(0, 40, 0, 40);
    }

    class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = null;
            switch (position) {
                // Every page needs meeting_id as an int; Integer.parseInt turns "12" into 12 and
                // throws NumberFormatException for null or non-numeric text.
                case 0:
                    bundle = new Bundle();
                    bundle.putInt("meeting_id", Integer.parseInt(meeting_id));
                    break;
                case 1:
                    bundle = new Bundle();
                    bundle.putInt("meeting_id", Integer.parseInt(meeting_id));
                    break;
                case 2:
                    bundle = new Bundle();
                    bundle.putInt("meeting_id", Integer.parseInt(meeting_id));
                    // The communication page also receives the name, the group id and the group
                    // status, with the status sent as a string, so 1 becomes "1".
                    bundle.putString("meeting_name",meeting_name);
                    bundle.putString("user_group_status",user_group_status+"");
                    bundle.putString("group_id",group_id);
                    break;
                case 3:
                    bundle = new Bundle();
                    bundle.putInt("meeting_id", Integer.parseInt(meeting_id));
                    break;
            }
            // Positions outside 0 to 3 would leave bundle null, but getCount limits positions to
            // the four titles.
            allFragment.get(position).setArguments(bundle);
            return allFragment.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index within the four titles.
            return new_title_names[position % new_title_names.length];
        }

        @Override
        public int getCount() {
            return new_title_names.length;
        }
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

}
