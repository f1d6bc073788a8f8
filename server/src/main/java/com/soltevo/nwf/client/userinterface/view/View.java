package com.soltevo.nwf.client.userinterface.view;

import com.google.gwt.user.client.ui.Widget;

/**
 * A view that can be shown and hidden in place of others (a tab, a page): it is told before it shows and
 * before it hides.
 */
public interface View {

    /**
     * Called before the view is shown.
     */
    void prepareToShow();

    /**
     * Called before the view is hidden.
     */
    void prepareToHide();

    /**
     * @return the widget of the view
     */
    Widget getView();
}
