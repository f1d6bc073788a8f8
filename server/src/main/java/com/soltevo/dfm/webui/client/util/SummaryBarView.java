package com.soltevo.dfm.webui.client.util;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * This is the view class for several use cases which require a summary bar for display of various counts
 * categorized over severities
 */
public interface SummaryBarView extends IsWidget, BusyPresenter {

    /**
     * This method is used to update the summary bar with the passed data.
     * 
     * @param list
     *            List<SummaryColorCountMapper>
     * @param totalNumOfObjects
     *            long
     */
    void updateData(List<SummaryColorCountMapper> list, long totalNumOfObjects);

    /**
     * This is used to update the width and height of the bar panel to the new values.
     * 
     * @param newWidth
     *            int
     * @param newHeight
     *            int
     */
    void setBarSize(int newWidth, int newHeight);

    /**
     * Since the summary bar can have some additional options on top, such as Filter details and Filter dialog
     * box launch options, this method will allow a panel to be set on top of the summary bar panel
     * 
     * @param panel
     *            IsWidget
     */
    void setTopPanel(IsWidget panel);

    /**
     * Set the summary bar with the label of Empty.
     * 
     * @param text
     *            String
     */
    void setEmpyBarText(String text);

    /**
     * Set the debug id for testing purpose.
     * 
     * @param newDebugId
     *            String
     */
    void setDebugId(String newDebugId);

    /**
     * Allows to enable or disable clicks on bars and numbers on a bar.
     * 
     * @param hyperlinksEnable
     *            boolean
     */
    void setHyperLinksEnabled(boolean hyperlinksEnable);

    /**
     * Sets the event bus.
     * 
     * @param newEventBus
     *            HealthSummaryEventBus
     */
    void setEventBus(HealthSummaryEventBus newEventBus);

    /**
     * Close the summaryBar
     */
    void hide();
}
