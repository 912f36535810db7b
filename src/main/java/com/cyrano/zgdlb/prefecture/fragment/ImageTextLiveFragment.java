/*
 * Shows a meeting's live text-and-image feed and keeps it current over a raw TCP socket. On view
 * creation it loads the meeting status and message history through a presenter, and it connects to
 * the host and port from ApiManager. Socket work runs on a pool of four threads. connect sends a
 * pipe-delimited Login frame and starts Client, which posts each chunk it reads to the main-thread
 * handler. The handler appends the chunk to allcontent, or removes matching messages when the
 * chunk ends in "7". The socket, stream, writer and the first and disconnected flags are shared
 * across threads. onDestroyView sends a Close frame that makes SendThread shut the connection, and
 * onDestroy stops the pool.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.bean.prefecture.ImageTextStatusResponse;
import com.cyrano.zgdlb.prefecture.adapter.ImageTextLiveAdapter;
import com.cyrano.zgdlb.prefecture.contract.ImageTextContract;
import com.cyrano.zgdlb.prefecture.mvc.Utils;
import com.cyrano.zgdlb.prefecture.presenter.ImageTextPresenter;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageTextLiveFragment extends Fragment implements PullToRefreshListener, ImageTextContract.View {

    public static final int LISTDOWN = 0x81;

    /**
     * Read from the arguments in initView, which onCreateView runs before connect, so the login
     * frame carries the real id.
     */
    private int meeting_id;
    private View rootView;
    private View headView;
    private TextView txt_meeting_status, txt_meeting_status1;
    private LinearLayout relayive_meeting_wait;
    private LinearLayout relayive_meeting_end;
    private LinearLayout wait_imagetext;
    private LinearLayout end_imagetext;
    private PullToRefreshRecyclerView pullToRefreshListView;

    /**
     * Next page the presenter result is treated as. A value of 1 means the next result replaces
     * the list; higher values append to it.
     */
    private int index = 1;
    private LinearLayout linear_status;
    private TextView txt_meeting_name, txt_meeting_name1, meetingEndTimeTv, meetingEndTimeTv1, meetingStartHintTv1, meetingStartHintTv;

    private ImageTextLiveAdapter adapter;
    /**
     * Holds live_message_total from the last presenter result, which is compared against index.
     */
    int total = 0;

    /**
     * Keeps the Client read loop alive. connect sets it to true, while close and the reader's
     * finally block set it to false.
     */
    private volatile boolean first = true;

    private Socket socket;
    /**
     * When true, the next SendThread closes the stream, writer and socket after writing its
     * message.
     */
    private volatile boolean disconnected;//断开连接

    private Writer writeToServer;
    /**
     * Shared by the connect task, the long-running Client reader and every SendThread, so each
     * outgoing frame is written off the caller's thread.
     */
    private ExecutorService executors = Executors.newFixedThreadPool(4);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The separate headView is later added to the list as its
        // header.
        rootView = inflater.inflate(R.layout.fragment_image_text_live, null);
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.imagetext_headview, null);
        // initView must run before connect because it sets meeting_id, the group id sent in the
        // login frame.
        initView();
        initEven();
        connect(meeting_id);
        return rootView;
    }

    private Gson gson;


    /**
     * Opens the connection on a pool thread so that network I/O stays off the main thread.
     */
    public void connect(final int group_id) {

        executors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //采用套接字进行连接
                    socket = new Socket(ApiManager.getSocketHost(), ApiManager.getSocketPort());
                    // A timeout of 0 means reads never time out, so in.read blocks until data
                    // arrives or the stream or socket is closed.
                    socket.setSoTimeout(0);
                    writeToServer = new OutputStreamWriter(socket.getOutputStream());
                    in = socket.getInputStream();
                    // Both flags are reset before the reader starts so that a connection opened
                    // after close() can read again.
                    first = true;
                    disconnected = false;
                    if (socket.isConnected()) {
                        // With command 124, group 5, user "u1" and role 8, the frame is
                        // "124|5|u1|8|Login".
                        String content = formatMessage(124,
                                group_id, PersonUtil.getCurrentUserId(), 8, "Login");
                        sendMessage(content);
                        // The reader is queued after the login frame. Both run on the pool, so
                        // neither is guaranteed to start first.
                        executors.execute(new Client());
                    }
                } catch (UnknownHostException e1) {
                    // On a failed connect, writeToServer stays null, and SendThread then skips the
                    // write.
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        });


    }

    private InputStream in;

    /**
     * Clearing first stops the reader from looping again. Setting disconnected makes the
     * SendThread that carries the Close frame close the connection afterwards, which also unblocks
     * a pending read.
     */
    public void close(int group_id) {
        first = false;
        disconnected = true;
        try {
            // For group 5 and user "u1" this produces "124|5|u1|9|Close".
            String content = formatMessage(124,
                    group_id, PersonUtil.getCurrentUserId(), 9, "Close");
            sendMessage(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the socket in chunks of up to 2048 bytes and decodes each chunk with the default
     * charset. Each chunk is forwarded as one message, so chunk boundaries are the only message
     * boundaries the handler sees.
     */
    public class Client implements Runnable {
        @Override
        public void run() {
            while (first) {
                byte[] data = new byte[2048];
                // builder is rebuilt after every chunk and is used only for logging.
                StringBuilder builder = new StringBuilder();
                try {
                    if (socket.isConnected() && !socket.isClosed()) {
                        int length;
                        while ((length = in.read(data, 0, data.length)) != -1) {
                            String socket = new String(data, 0, length);
                            builder.append(socket);
                            System.out.println("socket" + socket);
                            System.out.println("socketbuilder" + builder.toString());
                            // A what value of 0x1, with the text under "info", routes the chunk to
                            // the handler's message branch on the main thread.
                            Message msg = Message.obtain();
                            msg.what = 0x1;
                            Bundle bundle = new Bundle();
                            bundle.putString("info", socket);
                            msg.setData(bundle);
                            msg.obj = socket;
                            handler.sendMessage(msg);
                            builder = new StringBuilder();
                        }
                    }
                } catch (SocketTimeoutException e2) {
                } catch (Exception e1) {
                    e1.printStackTrace();
                } finally {
                    try {
                        if (in != null)
                            in.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    // the stream is closed now: reading again would only spin
                    first = false;
                }
            }
        }
    }

    /**
     * Builds frames as command|group|user|role|content, the layout that both connect and close
     * use.
     */
    public String formatMessage(int command, int group_id, String user_id, int role, String content) {
        return String.format(Locale.getDefault(), "%d|%d|%s|%d|%s", command, group_id, user_id, role, content);
    }

    /**
     * Backs the adapter. Each presenter result replaces this list, and socket messages then add to
     * it or filter it.
     */
    List<ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean> allcontent;

    /**
     * Created with the no-argument constructor on the thread that builds the fragment, so messages
     * are handled on that thread's looper. It handles what 9001 (toast), 1 (socket text) and 11
     * (end load-more).
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Toasts the "msg" string but ignores it when it is null or empty.
            if (msg.what == 9001) {
                String str = msg.getData().getString("msg");
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(ImageTextLiveFragment.this.getActivity(), str, Toast.LENGTH_SHORT).show();
                }
            } else if (msg.what == 1) {
                String s = msg.getData().getString("info");

                // A chunk whose last character is "7" is a delete command. For "abc|7", the text
                // compared is "abc", with the last two characters dropped.
                if(s.substring(s.length()-1).equals("7")){
                    // Builds a new list holding every entry whose content differs, so all
                    // duplicates of the deleted text are removed.
                    List<ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean>allcontentbean= new ArrayList<ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean>();
                    for(int i=0;i<allcontent.size();i++){

                        if(!allcontent.get(i).getMessage_content().equals(s.substring(0, s.length() - 2))){
                            allcontentbean.add(allcontent.get(i));
                        }
                    }
                    allcontent=allcontentbean;
                    adapter.setData(allcontent);
                }else {
                    ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean meetingLiveMessageListBean = new ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean();
                    // Text containing "#" is given message type "2"; anything else gets type "1".
                    if (s.indexOf("#") == -1) {
                        meetingLiveMessageListBean.setMessage_type("1");
                    } else {
                        meetingLiveMessageListBean.setMessage_type("2");
                    }

                    meetingLiveMessageListBean.setMessage_content(s);
                    // Appends to the list the adapter was last given, then pushes it back with
                    // setData so the new row is drawn.
                    allcontent.add(meetingLiveMessageListBean);
                    adapter.setData(allcontent);//更新数据
                }
                // Scrolls to the last adapter position after either branch so the latest change is
                // in view.
                pullToRefreshListView.scrollToPosition(pullToRefreshListView.getAdapter().getItemCount() - 1);

            } else if (msg.what == 11) {
                // Posted one second after onLoadMore so the loading footer is visible briefly
                // before it closes.
                pullToRefreshListView.setLoadMoreComplete();
            }
        }
    };

    /**
     * Only queues a SendThread; the write and any IOException happen later on a pool thread.
     */
    public void sendMessage(final String message) throws IOException {
        executors.execute(new SendThread(message));
    }

    @Override
    public void onRefresh() {
        // Resetting index to 1 makes the next presenter result replace the list instead of
        // appending to it.
        index = 1;
        initEven();
    }


    @Override
    public void onLoadMore() {
        // No further pages are fetched. The user gets an "all data" toast, and the footer closes
        // through handler message 11.
        Toast.makeText(getActivity(), "已经是全部数据", Toast.LENGTH_SHORT).show();
        handler.sendEmptyMessageDelayed(11, 1000);
    }

    @Override
    public void getImageTextInfo(List<ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean>
                                         meetingLiveMessageList, ImageTextStatusResponse.ResultBean.MeetingInfoBean
                                         meetingInfo, int live_message_total) {
        flag = 0;
        total = live_message_total;
        // allcontent now refers to the new list, so socket messages that arrive later are added to
        // this result.
        allcontent = meetingLiveMessageList;
        //处理头部内容
        judgeMeetingStatus(meetingInfo);

        //如果是第1页
        if (index == 1) {
            // Replaces the shown data, and index becomes 2. The refresh header closes one second
            // later.
            adapter.setData(meetingLiveMessageList);
            index++;
            pullToRefreshListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshListView.setRefreshComplete();
                }
            }, 1000);
        } else if (index > live_message_total) {//没有更多
            Toast.makeText(getActivity(), "已展示所有历史", Toast.LENGTH_SHORT).show();
        } else {//有更多
            adapter.addData(meetingLiveMessageList);
            index++;
            pullToRefreshListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshListView.setLoadMoreComplete();
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("xc", "onDestroyView");
        // Sends the Close frame while the pool still accepts work; onDestroy shuts the pool down
        // afterwards.
        close(meeting_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown refuses new tasks but lets queued ones, including the Close frame's SendThread,
        // run to completion.
        executors.shutdown();
    }

    private void initView() {
        // Requires the arguments to hold "meeting_id", because a missing bundle or key fails at
        // this cast.
        meeting_id = (int) getArguments().get("meeting_id");
        // Created before the adapter so that the adapter and allcontent start out sharing the same
        // list.
        allcontent = new ArrayList<>();
        linear_status = headView.findViewById(R.id.linear_status);
        txt_meeting_name = headView.findViewById(R.id.txt_meeting_name);
        // Views whose ids end in 1 come from rootView and mirror the header views from headView.
        // judgeMeetingStatus fills both sets.
        txt_meeting_name1 = rootView.findViewById(R.id.txt_meeting_name1);
        pullToRefreshListView = rootView.findViewById(R.id.image_text_live_list);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        pullToRefreshListView.setLayoutManager(linearLayoutManager);
        //设置适配器
        adapter = new ImageTextLiveAdapter(allcontent);
        pullToRefreshListView.setAdapter(adapter);
        //设置刷新方式
        pullToRefreshListView.displayLastRefreshTime(false);
        pullToRefreshListView.setPullRefreshEnabled(true);
        pullToRefreshListView.setLoadingMoreEnabled(true);
        pullToRefreshListView.setPullToRefreshListener(this);
        //会议正直播中
        txt_meeting_status = headView.findViewById(R.id.txt_meeting_status);
        txt_meeting_status1 = rootView.findViewById(R.id.txt_meeting_status1);
        //还没开始图文直播
        relayive_meeting_wait = headView.findViewById(R.id.relayive_meeting_wait);
        //已经结束图文直播
        relayive_meeting_end = headView.findViewById(R.id.relayive_meeting_end);

        wait_imagetext = rootView.findViewById(R.id.wait_imagetext);//还没开始图文直播
        end_imagetext = rootView.findViewById(R.id.end_imagetext);//已经结束图文直播

        // The header is added after setAdapter, so the status block scrolls with the messages.
        pullToRefreshListView.addHeaderView(headView);
        meetingEndTimeTv = headView.findViewById(R.id.layout_meeting_end_time);
        meetingEndTimeTv1 = rootView.findViewById(R.id.layout_meeting_end_time1);

        meetingStartHintTv = headView.findViewById(R.id.layout_meeting_wait_start_hint);
        meetingStartHintTv1 = rootView.findViewById(R.id.layout_meeting_wait_start_hint1);

    }


    /**
     * Always asks for page 1 of meeting_id. The result arrives in getImageTextInfo.
     */
    private void initEven() {
        ImageTextPresenter presenter = new ImageTextPresenter(this);
        presenter.getLiveStatus(meeting_id, 1);
    }

    //判断会议状态
    private void judgeMeetingStatus(ImageTextStatusResponse.ResultBean.MeetingInfoBean meetingInfo) {
        linear_status.setVisibility(View.VISIBLE);

        initMeetingStatus();//初始化会议状态

        // The begin time must contain a space. time[0] is used for the date, and the not-started
        // branch also uses time[1], so a value without a space fails.
        String[] time = meetingInfo.getMeeting_begin_time().split(" ");
        Log.i("xc", "会议时间：" + meetingInfo.getMeeting_begin_time());
        txt_meeting_name.setText(Utils.formateMonthAndDay(time[0]) + "·" + "当前正在进行项目");
        txt_meeting_name1.setText(Utils.formateMonthAndDay(time[0]) + "·" + "当前正在进行项目");
        // Type 0 hides the list and shows the wait panel. Type 1 shows the list, and type 2 shows
        // the end panel. Any other value leaves everything hidden after initMeetingStatus.
        switch (meetingInfo.getMeeting_type()) {
            case 0: //还未开始
                pullToRefreshListView.setVisibility(View.GONE);
                wait_imagetext.setVisibility(View.VISIBLE);
                meetingStartHintTv1.setText("将在" + Utils.formatSuggestTime(time[1]) + "后进行图文直播");
                txt_meeting_status1.setText("会议尚未开始");
                break;
            case 1:// 直播中
                pullToRefreshListView.setVisibility(View.VISIBLE);
                txt_meeting_status.setText("会议正直播中");

                break;
            case 2://已经结束
                pullToRefreshListView.setVisibility(View.GONE);
                end_imagetext.setVisibility(View.VISIBLE);
                meetingEndTimeTv1.setText(Utils.formatDateAndTime(meetingInfo.getMeeting_end_time()));
                txt_meeting_status1.setText("会议已经结束");
                break;
        }
    }

    //初始化会议状态
    private void initMeetingStatus() {
        // Hides every status view first so that the switch only has to reveal the one that
        // matches.
        relayive_meeting_wait.setVisibility(View.GONE);
        relayive_meeting_end.setVisibility(View.GONE);
        pullToRefreshListView.setVisibility(View.GONE);

        wait_imagetext.setVisibility(View.GONE);//还没开始图文直播
        end_imagetext.setVisibility(View.GONE);//已经结束图文直播

    }

    private int flag = 0;


    /**
     * Writes and flushes one frame. When disconnected is already set, it then closes the stream,
     * writer and socket, so a frame sent after close() is the last one to go out.
     */
    class SendThread implements Runnable {
        private String message;

        public SendThread(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            try {
                if (writeToServer != null) {
                    writeToServer.write(this.message);
                    writeToServer.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // The connection is torn down only after close(), and ordinary sends return
                    // here with the connection left open.
                    if (disconnected) {
                        if (in != null)
                            in.close();
                        if (writeToServer != null) {
                            writeToServer.flush();
                            writeToServer.close();
                        }
                        if (socket != null)
                            socket.close();
                    } else return;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
