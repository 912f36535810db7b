/*
 * Declares the view side of a magazine directory screen: it receives the article list or a failure
 * notice, the subscription state as a boolean, and a MagazineListItem with magazine info; the
 * presenter adds nothing.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;

import java.util.List;

public interface MagazineDirectoryActivityContract {

    interface View extends BaseView {

        void updateArticleList(List<MagazineArticleListItem> magazineArticleListItems);

        void updateListFailed();

        void updateSubscribe(boolean isSubscribed);

        void updateMagazineInfo(MagazineListItem magazineListItem);
    }

    interface Presenter extends BasePresenter {

    }
}
