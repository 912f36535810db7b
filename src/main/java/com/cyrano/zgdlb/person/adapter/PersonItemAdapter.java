/*
 * Renders the personal-center menu as rows of two kinds: plain icon-and-name rows, and rows whose
 * on/off button is tied to the background read mode in SettingsSharedPreferences. convert
 * dispatches on item type. The button row reads the stored mode when it is bound and writes it on
 * each tap, so the preference, not the adapter, holds the switch state.
 */
package com.cyrano.zgdlb.person.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.other.PersonItemInfo;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;

import java.util.List;

public class PersonItemAdapter extends BaseMultiItemQuickAdapter<PersonItemInfo, BaseViewHolder> {

    public PersonItemAdapter(List<PersonItemInfo> articleListItems) {
        super(articleListItems);
        // Type 1 uses the simple layout and type 2 the layout with a button; both layouts must
        // provide icon_image and item_name.
        addItemType(1, R.layout.item_person_item_simple);
        addItemType(2, R.layout.item_person_item_button);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonItemInfo personItemInfo) {
        // Item types other than 1 and 2 are left unbound.
        switch (personItemInfo.getItemType()) {
            case 1:
                convertSimpleType(holder, personItemInfo);
                break;
            case 2:
                convertButtonType(holder, personItemInfo);
                break;
        }
    }
    private void convertButtonType(final BaseViewHolder helper, PersonItemInfo item) {
        ((ImageView) helper.getView(R.id.icon_image)).setImageResource(item.getIconRes());
        helper.setText(R.id.item_name, item.getItemName());
        //初始化开关选择
        boolean isOn = new SettingsSharedPreferences(mContext).getBackgroundReadMode()==5;
        ((ImageView) helper.getView(R.id.item_button)).setImageResource(isOn ? R.drawable.person_item_on: R.drawable.person_item_off);
        // The button shows on only when the stored mode is exactly 5, and any other value shows
        // off. Example: a stored value of 3 shows off, and a tap writes 5 and shows on.
        helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在模式5与模式1之间切换
                SettingsSharedPreferences sp = new SettingsSharedPreferences(mContext);
                // The preference is read again when tapped rather than reusing the value from
                // binding, so a change made elsewhere since the last bind is respected.
                boolean isOn = sp.getBackgroundReadMode() == 5;
                sp.setBackgroundReadMode(isOn ? 1 : 5);
                ((ImageView) helper.getView(R.id.item_button)).setImageResource(isOn ? R.drawable.person_item_off : R.drawable.person_item_on);
            }
        });
    }

    private void convertSimpleType(BaseViewHolder helper, PersonItemInfo item) {
        ((ImageView) helper.getView(R.id.icon_image)).setImageResource(item.getIconRes());
        helper.setText(R.id.item_name, item.getItemName());
    }

}
