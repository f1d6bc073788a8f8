package com.soltevo.dfm.webui.client.events.manage;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contract between the retention settings presenter and its dialog widget. The presenter sets all
 * listeners and callbacks through init before the dialog is used.
 */
public interface EventsRetentionSettingsView {

    /**
     * Sets the callback to be invoked if Delete Now button is selected for Events retention settings dialog.
     *
     * @param deleteNowListener Delete Now listener
     */
    void setDeleteNowListener(SelectionListener<ButtonEvent> deleteNowListener);

    /**
     *
     * @return time interval for deleting old events , selected in events retention settings dailog
     */
    Long getEventDeleteAge();

    /**
     * To enable and disable delete now button
     *
     * @param enabled true to enable Delete now button. Else false
     */
    void setEventDeleteButtonEnableState(boolean enabled);

    /**
     * Sets the callback to be invoked if Delete frequency combo is changed in events retention settings dialog
     *
     * @param comboBoxSelectionListener Delete frequency change listener.
     */
    void setDeleteFrequencyListener(Listener<? extends BaseEvent> comboBoxSelectionListener);

    /**
     * Displays the success dialog for purge events.
     *
     * @param message message in the event deleted dialog.
     */
    void showSuccessDialog(String message);

    /**
     * gets the value of Event Delete Age in Days.
     *
     * @return Long Event Delete age.
     */
    Long getEventDeleteAgeInDays();

    /**
     * Get the set of all option Names
     *
     * @return Option Names Set
     */
    Set<String> getOptionNames();

    /**
     * Get the Option Name and its value as a Map.
     *
     * @return Option Names - Values map.
     */
    Map<String, String> getOptionNameValueMap();

    /**
     * Initializes the data and structure of the widget.
     *
     */
    void initWidget();

    /**
     * Update all the widget's data from the given model.
     *
     * @param serverProperties model that contains the appropriate data bindings
     */
    void updatePageOptions(ModelData serverProperties);

    /**
     * Validates the widget's data.
     *
     * @return true if the data is valid. False otherwise.
     */
    boolean isDataValid();

    /**
     * Indicates whether or not the user has changed the settings
     *
     * @return dirty flag indicating if the data is dirty
     */
    boolean isDirty();

    /**
     * Clears the dirty property from each field within the widget
     */
    void clearDirtyFields();

    /**
     * Get the list of fields in the widget
     *
     * @return {@link List} of {@link Field}s
     */
    List<Field<?>> getFields();

    /**
     * Show the dialog contained at the widget level
     */
    void showDialog();

    /**
     * Set the action callback for the "Main Save" button
     *
     * @param actionCallback
     */
    void saveChangeCallback(ActionCallback actionCallback);

    /**
     * Enables or disables the "Main Save" button
     *
     * @param enable true to enable the button. Else false
     */

    void enableDisableSaveButton(boolean enable);

    /**
     * @param formModifiedHandler to notifies whenever fields are modified
     */
    void addFormFieldChangeListener(FormModifiedEvent.Handler formModifiedHandler);
}
