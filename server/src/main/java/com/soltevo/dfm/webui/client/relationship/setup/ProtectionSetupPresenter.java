/*
 * Runs a wizard that sets up SnapMirror or SnapVault protection for a group of source volumes. It
 * builds a tree with one source node and one destination child, then adds the source page and one
 * destination page per destination node as tabs. Every destination page reports user edits through
 * one shared callback, which finds the node behind the selected tab, updates it, and starts
 * asynchronous lookups that refill the page's choices. On apply, the tree becomes one workflow
 * input per source volume, each with a nested list of destinations, and is sent to the
 * relationship service. showView must run before apply or any page event, because those paths read
 * sourceNode.
 */
package com.soltevo.dfm.webui.client.relationship.setup;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.common.number.ByteMultiple;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.protect.wfa.dto.RelationshipDestinationSettings;
import com.soltevo.dfm.protect.wfa.dto.RelationshipDestinationSettings.SpaceGuarantee;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateRelationshipWorkflowInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorDestinationInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WorkflowJobStatusInfo;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.minimap.MiniTopologyView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.DestinationInputChangedInfo;
import com.soltevo.dfm.webui.client.relationship.setup.destination.ProtectionDestinationPageView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.PoliciesChangedInfo;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule.SchedulesChangedInfo;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionDestinationNode;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSetupInput;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSourceNode;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode;
import com.soltevo.dfm.webui.client.relationship.setup.source.ProtectionSourcePageView;
import com.soltevo.dfm.webui.client.relationship.setup.source.SourceVolumesGridPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.source.SourceVolumesGridPresenter.SourceGridMode;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsView;
import com.soltevo.dfm.webui.client.storage.volume.protection.ProtectionActionsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaAggregateInfoDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionVolumeInput;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.propertysheet.SubmitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that owns the protection topology tree and moves data between that tree, its tab pages
 * and the remote services.
 */
public class ProtectionSetupPresenter
{
    private ProtectionSetupView protectionSetupView;

    /**
     * Root of the topology built by showView; read by the workflow build, tab creation, aggregate
     * sizing and every change handler.
     */
    private ProtectionSourceNode sourceNode;
    private ProtectionSourcePageView sourcePage;
    private SourceVolumesGridPresenter sourceVolumeGridPresenter;
    /**
     * Created once in initViewCallback and handed to every destination page, so all pages share
     * one change handler.
     */
    private ChangedCallback<DestinationInputChangedInfo> destinationInputChangedCallback;
    private ProtectionActionsEventBus protectionEventBus;
    private RelationshipMessages relationshipMessages;

    /**
     * Field injection happens after the constructor runs, so the constructor may only store
     * callbacks that use these services later, never call them.
     */
    @Inject
    private RelationshipDataAccessServiceAsync relationshipDataAccessService;

    @Inject
    private ClusterDataAccessServiceAsync clusterDataAccessService;

    @Inject
    private VserverDataAccessServiceAsync vserverDataAccessService;

    private Provider<ProtectionDestinationPageView> destinationPageProvider;
    private Provider<MiniTopologyView> miniTopologyViewProvider;
    private ProtectionOperationUIUtil protectionOperationUIUtil;

    /**
     * Only ever changes from false to true, in getProtectionVolumeInputs, once any source volume
     * is of type RW.
     */
    private boolean sourceHasRWVolume;

    @Inject
    public ProtectionSetupPresenter(ProtectionSetupView protectionSetupView,
            Provider<ProtectionDestinationPageView> destinationPageProvider,
            Provider<MiniTopologyView> miniTopologyViewProvider, ProtectionOperationUIUtil protectionOperationUIUtil,
            ProtectionSourcePageView sourcePage, SourceVolumesGridPresenter sourceVolumeGridPresenter,
            ProtectionActionsEventBus protectionEventBus, RelationshipMessages relationshipMessages) {
        this.protectionSetupView = protectionSetupView;
        this.destinationPageProvider = destinationPageProvider;
        this.miniTopologyViewProvider = miniTopologyViewProvider;
        this.sourceVolumeGridPresenter = sourceVolumeGridPresenter;
        this.sourcePage = sourcePage;
        this.protectionEventBus = protectionEventBus;
        this.relationshipMessages = relationshipMessages;
        this.protectionOperationUIUtil = protectionOperationUIUtil;
        // Must run here, before any call to setProtectionTopology, so
        // destinationInputChangedCallback is not null when addTabsToView passes it to destination
        // pages.
        initViewCallback();
    }

