/*
 * Declares the search guide contract: the view only receives a list of hot keywords, and the
 * presenter adds nothing to BasePresenter.
 */
package com.cyrano.zgdlb.search.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.person.info.KeywordsInfo;

import java.util.List;

public interface SearchGuideContract {

    interface View extends BaseView {

        /**
         * 更新热门关键字
         */
        void updateHotKeywords(List<KeywordsInfo> list);

    }

    interface Presenter extends BasePresenter {

    }

}
