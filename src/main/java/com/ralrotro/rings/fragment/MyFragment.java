/*
 * Profile page that shows the app version, settings rows and links, and routes each click in
 * onViewClicked. onCreateView binds the views, fills in the version name, shows the child-mode row
 * only when the channel is "oppo", and underlines the ICP text. Opening the ringtone library needs
 * both storage permissions: the activity launches at once if they are already granted. Otherwise
 * it launches from onPermissionsGranted after the request result reaches DOPermissions through
 * onRequestPermissionsResult. onResume and onPause report the page name "我的" to analytics as a
 * matched pair.
 */
package com.ralrotro.rings.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvivel.dtcommon.privacy.AgreementActivity;
import com.zenvivel.dtcommon.privacy.ICPActivity;
import com.zenvivel.dtcommon.privacy.PrivacyPolicyActivity;
import com.zenvivel.dtcommon.utils.ChannelMgr;
import com.zenvivel.dtcommon.utils.Utils;
import com.zenvivel.umlibrary.UMPostUtils;
import com.ralrotro.rings.R;
import com.ralrotro.rings.activity.LikeActivity;
import com.ralrotro.rings.activity.RingLibsActivity;
import com.ralrotro.rings.widget.ChildModeBottomDialog;
import com.tools.permissions.library.DOPermissions;

import java.util.List;

/**
 * 我的fragment
 */
public class MyFragment extends Fragment implements DOPermissions.DOPermissionsCallbacks{

    @BindView(R.id.rings_layout)
    LinearLayout ringsLayout;
    @BindView(R.id.like_layout)
    LinearLayout likeLayout;
    @BindView(R.id.feedback_layout)
    LinearLayout feedbackLayout;
    @BindView(R.id.my_ban)
    TextView myBan;
    @BindView(R.id.logo_feedback)
    TextView logoFeedback;
    @BindView(R.id.logo_qx)
    TextView logoQx;
    @BindView(R.id.child_layout)
    LinearLayout childLayout;
    Unbinder unbinder;
    @BindView(R.id.logo_yh)
    TextView logoYh;
    @BindView(R.id.icpTxt)
    TextView icpTxt;

    @Override
    public void onResume() {
        super.onResume();
        UMPostUtils.INSTANCE.onFragmentResume(getActivity(),"我的");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMPostUtils.INSTANCE.onFragmentPause(getActivity(),"我的");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Shows an empty string if the version lookup fails.
        myBan.setText(getVersionName(getActivity()));
        // Putting the literal first avoids a NullPointerException if no channel is returned; any
        // other channel hides the row.
        if("oppo".equals(ChannelMgr.getUmengChannel(requireContext()))){
            childLayout.setVisibility(View.VISIBLE);
        }else{
            childLayout.setVisibility(View.GONE);
        }
        // Html.fromHtml turns the <u> tag into an underline span, so the text looks like a link.
        icpTxt.setText(Html.fromHtml("<u>京ICP备18003326号-18A</u>"));
        return view;
    }

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.rings_layout, R.id.like_layout, R.id.feedback_layout, R.id.logo_feedback,R.id.logo_qx, R.id.child_layout, R.id.logo_yh, R.id.icpTxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rings_layout://铃声库
                UMPostUtils.INSTANCE.onEvent(getActivity(),"mine_garege_click");

                // Passes only if every permission in pers is already held.
                if (DOPermissions.getInstance().hasPermission(requireContext(),pers)) {
                    RingLibsActivity.launch(getActivity());
                } else {
                    // Request code 0; the answer comes back through onRequestPermissionsResult,
                    // and on a grant onPermissionsGranted opens the same activity.
                    DOPermissions.getInstance().getPermissions(requireActivity(), "铃声库需要存储权限，否则无法显示铃声内容", 0, pers);
                }

                break;
            case R.id.like_layout:
                LikeActivity.launch(getActivity());
                UMPostUtils.INSTANCE.onEvent(getActivity(),"mine_lick_click");
                break;
            // Both the row and the logo text send the same feedback email.
            case R.id.feedback_layout:
            case R.id.logo_feedback:
                Utils.INSTANCE.sendEmail(requireContext(), "feedback@mail.example", "意见反馈");
                break;
            case R.id.logo_qx:
                getActivity().startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                break;
            case R.id.child_layout:
                new ChildModeBottomDialog(requireActivity());
                break;
            case R.id.logo_yh:
                getActivity().startActivity(new Intent(getActivity(), AgreementActivity.class));
                break;
            case R.id.icpTxt:
                startActivity(new Intent(getActivity(), ICPActivity.class));
                break;

        }
    }

    /**
     * 获取apk版本信息
     */
    public static String getVersionName(Context context) {
        // Stays empty if the package info cannot be read.
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }



    /**
     * The same two permissions are used both for the check and for the request, so the two stay in
     * step.
     */
    private String[] pers = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        RingLibsActivity.launch(getActivity());
    }

    /**
     * On a denial nothing happens and the user stays on this page.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to DOPermissions, which routes it to the granted or denied callback
        // above.
        DOPermissions.getInstance().setRequestPermission(this, requestCode, permissions, grantResults);
    }

}
