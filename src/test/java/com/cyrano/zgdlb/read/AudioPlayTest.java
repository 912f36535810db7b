/*
 * Drives the audiobook player screen end to end under Robolectric. Each test logs in, opens
 * AudioPlayActivity on an album taken from the backend store, taps its controls, and checks both
 * the screen and the AudioPlayService doing the playing. The service is created once per test and
 * registered as the target of the app's bindService calls, so the screen and the test share one
 * instance. Play requests the app sends as started-service intents are not run by the framework
 * and must be passed on with deliverToService. Time moves only when the main looper is advanced,
 * which lets chapter ends and sleep timers be tested in moments.
 */
package com.cyrano.zgdlb.read;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.read.ReadTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.AudioListItemDao;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.read.service.AudioPlayService;
import com.cyrano.zgdlb.read.service.GlobalAudioManager;
import com.cyrano.zgdlb.read.view.AudioPlayDialog;
import com.cyrano.zgdlb.read.view.AudioTimersDialog;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import zlc.season.rxdownload2.RxDownload;

/** Job 6: an audiobook, opened from the read tab's audio grid, played by AudioPlayService. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayTest {

    /**
     * Length given to every chapter stream: 20 × 60 × 1000 = 1,200,000 ms, which is also the seek
     * bar maximum the tests wait for.
     */
    private static final int CHAPTER_MS = 20 * 60 * 1000;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One fresh instance per test, reached both through the binding made in start() and through
     * deliverToService.
     */
    private AudioPlayService service;

    @Before
    public void start() {
        // Built and created only, never started, so it plays nothing until an intent is handed to
        // onStartCommand.
        service = Robolectric.buildService(AudioPlayService.class).create().get();
        // Any bind the app makes to AudioPlayService receives this service's own binder, tying the
        // screen to the instance the tests inspect.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AudioPlayService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        reset();
    }

    /** The player screen as the audio grid starts it; the chapters' streams are known to the media player. */
    private ActivityController<AudioPlayActivity> open(String albumId) {
        // Each chapter's stream URL is registered with a CHAPTER_MS duration and zero preparation
        // delay, because ShadowMediaPlayer can only play data sources registered this way.
        for (JsonObject chapter : Backend.store().where("audio_chapters", "item_id", albumId)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chapter.get("http_file_name").getAsString()),
                    new ShadowMediaPlayer.MediaInfo(CHAPTER_MS, 0));
        }
        // The album is rebuilt from the store's JSON into the same AudioListItem the audio grid
        // puts in the "AudioListItem" extra.
        AudioListItem album = new Gson().fromJson(Backend.store().find("audio_albums", "item_id", albumId), AudioListItem.class);
        ActivityController<AudioPlayActivity> controller = Robolectric.buildActivity(AudioPlayActivity.class,
                new Intent(app, AudioPlayActivity.class).putExtra("AudioListItem", album)).setup();
        // Returns only once the first chapter's name is on screen, that is, once the chapter list
        // has loaded.
        waitUntil("chapters", () -> "第1集".equals(text(controller.get().getWindow().getDecorView(), R.id.chapter_name)));
        return controller;
    }

    /** Hands the service the play requests the app sent it. */
    private void deliverToService() {
        // Drains the queue of started-service intents; those without POSITION are dropped, and
        // each play request reaches onStartCommand with start id 1.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.hasExtra(AudioPlayService.POSITION)) {
                service.onStartCommand(i, 0, 1);
            }
        }
    }

    private static int icon(AudioPlayActivity screen, int id) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so the icon can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void advance(Duration time) {
        // The main looper is paused under Robolectric; idleFor moves its clock forward by the
        // duration and runs everything due, including player completion and timer callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void memberPlaysTheFreeChapterSeeksSleepsAndShelvesTheAlbum() {
        login(MEMBER);
        ActivityController<AudioPlayActivity> controller = open("au2");
        AudioPlayActivity screen = controller.get();

        // on mobile data, which the settings do not allow, nothing plays
        click(screen.findViewById(R.id.startOrStop));
        // Without Wi-Fi or the mobile-data setting the tap yields a CommonDialog, and the check
        // below shows no playlist was handed to GlobalAudioManager.
        assertEquals(4, commonDialog(screen.getSupportFragmentManager()));
        dialog(screen.getSupportFragmentManager(), "CommonDialog").dismiss();
        assertFalse(GlobalAudioManager.isPlayListOk());

        onWifi();
        click(screen.findViewById(R.id.startOrStop));
        // The play tap only sends an intent; nothing plays until it is delivered here.
        deliverToService();
        waitUntil("playing", () -> service.getMediaPlayer().isPlaying());
        assertEquals(R.drawable.audio_pause, icon(screen, R.id.startOrStop));
        assertEquals("au2", GlobalAudioManager.audioListItem.getItemId());

        // the next chapter is for paid members
        click(screen.findViewById(R.id.next));
        assertEquals(2, commonDialog(screen.getSupportFragmentManager()));
        dialog(screen.getSupportFragmentManager(), "CommonDialog").dismiss();
        // Runs the dismissal at once so the screen is settled before the position check, which
        // shows playback stayed on the first chapter, index 0.
        screen.getSupportFragmentManager().executePendingTransactions();
        assertEquals(0, GlobalAudioManager.position);

        SeekBar seekBar = screen.findViewById(R.id.seekBar);
        waitUntil("seek bar", () -> seekBar.getMax() == CHAPTER_MS);
        // setProgress alone reports fromUser as false; calling the listener with true makes the
        // change count as a user drag to 302,000 ms, about five minutes in.
        seekBar.setProgress(302000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 302000, true);
        // A lower bound suffices: the check only needs the seek to have landed past five minutes.
        waitUntil("sought", () -> service.getMediaPlayer().getCurrentPosition() >= 300000);

        // sleep timer: 10 minutes
        click(screen.findViewById(R.id.timers_button));
        RecyclerView timers = dialog(screen, AudioTimersDialog.class).findViewById(R.id.recycler);
        // Row 0 is the 10-minute choice, and the timer counts from this tap.
        click(row(timers, 0));
        // Ten minutes and two seconds puts the position near 302,000 + 602,000 = 904,000 ms, still
        // inside the chapter, so the stop seen here comes from the timer, not from the chapter
        // end.
        advance(Duration.ofMinutes(10).plusSeconds(2));
        assertFalse(service.getMediaPlayer().isPlaying());
        assertEquals(R.drawable.audio_play, icon(screen, R.id.startOrStop));

        // resumed, the free chapter plays to its end and playback stops there
        click(screen.findViewById(R.id.startOrStop));
        // Playback resumes at once, with no intent delivered.
        assertTrue(service.getMediaPlayer().isPlaying());
        // About 296,000 ms of the chapter remained; 11 minutes (660,000 ms) runs past its end, and
        // with the next chapter locked, playback stops and the position stays at 0.
        advance(Duration.ofMinutes(11));
        assertFalse(GlobalAudioManager.isPlaying);
        assertEquals(0, GlobalAudioManager.position);
        assertEquals("第1集", text(screen.getWindow().getDecorView(), R.id.chapter_name));

        click(screen.findViewById(R.id.bookshelf_button));
        assertEquals("加入书架成功！", ShadowToast.getTextOfLatestToast());
        // The shelf row is looked up after the screen is destroyed, showing it outlives the
        // screen.
        controller.pause().stop().destroy();
        assertNotNull(GreenDaoManager.getInstance().getSession().getAudioListItemDao().queryBuilder()
                .where(AudioListItemDao.Properties.ItemId.eq("au2")).unique());
    }

    @Test
    public void theSleepTimerKeepsItsTimeWhenTheNextChapterStarts() {
        loginPaid(PAID_MEMBER);
        onWifi();
        AudioPlayActivity screen = open("au3").get();
        click(screen.findViewById(R.id.startOrStop));
        deliverToService();
        waitUntil("playing", () -> service.getMediaPlayer().isPlaying());

        // 15 minutes into the first chapter, sleep in 10 minutes
        SeekBar seekBar = screen.findViewById(R.id.seekBar);
        waitUntil("seek bar", () -> seekBar.getMax() == CHAPTER_MS);
        // 900,000 of 1,200,000 ms leaves 300,000 ms, five minutes, of the first chapter.
        seekBar.setProgress(900000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 900000, true);
        waitUntil("sought", () -> service.getMediaPlayer().getCurrentPosition() >= 900000);
        click(screen.findViewById(R.id.timers_button));
        click(row(dialog(screen, AudioTimersDialog.class).findViewById(R.id.recycler), 0));

        // the second chapter starts after 5 minutes, and playback still stops 10 minutes after the choice
        advance(Duration.ofMinutes(6));
        waitUntil("second chapter", () -> "第2集".equals(text(screen.getWindow().getDecorView(), R.id.chapter_name)));
        assertTrue(service.getMediaPlayer().isPlaying());
        // 6 min + 4 min 2 s = 10 min 2 s after the timer tap, just past its ten minutes; had the
        // timer restarted with the new chapter, playback would still be running here.
        advance(Duration.ofMinutes(4).plusSeconds(2));
        assertFalse(service.getMediaPlayer().isPlaying());
        assertEquals(R.drawable.audio_play, icon(screen, R.id.startOrStop));
    }

    @Test
    public void paidMemberMovesOnThroughTheChaptersAndDownloadsOne() {
        loginPaid(PAID_MEMBER);
        // Mobile data is allowed in settings instead of switching to Wi-Fi.
        new SettingsSharedPreferences(app).save2G_3G_4G(true);
        AudioPlayActivity screen = open("au3").get();
        click(screen.findViewById(R.id.startOrStop));
        deliverToService();
        waitUntil("playing", () -> service.getMediaPlayer().isPlaying());

        // For a paid member, next moves on without a dialog.
        click(screen.findViewById(R.id.next));
        waitUntil("second chapter", () -> "第2集".equals(text(screen.getWindow().getDecorView(), R.id.chapter_name)));
        assertEquals(1, GlobalAudioManager.position);

        // 1,201,000 ms is one second more than a whole chapter, enough for the second chapter,
        // started from 0, to end and the third to begin on its own.
        advance(Duration.ofMillis(CHAPTER_MS + 1000));
        waitUntil("third chapter", () -> "第3集".equals(text(screen.getWindow().getDecorView(), R.id.chapter_name)));
        assertTrue(service.getMediaPlayer().isPlaying());

        // the chapter list plays the chapter tapped
        click(screen.findViewById(R.id.play_list_button));
        RecyclerView chapters = dialog(screen, AudioPlayDialog.class).findViewById(R.id.play_list);
        assertEquals(3, rows(chapters));
        // Taps in the chapter list send new start requests carrying POSITION, so each one is
        // delivered to the service.
        click(row(chapters, 0));
        deliverToService();
        waitUntil("first chapter again", () -> "第1集".equals(text(screen.getWindow().getDecorView(), R.id.chapter_name)));
        click(row(chapters, 2));
        deliverToService();
        waitUntil("third chapter again", () -> "第3集".equals(text(screen.getWindow().getDecorView(), R.id.chapter_name)));

        // Index 2 is the third chapter, the one playing when download is tapped.
        String url = GlobalAudioManager.globalAudioChapterList.get(2).getHttpFileName();
        click(screen.findViewById(R.id.download_button));
        // getRealFiles turns non-null once the downloaded file for this URL exists.
        waitUntil("chapter downloaded", () -> RxDownload.getInstance(app).getRealFiles(url) != null);
        waitUntil("downloaded icon", () -> icon(screen, R.id.download_button) == R.drawable.audio_download_true);
    }
}
