/*
 * Drives the add and edit dialog for a data policy rule. It fills the view and its scope, advanced
 * and storage sub-presenters from a RuleDto, and on save builds a new RuleDto from the current
 * inputs and fires a validate event on the data policy event bus. The validation callback either
 * closes the dialog or shows an error dialog whose close button highlights the failing input.
 * addHandlers, which Guice calls after the constructor, must run before either update method,
 * because it creates the button models and stores the event bus. A flag records a switch from
 * template mode to advanced mode; it strips the template from the saved rule and is reset on
 * cancel or on successful validation.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.google.common.collect.Lists;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleErrorDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyCollectionDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;
import java.util.Set;

/**
 * Rule edit dialog presenter class.
 */
@Singleton
public class RuleEditDialogPresenter {

	private DataPolicyMessages messages;
	private RuleEditDialogView ruleEditDialogView;
	private RuleScopePanelPresenter ruleScopePanelPresenter;
	private AdvancedScopePanelPresenter advancedPanelPresenter;
	private RuleStoragePanelPresenter ruleEditStoragePanelPresenter;

	private DataPolicyEventBus dataPolicyEventBus;

	private ActionCancelButtons editButtonModel;
	private ActionCancelButtons addButtonModel;

	/**
	 * Rule passed to the last update call. It supplies the id, template, default flag, storage
	 * class and original scope to later saves, and the template listener overwrites its template.
	 */
	private RuleDto ruleDto;
	/**
	 * Holds the templates in the same order as the combo names, so a combo index below this list's
	 * size maps directly to an entry here. The trailing custom entry has no element in this list.
	 */
	private List<RuleTemplateDto> ruleTemplatesList;
	
	/**
	 * Set once the user confirms the switch from template to advanced editing. While it is true,
	 * onSaveAction sends the rule with a null template. Cancel and a passed validation clear it.
	 */
	private boolean editModeSwitchedToAdvanced;
	
	@Inject
	public RuleEditDialogPresenter(DataPolicyMessages messages, RuleEditDialogView ruleEditDialogView, RuleScopePanelPresenter ruleScopePanelPresenter,
			AdvancedScopePanelPresenter advancedPanelPresenter, RuleStoragePanelPresenter ruleEditStoragePanelPresenter) {
		this.messages = messages;
		this.ruleEditDialogView = ruleEditDialogView;
		this.ruleScopePanelPresenter = ruleScopePanelPresenter;
		this.advancedPanelPresenter = advancedPanelPresenter;
		this.ruleEditStoragePanelPresenter = ruleEditStoragePanelPresenter;
		this.ruleTemplatesList = Lists.newArrayList();

		// The help button is added once here; each dialog mode later only changes its topic
		// through setHelpTopic.
		this.ruleEditDialogView.addHelp(HelpAliases.DATAPOLICY_CREATE_RULE_DIALOG.getValue());
	}

	/**
	 * Gets Rule Edit View.
	 * @return RuleEditDialogView
	 */
	public RuleEditDialogView getRuleEditDialogView() {
		return ruleEditDialogView;
	}

	/**
	 * Update Add Rule Editor panel with given RuleDto object and templates in the dropdown.
	 * 
	 * @param ruleDto - rule object
	 * @param ruleTemplates - templates in the dropdown
	 * @param storageServices - available storage services
	 */
	public void updateRuleAddDialog(RuleDto ruleDto, List<RuleTemplateDto> ruleTemplates, Set<String> storageServices) {
		// ruleTemplates must hold at least one entry, because the scope panel is seeded with
		// ruleTemplates.get(0) after the dialog is shown.
		this.ruleDto = ruleDto;
		
		// addButtonModel is null until addHandlers has run createAddButtonModel.
		this.ruleEditDialogView.setDialogButtonModel(addButtonModel);
		this.ruleEditDialogView.initializeAddDialog(messages.createDialogHeader());
		
		// A new rule starts with an empty label, so saving without typing one stops at the
		// empty-label check in onSaveAction.
		initializeRuleLabelPanel("");
		initializeTemplates(ruleTemplates);
		initializeStorageClassPanel(storageServices);
		
		this.ruleEditDialogView.setHelpTopic(HelpAliases.DATAPOLICY_CREATE_RULE_DIALOG.getValue());
		this.ruleEditDialogView.showRuleEditDialog();
		// Scope panel starts with the first template in the list
		initializeScopePanel(ruleDto.getRuleScope(), ruleTemplates.get(0));
	}

