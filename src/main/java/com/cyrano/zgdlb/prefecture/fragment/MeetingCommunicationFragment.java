/*
 * Shows a meeting's group chat. A pull-to-refresh list is filled page by page through
 * MeetingCommunicationPresenter, and live messages arrive from a GetMessageSocket through the
 * fragment's Handler. onViewCreated binds the views first, then opens the socket for the group id
 * in the arguments, then loads page one; onDestroyView closes that socket before the views are
 * unbound. Outgoing text is sent over the same socket as a pipe-separated line and added to the
 * list at once, while incoming lines are split on pipes and turned into GroupMessageListItem rows.
 * The adapter, page counter and group id are shared by the loading, sending and receiving paths.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.common.OnEditChangedListener;
import com.cyrano.zgdlb.prefecture.adapter.CommunicationAdapter;
import com.cyrano.zgdlb.prefecture.contract.MeetingCommunicationContract;
import com.cyrano.zgdlb.prefecture.mvc.GetMessageSocket;
import com.cyrano.zgdlb.prefecture.mvc.GroupMessageListItem;
import com.cyrano.zgdlb.prefecture.mvc.Utils;
import com.cyrano.zgdlb.prefecture.presenter.MeetingCommunicationPresenter;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.io.IOException;
import java.util.List;

/**
 * 功能描述: 会议沟通
 */
public class MeetingCommunicationFragment extends Fragment implements MeetingCommunicationContract.View, SwipeRefreshLayout.OnRefreshListener {
final private int StopFresh = 1385;
    @BindView(R.id.meeting_report_title)
    TextView meetingReportTitleTv;
    @BindView(R.id.et_comtent)
    EditText et_comtent;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    private String comment_content;
    @BindView(R.id.can_content_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    private CommunicationAdapter mAdapter;
    /**
     * initView first sets group_id from the raw argument and initData then resets it;
     * onDestroyView parses it to close the socket, so it must hold an integer.
     */
    private String group_id,meetingName;
    /**
     * Page last reported by the presenter; a value above 1 makes updateMeetingList append rows
     * instead of replacing them.
     */
    private int mCurrentPage = 1;
    private PageInfo mPageInfo;
    private GetMessageSocket getSocket;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout params are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_meeting_communication,null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        mPageInfo = new PageInfo();
        mPageInfo.setTotalPageNum(1);
        // The socket reports back through handler. Integer.valueOf parses the group_id argument,
        // so a missing or non-numeric id throws here before any data is requested.
        getSocket = new GetMessageSocket(handler,true);
        getSocket.connect(Integer.valueOf(getArguments().getString("group_id")));
        initData();
    }

