/*
 * MVP contract for the screen shown after a reading task succeeds. Its View receives the magazine
 * column details that FindReadSuccessAdapter displays. The Presenter adds nothing.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.find.MagazinePushResponse;

import java.util.List;

public interface FindReadSuccessActivityContract {
    interface View extends BaseView{

        void updateMagazineList(List<MagazinePushResponse.Result.ColumnInfo.ColumnDetail> list);

    }

    interface Presenter extends BasePresenter{
    }

}