	/**
	 * Updates Edit Rule Editor panel for Rule based on template or custom rule being edited.
	 * 
	 * @param ruleDto - rule edited
	 * @param storageServices - available storage services
	 */
	public void updateRuleEditDialog(RuleDto ruleDto, Set<String> storageServices) {
		this.ruleDto = ruleDto;

		this.ruleEditDialogView.setDialogButtonModel(editButtonModel);
		// Template rules and the default rule use the template-style dialog. The default rule is
		// also disabled, which leaves its scope to be copied unchanged on save. Any other rule
		// opens straight into the advanced editor with its stored scope.
		if (ruleDto.getIsTemplate() || ruleDto.isDefaultRule()) {
			this.ruleEditDialogView.initializeEditDialog(messages.editDialogHeader());
			this.ruleEditDialogView.setHelpTopic(HelpAliases.DATAPOLICY_EDIT_TEMPLATE_RULE_DIALOG.getValue());
			
			if(ruleDto.isDefaultRule()){
				this.ruleEditDialogView.disable();	
			}
		} else {
			this.ruleEditDialogView.initializeAdvancedEdit(messages.editDialogHeader());
			
			//initialize advanced editor panel with ruleScope data
			advancedPanelPresenter.initializeAdvancedPanel(ruleDto.getRuleScope());
			
			this.ruleEditDialogView.setHelpTopic(HelpAliases.DATAPOLICY_EDIT_ADVANCED_RULE_DIALOG.getValue());
		}
		initializeRuleLabelPanel(ruleDto.getRuleLabel());
		initializeStorageClassPanel(storageServices);
		
		this.ruleEditDialogView.showRuleEditDialog();
		// The scope panel is filled only for non-default template rules. It is filled after
		// showRuleEditDialog, matching the order used in updateRuleAddDialog.
		if (ruleDto.getIsTemplate() && !ruleDto.isDefaultRule()) {
			initializeScopePanel(ruleDto.getRuleScope(), ruleDto.getRuleTemplate());	
		}
		// Applies any error stored on the rule, so a rule that failed earlier reopens with the
		// failing input marked.
		highlightError();
	}
	
	/**
	 * Highlight error in either Advanced panel or RuleScopePanel.
	 */
	private void highlightError() {
		// Only one kind of error is shown, in this order: label first, then storage service, then
		// scope. The scope error goes to the template panel for template or default rules and to
		// the advanced panel otherwise. For example, an error with both the label and storage
		// flags set marks only the label.
		if (ruleDto != null && ruleDto.getError() != null) {
			RuleErrorDto ruleErrorDto = ruleDto.getError();
			if (ruleErrorDto.getRuleLabel()) {
				ruleEditDialogView.markRuleLabelInvalid(ruleErrorDto.getReason());
				return;
			} else if(ruleErrorDto.getStorageService()){
				ruleEditDialogView.markStorageClasslInvalid(ruleErrorDto.getReason());
				return;
			} else if (ruleDto.getIsTemplate() || ruleDto.isDefaultRule()) {
				//highlight error in template edit
				ruleScopePanelPresenter.highlightError(ruleErrorDto);
			} else {
				//highlight error in advanced edit
				advancedPanelPresenter.highlightError(ruleErrorDto);
			}		
		}
	}
	
