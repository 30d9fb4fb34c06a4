/*
 * Shows a full-screen launch screen that asks for agreement on first launch, then runs either an
 * ad splash through the splash builder or a short countdown, and finally opens MainActivity.
 * onCreate attaches the container to the builder, prepares the polling runnable and calls showsp
 * once agreement is stored. Every path ends in jumpWhenCanClick, which uses the canJumpImmediately
 * flag together with onResume and onPause so the jump only happens while this screen is in front.
 * All delayed work runs on one Handler that is cleared in onDestroy.
 */
package com.ralrotro.rings.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import cn.droidlover.xdroidmvp.cache.SharedPref

import com.zenvivel.dtcommon.privacy.AgreementDialog
import com.zenvivel.switchmodel.SMADVTypeEnum
import com.zenvivel.switchmodel.SMHolder
import com.zenvivel.switchmodel.splash.SMSplashCallBack
import com.zenvivel.switchmodel.splash.SplashViewBuilder
import com.zenvivel.toutiaolibrary.TTManagerHolder
import com.zenvivel.umlibrary.UMPostUtils
import com.ralrotro.rings.MainActivity
import com.ralrotro.rings.R
import com.ralrotro.rings.adv.ADVConstant
import com.ralrotro.rings.adv.UMValueConstant
import com.ralrotro.rings.utils.Utils

/**
 * 闪屏界面
 */
class SplashActivity : FragmentActivity() {
    private var mContainer: FrameLayout? = null                             //父容器

    private var isIcon = true                                               //图标是否隐藏了

    /**
     * Built when the activity is constructed; the container is attached later in setSplashView,
     * and the ad order and logo-only mode are set by the polling runnable just before
     * showSplashView.
     */
    private val builder = SplashViewBuilder(this)
        .setTtNativePosID(ADVConstant.JRTT_SPLASH_ID)                       //穿山甲默认原生开屏id
        .setTtMoreNativePosID(ADVConstant.JRTT_MORE_SPLASH_ID)              //穿山甲备用原生开屏id
        .setTxNativePosID(ADVConstant.GDT_SPLASH_ID)                        //广点通默认原生开屏id
        .setCountDownDuration(2)                                            //设置原生开屏动画持续度秒
        .setIsShowVip(false)                                                 //设置开屏是否显示VIP会员
        .setCallBack(object : SMSplashCallBack {
            override fun onShow() {
                //闪屏广告展示
                UMPostUtils.onEvent(this@SplashActivity, UMValueConstant.FLASH_SHOW_IN_APP)
            }

            // Failure, success and click all go through the same gate, so whichever arrives either
            // opens MainActivity or only arms the flag.
            override fun onFailed() {
                jumpWhenCanClick()//跳转主页面
            }

            override fun onSuccess() {
                jumpWhenCanClick()//跳转主页面
            }

            override fun onVipClick() {
            }

            override fun onClick() {
                jumpWhenCanClick()//跳转主页面
            }
        })

