/*
 * MVP contract for the order success screen. Its View receives the usable credits as a string and
 * a page of credits goods with its page info.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;

import java.util.List;

public interface FindOrderSuccessContract {
    interface View extends BaseView{

        void updateUsableCredits(String credits);

        void updateCreditsList(List<CreditsGoodsListItem> list, PageInfo pageInfo);

    }

    interface Presenter extends BasePresenter{
    }

}