    /**
     * Stores the tree, builds the source page and its volume grid, and then adds tabs for the
     * tree, with the source page as the first tab.
     */
    public final void setProtectionTopology(ProtectionSourceNode sourceNode) {
        this.sourceNode = sourceNode;

        // Editing a volume's initial snapshot name in the grid turns the dialog's action buttons
        // back on.
        sourceVolumeGridPresenter.setVolumeSnapshotNameUpdatedCallback(new ActionCallback()
        {

            @Override
            public void onAction() {
                protectionSetupView.enableActionButtons(true);
            }
        });
        // getProtectionVolumeInputs reads this.sourceNode, so the field must be assigned above
        // before this call.
        sourcePage.initPage(sourceNode, sourceVolumeGridPresenter.getView(getProtectionVolumeInputs(),
                SourceGridMode.SETUP));
        protectionSetupView.addPageToTab(sourcePage.getPropertyPage());
        // Walks the whole tree, so destination tabs follow the source tab in depth-first order.
        addTabsToView(sourceNode);

    }

    /**
     * Clears any volume status message, builds a fresh topology from the input, and opens the
     * dialog.
     */
    public void showView(ProtectionSetupInput setupInput) {
        protectionEventBus.fireEvent(new OnCommandEvent(OnCommandEvent.VOLUME_HIDE_STATUS_MESSAGE));
        // createSourceNode handles only CREATE_SNAPMIRROR and CREATE_SNAPVAULT; any other request
        // type yields a null node.
        setProtectionTopology(createSourceNode(setupInput));
        protectionSetupView.show();
    }

    @VisibleForTesting
    final ProtectionWorkflowInput getWorkFlowInputs(ProtectionSourceNode source) {
        List<WfaWorkflowMapperInput> mapperInputs = new ArrayList<WfaWorkflowMapperInput>();
        // The request type is the same for every volume, so it is read once and passed to each
        // workflow input.
        WfaRequestInfo requestType = source.getSourceInfo().getRequestType();
        for (ProtectionSetupVolumeInput sourceVolume : source.getSourceInfo().getSourceVolumes()) {
            WfaCreateRelationshipWorkflowInput workflowInput = new WfaCreateRelationshipWorkflowInput(requestType);
            workflowInput.setSourceCluster(source.getSourceInfo().getSourceCluster().getName());
            workflowInput.setSourceVserver(source.getSourceInfo().getSourceSvm().getName());
            workflowInput.setSourceVolume(sourceVolume.getName());
            workflowInput.setSourceVolumeId(sourceVolume.getId());
            // The initial snapshot name comes from the grid presenter by volume id, so it reflects
            // what the user typed in the source grid.
            workflowInput.setSourceSnapshotName(sourceVolumeGridPresenter.getInitialSnapshotName(sourceVolume.getId()));
            ArrayList<WfaSnapMirrorDestinationInfo> destinationInfos = new ArrayList<WfaSnapMirrorDestinationInfo>();
            for (int i = 0; i < source.getChildCount(); i++) {
                // Every child of the source node is assumed to be a destination node, which
                // createSourceNode guarantees for the trees it builds.
                ProtectionDestinationNode destination = (ProtectionDestinationNode) source.getChild(i);
                WfaSnapMirrorDestinationInfo destinationInfo = getDestinationInfo(destination, sourceVolume);
                destinationInfos.add(destinationInfo);
            }
            workflowInput.setDestinations(destinationInfos);
            mapperInputs.add(workflowInput);
        }
        return new ProtectionWorkflowInput(mapperInputs);
    }