    private val handler = Handler()
    /**
     * Countdown for showHalfSplashImg: the first tick lowers 2 to 1 and the tick one second later
     * jumps, so the countdown lasts about one second.
     */
    private var time = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_splash)

        // initView must precede setSplashView, which hands mContainer to the builder, and
        // initRunnable must precede showsp, which posts runnable with !!.
        initView()
        initRunnable()
        setSplashView() //设置splash展示类型或者样式
        // Only the agree button writes true; if the user declines, the flag stays false and showsp
        // is not called.
        if (!SharedPref.getInstance(this).getBoolean("isFirstJoin", false)) {//判断是否是第一次进入app
            val dialog = AgreementDialog(this, getString(R.string.privacy_text))
            dialog.setOkClick(object : AgreementDialog.OnBtnClickListener {
                override fun onOkClick() {
                    //统计点击同意按钮
                    UMPostUtils.submitPolicyGrant(this@SplashActivity.application, true)
                    SharedPref.getInstance(this@SplashActivity).putBoolean("isFirstJoin", true)//修改app是第一次进入状态
                    Utils.init3rdSdk(this@SplashActivity)
                    showsp()
                }

                override fun onUnOKClick() {
                    SharedPref.getInstance(this@SplashActivity).putBoolean("isFirstJoin", false)
                }
            })
            dialog.show()
        } else {
            showsp()
        }
    }

    private fun setSplashView() {
        builder.viewGroup = mContainer
        //设置展示类型或者样式
        SMHolder.getInstance().getSplash().createSplashView(builder)
    }

    private fun showsp() {
        Utils.initADV(applicationContext)
        if (ADVConstant.getMainInteractionOpen(application))
            showHalfSplashImg()
        else {
            // isShowed stops repeated calls from posting the polling runnable more than once.
            if (!isShowed) {
                isShowed = true
                handler.postDelayed(runnable!!, 600)
            }
        }
    }

    private var count = 0

    private fun initRunnable() {
        if (runnable == null) {
            runnable = Runnable {
                //获取新闻广告初始化完成状态
                if (TTManagerHolder.getInitSuccess()) {
                    // When the switch is off, spArr stays null and the builder is put into
                    // logo-only mode, so showSplashView still runs, just without an ad order.
                    var spArr: Array<SMADVTypeEnum>? = null
                    //从云控中获取开关
                    val spOpen = ADVConstant.getSpOpen(applicationContext)
                    if (!spOpen) {
                        Log.e("SplashActivity", "SplashActivity IS OFF")
                    }
                    if (spOpen) {
                        //从云控中获取顺序
                        spArr = ADVConstant.getSpOrder(applicationContext)
                    }
                    //设置是否开启了闪屏广告展示
                    builder.isOnlyShowLogoMode = !spOpen
                    //设置闪屏广告的请求顺序
                    builder.setADVOrderArr(spArr)
                    //请求展示闪屏广告并展示
                    SMHolder.getInstance().getSplash().showSplashView()
                } else {
                    // Timing: the first check runs 600 ms after showsp, then up to five retries
                    // 300 ms apart, so after about 2.1 s without readiness the flag is forced true
                    // and the jump happens at once.
                    if (count >= 5) {
                        canJumpImmediately = true
                        jumpWhenCanClick()//跳转主页面
                    } else {
                        count += 1
                        handler.postDelayed(runnable!!, 300)
                    }
                }
            }
        }

    }

    /**
     * Back key presses skip super.onKeyDown and return false; every other key goes to the default
     * handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //判断用户点击的是否是回退键
        return event.keyCode != KeyEvent.KEYCODE_BACK && super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化View控件，查找
     */
    private fun initView() {
        mContainer = findViewById(R.id.container)
    }

    /**
     * Two-step gate: while false, a jump request only sets it true; onPause resets it, so a
     * request arriving while paused is completed by the next onResume.
     */
    var canJumpImmediately = false//是否可以直接跳过

    private var runnable: Runnable? = null

    /**
     * 判断是否跳转，或者继续留存界面
     */
    private fun jumpWhenCanClick() {
        // MainActivity receives isSplash and whether the countdown path ran; finish runs whenever
        // the gate is open.
        if (canJumpImmediately) {
            if (isIcon) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("isSplash", true)
                intent.putExtra("isShowHalfSplash", isShowHalfSplash)
                startActivity(intent)
            }
            finish()
        } else {
            canJumpImmediately = true
        }
    }

    override fun onResume() {
        super.onResume()
        // A true flag here means a request was armed while paused, so the jump completes now.
        if (canJumpImmediately) {
            jumpWhenCanClick()
        }
        canJumpImmediately = true //设置可以跳过状态为true，没有这行代码，应用从后台唤醒时，不会跳转主页面

        UMPostUtils.onActivityResume(this)
    }

    override fun onPause() {
        super.onPause()
        canJumpImmediately = false

        UMPostUtils.onActivityPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued polling and countdown callbacks would otherwise still run on this dead screen.
        handler.removeCallbacksAndMessages(null)
    }

    private var isShowed = false
    private var runnableHalfSplash: Runnable? = null

    private var isShowHalfSplash = false

    /**
     * 按秒倒计时，结束后跳转主页面
     */
    private fun showHalfSplashImg() {
        // An exception while scheduling falls back to a jump, which still depends on
        // canJumpImmediately.
        try {
            isShowHalfSplash = true
            runnableHalfSplash = Runnable {
                if (time == 1) {
                    // Any pending copy is removed before the jump; the else branch reposts this
                    // same runnable every second.
                    handler.removeCallbacks(runnableHalfSplash!!)
                    jumpWhenCanClick()
                } else {
                    time -= 1
                    handler.postDelayed(runnableHalfSplash!!, 1000)
                }
            }
            handler.post(runnableHalfSplash!!)
        } catch (e: Exception) {
            e.printStackTrace()
            jumpWhenCanClick()//跳转主页面
        }
    }
}
