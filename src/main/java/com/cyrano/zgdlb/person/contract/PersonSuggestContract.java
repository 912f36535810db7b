/*
 * Pairs a presenter that sends suggestion text with contact details with a view told whether
 * posting succeeded or failed.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface PersonSuggestContract {
    interface View extends BaseView {
        void postSuggestSuccess();

        void postSuggestFailed();
    }

    interface Presenter extends BasePresenter {
        void doPostSuggestion(String content, String contact);
    }
}
