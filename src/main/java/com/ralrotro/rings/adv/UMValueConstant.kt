/*
 * Holds the tracking event names as string constants, grouped by screen or feature with blank
 * lines and section comments. Each value is its constant's name in lower case, except
 * VIDEO_EDIT_CLIP_CLICK, whose value reads video_edit_cut_click. No two constants share a value.
 * Being const val, the strings are compile-time constants that Kotlin inlines at each use, so a
 * changed value reaches a caller only when that caller is recompiled.
 */
package com.ralrotro.rings.adv

/**
 * 埋点事件常量
 */

object UMValueConstant {

    /**
     * Callers receive only the value string. Renaming a constant therefore changes nothing that is
     * passed on, while editing a string changes what every caller passes.
     */
    const val FLASH_VIP_NO_AD_CLICK = "flash_vip_no_ad_click"
    const val FLASH_SHOW_IN_APP = "flash_show_in_app"
    const val BACKGROUND_CONFIRM_CLICK = "background_confirm_click"

    const val SCREENSHOT_PAGE_SHOW = "screenshot_page_show"
    const val TOOL_PAGE_SHOW = "tool_page_show"                      // sc 编辑入口页面显示
    const val ADRXP = "adrxp"
    const val SETTINGS_SHOW = "settings_show"                        // sc 设置页面显示
    const val CAM_ON = "cam_on"                                      // sc 开启前置摄像头
    /**
     * FLOATING_HIDEN and FLOAT_HIDDEN further down are separate keys with different strings, so
     * merging them would change one of the two values.
     */
    const val FLOATING_HIDEN = "floating_hiden"                      // sc 悬浮球隐藏事件


    const val CAM_CLOSE_CLICK = "cam_close_click"           // 点击关闭前置事件
    const val CAM_ZOOM_CLICK = "cam_zoom_click"             // 调整前置摄像头大小
    const val SPLIT_NUMBER = "split_number"                 // 点击分屏窗口个数统计
    const val PREPAGE_DELETE_CLICK = "prepage_delete_click"
    const val PREPAGE_PLAY_CLICK = "prepage_play_click"
    const val PREPAGE_SHOW = "prepage_show"
    const val PREPAGE_SHARE_CLICK = "prepage_share_click"
    /**
     * SOUND_STATUS through VIDEO_DIRECTION name a setting rather than an action, unlike the click
     * and show entries around them. The same holds for SPLIT_NUMBER, SPLIT_STATUS,
     * COUNTDOWN_STATUS and PREVIEW_STATUS.
     */
    const val SOUND_STATUS = "sound_status"
    const val VIDEO_RESOLUTION = "video_resolution"
    const val VIDEO_FPS = "video_fps"
    const val VIDEO_DIRECTION = "video_direction"

    /**
     * The FP_ prefix appears in both the names and the values here. FP_RECORD_CLICK and
     * BOARD_REC_CLICK, for example, are different strings.
     */
    const val FP_BOARD_CLICK = "fp_board_click"
    const val FP_HOW_CLICK = "fp_how_click"
    const val FP_RECORD_CLICK = "fp_record_click"
    const val FP_KS_TAB_SHOW = "fp_ks_tab_show"
    const val CANVAS_CONFIRM = "canvas_confirm"
    const val FP_VIP_UNPAID_BANNER_CLICK = "fp_vip_unpaid_banner_click"
    const val FP_VIP_NO_AD_BANNER_CLICK = "fp_vip_no_ad_banner_click"

    // how
    const val HOW_VIDEO_PLAY = "how_video_play"
    const val SPLIT_STATUS = "split_status"
    const val VIDEO_NAME = "video_name"

    //board
    const val BOARD_REC_CLICK = "board_rec_click"
    const val BOARD_DRAW_CLICK = "board_draw_click"
    const val TRANS_CENCEL_CLICK = "trans_cencel_click"
    const val TRANS_CONFIRM_CLICK = "trans_confirm_click"
    const val TRANS_EXAMPLE_CLICK = "trans_example_click"
    const val VIDEO_TIP_WITHDRAW = "video_tip_withdraw"
    const val COUNTDOWN_STATUS = "countdown_status"

    const val PREVIEW_STATUS = "preview_status"

