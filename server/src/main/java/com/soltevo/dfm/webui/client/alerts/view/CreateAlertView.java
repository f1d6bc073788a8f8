package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.form.hub.FormFlyout;

import java.util.List;
import java.util.SortedSet;

/**
 * The Interface CreateAlertView.
 *
 * <p><b>Package:</b> com.soltevo.dfm.webui.client.alerts.view</p>
 * <b>Description:</b> This interface is used to represent the CreateAlertView.
 */
public interface CreateAlertView extends IsWidget, BusyPresenter
{
    /**
     * Show the alert form.
     */
    void show();

    /**
     * Initialize this view for an alert's flyouts including their dto.
     * 
     * @param alertDto the alert Dto
     */
    void initView(AlertDto alertDto);

    /**
     * Gets the name flyout for this alert flyout view.
     * 
     * @return the name fly out.
     */
    NameFlyOut getNameFlyOut();

    /**
     * Gets the resource flyout for this alert flyout view.
     * 
     * @return the resource fly out.
     */
    ResourceFlyOut getResourceFlyOut();

    /**
     * Gets the events flyout for this alert flyout view.
     * 
     * @return the events fly out
     */
    EventsFlyOut getEventsFlyOut();

    /**
     * Gets the recipients flyout for this alert flyout view.
     * 
     * @return the recipients fly out
     */
    RecipientsFlyOut getRecipientsFlyOut();

    /**
     * Gets the alert model currently associated with this view.
     * 
     * @return the alert model
     */
    AlertDto getAlertModel();

    /**
     * Resets all flyouts with alertDto in this alert flyout view.
     */
    void resetFlyOuts();

    /**
     * Close the dialog or "window" that this alert flyout view is
     * residing in.
     */
    void closeDialog();

    /**
     * Gets the label for the name flyout.
     * 
     * @return the name label
     */
    Label getNameLabel();

    /**
     * Gets the recipients label for on this alert summary.
     * 
     * @return the recipients label
     */
    Label getRecipientsLabel();

    /**
     * Gets the events label for on this alert summary.
     * 
     * @return the events label
     */
    Label getEventsLabel();

    /**
     * Gets the resources label for on this alert summary
     * 
     * @return the resources label
     */
    Label getResourcesLabel();

    /**
     * Shows the current active flyout in view popup.
     * 
     * @param flyout the flyout to be the active flyout
     */
    void showCurrentFlyout(FormFlyout<AlertDto> flyout);

    /**
     * Sets the edit mode for this flyout view. Set to true if
     * you want to be able to save this alert next time you show
     * this dialog.
     * 
     * @param editMode boolean for edit mode.
     */
    void setEditMode(boolean editMode);

    /**
     * Show error dialog box containing invalidMessage after validate
     * has been called on any flyout.
     * 
     * @param invalidMessage the message to display.
     */
    void showErrorDialog(String invalidMessage);

    /**
     * Update the UI based on the current alert model.
     */
    void updateUI();

    /**
     * Reset all flyouts for this alert flyout view.
     */
    void resetAllFlyOuts();

    /**
     * Populates the events grid with data from the events.
     * 
     * @param events the list of events to populate over.
     * @param severities the list of available severities to filter
     *            events by.
     */
    void populateAvailableEventsModel(SortedSet<EventTypeValueDto> events, List<EventSeverity> severities);

    /**
     * Populates the recipients grid in this flyout view
     * with the current alerts recipients.
     * 
     * @param recipients the list recipients.
     */
    void populateRecipientsGrid(List<ModelData> recipients);

    /**
     * Populate the recipient flyout user list with available users from the back-end.
     * 
     * @param users the list of users to populate the grid.
     */
    void populateRecipientFlyOutUserList(SortedSet<AuthorizationUnitDto> users);

    /**
     * Populate the recipient flyout script list with available scripts from the back-end.
     * 
     * @param scripts the list of scripts to populate the combo box.
     */
    void populateRecipientFlyOutScriptsList(List<String> scripts);

    /**
     * Clear the "available resource" list of items in the resource flyout.
     */
    void clearResourceFlyoutAvailableResourceList();

    /**
     * Show the resource flyout search panel.
     * 
     * @param show true will show the search panel.
     */
    void showResourceFlyoutSearchPanel(boolean show);

    /**
     * Set the events summary in this dialog based on the current alert mode.
     * 
     * @param alert the alert to show its events.
     */
    void setSelectedEventsModel(AlertDto alert);
    
    /**
     * Set the enabled state on the save button.
     * @param enabled true to enable the save button.
     */
    void setSaveButtonEnabled(boolean enabled);
}
