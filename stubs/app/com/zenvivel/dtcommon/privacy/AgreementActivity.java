/*
 * Stand-in for the maker's dtcommon AgreementActivity (not served by any registry).
 */
package com.zenvivel.dtcommon.privacy;

public class AgreementActivity extends TitleActivity {
    public AgreementActivity() {
        super("用户协议");
    }
}
