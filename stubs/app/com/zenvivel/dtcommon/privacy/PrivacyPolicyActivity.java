/*
 * Stand-in for the maker's dtcommon PrivacyPolicyActivity (not served by any registry).
 */
package com.zenvivel.dtcommon.privacy;

public class PrivacyPolicyActivity extends TitleActivity {
    public PrivacyPolicyActivity() {
        super("隐私政策");
    }
}
