/*
 * Stand-in for the maker's dtcommon ICPActivity (not served by any registry).
 */
package com.zenvivel.dtcommon.privacy;

public class ICPActivity extends TitleActivity {
    public ICPActivity() {
        super("ICP备案信息");
    }
}
