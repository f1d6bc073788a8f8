/*
 * Shows a modal form for editing a protection relationship: the destination cluster and SVM appear
 * as read-only labels, and the transfer rate, SnapMirror policy and transfer schedule are editable
 * through two injected child panels. A presenter registers one callback, fills the fields through
 * the set* methods and show(input), and reads the user's choices back through getPolicy,
 * getTransferSchedule and getMaxTransferRate. Change events from both child panels are turned into
 * EditRelationshipActionId values and sent to that callback. Apply sends APPLY only when the form
 * validates, the first attach sends VIEW_READY, and hiding the dialog removes an external modal
 * cover while the dismiss flag is set.
 */
package com.soltevo.dfm.webui.client.relationship.operation.edit;

import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.webui.client.common.form.MultiFormPanelForm;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.destination.PolicyAndScheduleSettingsPanel;
import com.soltevo.dfm.webui.client.relationship.setup.destination.PolicyAndScheduleSettingsView;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsPanel;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaTransferScheduleDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * Dialog for editing relationship.
 * This dialog contains a multi-form panel with two form panels,
 * namely the destination panel, and the relationship settings panel.
 * Destination panel contains the cluster and SVM, and gets these parameters through the
 * EditRelationshipOperationInput object passed to show(). The cluster and SVM fields are label fields.
 * The relationship settings panel contains the TransferOptionsPanel which is used to specify the max transfer rate,
 * and the PolicyAndScheduleSettingsPanel with the policies list box and the schedules list box.
 * 
 * This dialog contains an action button.  Pressing it notifies the callback set through
 * the setInputChangedCallback method. 
 * 
 * @see com.soltevo.dfm.webui.client.relationship.operation.edit.EditRelationshipView
 */
public class EditRelationshipDialog extends Dialog<ActionCancelButtons> implements EditRelationshipView {
  /**
   * Label and field widths are applied to both form panels and to both child panels so that their
   * label and field columns line up in one grid.
   */
  private static final int FORM_LABEL_WIDTH = 220;
  private static final int FORM_FIELD_WIDTH = 300;
  private static final int DIALOG_WIDTH = 640;
  private static final int DIALOG_HEIGHT = 370;

  /**
   * Assigned in initUI during construction; the Apply handler reads it at click time to validate
   * every form in the dialog.
   */
  private MultiFormPanelForm dialogContent;
  private BusyPresenterHasUniqueId                                                busyState;
  /**
   * Single listener for every event this dialog emits; it stays null until
   * setInputChangedCallback, and each forward checks for null, so events raised before
   * registration are dropped.
   */
  private ChangedCallback<EditRelationshipActionId>                               inputChangedCallback;
  private ProtectionSetupResources                                                protectionSetupResources;
  private RelationshipMessages          relationshipMessages;
  private LabelField                                                              clusterFieldLabel;
  private LabelField                                                              svmFieldLabel;
  private PolicyAndScheduleSettingsPanel                                          policyAndScheduleSettingsPanel;
  private TransferOptionsPanel                                                   transferOptionsPanel;
  /**
   * Read by onHide; the constructor and every show(input) set it to true, and no code in this
   * class sets it to false.
   */
  private boolean                                                                 dismissNwfJsModal;

  /**
   * The injected collaborators are stored before initUI runs because initUI configures these same
   * panels and reads labels from the message bundle.
   */
  @Inject
  public EditRelationshipDialog(RelationshipMessages relationshipMessages,
                                ProtectionSetupResources protectionSetupResources,
                                PolicyAndScheduleSettingsPanel policyAndScheduleSettingsPanel,
                                TransferOptionsPanel transferOptionsPanel) {

    this.relationshipMessages = relationshipMessages;
    this.protectionSetupResources = protectionSetupResources;
    this.policyAndScheduleSettingsPanel = policyAndScheduleSettingsPanel;
    this.transferOptionsPanel = transferOptionsPanel;

    // Injects the style sheet so the header style class added in initUI is present on the page.
    protectionSetupResources.style().ensureInjected();
    
    setTitle(relationshipMessages.editRelationshipDialogTitle());
    setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    ensureDebugId(ProtectionDebugIds.EDIT_RELATIONSHIP_DIALOG.toString());
    //Dismiss the angular modal cover when this dialog is hidden.
    dismissNwfJsModal = true;

    // The anonymous handler reads dialogContent when clicked rather than when created, so it works
    // even though initUI assigns dialogContent later in this constructor.
    setButtonsModel(new ActionCancelButtons(relationshipMessages.submitActionButton()) {
      @Override
      public void onAction() {
        // If the form is invalid or no callback is registered, the click does nothing and the
        // dialog stays open.
        if (dialogContent.isValid() && inputChangedCallback != null) {
        	inputChangedCallback.onChanged(EditRelationshipActionId.APPLY);
        }
      }
    });
    setResizable(false);

    // Initialize the UI for the dialog
    initUI();

    addHelpButton(Help.WEB_WORKS_HELP,
        "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
        HelpAliases.PROTECTION_EDIT_DIALOG.getValue());
  }

