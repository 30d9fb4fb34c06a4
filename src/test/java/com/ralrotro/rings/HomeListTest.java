/*
 * End-to-end tests of the home list against a RingServer started over a temporary folder, with
 * PBasePager pointed at it before each test. They cover paging and pull-to-refresh, the empty and
 * error views, reloading once the network is back, and a row's play, like and download actions.
 */
package com.ralrotro.rings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.ralrotro.rings.activity.LikeActivity;
import com.ralrotro.rings.event.DownEvent;
import com.ralrotro.rings.event.NetERREvent;
import com.ralrotro.rings.present.PBasePager;
import com.ralrotro.rings.utils.PlayManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ringserver.RingServer;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private File folder;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        folder = temporaryFolder.newFolder();
        // Port 0 lets the system pick a free port, which is read back for serverUrl.
        server = RingServer.start(folder, 0);
        PBasePager.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void rings(int from, int to) throws Exception {
        for (int i = from; i < to; i++) {
            // Names are zero-padded, e.g. ring05.mp3, and each file's first byte is its index, so
            // a download can be checked by content.
            Files.write(new File(folder, String.format("ring%02d.mp3", i)).toPath(), new byte[]{(byte) i, 1, 2});
        }
    }

    private XRecyclerContentLayout home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.contentLayout);
    }

    private void waitForRows(XRecyclerView list, int rows) throws Exception {
        // Polls through Screens.waitFor until the adapter holds exactly the given number of rows.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    @Test
    public void pagesLoadMoreAndRefresh() throws Exception {
        // 45 rings give pages of 20, 20 and 5, matching the row counts expected below: 20, then
        // 40, then 45.
        rings(0, 45);
        XRecyclerView list = home().getRecyclerView();
        waitForRows(list, 20);
        assertTrue(Screens.texts(list).contains("ring00"));
        // Scrolling to the last loaded row is expected to load the next page.
        list.scrollToPosition(19);
        waitForRows(list, 40);
        list.scrollToPosition(39);
        waitForRows(list, 45);
        // SwipeRefreshLayout keeps its listener in a private field, read here by reflection to
        // trigger a refresh without a swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
        // A refresh replaces all rows with page 1 again.
        waitForRows(list, 20);
    }

    @Test
    public void errorViewWhenTheServerIsDownAndEmptyViewWhenNoRings() throws Exception {
        // With an empty folder the server has no rings, and the empty view's "暂无铃声" must appear.
        XRecyclerContentLayout empty = home();
        Screens.waitFor(() -> Screens.texts(empty).contains("暂无铃声"));
        // With nothing answering at this address, loading fails and the list must show only the
        // error text.
        PBasePager.serverUrl = "http://127.0.0.1:9";
        XRecyclerContentLayout down = home();
        Screens.waitFor(() -> Screens.texts(down).equals(List.of("请重新切换网络")));
    }

    @Test
    public void reloadsPageOneWhenTheNetworkIsBack() throws Exception {
        rings(0, 1);
        XRecyclerView list = home().getRecyclerView();
        waitForRows(list, 1);
        // Two more rings now exist on the server, and the list must not show them until a reload.
        rings(1, 3);
        NetERREvent lost = new NetERREvent();
        lost.setSucessful(false);
        // A lost-connection event must not reload; the sleep and idle give any wrong load time to
        // land before the count is checked.
        BusProvider.getBus().post(lost);
        Thread.sleep(300);
        Screens.idle(0);
        assertEquals(1, list.getAdapter().getItemCount());
        // A freshly built event is expected to count as connected, since only then does page 1
        // reload and show 3 rows.
        BusProvider.getBus().post(new NetERREvent());
        waitForRows(list, 3);
    }

    @Test
    public void aRingPlaysStopsIsLikedAndDownloads() throws Exception {
        rings(0, 2);
        // Gives every data source a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        XRecyclerView list = home().getRecyclerView();
        waitForRows(list, 2);
        View row = list.getChildAt(0);
        // Row paths are server urls under /files/, which is the path PlayManager records.
        String url = PBasePager.serverUrl + "/files/ring00.mp3";
        Screens.tap(row);
        assertTrue(PlayManager.getInstance().isPlaying(url));
        // A second tap on the playing row releases the player.
        Screens.tap(row);
        assertFalse(PlayManager.getInstance().isPlaying(url));

        // Taps the view showing "喜欢" within the first row.
        Screens.tap(row, "喜欢");
        Screens.idle(100);
        // Only the first row flips to "已喜欢", and both rows show "下载" because their paths start
        // with http.
        assertEquals(List.of("ring00", "已喜欢", "下载", "ring01", "喜欢", "下载"), Screens.texts(list));
        // LikeActivity reads the same stored likes, so it lists ring00 and not ring01.
        View likes = Robolectric.buildActivity(LikeActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(Screens.texts(likes).contains("ring00"));
        assertFalse(Screens.texts(likes).contains("ring01"));

        List<Boolean> downloads = new ArrayList<>();
        // Records the success flag of each DownEvent; the subscription is removed once both
        // downloads have reported.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<DownEvent>() {
            @Override
            public void onEvent(DownEvent event) {
                downloads.add(event.isSucessful());
            }
        });
        Screens.tap(list.getChildAt(1), "下载");
        Screens.waitFor(() -> downloads.size() == 1);
        File saved = new File(Environment.getExternalStorageDirectory(), "iRings/ring01.mp3");
        // ring01.mp3 was written with bytes {1, 1, 2}, so the copy is compared byte for byte.
        assertArrayEquals(new byte[]{1, 1, 2}, Files.readAllBytes(saved.toPath()));
        // Deleting the server file makes the next download fail.
        new File(folder, "ring00.mp3").delete();
        Screens.tap(list.getChildAt(0), "下载");
        Screens.waitFor(() -> downloads.size() == 2);
        BusProvider.getBus().unregister(this);
        // One success, then one failure, in that order.
        assertEquals(List.of(true, false), downloads);
        // The failed download must leave no ring00.mp3 in iRings.
        assertFalse(new File(saved.getParent(), "ring00.mp3").exists());
    }
}
