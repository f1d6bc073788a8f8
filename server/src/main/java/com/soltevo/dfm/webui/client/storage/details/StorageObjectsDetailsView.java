package com.soltevo.dfm.webui.client.storage.details;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;

/**
 * Implementations also carry busy state through BusyPresenter, and the presenter's async callbacks
 * use it.
 */
public interface StorageObjectsDetailsView extends IsWidget, BusyPresenter{
    /**
     * Refresh the header panel
     */
    void updateHeaderPanel();

    /**
     * Update the summary label with the string passed
     *
     * @param labelText the text of summary
     */
    void updateSummaryLabel(final SafeHtml labelText);
    
    /**
     * Update the optional info label with the string passed
     *
     * @param labelText the text of the optional info
     */
    void updateOptionalHeaderInfo(final SafeHtml labelText);
    
    /**
     * Provides a way to refresh the corresponding panel
     *
     * @param relatedObjectsPanel the related objects panel
     * @param objectCount the number of objects
     */
    void updateRelatedObjectsPanel(final Widget relatedObjectsPanel, final int objectCount);
    
    /**
     * method to set the chart panel
     * 
     * @param chartPanel the chart panel
     */
    void updateChartPanel(final IsWidget chartPanel);
    
    /**
    * <p>
    * Provides a way to refresh the corresponding panel
    * </p>
    * 
    * @param relatedAlertsPanel the related alerts panel
    * @param alertCount alert count
    */
    void updateRelatedAlertsPanel(final Widget relatedAlertsPanel, final int alertCount);
    
    /**
     * Hides or shows the message panel depending on the parameter.
     * 
     * @param visible If true, show {@link MessagePanel}.
     */
    void setMessagePanelVisible(boolean visible);
    
    /**
     * Sets the active tab.
     */
    void setSelectedTab(String selectedTabId);
    
    /**
     * Gets the active tab id
     */
    String getSelectedTabId();
    
    
    /**
     * Bind the listener for tab
     * @param listener the listener
     */
    void setSelectionListener(final Listener<BaseEvent> listener);
    
    /**
     * Showing message, it may be error , warning etc
     * 
     * @param messageType Type of the message
     * @param message Message to be displayed
     */
    void showMessage(final MessagePanel.MessageType messageType, final String message);
    
    /**
     * Showing message, it may be error , warning etc
     * 
     * @param messageType Type of the message
     * @param message Message to be displayed as html
     */
    void showMessage(final MessagePanel.MessageType messageType, final SafeHtml message);
    
    /**
     * Return the busy presenter instance of the details page
     * @return the details page busy presenter
     */
    BusyPresenterHasUniqueId getDetailsPageBusyPresenter();
    
    /**
     * Update back navigation place.
     * When clicked get back button, application place will navigate back to previous place
     * with tab of previous place.
     */
    void updateBackNavigationPlace();
    
    /**
     * Provides way to refresh corresponding panel
     * @param relatedAnnotationPanel the related annotation panel
     * @param annotationCount the number of related annotations
     */
    void updateRelatedAnnotationPanel(final Widget relatedAnnotationPanel, final int annotationCount);
    
    /**
     * This method update Related groups panel count
     *
     * @param relatedGroupsPanel Related groups panel instance
     * @param groupCount Group count that are related to this object
     */
    void updateRelatedGroupsPanel(final Widget relatedGroupsPanel,
            final int groupCount);
    
    /**
     * This routine would show the Error dialog
     * 
     * @param errorMessageText The message text to be shown
     */
    void showErrorDialog(final String errorMessageText);
}
