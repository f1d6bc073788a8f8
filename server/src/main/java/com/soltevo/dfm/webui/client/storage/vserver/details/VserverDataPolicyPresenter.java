package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.GridEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.ListBox;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyEventBus;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyImportDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyMessages;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyPreviewPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyRule;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.utils.DataPolicyConstants;
import com.soltevo.dfm.webui.client.storage.vserver.utils.VserverDataPolicyUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyPreviewDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleErrorDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyCollectionDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.iv.inventory.DataPolicyDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.iv.inventory.DataPolicyServiceAsync;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleTemplateDetectionUtils;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The presenter to handle data policy related events on the vserver details dialog box.
 *
 */
@Singleton
public class VserverDataPolicyPresenter {
    private static final Logger logger = Logger.getLogger(VserverDataPolicyPresenter.class.getName());
    private VserverDetailsDataPolicyView vserverDetailsDataPolicyView;
    private DataPolicyDataAccessServiceAsync dataPolicyDataAccessService;
    private DataPolicyServiceAsync dataPolicyService;
    private VserverDetailsPanelView vserverDetailsPanelView;
    private DataPolicyMessages dataPolicyMessages;
    private RuleEditDialogPresenter ruleEditDialogPresenter;
    private DataPolicyImportDialogPresenter importDialogPresenter;
    private DataPolicyEventBus dataPolicyEventBus;
    private static final String DATA_POLICY_UPLOAD_ERROR = "HTTP Status";
    private DataPolicyConstants dataPolicyConstants;
    private List<RuleTemplateDto> ruleTemplates;
    private ListMultimap<String, RuleDto> duplicateRuleLabelsMap;
    private static final String DEFAULT_RULE_LABEL = "default";

    private enum MoveOrder {
        MOVEUP, MOVEDOWN
    }

    /**
     * Constructs VserverDataPolicyPresenter instance with its views, services, messages, dialog presenters
     * and event bus.
     *
     * @param vserverDetailsDataPolicyView
     * @param dataPolicyDataAccessService
     * @param dataPolicyMessages
     *            DataPolicyMessages
     * @param ruleEditDialogPresenter
     *            RuleEditDialogPresenter
     * @param dataPolicyEventBus
     *            DataPolicyEventBus
     */
    @Inject
    public VserverDataPolicyPresenter(final VserverDetailsPanelView vserverDetailsPanelView,
                                      final VserverDetailsDataPolicyView vserverDetailsDataPolicyView,
                                      final DataPolicyDataAccessServiceAsync dataPolicyDataAccessService,
                                      final DataPolicyServiceAsync dataPolicyService,
                                      final DataPolicyMessages dataPolicyMessages,
                                      final RuleEditDialogPresenter ruleEditDialogPresenter,
                                      final DataPolicyEventBus dataPolicyEventBus,
                                      final DataPolicyImportDialogPresenter importDialogPresenter,
                                      final DataPolicyConstants dataPolicyConstants) {
        super();
        this.vserverDetailsPanelView = vserverDetailsPanelView;
        this.vserverDetailsDataPolicyView = vserverDetailsDataPolicyView;
        this.dataPolicyDataAccessService = dataPolicyDataAccessService;
        this.dataPolicyService = dataPolicyService;
        this.dataPolicyMessages = dataPolicyMessages;
        this.ruleEditDialogPresenter = ruleEditDialogPresenter;
        this.dataPolicyEventBus = dataPolicyEventBus;
        this.importDialogPresenter = importDialogPresenter;
        this.dataPolicyConstants = dataPolicyConstants;

        duplicateRuleLabelsMap = ArrayListMultimap.create();

    }

