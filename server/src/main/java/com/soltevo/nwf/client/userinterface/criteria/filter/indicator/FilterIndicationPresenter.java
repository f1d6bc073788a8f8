package com.soltevo.nwf.client.userinterface.criteria.filter.indicator;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * Presents the indication that a list is filtered: its message and what "Show all" does.
 */
public class FilterIndicationPresenter {

    private final FilterIndicationPanel view;

    private String message;

    private ActionCallback showAllCallback;

    /**
     * @param view the panel showing the indication
     */
    @Inject
    public FilterIndicationPresenter(FilterIndicationPanel view) {
        this.view = view;
    }

    /**
     * @param message the text telling that the list is filtered
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @param showAllCallback called when the user asks to see all items
     */
    public void setShowAllCallback(ActionCallback showAllCallback) {
        this.showAllCallback = showAllCallback;
    }

    /**
     * Gives the view the message and the "Show all" action set.
     */
    public void initializeView() {
        view.setMessage(message);
        view.setShowAllCallback(showAllCallback);
    }

    /**
     * @return the view
     */
    public IsWidget buildViewWidget() {
        return view;
    }
}