    /**
     * Turns one destination node into settings for a single source volume, recursing into the
     * node's children to build the chain of next destinations.
     */
    private WfaSnapMirrorDestinationInfo getDestinationInfo(final ProtectionDestinationNode destination,
            ProtectionSetupVolumeInput sourceVolume) {
        WfaSnapMirrorDestinationInfo destinationInfo = new WfaSnapMirrorDestinationInfo(destination.getName());

        destinationInfo.setRelationshipType(destination.getRelationshipType());
        destinationInfo.setDestinationCluster(destination.getDestinationCluster());
        destinationInfo.setDestinationAggr(destination.getDestinationAggr());
        destinationInfo.setDestinationVserver(destination.getDestinationSvm());
        destinationInfo.setMaxTransferRate(destination.getMaxTransferBandwidth());
        destinationInfo.setSnapMirrorPolicy(destination.getSnapMirrorPolicy());
        destinationInfo.setSnapMirrorSchedule(destination.getSnapMirrorSchedule());
        // Sizes are set on a new settings object built from the node's settings, since one node
        // serves every source volume but each volume needs its own sizes.
        RelationshipDestinationSettings destinationSettings = new RelationshipDestinationSettings(
                destination.getDestinationSettings());
        // Max autogrow size is the volume size plus the given percent. For a 1000 MB volume at 20
        // percent this is 1200 MB, while the increment below at 10 percent is just 100 MB.
        destinationSettings.setAutogrowMaxSize(calculateSizeInMB(destinationSettings.getAutogrowMaxPercent(),
                sourceVolume.getVolumeSize(), true));
        destinationSettings.setAutogrowIncrementSize(calculateSizeInMB(
                destinationSettings.getAutogrowIncrementPercent(), sourceVolume.getVolumeSize(), false));
        destinationInfo.setDestinationSettings(destinationSettings);
        // The per-volume destination name is looked up in the map that NAMING_CHANGED stores on
        // the node, keyed by the source volume object.
        destinationInfo.setDestinationVolume(destination.getDestinationVolumeMap().get(sourceVolume));

        // Children of a destination are cascade targets, so they are built with the same source
        // volume and nested under this entry.
        ArrayList<WfaSnapMirrorDestinationInfo> nextDestinationInfos = new ArrayList<WfaSnapMirrorDestinationInfo>();
        for (int i = 0; i < destination.getChildCount(); i++) {
            ProtectionDestinationNode nextDestination = (ProtectionDestinationNode) destination.getChild(i);
            nextDestinationInfos.add(getDestinationInfo(nextDestination, sourceVolume));
        }
        destinationInfo.setNextDestinations(nextDestinationInfos);

        return destinationInfo;
    }

    /**
     * Returns a size in MB computed from a byte count and a percent, either the percent alone or
     * the volume plus the percent. A null volume size gives 0. Both the percent step and the final
     * division by the MB multiplier truncate toward zero.
     */
    private long calculateSizeInMB(double percent, Long volumeSize, boolean addToVolumeSize) {
        if (volumeSize == null) {
            return 0l;
        }
        long returnVolumeSize = 0l;
        // percent / 100 is done in double, so 25 becomes 0.25 instead of the 0 that integer
        // division would give.
        long percentOfVolumeSize = (long) (volumeSize * (percent / 100));
        if (addToVolumeSize) {
            returnVolumeSize = volumeSize + percentOfVolumeSize;
        } else {
            returnVolumeSize = percentOfVolumeSize;
        }
        return returnVolumeSize / ByteMultiple.MB.getMultiplier();
    }

    /**
     * Collects each source volume's grid input in source order, and also marks whether any source
     * volume is read-write.
     */
    private List<ProtectionVolumeInput> getProtectionVolumeInputs() {
        List<ProtectionVolumeInput> volumeInputs = Lists.newArrayList();
        for (ProtectionSetupVolumeInput setupInput : sourceNode.getSourceInfo().getSourceVolumes()) {
            volumeInputs.add(setupInput.getVolumeInput());
            // equals is called on the volume type, so every source volume must have a non-null
            // type.
            if (!sourceHasRWVolume && setupInput.getVolumeType().equals(VolumeType.RW)) {
                sourceHasRWVolume = true;
            }
        }
        return volumeInputs;
    }