	private void initializeStorageClassPanel(Set<String> storageServices) {
		ruleEditStoragePanelPresenter.updateRuleEditStoragePanel(storageServices, ruleDto.getStorageClass());
		// The default rule gets its own storage panel label text in place of the standard one.
		if(ruleDto.isDefaultRule()){
			ruleEditStoragePanelPresenter.updateStoragePanelLabel(SafeHtmlUtils.fromSafeConstant(messages.placeAllMatchingContent()));
		}
	}
	
	/**
	 * Initializes Rule label panel.
	 * 
	 * @param ruleLabel - rule label text
	 */
	void initializeRuleLabelPanel(String ruleLabel) {
		ruleEditDialogView.clearRuleLabel();
		ruleEditDialogView.setRuleLabel(ruleLabel);
		// The tooltip mirrors the label text; the mouse-over listener refreshes it later from the
		// live value.
		ruleEditDialogView.updateRuleLabelTitle(ruleLabel);
	}

	/**
	 * Initializes Scope panel with Rule Template object and RuleScope object.
	 * 
	 * @param ruleScope - object
	 * @param ruleTemplate - template object
	 */
	private void initializeScopePanel(List<RuleScopePropertyCollectionDto> ruleScope, RuleTemplateDto ruleTemplate) {
		ruleScopePanelPresenter.updateRuleEditPanel(ruleScope, ruleTemplate);
	}

	/**
	 * Sets templates to View.
	 * 
	 * @param ruleTemplates - template list
	 */
	private void initializeTemplates(List<RuleTemplateDto> ruleTemplates) {
		// Cleared first so that reopening the add dialog does not append a second copy of the
		// templates.
		ruleTemplatesList.clear();
		List<String> templates = Lists.newArrayList();
		for (RuleTemplateDto ruleTemplate : ruleTemplates) {
			templates.add(ruleTemplate.getName());
			ruleTemplatesList.add(ruleTemplate);
		}
		// The custom entry is always last. With templates A and B the combo shows A, B, custom;
		// indexes 0 and 1 map to ruleTemplatesList, and index 2 is caught by isCustomRuleSelected
		// before any list lookup.
		templates.add(messages.customRule());
		ruleEditDialogView.setTemplates(templates);
	}

