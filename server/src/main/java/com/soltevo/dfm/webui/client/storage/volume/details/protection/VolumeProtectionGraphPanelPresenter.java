/*
 * Loads the protection topology for one volume through the async data service and draws it in the
 * graph panel view. It then turns user actions on the topology, such as protection operations,
 * edge and snapshot clicks, view-option toggles and threshold edits, into dialogs and other
 * presenters. updateView stores the requested id in selectedVolumeId, and every async callback
 * compares its own id with it, so a late reply for a volume the user has left is dropped. The
 * rendered root vertex is kept in currentTopology, which the operation callback searches to find
 * the vertex an action targets. All view callbacks are registered once, from the constructor.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.google.common.collect.Lists;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipOperationInput;
import com.soltevo.dfm.webui.client.relationship.RelationshipOperationPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSetupInput;
import com.soltevo.dfm.webui.client.storage.restore.RestorePresenter;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsPanelView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeProtectionGraphPanelView.ViewOption;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotWidgetView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotsDialogView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationInfo;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.SimpleVertexDtoTreeNode;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.TopologyView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.VolumeWidgetView;
import com.soltevo.dfm.webui.client.storage.volume.protection.ProtectionActionsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.outbound.wfa.WfaIntegrationServiceAsync;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.ui.label.TruncationUtil;
import com.soltevo.nwf.shared.error.DefaultErrorDetails;
import com.sencha.gxt.core.client.util.Point;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Guice binds a single instance, so the state fields below are shared by every place this
 * presenter is injected.
 */
@Singleton
public class VolumeProtectionGraphPanelPresenter
{
    /**
     * View
     */
    private VolumeProtectionGraphPanelView graphPanelView;
    
    /**
     * Data services
     */
    private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;

    private ProtectionActionsEventBus protectionEventBus;

    private TopologyEditVolumeThresholdDialogPresenter thresholdDialogPresenter;

    private Provider<ProtectionSetupPresenter> protectionSetupPresenterProvider;

    private Provider<RelationshipOperationPresenter> relationshipOperationPresenterProvider;

    private Provider<RestorePresenter> restorePresenterProvider;

    /**
     * The view options currently switched on. It starts with every ViewOption value and is passed
     * to the topology view after each load and each toggle.
     */
    private Set<ViewOption> selectedViewOptions;
    
    /**
     * The last non-null id given to updateView. Async replies and threshold updates for any other
     * id are ignored.
     */
    private Long selectedVolumeId;

    /**
     * Receives the volume object type of each rendered topology, and the volume widget being
     * edited before the threshold dialog opens.
     */
    private TopologyThresholdsSavedEventHandler thresholdsSavedEventHanlder;
    
    /**
     * The root vertex of the last rendered topology, used to look up the target of a protection
     * operation. It is assigned only after rendering and stays null until the first load finishes.
     */
    private VertexDto currentTopology;

    /**
     * Field injection happens after the constructor runs, so this field can be used only inside
     * callbacks, not in the body of initCallbacks.
     */
    @Inject
    private VolumeDetailsPanelView detailsPanelView;
    
    @Inject
    private ProtectionOperationUIUtil protectionOperationUIUtil;
    
    @Inject
    private RelationshipDataAccessServiceAsync relationshipDataAccessService;
    
    /**
     * Passed to ProtectionOperationUIUtil.setProtectionActionVisible, which decides whether the
     * topology shows protection actions before rendering goes on.
     */
    private WfaIntegrationServiceAsync wfaIntegrationService;