    /**
     * Builds a two-level tree: a source node with one MIRROR child for SnapMirror requests or one
     * VAULT child for SnapVault requests. Any other request type returns null.
     */
    private ProtectionSourceNode createSourceNode(ProtectionSetupInput setupInput) {
        ProtectionSourceNode srcNode = null;

        if (setupInput.getRequestType() == WfaRequestInfo.CREATE_SNAPMIRROR) {
            srcNode = new ProtectionSourceNode(this.relationshipMessages.sourceNodeName(),
                    ProtectionTopologyNode.NodeType.SOURCE.toString(), setupInput);
            ProtectionDestinationNode mirrorNode = new ProtectionDestinationNode(this.relationshipMessages
                    .snapMirrorNodeName(), ProtectionTopologyNode.NodeType.MIRROR.toString(),
                    ProtectionTopologyNode.NodeType.MIRROR);
            srcNode.addChild(mirrorNode);
        } else if (setupInput.getRequestType() == WfaRequestInfo.CREATE_SNAPVAULT) {
            srcNode = new ProtectionSourceNode(this.relationshipMessages.sourceNodeName(),
                    ProtectionTopologyNode.NodeType.SOURCE.toString(), setupInput);
            ProtectionDestinationNode vaultNode = new ProtectionDestinationNode(this.relationshipMessages
                    .snapVaultNodeName(), ProtectionTopologyNode.NodeType.VAULT.toString(),
                    ProtectionTopologyNode.NodeType.VAULT);
            srcNode.addChild(vaultNode);
        }
        return srcNode;
    }

    /**
     * Walks the tree depth-first. Each destination node gets its own page, asked from the
     * provider, plus a mini map of the whole tree focused on that node's id. The source node gets
     * a mini map on the source page, which already exists. Pages are added to the dialog in walk
     * order.
     */
    private void addTabsToView(ProtectionTopologyNode node) {
        if (node instanceof ProtectionDestinationNode) {
            ProtectionDestinationPageView destinationPage = destinationPageProvider.get();
            destinationPage.initPage((ProtectionDestinationNode) node);
            // The page gets the root node rather than just its parent, so it can read source
            // cluster and volume data.
            destinationPage.setSourceInformation(sourceNode);
            // Every destination page gets the same handler; that handler tells pages apart only by
            // the selected tab.
            destinationPage.setInputChangedCallback(destinationInputChangedCallback);

            MiniTopologyView topologyView = miniTopologyViewProvider.get();
            topologyView.initPanel(sourceNode, node.getId(), ProtectionSetupView.TOPOLOGY_MAP_NODE_SIZE, 5);
            destinationPage.setMiniMap(topologyView);
            protectionSetupView.addPageToTab(destinationPage.getPropertyPage());
        } else if (node instanceof ProtectionSourceNode) {
            MiniTopologyView topologyView = miniTopologyViewProvider.get();
            topologyView.initPanel(sourceNode, sourceNode.getId(), ProtectionSetupView.TOPOLOGY_MAP_NODE_SIZE, 5);
            sourcePage.setMiniMap(topologyView);
        }
        // Recursion reaches cascade destinations too, so every node at any depth gets its page.
        for (int i = 0; i < node.getChildCount(); i++) {
            addTabsToView((ProtectionTopologyNode) node.getChild(i));
        }

    }

