package com.soltevo.dfm.webui.client.storage.thresholds;

import java.util.Map;

/**
 * <p>Provides View interface for displaying Threshold related information</p>
 *
 **/
public interface ThresholdsView {

    /**
     * <p>Retrieves collection with key and value pairs of all the model data </p>
     * @return collection of values retrieved from a threshold form
     */
    Map<String,String> getModelData();
    
    /**
     * <p>Handles all the necessary actions when responding to a fetch operation 
     * related to retrieving threshold values from the server</p>
     * 
     * @param thresholds tree map  containing key, value pairs of all of the field names and values 
     */
    void update( Map<String, Object> thresholds);
    
    /** 
     * <p>Initializes the view and show the buttons on the UI</p>
     * @param thresholdFormBuilder form builder which contains all of the field information
     * @param objectCount number of objects being edited
     */
    void initView( ThresholdsPanelBuilder thresholdFormBuilder, final int objectCount);

    /** 
     * <p>Sets the resource type and display name for views that display a driven resource</p>
     * 
     * @param resourceName  name of the resource to display
     */
     void setResourceToBeDisplayed(String resourceName);
     
     /**
      * <p>Sets the default threshold values on the UI</p>
      * 
      * @param defaultValues default options for a resource name
      */
    void restoreDefaultThresholdValues(Map<String, Object> defaultValues);
    
    /**
     * 
     * <p>Enables or disables restore to default action</p>
     * 
     * @param enableAction flag to indicate if the action to restore to default action 
     * needs to be enabled or disabled 
     */
    void enableRestoreToDefaultAction(boolean enableAction);
    
    /**
     * <p>Enables or disables save and apply actions</p>
     * @param enableSaveAction flag to indicate if the save actions are enabled or disabled 
     */
    void enableSaveActions(boolean enableSaveAction);

    /**
     * <p>Displays success message when a save operation completes succesfully</p>
     * 
     */
    void onSaveSuccess();
    
    /**
     * <p>Displays an error message on the view when save operation fails</p>
     */
    void onSaveFailure();
    
    /**
     * <p>Displays popups corresponding to the successs operation</p> 
     */
    void onFetchSuccess();

    /**
     * <p>Displays error messages on the UI with popups corresponding the failures</p>
     */
    void onFetchFailure();
    
    /**
     * <p>Updates the tool tip  on the view with the default values retrieved from the server after comparison</p>
     * @param results Map of default values retrieved from the server with the key value pairs
     */
    void updateTooltipsWithDefaultValues(Map<String, String> results);
    
    /** 
     * <p>Scrolls the contents of the view to the top</p>
     */
    void scrollToTop();
}
