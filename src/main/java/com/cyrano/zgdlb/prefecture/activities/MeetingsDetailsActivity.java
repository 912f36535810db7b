/*
 * Shows one meeting's details, taken entirely from intent extras, and passes them on to
 * MeetingsInformationActivity. initView copies the extras into fields. initData puts the text into
 * views and loads the cover image with Glide. The detail button builds the next intent from the
 * same fields. This class extends plain Activity rather than BaseActivity and makes no requests of
 * its own.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;

public class MeetingsDetailsActivity extends Activity {

    @BindView(R.id.meetings_details_img)
    ImageView meetingsDetailsImg;
    @BindView(R.id.meetings_name)
    TextView meetingsName;
    @BindView(R.id.meetings_time)
    TextView meetingsTime;
    @BindView(R.id.meetings_from)
    TextView meetingsFrom;
    @BindView(R.id.meetings_address)
    TextView meetingsAddress;

    String meeting_name;
    String meeting_time;
    String meeting_from;
    String meetings_address;
    String meetings_img;
    String meeting_id;
    /**
     * Stored as an int here but forwarded as a string in onBtnClick.
     */
    int meeting_status;
    int user_group_status;
    String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meetings_details);
        ButterKnife.bind(this);

        initView();
        initData();
        initEven();
    }

    private void initEven() {

    }

    private void initView() {
        meeting_name = getIntent().getStringExtra("meeting_name");
        meeting_time = getIntent().getStringExtra("meeting_time");
        meeting_from = getIntent().getStringExtra("meeting_from");
        meetings_address = getIntent().getStringExtra("meetings_address");
        meetings_img = getIntent().getStringExtra("meetings_img");
        meeting_id = getIntent().getStringExtra("meeting_id");
        // Bundle.getInt returns 0 when the key is absent, so a missing status reads as 0.
        meeting_status = getIntent().getExtras().getInt("meeting_status");
        user_group_status = getIntent().getExtras().getInt("user_group_status");
        group_id = getIntent().getStringExtra("group_id");
    }

    private void initData() {
        meetingsName.setText(meeting_name);
        meetingsTime.setText(meeting_time);
        meetingsFrom.setText(meeting_from);
        meetingsAddress.setText(meetings_address);
        // If the image is missing or fails to load, the default cover is shown instead.
        Glide.with(this)
                .load(meetings_img)
                .error(R.drawable.article_image_cover_default_big)
                .into(meetingsDetailsImg);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @OnClick(R.id.meetings_details_btn)
    public void onBtnClick() {

        Intent intent = new Intent(this, MeetingsInformationActivity.class);
        // Sent as a string because MeetingsInformationActivity reads it with getStringExtra; for
        // example, status 2 is sent as "2".
        intent.putExtra("meeting_status", meeting_status + "");
        intent.putExtra("meeting_name", meeting_name);
        intent.putExtra("meeting_id", meeting_id);
        intent.putExtra("meeting_time", meeting_time);
        intent.putExtra("meeting_from", meeting_from);
        intent.putExtra("meetings_address", meetings_address);
        intent.putExtra("meetings_img", meetings_img);
        // Stays an int to match the getInt read on the receiving side, which uses it to choose the
        // communication tab's page.
        intent.putExtra("user_group_status", user_group_status);
        intent.putExtra("group_id", group_id);
        startActivity(intent);
    }

}