    @Inject
    public VolumeProtectionGraphPanelPresenter(VolumeProtectionGraphPanelView graphPanelView,
            VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService,
            Provider<ProtectionSetupPresenter> protectionSetupPresenterProvider,
            Provider<RelationshipOperationPresenter> relationshipOperationPresenterProvider,
            Provider<RestorePresenter> restorePresenterProvider,
            TopologyEditVolumeThresholdDialogPresenter thresholdDialogPresenter,
            TopologyThresholdsSavedEventHandler thresholdsSavedEventHanlder,
            ProtectionActionsEventBus protectionEventBus,
            WfaIntegrationServiceAsync wfaIntegrationService)
    {
        this.graphPanelView = graphPanelView;
        this.volumeProtectionDataAccessService = volumeProtectionDataAccessService;
        this.protectionSetupPresenterProvider = protectionSetupPresenterProvider;
        this.relationshipOperationPresenterProvider = relationshipOperationPresenterProvider;
        this.restorePresenterProvider = restorePresenterProvider;
        this.thresholdDialogPresenter = thresholdDialogPresenter;
        this.thresholdsSavedEventHanlder = thresholdsSavedEventHanlder;
        this.protectionEventBus = protectionEventBus;
        this.wfaIntegrationService = wfaIntegrationService;
        // Must run after graphPanelView is assigned, because every registration goes through it;
        // doing it here registers each handler exactly once.
        initCallbacks();
    }

