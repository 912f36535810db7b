/*
 * Shared UI helpers. showCommonDialog stores a type code in a CommonDialog's arguments and shows
 * it with the class's simple name as the tag. The dialog reads that code in initView to choose its
 * message and what its confirm button does. The other helpers build a centred grey empty-list text
 * and open this app's page in system settings.
 */
package com.cyrano.zgdlb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;

/**
 * 共用的提示框、空视图与系统设置入口
 */
public class ViewUtil {

    /** 1 未登录（去登录），2 无权限（须激活），4 非WiFi网络（是否允许使用 2G/3G/4G 网络） */
    public static void showCommonDialog(Context context, FragmentManager fragmentManager, int type) {
        CommonDialog dialog = new CommonDialog();
        Bundle args = new Bundle();
        // The type travels in the fragment arguments, which the framework restores, so a recreated
        // dialog still knows which message to show.
        args.putInt(CommonDialog.ARG_TYPE, type);
        dialog.setArguments(args);
        // Callers can find the shown dialog again with this tag, which is the simple class name.
        dialog.show(fragmentManager, CommonDialog.class.getSimpleName());
    }

    /** 列表为空时显示的居中文字 */
    public static View getCommonEmptyView(Context context, String text) {
        TextView view = new TextView(context);
        // MATCH_PARENT in both directions plus centre gravity puts the text in the middle of
        // whatever container holds the view.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        return view;
    }

    /** 打开本应用的系统设置页（授予权限），返回时带 requestCode */
    public static void openAppSetting(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    public static class CommonDialog extends BaseDialogFragment {

        static final String ARG_TYPE = "type";

        @Override
        protected void initView(View view) {
            TextView message = view.findViewById(R.id.common_dialog_message);
            TextView cancel = view.findViewById(R.id.common_dialog_cancel);
            TextView ensure = view.findViewById(R.id.common_dialog_ensure);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // By default, confirm shows the OK label and only closes the dialog; types 1 and 4
            // below replace both the label and the listener.
            ensure.setText(R.string.common_dialog_ok);
            ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Any other type, including a missing argument (0), leaves the message as the layout
            // sets it, and both buttons simply close the dialog.
            switch (getArguments().getInt(ARG_TYPE)) {
                case 1:
                    message.setText(R.string.common_dialog_login);
                    ensure.setText(R.string.common_dialog_to_login);
                    ensure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            // The dialog is dismissed before the login screen is started.
                            mContext.startActivity(new Intent(mContext, PersonLoginActivity.class));
                        }
                    });
                    break;
                case 2:
                    message.setText(R.string.common_dialog_no_permission);
                    // Type 2 hides cancel, leaving a single OK button that only closes the dialog.
                    cancel.setVisibility(View.GONE);
                    break;
                case 4:
                    message.setText(R.string.common_dialog_mobile_data);
                    ensure.setText(R.string.common_dialog_allow);
                    ensure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only Allow saves the mobile-data setting as true; cancel closes the
                            // dialog without saving anything.
                            new SettingsSharedPreferences(mContext).save2G_3G_4G(true);
                            dismiss();
                        }
                    });
                    break;
            }
        }

        @Override
        protected int getLayoutRes() {
            return R.layout.dialog_common;
        }

        @Override
        protected boolean setBottom() {
            return false;
        }
    }
}
