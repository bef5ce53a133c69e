/*
 * Callbacks for a bill fragment: home data, bill details, an app upgrade response, and notice that
 * bookOutInDelete finished; it does not extend BaseView.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.AppUpgradeResponse;
import com.norbevo.bookkeeping.bean.response.BillDetailsBean;
import com.norbevo.bookkeeping.bean.response.HomeDataBean;

public interface BillFragmentView {

    void homeData(HomeDataBean data);

    void bookOutInDelete();

    void billDetails(BillDetailsBean data);

    void appUpgrade(AppUpgradeResponse data);
}