    /**
     * Clears the topology, then loads and renders the protection graph of volumeId. A null id
     * leaves the panel empty and keeps the previous selectedVolumeId and currentTopology.
     */
    public void updateView(final Long volumeId)
    {
        graphPanelView.getTopologyView().clearPanel();

        if (volumeId != null)
        {
            // Set before the request goes out, so a later call for another volume invalidates this
            // request's reply.
            this.selectedVolumeId = volumeId;
            UiEventLogger.logWidgetInvoked("ProtectionTopologyGraphPanelView",
                    UiEventLogger.getId(this.graphPanelView));
            
            volumeProtectionDataAccessService.loadProtectionRootVertexDto(volumeId,
                    new NwfAsyncCallback<VertexDto>(graphPanelView.getBusyPresenter(), this.graphPanelView.asWidget()) {
                        @Override
                        public void onSuccess(final VertexDto rootVertexDto)
                        {
                            // Drops the reply if the user moved to another volume while it was
                            // loading, e.g. updateView(5) then updateView(7): the reply for 5
                            // fails the check.
                            if (volumeId.equals(selectedVolumeId))
                            {
                                // Rendering happens inside this action callback, after the
                                // action-visibility step that uses the WFA service and the busy
                                // presenter.
                                ProtectionOperationUIUtil.setProtectionActionVisible(graphPanelView.getTopologyView(), 
                                        wfaIntegrationService, 
                                        graphPanelView.getBusyPresenter(), 
                                        new ActionCallback() {
                                            
                                            @Override
                                            public void onAction() {
                                                // Checked again because this callback runs after one
                                                // more step, during which the selected volume may
                                                // have changed.
                                                if (!volumeId.equals(selectedVolumeId))
                                                {
                                                    return;
                                                }
                                                // Gives the threshold handler the volume type before
                                                // the widgets that may open the threshold dialog are
                                                // drawn.
                                                setVolumeDomainObjectType(rootVertexDto);

                                                graphPanelView.updateLegends(rootVertexDto.getDerivedSnapMirrorRelationshipTypes());
                                                graphPanelView.updateProtectionTopology(rootVertexDto, volumeId);
                                                graphPanelView.getTopologyView().updateView(selectedViewOptions);

                                                // Assigned only once the graph shows this topology,
                                                // so operation lookups always search what is on
                                                // screen.
                                                currentTopology = rootVertexDto;
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    public VolumeProtectionGraphPanelView getView()
    {
        return this.graphPanelView;
    }

    /**
     * Pushes saved thresholds into the volume widget only when they belong to the volume currently
     * shown; other ids are ignored.
     */
    public void updateVolumeCapacityThresholds(Long volumeId, String nearlyFullThreshold, String fullThreshold)
    {
        if (volumeId.equals(this.selectedVolumeId))
        {
            graphPanelView.getTopologyView().updateVolumeCapacityThresholds(volumeId, nearlyFullThreshold,
                    fullThreshold);
        }
    }

    /**
     * Wraps the tree from the root on each call and searches it for the vertex holding volumeId.
     * Returns null when no vertex matches.
     */
    private static VertexDto findVolumeById(VertexDto vertexDto, Long volumeId)
    {
        SimpleVertexDtoTreeNode treeNode = SimpleVertexDtoTreeNode.createTreeNode(vertexDto);
        SimpleVertexDtoTreeNode targetNode = treeNode.findNodeByVolumeId(volumeId);
        return targetNode != null ? targetNode.getVertexDto() : null;
    }

    /**
     * Returns the vertex whose incoming edge is the given relationship, that is, the
     * relationship's destination, or null when none matches.
     */
    private static VertexDto findVolumeByIncomingRelationshipId(VertexDto vertexDto, Long relationshipId)
    {
        SimpleVertexDtoTreeNode treeNode = SimpleVertexDtoTreeNode.createTreeNode(vertexDto);
        SimpleVertexDtoTreeNode targetNode = treeNode.findNodeByIncomingRelationshipId(relationshipId);
        return targetNode != null ? targetNode.getVertexDto() : null;
    }

    /**
     * Uses the root's volume. If the root has none, it uses the destination volume of the first
     * outgoing edge in iteration order. With neither, the handler keeps its earlier type.
     */
    private void setVolumeDomainObjectType(VertexDto vertexDto)
    {
        VolumeSummaryDto volumeDto = vertexDto.getVolume();
        if (volumeDto == null && vertexDto.getOutgoingEdges().size() > 0)
        {
            EdgeDto edgeDto = vertexDto.getOutgoingEdges().iterator().next();
            volumeDto = edgeDto.getDestinationVertex().getVolume();
        }

        if (volumeDto != null)
        {
            this.thresholdsSavedEventHanlder.setVolumeObjectType(volumeDto.getType());
        }
    }

    /**
     * Registers every view callback. It reads only the view and the injected services, so it is
     * safe to call from the constructor.
     */
    private void initCallbacks()
    {
        // A grid row selection highlights the matching edge in the graph; a null selection clears
        // the highlight.
        this.graphPanelView.setRelationshipGridChangedCallback(new ChangedCallback<EdgeDto>() {
            @Override
            public void onChanged(EdgeDto edge)
            {
                if (edge != null)
                {
                    graphPanelView.highlightRelationship(edge.getId());
                }
                else
                {
                    graphPanelView.highlightRelationship(null);
                }
            }
        });

        TopologyView topologyView = this.graphPanelView.getTopologyView();

        // Handles a protection action chosen on the topology: it resolves the target vertex from
        // currentTopology, validates the input, then opens the matching dialog or presenter.
        topologyView.setProtectionOperationCallback(new ChangedCallback<ProtectionOperationInfo>() {
            @Override
            public void onChanged(ProtectionOperationInfo actionInfo)
            {
                VertexDto targetDto = null;
                // Create and restore actions carry a volume id. All other actions carry a
                // relationship id, resolved to the destination vertex of that relationship.
                if ((actionInfo.getOperationType() == ProtectionOperationType.CREATE_SNAPMIRROR_ACTION)
                        || (actionInfo.getOperationType() == ProtectionOperationType.CREATE_SNAPVAULT_ACTION)
                        || (actionInfo.getOperationType() == ProtectionOperationType.RESTORE_ACTION))
                {
                    targetDto = findVolumeById(currentTopology, actionInfo.getObjectId());
                }
                else
                {
                    targetDto = findVolumeByIncomingRelationshipId(currentTopology, actionInfo.getObjectId());
                }
                try
                {
                    // Hides any earlier volume status message before each action, including
                    // actions that then fail validation.
                    protectionEventBus.fireEvent(new OnCommandEvent<String>(
                            OnCommandEvent.VOLUME_HIDE_STATUS_MESSAGE));

                    // The validate calls throw DefaultErrorDetails to stop an action before any
                    // dialog opens. The catch below shows that error instead.
                    switch (actionInfo.getOperationType())
                    {
                        case CREATE_SNAPMIRROR_ACTION:
                        case CREATE_SNAPVAULT_ACTION:
                            showProtectionSetupDialog(targetDto, actionInfo.getOperationType());
                            break;

                        case EDIT_ACTION:
                        {
                            // A new relationship operation presenter is taken from the provider
                            // for each edit.
                            protectionOperationUIUtil.validateRelationshipOperationInput(targetDto.getVolume(), actionInfo.getOperationType());
                            RelationshipOperationPresenter editOperationPresenter = relationshipOperationPresenterProvider.get();
                            editOperationPresenter.showEditDialog(targetDto.getVolume());
                            break;
                        }

                        case ABORT_ACTION:
                            protectionOperationUIUtil.validateRelationshipOperationInput(targetDto.getVolume(), actionInfo.getOperationType());
                            
                            // The incoming edge of the target vertex is the relationship being
                            // acted on; the request type picks the operation shown in the
                            // confirmation dialog.
                            showConfirmationDialog(targetDto.getIncomingEdge(),
                                    WfaRequestInfo.ABORT_SNAPMIRROR_RELATIONSHIP);
                            break;

                        case QUIESCE_ACTION:
                            protectionOperationUIUtil.validateRelationshipOperationInput(targetDto.getVolume(), actionInfo.getOperationType());
                            
                            showConfirmationDialog(targetDto.getIncomingEdge(),
                                    WfaRequestInfo.QUIESCE_SNAPMIRROR_RELATIONSHIP);
                            break;

                        case BREAK_ACTION:
                            protectionOperationUIUtil.validateRelationshipOperationInput(targetDto.getVolume(), actionInfo.getOperationType());
                            
                            showConfirmationDialog(targetDto.getIncomingEdge(),
                                    WfaRequestInfo.BREAK_SNAPMIRROR_RELATIONSHIP);
                            break;

                        case REMOVE_ACTION:
                            protectionOperationUIUtil.validateRelationshipOperationInput(targetDto.getVolume(), actionInfo.getOperationType());
                            
                            showConfirmationDialog(targetDto.getIncomingEdge(),
                                    WfaRequestInfo.REMOVE_SNAPMIRROR_RELATIONSHIP);
                            break;

                        case RESUME_ACTION:
                            protectionOperationUIUtil.validateRelationshipOperationInput(targetDto.getVolume(), actionInfo.getOperationType());
                            
                            showConfirmationDialog(targetDto.getIncomingEdge(),
                                    WfaRequestInfo.RESUME_SNAPMIRROR_RELATIONSHIP);
                            break;

                        case RESTORE_ACTION:
                            // Restore checks the ONTAP version and the volume type instead of the
                            // relationship input. The object id here is the volume id, passed on
                            // unchanged to the restore dialog.
                            protectionOperationUIUtil.validateOntapVersion(targetDto.getVolume().getName(), 
                                    targetDto.getVolume().getOntapVersion());
                            protectionOperationUIUtil.validateVolumeType(targetDto.getVolume().getName(), 
                                    targetDto.getVolume().getVolTypeEnum());
                            showRestoreDialog(actionInfo.getObjectId(), targetDto.getVolume().getName(),
                                    targetDto.getVolume().getDerivedStyle(),
                                    targetDto.getVolume().getOntapVersion().isOntapVersionBpOrLater());
                            break;

                        case INITIALIZE_ACTION:
                            protectionOperationUIUtil.validateRelationshipOperationInput(targetDto.getVolume(), actionInfo.getOperationType());
                            // Initialize runs on a one-element list holding the incoming
                            // relationship's object id, with the flag set to false, and the
                            // volume's backup type.
                            ProtectionOperationUIUtil.showInitializeDialog(relationshipDataAccessService, 
                                    graphPanelView.getBusyPresenter(), 
                                    relationshipOperationPresenterProvider.get(), 
                                    Lists.newArrayList(targetDto.getIncomingEdge().getRelationship().getObjectId()), 
                                    false, 
                                    targetDto.getVolume().getBackupTypeEnum());
                            break;

                        case RESYNC_ACTION:
                            protectionOperationUIUtil.validateRelationshipOperationInput(targetDto.getVolume(), actionInfo.getOperationType());
                            // Resync shares the initialize dialog, but with the flag set to true
                            // and the relationship's own type in place of the volume's backup
                            // type.
                            ProtectionOperationUIUtil.showInitializeDialog(relationshipDataAccessService, 
                                    graphPanelView.getBusyPresenter(), 
                                    relationshipOperationPresenterProvider.get(), 
                                    Lists.newArrayList(targetDto.getIncomingEdge().getRelationship().getObjectId()), 
                                    true, 
                                    targetDto.getIncomingEdge().getRelationship().getRelationshipTypeEnum());
                            break;
                        
                        case REVERSE_RESYNC:
                            // Reverse resync is handed on directly, with the incoming relationship
                            // id, and has no validation call first.
                            protectionOperationUIUtil.handleReverseResync(relationshipOperationPresenterProvider.get(), 
                                    volumeProtectionDataAccessService, 
                                    Lists.newArrayList(targetDto.getIncomingEdge().getRelationship().getObjectId()), 
                                    graphPanelView.getBusyPresenter());
                            break;
                            
                        // Operation types without a case here do nothing beyond hiding the status
                        // message.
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

        // Selecting an edge in the graph selects the matching row in the relationships grid; with
        // the grid callback above, this keeps both views in step.
        this.graphPanelView.getTopologyView().setEdgeSelectionCallback(new ChangedCallback<Long>() {
            @Override
            public void onChanged(Long relationshipId)
            {
                graphPanelView.getVolumeRelationshipsView().setSelection(relationshipId);
            }
        });

        this.graphPanelView.getTopologyView().setSnapshotSelectionCallback(new ChangedCallback<SnapshotWidgetView>() {
            @Override
            public void onChanged(SnapshotWidgetView snapshotWidgetView)
            {
                Widget widget = snapshotWidgetView.asWidget();
                // The snapshots dialog opens at the snapshot widget's absolute page position, so
                // it appears next to the item that was clicked.
                showSnapshots(snapshotWidgetView.getVolumeId(), snapshotWidgetView.getVolumeName(), new Point(
                        widget.getAbsoluteLeft(), widget.getAbsoluteTop()));
            }
        });

        // Every view option starts switched on, which matches the set applied on the first render.
        this.selectedViewOptions = new HashSet<ViewOption>();
        this.selectedViewOptions.addAll(Arrays.asList(ViewOption.values()));
        this.graphPanelView.setViewOptionChangedCallback(new ChangedCallback<ViewOption>() {
            @Override
            public void onChanged(ViewOption t)
            {
                // Reads the option's current state from the view rather than flipping it here, so
                // the set always matches what the view shows.
                if (graphPanelView.isViewOptionSelected(t))
                {
                    selectedViewOptions.add(t);
                }
                else
                {
                    selectedViewOptions.remove(t);
                }
                graphPanelView.getTopologyView().updateView(selectedViewOptions);
            }
        });

        // Opening the threshold editor hides the details message panel and gives the handler the
        // widget to update. The dialog is initialized with this one volume before updateDialog
        // draws it.
        this.graphPanelView.getTopologyView().setEditThresholdCallback(new ChangedCallback<VolumeWidgetView>() {
            @Override
            public void onChanged(VolumeWidgetView widgetView)
            {
                detailsPanelView.setMessagePanelVisible(false);

                thresholdsSavedEventHanlder.setVolumeInfo(widgetView);
                thresholdDialogPresenter.initialize(Lists.newArrayList(widgetView.getVolumeId()));
                thresholdDialogPresenter.updateDialog();
            }
        });
    }

    /**
     * Wraps the edge and the request type in a RelationshipOperationInput and opens the
     * confirmation dialog on a new presenter, using the panel's busy presenter.
     */
    private void showConfirmationDialog(final EdgeDto edge, WfaRequestInfo requestInfo)
    {
        RelationshipOperationPresenter confirmationOperationPresenter = 
                relationshipOperationPresenterProvider.get();
        confirmationOperationPresenter.showConfirmationDialog(
                new RelationshipOperationInput(edge, requestInfo),
                graphPanelView.getBusyPresenter());
    }
    
    /**
     * Maps the create action to a WFA request type; any other type leaves it null. Validation may
     * throw before a setup presenter is created, so a rejected volume opens no dialog.
     */
    private void showProtectionSetupDialog(VertexDto sourceVertexDto, ProtectionOperationType type)
            throws DefaultErrorDetails
    {
        VolumeSummaryDto volumeDto = sourceVertexDto.getVolume();
        WfaRequestInfo requestType = null;
        if (type == ProtectionOperationType.CREATE_SNAPMIRROR_ACTION)
        {
            requestType = WfaRequestInfo.CREATE_SNAPMIRROR;
        }
        else if (type == ProtectionOperationType.CREATE_SNAPVAULT_ACTION)
        {
            requestType = WfaRequestInfo.CREATE_SNAPVAULT;
        }

        this.protectionOperationUIUtil.validateProtectionSetupInput(volumeDto);

        ProtectionSetupInput setupInput = new ProtectionSetupInput(volumeDto, requestType);
        
        ProtectionSetupPresenter setupPresenter = protectionSetupPresenterProvider.get();
        setupPresenter.showView(setupInput);
    }

    /**
     * Shows the shared snapshots dialog at once, empty and busy at the given point, then fills it
     * when the async load returns. Busy is cleared on both success and failure.
     */
    private void showSnapshots(Long volumeId, String volumeName, Point pointToShowAt)
    {
        final SnapshotsDialogView snapshotsDialog = graphPanelView.getSnapshotsDialogView();
        // Clears the snapshots of the previous volume so they do not show while the new list
        // loads.
        snapshotsDialog.setItems(Collections.<SnapshotInfoDto> emptyList());
        snapshotsDialog.setTitle(TruncationUtil.getTruncatedObjectName(volumeName));
        snapshotsDialog.setBusy(true);
        snapshotsDialog.showAt(pointToShowAt);
        UiEventLogger.logWidgetInvoked("SnapshotsDialogView", UiEventLogger.getId(snapshotsDialog));

        this.volumeProtectionDataAccessService.loadSnapshotInfos(volumeId,
                new NwfAsyncCallback<List<SnapshotInfoDto>>() {
                    @Override
                    public void onSuccess(List<SnapshotInfoDto> result)
                    {
                        snapshotsDialog.setItems(result);
                        snapshotsDialog.setBusy(false);
                    }

                    @Override
                    public void onFailure(Throwable caught)
                    {
                        // Keeps the default failure handling of NwfAsyncCallback, then clears the
                        // busy state so the dialog does not spin forever.
                        super.onFailure(caught);
                        snapshotsDialog.setBusy(false);
                    }
                });
    }

    /**
     * Opens the restore dialog on a new presenter, passing the volume as a NameIdDto together with
     * its style and ONTAP version flag.
     */
    private void showRestoreDialog(Long volumeId, String name, String derivedStyle,
            boolean isOntapVersionBpOrLater)
    {
        RestorePresenter restorePresenter = restorePresenterProvider.get();
        restorePresenter.showView(new NameIdDto(volumeId, name), derivedStyle, isOntapVersionBpOrLater);
    }
}
