/*
 * Stand-in for the maker's dtcommon Utils (not served by any registry): starts a mail to an address
 * with a subject.
 */
package com.zenvivel.dtcommon.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object Utils {
    fun sendEmail(context: Context, address: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        context.startActivity(intent)
    }
}
