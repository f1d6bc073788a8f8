package com.soltevo.nwf.client.userinterface.summaryanddetail;

import java.util.List;

import com.google.gwt.user.client.ui.Widget;

/**
 * The detail half of a summary-and-detail screen: shows the details of the items selected in the
 * summary.
 *
 * @param <T> the type of the items
 */
public interface DetailView<T> {

    /**
     * @param items the selected items
     */
    void showDetails(List<T> items);

    /**
     * @return the widget of the view
     */
    Widget getView();
}