    /**
     * Connects the dialog's apply action to workflow submission and creates the shared
     * destination-change handler. It only builds callbacks and calls no services, so it can run
     * inside the constructor.
     */
    private void initViewCallback() {
        protectionSetupView.setApplyActionCallback(new ChangedCallback<SubmitCallback>()
        {

            @Override
            public void onChanged(final SubmitCallback callback) {
                // The inputs are rebuilt from the current tree on every apply, so the latest page
                // edits are always sent.
                ProtectionWorkflowInput protectionWorkflowInput = getWorkFlowInputs(sourceNode);
                relationshipDataAccessService.executeWfaWorkflow(protectionWorkflowInput.getWorkflows(),
                        new NwfAsyncCallback<List<WorkflowJobStatusInfo>>(protectionSetupView.getBusyPresenter())
                        {
                            @Override
                            public void onFailure(Throwable caught) {
                                super.onFailure(caught);
                                // After a failed submission the action buttons are turned back on,
                                // so the user can change inputs and apply again.
                                protectionSetupView.enableActionButtons(true);
                            }

                            @Override
                            public void onSuccess(List<WorkflowJobStatusInfo> jobStatusInfos) {
                                // Job results are reported with grid headers and the request type
                                // of the current topology, so failures are shown per volume.
                                protectionOperationUIUtil.processWfaJobStatusInfo(jobStatusInfos, relationshipMessages
                                        .protectionJobsFailed(), relationshipMessages
                                        .errorDetailsGridVolumeNameColumnHeader(), relationshipMessages
                                        .errorDetailsGridErrorReasonColumnHeader(), sourceNode.getSourceInfo()
                                        .getRequestType());
                                // The modal flag is set before the submit callback is told of
                                // success, so it is already in place when that callback runs.
                                protectionSetupView.setDismissNwfJsModal(false);
                                callback.onSuccess();
                            }
                        });
            }
        });

        // Handles every event from destination pages. Each case updates the node for the selected
        // tab and may reload data that depends on the change.
        destinationInputChangedCallback = new ChangedCallback<DestinationInputChangedInfo>()
        {
            @Override
            public void onChanged(DestinationInputChangedInfo changedInfo) {
                ProtectionDestinationPageView inputPage = changedInfo.getInputPage();
                // The node is found by the selected tab page's name, so each destination page must
                // be named exactly like its node.
                ProtectionDestinationNode destinationNode = getCurrentDestinationNode();

                switch (changedInfo.getActionId()) {
                    // A page that is ready starts by loading the cluster list, and all later
                    // cluster, SVM and aggregate lookups depend on that list.
                    case PAGE_READY:
                        fetchClusters(inputPage);
                        break;

                    case CLUSTER_CHANGED:
                        // A new cluster triggers, in order, a version lookup, a node update, an
                        // SVM reload and a schedule reload. The calls below dereference
                        // getSelectedCluster, so this event needs a cluster to be selected even
                        // though updateDestinationCluster accepts none.
                        fetchClusterVersion(inputPage, inputPage.getSelectedCluster());
                        updateDestinationCluster(inputPage, destinationNode);
                        fetchVservers(inputPage, inputPage.getSelectedCluster().getId());
                        ProtectionOperationUIUtil.fetchSchedules(relationshipDataAccessService, inputPage
                                .getPolicyAndScheduleSettingsView(), protectionSetupView.getBusyPresenter(), inputPage
                                .getSelectedCluster().getName(), null);
                        inputPage.getPolicyAndScheduleSettingsView().setDestinationCluster(inputPage.getSelectedCluster());
                        break;

                    case VSERVER_CHANGED:
                        updateDestinationVserver(inputPage, destinationNode);
                        // With an SVM selected, aggregates and policies are loaded; MIRROR nodes
                        // ask for DATA_PROTECTION policies and all other nodes ask for VAULT.
                        if (inputPage.getSelectedVserver() != null) {
                            fetchAggregates(inputPage, destinationNode);
                            ProtectionOperationUIUtil.fetchPolicies(relationshipDataAccessService, inputPage
                                    .getPolicyAndScheduleSettingsView(), protectionSetupView.getBusyPresenter(),
                                    inputPage.getSelectedCluster().getName(), inputPage.getSelectedVserver().getName(),
                                    (destinationNode.getType() == ProtectionTopologyNode.NodeType.MIRROR) ? SnapMirrorRelationshipType.DATA_PROTECTION
                                            : SnapMirrorRelationshipType.VAULT, null);
                        } else {
                            // Without an SVM, the policy and aggregate lists are emptied so the
                            // page shows no choices from an earlier SVM.
                            inputPage.getPolicyAndScheduleSettingsView().setSnapMirrorPolicies(new ArrayList(), null);
                            inputPage.setAggregates(new ArrayList<WfaAggregateInfoDto>());
                        }
                        // The settings view gets the SVM even when it is null, so it always
                        // reflects the current selection.
                        inputPage.getPolicyAndScheduleSettingsView().setDestinationSvm(inputPage.getSelectedVserver());

                        break;

                    case AGGREGATE_CHANGED:
                        updateDestinationAggregate(inputPage, destinationNode);
                        break;

                    case NAMING_CHANGED:
                        updateDestinationVolumeName(inputPage, destinationNode);
                        break;

                    case TRANSFER_BANDWIDTH_CHANGED:
                        updateTransferBandwidth(inputPage, destinationNode);
                        break;

                    case SNAP_MIRROR_POLICY_CHANGED:
                        updateSnapMirrorPolicy(inputPage, destinationNode);
                        break;

                    case TRANSFER_SCHEDULE_CHANGED:
                        updateSnapMirrorSchedule(inputPage, destinationNode);
                        break;

                    case DESTINATION_OPTIONS_CHANGED:
                        updateDestinationOptions(inputPage, destinationNode);
                        break;

                    case SCHEDULES_LIST_CHANGED:
                        // If the event carries a newly created schedule's name, that name is
                        // passed to the reload; otherwise null is passed.
                        String newScheduleName = null;
                        if (changedInfo instanceof SchedulesChangedInfo) {
                            SchedulesChangedInfo schedulesChangedInfo = (SchedulesChangedInfo) changedInfo;
                            newScheduleName = schedulesChangedInfo.getNewScheduleName();
                        }
                        ProtectionOperationUIUtil.fetchSchedules(relationshipDataAccessService, inputPage
                                .getPolicyAndScheduleSettingsView(), protectionSetupView.getBusyPresenter(),
                                inputPage.getSelectedCluster().getName(), newScheduleName);
                        break;

                    case POLICIES_LIST_CHANGED:
                        // Same pattern as schedules: a newly created policy name is passed on when
                        // the event provides one. This path dereferences the selected cluster and
                        // SVM, so both must be set.
                        String newPolicyName = null;
                        if (changedInfo instanceof PoliciesChangedInfo) {
                            PoliciesChangedInfo policiesChangedInfo = (PoliciesChangedInfo) changedInfo;
                            newPolicyName = policiesChangedInfo.getNewPolicyName();
                        }
                        ProtectionOperationUIUtil.fetchPolicies(relationshipDataAccessService, inputPage
                                .getPolicyAndScheduleSettingsView(), protectionSetupView.getBusyPresenter(), inputPage
                                .getSelectedCluster().getName(), inputPage.getSelectedVserver().getName(),
                                (destinationNode.getType() == ProtectionTopologyNode.NodeType.MIRROR) ? SnapMirrorRelationshipType.DATA_PROTECTION
                                        : SnapMirrorRelationshipType.VAULT, newPolicyName);
                }
            }
        };
    }