    /**
     * Only group_id is put into the arguments, so a fragment made here reads null for meeting_name
     * in initView.
     */
    public static MeetingCommunicationFragment getInstance(String group_id){
        MeetingCommunicationFragment fragment = new MeetingCommunicationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id",group_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        // String.valueOf turns a missing argument into the text "null"; initData overwrites the
        // value with getString right after.
        group_id = String.valueOf(getArguments().get("group_id"));
        meetingName = getArguments().getString("meeting_name");
        // The adapter starts with no rows, and the empty layout set below is its view for that
        // state.
        mAdapter = new CommunicationAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_meeting_communication_empty);
        meetingReportTitleTv.setText(meetingName);
        et_comtent.addTextChangedListener(new OnEditChangedListener() {
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1,
                int i2) {
                // Stores the trimmed text in the comment_content field on every edit and enables
                // the send button only while that text is non-empty, so whitespace-only input does
                // not enable sending.
                comment_content = et_comtent.getText().toString().trim();
                if (comment_content.length() > 0) {
                    btn_submit.setSelected(true);
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setSelected(false);
                    btn_submit.setEnabled(false);
                }

            }
        });
        //设置刷新监听
        refreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        // Requests page 1. When the presenter reports page 1 back, updateMeetingList replaces the
        // rows instead of appending, which is how a pull-to-refresh resets the list.
        mCurrentPage = 1;
        group_id = getArguments().getString("group_id");
        new MeetingCommunicationPresenter(this).getGroupMeetingList(group_id, mCurrentPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The socket is closed before the views are unbound, and group_id is parsed again here, so
        // it must still be numeric.
        getSocket.Close(Integer.valueOf(group_id));
        unbinder.unbind();
    }

    @Override public void updateMeetingList(List<GroupMessageListItem> messageListItemList,
        PageInfo pageInfo) {
        // Example: a reported page of 2 appends the new rows below the existing ones, while page 1
        // or 0 replaces the whole list.
        mCurrentPage = pageInfo.getCurrentPageNum();
        if (mCurrentPage > 1){
                mAdapter.addData(messageListItemList);
            }else {
                mAdapter.setNewData(messageListItemList);
            }
        // The spinner is also stopped by showResponseToast, so either kind of reply ends a
        // pull-to-refresh.
        refreshLayout.setRefreshing(false);
    }

    @Override public void showResponseToast(String description) {
        refreshLayout.setRefreshing(false);
        Toast.makeText(getContext(),description,Toast.LENGTH_SHORT).show();
    }


    /**
     * 功能描述：添加一条聊天消息
     */
    private void addMessage(GroupMessageListItem message) {
        mAdapter.addData(message);
    }

    public void toShowMessage(String message){
        if (message == null) {
            return;
        }
        // Splits on a literal pipe, needs at least 8 fields and ignores fields 0 to 2. Example:
        // "a|b|c|1|hi|42|av|bob" gives type 1, content hi, user 42, avatar av and nickname bob.
        // String.split drops trailing empty fields, so a line ending in an empty nickname has
        // fewer than 8 parts and is discarded.
        String[] msgs = message.split("\\|");
        if (msgs.length < 8) {
            return;
        }
        GroupMessageListItem messageBean = new GroupMessageListItem();
        messageBean.setUserAvatar(msgs[6]);
        messageBean.setMessageContent(msgs[4]);
        messageBean.setNickName(msgs[7]);
        messageBean.setUserId(msgs[5]);
        messageBean.setMessageType(msgs[3]);
        addMessage(messageBean);
        // Scrolls to the last position so the newly added message comes into view.
        mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // This local copy shadows the comment_content field. The empty check uses the
                // local value, while the 200-character limit below reads the field the text
                // watcher wrote, which holds the same trimmed text after the last edit.
                String comment_content = et_comtent.getText().toString().trim();

                if (comment_content.length() <= 0) {
                    Toast.makeText(getActivity(), "不能发送空消息", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (this.comment_content.length() > 200) {
                    Toast.makeText(getActivity(), "对话不能超过200字", Toast.LENGTH_SHORT).show();
                    return;
                }if (!Utils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(),"请检查网络是否连接",Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The outgoing fields are joined with "|": a fixed leading code, the group id,
                    // the current user id, type 1 and the text.
                    getSocket.sendMessage("124|"+group_id+"|"+ PersonUtil.getCurrentUserId()+"|1|"+comment_content);
                    et_comtent.setText(null);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "发送失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The message is appended locally only when sendMessage did not throw.
                GroupMessageListItem messageBean = new GroupMessageListItem();
                messageBean.setMessageContent(comment_content);
                messageBean.setNickName(PersonUtil.memberInfo.getNickName());
                messageBean.setUserId(PersonUtil.getCurrentUserId());
                messageBean.setMessageType("1");
                addMessage(messageBean);
                mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                break;
        }

    }

    /**
     * Goes through initData, which also builds a new presenter for each refresh.
     */
    @Override public void onRefresh() {
        //下拉刷新时设置当前页码为首页码
        initData();
    }

    /**
     * Only what == GetMessageSocket.MESSAGE_RECEIVED is handled. The payload comes from the "data"
     * bundle key, and toShowMessage ignores null.
     */
    Handler handler = new Handler(){
        // Created with the no-argument constructor, so it runs on the looper of the thread that
        // builds the fragment, and toShowMessage changes the list from that thread.
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if (msg.what==GetMessageSocket.MESSAGE_RECEIVED){
                String data = msg.getData().getString("data");
                System.out.println(data);
                toShowMessage(data);
            }
        }
    };
}
