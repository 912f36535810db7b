/*
 * Robolectric tests of the meetings zone (tile 3): the list, a meeting's details page and its
 * tabbed page, where notices, agenda, a live feed and a group chat arrive partly over a socket
 * relay run by Backend. phone, send and receive let a test act as a second member on that relay
 * with raw '|'-separated frames. Several tests count a group's relay members before opening a
 * meeting and wait for one more, so they know the app's own connection is in before pushing to it.
 * Logout after each test keeps one test's member out of the next.
 */
package com.cyrano.zgdlb.prefecture;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.prefecture.activities.MeetingsActivity;
import com.cyrano.zgdlb.prefecture.activities.MeetingsDetailsActivity;
import com.cyrano.zgdlb.prefecture.activities.MeetingsInformationActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Job 4: the meetings list from the zone grid, a meeting's page and its four tabs (notices, live feed, group chat, agenda). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MeetingsTest {

    static MeetingsActivity meetings() {
        return PrefectureHelper.zone(3, MeetingsActivity.class);
    }

    /** A meeting's tabs, opened from its card in the list and the button of its page. */
    static MeetingsInformationActivity information(String meetingName) {
        // Each call builds a fresh MainActivity and goes from grid to list card, details page,
        // details button and tabbed page.
        MeetingsActivity list = meetings();
        click(row(waitForText(list, meetingName)));
        MeetingsDetailsActivity details = open(MeetingsDetailsActivity.class);
        click(details.findViewById(R.id.meetings_details_btn));
        return open(MeetingsInformationActivity.class);
    }

    /** A socket of the relay, logged in to the group as the member (another phone in the meeting). */
    static Socket phone(String group, String userId) throws Exception {
        // Connects to the relay port of the running backend on the local host.
        Socket socket = new Socket("127.0.0.1", Backend.start().socketPort());
        // A 5 second read timeout makes receive fail instead of hanging when no frame arrives.
        socket.setSoTimeout(5000);
        // The login frame is sent straight away; callers wait for the relay's member count to rise
        // before relying on it.
        send(socket, "124|" + group + "|" + userId + "|8|Login");
        return socket;
    }

    static void send(Socket socket, String frame) throws Exception {
        // Writes the frame bytes as they are, with no delimiter or length added, so each send is
        // one raw write.
        OutputStream out = socket.getOutputStream();
        out.write(frame.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    static String receive(Socket socket) throws Exception {
        byte[] buf = new byte[2048];
        InputStream in = socket.getInputStream();
        // One read of up to 2048 bytes: a frame split over reads comes back partial, and at end of
        // stream read returns -1, which makes the String constructor throw.
        return new String(buf, 0, in.read(buf), StandardCharsets.UTF_8);
    }

    @After
    public void logout() {
        PersonUtil.logout();
    }

    @Test
    public void aMeetingShowsItsNoticesLiveFeedAndAgendaAndAsksOutsidersToApply() {
        PersonUtil.logout();
        MeetingsActivity list = meetings();
        // Only the live meeting's card shows the status view; the other meeting's card keeps it
        // hidden.
        View live = row(waitForText(list, "全省职工代表大会"));
        assertTrue(live.findViewById(R.id.meetings_status).isShown());
        assertTrue(!row(waitForText(list, "劳模表彰会")).findViewById(R.id.meetings_status).isShown());

        click(live);
        MeetingsDetailsActivity details = open(MeetingsDetailsActivity.class);
        assertEquals("2026年01月01日", ((TextView) details.findViewById(R.id.meetings_time)).getText().toString());
        assertEquals("省总工会", ((TextView) details.findViewById(R.id.meetings_from)).getText().toString());
        // Counted before opening the tabs so that sockets left from earlier tests don't matter:
        // the wait below needs exactly one more.
        int phones = Backend.start().relay().members("1");
        click(details.findViewById(R.id.meetings_details_btn));
        MeetingsInformationActivity meeting = open(MeetingsInformationActivity.class);
        assertEquals("全省职工代表大会", ((TextView) meeting.findViewById(R.id.title)).getText().toString());

        waitForText(meeting, "请代表提前半小时入场。");
        waitForText(meeting, "工作报告");
        waitForText(meeting, "会议正直播中");
        waitForText(meeting, "大会开幕，全体起立奏唱国歌。");
        waitForText(meeting, "主席台就座");
        waitUntil(() -> Backend.start().relay().members("1") == phones + 1);
        // Pushed only once the app's socket counts among group 1's members, so the app is
        // connected when the message goes out.
        Backend.start().relay().pushLive("1", "1 代表们审议工作报告");
        RecyclerView feed = meeting.findViewById(R.id.image_text_live_list);
        // The feed is scrolled to its last row on every poll, because text() finds only rows that
        // are laid out.
        waitUntil(() -> {
            PrefectureHelper.scrollDown(feed);
            return text(feed, "代表们审议工作报告") != null;
        });

        // Logged out, the chat tab shows the non-member notice and none of the group's messages.
        waitForText(meeting, "您还不是本会议交流组的成员");
        assertNull(text(meeting.getWindow().getDecorView(), "大家好！"));
    }

    @Test
    public void aLiveMessageEndingInAHashShowsItsText() {
        PersonUtil.logout();
        int phones = Backend.start().relay().members("1");
        MeetingsInformationActivity meeting = information("全省职工代表大会");
        waitForText(meeting, "大会开幕，全体起立奏唱国歌。");
        waitUntil(() -> Backend.start().relay().members("1") == phones + 1);
        // The text ends in '#'; the wait passes once the feed shows the words before it.
        Backend.start().relay().pushLive("1", "1 大会闭幕#");
        RecyclerView feed = meeting.findViewById(R.id.image_text_live_list);
        waitUntil(() -> {
            PrefectureHelper.scrollDown(feed);
            return text(feed, "大会闭幕") != null;
        });
    }

    @Test
    public void aMemberChatsWithTheGroup() throws Exception {
        PrefectureHelper.newMember("19011", "小赵");
        JsonObject joined = new JsonObject();
        // A group_members row puts the new member in group 101, the chat group this meeting's page
        // waits on below.
        joined.addProperty("group_id", "101");
        joined.addProperty("user_id", "19011");
        Backend.store().add("group_members", joined);
        login("19011");
        int phones = Backend.start().relay().members("101");
        MeetingsInformationActivity meeting = information("全省职工代表大会");
        waitForText(meeting, "大家好！");
        waitUntil(() -> Backend.start().relay().members("101") == phones + 1);
        Socket other = phone("101", "10002");
        // Both phones must be joined before the app sends, so that its frame reaches the other
        // socket.
        waitUntil(() -> Backend.start().relay().members("101") == phones + 2);

        EditText input = meeting.findViewById(R.id.et_comtent);
        input.setText("下午几点开始？");
        click(meeting.findViewById(R.id.btn_submit));
        assertEquals("", input.getText().toString());
        waitForText(meeting, "下午几点开始？");
        String frame = receive(other);
        // The relayed frame must carry the text and the sender id and end with the sender's
        // nickname; the frame is the failure message.
        assertTrue(frame, frame.contains("|1|下午几点开始？|19011|") && frame.endsWith("|小赵"));
        JsonObject stored = Backend.store().where("group_messages", "user_id", "19011").get(0);
        assertEquals("下午几点开始？", stored.get("message_content").getAsString());

        // The other phone sends as user 10002; the row holding the reply must also show that
        // user's nickname.
        send(other, "124|101|10002|1|两点半");
        TextView reply = waitForText(meeting, "两点半");
        assertNotNull(text(row(reply), "老张"));
        other.close();
    }

    @Test
    public void applyingToJoinIsKeptForTheMemberAndNeedsLogin() {
        PersonUtil.logout();
        MeetingsInformationActivity meeting = information("劳模表彰会");
        waitForText(meeting, "申请加入讨论组");
        // Logged out, applying only shows a failure toast and stores nothing.
        click(meeting.findViewById(R.id.applycommun));
        waitUntil(() -> "申请加入讨论组失败".equals(ShadowToast.getTextOfLatestToast()));

        PrefectureHelper.newMember("19012", "小钱");
        login("19012");
        meeting = information("劳模表彰会");
        waitForText(meeting, "申请加入讨论组");
        click(meeting.findViewById(R.id.applycommun));
        waitForText(meeting, "申请已提交，请等待审核");
        assertEquals(1, Backend.store().where("group_applications", "user_id", "19012").size());
        assertEquals("102", Backend.store().where("group_applications", "user_id", "19012").get(0).get("group_id").getAsString());

        // Reopening shows the pending notice instead of the non-member one, so the state comes
        // from the stored application, not from the screen just left.
        meeting = information("劳模表彰会");
        waitForText(meeting, "申请已提交，请等待审核");
        assertNull(text(meeting.getWindow().getDecorView(), "您还不是本会议交流组的成员"));
    }

    @Test
    public void pullingTheMeetingsListRefreshesItAndTheSpinnerStops() {
        PersonUtil.logout();
        MeetingsActivity list = meetings();
        waitForText(list, "全省职工代表大会");
        PrefectureHelper.pull(list.findViewById(R.id.meetings_rv));
        // The refresh header's text must disappear, which shows the spinner stopped; the list then
        // still shows its meeting.
        waitUntil(() -> text(list.getWindow().getDecorView(), "正在刷新") == null);
        waitForText(list, "全省职工代表大会");
    }
}
