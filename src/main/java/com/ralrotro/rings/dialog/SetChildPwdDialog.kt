/*
 * Lets the user choose a child-mode password. OK refuses input shorter than six characters with a
 * toast; otherwise it stores the text with GlobalConfig.setChildModePwd, calls callback.onOk and
 * dismisses. Touching outside does not close the dialog, and cancel closes it without storing
 * anything.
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

open class SetChildPwdDialog(context: Context,var callback: DialogCallBack?):Dialog(context) {

    var pwdEdit: EditText?=null
    var cannelTxt: TextView?=null
    var okTxt: TextView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_child_pwd)
        // A transparent window background leaves only the layout's own background visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        this.setCanceledOnTouchOutside(false)
        pwdEdit = findViewById(R.id.pwdEdit)
        okTxt = findViewById(R.id.txt_sure)
        okTxt?.setOnClickListener {
            val pwd = pwdEdit?.text.toString()
            // Only length is checked: five characters are refused and six pass, with no upper
            // limit or character rule.
            if (pwd.length < 6) {
                Toast.makeText(context,"密码不可小于6位",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Storing comes before onOk, so the callback runs only after the set call has
            // returned.
            GlobalConfig.setChildModePwd(context,pwd)
            callback?.onOk()
            dismiss()
        }
        cannelTxt = findViewById(R.id.txt_cannel)
        cannelTxt!!.setOnClickListener {
            dismiss()
        }
    }

    public interface DialogCallBack {
        fun onOk()
    }
}
