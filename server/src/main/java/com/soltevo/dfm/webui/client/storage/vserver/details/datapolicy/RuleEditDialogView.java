package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;

import java.util.List;

/**
 * Rule editor view interface.
 */
public interface RuleEditDialogView extends IsWidget, BusyPresenter {

	/** Initialize the RuleEdit dialog */
	void initializeEditDialog(final String headerText);

	/** Initialize the Add dialog */
	void initializeAddDialog(final String headerText);
	
	/** Initialize the RuleEdit dialog for advanced edit */
	void initializeAdvancedEdit(final String headerText);

	/** Show the RuleEdit dialog */
	void showRuleEditDialog();
	
	/** Hides the RuleEdit dialog */
	void hide();
	
	/** Performs action on cancel button click */
	void onCancelAction();
	
	/** Set the buttons in the dialog */
	void setDialogButtonModel(ActionCancelButtons actionCancelButtons);
	
	/** Sets Yes/No button model on Dialog */
	void setYesNoButtons(YesNoButtons yesNoButtons);
	
	/** Sets state of Save button on Edit dialog */
	void setSaveButtonState(boolean enable);
	
	/** Return the isDirty value */
	boolean isDirty();
	
	/** Set the isDirty */
	void setIsDirty(boolean isDirty);
	
	/** Set Rule Label text */
	void setRuleLabel(String text);
	
	/** Return Rule Label text */
	String getRuleLabel();
        
	/** Adds a listener for rule label events */
	void addRuleLabelListener(Listener<BaseEvent> baseEvent);
	
	/** Reset */
	void reset();

	/** Populates template combo box */
	void setTemplates(List<String> templateList);

	/** Get selected template Index*/
	int getSelectedTemplateIndex();

	/** Get custom template check*/
	boolean isCustomRuleSelected();
	
	/** Set listener on the template combo box */
	void setTemplateHandler(SelectionChangedListener<ModelData> selectionChangedListener);

	/** Disables the rule edit panel */
	void disable();
	
	/** Enables the rule edit panel */
	void enable();
	
	/** Marks rule label as validation failed */
	void markRuleLabelInvalid(String errorMessage);

	/** Clear Rule Label text */
	void clearRuleLabel();

	/** Returns True if the selected field is a template field */
	boolean isTemplateView();

	/** Displays the Advanced panel */
	void displayAdvancedPanel();

	/** Displays the Rule Scope panel */
	void displayRuleScopePanel();

	/** Get selected template*/
	String getSelectedTemplate();
	
	/** Update tooltip for selected template*/
	void updateSeletedTemplateTitle(String title);

	/** Update tooltip for rule label*/
	void updateRuleLabelTitle(String ruleLabel);

	/** Set storage class validation failed message **/
	void markStorageClasslInvalid(String errorMessage);

	/** Get storage class */
	String getStorageClass();
	
	/** Change the selection on storage class radio button */
    void selectStorageClassAtIndex(int index);

	/** Add edit mode switch click handler */
	void addEditModeSwitchHyperlinkClickHandler(ClickHandler clickHandler);
	
	/** Add help button to dialog */
	void addHelp(String helpAlias);

	/** Set help alias */
	void setHelpTopic(String selectedHelpAlias);

	/** Returns the action button string */
	String getActionButtonString();
}