    /**
     * Copies the selected cluster's name to the node, or clears it when nothing is selected.
     */
    private void updateDestinationCluster(ProtectionDestinationPageView inputView,
            ProtectionDestinationNode destinationNode) {
        if (inputView.getSelectedCluster() != null) {
            destinationNode.setDestinationCluster(inputView.getSelectedCluster().getName());
        } else {
            destinationNode.setDestinationCluster(null);
        }
    }

    /**
     * Copies the selected SVM's name to the node, or null when there is no selection.
     */
    private void updateDestinationVserver(ProtectionDestinationPageView inputView,
            ProtectionDestinationNode destinationNode) {
        if (inputView.getSelectedVserver() != null) {
            destinationNode.setDestinationSvm(inputView.getSelectedVserver().getName());
        } else {
            destinationNode.setDestinationSvm(null);
        }
    }

    /**
     * Copies the selected aggregate's name to the node, or null when there is no selection.
     */
    private void updateDestinationAggregate(ProtectionDestinationPageView inputView,
            ProtectionDestinationNode destinationNode) {
        if (inputView.getSelectedAggregate() != null) {
            destinationNode.setDestinationAggr(inputView.getSelectedAggregate().getName());
        } else {
            destinationNode.setDestinationAggr(null);
        }
    }

    /**
     * Replaces the node's whole per-volume name map with the page's current map, which
     * getDestinationInfo later reads by source volume.
     */
    private void updateDestinationVolumeName(ProtectionDestinationPageView inputView,
            ProtectionDestinationNode destinationNode) {
        destinationNode.setDestinationVolumeMap(inputView.getDestinationVolumeNames());
    }

