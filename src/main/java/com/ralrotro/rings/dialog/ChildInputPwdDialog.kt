/*
 * Asks for the child-mode password in a dialog that a touch outside cannot close. On OK it
 * compares the typed text with GlobalConfig.getChildModePwd: on a match it calls callback.onOk and
 * dismisses, otherwise it shows a toast and stays open. The view fields stay null until onCreate
 * runs on first show.
 */
package com.ralrotro.rings.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.ralrotro.rings.R
import com.ralrotro.rings.utils.GlobalConfig

open class ChildInputPwdDialog(context: Context,var callback: DialogCallBack?):Dialog(context) {

    var pwdEdit: EditText?=null
    var cannelTxt: TextView?=null
    var okTxt: TextView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_child_input_pwd)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        this.setCanceledOnTouchOutside(false)
        pwdEdit = findViewById(R.id.pwdEdit)
        okTxt = findViewById(R.id.txt_sure)
        okTxt?.setOnClickListener {
            // The comparison is exact with no trimming, so "1234 " does not match "1234".
            if (pwdEdit?.text.toString() == GlobalConfig.getChildModePwd(context)) {
                callback?.onOk()
                dismiss()
            } else {
                Toast.makeText(context,"密码错误",Toast.LENGTH_SHORT).show()
            }
        }
        cannelTxt = findViewById(R.id.txt_cannel)
        // Cancel dismisses without calling onOk.
        cannelTxt!!.setOnClickListener {
            dismiss()
        }
    }

    interface DialogCallBack {
        fun onOk()
    }
}
