/*
 * Fills the share dialog's four view fields by id, checking each against its expected widget type,
 * and clears them in unbind. No click listeners are set here; ShareAppDialog.initView attaches
 * them itself. A second unbind throws because target is already null.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class ShareAppDialog_ViewBinding implements Unbinder {
  private ShareAppDialog target;

  public ShareAppDialog_ViewBinding(ShareAppDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong class, and the message
    // names the field.
    target.shareWeiXin = Utils.findRequiredViewAsType(source, R.id.lay_weixin, "field 'shareWeiXin'", LinearLayout.class);
    target.shareWeiXinCircle = Utils.findRequiredViewAsType(source, R.id.lay_weixin_circle, "field 'shareWeiXinCircle'", LinearLayout.class);
    target.shareWeiBo = Utils.findRequiredViewAsType(source, R.id.lay_weibo, "field 'shareWeiBo'", LinearLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the dialog reachable for nulling its fields after this.target is cleared.
    ShareAppDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.shareWeiXin = null;
    target.shareWeiXinCircle = null;
    target.shareWeiBo = null;
    target.cancel = null;
  }
}