    /**
     * Stores the bandwidth limit as a long. An empty field gives null rather than 0, so "no value"
     * stays distinct from a zero limit.
     */
    private void updateTransferBandwidth(ProtectionDestinationPageView inputView,
            ProtectionDestinationNode destinationNode) {
        TransferOptionsView transferOptionsView = inputView.getTransferOptionsView();
        Number bandwidth = transferOptionsView.getLimitTransferBandwidth();
        destinationNode.setMaxTransferBandwidth(bandwidth != null ? bandwidth.longValue() : null);
    }

    /**
     * Stores the selected policy's name, or null when none is chosen.
     */
    private void updateSnapMirrorPolicy(ProtectionDestinationPageView inputView,
            ProtectionDestinationNode destinationNode) {
        if (inputView.getPolicyAndScheduleSettingsView().getSelectedSnapMirrorPolicy() != null) {
            destinationNode.setSnapMirrorPolicy(inputView.getPolicyAndScheduleSettingsView()
                    .getSelectedSnapMirrorPolicy().getName());
        } else {
            destinationNode.setSnapMirrorPolicy(null);
        }
    }

    /**
     * Stores the selected schedule's name, or null when none is chosen.
     */
    private void updateSnapMirrorSchedule(ProtectionDestinationPageView inputView,
            ProtectionDestinationNode destinationNode) {
        if (inputView.getPolicyAndScheduleSettingsView().getSelectedTransferSchedule() != null) {
            destinationNode.setSnapMirrorSchedule(inputView.getPolicyAndScheduleSettingsView()
                    .getSelectedTransferSchedule().getName());
        } else {
            destinationNode.setSnapMirrorSchedule(null);
        }
    }

    /**
     * Replaces the node's settings with the page's settings, and reloads aggregates only when the
     * space guarantee moves between NONE and FILE or VOLUME. A change between FILE and VOLUME
     * keeps the current list.
     */
    private void updateDestinationOptions(ProtectionDestinationPageView inputView,
            ProtectionDestinationNode destinationNode) {
        RelationshipDestinationSettings updatedDestinationSettings = new RelationshipDestinationSettings(inputView
                .getDestinationSettings());

        // The old guarantee is read before the settings are replaced below, and equals is then
        // called on it, so it must not be null.
        SpaceGuarantee originalSpaceGuarantee = destinationNode.getDestinationSettings().getSpaceGuaranteeType();
        SpaceGuarantee updatedSpaceGuarantee = updatedDestinationSettings.getSpaceGuaranteeType();

        // The new settings go on the node before any aggregate reload, because fetchAggregates
        // reads the node's thin provisioning flag to size the request.
        destinationNode.setDestinationSettings(updatedDestinationSettings);
        if (!originalSpaceGuarantee.equals(updatedSpaceGuarantee)) {
            if (((originalSpaceGuarantee == SpaceGuarantee.FILE) || (originalSpaceGuarantee == SpaceGuarantee.VOLUME))
                    && (updatedSpaceGuarantee == SpaceGuarantee.NONE)) {
                // space guarantee changed from file/volume to none. Need to refresh the aggregate list.
                fetchAggregates(inputView, destinationNode);
            } else if (((updatedSpaceGuarantee == SpaceGuarantee.FILE) || (updatedSpaceGuarantee == SpaceGuarantee.VOLUME))
                    && (originalSpaceGuarantee == SpaceGuarantee.NONE)) {
                // space guarantee changed from none to file/volume. Need to refresh the aggregate list.
                fetchAggregates(inputView, destinationNode);
            }
        }
    }

    /**
     * Searches the tree from the root for a destination node with this name.
     */
    private ProtectionDestinationNode getDestinationNode(String name) {
        return ProtectionSourceNode.findNodeByName(name, sourceNode);

    }

