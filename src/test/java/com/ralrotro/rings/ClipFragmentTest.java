/*
 * Checks the clip tab of the main screen: its three sub-tab titles and what each list shows. It
 * places alarm.mp3 and notes.txt in the iRings folder and media-store rows through
 * Screens.mediaStore. It then expects the type 1 list to show only alarm, type 2 to have no
 * adapter, and type 3 to show the media-store ring. A successful DownEvent must make the type 1
 * list pick up a new file.
 */
package com.ralrotro.rings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.google.android.material.tabs.TabLayout;
import com.ralrotro.rings.event.DownEvent;
import com.ralrotro.rings.fragment.CutRingsBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClipFragmentTest {

    @Test
    public void subTabsListDownloadedNothingAndLocalRings() throws Exception {
        File iRings = new File(Environment.getExternalStorageDirectory(), "iRings");
        iRings.mkdirs();
        Files.write(new File(iRings, "alarm.mp3").toPath(), new byte[]{1});
        // notes.txt is there to check that non-audio files are filtered out.
        Files.write(new File(iRings, "notes.txt").toPath(), new byte[]{1});
        Screens.mediaStore();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.main_jianji_layout));
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        Fragment clip = ((XFragmentAdapter) pager.getAdapter()).getItem(1);

        TabLayout tabs = main.findViewById(R.id.clip_tab);
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"已下载", "我的剪辑", "本地资源"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // Indexed by fragment type, 1 to 3, so slot 0 is never filled.
        RecyclerView[] lists = new RecyclerView[4];
        for (Fragment fragment : clip.getChildFragmentManager().getFragments()) {
            lists[((CutRingsBaseFragment) fragment).getType()] = fragment.getView().findViewById(R.id.local_rings_recyclerView);
        }
        Screens.idle(100);
        // The empty singer and the hidden download view add no text, leaving only the name and the
        // like label.
        assertEquals(List.of("alarm", "喜欢"), Screens.texts(lists[1]));
        assertNull(lists[2].getAdapter());
        // Media-store rows also show their artist, here Band.
        assertEquals(List.of("Morning", "Band", "喜欢"), Screens.texts(lists[3]));

        Files.write(new File(iRings, "bell.wav").toPath(), new byte[]{1});
        DownEvent downloaded = new DownEvent();
        downloaded.setSucessful(true);
        // The type 1 list reloads on a successful DownEvent, so the new file appears without
        // reopening the tab.
        BusProvider.getBus().post(downloaded);
        Screens.idle(100);
        // bell comes after alarm because folder files are sorted by name.
        assertEquals(List.of("alarm", "喜欢", "bell", "喜欢"), Screens.texts(lists[1]));
    }
}
