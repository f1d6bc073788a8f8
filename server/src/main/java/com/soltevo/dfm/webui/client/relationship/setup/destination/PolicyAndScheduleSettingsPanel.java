/*
 * Builds a form with two fields, one to pick a protection policy and one to pick a transfer
 * schedule for a relationship destination, each a grid combo box with a "create" link and an info
 * icon. initUI wires the widgets once. The setters then fill the combo boxes from DTO lists,
 * sorted case-insensitively by name, and choose a selected or default item. The create links open
 * dialogs from injected providers, whose callbacks store the new name and report an ActionId
 * through inputChangedCallback. The destination type, cluster and SVM decide which dialog opens,
 * what it receives and whether its link is enabled.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination;

import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.fromSafeConstant;
import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.fromString;
import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.fromTrustedString;
import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.htmlEscape;

import com.extjs.gxt.ui.client.core.Template;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.ComboBox.TriggerAction;
import com.extjs.gxt.ui.client.widget.form.FormPanel.LabelAlign;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapmirror.CreateSnapMirrorPolicyPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault.CreateSnapVaultPolicyPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule.CreateSchedulePresenter;
import com.soltevo.dfm.webui.client.relationship.setup.destination.policypopup.PolicyRelationshipPreviewViewPanel;
import com.soltevo.dfm.webui.client.relationship.setup.model.PolicyGridModel;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode.NodeType;
import com.soltevo.dfm.webui.client.relationship.setup.model.TransferScheduleGridModel;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SchedulePropertyUIUtil;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapCronScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaNamedObject;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaTransferScheduleDto;
import com.soltevo.nwf.client.callback.ChangedCallback;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PolicyAndScheduleSettingsPanel extends LayoutContainer implements PolicyAndScheduleSettingsView
{
   private RelationshipMessages relationshipMessages;

   private ProtectionSetupResources protectionSetupResources;

   /**
    * Sentinel "none" entry that setTransferSchedules always puts first in the schedule list;
    * getters compare against it by identity to tell "no schedule" apart from a real one.
    */
   private TransferScheduleGridModel transferScheduleNoneItem;

   /**
    * Case-insensitive name order, used to sort both the policy and schedule lists in place before
    * they are shown.
    */
   private Comparator<WfaNamedObject> wfaNamedObjectComparator;

   private FormLayout layout;

   private PolicyGridComboBox policiesGridComboBox;

   private ComboBoxAndActionLinkMultiField policiesField;

   private TransferScheduleGridComboBox transferSchedulesComboBox;

   private ComboBoxAndActionLinkMultiField transferSchedulesField;

   /**
    * Null until setDestinationType is called. It picks the default policy name, the field labels,
    * the preview name and which create-policy dialog opens.
    */
   private NodeType destinationType;

   /**
    * May stay null; every notification in this class checks it before calling.
    */
   private ChangedCallback<ActionId> inputChangedCallback;

   private Provider<CreateSchedulePresenter> createSchedulePresenterProvider;

   private Provider<CreateSnapMirrorPolicyPresenter> createSnapMirrorPolicyPresenterProvider;

   private Provider<CreateSnapVaultPolicyPresenter> createSnapVaultPolicyPresenterProvider;

   /**
    * Passed to every create dialog; a non-null value enables the create-schedule link.
    */
   private ManagedObjectReferenceDto destinationCluster;

   /**
    * Passed to both policy dialogs; a non-null value enables the create-policy link.
    */
   private ManagedObjectReferenceDto destinationSvm;

   private SchedulePropertyUIUtil schedulePropertyUIUtil;

   /**
    * Set by the create-schedule dialog callback just before NEW_SCHEDULE_CREATED fires, so the
    * listener can read it through getNewScheduleName.
    */
   private String newScheduleName;

   private String newPolicyName;

   /**
    * Created on the first policy selection that carries a DTO. Once it is non-null, the info icon
    * tooltip is not removed again.
    */
   private Widget policyRelationshipPreviewableComponent;

   private PolicyRelationshipPreviewViewPanel policyRelationshipPreviewViewPanel;
   
   /**
    * Handed to the snap vault policy dialog; null until one of the setVolumesList methods runs.
    */
   private List<NameIdDto> sourceVolumes;

   /**
    * Constructor
    * @param relationshipMessages
    * @param protectionSetupResources
    * @param createSchedulePresenterProvider 
    * @param createSnapMirrorPolicyPresenterProvider 
    * @param createSnapVaultPolicyPresenterProvider 
    * @param schedulePropertyUIUtil
    * @param policyRelationshipPreviewViewPanel 
    */
   @Inject
   public PolicyAndScheduleSettingsPanel(RelationshipMessages relationshipMessages,
                                         ProtectionSetupResources protectionSetupResources,
                                         Provider<CreateSchedulePresenter> createSchedulePresenterProvider,
                                         Provider<CreateSnapMirrorPolicyPresenter> createSnapMirrorPolicyPresenterProvider,
                                         Provider<CreateSnapVaultPolicyPresenter> createSnapVaultPolicyPresenterProvider,
                                         SchedulePropertyUIUtil schedulePropertyUIUtil,
                                         PolicyRelationshipPreviewViewPanel policyRelationshipPreviewViewPanel)
   {
      this.relationshipMessages = relationshipMessages;
      this.protectionSetupResources = protectionSetupResources;
      this.createSchedulePresenterProvider = createSchedulePresenterProvider;
      this.createSnapMirrorPolicyPresenterProvider = createSnapMirrorPolicyPresenterProvider;
      this.createSnapVaultPolicyPresenterProvider = createSnapVaultPolicyPresenterProvider;
      this.schedulePropertyUIUtil = schedulePropertyUIUtil;
      this.policyRelationshipPreviewViewPanel = policyRelationshipPreviewViewPanel;

      // Injects the style sheet before any widget that uses these resources is built.
      protectionSetupResources.style().ensureInjected();

      layout = new FormLayout();
      layout.setLabelAlign(LabelAlign.RIGHT);
      setLayout(layout);

      // Runs after the form layout is set, so the fields it adds are laid out with right-aligned
      // labels.
      initUI();
   }

   /** {@inheritDoc} */
   @Override
   public void setSnapMirrorPolicies(List<WfaSnapMirrorPolicyDto> policies, final String selectedPolicyName)
   {
      // Passing false means the combo box value is always set, either to the match, to the default
      // or to null.
      setSnapMirrorPolicies(policies, selectedPolicyName, false);
   }

   /** {@inheritDoc} */
   @Override
   public void setSnapMirrorPolicies(List<WfaSnapMirrorPolicyDto> policies, final String selectedPolicyName,
                                     boolean hasMixedPolicies)
   {
      PolicyGridModel selectedItem = null, defaultPolicyItem = null;
      // Only MIRROR gets the mirror default; VAULT, any other type and a null type all fall back
      // to the vault default name.
      String defaultPolicyName =
            destinationType == NodeType.MIRROR ? relationshipMessages.defaultMirrorPolicy() : relationshipMessages
                  .defaultVaultPolicy();
      List<PolicyGridModel> items = Lists.newArrayList();
      if (policies != null && !policies.isEmpty())
      {
         // Sorts the caller's list in place, so the caller sees the new order too.
         Collections.sort(policies, wfaNamedObjectComparator);
         for (WfaSnapMirrorPolicyDto policy : policies)
         {
            PolicyGridModel item = new PolicyGridModel(policy);
            // The name is compared in the form produced by fromString(...).asString(), so
            // selectedPolicyName must be given in that same form.
            if (selectedPolicyName != null && selectedPolicyName.equals(fromString(policy.getName()).asString()))
            {
               selectedItem = item;
            }
            if (defaultPolicyName.equals(fromString(policy.getName()).asString()))
            {
               defaultPolicyItem = item;
            }
            items.add(item);
         }
      }
      policiesGridComboBox.setItems(items);
      // With mixed policies no value is set; the info icon tooltip reports multiple policies
      // instead.
      if (hasMixedPolicies)
      {
         policiesField.getInfoIcon().setToolTip(fromTrustedString(relationshipMessages.multiplePolicies()).asString());
      }
      else
      {
         // A named match wins over the default. If neither is found, the value is set to null, for
         // example for a list without the default name when selectedPolicyName is null.
         policiesGridComboBox.setValue(selectedItem != null ? selectedItem : defaultPolicyItem);
      }
   }

   /** {@inheritDoc} */
   @Override
   public void setTransferSchedules(List<WfaTransferScheduleDto> schedules, final String selectedScheduleName)
   {
      // true makes the "none" entry the fallback when no schedule matches the given name.
      setTransferSchedules(schedules, selectedScheduleName, true);
   }

   /**
    * Set the transfer schedules.
    * 
    * @param schedules
    * @param selectedScheduleName
    * @param forceSelection
    */
   public void setTransferSchedules(List<WfaTransferScheduleDto> schedules, final String selectedScheduleName,
                                    boolean forceSelection)
   {
      // The list starts with the sentinel. For example, schedules "hourly" and "Daily" become
      // [none, Daily, hourly] after the case-insensitive sort.
      List<TransferScheduleGridModel> items = Lists.newArrayList(transferScheduleNoneItem);
      TransferScheduleGridModel selectedItem = null;

      // A null list leaves only the "none" entry. A non-null list is sorted in place.
      if (schedules != null)
      {
         Collections.sort(schedules, wfaNamedObjectComparator);
         for (WfaTransferScheduleDto schedule : schedules)
         {
            // Schedules with names longer than 255 characters are not offered.
            if (schedule.getName().length() <= 255)
            {
               TransferScheduleGridModel newItem = new TransferScheduleGridModel(schedule);
               items.add(newItem);
               // Matched in the fromString form, like policy names. If two schedules match, the
               // later one in sorted order wins.
               if (selectedScheduleName != null
                     && selectedScheduleName.equals(fromString(schedule.getName()).asString()))
               {
                  selectedItem = newItem;
               }
            }
         }
      }
      transferSchedulesComboBox.setItems(items);
      // There are three outcomes: the match is selected; otherwise the "none" entry is selected
      // when forced; otherwise no value is set here and the info icon reports multiple schedules.
      if (selectedItem != null)
      {
         transferSchedulesComboBox.setValue(selectedItem);
      }
      else if (forceSelection)
      {
         transferSchedulesComboBox.setValue(transferScheduleNoneItem);
      }
      else
      {
         transferSchedulesField.getInfoIcon().setToolTip(new ToolTipConfig(relationshipMessages.multipleSchedules()));
      }

   }

   /** {@inheritDoc} */
   @Override
   public WfaSnapMirrorPolicyDto getSelectedSnapMirrorPolicy()
   {
      // Returns null when nothing is selected.
      return policiesGridComboBox.getValue() != null ? policiesGridComboBox.getValue().getDto()
            : null;
   }

   /** {@inheritDoc} */
   @Override
   public final WfaTransferScheduleDto getSelectedTransferSchedule()
   {
      // Both an empty selection and the "none" sentinel give null, so callers never see the
      // sentinel's DTO.
      return transferSchedulesComboBox.getValue() != null
            && transferSchedulesComboBox.getValue() != transferScheduleNoneItem ? transferSchedulesComboBox
                  .getValue().getDto() : null;
   }

   /** {@inheritDoc} */
   @Override
   public void setDestinationCluster(ManagedObjectReferenceDto destinationCluster)
   {
      this.destinationCluster = destinationCluster;
      // A null cluster disables the create-schedule link, because the dialog needs the cluster.
      transferSchedulesField.getLinkLabel().setEnabled((destinationCluster != null));
   }

   /** {@inheritDoc} */
   @Override
   public void setDestinationSvm(ManagedObjectReferenceDto destinationSvm)
   {
      this.destinationSvm = destinationSvm;
      // A null SVM disables the create-policy link, because both policy dialogs receive the SVM.
      policiesField.getLinkLabel().setEnabled((destinationSvm != null));
   }

   /** {@inheritDoc} */
   @Override
   public String getNewScheduleName()
   {
      return newScheduleName;
   }

   /**
    * Set the default width of all input fields.
    * 
    * @param fieldWidth
    */
   public void setFieldWidth(int fieldWidth)
   {
      // The combo boxes get the width set on them as well as the layout default width.
      layout.setDefaultWidth(fieldWidth);
      policiesGridComboBox.setWidth(fieldWidth);
      transferSchedulesComboBox.setWidth(fieldWidth);
   }

   /**
    * Set a callback to be called when snap mirror policy/transfer schedule changes.<br/>
    * Possible action codes are:<br/>
    * 1) TransferScheduleChanged - when transfer schedule has changed<br/>
    * 2) SnapMirrorPolicyChanged - when snapmirror policy has changed<br/>
    * 3) NewPolicyCreated - when new policy has been created<br/>
    * 4) NewScheduleCreated - when new schedule has been created<br/>
    * 
    * @param callback
    */
   public void setInputChangedCallback(ChangedCallback<ActionId> callback)
   {
      this.inputChangedCallback = callback;
   }

   /**
    * @return true, if none transfer schedule is selected
    */
   public boolean isSelectingNoneSchedule()
   {
      // A null value gives false; only the sentinel itself counts, and it is matched by identity.
      return transferSchedulesComboBox.getValue() != null
            && transferSchedulesComboBox.getValue() == transferScheduleNoneItem;
   }

   /**
    * set destination type
    * @param destinationType
    */
   public void setDestinationType(NodeType destinationType)
   {
      this.destinationType = destinationType;
      // Only VAULT relabels the fields. The mirror labels set in initUI stay for every other type,
      // and a later call with another type does not restore them.
      if (destinationType == NodeType.VAULT)
      {
         policiesField.setFieldLabel(htmlEscape(relationshipMessages.vaultPolicy()));
         transferSchedulesField.setFieldLabel(htmlEscape(relationshipMessages.vaultSchedule()));
      }
      policiesGridComboBox.initGrid(destinationType);
      // Resets the policy info tooltip to the "no policy" text; the first selection with a DTO
      // later removes it for the preview.
      policiesField.getInfoIcon().setToolTip(relationshipMessages.noPolicy());
   }

   /* 
    * (non-Javadoc)
    * 
    * @see com.soltevo.dfm.webui.client.relationship.setup.destination.PolicyAndScheduleSettingsView#getNewPolicyName()
    */
   @Override
   public String getNewPolicyName()
   {
      return newPolicyName;
   }

   /**
    * @return the policiesGridComboBox
    */
   public PolicyGridComboBox getPoliciesGridComboBox()
   {
      return policiesGridComboBox;
   }

   /**
    * @return the transferSchedulesComboBox
    */
   public TransferScheduleGridComboBox getTransferSchedulesComboBox()
   {
      return transferSchedulesComboBox;
   }

   /**
    * Set the label width of the form layout.
    * 
    * @param labelWidth
    */
   public void setLabelWidth(int labelWidth)
   {
      layout.setLabelWidth(labelWidth);
   }

   private void initUI()
   {

      // Built once and reused across every setTransferSchedules call, so the identity checks
      // against it keep working.
      transferScheduleNoneItem = new TransferScheduleGridModel();
      transferScheduleNoneItem.setName(relationshipMessages.noneItem());

      wfaNamedObjectComparator = new Comparator<WfaNamedObject>()
      {

         @Override
         public int compare(WfaNamedObject o1, WfaNamedObject o2)
         {
            // Both names must be non-null, because compareToIgnoreCase is called on the first and
            // receives the second.
            return o1.getName().compareToIgnoreCase(o2.getName());
         }

      };

      policiesGridComboBox = createPoliciesGridComboBox();
      policiesField =
            new ComboBoxAndActionLinkMultiField(policiesGridComboBox, relationshipMessages.createPolicy(),
                                                protectionSetupResources);
      policiesField.setFieldLabel(fromSafeConstant(relationshipMessages.mirrorPolicy()).asString());
      // Both links start disabled and are enabled only by setDestinationSvm and
      // setDestinationCluster.
      policiesField.getLinkLabel().setEnabled(false);
      policiesField.getLinkLabel().addListener(Events.OnClick, new Listener<BaseEvent>()
      {

         @Override
         public void handleEvent(BaseEvent be)
         {
            // VAULT opens the snap vault dialog; any other type, including null, opens the snap
            // mirror dialog.
            if (destinationType == NodeType.VAULT)
            {
               showCreateSnapVaultPolicyDialog();
            }
            else
            {
               showCreateSnapMirrorPolicyDialog();
            }
         }
      });

      transferSchedulesComboBox = createTransferSchedulesComboBox();
      transferSchedulesField =
            new ComboBoxAndActionLinkMultiField(transferSchedulesComboBox, relationshipMessages.createSchedule(),
                                                protectionSetupResources);
      transferSchedulesField.setFieldLabel(fromSafeConstant(relationshipMessages.mirrorSchedule()).asString());
      transferSchedulesField.getLinkLabel().setEnabled(false);
      transferSchedulesField.getInfoIcon().setToolTip(new ToolTipConfig(relationshipMessages.noSchedule()));
      transferSchedulesField.getLinkLabel().addListener(Events.OnClick, new Listener<BaseEvent>()
      {

         @Override
         public void handleEvent(BaseEvent be)
         {
            showCreateScheduleDialog();
         }
      });

      transferSchedulesComboBox
            .addSelectionChangedListener(new SelectionChangedListener<TransferScheduleGridModel>()
            {

               @Override
               public void selectionChanged(SelectionChangedEvent<TransferScheduleGridModel> se)
               {

                  // The detailed tooltip is shown only for a real schedule that has a DTO. The
                  // sentinel, a cleared selection or a model without a DTO shows the "no schedule"
                  // text.
                  if (se != null && se.getSelectedItem() != null
                        && se.getSelectedItem() != transferScheduleNoneItem
                        && se.getSelectedItem().getDto() != null)
                  {
                     transferSchedulesField.getInfoIcon().setToolTip(
                                                                     createTransferScheduleTooltip(se.getSelectedItem()
                                                                                                   .getDto()
                                                                                                   .getScheduleInfo()));
                  }
                  else
                  {
                     transferSchedulesField.getInfoIcon().setToolTip(
                                                                     new ToolTipConfig(relationshipMessages.noSchedule()));
                  }

                  // Fires on every selection change, including a change to the "none" entry.
                  if (inputChangedCallback != null)
                  {
                     inputChangedCallback.onChanged(ActionId.TRANSFER_SCHEDULE_CHANGED);
                  }
               }
            });

      add(policiesField);
      add(transferSchedulesField);
   }

   private PolicyGridComboBox createPoliciesGridComboBox()
   {
      PolicyGridComboBox policyGridComboBox = new PolicyGridComboBox(relationshipMessages);
      policyGridComboBox.ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DIALOG_POLICY_COMBO_BOX.toString());

      // Non-editable with forced selection, so only list entries can become the value.
      // TriggerAction.ALL shows the whole list when the trigger is clicked.
      policyGridComboBox.setForceSelection(true);
      policyGridComboBox.setTriggerAction(TriggerAction.ALL);
      policyGridComboBox.setEditable(false);

      policyGridComboBox.addSelectionChangedListener(new SelectionChangedListener<PolicyGridModel>()
      {

         @Override
         public void selectionChanged(SelectionChangedEvent<PolicyGridModel> se)
         {
            NodeType nodeType = destinationType;
            // The preview is updated only for VAULT and MIRROR, but the change callback below
            // fires for every type.
            if (nodeType == NodeType.VAULT || nodeType == NodeType.MIRROR)
            {
               if (se.getSelectedItem() != null && se.getSelectedItem().getDto() != null)
               {
                  // The tooltip is removed before the preview component is created on the same
                  // info icon; this happens only once per panel.
                  if (policyRelationshipPreviewableComponent == null)
                  {
                     policiesField.getInfoIcon().removeToolTip();
                     policyRelationshipPreviewableComponent =
                           policyRelationshipPreviewViewPanel.createMyPanelPreviewComponent(policiesField
                                 .getInfoIcon());
                  }
                  if (nodeType == NodeType.VAULT)
                  {
                     policyRelationshipPreviewViewPanel.setPreviewName((fromSafeConstant(relationshipMessages
                           .snapVaultPolicy())));
                  }
                  else if (nodeType == NodeType.MIRROR)
                  {
                     policyRelationshipPreviewViewPanel.setPreviewName((fromSafeConstant(relationshipMessages
                           .mirrorPolicy())));
                  }
                  // The preview follows the current selection each time a policy with a DTO is
                  // chosen.
                  policyRelationshipPreviewViewPanel.setSelectedPolicy(se.getSelectedItem().getDto());
               }
            }
            if (inputChangedCallback != null)
            {
               inputChangedCallback.onChanged(ActionId.SNAP_MIRROR_POLICY_CHANGED);
            }
         }

      });

      return policyGridComboBox;
   }

   private TransferScheduleGridComboBox createTransferSchedulesComboBox()
   {
      TransferScheduleGridComboBox transferScheduleGridComboBox =
            new TransferScheduleGridComboBox(relationshipMessages);
      transferScheduleGridComboBox.ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DIALOG_SCHEDULE_COMBO_BOX
            .toString());

      transferScheduleGridComboBox.setForceSelection(true);
      transferScheduleGridComboBox.setTriggerAction(TriggerAction.ALL);
      transferScheduleGridComboBox.setEditable(false);

      // Starts with an empty list so the combo box has a store before setTransferSchedules fills
      // it.
      List<TransferScheduleGridModel> defaultTransferScheduleList = Lists.newArrayList();
      transferScheduleGridComboBox.setItems(defaultTransferScheduleList);
      return transferScheduleGridComboBox;
   }

   private void showCreateScheduleDialog()
   {
      // A presenter is fetched from the provider on each click and gets the current cluster, which
      // may be null.
      CreateSchedulePresenter createSchedulePresenter = createSchedulePresenterProvider.get();
      createSchedulePresenter.setClusterDto(destinationCluster);
      createSchedulePresenter.setScheduleCreatedCallback(new ChangedCallback<String>()
      {
         @Override
         public void onChanged(String name)
         {
            // The name is stored before the callback fires, so the listener can read it through
            // getNewScheduleName.
            newScheduleName = name;
            if (inputChangedCallback != null)
            {
               inputChangedCallback.onChanged(ActionId.NEW_SCHEDULE_CREATED);
            }
         }
      });
      createSchedulePresenter.show();
   }

   private void showCreateSnapMirrorPolicyDialog()
   {
      CreateSnapMirrorPolicyPresenter createSnapMirrorPolicyPresenter =
            createSnapMirrorPolicyPresenterProvider.get();
      createSnapMirrorPolicyPresenter.setClusterDto(destinationCluster);
      createSnapMirrorPolicyPresenter.setSVMDto(destinationSvm);
      createSnapMirrorPolicyPresenter.setPolicyCreatedCallback(new ChangedCallback<String>()
      {
         @Override
         public void onChanged(String name)
         {
            // Stored before NEW_POLICY_CREATED fires, so getNewPolicyName returns the created name
            // inside the listener.
            newPolicyName = name;
            if (inputChangedCallback != null)
            {
               inputChangedCallback.onChanged(ActionId.NEW_POLICY_CREATED);
            }
         }
      });
      createSnapMirrorPolicyPresenter.show();
   }
   
   private void showCreateSnapVaultPolicyDialog()
   {
      CreateSnapVaultPolicyPresenter createSnapVaultPolicyPresenter = createSnapVaultPolicyPresenterProvider.get();
      createSnapVaultPolicyPresenter.setClusterDto(destinationCluster);
      createSnapVaultPolicyPresenter.setSVMDto(destinationSvm);
      
      createSnapVaultPolicyPresenter.setPolicyCreatedCallback(new ChangedCallback<String>()
      {
         @Override
         public void onChanged(String name)
         {
            // Same as the snap mirror path: the name is stored first, then the listener is told.
            newPolicyName = name;
            if (inputChangedCallback != null)
            {
               inputChangedCallback.onChanged(ActionId.NEW_POLICY_CREATED);
            }
         }
      });
      createSnapVaultPolicyPresenter.show();
      // Source volumes are handed over after show; they are null if no setVolumesList method was
      // called.
      createSnapVaultPolicyPresenter.setSourceVolumes(sourceVolumes);
   }   

   private ToolTipConfig createTransferScheduleTooltip(OntapCronScheduleInfo scheduleInfo)
   {
      ToolTipConfig config = new ToolTipConfig();
      // The tooltip body is built from the schedule's properties. A dismiss delay of 0 keeps it
      // from hiding on a timer.
      config.setTemplate(new Template(schedulePropertyUIUtil.createProperties(scheduleInfo)));
      config.setMaxWidth(415);
      config.setDismissDelay(0);
      return config;
   }

   /**
    * set volume list for the policy preview; also used as source volumes
    */
   @Override
   public void setVolumesList(List<NameIdDto> volumesList)
   {
      // Create mode: the preview gets the list with editing off, and the same list becomes the
      // source volumes for the vault dialog.
      policyRelationshipPreviewViewPanel.setInputVolumesList(volumesList);
      policyRelationshipPreviewViewPanel.setForEditOperation(false);
      sourceVolumes = volumesList;
   }
   
   /**
    * set selected volumes for the policy preview in edit mode, and the source volumes
    */
   @Override
   public void setVolumesList(List<NameIdDto> selectedVolumes, List<NameIdDto> sourceVolumes)
   {
      // Edit mode: the preview shows the selected volumes, while the separate source list goes to
      // the vault dialog.
      policyRelationshipPreviewViewPanel.setInputVolumesList(selectedVolumes);
      policyRelationshipPreviewViewPanel.setForEditOperation(true);
      this.sourceVolumes = sourceVolumes;
   }

   /**
    * @param policyName
    */
   @Override
   public void setSelectedPolicy(String policyName)
   {
      // A null name does nothing, and a name with no match leaves the current value unchanged.
      if (policyName != null)
      {
         ListStore<PolicyGridModel> policyListStore = policiesGridComboBox.getStore();

         for (int i = 0; i < policyListStore.getCount(); i++)
         {
            PolicyGridModel policyItem = policyListStore.getAt(i);
            // Compares the model's name directly, not its fromString form as setSnapMirrorPolicies
            // does. The first match wins.
            if (policyItem != null && policyName.equals(policyItem.getName()))
            {
               policiesGridComboBox.setValue(policyItem);
               break;
            }
         }
      }
   }

}
