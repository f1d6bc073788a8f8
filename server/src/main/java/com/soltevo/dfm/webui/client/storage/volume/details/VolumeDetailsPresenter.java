/*
 * Drives the volume details page, loading a volume summary by id and spreading it over the view,
 * the capacity and configuration tabs, the chart, the events grid and the related alert,
 * annotation and group panels. updateDetailsPanel(Long) starts the load, and the summary's success
 * callback fills the panels and builds the static relatedAlertDto. The add-alert and
 * edit-thresholds handlers registered in addHandlers read that DTO, so they rely on a summary load
 * having completed. The protection action callback reads the summary held by the view, validates
 * it through ProtectionOperationUIUtil and opens the matching setup, relationship, initialize or
 * restore dialog. relatedAlertDto and relatedAlertsPresenter are static, so every instance of this
 * presenter shares them.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.alerts.presenter.RelatedAlertsPresenter;
import com.soltevo.dfm.webui.client.annotations.RelatedAnnotationPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.managegroups.relatedgroups.RelatedGroupsPresenter;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipOperationInput;
import com.soltevo.dfm.webui.client.relationship.RelationshipOperationPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSetupInput;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.restore.RestorePresenter;
import com.soltevo.dfm.webui.client.storage.thresholds.EditObjectThresholdMessages;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeDetailsProtectionPresenter;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.EditVolumeThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.EditVolumeThresholdsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.chart.ObjectType;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.outbound.wfa.WfaIntegrationServiceAsync;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.error.DefaultErrorDetails;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class VolumeDetailsPresenter extends StorageObjectsDetailsPresenter
{
    private VolumeDetailsPanelView volumeDetailsView;
    private VolumeDetailsCapacityPresenter volumeDetailsCapacityPresenter;
    private VolumeDetailsConfigurationPresenter volumeDetailsConfigurationPresenter;
    private EditVolumeThresholdDialogPresenter volumeThresholdDialogPresenter;
    private VolumeDataAccessServiceAsync volumeDataAccessService;
    private ClusterDataAccessServiceAsync clusterDataAccessServiceAsync;
    private VolumeDetailsLabels volLabels;
    private StorageConstants storageConstants;

    /**
     * Static and set only through setRelatedAlertsPresenter, so it must be injected before
     * addHandlers or a summary load reads it.
     */
    private static RelatedAlertsPresenter relatedAlertsPresenter;
    private RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter;
    private RelatedGroupsPresenter relatedGroupsPresenter;

    /**
     * The providers are resolved with get() inside each action, so a dialog presenter is obtained
     * only when the user picks that action.
     */
    @Inject
    private Provider<RestorePresenter> restorePresenterProvider;
    @Inject
    private Provider<ProtectionSetupPresenter> protectionSetupPresenterProvider;
    @Inject
    private Provider<RelationshipOperationPresenter> relationshipOperationPresenterProvider;
    @Inject
    private ProtectionOperationUIUtil protectionOperationUIUtil;
    @Inject
    private RelationshipDataAccessServiceAsync relationshipDataAccessService;
    @Inject
    private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;

    /**
     * Static alert target for the volume shown last: null from the start of
     * updateDetailsPanel(Long) until its summary arrives, then rebuilt from that summary.
     */
    private static AlertResourceObjectDto relatedAlertDto;

    private CreateAlertPresenter createAlertPresenter;

    private VolumeDetailsProtectionPresenter volumeDetailsProtectionPresenter;

    /**
     * The same bus is handed to the view and used for the annotation handlers and the
     * related-annotation presenter.
     */
    protected ManualResourceMappingEventBus eventBus;

    private WfaIntegrationServiceAsync wfaIntegrationService;

    @Inject
    public VolumeDetailsPresenter(VolumeDetailsPanelView volumeDetailsView,
            VolumeDetailsCapacityPresenter volumeDetailsCapacityPresenter,
            StorageConstants storageConstants,
            VolumeDetailsConfigurationPresenter volumeDetailsConfigurationPresenter,
            EditVolumeThresholdDialogPresenter volumeThresholdDialogPresenter,
            VolumeDataAccessServiceAsync volumeDataAccessService, VolumeDetailsLabels volLabels,
            VolumeDetailsProtectionPresenter detailsProtectionPresenter,
            CreateAlertPresenter createAlertPresenter,
            RelatedAnnotationPresenter<AnnotationDataAccessServiceAsync> relatedAnnotationPresenter,
            WfaIntegrationServiceAsync wfaIntegrationService,
            RelatedGroupsPresenter relatedGroupsPresenter, ManualResourceMappingEventBus eventBus, ClusterDataAccessServiceAsync clusterDataAccessServiceAsync)
    {
        // Passes VOLUME to the superclass and registers the view as its details view before any
        // field is set.
        super(ResourceType.VOLUME);
        super.setDetailsView(volumeDetailsView);

        this.volumeDetailsView = volumeDetailsView;
        this.volumeDetailsCapacityPresenter = volumeDetailsCapacityPresenter;
        this.volumeDetailsConfigurationPresenter = volumeDetailsConfigurationPresenter;
        this.volumeThresholdDialogPresenter = volumeThresholdDialogPresenter;
        this.volumeDataAccessService = volumeDataAccessService;
        this.volLabels = volLabels;
        this.storageConstants = storageConstants;
        this.volumeDetailsProtectionPresenter = detailsProtectionPresenter;
        this.createAlertPresenter = createAlertPresenter;
        this.relatedAnnotationPresenter = relatedAnnotationPresenter;
        this.relatedGroupsPresenter = relatedGroupsPresenter;
        this.eventBus = eventBus;
        // The view receives the bus before the annotation handlers are registered on it at the end
        // of the constructor.
        this.volumeDetailsView.setEventBus(this.eventBus);
        this.wfaIntegrationService = wfaIntegrationService;
        this.clusterDataAccessServiceAsync = clusterDataAccessServiceAsync;
        addAnnotationRelatedHandlers(this.eventBus, this.volumeDetailsView, relatedAnnotationPresenter);
    }

    /**
     * Runs through Guice method injection after construction. It calls removeHandlers on the
     * shared bus first, then registers the inherited alert handlers, the two volume
     * resource-action commands and the protection action callback.
     */
    @Inject
    public void addHandlers(ResourceActionAlertEventBus resourceActionAlertEventBus)
    {
        resourceActionAlertEventBus.removeHandlers();
        final VolumeDetailsPresenter volumeDetailsPresenter = this;
        // Passes whatever relatedAlertsPresenter holds at this moment, so the static setter must
        // already have run.
        addAlertRelatedHandlers(resourceActionAlertEventBus, volumeDetailsView, volumeDetailsPresenter.relatedAlertsPresenter, volumeDetailsPresenter.createAlertPresenter);
        resourceActionAlertEventBus.addHandler(OnCommandEvent.VOLUME_DETAIL_RESOURCE_ACTIONS_ADD_ALERT, new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event)
            {
                // The dialog gets a one-element list holding the current volume's DTO, and that
                // element is null if no summary has loaded yet.
                List<AlertResourceObjectDto> selectedResourceList = new ArrayList<AlertResourceObjectDto>();
                selectedResourceList.add(relatedAlertDto);
                volumeDetailsPresenter.createAlertPresenter.setRelatedAlertList(selectedResourceList);
                volumeDetailsPresenter.createAlertPresenter.initialize(false);
                // clear the related alert list again once the dialog is initialized
                volumeDetailsPresenter.createAlertPresenter.setRelatedAlertList(null);
            }
        });
        resourceActionAlertEventBus.addHandler(OnCommandEvent.VOLUME_DETAIL_RESOURCE_ACTIONS_EDIT_THRESHOLDS, new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event)
            {
                // Re-binds the threshold menu item to the object id of the last loaded volume,
                // which the summary callback copied into relatedAlertDto.
                volumeDetailsPresenter.updateThresholdsMenu(relatedAlertDto.getObjectId());
            }
        });

        // Called with the operation the user chose. It hides any earlier message, then takes the
        // summary the view currently holds, so the action targets the volume on screen.
        volumeDetailsView.setProtectionActionCallback(new ChangedCallback<ProtectionOperationType>() {
            @Override
            public void onChanged(ProtectionOperationType operationType)
            {
                volumeDetailsView.setMessagePanelVisible(false);
                VolumeSummaryDto volumeDto = volumeDetailsView.getVolumeSummaryDto();

                // Each validate call throws DefaultErrorDetails when the volume does not qualify,
                // which skips the dialog and lands in the catch below.
                try
                {
                    switch (operationType)
                    {
                        // The SnapVault and SnapMirror cases differ only in the WfaRequestInfo
                        // constant passed to ProtectionSetupInput.
                        case CREATE_SNAPVAULT_ACTION:
                        {
                            protectionOperationUIUtil.validateProtectionSetupInput(volumeDto);
                            ProtectionSetupInput snapVaultInput =
                                    new ProtectionSetupInput(volumeDto, WfaRequestInfo.CREATE_SNAPVAULT);
                            protectionSetupPresenterProvider.get().showView(snapVaultInput);
                            break;
                        }
                        case CREATE_SNAPMIRROR_ACTION:
                        {
                            protectionOperationUIUtil.validateProtectionSetupInput(volumeDto);
                            ProtectionSetupInput snapMirrorInput =
                                    new ProtectionSetupInput(volumeDto, WfaRequestInfo.CREATE_SNAPMIRROR);
                            protectionSetupPresenterProvider.get().showView(snapMirrorInput);
                            break;
                        }
                        // Unlike the confirmation cases, edit hands the raw summary to
                        // showEditDialog and builds no RelationshipOperationInput.
                        case EDIT_ACTION:
                        {
                            protectionOperationUIUtil.validateRelationshipOperationInput(volumeDto, operationType);
                            RelationshipOperationPresenter relationshipOperationPresenter = relationshipOperationPresenterProvider.get();
                            relationshipOperationPresenter.showEditDialog(volumeDto);
                            break;
                        }
                        // Abort, break, quiesce, remove and resume share one shape: validate for
                        // this operation type, wrap the summary with the matching WFA request,
                        // then ask for confirmation with the page's busy presenter.
                        case ABORT_ACTION:
                        {
                            protectionOperationUIUtil.validateRelationshipOperationInput(volumeDto, operationType);
                            RelationshipOperationInput abortInput =
                                    new RelationshipOperationInput(volumeDto, WfaRequestInfo.ABORT_SNAPMIRROR_RELATIONSHIP);
                            relationshipOperationPresenterProvider.get().showConfirmationDialog(abortInput, volumeDetailsView.getDetailsPageBusyPresenter());
                            break;
                        }
                        case BREAK_ACTION:
                        {
                            protectionOperationUIUtil.validateRelationshipOperationInput(volumeDto, operationType);
                            RelationshipOperationInput breakInput =
                                    new RelationshipOperationInput(volumeDto, WfaRequestInfo.BREAK_SNAPMIRROR_RELATIONSHIP);
                            relationshipOperationPresenterProvider.get().showConfirmationDialog(breakInput, volumeDetailsView.getDetailsPageBusyPresenter());
                            break;
                        }
                        case QUIESCE_ACTION:
                        {
                            protectionOperationUIUtil.validateRelationshipOperationInput(volumeDto, operationType);
                            RelationshipOperationInput quiesceInput =
                                    new RelationshipOperationInput(volumeDto, WfaRequestInfo.QUIESCE_SNAPMIRROR_RELATIONSHIP);
                            relationshipOperationPresenterProvider.get().showConfirmationDialog(quiesceInput, volumeDetailsView.getDetailsPageBusyPresenter());
                            break;
                        }
                        case REMOVE_ACTION:
                        {
                            protectionOperationUIUtil.validateRelationshipOperationInput(volumeDto, operationType);
                            RelationshipOperationInput removeInput =
                                    new RelationshipOperationInput(volumeDto, WfaRequestInfo.REMOVE_SNAPMIRROR_RELATIONSHIP);
                            relationshipOperationPresenterProvider.get().showConfirmationDialog(removeInput, volumeDetailsView.getDetailsPageBusyPresenter());
                            break;
                        }
                        case RESUME_ACTION:
                        {
                            protectionOperationUIUtil.validateRelationshipOperationInput(volumeDto, operationType);
                            RelationshipOperationInput resumeInput =
                                    new RelationshipOperationInput(volumeDto, WfaRequestInfo.RESUME_SNAPMIRROR_RELATIONSHIP);
                            relationshipOperationPresenterProvider.get().showConfirmationDialog(resumeInput, volumeDetailsView.getDetailsPageBusyPresenter());
                            break;
                        }
                        // Works on the volume's incoming relationship, passed as a one-element id
                        // list; false selects initialize, while the resync case below passes true
                        // to the same dialog.
                        case INITIALIZE_ACTION:
                        {
                            protectionOperationUIUtil.validateRelationshipOperationInput(volumeDto, operationType);
                            ProtectionOperationUIUtil.showInitializeDialog(
                                    relationshipDataAccessService,
                                    volumeDetailsView.getDetailsPageBusyPresenter(),
                                    relationshipOperationPresenterProvider.get(),
                                    Lists.newArrayList(volumeDto.getIncomingRelationship().getObjectId()), false,
                                    volumeDto.getBackupTypeEnum());
                            break;
                        }
                        case RESYNC_ACTION:
                        {
                            protectionOperationUIUtil.validateRelationshipOperationInput(volumeDto, operationType);
                            ProtectionOperationUIUtil.showInitializeDialog(
                                    relationshipDataAccessService,
                                    volumeDetailsView.getDetailsPageBusyPresenter(),
                                    relationshipOperationPresenterProvider.get(),
                                    Lists.newArrayList(volumeDto.getIncomingRelationship().getObjectId()), true,
                                    volumeDto.getBackupTypeEnum());
                            break;
                        }
                        // Goes straight to handleReverseResync with the incoming relationship id
                        // and passes the volume-protection service rather than the relationship
                        // service.
                        case REVERSE_RESYNC:
                        {
                            protectionOperationUIUtil.
                                  handleReverseResync(relationshipOperationPresenterProvider.get(),
                                          volumeProtectionDataAccessService,
                                          Lists.newArrayList(volumeDto.getIncomingRelationship().getObjectId()),
                                          volumeDetailsView.getDetailsPageBusyPresenter());
                            break;
                        }
                        // Restore validates the ONTAP version, the volume type and the precommit
                        // status in that order, and the first failure stops the sequence.
                        case RESTORE_ACTION:
                        {
                            protectionOperationUIUtil.validateOntapVersion(volumeDto.getName(),
                                    volumeDto.getOntapVersion());
                            protectionOperationUIUtil.validateVolumeType(volumeDto.getName(),
                                    volumeDto.getVolTypeEnum());
                            protectionOperationUIUtil.validateVolumePrecommitStatus(
                                    volumeDto.getIsCftPrecommit() != null && volumeDto.getIsCftPrecommit(),
                                    volumeDto.getName());

                            RestorePresenter presenter = restorePresenterProvider.get();
                            // The volume id comes from the summary shown in the view.
                            presenter.showView(
                                    new NameIdDto(volumeDto.getId(), volumeDto.getName()),
                                    volumeDto.getDerivedStyle(), volumeDto.getOntapVersion().isOntapVersionBpOrLater());
                            break;
                        }
                        // Any other operation type is ignored without a message.
                        default:
                            break;
                    }
                }
                catch (DefaultErrorDetails e)
                {
                    protectionOperationUIUtil.showError(e);
                }
            }
        });
    }

    @Override
    public Widget getView()
    {
        return volumeDetailsView.asWidget();
    }

    /**
     * After the superclass switches tabs, the chart is rebuilt and the events grid refreshed only
     * when the new tab needs a different chart type.
     */
    @Override
    public void switchTab(Long objectId, String selectedTabId,
            FastMap<String> uirefreshparameters)
    {
        super.switchTab(objectId, selectedTabId, uirefreshparameters);
        updateChartAndEventsGrid(objectId, selectedTabId, false, true);
    }

    /**
     * A full panel refresh always rebuilds the chart but leaves the events grid alone.
     */
    @Override
    public void updateDetailsPanel(FastMap<String> uirefreshParameters,
            Long objectId, String selectedTabId)
    {
        super.updateDetailsPanel(uirefreshParameters, objectId, selectedTabId);
        updateChartAndEventsGrid(objectId, selectedTabId, true, false);
    }

    /**
     * Clears relatedAlertDto, marks the view busy, refreshes the protection tab and re-binds the
     * threshold menu to the new id before the asynchronous summary load starts. Everything that
     * depends on the summary then happens in the callback.
     */
    @Override
    public void updateDetailsPanel(final Long volumeId)
    {
        relatedAlertDto = null;
        UiEventLogger.logWidgetInvoked("VolumeDetailsPanel", UiEventLogger.getId(getView()));

        volumeDetailsView.setBusy(true);
        volumeDetailsProtectionPresenter.updateView(volumeId);
        updateThresholdsMenu(volumeId);
        volumeDataAccessService.loadSummary(volumeId,
                new OnCommandAsyncCallback<VolumeSummaryDto>(volumeDetailsView.getDetailsPageBusyPresenter(),
                        volumeDetailsView.asWidget())
                {
                    @Override
                    public void onFailure(Throwable caught)
                    {
                        // The base callback handles the error first, then the busy state set above
                        // is cleared, because updateTabs never runs on failure.
                        super.onFailure(caught);
                        volumeDetailsView.setBusy(false);
                    }

                    @Override
                    public void onSuccess(final VolumeSummaryDto volumeDto)
                    {
                        // The cluster summary is a separate asynchronous call, so it may finish
                        // before or after the rest of this callback.
                        updateClusterSummary(volumeDto);
                        volumeDetailsView.updateVolumeDetailsPanel(volumeDto);
                        volumeDetailsView.updateSummaryLabel(constructSummaryLabelText(volumeDto));
                        // eventPresenter comes from the superclass and receives the summary to
                        // show the volume's highest event severity.
                        eventPresenter.updateHighestSeverityEventStatus(volumeDto, true);
                        // updateTabs also clears the busy state, so the page stops showing busy as
                        // soon as the summary arrives, while the other loads may still be running.
                        updateTabs(volumeDto);
                        ProtectionOperationUIUtil.setProtectionActionVisible(volumeDetailsView,
                                wfaIntegrationService, volumeDetailsView.getDetailsPageBusyPresenter(),
                                new ActionCallback()
                                {
                                    // The action given to setProtectionActionVisible: when the
                                    // volume's derived style equals FlexGroup's ONTAP value, the
                                    // whole protection action set is hidden.
                                    @Override
                                    public void onAction()
                                    {
                                        if (DerivedStyle.FLEXGROUP.toOntapValue().equals(volumeDto.getDerivedStyle()))
                                        {
                                            // disable all for flexgroup volume
                                            volumeDetailsView.setProtectionActionsVisible(false);
                                        }
                                    }
                                });

                        UiEventLogger.logWidgetReady("VolumeDetailsConfigurationTab",
                                UiEventLogger.getId(volumeDetailsConfigurationPresenter.getView()));

                        volumeDetailsView.updateRelatedObjectsPanel(volumeDto);
                        // A fresh DTO replaces the null set at the top of updateDetailsPanel; from
                        // here on the add-alert and edit-thresholds commands act on this volume.
                        relatedAlertDto = new AlertResourceObjectDto();
                        relatedAlertDto.setFullName(volumeDto.getFullName());
                        relatedAlertDto.setObjectId(volumeDto.getId());
                        relatedAlertDto.setType(volumeDto.getType());
                        relatedAlertDto.setResourceType(volumeDto.getResourceType());
                        relatedAlertsPresenter.initialize(relatedAlertDto);
                        // The annotation presenter is initialized for this volume before its
                        // related annotations are fetched into the view.
                        initRelatedAnnotationPresenter(relatedAnnotationPresenter, ResourceType.VOLUME,
                                volumeDto.getId(), volumeDto.getType(), annotationDataAccessServiceAsync, eventBus);
                        getRelatedAnnotation(volumeDto.getId(), volumeDto.getType(), volumeDetailsView, relatedAnnotationPresenter);
                        getRelatedGroups(volumeDto.getId(), ResourceType.VOLUME, volumeDetailsView, relatedGroupsPresenter);
                    }
                });
    }

    /**
     * Forwards page removal to the protection presenter after the superclass cleanup.
     */
    @Override
    public void preparePageRemoved()
    {
        super.preparePageRemoved();
        volumeDetailsProtectionPresenter.preparePageRemoved();
    }

    /**
     * Loads the summary of the volume's cluster by the cluster's object id. Only success is
     * overridden, so a failure falls to the base callback and leaves the cluster panel unchanged.
     */
    private void updateClusterSummary(VolumeSummaryDto volumeDto)
    {
        Long clusterId = volumeDto.getCluster().getObjectId();
        clusterDataAccessServiceAsync.loadSummary(clusterId,
                new OnCommandAsyncCallback<ClusterSummaryDto>(volumeDetailsView.getDetailsPageBusyPresenter(),
                        volumeDetailsView.asWidget())
                {
                    @Override
                    public void onSuccess(final ClusterSummaryDto clusterDto)
                    {
                        volumeDetailsView.updateClusterSummary(clusterDto);
                    }
                });
    }

    /**
     * Clears the busy state first, then fills the capacity tab and the configuration tab from the
     * same summary.
     */
    private void updateTabs(VolumeSummaryDto volumeDto)
    {
        volumeDetailsView.setBusy(false);

        volumeDetailsCapacityPresenter.updateCapacityView(volumeDto);

        UiEventLogger.logWidgetInvoked("VolumeDetailsConfigurationTab",
                UiEventLogger.getId(volumeDetailsConfigurationPresenter.getView()));
        volumeDetailsConfigurationPresenter.updateConfigurationView(volumeDto);
    }

    /**
     * Days-to-full arrives from StorageUtils as SafeHtml and is inserted as is, while the
     * growth-rate text is plain and gets escaped. The combined message is then treated as trusted
     * HTML.
     */
    @VisibleForTesting
    SafeHtml constructSummaryLabelText(VolumeSummaryDto volumeSummaryDto)
    {
        return SafeHtmlUtils.fromTrustedString(volLabels.volumeHeaderDetails(
                StorageUtils.getDaysToFull(volumeSummaryDto.getDaysUntilFull(), storageConstants).asString(),
                SafeHtmlUtils.htmlEscape(getDailyGrowthRate(volumeSummaryDto.getDailyGrowthRatePercent()))));
    }

    /**
     * Picks VOLUME_RELATIONSHIP for the Protection tab and VOLUME for every other tab. For
     * example, moving from a VOLUME chart to the Protection tab through switchTab rebuilds the
     * chart and refreshes the events grid, while moving between two non-Protection tabs does
     * neither.
     */
    private void updateChartAndEventsGrid(Long volumeId, String selectedTabId, boolean forceUpdateCharts,
            boolean updateEvents)
    {
        ObjectType chartType =
                StorageObjectsDetailsTabPanelIds.PROTECTION_ID.getValue().equals(selectedTabId) ? ObjectType.VOLUME_RELATIONSHIP
                        : ObjectType.VOLUME;

        // A view with no current chart type also counts as changed, since null never equals either
        // enum constant.
        boolean chartTypeChanged = volumeDetailsView.getCurrentChartType() != chartType;
        if (forceUpdateCharts || chartTypeChanged)
        {
            chartPresenter.initChartUI(volumeId, chartType);
            volumeDetailsView.updateChartPanel(chartPresenter.getChartView());
            // The chosen type is stored in the view so the next call can tell whether a rebuild is
            // needed.
            volumeDetailsView.setCurrentChartType(chartType);
        }

        // The events grid follows the chart type, but only for callers that ask for events, which
        // here means switchTab.
        if (updateEvents && chartTypeChanged)
        {
            volumeDetailsView.updateEventsGrid();
        }
    }

    /**
     * A null rate yields the not-applicable text; otherwise the rate is rounded to two decimals
     * and the percentage label is appended.
     */
    private String getDailyGrowthRate(Double dailyGrowthRate)
    {
        if (null == dailyGrowthRate)
        {
            return storageConstants.notApplicableText();
        }
        return StringUtils.roundTwoDecimals(dailyGrowthRate) + volLabels.percentage();
    }

    /**
     * The listener captures volumeId, so the menu keeps acting on that id until this method is
     * called again for another volume.
     */
    private void updateThresholdsMenu(final Long volumeId)
    {
        // The view drops the item's earlier listeners before adding this one.
        volumeDetailsView.addThresholdMenuItemListener(new SelectionListener<MenuEvent>()
        {
            @Override
            public void componentSelected(MenuEvent menuEvent)
            {
                // The threshold dialog takes a list of ids, so the single volume is wrapped in
                // one.
                List<Long> selectedItems = new ArrayList<Long>();
                selectedItems.add(volumeId);
                volumeDetailsView.setMessagePanelVisible(false);
                volumeThresholdDialogPresenter.initialize(selectedItems);
                volumeThresholdDialogPresenter.updateDialog();
            }
        });
    }

    /**
     * Guice method injection registers a success message for a threshold save; the shown text is
     * the save-success message that includes a warning.
     */
    @Inject
    public void addHandler(EditVolumeThresholdsEventBus thresholdEventBus,
                           final EditObjectThresholdMessages editObjectThresholdMessages)
    {
        thresholdEventBus.addHandler(OnCommandEvent.THRESHOLD_UPDATE_SUCCESSFULL, new OnCommandEventHandler<OnCommandEvent.NoResult>()
        {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event)
            {
                volumeDetailsView.showMessage(MessagePanel.MessageType.SUCCESS, NwfSafeHtmlUtils.fromTrustedString(
                        editObjectThresholdMessages.thresholdSaveSuccessWithWarning()));
            }
        });
    }


    /**
     * Static injection fills the static field shared by all instances, and it replaces any
     * presenter set before.
     */
    @Inject
    public static void setRelatedAlertsPresenter(RelatedAlertsPresenter relatedAlertsStaticPresenter)
    {
        relatedAlertsPresenter = relatedAlertsStaticPresenter;
    }
}
