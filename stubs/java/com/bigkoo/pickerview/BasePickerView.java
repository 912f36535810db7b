// Stand-in for Android-PickerView's BasePickerView (com.bigkoo:pickerview, not served by a registry): a panel at the
// bottom of the screen with 取消 / 确定 above a row of wheels; 确定 hands the choice on and closes the panel.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;

public abstract class BasePickerView {

    protected final Context mContext;
    protected final LinearLayout mWheels;
    private final LinearLayout mRoot;
    private Dialog mDialog;

    protected BasePickerView(Context context) {
        mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton("取消", density);
        TextView submit = barButton("确定", density);
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        mRoot.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * density)));

        mWheels = new LinearLayout(context);
        mWheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheels.setGravity(Gravity.CENTER);
        mRoot.addView(mWheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
    }

    private TextView barButton(String text, float density) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(0xFF057DFF);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        button.setPadding(padding, 0, padding, 0);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    protected WheelView addWheel(int dividerColor, int textColorCenter, int textSizeSp, WheelView.DividerType type) {
        WheelView wheel = new WheelView(mContext);
        wheel.setDividerColor(dividerColor);
        wheel.setTextColorCenter(textColorCenter);
        wheel.setTextSizeSp(textSizeSp);
        wheel.setDividerType(type);
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** 确定 was tapped: hand the wheels' choice to the listener. */
    protected abstract void returnData(View clickView);

    /**
     * In this stub the panel is always shown in a plain Dialog at the bottom of the window, with
     * no slide animation; Android-PickerView 3.x by default adds the panel to the activity's decor
     * view and animates it.
     */
    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRoot);
        }
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
