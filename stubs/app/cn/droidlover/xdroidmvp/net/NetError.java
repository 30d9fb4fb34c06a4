/*
 * Stand-in for XDroidMvp's NetError (not served by any registry): a failed request.
 */
package cn.droidlover.xdroidmvp.net;

public class NetError extends Exception {
    public NetError(Throwable cause) {
        super(cause);
    }
}
