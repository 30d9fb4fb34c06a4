/*
 * Fetches one page of rings over HTTP on a new thread and parses the JSON with Gson. It then hands
 * either the page or a NetError back to the view on the main thread.
 */
package com.ralrotro.rings.present;

import android.os.Handler;
import android.os.Looper;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.google.gson.Gson;
import com.ralrotro.rings.fragment.BasePagerFragment;
import com.ralrotro.rings.model.SearchRingsResourcesModel;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 从铃声服务器分页加载铃声
 */
public class PBasePager extends XPresent<BasePagerFragment> {
    /**
     * 铃声服务器地址，默认为本机
     */
    public static String serverUrl = "http://127.0.0.1:8080";

    /**
     * Bound to the main looper, so showData and showError always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadData(int page, int key) {
        new Thread(() -> {
            // For example, page 2 with key 1 requests serverUrl + "/rings?key=1&page=2".
            try (InputStream in = new URL(serverUrl + "/rings?key=" + key + "&page=" + page).openStream()) {
                SearchRingsResourcesModel model = new Gson().fromJson(
                        new String(in.readAllBytes(), StandardCharsets.UTF_8), SearchRingsResourcesModel.class);
                // A null JSON body, or one without data, becomes an error rather than an empty
                // page.
                if (model == null || model.getData() == null) {
                    throw new IllegalStateException("no data");
                }
                handler.post(() -> getV().showData(page, model));
            } catch (Exception e) {
                handler.post(() -> getV().showError(new NetError(e)));
            }
        }).start();
    }
}