	/**
	 * Shows an error dialog for the RuleValidationException and highlights the error when it is closed.
	 * 
	 * @param validationException
	 */
	private void highlightError(final RuleValidationException validationException) {
		// A null exception shows nothing.
		if (validationException == null) {
			return;
		}
		final int scopeNo = validationException.getScopeNo(); final String errorReason = validationException.getReason(); final boolean ruleLabel =  validationException.getRuleLabel();
		final String field = validationException.getField(); final boolean operator = validationException.getOperator();
		
		// Falls back to the exception's own message when no reason was set.
		String errorMessage = errorReason;
		if (errorMessage == null) {
			errorMessage = validationException.getMessage();
		}

		
		CloseButton closeButton = new CloseButton() {
			@Override
			public void onClick() {
				super.onClick();
				// Highlighting is deferred until the error dialog is closed. It needs both a
				// positive scope number and a reason. The template panel gets only scope and
				// reason, while the advanced panel also gets the field and operator.
				if (scopeNo > 0 && errorReason != null) {
					if (ruleEditDialogView.isTemplateView()) {
						ruleScopePanelPresenter.highlightError(new RuleErrorDto().withScopeNo(scopeNo).withReason(errorReason));					
					} else if(advancedPanelPresenter != null){
						advancedPanelPresenter.highlightError(new RuleErrorDto().withScopeNo(scopeNo).withField(field).withReason(errorReason).withOperator(operator));
					}
				}
				// Independent of the scope branch, so one exception can mark both a scope entry
				// and the label.
				if (ruleLabel) {
					ruleEditDialogView.markRuleLabelInvalid(errorReason);	
				}
			}
		}; 
		// The debug ids give the error dialog and its close button stable element ids.
		Dialog<DialogButtonsModel> dialog = DialogFactory.createErrorDialog(errorMessage, closeButton);
		dialog.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_ERROR_MSG_DIALOG.toString());
		closeButton.asWidget().ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_ERROR_MSG_CLOSE_BUTTON.toString());
		dialog.show();
	}

	/**
	 * Adds rule labels handlers, event handlers and publish subscribe handling.
	 */
	@Inject
	public void addHandlers(final DataPolicyEventBus dataPolicyEventBus) {
		// Stored for onSaveAction, which fires the validate event through it.
		this.dataPolicyEventBus = dataPolicyEventBus;

		//create rule edit panel and rule add panel buttons
		createEditButtonModel();
		createAddButtonModel();
		
		// Yes hides the whole edit dialog; No adds nothing to the base button behaviour.
		this.ruleEditDialogView.setYesNoButtons( new YesNoButtons() {
			
			@Override
			public void onYes() {
				super.onYes();
				ruleEditDialogView.hide();

			}

			@Override
			public void onNo() {
				super.onNo();
			}
		});
		
		this.ruleEditDialogView.addRuleLabelListener(new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent event) {
				// Mouse-over only refreshes the tooltip. Every other event type on the label
				// counts as an edit: it calls clearRuleLabel and fires RULE_FIELD_CHANGED, which
				// the handler below turns into an enabled Save button and a dirty flag.
				if (event.getType() == Events.OnMouseOver) {
					ruleEditDialogView.updateRuleLabelTitle(ruleEditDialogView.getRuleLabel());
				} else {
					ruleEditDialogView.clearRuleLabel();
					dataPolicyEventBus.fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(OnCommandEvent.RULE_FIELD_CHANGED));
				}
			}
		});

		this.ruleEditDialogView.setTemplateHandler(new SelectionChangedListener<ModelData>() {
			@Override
			public void selectionChanged(SelectionChangedEvent<ModelData> event) {
				// A template change resets the view. Choosing custom clears the rule's template
				// and loads its current scope into the advanced panel. Any other choice takes the
				// template at the same index from ruleTemplatesList and reloads the scope panel
				// with it.
				ruleEditDialogView.reset();
				ruleEditDialogView.updateSeletedTemplateTitle(ruleEditDialogView.getSelectedTemplate());
				if (ruleEditDialogView.isCustomRuleSelected()) {
					ruleDto.setRuleTemplate(null);
					ruleEditDialogView.displayAdvancedPanel();					
					advancedPanelPresenter.initializeAdvancedPanel(ruleDto.getRuleScope());
				} else {
					RuleTemplateDto ruleTemplate = ruleTemplatesList.get(ruleEditDialogView.getSelectedTemplateIndex());
					ruleDto.setRuleTemplate(ruleTemplate);
					ruleEditDialogView.displayRuleScopePanel();
					ruleScopePanelPresenter.updateRuleEditPanel(ruleDto.getRuleScope(), ruleTemplate);
				}
				// Every template change also moves the storage class selection back to the first
				// option.
				ruleEditDialogView.selectStorageClassAtIndex(0);
			}
		});
		
		this.ruleEditDialogView.addEditModeSwitchHyperlinkClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {				
				// The mode switch needs confirmation. On Yes the current scope is read from the
				// visible panel; a null result means a validation error was already shown, so the
				// dialog stays in template mode and the flag stays unset.
				YesNoButtons yesNoButtons = new YesNoButtons() {
					
					@Override
					public void onYes() {
						super.onYes();
						
						//update help topic
						ruleEditDialogView.setHelpTopic(HelpAliases.DATAPOLICY_EDIT_ADVANCED_RULE_DIALOG.getValue());
						
						List<RuleScopePropertyCollectionDto> propertyCollectionList = getRuleScopePropertyCollectionList();
						if (propertyCollectionList != null) {
							editModeSwitchedToAdvanced = true;
							// This rule only carries the collected scope into the advanced panel
							// and is not kept; ruleDto is left unchanged.
							RuleDto modifiedRuleDto = initializeModifiedRule();
							modifiedRuleDto.setRuleScope(propertyCollectionList);
							advancedPanelPresenter.initializeAdvancedPanel(modifiedRuleDto.getRuleScope());	
							ruleEditDialogView.displayAdvancedPanel();
						}
					}

					@Override
					public void onNo() {
						super.onNo();
					}
				};
				
				Dialog<DialogButtonsModel> warningDialog = WidgetFactory.getWarningDialog(NwfSafeHtmlUtils.fromSafeConstant(messages.editModeSwitchWarningMessage()), 
						VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_EDIT_MODE_SWITCH_WARNING_DIALOG.toString(), 
						yesNoButtons);
				warningDialog.setWidth(375);
				warningDialog.show();
			}
		});
		
		dataPolicyEventBus.addHandler(OnCommandEvent.RULE_FIELD_CHANGED, new OnCommandEventHandler<OnCommandEvent.NoResult>() {			
			@Override
			public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
				// Any rule field change enables Save and marks the dialog dirty.
				ruleEditDialogView.setSaveButtonState(true);
				ruleEditDialogView.setIsDirty(true);
			}
		});
		
		// Rule Validator Event
		dataPolicyEventBus.addHandler(OnCommandEvent.RULE_VALIDATE_CALLBACK_EVENT, new OnCommandEventHandler<RuleValidationException>() {
			@Override
			public void onEvent(OnCommandEvent<RuleValidationException> event) {
				// Busy state is cleared for both outcomes. A null result means validation passed,
				// so the switch flag is reset and the dialog closes; otherwise the exception is
				// shown and highlighted.
				ruleEditDialogView.setBusy(false);
				if (event.getResult() == null) {
					editModeSwitchedToAdvanced = false;
					ruleEditDialogView.hide();
				} else {
					highlightError(event.getResult());
				}
			}
		});
	}

	/**
	 * Create edit button model.
	 */
	private void createEditButtonModel() {
		// The edit and add models differ only in their action label; both route to the same save
		// and cancel logic.
		editButtonModel = new ActionCancelButtons(messages.saveDialogButton()) {
			@Override
			public void onAction() {	
				onSaveAction();
			}	

			@Override
			public void onCancel() {
				onCancelAction();
			}						
		};
	}

	/**
	 * Create Add button model.
	 */
	private void createAddButtonModel() {
		addButtonModel = new ActionCancelButtons(messages.createDialogButton()) {
			@Override
			public void onAction() {
				onSaveAction();
			}

			@Override
			public void onCancel() {
				onCancelAction();
			}						
		};
	}

	/**
	 * Fires event to validate rule Scope.
	 */
	private void onSaveAction() {
		// The default rule skips every check and reuses its original scope. Other rules stop at
		// the first failure: an empty label, then an empty storage class, then a scope read that
		// fails, then an empty scope. Each failure shows an error dialog and fires no event.
		RuleDto modifiedRuleDto = null;
		modifiedRuleDto = initializeModifiedRule();
		if(ruleDto.isDefaultRule()) {
			modifiedRuleDto.setRuleScope(ruleDto.getRuleScope());
		} else {
			if(ruleEditDialogView.getRuleLabel() == null || ruleEditDialogView.getRuleLabel().isEmpty()) {
				CloseButton closeButton = new CloseButton(){
					@Override
					public void onClick() {
						super.onClick();
						ruleEditDialogView.markRuleLabelInvalid(messages.emptyRuleLabelMessage());						
					}
				};
				
				Dialog<DialogButtonsModel> dialog;
				dialog = DialogFactory.createErrorDialog(messages.emptyRuleLabelMessage(), closeButton);
				dialog.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_ERROR_MSG_EMPTY_RULE_DIALOG.toString());
				closeButton.asWidget().ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_ERROR_MSG_EMPTY_RULE_DIALOG_CLOSE_BUTTON.toString());
				dialog.show();
				
				return;
			} else if(ruleEditDialogView.getStorageClass().isEmpty()) {
				CloseButton closeButton = new CloseButton() {
					@Override
					public void onClick() {
						super.onClick();
						ruleEditDialogView.markStorageClasslInvalid(messages.storageClassMissing());
					}
				};

				Dialog<DialogButtonsModel> dialog;
				dialog = DialogFactory.createErrorDialog(messages.storageClassMissing(), closeButton);
				dialog.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_ERROR_MSG_MISSING_STORAGE_CLASS_DIALOG.toString());
				closeButton.asWidget().ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_ERROR_MSG_MISSING_STORAGE_CLASS_DIALOG_CLOSE_BUTTON.toString());
				dialog.show();
				
				return;
			} else {
				List<RuleScopePropertyCollectionDto> propertyCollectionList = getRuleScopePropertyCollectionList();
				// Null means getRuleScopePropertyCollectionList has already shown the validation
				// error.
				if (propertyCollectionList == null) {
					return;
				}
				// An empty scope list gets a plain error dialog with no field highlighting.
				if (propertyCollectionList.isEmpty()) {
					WidgetFactory.getErrorDialog(messages.emptyRuleEditDialogMessage(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_ERROR_MSG_EMPTY_RULE_DIALOG.toString(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_ERROR_MSG_EMPTY_RULE_DIALOG_CLOSE_BUTTON.toString()).show();
					return;
				}
				modifiedRuleDto.setRuleScope(propertyCollectionList);
			}
		}
		UiEventLogger.logWidgetInvoked("Rule Validate (" + ruleEditDialogView.getActionButtonString() + ")",
				UiEventLogger.getId(getRuleEditDialogView()));
		// The dialog stays busy until the RULE_VALIDATE_CALLBACK_EVENT handler clears it.
		ruleEditDialogView.setBusy(true);
		if (editModeSwitchedToAdvanced) {
			// A rule switched to the advanced editor is no longer tied to its template
			modifiedRuleDto.setRuleTemplate(null);
		}
		// Validation runs elsewhere; its result comes back only through
		// RULE_VALIDATE_CALLBACK_EVENT, handled in addHandlers.
		dataPolicyEventBus.fireEvent(new OnCommandEvent<RuleDto>(OnCommandEvent.RULE_VALIDATE_EVENT, modifiedRuleDto));
	}

	/**
	 * Updates the modified rule.
	 * 
	 * @return modified RuleDto
	 */
	private RuleDto initializeModifiedRule() {
		// Builds a fresh rule from the live label and the storage panel's selection. The id,
		// template and default flag come from ruleDto, and the scope is left for the caller to
		// set.
		RuleDto modifiedRuleDto = new RuleDto();
		modifiedRuleDto.setRuleLabel(ruleEditDialogView.getRuleLabel());
		modifiedRuleDto.setRuleId(ruleDto.getRuleId());
		modifiedRuleDto.setStorageClass(ruleEditStoragePanelPresenter.getSelectedStorageClass());
		modifiedRuleDto.setRuleTemplate(ruleDto.getRuleTemplate());
		modifiedRuleDto.setDefaultRule(ruleDto.isDefaultRule());
		return modifiedRuleDto;
	}
	
	/**
	 * Cancels editing in the view and resets the edit mode switch.
	 */
	private void onCancelAction() {
		ruleEditDialogView.onCancelAction();
		// Reset here so that a later dialog opened in template mode keeps its template on save.
		editModeSwitchedToAdvanced = false;
	}

	/**
	 * Reads the scope from whichever panel is visible. A RuleValidationException from that panel
	 * is shown through highlightError and turned into a null return, which every caller treats as
	 * a reason to stop.
	 */
	private List<RuleScopePropertyCollectionDto> getRuleScopePropertyCollectionList() {
		List<RuleScopePropertyCollectionDto> propertyCollectionList = null;
		try {
			if (ruleEditDialogView.isTemplateView()) {
				propertyCollectionList = ruleScopePanelPresenter.getRuleScope();
			} else {
				propertyCollectionList = advancedPanelPresenter.getRuleScope();
			}
		} catch (RuleValidationException validationException) {
			highlightError(validationException);
		}
		return propertyCollectionList;
	}
}