    //floating ball
    const val BOARD_ARROW_CLICK = "board_arrow_click"
    /**
     * Board constants are split across two sections: BOARD_REC_CLICK and BOARD_DRAW_CLICK sit
     * above, and the arrow, circle, close and float clicks sit under the floating ball heading.
     */
    const val BOARD_CIRCLE_CLICK = "board_circle_click"
    const val BOARD_CLOSE_CLICK = "board_close_click"
    const val BOARD_FLOAT_CLICK = "board_float_click"
    const val FLOAT_SCREENSHOT_CLICK = "float_screenshot_click"

    /**
     * The floating_window_ entries give the home, record, pause, resume and stop controls one
     * click key each. ACCESS_SHOW and ACCESS_OPEN form a separate pair.
     */
    const val FLOATING_WINDOW_ACCESS_OPEN = "floating_window_access_open"
    const val FLOATING_WINDOW_ACCESS_SHOW = "floating_window_access_show"
    const val FLOATING_WINDOW_HOME_CLICK = "floating_window_home_click"
    const val FLOATING_WINDOW_PAUSE_CLICK = "floating_window_pause_click"
    const val FLOATING_WINDOW_RECORD_CLICK = "floating_window_record_click"
    const val FLOATING_WINDOW_RESUME_CLICK = "floating_window_resume_click"
    const val FLOATING_WINDOW_STOP_CLICK = "floating_window_stop_click"

    const val FLOAT_HIDDEN = "float_hidden"

    //float_pop_screenshot
    const val FLOAT_POP_SCREENSHOT_CLICK = "float_pop_screenshot_click"

    //recording_pop_show
    const val RECORDING_POP_SHOW = "recording_pop_show"

    const val NOTIBAR_HOME_CLICK = "notibar_home_click"
    const val NOTIBAR_RECORD_CLICK = "notibar_record_click"
    const val NOTIBAR_SCREENSHOT_CLICK = "notibar_screenshot_click"

    //edit
    const val EDGE_CONFIRM = "edge_confirm"
    /**
     * Despite the edit heading, this section also holds EDGE_CONFIRM, SETTING_AUDIO_CLICK,
     * SHARE_LIMIT_SHOW and FULL_ROM_POP_SHOW, whose values carry no video_edit_ prefix.
     */
    const val EDIT_HUAWEI_AD_CLICK = "edit_huawei_ad_click"
    const val EDIT_HUAWEI_AD_SHOW = "edit_huawei_ad_show"
    const val SETTING_AUDIO_CLICK = "setting_audio_click"
    const val VIDEO_EDIT_ADD_VIDEO_CLICK = "video_edit_add_video_click"
    const val VIDEO_EDIT_BACKFORWARD_CLICK = "video_edit_backforward_click"
    /**
     * The value says cut, not clip, which matches the VIDEO_EDIT_CUT_CANCEL_CLICK and
     * VIDEO_EDIT_CUT_CONFIRM_CLICK pair at the end of the file.
     */
    const val VIDEO_EDIT_CLIP_CLICK = "video_edit_cut_click"
    const val VIDEO_EDIT_CROP_CLICK = "video_edit_crop_click"
    const val VIDEO_EDIT_BACKGROUND_CLICK = "video_edit_background_click"
    const val VIDEO_EDIT_EDGE_CLICK = "video_edit_edge_click"
    const val VIDEO_EDIT_FILTER_CLICK = "video_edit_filter_click"
    const val VIDEO_EDIT_CANVAS_CLICK = "video_edit_canvas_click"
    const val VIDEO_EDIT_ROTATE_CLICK = "video_edit_rotate_click"
    const val VIDEO_EDIT_SAVE_CLICK = "video_edit_save_click"
    const val VIDEO_EDIT_TRANS_CLICK = "video_edit_trans_click"
    const val SHARE_LIMIT_SHOW = "share_limit_show"
    const val VIDEO_EDIT_VIDEO_DELETE_CLICK = "video_edit_video_delete_click"
    const val VIDEO_EDIT_VIDEO_MOVE = "video_edit_video_move"
    const val FULL_ROM_POP_SHOW = "full_rom_pop_show"

