/*
 * Presents the article reading settings as a bottom dialog with font size buttons, five background
 * swatches, left and right alignment labels and a brightness bar. On open it highlights the
 * background and alignment saved in SettingsSharedPreferences and starts the bar at the current
 * system brightness. Each tap moves the highlight and then reports a type constant and a number to
 * the single OnArticleSettingClickListener. The brightness bar works on its own: every progress
 * change sets the host activity's window brightness and writes the system brightness setting.
 */
package com.cyrano.zgdlb.read.view;

import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;

/**
 * 文章阅读设置弹层
 */
public class ArticleSettingDialog extends BaseDialogFragment {

    /**
     * These strings are the type argument of settingClick, and a listener tells the three settings
     * apart by comparing against them.
     */
    public static final String TYPE_FONT_SIZE = "type_font_size";   // 字体大小
    public static final String TYPE_BACKGROUND = "type_background"; // 背景颜色
    public static final String TYPE_INDENTATION = "type_indentation"; // 缩进


    @BindView(R.id.font_size_reduce)
    ImageView mFontSizeReduce;
    @BindView(R.id.font_size_plus)
    ImageView mFontSizePlus;
    @BindView(R.id.background_1)
    ImageView mBackground1;
    @BindView(R.id.background2)
    ImageView mBackground2;
    @BindView(R.id.background3)
    ImageView mBackground3;
    @BindView(R.id.background4)
    ImageView mBackground4;
    @BindView(R.id.background5)
    ImageView mBackground5;
    @BindView(R.id.indentation_left)
    TextView mIndentationLeft;
    @BindView(R.id.indentation_right)
    TextView mIndentationRight;
    @BindView(R.id.seekBar_light)
    SeekBar mSeekBar;

