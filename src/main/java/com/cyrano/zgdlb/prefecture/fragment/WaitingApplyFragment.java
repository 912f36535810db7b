/*
 * Shows either an apply prompt or an applied notice for a discussion group, chosen from the
 * user_group_status argument. Both int arguments are parsed in onCreateView. Tapping the prompt
 * sends an apply request for group_id through a new WaitingApplyPresenter. Its success callback
 * posts to mhandler, which switches in the notice on the handler's thread, while failure only
 * shows a toast.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.prefecture.contract.WaitingApplyContract;
import com.cyrano.zgdlb.prefecture.presenter.WaitingApplyPresenter;

/**
 * 功能描述: 待申请状态fragment
 */

public class WaitingApplyFragment extends Fragment implements WaitingApplyContract.View {
    private View rootView;
    private RelativeLayout applycommun;
    private RelativeLayout applysuccess;
    private int user_group_status;
    private int group_id;
    private TextView applyclick;
    /**
     * Message code that mhandler maps to status 2.
     */
    private final int APPLY_SUCCESS=0X1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView=inflater.inflate(R.layout.fragment_waiting_apply,container,false);
        initView(rootView);
        initEven();

        return rootView;
    }

    private void initView(View rootView) {
        // Both arguments are stored as strings; a missing or non-numeric value makes parseInt
        // throw, and the view is not created.
        user_group_status=Integer.parseInt(getArguments().getString("user_group_status"));
        group_id=Integer.parseInt(getArguments().getString("group_id"));
        applycommun=(RelativeLayout)rootView.findViewById(R.id.applycommun);
        applysuccess=(RelativeLayout)rootView.findViewById(R.id.applysuccess);
        applyclick=(TextView)rootView.findViewById(R.id.tx_apply_2);
        judgeUI(user_group_status);
    }

    private void initEven() {
        //字体下划线
        applyclick.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        applycommun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
    }

    /**
     * 申请加入讨论组
     */
    private void apply() {
        new WaitingApplyPresenter(this).setWaitingApplyRequest(group_id);
    }

    /**
     * 根据申请状态更新界面
     */
    private void judgeUI(int status) {
        // Status 0 shows the prompt and hides the notice, and 2 does the reverse. Any other value
        // leaves both views as the layout set them; the default label placed between the cases
        // does not change this.
        switch (status){
            case 0:
                applycommun.setVisibility(View.VISIBLE);
                applysuccess.setVisibility(View.GONE);
                break;
            default:
                break;
            case 2:applycommun.setVisibility(View.GONE);
                applysuccess.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * 申请加入讨论组成功
     */
    @Override
    public void getWaitingApplySuccess() {
        // Posts a message instead of touching views directly, so the switch to status 2 runs on
        // mhandler's looper whichever thread delivers the callback.
        mhandler.sendEmptyMessage(APPLY_SUCCESS);
    }

    /**
     * 申请加入讨论组失败
     */
    @Override
    public void getWaitingApplyFail() {
        Toast.makeText(getActivity(),"申请加入讨论组失败",Toast.LENGTH_SHORT).show();
    }

    /**
     * handler用于消息队列
     */
    private Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==APPLY_SUCCESS){
                   judgeUI(2);
            }
        }
    };
}