  @Override
  public void setInputChangedCallback(ChangedCallback<EditRelationshipActionId> callback) {
    this.inputChangedCallback = callback;
  }

  /**
   * Requires a non-null destination cluster and SVM on the input, since their names are read
   * below; the destination type is set before the dialog becomes visible.
   */
  @Override
  public void show(EditRelationshipOperationInput editRelationshipInput) {
    SnapMirrorRelationshipType relationshipType =  editRelationshipInput.getRelationshipType();
    policyAndScheduleSettingsPanel.setDestinationCluster(editRelationshipInput.getDestinationCluster());
    policyAndScheduleSettingsPanel.setDestinationSvm(editRelationshipInput.getDestinationSvm());
    // Only vault relationships get the source and destination volume lists; DATA_PROTECTION and
    // EXTENDED_DATA_PROTECTION map to MIRROR, and any other type leaves the panel's destination
    // type unchanged from an earlier call.
    if (relationshipType == SnapMirrorRelationshipType.VAULT) {
      policyAndScheduleSettingsPanel.setDestinationType(ProtectionTopologyNode.NodeType.VAULT);
      policyAndScheduleSettingsPanel.setVolumesList(editRelationshipInput.getDestinationVolumes(),
                                                    editRelationshipInput.getSourceVolumes());
    } else if (relationshipType == SnapMirrorRelationshipType.DATA_PROTECTION ||
               relationshipType == SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION) {
      policyAndScheduleSettingsPanel.setDestinationType(ProtectionTopologyNode.NodeType.MIRROR);
    }

    // Names are escaped with fromString so they display as plain text instead of being read as
    // markup.
    clusterFieldLabel.setValue(NwfSafeHtmlUtils.fromString(editRelationshipInput.getDestinationCluster().getName()).asString());
    svmFieldLabel.setValue(NwfSafeHtmlUtils.fromString(editRelationshipInput.getDestinationSvm().getName()).asString());

    // Re-arms the flag on every show, so each hide of a shown dialog removes the modal cover.
    this.dismissNwfJsModal = true;
    show();
  }

  @Override
  public String getPolicy() {
    // Returns null when nothing is selected, for example when mixed policies left the combo box
    // blank.
    WfaSnapMirrorPolicyDto policyDto = policyAndScheduleSettingsPanel.getSelectedSnapMirrorPolicy();
    if (policyDto != null) {
      return policyDto.getName();
    }
    return null;
  }