    /**
     * The only receiver of setting taps. While it is null, onViewClicked returns before touching
     * any icon, so taps show no selection change at all.
     */
    private OnArticleSettingClickListener mSettingClickListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_article_setting;
    }

    @Override
    protected boolean setBottom() {
        return true;
    }

    /**
     * Restores the highlighted background and alignment from saved values. No saved font size is
     * read here, so the font size buttons start as the layout draws them.
     */
    @Override
    protected void initView(View view) {
        SettingsSharedPreferences settingsSharedPreferences = new SettingsSharedPreferences(getContext());
        int backgroundReadMode = settingsSharedPreferences.getBackgroundReadMode();
        int indentation = settingsSharedPreferences.getIndentation();
        updateBackgroundTheme(backgroundReadMode);
        updateIndentation(indentation);

        screenBrightnessCheck();

    }

    @Override
    public void onStart() {
        super.onStart();
        // getWindow can return null, and then the resize to full width and content height is
        // skipped.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //关闭自动亮度，并用当前系统亮度初始化亮度进度条
    private void screenBrightnessCheck() {
        // Switching automatic brightness to manual makes the system use the SCREEN_BRIGHTNESS
        // value this dialog writes instead of adjusting on its own. Writing system settings
        // without permission throws SecurityException. That exception and a missing mode setting
        // are only logged, so the bar is still set up.
        try {
            //获取当前屏幕亮度模式 SCREEN_BRIGHTNESS_MODE_AUTOMATIC=1 自动亮度，SCREEN_BRIGHTNESS_MODE_MANUAL=0 手动亮度
            int screenMode = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
            if (screenMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // 255 is the fallback when the setting cannot be read, so in that case the bar starts at
        // that value.
        int screenBrightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        mSeekBar.setProgress(screenBrightness);
        // The listener is attached after setProgress, so setting the initial value does not call
        // setScreenBrightness; only later changes do.
        mSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListenerImp());
    }

    /**
     * Every progress change, whether from the user or from code, is applied at once through
     * setScreenBrightness. The fromUser flag is not checked, and the touch start and stop
     * callbacks do nothing.
     */
    public class SeekBarChangeListenerImp implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Reads the value back from the bar itself, which matches the progress the callback
            // was given.
            progress = seekBar.getProgress();
            setScreenBrightness(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {


        }
    }

    //保存系统以及当前的屏幕亮度
    private void setScreenBrightness(int paramInt) {
        // Values at or below 1 are raised to 1, so the window is never set to 0. For example,
        // progress 0 becomes 1, giving 1/255 ≈ 0.004; 128 gives about 0.50; and 255 gives 1.0.
        int i = paramInt;
        if (paramInt <= 1) {
            i = 1;
        }
        //设置当前activity的屏亮度
        WindowManager.LayoutParams mLayoutParams = getActivity().getWindow().getAttributes();
        //0到1,调整亮度暗到全亮
        mLayoutParams.screenBrightness = (float) i / 255.0f;
        // The brightness goes on the host activity's window, not the dialog's, so it stays after
        // the dialog closes. setAttributes is needed for the changed attributes to take effect.
        getActivity().getWindow().setAttributes(mLayoutParams);
        //保存为系统亮度
        try {
            // The same clamped value is also written as the system brightness, which needs the
            // write-settings permission. Without it the SecurityException is logged and only the
            // window brightness changes.
            Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, i);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.background5, R.id.indentation_left, R.id.font_size_plus, R.id.font_size_reduce,
            R.id.background_1, R.id.background2, R.id.background3, R.id.background4,
            R.id.indentation_right})
    public void onViewClicked(View v) {
        // With no listener the tap is dropped entirely, including the icon update below.
        if (mSettingClickListener == null) return;
        // Each branch first moves the highlight and then sends the same number, so the visible
        // selection and the reported value match. For example, tapping background3 highlights the
        // third swatch and sends (TYPE_BACKGROUND, 3).
        switch (v.getId()) {
            case R.id.font_size_reduce:  // 缩小字号
                updateFontSizeTheme(1);
                mSettingClickListener.settingClick(TYPE_FONT_SIZE, 1);
                break;
            case R.id.font_size_plus:  //放大字体
                updateFontSizeTheme(2);
                mSettingClickListener.settingClick(TYPE_FONT_SIZE, 2);
                break;
            case R.id.background_1:  // 背景颜色 1
                updateBackgroundTheme(1);
                mSettingClickListener.settingClick(TYPE_BACKGROUND, 1);
                break;
            case R.id.background2: // 背景颜色 2
                updateBackgroundTheme(2);
                mSettingClickListener.settingClick(TYPE_BACKGROUND, 2);
                break;
            case R.id.background3: // 背景颜色 3
                updateBackgroundTheme(3);
                mSettingClickListener.settingClick(TYPE_BACKGROUND, 3);
                break;
            case R.id.background4:
                updateBackgroundTheme(4); // 背景颜色 4
                mSettingClickListener.settingClick(TYPE_BACKGROUND, 4);
                break;
            case R.id.background5:
                updateBackgroundTheme(5);// 背景颜色 5
                mSettingClickListener.settingClick(TYPE_BACKGROUND, 5);
                break;
            case R.id.indentation_left: // 靠左显示
                updateIndentation(1);
                mSettingClickListener.settingClick(TYPE_INDENTATION, 1);
                break;
            case R.id.indentation_right:
                updateIndentation(2); //靠右显示
                mSettingClickListener.settingClick(TYPE_INDENTATION, 2);
                break;
            default:
                break;
        }

    }

    /**
     * Shows the button matching checkItem (1 is reduce, 2 is plus) as selected and the other as
     * plain. Any other value leaves both plain.
     */
    private void updateFontSizeTheme(int checkItem) {
        mFontSizeReduce.setImageResource(checkItem == 1 ? R.drawable.setting_font_size_reduce_true : R.drawable.setting_font_size_reduce_false);
        mFontSizePlus.setImageResource(checkItem == 2 ? R.drawable.setting_font_size_plus_true : R.drawable.setting_font_size_plus_false);
    }

    /**
     * Exactly one of the five swatches gets its _true image when checkItem is 1 to 5. A value
     * outside that range shows all five unselected.
     */
    private void updateBackgroundTheme(int checkItem) {
        mBackground1.setImageResource(checkItem == 1 ? R.drawable.setting_background1_true : R.drawable.setting_background1_false);
        mBackground2.setImageResource(checkItem == 2 ? R.drawable.setting_background2_true : R.drawable.setting_background2_false);
        mBackground3.setImageResource(checkItem == 3 ? R.drawable.setting_background3_true : R.drawable.setting_background3_false);
        mBackground4.setImageResource(checkItem == 4 ? R.drawable.setting_background4_true : R.drawable.setting_background4_false);
        mBackground5.setImageResource(checkItem == 5 ? R.drawable.setting_background5_true : R.drawable.setting_background5_false);
    }

    /**
     * The chosen label (1 is left, 2 is right) gets white text on the selected shape. The other
     * gets colorPrimary text on the default shape, and any other value leaves both unselected.
     */
    private void updateIndentation(int checkItem) {
        mIndentationLeft.setTextColor(checkItem == 1 ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.colorPrimary));
        mIndentationRight.setTextColor(checkItem == 2 ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.colorPrimary));
        mIndentationLeft.setBackgroundResource(checkItem == 1 ? R.drawable.shape_article_read_setting_indentation_selected : R.drawable.shape_article_read_setting_indentation_default);
        mIndentationRight.setBackgroundResource(checkItem == 2 ? R.drawable.shape_article_read_setting_indentation_selected : R.drawable.shape_article_read_setting_indentation_default);
    }

    public interface OnArticleSettingClickListener {
        /**
         * 设置项被点击
         *
         * @param type  设置类型，有如下类型
         *              ArticleSettingDialog.TYPE_FONT_SIZE : 字体大小
         *              ArticleSettingDialog.TYPE_BACKGROUND : 背景颜色
         *              ArticleSettingDialog.TYPE_INDENTATION : 靠左靠右
         * @param value 可选值，取值范围判断如下
         *              TYPE_FONT_SIZE : 1:缩小字号; 2:加大字号
         *              TYPE_INDENTATION: 1:靠左; 2:靠右
         *              TYPE_BACKGROUND : 1~5:背景色1~背景色5
         */
        void settingClick(String type, int value);

    }

    /**
     * Replaces any earlier listener. It must be set before the user taps, because onViewClicked
     * ignores taps while it is null.
     */
    public void setOnArticleSettingClickListener(OnArticleSettingClickListener l) {
        this.mSettingClickListener = l;
    }
}