    /**
     * Maps the selected tab to its node; see the naming rule noted in the change handler.
     */
    private ProtectionDestinationNode getCurrentDestinationNode() {
        return getDestinationNode(protectionSetupView.getSelectedPage().getName());
    }

    /**
     * Loads the clusters on offer and hands them to the given page when the call returns.
     */
    private void fetchClusters(final ProtectionDestinationPageView currentInputView) {
        clusterDataAccessService
                .getSnOrLaterClusters(new NwfAsyncCallback<List<ManagedObjectReferenceDto>>(protectionSetupView
                        .getBusyPresenter())
                {
                    @Override
                    public void onSuccess(List<ManagedObjectReferenceDto> result) {
                        currentInputView.setClusters(result);
                    }
                });
    }

    /**
     * Loads aggregates only when both a cluster and an SVM are selected. The required size is the
     * source's used size with thin provisioning, or its total size without it. A null size counts
     * as 0, and the size is sent in whole MB.
     */
    private void fetchAggregates(final ProtectionDestinationPageView currentInputView,
            final ProtectionDestinationNode destinationNode) {
        if ((currentInputView.getSelectedCluster() != null) && (currentInputView.getSelectedVserver() != null)) {
            // An empty source cluster node name is passed, so the lookup is not narrowed to one
            // source node.
            String srcClusterNode = "";
            Long cumulativeVolumeSize = (destinationNode.isUseThinProvisioning()) ? sourceNode.getUsedVolumeSize()
                    : sourceNode.getTotalVolumeSize();
            relationshipDataAccessService.getWfaAggregates(
                    sourceNode.getSourceInfo().getSourceCluster().getName(),
                    srcClusterNode,
                    currentInputView.getSelectedCluster().getName(),
                    currentInputView.getSelectedVserver().getName(),
                    (destinationNode.getType() == ProtectionTopologyNode.NodeType.MIRROR) ? SnapMirrorRelationshipType.DATA_PROTECTION
                            : SnapMirrorRelationshipType.VAULT,
                    ((cumulativeVolumeSize != null) ? cumulativeVolumeSize.longValue() : 0l)
                            / ByteMultiple.MB.getMultiplier(),
                    new NwfAsyncCallback<List<WfaAggregateInfoDto>>(protectionSetupView.getBusyPresenter())
                    {
                        @Override
                        public void onFailure(Throwable caught) {
                            // On failure the page's aggregate list is emptied before the default
                            // failure handling runs, so no stale choices remain.
                            currentInputView.setAggregates(new ArrayList<WfaAggregateInfoDto>());
                            super.onFailure(caught);
                        }

                        @Override
                        public void onSuccess(List<WfaAggregateInfoDto> result) {
                            currentInputView.setAggregates(result);
                        }
                    });
        }
    }

    /**
     * Loads the cluster's non-repository SVMs for the given page, which the VSERVER_CHANGED path
     * then relies on.
     */
    private void fetchVservers(final ProtectionDestinationPageView currentInputView, final Long clusterId) {
        vserverDataAccessService.getNonRepositoryVserversByClusterId(clusterId,
                new NwfAsyncCallback<List<ManagedObjectReferenceDto>>(protectionSetupView.getBusyPresenter())
                {
                    @Override
                    public void onSuccess(List<ManagedObjectReferenceDto> result) {
                        currentInputView.setVservers(result);
                    }
                });
    }

    /**
     * Looks up the cluster's ONTAP version and passes it to the page, which adjusts its advanced
     * destination settings to match.
     */
    private void fetchClusterVersion(final ProtectionDestinationPageView currentInputView,
            ManagedObjectReferenceDto cluster) {

        clusterDataAccessService.clusterOntapVersion(new DomainObjectReferenceDto(cluster.getId(), cluster.getType()),
                new OnCommandAsyncCallback<OntapVersionDto>(protectionSetupView.getBusyPresenter(), protectionSetupView)
                {
                    @Override
                    public void onSuccess(OntapVersionDto result) {
                        currentInputView.updateAdvancedDestinationSettings(result);
                    }
                });

    }

}
