/*
 * Stand-in for XDroidMvp's XPresent (not served by any registry): a presenter holding its view.
 */
package cn.droidlover.xdroidmvp.mvp;

public class XPresent<V> {
    private V v;

    public void attachV(V view) {
        v = view;
    }

    protected V getV() {
        return v;
    }
}
