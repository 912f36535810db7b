/*
 * Drives the magazine special screen under Robolectric. It reads special s1 from the fake backend
 * store and passes it to the screen as the "Special" extra. It then checks the heading, the
 * description and the three rows the screen loads. Tapping a magazine row must start the directory
 * screen with the matching serialized item, and tapping an audiobook row must start the player the
 * same way.
 */
package com.cyrano.zgdlb.read;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.read.ReadTesting.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.bean.read.info.Special;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.read.activity.MagazineSpecialActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: a magazine special, opened from a banner with the Special the read data carries. */
@RunWith(RobolectricTestRunner.class)
public class MagazineSpecialTest {

    @After
    public void tearDown() {
        // Clears the login and the global audio play list after each test, so the next test starts
        // from a blank state.
        reset();
    }

    @Test
    public void specialListsMagazinesAndAudiobooksThatOpenTheirScreens() {
        // Gson turns the store's JSON record into a Special bean, the type the banner passes; the
        // screen reads it back from the intent extra.
        Special special = new Gson().fromJson(Backend.store().find("specials", "special_id", "s1"), Special.class);
        MagazineSpecialActivity screen = Robolectric.buildActivity(MagazineSpecialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MagazineSpecialActivity.class).putExtra("Special", special))
                .setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("期刊专题", text(root, R.id.title));
        assertEquals("读书月专题：好书推荐", text(root, R.id.special_description));
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The rows arrive from an asynchronous load, so the test polls until three items exist
        // before reading any row; row 0 uses the magazine layout and row 2 the audiobook layout.
        waitUntil("items", () -> rows(list) == 3);
        assertEquals("文学月刊", text(row(list, 0), R.id.magazine_name));
        assertEquals("平凡的世界", text(row(list, 2), R.id.audio_name));
        assertEquals("主播：李华", text(row(list, 2), R.id.audio_broadcaster));
        assertEquals("章节：3", text(row(list, 2), R.id.audio_chapter_number));

        click(row(list, 0));
        // The intent that the click started carries the issue; its latest id, mi13, is the issue
        // the directory screen opens.
        MagazineListItem issue = (MagazineListItem) started(MagazineDirectoryActivity.class).getSerializableExtra("MagazineListItem");
        assertEquals("mi13", issue.getLastestId());
        // The audiobook row hands over its album with the chapter count as the string "3", the
        // same value the row showed as "章节：3".
        click(row(list, 2));
        AudioListItem album = (AudioListItem) started(AudioPlayActivity.class).getSerializableExtra("AudioListItem");
        assertEquals("au1", album.getItemId());
        assertEquals("3", album.getChapterNum());
    }
}
