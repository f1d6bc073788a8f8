package com.soltevo.nwf.client.userinterface.form.hub;

import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.user.client.ui.Widget;

/**
 * The panel a form hub shows beside its form while no flyout is open: one content widget over the
 * hub's data model.
 *
 * @param <T> the type of the data model
 */
public class SummaryPanel<T> extends ContentPanel {

    /** The data model shown, set by the hub. */
    protected T dataModel;

    public SummaryPanel() {
        setHeaderVisible(false);
        setBorders(false);
        setBodyBorder(false);
        setLayout(new FitLayout());
    }

    /**
     * Replaces the content of the panel.
     *
     * @param content the widget to show
     */
    public void setContent(Widget content) {
        removeAll();
        add(content);
        if (isRendered()) {
            layout();
        }
    }

    public T getDataModel() {
        return dataModel;
    }

    public void setDataModel(T dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * Called before the panel is shown. Does nothing here.
     */
    public void prepareToShow() {
    }

    /**
     * Called before the panel is hidden. Does nothing here.
     */
    public void prepareToHide() {
    }
}