  @Override
  public void setSnapMirrorPolicies(List<WfaSnapMirrorPolicyDto> policies, String selectedPolicy,
                                    boolean hasMixedPolicies) {
    // The panel always receives a null selection here; the selected policy is applied separately
    // below, and only when the policies are not mixed.
    policyAndScheduleSettingsPanel.setSnapMirrorPolicies(policies, null, hasMixedPolicies);
    
    // With mixed policies (for example, two relationships using policies A and B), blank is
    // allowed so the empty combo box still validates, the value is cleared, and the mixed message
    // is shown as placeholder text; getPolicy then returns null unless the user picks one.
    if (hasMixedPolicies) {
      policyAndScheduleSettingsPanel.getPoliciesGridComboBox().setAllowBlank(true);
      policyAndScheduleSettingsPanel.getPoliciesGridComboBox().setValue(null);
      policyAndScheduleSettingsPanel.getPoliciesGridComboBox().setEmptyText
                (NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.mixedItem()).asString());
    }
    else if (selectedPolicy != null) {
      policyAndScheduleSettingsPanel.setSelectedPolicy(selectedPolicy);
    }
  }

  @Override
  public String getTransferSchedule() {
    // Three outcomes: a schedule's name, an empty string when the user explicitly chose the none
    // option, or null when nothing is selected, such as an untouched mixed schedule field. This
    // lets the caller tell "remove the schedule" apart from "no choice made".
    WfaTransferScheduleDto scheduleDto = policyAndScheduleSettingsPanel.getSelectedTransferSchedule();
    if (scheduleDto != null) {
      return scheduleDto.getName();
    }
    if (policyAndScheduleSettingsPanel.isSelectingNoneSchedule()) {
      return "";
    }
    return null;    
  }

  @Override
  public void setTransferSchedules(List<WfaTransferScheduleDto>  transferScheduleDtos, String currentSchedule,
      boolean hasMixedSchedules) {
    // Mixed schedules follow the same pattern as mixed policies: no preselection, blank allowed,
    // value cleared, and the mixed message as placeholder.
    if (hasMixedSchedules) {
      policyAndScheduleSettingsPanel.setTransferSchedules(transferScheduleDtos, null, false);
      policyAndScheduleSettingsPanel.getTransferSchedulesComboBox().setAllowBlank(true);
      policyAndScheduleSettingsPanel.getTransferSchedulesComboBox().setValue(null);
      policyAndScheduleSettingsPanel.getTransferSchedulesComboBox().setEmptyText(NwfSafeHtmlUtils
            .fromSafeConstant(relationshipMessages.mixedItem()).asString());
    } else {
      // A null or empty current schedule is handled the same way: the list loads with no
      // preselected name and true as the last argument, whereas a named schedule is preselected
      // with false.
      if (currentSchedule != null && !currentSchedule.isEmpty()) {
        policyAndScheduleSettingsPanel.setTransferSchedules(transferScheduleDtos, currentSchedule, false);
      }
      else {
        policyAndScheduleSettingsPanel.setTransferSchedules(transferScheduleDtos, null, true);
      }
    }
  }

  @Override
  public Number getMaxTransferRate() { 
    return transferOptionsPanel.getLimitTransferBandwidth();
  }

  @Override
  public void setMaxTransferRate(Long maxTransferRate, boolean hasMixedTransferRate) {
    // In mixed mode only the mixed flag reaches the panel and maxTransferRate is ignored;
    // otherwise the rate is passed on as is, including null.
    if (hasMixedTransferRate) {
      transferOptionsPanel.setMixedTransferRateMode(hasMixedTransferRate);
    }
    else {
      transferOptionsPanel.setMaxTransferRate(maxTransferRate);
    }
  }

  @Override
  public BusyPresenterHasUniqueId getBusyPresenter() {
    return busyState;
  }

  @Override
  public PolicyAndScheduleSettingsView getPolicyAndScheduleSettingsView() {
    return policyAndScheduleSettingsPanel;
  }

  /**
   * Sends VIEW_READY once, when the dialog is first attached, so the presenter can fill the
   * fields; if no callback is registered by then, the event is lost.
   */
  protected void onFirstAttach() {
    if (inputChangedCallback != null) {
      inputChangedCallback.onChanged(EditRelationshipActionId.VIEW_READY);
    }
  }

  private void initUI() {
    // Builds the destination panel and the settings panel, wires the child panel callbacks, and
    // wraps the result in a busy decorator; the constructor calls it once.
    dialogContent = new MultiFormPanelForm();

    //DESTINATION PANEL
    NwfFormPanel destinationInfoPanel = WidgetFactory.getCustomFormPanel(FORM_LABEL_WIDTH, FORM_FIELD_WIDTH,
    		ProtectionDebugIds.EDIT_RELATIONSHIP_DIALOG_DESTINATION_PANEL.toString());
    destinationInfoPanel.setPadding(0);
    clusterFieldLabel = new LabelField();
    clusterFieldLabel.ensureDebugId(ProtectionDebugIds.EDIT_RELATIONSHIP_DIALOG_DESTINATION_PANEL_CLUSTER_FIELD.toString());
    clusterFieldLabel.setFieldLabel(SafeHtmlUtils.fromSafeConstant(relationshipMessages.destinationCluster()).asString());
    svmFieldLabel = new LabelField();
    svmFieldLabel.ensureDebugId(ProtectionDebugIds.EDIT_RELATIONSHIP_DIALOG_DESTINATION_PANEL_SVM_FIELD.toString());
    svmFieldLabel.setFieldLabel(SafeHtmlUtils.fromSafeConstant(relationshipMessages.destinationSvm()).asString());
    destinationInfoPanel.add(clusterFieldLabel);
    destinationInfoPanel.add(svmFieldLabel);

    //RELATIONSHIP SETTINGS PANEL
    NwfFormPanel relationshipSettingsPanel = WidgetFactory.getCustomFormPanelWithTitle(FORM_LABEL_WIDTH, FORM_FIELD_WIDTH,
    		NwfSafeHtmlUtils.fromString(relationshipMessages.relationshipSettings()),
    		ProtectionDebugIds.EDIT_RELATIONSHIP_DIALOG_SETTINGS_PANEL.toString());
    relationshipSettingsPanel.getHeader().addStyleName(protectionSetupResources.style().formPanelHeader());
    relationshipSettingsPanel.setStyleAttribute("padding", "5px 0px 0px 0px");

    policyAndScheduleSettingsPanel.setLabelWidth(FORM_LABEL_WIDTH);
    policyAndScheduleSettingsPanel.setFieldWidth(FORM_FIELD_WIDTH);
    
    // Translates the four known policy and schedule actions into matching EditRelationshipActionId
    // values; any other action id is dropped.
    policyAndScheduleSettingsPanel.setInputChangedCallback(new ChangedCallback<PolicyAndScheduleSettingsView.ActionId>() {

      @Override
      public void onChanged(PolicyAndScheduleSettingsView.ActionId actionId) {                        
        if (inputChangedCallback != null) {
          switch(actionId) {
            case SNAP_MIRROR_POLICY_CHANGED:              
              inputChangedCallback.onChanged(EditRelationshipActionId.SNAP_MIRROR_POLICY_CHANGED);
              break;
            case TRANSFER_SCHEDULE_CHANGED:
              inputChangedCallback.onChanged(EditRelationshipActionId.TRANSFER_SCHEDULE_CHANGED);
              break;
            case NEW_SCHEDULE_CREATED:
              inputChangedCallback.onChanged(EditRelationshipActionId.NEW_SCHEDULE_CREATED);
              break;
            case NEW_POLICY_CREATED:
              inputChangedCallback.onChanged(EditRelationshipActionId.NEW_POLICY_CREATED);
              break;
            default:
              break;
          }
        }
      }
    });

    // TRANSFER OPTIONS PANEL
    transferOptionsPanel.setTransferBandwithFieldLabel(relationshipMessages.maxTransferRate());
    transferOptionsPanel.setFieldWidth(FORM_FIELD_WIDTH);
    transferOptionsPanel.setLabelWidth(FORM_LABEL_WIDTH);
    // Only TRANSFER_BANDWIDTH changes are forwarded; other option ids from the transfer panel are
    // ignored.
    transferOptionsPanel.setOptionChangedCallback(new ChangedCallback<TransferOptionsPanel.OptionId>() {

      @Override
      public void onChanged(TransferOptionsPanel.OptionId optionId) {                        
        if (optionId == TransferOptionsPanel.OptionId.TRANSFER_BANDWIDTH) {   
          if (inputChangedCallback != null) {
            inputChangedCallback.onChanged(EditRelationshipActionId.TRANSFER_BANDWIDTH_CHANGED);
          }
        }        
      }
    });

    //Once the UI elements are set, call the decorator to add the busy state to these elements.
    relationshipSettingsPanel.add(transferOptionsPanel);
    relationshipSettingsPanel.add(policyAndScheduleSettingsPanel);
    dialogContent.add(destinationInfoPanel);
    dialogContent.add(relationshipSettingsPanel);
    // The decorator wraps the whole multi-form content, so the busy presenter returned by
    // getBusyPresenter covers both panels.
    this.busyState = new BusyMessageDecorator(dialogContent);
    setContents(dialogContent);
  }

  /**
   * Enables/disables the Apply button
   * @param enabled true to enable the button, false to disable.
   */
  @Override
  public final void setApplyButtonEnabled(boolean enabled) {
    getButtonsModel().getActionButton().setEnabled(enabled);
  }

  @Override
  public void onHide() {
      // The base hide logic runs first; the external cover is then removed by the EDIT action id's
      // name, only when the flag is set.
      super.onHide();
      if (dismissNwfJsModal) {
          //Remove the angular modal cover manually
          StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.EDIT.name());
      }
  }
}