    /**
     * Adds handlers for all UI events that may originate from the data policy tab on the vserver details
     * dialog box.
     *
     * @param vserverDetailsDataPolicyView
     * @param previewDialogPresenter
     *            DataPolicyPreviewPresenter
     */
    @Inject
    public void addHandlers(final VserverDetailsDataPolicyView vserverDetailsDataPolicyView,
                            final DataPolicyPreviewPresenter previewDialogPresenter) {
        // Adds handlers for the ListBox used to pick the filter by storage class.
        vserverDetailsDataPolicyView.addStorageClassFilterHandler(new ChangeHandler() {
            public void onChange(ChangeEvent event) {
                // Get the selected index of the filter and
                // update the rule table.
                vserverDetailsDataPolicyView.populateDataPolicyGridWithSelectedStorageClass(((ListBox)event.getSource()).getSelectedIndex());
                // Operators cannot reorder or delete, so their button states are left as they are.
                if (!OnCommandRbacConfigurations.isRoleOperator()) {
                    // Update the move up/move down button state
                    updateRuleMoveUpDownState();
                    // and delete button state
                    updateRuleDeleteState();
                }

            }

        });

        // Adds handlers for the button used to export the data policy.
        vserverDetailsDataPolicyView.addExportHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                if (vserverDetailsDataPolicyView.hasErrors()) {
                    vserverDetailsDataPolicyView.showWarningForExport();
                } else {
                    exportDataPolicy();
                }
            }
        });

        vserverDetailsDataPolicyView.setYesNoButtonsForExport(new YesNoButtons() {
            @Override
            public void onYes() {
                exportDataPolicy();
                super.onYes();
            }
        });

        // Operators get only filtering and export. None of the editing, import, activate or reset
        // handlers are registered for them.
        if (OnCommandRbacConfigurations.isRoleOperator()) {
            return;
        }

        // Adds handlers for the button used to activate the imported and modified
        // data policy for this vserver. This generates and displays the preview.
        vserverDetailsDataPolicyView.addActivateHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent event) {
                UiEventLogger.logWidgetInvoked("Activate Data Policy (Preview)", UiEventLogger.getId(vserverDetailsDataPolicyView));
                // Generates the data policy preview and launches the data preview dialog.
                dataPolicyDataAccessService.generatePreview(vserverDetailsDataPolicyView.getVserverId(), vserverDetailsDataPolicyView.getDataPolicyDto(), new NwfAsyncCallback<DataPolicyPreviewDto>(vserverDetailsDataPolicyView.getActivateBusyPresenter(), vserverDetailsDataPolicyView) {

                    @Override
                    public void onFailure(Throwable caught) {
                        WidgetFactory.getErrorDialog(caught.getMessage(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ACTIVATE_ERROR_MSG_DIALOG.toString(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ACTIVATE_ERROR_MSG_CLOSE_BUTTON.toString()).show();
                    }

                    @Override
                    public void onSuccess(DataPolicyPreviewDto result) {
                        if (result == null) {
                            WidgetFactory.getErrorDialog(dataPolicyMessages.previewFailure(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ACTIVATE_ERROR_MSG_DIALOG.toString(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ACTIVATE_ERROR_MSG_CLOSE_BUTTON.toString()).show();
                        } else {
                            previewDialogPresenter.updatePreviewDialog(result);
                        }
                    }
                });
            }

        });

        // Adds handlers for the button to import data policy
        vserverDetailsDataPolicyView.addImportHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent event) {
                // Launch the file browser dialog (DataPolicyImportDialogPresenter)
                showImportDialog();
            }
        });

        // Adds handles for the button to reset data policy to the activated data policy.
        vserverDetailsDataPolicyView.addResetListener(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent buttonEvent) {
                vserverDetailsDataPolicyView.showWarningForReset();
            }
        });

        vserverDetailsDataPolicyView.setYesNoButtonsForReset(new YesNoButtons() {
            @Override
            public void onYes() {
                resetDataPolicy();
                super.onYes();
            }
        });

        // Adds handlers for the button to add new rule.
        vserverDetailsDataPolicyView.addRuleAddHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                showAddRuleDialog();
            }
        });

        // Adds handlers for the button to edit rule.
        vserverDetailsDataPolicyView.addRuleEditHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                showEditRuleDialog();
            }
        });

        // Adds handlers for the button to delete rule.
        vserverDetailsDataPolicyView.addRuleDeleteHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                vserverDetailsDataPolicyView.showWarningForDelete();
            }
        });

        vserverDetailsDataPolicyView.setYesNoButtonsForDelete(new YesNoButtons() {
            @Override
            public void onYes() {
                deleteRule();
                super.onYes();
            }

        });

        // Adds handlers for the button to move a rule up.
        vserverDetailsDataPolicyView.addRuleMoveUpHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent buttonEvent) {
                moveSelectedRule(MoveOrder.MOVEUP);
            }
        });

        // Adds handlers for the button to move a rule down.
        vserverDetailsDataPolicyView.addRuleMoveDownHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent buttonEvent) {
                moveSelectedRule(MoveOrder.MOVEDOWN);
            }
        });

        // Adds handlers for the right-click on data policy rule. Necessary to update the move up/down
        // and edit rule buttons on right-click.
        vserverDetailsDataPolicyView.addRuleContextMenuHandler(Events.ContextMenu, new Listener<GridEvent<?>>(){
            @Override
            public void handleEvent(GridEvent<?> gridEvent) {
                updateRuleMoveUpDownState();
                updateRuleEditState();
            }
        });

        // Adds handlers for change in selection of a single rule row.
        vserverDetailsDataPolicyView.addRuleSelectionChangedLisntener(new SelectionChangedListener<DataPolicyRule>() {
            @Override
            public void selectionChanged(SelectionChangedEvent<DataPolicyRule> dataPolicyRule) {
                // Update the move up/move down
                updateRuleMoveUpDownState();
                // edit button state
                updateRuleEditState();
                // and delete button state
                updateRuleDeleteState();
            }
        });

        // Adds handlers for the add rule menu item.
        vserverDetailsDataPolicyView.addMenuAddHandler(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent ce) {
                showAddRuleDialog();
            }
        });

        // Adds handlers for the menu item to edit a rule.
        vserverDetailsDataPolicyView.addMenuEditHandler(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent ce) {
                showEditRuleDialog();
            }
        });

        // Adds handlers for the menu item to delete a rule.
        vserverDetailsDataPolicyView.addMenuDeleteHandler(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent ce) {
                vserverDetailsDataPolicyView.showWarningForDelete();
            }
        });

        // Adds handlers for the menu item to move a rule up.
        vserverDetailsDataPolicyView.addMenuMoveUpHandler(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent menuEvent) {
                moveSelectedRule(MoveOrder.MOVEUP);
            }
        });

        // Adds handlers for the menu item to move a rule down.
        vserverDetailsDataPolicyView.addMenuMoveDownHandler(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent menuEvent) {
                moveSelectedRule(MoveOrder.MOVEDOWN);
            }
        });

        // Adds handlers for the Rule-validate event bus action
        dataPolicyEventBus.addHandler(OnCommandEvent.RULE_VALIDATE_EVENT, new OnCommandEventHandler<RuleDto>() {
            @Override
            public void onEvent(final OnCommandEvent<RuleDto> event) {
                validateEventHandler(event);
            }
        });

        // Adds handlers for upload completion (on completion of importing a data policy file).
        dataPolicyEventBus.addHandler(OnCommandEvent.DATA_POLICY_IMPORTED, new OnCommandEventHandler<String>() {
            @Override
            public void onEvent(OnCommandEvent<String> event) {
                String response = event.getResult();
                // The upload response is plain text. A server error page is recognised by this
                // marker and shown as-is, and activation stays disabled.
                if (response.contains(DATA_POLICY_UPLOAD_ERROR)) {
                    WidgetFactory.getErrorDialog(response, VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_IMPORT_ERROR_MSG_DIALOG.toString(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_IMPORT_ERROR_MSG_CLOSE_BUTTON.toString()).show();
                    vserverDetailsDataPolicyView.setActivateEnabled(false);
                    return;
                }
                vserverDetailsDataPolicyView.setMessagePanelVisible(false);
                UiEventLogger.logWidgetInvoked("Import Data Policy", UiEventLogger.getId(vserverDetailsDataPolicyView));
                dataPolicyService.validateDataPolicy(vserverDetailsDataPolicyView.getVserverId(), response, new NwfAsyncCallback<DataPolicyDto>(vserverDetailsDataPolicyView.getImportBusyPresenter(), vserverDetailsDataPolicyView) {
                    @Override
                    public void onFailure(Throwable caught) {
                        WidgetFactory.getErrorDialog(dataPolicyMessages.importFailure()+" : "+caught.getMessage(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_IMPORT_VALIDATION_ERROR_MSG_DIALOG.toString(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_IMPORT_VALIDATION_ERROR_MSG_CLOSE_BUTTON.toString()).show();
                        vserverDetailsDataPolicyView.setActivateEnabled(false);
                    }

                    @Override
                    public void onSuccess(DataPolicyDto result) {
                        //Use the validated DTO.
                        vserverDetailsDataPolicyView.setDto(result);
                        // Update the storage class filter with classes on this data policy
                        vserverDetailsDataPolicyView.updateStorageClassFilter();
                        // Activation is allowed only when the validated policy has no rule errors.
                        // Reset is enabled either way so the imported policy can be discarded.
                        if (!result.isErrorExist()) {
                            vserverDetailsDataPolicyView.showMessage(MessagePanel.MessageType.SUCCESS, dataPolicyMessages.importValidationSuccess());
                            // Enable activate button only if there are no rule errors
                            vserverDetailsDataPolicyView.setActivateEnabled(true);
                        } else {
                            WidgetFactory.getErrorDialog(dataPolicyMessages.importValidationFailure(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_IMPORT_VALIDATION_ERROR_MSG_DIALOG.toString(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_IMPORT_VALIDATION_ERROR_MSG_CLOSE_BUTTON.toString()).show();
                            vserverDetailsDataPolicyView.setActivateEnabled(false);
                        }
                        vserverDetailsDataPolicyView.setResetEnabled(true);
                        updateRuleMoveUpDownState();
                        // Initialize list of duplicate rule labels with duplicate rules and their name
                        initializeDuplicateRuleLabelsMap();
                    }

                });
            }

        });

        dataPolicyEventBus.addHandler(OnCommandEvent.DATAPOLICY_ACTIVATE_EVENT, new OnCommandEventHandler<Boolean>() {
            @Override
            public void onEvent(OnCommandEvent<Boolean> event) {
                // A false result means the preview was not confirmed, so nothing is sent and
                // activation stays off.
                if (!event.getResult()) {
                    vserverDetailsDataPolicyView.setActivateEnabled(false);
                    return;
                }
                vserverDetailsDataPolicyView.setMessagePanelVisible(false);
                UiEventLogger.logWidgetInvoked("Activate Data Policy", UiEventLogger.getId(vserverDetailsDataPolicyView));
                dataPolicyService.activateDataPolicy(vserverDetailsDataPolicyView.getVserverId(), vserverDetailsDataPolicyView.getDataPolicyDto(), new NwfAsyncCallback<Void>(vserverDetailsDataPolicyView.getActivateBusyPresenter(), vserverDetailsDataPolicyView) {
                    @Override
                    public void onFailure(Throwable caught) {
                        // Failures other than a RuleValidationException are reported through an empty
                        // exception, so the general activation failure message is shown.
                        RuleValidationException exception = (caught instanceof RuleValidationException) ? (RuleValidationException)caught : new RuleValidationException();
                        vserverDetailsDataPolicyView.setActivateEnabled(false);
                        vserverDetailsDataPolicyView.setResetEnabled(true);
                        updateRuleValidationExceptionMessage(exception);
                        String errorReason = exception.getReason();
                        if (errorReason == null) {
                            errorReason = caught.getMessage();
                        }
                        String activationFailureMessage;
                        if (exception.getRuleName() != null) {
                            updateActivateErrorRule(exception);
                            activationFailureMessage = dataPolicyMessages.activationFailureWithRuleError(
                                    SafeHtmlUtils.htmlEscape(exception.getRuleName()),
                                    errorReason == null ? null : SafeHtmlUtils.htmlEscape(errorReason));
                        } else {
                            activationFailureMessage = dataPolicyMessages.activationFailure(
                                    errorReason == null ? null : SafeHtmlUtils.htmlEscape(errorReason));
                        }
                        WidgetFactory.getErrorDialog(NwfSafeHtmlUtils.fromTrustedString(activationFailureMessage), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ACTIVATE_ERROR_MSG_DIALOG.toString(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ACTIVATE_ERROR_MSG_CLOSE_BUTTON.toString()).show();
                    }

                    @Override
                    public void onSuccess(Void result) {
                        // Once activation succeeds, the policy on screen is the active one, so
                        // activation is turned off until the next change.
                        vserverDetailsDataPolicyView.setActivateEnabled(false);
                        vserverDetailsDataPolicyView.showMessage(MessagePanel.MessageType.SUCCESS, dataPolicyMessages.activationSuccess());
                    }

                });
            }
        });

    }

    /**
     * Retrieves the RuleDto object from the corresponding dialog view and tries to validate it
     * against the data policy. This validation is to check for conflicting paths, storage services
     * etc. On a failure exception, it informs the dialog view.
     *
     * @param event
     */
    private void validateEventHandler(final OnCommandEvent<RuleDto> event) {
        RuleDto modifiedRuleDto = event.getResult();
        DataPolicyDto dataPolicyDto = vserverDetailsDataPolicyView.getDataPolicyDto();
        // Label clashes are checked in the client first, skipping the rule's own id, and reported
        // through the same callback event that server validation uses, so the dialog handles both
        // cases the same way.
        if (dataPolicyDto.ruleLabelExists(modifiedRuleDto.getRuleLabel(), modifiedRuleDto.getRuleId())) {
            RuleValidationException validationException = new RuleValidationException();
            validationException.setRuleLabel(true);
            validationException.setReason(dataPolicyMessages.ruleLabelDuplicationError(modifiedRuleDto.getRuleLabel()));
            dataPolicyEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.RULE_VALIDATE_CALLBACK_EVENT, validationException));
            return;
        }
        //Server-side validation of the RuleDto.
        dataPolicyService.validateAndCorrectRule(vserverDetailsDataPolicyView.getVserverId(), event.getResult(), new NwfAsyncCallback<RuleDto>(ruleEditDialogPresenter.getRuleEditDialogView(), ruleEditDialogPresenter.getRuleEditDialogView()) {

            @Override
            public void onFailure(Throwable caught) {
                RuleValidationException exception = asRuleValidationException(caught);
                // Update operators on exception
                updateRuleValidationExceptionMessage(exception);
                dataPolicyEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.RULE_VALIDATE_CALLBACK_EVENT, exception));
            }

            @Override
            public void onSuccess(RuleDto result) {
                DataPolicyDto dataPolicyDto = vserverDetailsDataPolicyView.getDataPolicyDto();
                // Update the changes to the rule being edited to the data policy table
                handleValidateSuccess(vserverDetailsDataPolicyView.getSelectedRule(), result, dataPolicyDto.getRules());
            }

        });
    }

    private void handleValidateSuccess(RuleDto currentRuleDto, RuleDto modifiedRuleDto, List<RuleDto> rules) {
        boolean hasDuplicateRuleLabel = false;
        // Set rule template.
        RuleTemplateDto ruleTemplateDto = RuleTemplateDetectionUtils.getRuleTemplate(modifiedRuleDto.getRuleScope(), ruleTemplates);
        // A rule scope that matches no template leaves the rule with no template.
        if (ruleTemplateDto != null) {
            modifiedRuleDto.setRuleTemplate(ruleTemplateDto);
        } else {
            modifiedRuleDto.setRuleTemplate(null);
        }
        // Check if the rule to be added already exists, if so it is an edit
        if (currentRuleDto != null && modifiedRuleDto.getRuleId().equals(currentRuleDto.getRuleId())) {
            // Update selected rule dto with modified rule dto from rule edit dialog
            String currentRuleLabel = currentRuleDto.getRuleLabel();
            // Only a rename of a rule flagged for a duplicate label can clear that conflict for
            // the rules that shared its old label. The map is looked up by the old label, so this
            // must run before the label is overwritten below.
            if (!currentRuleLabel.equals(modifiedRuleDto.getRuleLabel()) && currentRuleDto.getError()!=null &&
                    currentRuleDto.getError().getRuleLabel()) {
                hasDuplicateRuleLabel = true;
                // Since current rule error had duplicate rule label, update its duplicate rule labels map
                updateDuplicateRuleLabelsMap(currentRuleDto);
            }
            currentRuleDto.setRuleLabel(modifiedRuleDto.getRuleLabel());
            currentRuleDto.setRuleScope(modifiedRuleDto.getRuleScope());
            currentRuleDto.setStorageClass(modifiedRuleDto.getStorageClass());
            currentRuleDto.setRuleTemplate(modifiedRuleDto.getRuleTemplate());
            if(currentRuleDto.getError() != null){
                // The server accepted the edited rule, so any earlier error is dropped and the
                // view's error count is kept equal to the number of erroneous rules.
                currentRuleDto.setError(null);
                // Decrement Error Rule count if current rule is still erroned
                vserverDetailsDataPolicyView.decrementErrorRuleCount();
            }
            vserverDetailsDataPolicyView.updateRule(currentRuleDto, vserverDetailsDataPolicyView.getSelectedRuleIndex());
        } else {
            // Reset storage class filter to include all classes.
            vserverDetailsDataPolicyView.setSelectedStorageClass(0);
            vserverDetailsDataPolicyView.populateDataPolicyGridWithSelectedStorageClass(0);
            // Insert the new rule at the position of the selected rule.
            int insertIndex = (currentRuleDto != null) ? rules.indexOf(currentRuleDto) : 0;
            rules.add(insertIndex, modifiedRuleDto);
            vserverDetailsDataPolicyView.addRule(modifiedRuleDto, insertIndex);
            vserverDetailsDataPolicyView.setSelectedRule(insertIndex);
        }
        // Update move up/move down buttons
        updateRuleMoveUpDownState();
        // and delete button state
        updateRuleDeleteState();
        // Update the message unless the duplicate rule label handling already does it
        if (!hasDuplicateRuleLabel) {
            updateBusyStateAndMessage();
        }
    }

    /**
     * Adds data policy tab to the vserver details dialog if data policy is applicable on it.
     *
     * @param vserverSummaryDto
     *            VserverSummaryDto
     */
    public void addDataPolicyTab(final VserverSummaryDto vserverSummaryDto) {
        UiEventLogger.logWidgetInvoked("Add/Remove Data Policy Tab", UiEventLogger.getId(vserverDetailsPanelView));
        dataPolicyDataAccessService.isDataPolicyApplicable(vserverSummaryDto.getId(), new NwfAsyncCallback<Boolean>(vserverDetailsPanelView, vserverDetailsPanelView) {
            @Override
            public void onFailure(Throwable caught) {
                logger.log(Level.SEVERE, caught.getMessage(), caught);
                vserverDetailsPanelView.removeDataPolicyTab();
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    vserverDetailsPanelView.addDataPolicyTab();
                } else {
                    vserverDetailsPanelView.removeDataPolicyTab();
                }
            }
        });
    }

    /**
     * Loads Data policy corresponding to vserver Id and initializes VserverDetailsDataPolicyView dto.
     *
     * @param vserverSummaryDto
     *            VserverSummaryDto
     */
    public void updateDataPolicyView(final VserverSummaryDto vserverSummaryDto) {
        dataPolicyDataAccessService.loadDataPolicy(vserverSummaryDto.getId(), new NwfAsyncCallback<DataPolicyDto>(vserverDetailsDataPolicyView.getLoadBusyPresenter(), vserverDetailsDataPolicyView) {
            @Override
            public void onFailure(Throwable caught) {
                logger.log(Level.SEVERE, caught.getMessage(), caught);
                WidgetFactory.getErrorDialog(dataPolicyMessages.dataPolicyLoadFailure() + " " + caught.getMessage(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_LOAD_ERROR_MSG_DIALOG.toString(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_LOAD_ERROR_MSG_CLOSE_BUTTON.toString()).show();
                vserverDetailsPanelView.removeDataPolicyTab();
            }

            @Override
            public void onSuccess(DataPolicyDto result) {
                if(result != null){
                    vserverDetailsPanelView.addDataPolicyTab();
                    vserverDetailsDataPolicyView.setDto(result);
                    vserverDetailsDataPolicyView.setVserverId(vserverSummaryDto.getId());
                    vserverDetailsDataPolicyView.setVserverName(vserverSummaryDto.getName());
                    vserverDetailsDataPolicyView.updateStorageClassFilter();
                    vserverDetailsDataPolicyView.setActivateEnabled(false);
                    vserverDetailsDataPolicyView.setMessagePanelVisible(false);
                    if(!OnCommandRbacConfigurations.isRoleOperator()) {
                        updateRuleMoveUpDownState();
                    }
                    // A freshly loaded policy has no tracked duplicate labels, so state left over
                    // from another vserver must not carry over.
                    duplicateRuleLabelsMap.clear();
                } else {
                    vserverDetailsPanelView.removeDataPolicyTab();
                }
                if(!OnCommandRbacConfigurations.isRoleOperator()){
                    // Load the rule templates:
                    // by the time this loads, the user can load the rule add dialog
                    dataPolicyDataAccessService.loadRuleTemplates(new NwfAsyncCallback<List<RuleTemplateDto>>(vserverDetailsDataPolicyView.getLoadBusyPresenter(), vserverDetailsDataPolicyView) {

                        @Override
                        public void onSuccess(List<RuleTemplateDto> result) {
                            ruleTemplates = result;
                        }
                    });
                }
            }
        });
    }

    /**
     * Interacts with RuleEditDialogPresenter class to update RuleEditDialog.
     *
     */
    private void showEditRuleDialog() {
        DataPolicyDto dataPolicyDto = vserverDetailsDataPolicyView.getDataPolicyDto();
        ruleEditDialogPresenter.updateRuleEditDialog(vserverDetailsDataPolicyView.getSelectedRule(), dataPolicyDto.getStorageServices());
    }

    /**
     * Interacts with RuleEditDialogPresenter class to update Add rule dialog.
     *
     */
    private void showAddRuleDialog() {
        final DataPolicyDto dataPolicyDto = vserverDetailsDataPolicyView.getDataPolicyDto();
        // The beginning of the workflow for adding a rule.

        UiEventLogger.logWidgetInvoked("Create Rule Dialog", UiEventLogger.getId(vserverDetailsDataPolicyView));
        dataPolicyService.generateRuleUUID(new NwfAsyncCallback<String>(vserverDetailsDataPolicyView.getLoadBusyPresenter(), vserverDetailsDataPolicyView) {

            @Override
            public void onSuccess(String result) {
                RuleDto newRuleDto = new RuleDto();
                newRuleDto.setRuleId(result);
                List<RuleScopePropertyCollectionDto> scopeList = Lists.newArrayList();
                newRuleDto.setRuleScope(scopeList);
                // The first rule template is the default one
                newRuleDto.setRuleTemplate(ruleTemplates.get(0));
                newRuleDto.setStorageClass(vserverDetailsDataPolicyView.getSelectedStorageClass());
                ruleEditDialogPresenter.updateRuleAddDialog(newRuleDto, ruleTemplates, dataPolicyDto.getStorageServices());
            }
        });
    }

    /**
     * Deletes the rule selected when the delete button is clicked.
     */
    @SuppressFBWarnings("MUC_MODIFYING_UNMODIFIABLE_COLLECTION")
    private void deleteRule() {
        boolean hasDuplicateRuleLabel = false;
        UiEventLogger.logWidgetInvoked("Delete Rule", UiEventLogger.getId(vserverDetailsDataPolicyView));
        // Mark the deletion as busy so that the deletion message is shown instead of the validation message.
        vserverDetailsDataPolicyView.setDeleteBusy(true);
        int selectedIndex = vserverDetailsDataPolicyView.getSelectedRuleIndex();
        DataPolicyDto dataPolicyDto = vserverDetailsDataPolicyView.getDataPolicyDto();
        RuleDto selectedRule = vserverDetailsDataPolicyView.getSelectedRule();
        // The rule is removed from the DTO by identity before its row is deleted by index, so both
        // stay in step.
        dataPolicyDto.getRules().remove(selectedRule);
        vserverDetailsDataPolicyView.deleteRule(selectedIndex);
        // After the delete operation is done, select the rule above.
        vserverDetailsDataPolicyView.setSelectedRule((selectedIndex != 0) ? (selectedIndex - 1) : 0);
        if (selectedRule.getError() != null) {
            // Decrement Error Rule count
            vserverDetailsDataPolicyView.decrementErrorRuleCount();
            // Deleting one of a group of rules that share a label may leave a single holder of
            // that label, which then needs to be validated again.
            if (selectedRule.getError().getRuleLabel()) {
                hasDuplicateRuleLabel = true;
                // Since the rule error has duplicate rule labels, update the duplicate rule labels map.
                updateDuplicateRuleLabelsMap(selectedRule);
            }
        }
        if (!hasDuplicateRuleLabel) {
            updateBusyStateAndMessage();
        }
    }

    /**
     * Updates move up/move down buttons state to enable/disable

     */
    private void updateRuleMoveUpDownState() {
        boolean enableMoveUp = true;
        boolean enableMoveDown = true;
        int ruleCount = vserverDetailsDataPolicyView.getDataPolicyRuleCount();
        int selectedIndex = vserverDetailsDataPolicyView.getSelectedRuleIndex();
        // Check if we have a selected rule and we are not using the storage class filter; if yes we will allow the
        // user to change the ordering, otherwise the ordering will remain unchanged with all move up/move down
        // buttons disabled.
        if (selectedIndex != -1 && vserverDetailsDataPolicyView.isStorageClassFilterAll() ) {
            // check if we reached the lower or upper bound
            if (selectedIndex == 0 || selectedIndex == ruleCount-1) {
                enableMoveUp = false;
            }
            if (selectedIndex == ruleCount-1 || selectedIndex == ruleCount-2) {
                enableMoveDown = false;
            }
        } else{
            enableMoveUp = false;
            enableMoveDown = false;
        }
        vserverDetailsDataPolicyView.setRuleMoveUpState(enableMoveUp);
        vserverDetailsDataPolicyView.setRuleMoveDownState(enableMoveDown);
    }

    /**
     * Moves the selected rule up or down and then toggles the move up/down buttons.
     *
     * @param moveState
     *            value of MoveOrder enum i.e. MOVEUP or MOVEDOWN
     */
    private void moveSelectedRule(MoveOrder moveState) {
        int insertIndex;
        int selectedIndex = vserverDetailsDataPolicyView.getSelectedRuleIndex();
        DataPolicyDto dataPolicyDto = vserverDetailsDataPolicyView.getDataPolicyDto();
        List<RuleDto> rules = dataPolicyDto.getRules();
        if (moveState == MoveOrder.MOVEUP) {
            insertIndex = selectedIndex - 1 ;
        } else {
            insertIndex = selectedIndex + 1;
        }
        // The view and the DTO list must get the same remove-then-insert so that grid row i and
        // rules.get(i) stay the same rule. This relies on the move buttons having already blocked
        // out-of-range indexes.
        vserverDetailsDataPolicyView.moveRule(selectedIndex, insertIndex);
        // Update the DTO with the rule move
        RuleDto selectedRule = rules.remove(selectedIndex);
        rules.add(insertIndex, selectedRule);
        // Also change the selection
        vserverDetailsDataPolicyView.setSelectedRule(insertIndex);
        updateRuleMoveUpDownState();
        if (vserverDetailsDataPolicyView.hasErrors()) {
            vserverDetailsDataPolicyView.showMessage(MessagePanel.MessageType.SUCCESS, dataPolicyMessages.reorderRulesSuccessWithErroneousRuleMessage());
        } else {
            vserverDetailsDataPolicyView.showMessage(MessagePanel.MessageType.SUCCESS, dataPolicyMessages.reorderRulesSuccessMessage());
            // Reordering changes rule order, so the policy may be activated again, but only when
            // no rule is marked in error.
            vserverDetailsDataPolicyView.setActivateEnabled(true);
        }
    }

    /**
     * Updates the state of the edit rule button.
     */
    private void updateRuleEditState() {
        // An index of -1 means no rule is selected.
        if (vserverDetailsDataPolicyView.getSelectedRuleIndex() == -1) {
            vserverDetailsDataPolicyView.setRuleEditEnabled(false);
        } else {
            vserverDetailsDataPolicyView.setRuleEditEnabled(true);
        }
    }

    /**
     * Toggles the state of the delete rule button depending on the type of rule.
     */
    private void updateRuleDeleteState() {
        RuleDto selectedRule = vserverDetailsDataPolicyView.getSelectedRule();
        // The default rule can never be deleted. With no selection, the delete button is disabled.
        if ((null != selectedRule) && (!selectedRule.isDefaultRule())) {
            vserverDetailsDataPolicyView.setRuleDeleteEnabled(true);
        } else {
            vserverDetailsDataPolicyView.setRuleDeleteEnabled(false);
        }
    }

    /**
     * Calls DataPolicyImportDialogPresenter show() to trigger the file browser dialog.
     *
     */
    private void showImportDialog() {
        importDialogPresenter.show();
    }

    /**
     * Resets the data policy on the UI to the currently activated data policy.
     */
    private void resetDataPolicy() {
        UiEventLogger.logWidgetInvoked("Reset Data Policy", UiEventLogger.getId(vserverDetailsDataPolicyView));
        dataPolicyDataAccessService.loadDataPolicy(vserverDetailsDataPolicyView.getVserverId(), new NwfAsyncCallback<DataPolicyDto>(vserverDetailsDataPolicyView.getLoadBusyPresenter(), vserverDetailsDataPolicyView) {
            @Override
            public void onFailure(Throwable caught) {
                WidgetFactory.getErrorDialog(dataPolicyMessages.resetFailure() + " " + caught.getMessage(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_RESET_ERROR_MSG_DIALOG.toString(), VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_RESET_ERROR_MSG_CLOSE_BUTTON.toString()).show();
                logger.log(Level.SEVERE, caught.getMessage(), caught);
            }

            @Override
            public void onSuccess(DataPolicyDto result) {
                vserverDetailsDataPolicyView.setDto(result);
                // The reset policy replaces the one on screen, so duplicate-label tracking for the
                // old rules is dropped.
                duplicateRuleLabelsMap.clear();
                vserverDetailsDataPolicyView.updateStorageClassFilter();
                vserverDetailsDataPolicyView.setActivateEnabled(false);
                vserverDetailsDataPolicyView.setMessagePanelVisible(false);
                updateRuleMoveUpDownState();
                vserverDetailsDataPolicyView.showMessage(MessagePanel.MessageType.SUCCESS, dataPolicyMessages.resetSuccess());
            }
        });
    }

    /**
     * Exports the data policy to a file.
     */
    private void exportDataPolicy() {
        UiEventLogger.logWidgetInvoked("Export Data Policy", UiEventLogger.getId(vserverDetailsDataPolicyView));
        dataPolicyDataAccessService.exportDataPolicyToFile(vserverDetailsDataPolicyView.getVserverName(), vserverDetailsDataPolicyView.getDataPolicyDto(), new NwfAsyncCallback<String>(vserverDetailsDataPolicyView.getExportBusyPresenter(), vserverDetailsDataPolicyView) {

            @Override
            public void onSuccess(String result) {
                vserverDetailsDataPolicyView.downloadDataPolicy(result);
            }
        });
    }

    /**
     * Helper method for updating the validation message.
     */

    private void updateRuleValidationMessage() {
        if (vserverDetailsDataPolicyView.hasErrors()) {
            vserverDetailsDataPolicyView.showMessage(MessagePanel.MessageType.SUCCESS, dataPolicyMessages.validationSuccessWithErroneousRuleMessage());
        } else {
            vserverDetailsDataPolicyView.showMessage(MessagePanel.MessageType.SUCCESS, dataPolicyMessages.validationSuccessMessage());
            vserverDetailsDataPolicyView.setActivateEnabled(true);
        }
    }

    /**
     * Helper method for updating the deletion message
     */
    private void updateRuleDeletionMessage() {
        if (vserverDetailsDataPolicyView.hasErrors()) {
            vserverDetailsDataPolicyView.showMessage(MessagePanel.MessageType.SUCCESS, dataPolicyMessages.deleteRulesSuccessWithErroneousRuleMessage());
        } else {
            vserverDetailsDataPolicyView.showMessage(MessagePanel.MessageType.SUCCESS, dataPolicyMessages.deleteRulesSuccessMessage());
            vserverDetailsDataPolicyView.setActivateEnabled(true);
        }
    }

    /**
     * Checks whether this is a deletion of a rule or a successful validation of a rule,
     * resets the delete busy state and sets the appropriate message.
     */
    private void updateBusyStateAndMessage() {
        // The delete-busy flag set by deleteRule picks the deletion message here, and it is
        // cleared so a later validation shows the validation message.
        if (vserverDetailsDataPolicyView.isDeleteBusy()) {
            vserverDetailsDataPolicyView.setDeleteBusy(false);
            updateRuleDeletionMessage();
        } else {
            // Firing the callback with no exception tells the rule edit dialog that validation
            // passed.
            dataPolicyEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.RULE_VALIDATE_CALLBACK_EVENT, null));
            updateRuleValidationMessage();
        }
    }

    /**
     * A validation failure that is no RuleValidationException gets one with the failure's message as
     * its reason.
     */
    private static RuleValidationException asRuleValidationException(Throwable caught) {
        if (caught instanceof RuleValidationException) {
            return (RuleValidationException)caught;
        }
        RuleValidationException exception = new RuleValidationException();
        exception.setReason(caught.getMessage());
        return exception;
    }

    /**
     * Converts the operator value to its display value (eg. from eq to =) before displaying to user.
     *
     * @param exception
     */
    private void updateRuleValidationExceptionMessage(RuleValidationException exception) {
        if (exception.getOperator() && (exception.getReason() != null)) {
            String operator = exception.getValue();
            // The reason text has every match of the raw operator replaced with its display form.
            // replaceAll treats the operator as a regular expression.
            exception.setReason(exception.getReason().replaceAll(operator, VserverDataPolicyUtils.convertOperatorValue(operator, dataPolicyConstants)));
        }
    }

    /**
     * Initialize map of duplicate rule labels with error rule dto list
     * The map is later used for post-processing during deletion / rule label change
     */
    private void initializeDuplicateRuleLabelsMap() {
        List<RuleDto> rules = vserverDetailsDataPolicyView.getDataPolicyDto().getRules();
        duplicateRuleLabelsMap.clear();
        for (RuleDto ruleDto : rules) {
            if (ruleDto.getError() != null && ruleDto.getError().getRuleLabel()) {
                // This rule is erroned due to duplicate rule label, so store rule for later post-processing
                duplicateRuleLabelsMap.put(ruleDto.getRuleLabel(), (ruleDto));
            }
        }
    }

    /**
     * Update duplicate rule labels map to see if post processing is required on selected rule
     * If exactly one rule with the same label remains, it is validated again
     *
     * @param selectedRuleDto
     */
    private void updateDuplicateRuleLabelsMap(RuleDto selectedRuleDto) {
        // The multimap returns a live view of the list for this label. Removing from it changes
        // the map itself, and an unknown label gives an empty list, not null.
        List<RuleDto> duplicateRulesList = duplicateRuleLabelsMap.get(selectedRuleDto.getRuleLabel());
        duplicateRulesList.remove(selectedRuleDto);
        // Stop here when other rules still share the label, or when no other rule in the map
        // carries the removed rule's label, since no single rule is left to
        // re-check in either case. Only the size-one case falls through to re-validation below.
        if (duplicateRulesList.isEmpty() || duplicateRulesList.size() > 1) {
            // Either no other rule in the map has this label, or more than 1 duplicate rules remain:
            // only update the busy state and message and exit
            updateBusyStateAndMessage();
            return;
        }
        // Only one duplicate rule exists, so validate rule removing erroneous rule and exit
        RuleDto ruleDto = duplicateRulesList.get(0);
        duplicateRulesList.clear();
        UiEventLogger.logWidgetInvoked("Validate Duplicate Rule", UiEventLogger.getId(vserverDetailsDataPolicyView));
        dataPolicyService.validateAndCorrectRule(vserverDetailsDataPolicyView.getVserverId(), ruleDto, new NwfAsyncCallback<RuleDto>(vserverDetailsDataPolicyView.getLoadBusyPresenter(), vserverDetailsDataPolicyView) {
            // The rule list is taken when the callback is created, so the indexes used to refresh
            // the grid come from the list as it was when validation started.
            final List<RuleDto> rules = vserverDetailsDataPolicyView.getDataPolicyDto().getRules();
            @Override
            public void onFailure(Throwable caught) {
                RuleValidationException exception = asRuleValidationException(caught);
                updateRuleValidationExceptionMessage(exception);
                // The rule is still in error but no longer because of its label. The reason is
                // replaced and the duplicate-label flag is cleared so later deletes and renames do
                // not route this rule back through the map.
                ruleDto.getError().setReason(exception.getReason());
                ruleDto.getError().setRuleLabel(false);
                vserverDetailsDataPolicyView.updateRule(ruleDto, rules.indexOf(ruleDto));
                updateBusyStateAndMessage();
            }

            @Override
            public void onSuccess(RuleDto result) {
                ruleDto.setError(null);
                // The rule has become valid, so the view's error count must drop by one to stay
                // equal to the number of rules with an error set.
                vserverDetailsDataPolicyView.decrementErrorRuleCount();
                vserverDetailsDataPolicyView.updateRule(ruleDto, rules.indexOf(ruleDto));
                updateBusyStateAndMessage();
            }
        } );
    }

    /**
     * Updates the erroneous rule with the validation exception so that it can be
     * traced back later easily
     *
     * @param exception
     */
    private void updateActivateErrorRule(RuleValidationException exception) {
        RuleErrorDto ruleErrorDto = new RuleErrorDto().withField(exception.getField())
                .withOperator(exception.getOperator()).withCorrectable(exception.isCorrectable())
                .withRuleId(exception.isRuleId()).withReason(exception.getReason() != null
                        ? exception.getReason() : exception.getMessage()).withRuleLabel(exception.getRuleLabel())
                        .withRuleName(exception.getRuleName()).withScopeNo(exception.getScopeNo())
                        .withStorageService(exception.getStorageService()).withValue(exception.getValue());
        // The failing rule is found by its label using the rule name from the exception. The
        // filter is reset so the rule can be selected in the full grid.
        RuleDto errorRuleDto = vserverDetailsDataPolicyView.getDataPolicyDto().getRuleFromLabel(exception.getRuleName());
        errorRuleDto.setError(ruleErrorDto);
        // Reset storage class filter to include all classes.
        vserverDetailsDataPolicyView.setSelectedStorageClass(0);
        vserverDetailsDataPolicyView.populateDataPolicyGridWithSelectedStorageClass(0);
        // Set the erroneous rule as the selected rule
        vserverDetailsDataPolicyView.setSelectedRule(errorRuleDto);
        vserverDetailsDataPolicyView.incrementErrorRuleCount();
    }

    /**
     * Returns the VserverDetailsDataPolicyView instance.
     *
     * @return vserverDetailsDataPolicyView
     */
    public VserverDetailsDataPolicyView getVserverDetailsDataPolicyView() {
        return vserverDetailsDataPolicyView;
    }
}
