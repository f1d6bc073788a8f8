package com.soltevo.nwf.client.userinterface.criteria.filter;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * Base of the filter views: holds the view's widget and tells the presenter of changes.
 */
public abstract class AbstractFilterView extends Composite implements FilterView {

    private final SimplePanel panel = new SimplePanel();

    private ActionCallback changedCallback;

    protected AbstractFilterView() {
        initWidget(panel);
        panel.setStyleName("nwf-filter-view");
    }

    /**
     * @param widget the widget of the view (its fields)
     */
    protected void setWidget(Widget widget) {
        panel.setWidget(widget);
    }

    @Override
    public void setChangedCallback(ActionCallback callback) {
        this.changedCallback = callback;
    }

    /**
     * Tells the presenter that the user changed a value.
     */
    protected void fireChanged() {
        if (changedCallback != null) {
            changedCallback.onAction();
        }
    }

    /**
     * @param value a value typed
     * @return the value without leading and trailing blanks, or null if nothing is left
     */
    protected String trimString(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