    ///////////////////// 保存页面 /////////////////////
    const val SAVED_PAGE_SHOW = "saved_page_show"           // 保存页面显示
    /**
     * SAVED_PAGE_PLAY has no _click suffix in either name or value, unlike the button entries that
     * follow it.
     */
    const val SAVED_PAGE_PLAY = "saved_page_play"           // 预览页面播放按钮点击
    const val SAVED_PAGE_GIF_CLICK = "saved_page_gif_click" // 点击gif按钮
    const val SAVED_PAGE_COMPRESSION_CLICK = "saved_page_compression_click" // 点击压缩按钮
    const val SAVED_PAGE_VIDEO_EDIT_CLICK = "saved_page_video_edit_click"//点击编辑按钮
    const val SAVED_PAGE_SHARE_CLICK = "saved_page_share_click"
    const val SAVED_PAGE_RENAME_CLICK = "saved_page_rename_click"

    ///////////////////// 视频列表页面/////////////////////

    const val VIDEOPAGE_PLAY_CLICK = "videopage_play_click"//视频列表播放按钮点击
    const val VIDEOPAGE_SHARE_CLICK = "videopage_share_click"//视频列表分享按钮点击
    const val VIDEOPAGE_DELETE_CLICK = "videopage_delete_click"//视频列表删除按钮点击
    const val VIDEOPAGE_PLAY_EDIT_CLICK = "videopage_play_edit_click"//视频列表点击编辑按钮/

    ///////////////////// 图片 /////////////////////
    const val PIC_SHARE_CLICK = "pic_share_click"
    const val PIC_EDIT_CLICK = "pic_edit_click"
    const val PIC_DELETE_CLICK = "pic_delete_click"

    ///////////////////// 设置入口页面 /////////////////////
    const val SETTINGS_NOTIBAR_ON_CLICK = "settings_notibar_on_click" // 顶部通知栏浮窗入口开启状态
    const val SETTINGS_PURCHASE_CLICK = "settings_purchase_click" // noad购买按键点击量

    ///////////////////// 工具列表 /////////////////////
    const val TOOL_PAGE_GIF_CLICK = "tool_page_gif_click"//工具页面GIF点击事件
    /**
     * COMPRESSION_CLICK and COMPRESSION_START_CLICK are two separate keys. GIF and PICEDIT are
     * split the same way, each with a _SAVE_CLICK partner.
     */
    const val TOOL_PAGE_COMPRESSION_CLICK = "tool_page_compression_click"//工具页面视频压缩点击事件
    const val TOOL_PAGE_COMPRESSION_START_CLICK = "tool_page_compression_start_click"//工具页面视频压缩开始点击事件
    const val TOOL_PAGE_GIF_SAVE_CLICK = "tool_page_gif_save_click"
    const val TOOL_PAGE_PICEDIT_CLICK = "tool_page_picedit_click"
    const val TOOL_PAGE_PICEDIT_SAVE_CLICK = "tool_page_picedit_save_click"
    const val TOOL_PAGE_VIDEO_EDIT_CLICK = "tool_page_video_edit_click" // 工具页面视频编辑点击事件

    ///////////////////// 回收站 /////////////////////
    const val RECYCLE_SHOW = "recycle_show"//回收站展示
    const val RECYCLE_CLEAR = "recycle_clear"//回收站清空点击
    const val RECYCLE_MOVEBACK = "recycle_moveback"//回收站视频还原按妞点击
    const val RECYCLE_VIDEO_DELETE = "recycle_video_delete"//回收站视频删除按钮点击

    ///////////////////// 视频编辑停留界面 /////////////////////

    const val VIDEO_EDIT_CUT_CANCEL_CLICK = "video_edit_cut_cancel_click"
    /**
     * Cut, crop, filter and rotate each have a cancel key and a confirm key. Cut pairs with
     * VIDEO_EDIT_CLIP_CLICK; crop, filter and rotate pair with the same-named entries in the edit
     * section.
     */
    const val VIDEO_EDIT_CUT_CONFIRM_CLICK = "video_edit_cut_confirm_click"
    const val VIDEO_EDIT_CROP_CANCEL_CLICK = "video_edit_crop_cancel_click"
    const val VIDEO_EDIT_CROP_CONFIRM_CLICK = "video_edit_crop_confirm_click"
    const val VIDEO_EDIT_FILTER_CANCEL_CLICK = "video_edit_filter_cancel_click"
    const val VIDEO_EDIT_FILTER_CONFIRM_CLICK = "video_edit_filter_confirm_click"
    const val VIDEO_EDIT_ROTATE_CANCEL_CLICK = "video_edit_rotate_cancel_click"
    const val VIDEO_EDIT_ROTATE_CONFIRM_CLICK = "video_edit_rotate_confirm_click"

}
