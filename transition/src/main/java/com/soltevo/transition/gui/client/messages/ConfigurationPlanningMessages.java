/*
 * Supplies the default English text for the configuration planning screens: button labels,
 * progress notes shown while portlet data is loaded or saved and SVMs are fetched, help notes and
 * result messages. GWT generates the implementation at compile time. Each method name is the key a
 * translation file uses, and each @DefaultMessage is the text returned when no translation covers
 * that key. Every default is read as a message pattern even though no method takes an argument.
 */
package com.soltevo.transition.gui.client.messages;

import com.google.gwt.i18n.client.Messages;

public interface ConfigurationPlanningMessages extends Messages {

	/**
	 * Returns the same text as saveConfigBtn, but as a separate key it can be translated
	 * differently.
	 */
	@DefaultMessage("Save Configuration")
	String saveConfiguration();
	
	@DefaultMessage("Edit")
	String editConfiguration();
	
	@DefaultMessage("Modify")
	String modifyConfiguration();
	
	/**
	 * The capitalised method name is still the translation key, so renaming it detaches any
	 * existing translations.
	 */
	@DefaultMessage("Close")
	String CloseButtonOnConfigurationDialog();
	
	@DefaultMessage("Select All")
	String selectAll();
	
	@DefaultMessage("De-select All")
    String deselectAll();
	
	@DefaultMessage("Clear All")
    String clearAll();    
	
	@DefaultMessage("Save and Close")
	String saveAndClose();
	
	/**
	 * The doubled single quote is the pattern escape for one apostrophe, so the user sees "grids'
	 * data".
	 */
	@DefaultMessage("Saving portlet grids'' data...")
	String savingPortletGridsData();
	
	@DefaultMessage("Loading portlets'' information...")
	String loadingPortletsInformation();
	
	@DefaultMessage("Configuration Planning")
	String configPlanningHeading();

	@DefaultMessage("Fetching configurable SVMs...")
	String fetchingConfigSvms();
	
	@DefaultMessage("Save Configuration")
	String saveConfigBtn();
	
	@DefaultMessage("No SVM found")
	String noSVMErrorMsg();
	
	@DefaultMessage("You have modified the configuration. Click Save Configuration to write the changes to the new SVM.")
	String unsavedConfigMsg();
	@DefaultMessage("Plan Configuration")
	String planConfiguration();
	
	@DefaultMessage("To start planning your new ONTAP configuration, select a target SVM. After you do this, you can define new values for each configuration item. ")
	String selectTargetSVM();
	
	@DefaultMessage("Click <b>Pull</b> to read a configuration item value to the new SVM. Click <b>Push</b> to overwrite the source configuration setting.")
	String readOnlyConfigNote();
	
	@DefaultMessage("Click <b>Push</b> to save the value to the new configuration.")
	String readOnlyPlanConfigNote();
	
	@DefaultMessage("Saved successfully")
	String saveConfigSuccesMsg();
	
	@DefaultMessage("Failed to save default target parameters")
	String failedToSaveDefault();
	
	@DefaultMessage("Click the blue help icons throughout for more information about the task.")
	String helpIconBlue();

    @DefaultMessage("Select the configuration values you want to push or pull and then perform the task from this list.  Your changes are saved as you work.")
    String flexibleConfigurationHeadingToolTip();

    @DefaultMessage("Saved Information")
    String savedInformation();

    @DefaultMessage("There are no changes to save")
    String noChangesToSave();

    @DefaultMessage("Edit the configuration settings")
    String editConfigPlanningDialogHeading();
	
}
