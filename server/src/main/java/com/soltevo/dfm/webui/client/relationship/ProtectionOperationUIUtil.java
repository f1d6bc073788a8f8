/*
 * Client-side helper for volume relationship protection actions. It builds workflow operation
 * inputs from relationship, volume and topology-edge DTOs, and loads data through the async
 * services to open the setup wizard or the initialize, resync, reverse resync and edit dialogs.
 * Validation methods throw DefaultErrorDetails at the first rule that fails; the async callbacks
 * catch it and show it in an ErrorDialog, so a dialog or wizard opens only when every check
 * passes. After operations are submitted, job status results are split into failures, listed in a
 * multi-error dialog, and started jobs, announced with a job link on the protection event bus. It
 * also formats schedule, time, priority and restart labels, and decides whether protection and
 * restore actions are available for a volume, using a pairing flag cached in
 * WfaPairingConfigurations across calls.
 */
package com.soltevo.dfm.webui.client.relationship;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.protect.wfa.dto.SnapMirrorTransferRestartEnum;
import com.soltevo.dfm.protect.wfa.dto.VolumeDetails;
import com.soltevo.dfm.protect.wfa.dto.WfaRelationshipInitUpdateExtraInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaRelationshipResyncExtraInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipAbortInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipBreakInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipInitializeUpdateInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipModifyInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipOperationInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipQuiesceInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipRemoveInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipResumeInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipResyncInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipReverseResyncInput;
import com.soltevo.dfm.protect.wfa.dto.WorkflowJobStatusInfo;
import com.soltevo.dfm.webui.client.common.dialogs.MultiErrorPresenter;
import com.soltevo.dfm.webui.client.jobs.JobUtils;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.destination.PolicyAndScheduleSettingsView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.CreatePolicyView;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule.CreateScheduleView;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSetupInput;
import com.soltevo.dfm.webui.client.setup.wfa.WfaPairingConfigurations;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.ProtectionView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumeUtils;
import com.soltevo.dfm.webui.client.storage.volume.protection.ProtectionActionsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaTransferScheduleDto;
import com.soltevo.dfm.webui.shared.dto.relationship.InitializeRelationshipInputDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.dfm.webui.shared.dto.relationship.ReverseResyncInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.outbound.wfa.WfaIntegrationServiceAsync;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.resourcepool.FailureSourceAndReason;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.error.ErrorDialog;
import com.soltevo.nwf.shared.error.DefaultErrorDetails;
import com.soltevo.nwf.shared.error.ErrorDetails;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Util class to handle the UI functionality for volume protection.
 *
 */
@Singleton
public class ProtectionOperationUIUtil {
    /**
     * Used only when the pairing status request fails, to log the failure at SEVERE level before
     * the protection actions are hidden.
     */
    private static final Logger logger = Logger.getLogger(ProtectionOperationUIUtil.class.getName());
    /**
     * Opening of the icon label span; the tooltip follows as its title.
     */
    private static final SafeHtml SPAN_START = NwfSafeHtmlUtils.fromTrustedString("<span class=\"icon-label\" title=\"");
    /**
     * Closes the title attribute and the opening tag of the icon label span.
     */
    private static final SafeHtml SPAN_END = NwfSafeHtmlUtils.fromTrustedString("\">");
    /**
     * Used by launchSetup and by launchSetupForRelationsip for the edit and reverse resync
     * actions. handleReverseResync does not read this field and takes its service as a parameter
     * instead.
     */
    private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;

    /**
     * Field-injected, so Guice sets it only after the constructor has returned, and it must not be
     * read from the constructor. launchSetupForRelationsip calls get() on this provider for each
     * relationship action it routes.
     */
    @Inject
    private Provider<RelationshipOperationPresenter> relationshipOperationPresenterProvider;

    /**
     * Also field-injected after construction. Passed to showInitializeDialog for the initialize
     * and resync actions.
     */
    @Inject
    private RelationshipDataAccessServiceAsync relationshipDataAccessService;
    /**
     * launchSetup calls get() on this provider only after the loaded volumes pass validation, so
     * the wizard is never opened for a rejected selection.
     */
    private Provider<ProtectionSetupPresenter> protectionSetupPresenterProvider;

    /**
     * Supplies the presenter for the multi-row dialog that lists the jobs which failed to start.
     */
    private Provider<MultiErrorPresenter> multiErrorPresenterProvider;
    /**
     * Bus on which the started-job status messages are fired, once for the volume view event and
     * once for the relationship view event.
     */
    private ProtectionActionsEventBus protectionEventBus;
    private JobUtils jobUtils;
    private VolumeUtils volUtils;
    /**
     * Supplies the localized labels for relationship states, relationship types and control planes
     * that go into validation messages.
     */
    private RelationshipUtil relationshipUIUtil;
    private RelationshipMessages relationshipMessages;
    /**
     * Supplies the operation names, such as reverse resync and resync, that are inserted into
     * error text.
     */
    private VolumeConstants volConstants;
    /**
     * Supplies the localized volume state labels for the reverse resync online check.
     */
    private LiveGridColumnUtil<VolumeLiveListDto> liveGridColumnUtil;

    @Inject
    public ProtectionOperationUIUtil(Provider<MultiErrorPresenter> multiErrorPresenterProvider, ProtectionActionsEventBus protectionEventBus, JobUtils jobUtils,
                    VolumeUtils volUtils, RelationshipMessages relationshipMessages, VolumeConstants volConstants,
                    LiveGridColumnUtil<VolumeLiveListDto> liveGridColumnUtil, RelationshipUtil relationshipUIUtil,
                    VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService,
                    Provider<ProtectionSetupPresenter> protectionSetupPresenterProvider) {
        this.multiErrorPresenterProvider = multiErrorPresenterProvider;
        this.protectionEventBus = protectionEventBus;
        this.jobUtils = jobUtils;
        this.volUtils = volUtils;
        this.relationshipMessages = relationshipMessages;
        this.volConstants = volConstants;
        this.liveGridColumnUtil = liveGridColumnUtil;
        this.relationshipUIUtil = relationshipUIUtil;
        this.volumeProtectionDataAccessService = volumeProtectionDataAccessService;
        this.protectionSetupPresenterProvider = protectionSetupPresenterProvider;
    }

    /**
     * Helper method to create the input for the abort, break, quiesce, remove, resume and modify relationship
     * operations; returns null for any other request type.
     */
    private static WfaSnapMirrorRelationshipInput createCommonRelationshipOperationInput(WfaRequestInfo requestType, String sourceCluster,
                    String destinationCluster, String destinationSvm, String destinationVolume, String relationshipName, Long relationshipId) {
        // Every operation built here addresses the relationship by its destination volume, and
        // carries the relationship id and name alongside it.
        VolumeDetails destinationVolumeDetails = new VolumeDetails(destinationCluster, destinationSvm, destinationVolume);
        // Only the remove input also takes the source cluster. The modify input is built with a
        // null last argument, so no change is set here. Request types outside these six fall to
        // the default branch and produce null.
        switch (requestType) {
            case ABORT_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipAbortInput(destinationVolumeDetails, relationshipId, relationshipName);
            case BREAK_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipBreakInput(destinationVolumeDetails, relationshipId, relationshipName);
            case QUIESCE_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipQuiesceInput(destinationVolumeDetails, relationshipId, relationshipName);
            case REMOVE_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipRemoveInput(destinationVolumeDetails, sourceCluster, relationshipId, relationshipName);
            case RESUME_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipResumeInput(destinationVolumeDetails, relationshipId, relationshipName);
            case MODIFY_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipModifyInput(destinationVolumeDetails, relationshipId, relationshipName, null);
            default:
                return null;
        }
    }

    /**
     * Helper method to create initialize/update operation input.
     */
    public static WfaSnapMirrorRelationshipInput createInitializeUpdateOperationInput(String destCluster, String destVserver, String destVolume,
                    Long relationshipId, String relationshipName, Long maxTransferRate, String srcSnapshot,
                    SnapMirrorTransferPriority transferPriority) {
        // Initialize and update share one input type. The extra info bundles the source snapshot
        // name, the maximum transfer rate and the transfer priority, and only destination volume
        // details are sent.
        WfaRelationshipInitUpdateExtraInfo initUpdateExtra = new WfaRelationshipInitUpdateExtraInfo(srcSnapshot, maxTransferRate,
                        transferPriority);
        return new WfaSnapMirrorRelationshipInitializeUpdateInput(new VolumeDetails(destCluster, destVserver, destVolume), initUpdateExtra,
                        relationshipId, relationshipName);
    }

    /**
     * Builds one reverse resync input per relationship, in list order, each wrapped for the
     * operation call. Every dto must carry source cluster, destination cluster, destination
     * vserver and destination volume references, because their names are read directly.
     */
    public static List<WfaSnapMirrorRelationshipOperationInput> createReverseResyncOperationInputs(List<VolumeRelationshipLiveListDto> relationshioDtos) {
        List<WfaSnapMirrorRelationshipOperationInput> inputs = new ArrayList<>();
        for (VolumeRelationshipLiveListDto dto : relationshioDtos) {
            inputs.add(new WfaSnapMirrorRelationshipOperationInput(
                            createReverseResyncOperationInput(dto.getSourceCluster().getName(), dto.getDestinationCluster().getName(),
                                            dto.getDestinationVserver().getName(), dto.getDestinationVolume().getName(), dto.getObjectId(),
                                            dto.getName())));
        }

        // An empty list of dtos yields an empty list of inputs.
        return inputs;
    }

    /**
     * Helper method to create reverse resync operation input.
     */
    public static WfaSnapMirrorRelationshipInput createReverseResyncOperationInput(String srcCluster, String destCluster, String destVserver,
                    String destVolume, Long relationshipId, String relationshipName) {

        // Reverse resync is addressed by the current destination volume. The source cluster name,
        // passed as the last argument, is the only source detail included.
        return new WfaSnapMirrorRelationshipReverseResyncInput(new VolumeDetails(destCluster, destVserver, destVolume), relationshipId,
                        relationshipName, srcCluster);
    }

    /**
     * Helper method to create resync operation input.
     */
    public static WfaSnapMirrorRelationshipInput createResyncOperationInput(String srcCluster, String srcVserver, String srcVolume,
                    String destCluster, String destVserver, String destVolume, Long relationshipId, String relationshipName, Long maxTransferRate,
                    String srcSnapshot, SnapMirrorTransferPriority transferPriority, Boolean presSnapshot) {
        // Unlike initialize/update, resync carries full source and destination volume details. Its
        // extra info adds the presSnapshot flag to the snapshot, rate and priority values.
        WfaRelationshipResyncExtraInfo extraInfo = new WfaRelationshipResyncExtraInfo(srcSnapshot, maxTransferRate, transferPriority, presSnapshot);

        return new WfaSnapMirrorRelationshipResyncInput(new VolumeDetails(srcCluster, srcVserver, srcVolume),
                        new VolumeDetails(destCluster, destVserver, destVolume), extraInfo, relationshipId, relationshipName);
    }

    /**
     * Creates the input for relationship operation (i.e., abort, break, quiesce, remove, resume, modify).
     */
    public static WfaSnapMirrorRelationshipOperationInput createRelationshipOperationInput(EdgeDto edgeDto,
                    WfaRequestInfo requestType) {
        // In a topology edge, the source vertex supplies only the source cluster name. The
        // destination vertex supplies cluster, SVM and volume name, and the relationship name and
        // object id come from the edge itself.
        VolumeSummaryDto destinationVol = edgeDto.getDestinationVertex().getVolume();
        return new WfaSnapMirrorRelationshipOperationInput(
                        createCommonRelationshipOperationInput(requestType, edgeDto.getSourceVertex().getVolume().getCluster().getName(),
                                        destinationVol.getCluster().getName(), destinationVol.getVserver().getName(), destinationVol.getName(),
                                        edgeDto.getRelationship().getName(), edgeDto.getRelationship().getObjectId()));
    }

    /**
     * Creates the input for relationship operation (i.e., abort, break, quiesce, remove, resume, modify).
     */
    public static WfaSnapMirrorRelationshipOperationInput createRelationshipOperationInput(VolumeSummaryDto volumeDto, WfaRequestInfo requestType) {
        // Here the volume is taken as the destination: its incoming relationship supplies the name
        // and id, and the source cluster comes from the volume's SnapMirror source cluster
        // reference. The volume must have an incoming relationship, because that reference is read
        // directly.
        ManagedObjectReferenceDto relationshipDto = volumeDto.getIncomingRelationship();
        return new WfaSnapMirrorRelationshipOperationInput(createCommonRelationshipOperationInput(
                        requestType, volumeDto.getSnapMirrorSourceCluster().getName(), volumeDto.getCluster().getName(),
                        volumeDto.getVserver().getName(), volumeDto.getName(), relationshipDto.getName(), relationshipDto.getObjectId()));
    }

    /**
     * Creates a map with the input for relationship operation (i.e., abort, break, quiesce, remove, resume, modify)
     * as the key, and the corresponding dto as the value.
     */
    public static Map<WfaSnapMirrorRelationshipOperationInput, ManagedObjectDto> createRelationshipOperationInputToDtoMap(
                    List<VolumeRelationshipLiveListDto> relationshipDtos, WfaRequestInfo requestType) {
        // Each input is mapped to the dto it was built from, so the dto behind an input can be
        // looked up afterwards. A HashMap promises no iteration order, so walking the map does not
        // follow the order of the input list.
        Map<WfaSnapMirrorRelationshipOperationInput, ManagedObjectDto> relationshipInputToDtoMap = new HashMap<>();
        for (VolumeRelationshipLiveListDto relationshipDto : relationshipDtos) {
            WfaSnapMirrorRelationshipOperationInput wfaSnapMirrorRelationshipOperationInput = new WfaSnapMirrorRelationshipOperationInput(
                            createCommonRelationshipOperationInput(requestType, relationshipDto.getSourceCluster().getName(),
                                            relationshipDto.getDestinationCluster().getName(), relationshipDto.getDestinationVserver().getName(),
                                            relationshipDto.getDestinationVolume().getName(), relationshipDto.getName(),
                                            relationshipDto.getObjectId()));
            relationshipInputToDtoMap.put(wfaSnapMirrorRelationshipOperationInput, relationshipDto);
        }
        return relationshipInputToDtoMap;
    }

    /**
     * Creates a list with the input for relationship operation (i.e., abort, break, quiesce, remove, resume,
     * modify).
     */
    public static List<WfaSnapMirrorRelationshipOperationInput> createRelationshipOperationInputs(
                    List<VolumeRelationshipLiveListDto> relationshioDtos, WfaRequestInfo requestType) {
        // Reuses the map builder and keeps only its keys. The returned list therefore follows
        // HashMap iteration order rather than the order of relationshioDtos.
        return new ArrayList<>(createRelationshipOperationInputToDtoMap(relationshioDtos, requestType).keySet());
    }

    /**
     * Call the dfm to retrieve the policies and populate the view.
     *
     * @param selectedPolicyName
     *            the name of policy to select after the policies are populated
     */
    public static void fetchPolicies(RelationshipDataAccessServiceAsync relationshipDataAccessService,
                    final PolicyAndScheduleSettingsView policyAndScheduleSettingsView, BusyPresenterHasUniqueId busyPresenter, String clusterName,
                    String svmName, SnapMirrorRelationshipType relationshipType, final String selectedPolicyName) {
        // Asynchronous: the view is filled only in onSuccess, which also passes selectedPolicyName
        // so the view can preselect that policy. The busy presenter is handed to the
        // NwfAsyncCallback.
        relationshipDataAccessService.getWfaSnapMirrorPolicies(clusterName, svmName, relationshipType,
                        new NwfAsyncCallback<List<WfaSnapMirrorPolicyDto>>(busyPresenter) {
                            @Override
                            public void onSuccess(List<WfaSnapMirrorPolicyDto> result) {
                                policyAndScheduleSettingsView.setSnapMirrorPolicies(result, selectedPolicyName);
                            }
                        });
    }

    /**
     * Call the dfm to retrieve the transfer schedules and populate the view.
     *
     * @param selectedScheduleName
     *            the name of schedule to select after the schedules are populated
     */
    public static void fetchSchedules(RelationshipDataAccessServiceAsync relationshipDataAccessService,
                    final PolicyAndScheduleSettingsView policyAndScheduleSettingsView, BusyPresenterHasUniqueId busyPresenter, String clusterName,
                    final String selectedScheduleName) {
        // Same pattern as fetchPolicies, but schedules are looked up by cluster name only.
        // selectedScheduleName is passed to the view together with the result.
        relationshipDataAccessService.getWfaTransferSchedules(clusterName, new NwfAsyncCallback<List<WfaTransferScheduleDto>>(busyPresenter) {
            @Override
            public void onSuccess(List<WfaTransferScheduleDto> result) {
                policyAndScheduleSettingsView.setTransferSchedules(result, selectedScheduleName);
            }
        });
    }

    /**
     * Marks the protection action visible in the toolbar if DFPM is WFA paired, and then runs the callback if one is
     * given. The pairing status is fetched from the server only when it is not cached yet.
     */
    public static void setProtectionActionVisible(final ProtectionView view, WfaIntegrationServiceAsync wfaIntegrationService,
                    BusyPresenterHasUniqueId busyPresenter, final ActionCallback callback) {
        // A null cached value means the pairing status has not been fetched yet, and only then is
        // the server asked. A cached true or false is applied directly, without a call.
        if (WfaPairingConfigurations.isWfaPaired() == null) {
            wfaIntegrationService.isWfaPaired(new NwfAsyncCallback<Boolean>(busyPresenter) {
                @Override
                public void onSuccess(Boolean result) {
                    // Once we successfully make this call, we cache the result
                    // for the whole life of the application.
                    WfaPairingConfigurations.setWfaPaired(result);
                    // Visibility follows the fetched value.
                    view.setProtectionActionsVisible(result);

                    // In the success, failure and cached paths alike, the callback runs only after
                    // visibility has been set. Callers can therefore rely on the view already
                    // being updated when onAction runs.
                    if (callback != null) {
                        callback.onAction();
                    }
                }

                @Override
                public void onFailure(Throwable caught) {
                    // A failed check is logged but not cached, so the next call asks the server
                    // again. Until then the protection actions stay hidden.
                    logger.log(Level.SEVERE, new StringBuffer("Error on checking WFA pairing status: ").append(caught.getMessage()).toString());

                    view.setProtectionActionsVisible(false);
                    if (callback != null) {
                        callback.onAction();
                    }
                }
            });
        } else {
            view.setProtectionActionsVisible(WfaPairingConfigurations.isWfaPaired());
            if (callback != null) {
                callback.onAction();
            }
        }
    }

    /**
     * Call the dfm to retrieve the default settings for initializing and update/resync of an relationship.
     */
    public static void showInitializeDialog(RelationshipDataAccessServiceAsync relationshipDataAccessService,
                    BusyPresenterHasUniqueId busyPresenter, final RelationshipOperationPresenter relationshipOperationPresenter,
                    List<Long> relationshipIds, final boolean isResync, final SnapMirrorRelationshipType relationshipType) {
        // The defaults for all selected relationships are fetched in one call, and the same result
        // list feeds whichever dialog is chosen below.
        relationshipDataAccessService.fetchInitializeRelationshipInput(relationshipIds,
                        new NwfAsyncCallback<List<InitializeRelationshipInputDto>>(busyPresenter) {
                            @Override
                            public void onSuccess(List<InitializeRelationshipInputDto> result) {
                                // For resync, the second argument is true only when the
                                // relationship type is VAULT; a null type gives false.
                                // Initialization ignores the type altogether.
                                if (isResync) {
                                    relationshipOperationPresenter.showResyncDialog(result, (relationshipType != null)
                                                    && (relationshipType == SnapMirrorRelationshipType.VAULT));
                                } else {
                                    relationshipOperationPresenter.showInitializationDialog(result);
                                }
                            }
                        });
    }

    /**
     * Call the dfm to retrieve the reverse resync info for the specified relationship IDs.
     *
     * @param relationshipOperationPresenter
     *            presenter for the relationship operation
     * @param volumeProtectionDataAccessService
     *            end point to the server
     * @param selectedRelationshipsIds
     *            selected relationship IDs
     * @param busyPresenter
     *            the object to busy for displaying busy popup while the service is being called; can be null if no
     *            busy popup is desired
     */
    public void handleReverseResync(final RelationshipOperationPresenter relationshipOperationPresenter,
                    VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService, List<Long> selectedRelationshipsIds,
                    final BusyPresenterHasUniqueId busyPresenter) {

        // Validation starts only once the server data arrives, inside showReverseResyncDialog. The
        // confirmation dialog is reached only through onSuccess.
        volumeProtectionDataAccessService.loadReverseResyncInfoByRelationshipIds(selectedRelationshipsIds,
                        new NwfAsyncCallback<List<ReverseResyncInfo>>(busyPresenter) {

                            @Override
                            public void onSuccess(List<ReverseResyncInfo> result) {
                                showReverseResyncDialog(relationshipOperationPresenter, result, busyPresenter);
                            }
                        });
    }

    /**
     * Runs the reverse resync checks that need both the relationship and its source volume, and
     * opens the confirmation only if every one passes. The first DefaultErrorDetails thrown is
     * shown, and the remaining checks are skipped.
     */
    private void showReverseResyncDialog(RelationshipOperationPresenter relationshipOperationPresenter, List<ReverseResyncInfo> infos,
                    BusyPresenterHasUniqueId busyPresenter) {
        // The relationships are pulled out so the list-level validation can run over all of them
        // before the per-source-volume checks.
        List<VolumeRelationshipLiveListDto> relationships = Lists.newArrayList();
        for (ReverseResyncInfo info : infos) {
            relationships.add(info.getRelationship());
        }
        try {
            // List-level checks run first for every relationship: cluster presence, type, state,
            // destination volume state, source volume presence and control plane.
            validateRelationshipOperationInput(relationships, ProtectionOperationType.REVERSE_RESYNC);

            for (ReverseResyncInfo info : infos) {
                // For each entry, the source volume must be online, and it must not already have
                // an incoming relationship of type xdp, dp or vault.
                validateVolumeState(info.getRelationship().getSourceVolume().getName(), info.getRelationship().getSourceVolumeState(),
                                ProtectionOperationType.REVERSE_RESYNC);
                validateSourceVolumeRelationshipType(info.getSourceVolumeRelationshipName(), info.getRelationship().getSourceVolume()
                                .getName(), info.getSourceVolumeRelationshipType(), ProtectionOperationType.REVERSE_RESYNC);

            }
            // Reached only when no check threw. The busy presenter is passed on to the
            // confirmation dialog and may be null, as it is when the call comes from
            // launchSetupForRelationsip.
            relationshipOperationPresenter.showReverseResyncConfirmationDialog(infos, busyPresenter);
        } catch (DefaultErrorDetails e) {
            showError(e);
        }
    }

    /**
     * Process the information of the given list of relationship operation jobs.
     *
     * @param jobStatusInfos
     *            list of SnapMirror relationship jobs
     * @param jobsFailedMsg
     *            error message to display if there is any job that failed to be started
     * @param jobsFailedSourceName
     *            name of the list column for source object name
     * @param jobsFailedReasonMsg
     *            name of the list column for failure reason
     * @param requestInfo
     *            type of relationship operation
     */
    public void processWfaJobStatusInfo(List<WorkflowJobStatusInfo> jobStatusInfos, String jobsFailedMsg, String jobsFailedSourceName,
                    String jobsFailedReasonMsg, WfaRequestInfo requestInfo) {
        // Jobs that failed to start are listed in an error dialog; started jobs are announced with a job link.
        List<String> successfulJobs = new ArrayList<>();
        List<FailureSourceAndReason> errors = new ArrayList<>();
        // Starts as true and is cleared by the first job that received an id. The multi-error
        // dialog uses it to decide whether closing the dialog should also dismiss the surrounding
        // modals.
        boolean hideIframerWhenThereIsNoSuccessfulJob = true;
        for (WorkflowJobStatusInfo jobStatus : jobStatusInfos) {
            String jobId = jobStatus.getJobId();
            // A job counts as started only when it has a non-empty id. A null or empty id sends
            // the status to the error list instead. Example: ids "41", "" and null give one
            // started job and two error rows.
            if ((jobId != null) && !jobId.isEmpty()) {
                successfulJobs.add(jobId);

                // Record that we at least have one successful job.
                hideIframerWhenThereIsNoSuccessfulJob = false;
            } else {
                errors.add(new FailureSourceAndReason(jobStatus.getErrorReason(), jobStatus.getSourceObjectName()));
            }
        }
        // Errors are shown before the success message is posted. In the example above, the dialog
        // opens with the hide flag false, because one job started.
        if (!errors.isEmpty()) {
            showMultiErrorDialog(jobsFailedMsg, Arrays.asList(jobsFailedSourceName, jobsFailedReasonMsg), errors,
                            hideIframerWhenThereIsNoSuccessfulJob);
        }
        if (!successfulJobs.isEmpty()) {
            String jobsStartedMsg = "";
            // Chooses the started-jobs text for the request type and passes it the job count.
            // Create mirror and create vault share one message. Any other request type leaves the
            // text empty, but the job link is still built from it.
            switch (requestInfo) {
                case ABORT_SNAPMIRROR_RELATIONSHIP:
                    jobsStartedMsg = relationshipMessages.abortRelationshipJobsStarted(successfulJobs.size());
                    break;
                case BREAK_SNAPMIRROR_RELATIONSHIP:
                    jobsStartedMsg = relationshipMessages.breakRelationshipJobsStarted(successfulJobs.size());
                    break;
                case QUIESCE_SNAPMIRROR_RELATIONSHIP:
                    jobsStartedMsg = relationshipMessages.quiesceRelationshipJobsStarted(successfulJobs.size());
                    break;
                case REMOVE_SNAPMIRROR_RELATIONSHIP:
                    jobsStartedMsg = relationshipMessages.removeRelationshipJobsStarted(successfulJobs.size());
                    break;
                case RESUME_SNAPMIRROR_RELATIONSHIP:
                    jobsStartedMsg = relationshipMessages.resumeRelationshipJobsStarted(successfulJobs.size());
                    break;
                case MODIFY_SNAPMIRROR_RELATIONSHIP:
                    jobsStartedMsg = relationshipMessages.editRelationshipJobsStarted(successfulJobs.size());
                    break;
                case CREATE_SNAPMIRROR:
                case CREATE_SNAPVAULT:
                    jobsStartedMsg = relationshipMessages.protectionJobsStarted(successfulJobs.size());
                    break;
                case TRANSFER_SNAPMIRROR_RELATIONSHIP:
                    jobsStartedMsg = relationshipMessages.initRelationshipJobsStarted(successfulJobs.size());
                    break;
                case REVERSE_RESYNC_SNAPMIRROR_RELATIONSHIP:
                    jobsStartedMsg = relationshipMessages.reverseResyncRelationshipJobsStarted(successfulJobs.size());
                    break;
                case RESYNC_SNAPMIRROR_RELATIONSHIP:
                    jobsStartedMsg = relationshipMessages.resyncJobsStarted(successfulJobs.size());
                    break;
                default:
                    break;
            }
            // The link wraps the message text and refers to every started job id.
            SafeHtml jobLink = jobUtils.createJobMessageLink(successfulJobs, NwfSafeHtmlUtils.fromString(jobsStartedMsg));

            // The same link is fired twice, once for each status message event, so both the volume
            // view and the relationship view can show it.
            protectionEventBus.fireEvent(new OnCommandEvent<SafeHtml>(OnCommandEvent.VOLUME_SHOW_STATUS_MESSAGE, jobLink));
            protectionEventBus.fireEvent(new OnCommandEvent<SafeHtml>(OnCommandEvent.VOLUME_RELATIONSHIP_SHOW_STATUS_MESSAGE, jobLink));
            // Runs only when at least one job started. The modal-closing helper then receives
            // every started job id, joined into one comma-separated string.
            StorageUtils.closeNwfJsAngularModals(StringUtils.getCommaSeparatedStringsWithoutSpaceAfterCommadFromACollection(successfulJobs));
        }
    }

    /**
     * Shows every DefaultErrorDetails caught in this class. A new ErrorDialog is created on each
     * call, and the dismiss-modal flag is set on it before it is made visible.
     */
    public void showError(ErrorDetails errorDetails) {
        ErrorDialog errorDialog = new ErrorDialog(errorDetails);
        errorDialog.setDismissNwfJsModal(true);
        errorDialog.setVisible(true);
    }

    /**
     * Loads setup data for the selected volumes, validates it, and opens the protection setup
     * wizard with the first volume's source cluster and SVM as the setup's source. The mirror and
     * vault variants differ only in the WfaRequestInfo passed on. The from-source and
     * from-destination variants are handled exactly like the plain action here.
     */
    public void launchSetup(final ProtectionOperationType operationType, List<Long> selectedVolumeIds, BusyPresenterHasUniqueId busyPresenter) {
        volumeProtectionDataAccessService.loadVolumesForProtectionSetup(selectedVolumeIds,
                        new NwfAsyncCallback<List<ProtectionSetupVolumeInput>>(busyPresenter) {
                            @Override
                            public void onSuccess(List<ProtectionSetupVolumeInput> result) {
                                ProtectionSetupVolumeInput selectedVolume;
                                try {
                                    // The first loaded volume stands for the whole selection. When
                                    // several volumes are selected, the validation below requires
                                    // them all to share its source cluster and SVM, so its cluster
                                    // and vserver apply to all of them.
                                    selectedVolume = result.get(0);
                                    switch (operationType) {
                                        case CREATE_SNAPMIRROR_ACTION:
                                        case CREATE_SNAPMIRROR_ACTION_FROM_SOURCE:
                                        case CREATE_SNAPMIRROR_ACTION_FROM_DESTINATION:
                                            // Throws at the first unsupported volume, or at a mix
                                            // of clusters or SVMs. The wizard is then skipped and
                                            // the error dialog is shown instead.
                                            validateProtectionSetupInput(result);
                                            ProtectionSetupInput setupInput = new ProtectionSetupInput(selectedVolume.getVolumeInput()
                                                            .getSourceCluster(), selectedVolume.getVolumeInput().getSourceVserver(),
                                                            WfaRequestInfo.CREATE_SNAPMIRROR, result);
                                            protectionSetupPresenterProvider.get().showView(setupInput);
                                            break;
                                        case CREATE_SNAPVAULT_ACTION:
                                        case CREATE_SNAPVAULT_ACTION_FROM_SOURCE:
                                        case CREATE_SNAPVAULT_ACTION_FROM_DESTINATION:
                                            validateProtectionSetupInput(result);
                                            ProtectionSetupInput setupInput1 = new ProtectionSetupInput(selectedVolume.getVolumeInput()
                                                            .getSourceCluster(), selectedVolume.getVolumeInput().getSourceVserver(),
                                                            WfaRequestInfo.CREATE_SNAPVAULT, result);
                                            protectionSetupPresenterProvider.get().showView(setupInput1);
                                            break;
                                        // Any other operation type leaves the loaded data unused
                                        // and opens nothing.
                                        default:
                                            break;
                                    }
                                } catch (DefaultErrorDetails e) {
                                    showError(e);
                                }
                            }
                        });
    }

    /**
     * Routes a relationship-level action to its flow. Volume-based setup uses volIdList,
     * relationship-based actions use selectedRelationshipIds, and relationshipType is read only
     * for resync. None of the calls started here is given a busy presenter.
     */
    public void launchSetupForRelationsip(final ProtectionOperationType operationType, List<Long> selectedRelationshipIds, List<Long> volIdList,
                    String relationshipType) {
        // Reverse resync is handled before the switch. It loads the reverse resync info from the
        // server first, and validates once that data arrives.
        if (operationType == ProtectionOperationType.REVERSE_RESYNC) {
            handleReverseResync(relationshipOperationPresenterProvider.get(), volumeProtectionDataAccessService, selectedRelationshipIds, null);
        } else {
            switch (operationType) {
                // The from-source and from-destination cases both call launchSetup in the same
                // way. launchSetup tells mirror from vault by the operation type.
                case CREATE_SNAPMIRROR_ACTION_FROM_SOURCE:
                case CREATE_SNAPVAULT_ACTION_FROM_SOURCE:
                    launchSetup(operationType, volIdList, null);
                    break;
                case CREATE_SNAPMIRROR_ACTION_FROM_DESTINATION:
                case CREATE_SNAPVAULT_ACTION_FROM_DESTINATION:
                    launchSetup(operationType, volIdList, null);
                    break;
                case EDIT_ACTION:
                    // Edit first loads the full relationship rows, and the edit dialog receives
                    // them with no validation at this point.
                    volumeProtectionDataAccessService.loadRelationships(selectedRelationshipIds,
                                    new NwfAsyncCallback<List<VolumeRelationshipLiveListDto>>() {
                                        @Override
                                        public void onSuccess(List<VolumeRelationshipLiveListDto> result) {
                                            relationshipOperationPresenterProvider.get().showEditDialog(result);
                                        }
                                    });
                    break;
                case INITIALIZE_ACTION:
                    showInitializeDialog(relationshipDataAccessService, null, relationshipOperationPresenterProvider.get(), selectedRelationshipIds,
                                    false, null);
                    break;
                case RESYNC_ACTION:
                    // Only the exact string "vault" selects VAULT. Any other value gives null,
                    // which showInitializeDialog treats as not vault.
                    SnapMirrorRelationshipType relType = relationshipType.equals("vault") ? SnapMirrorRelationshipType.VAULT : null;
                    showInitializeDialog(relationshipDataAccessService, null, relationshipOperationPresenterProvider.get(), selectedRelationshipIds,
                                    true, relType);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks each volume's version and volume type. When more than one volume is selected, it also
     * checks that all of them share the first volume's source cluster and SVM. The cluster is
     * compared before the SVM, so a volume on another cluster reports the cluster error. Example:
     * volumes on c1/svm1 and c1/svm2 fail at the second volume's SVM check, while a single volume
     * skips both shared-location checks.
     */
    public void validateProtectionSetupInput(List<ProtectionSetupVolumeInput> setupVolumeInputs) throws DefaultErrorDetails {
        String firstCluster = null;
        String firstSvm = null;
        boolean validateSameSvm = (setupVolumeInputs.size() > 1);
        for (ProtectionSetupVolumeInput setupVolumeInput : setupVolumeInputs) {
            validateProtectionSetupVolumeInput(setupVolumeInput);
            if (validateSameSvm) {
                if (firstCluster == null) {
                    firstCluster = setupVolumeInput.getVolumeInput().getSourceCluster().getName();
                } else {
                    validateSameCluster(firstCluster, setupVolumeInput.getVolumeInput().getSourceCluster().getName());
                }
                if (firstSvm == null) {
                    firstSvm = setupVolumeInput.getVolumeInput().getSourceVserver().getName();
                } else {
                    validateSameSvm(firstSvm, setupVolumeInput.getVolumeInput().getSourceVserver().getName());
                }
            }
        }
    }

    /**
     * Single-volume variant. Unlike the list variant, it also rejects a volume whose
     * isCftPrecommit flag is true; a null flag counts as false.
     */
    public void validateProtectionSetupInput(VolumeSummaryDto volumeDto) throws DefaultErrorDetails {
        validateOntapVersion(volumeDto.getName(), volumeDto.getOntapVersion());
        validateVolumeType(volumeDto.getName(), volumeDto.getVolTypeEnum());
        validateVolumePrecommitStatus(((volumeDto.getIsCftPrecommit() != null) && volumeDto.getIsCftPrecommit()), volumeDto.getName());
    }

    /**
     * Per-volume part of the list validation. It checks only version and type, with no precommit
     * check.
     */
    private void validateProtectionSetupVolumeInput(ProtectionSetupVolumeInput volumeInput) throws DefaultErrorDetails {
        validateOntapVersion(volumeInput.getName(), volumeInput.getOntapVersion());
        validateVolumeType(volumeInput.getName(), volumeInput.getVolumeType());
    }

    /**
     * A null version passes. Only a known version that fails isOntapVersionSnOrLater is rejected.
     */
    public void validateOntapVersion(String volumeName, OntapVersionDto ontapVersion) throws DefaultErrorDetails {
        if ((ontapVersion != null) && !ontapVersion.isOntapVersionSnOrLater()) {
            throw createErrorDetails(relationshipMessages.protectionUnsupportedOntapVersionError(),
                            relationshipMessages.protectionUnsupportedOntapVersionErrorDetails(volumeName),
                            relationshipMessages.protectionUnsupportedOntapVersionCorrectiveAction());
        }
    }

    /**
     * Only DP and RW volumes are accepted, and every other type, including null, is rejected. The
     * rejected type's label falls back to the undefined text when the lookup returns null or
     * empty. The corrective action names the two accepted types.
     */
    public void validateVolumeType(String volumeName, VolumeType volType) throws DefaultErrorDetails {
        if (volType != VolumeType.DP && volType != VolumeType.RW) {
            String volTypeLabel = checkEmptyStringLabel(volUtils.getVolumeTypeLabel(volType));
            throw createErrorDetails(relationshipMessages.protectionUnsupportedVolTypeError(volTypeLabel),
                            relationshipMessages.protectionUnsupportedVolTypeErrorDetails(volumeName, volTypeLabel),
                            relationshipMessages.protectionUnsupportedVolTypeCorrectiveAction(volUtils.getVolumeTypeLabel(VolumeType.DP),
                                            volUtils.getVolumeTypeLabel(VolumeType.RW)));
        }
    }

    /**
     * Throws when preCommitted is true. Callers convert a nullable flag to a plain boolean before
     * calling.
     */
    public void validateVolumePrecommitStatus(boolean preCommitted, String volumeName) throws DefaultErrorDetails {
        if (preCommitted) {
            throw createErrorDetails(relationshipMessages.protectionUnsupportedVolInPrecommitStateError(),
                            relationshipMessages.protectionUnsupportedVolInPrecommitStateErrorDetails(volumeName),
                            relationshipMessages.protectionUnsupportedVolInPrecommitStateCorrectiveAction());
        }
    }

    /**
     * Validates the relationships dtos of the input list to see if the relationship operation can be performed on them.
     */
    public void validateRelationshipOperationInput(List<VolumeRelationshipLiveListDto> relationshipDtos, ProtectionOperationType operationType)
                    throws DefaultErrorDetails {
        // Delegates with the same-relationship-type requirement turned off.
        validateRelationshipOperationInput(relationshipDtos, operationType, false);
    }

    /**
     * Checks every relationship in order and throws at the first failure, so later relationships
     * are not examined. The cluster-presence check runs first, because the cross-row step below
     * reads the destination cluster name. For edit with more than one relationship, all must share
     * the first one's destination cluster and SVM. When sameRelationshipTypeRequired is set, all
     * must share the first one's type.
     */
    public void validateRelationshipOperationInput(List<VolumeRelationshipLiveListDto> relationshipDtos, ProtectionOperationType operationType,
                    boolean sameRelationshipTypeRequired) throws DefaultErrorDetails {
        String firstDestinationCluster = null;
        String firstDestinationSvm = null;
        SnapMirrorRelationshipType firstRelationshipType = null;
        boolean processingMultipleRelationships = (relationshipDtos.size() > 1);
        // When editing multiple relationships, we require the same destination
        // SVM for all the relationships.
        boolean sameDestionationSvmRequired = (operationType == ProtectionOperationType.EDIT_ACTION);
        for (VolumeRelationshipLiveListDto relationshipDto : relationshipDtos) {
            validateSourceAndDestinationClusterDetails(relationshipDto);
            validateRelationshipType(relationshipDto, relationshipDto.getRelationshipType(), operationType);
            validateRelationshipState(relationshipDto.getName(), relationshipDto.getRelationshipState(), operationType);
            validateVolumeState(relationshipDto.getName(), relationshipDto.getDestinationVolumeState(), operationType);
            validateMissingSourceVolume(relationshipDto.getName(), relationshipDto.getSourceVolume(), operationType);
            validateRelationshipControlPlane(relationshipDto.getName(), relationshipDto.getControlPlaneEnum());
            // Example: editing two relationships whose destinations are svmA and svmB on the same
            // cluster fails at the second relationship's SVM comparison, with the
            // destination-labelled message.
            if (processingMultipleRelationships && sameDestionationSvmRequired) {
                if (firstDestinationCluster == null) {
                    firstDestinationCluster = relationshipDto.getDestinationCluster().getName();
                } else {
                    validateSameCluster(firstDestinationCluster, relationshipDto.getDestinationCluster().getName(),
                                    relationshipMessages.destination());
                }
                if (firstDestinationSvm == null) {
                    firstDestinationSvm = relationshipDto.getDestinationVserver().getName();
                } else {
                    validateSameSvm(firstDestinationSvm, relationshipDto.getDestinationVserver().getName(), relationshipMessages.destination());
                }
            }
            if (sameRelationshipTypeRequired) {
                if (firstRelationshipType == null) {
                    firstRelationshipType = relationshipDto.getRelationshipType();
                } else {
                    validateSameRelationshipType(firstRelationshipType, relationshipDto.getRelationshipType());
                }
            }
        }
    }

    /**
     * Validates the incoming relationship of a single volume to see if the operation can be performed. Throws the
     * error details if the validation does not pass.
     */
    public void validateRelationshipOperationInput(VolumeSummaryDto volumeDto, ProtectionOperationType operationType) throws DefaultErrorDetails {
        // Volume form of the checks, which treats the volume as the destination. Its incoming
        // relationship supplies the name used in messages, and the backup type, mirror state and
        // control plane come from the volume summary. Unlike the list form, it has no
        // cluster-presence or cross-row checks, and the volume must have an incoming relationship.
        validateRelationshipType(volumeDto.getIncomingRelationship(), volumeDto.getBackupTypeEnum(), operationType);
        validateRelationshipState(volumeDto.getIncomingRelationship().getName(), volumeDto.getMirrorStateEnum(), operationType);
        validateVolumeState(volumeDto.getName(), volumeDto.getVolumeStateEnum(), operationType);
        validateMissingSourceVolume(volumeDto.getName(), volumeDto.getSnapMirrorSourceVolume(), operationType);
        validateRelationshipControlPlane(volumeDto.getIncomingRelationship().getName(), volumeDto.getRelationshipControlPlaneEnum());

    }

    /**
     * Only reverse resync checks the state; every other operation passes regardless. Any state
     * other than ONLINE, including null, is rejected, and an empty localized label for it falls
     * back to the undefined text.
     */
    public void validateVolumeState(String volumeName, ObjectState state, ProtectionOperationType operationType) throws DefaultErrorDetails {
        // For reverse resync the volume has to be online; otherwise the error details are thrown.
        if (operationType == ProtectionOperationType.REVERSE_RESYNC) {
            if (state != ObjectState.ONLINE) {
                String expectedStateLabel = liveGridColumnUtil.getLocalizedVolumeState(ObjectState.ONLINE);
                String volumeStateLabel = checkEmptyStringLabel(liveGridColumnUtil.getLocalizedVolumeState(state));
                throw createErrorDetails(relationshipMessages.protectionVolumeNotOnlineError(volumeStateLabel),
                                relationshipMessages.protectionVolumeNotOnlineErrorDetails(volumeName, volumeStateLabel),
                                relationshipMessages.protectionVolumeNotOnlineCorrectiveAction(expectedStateLabel));
            }
        }
    }

    /**
     * Other operations accept a missing source volume. The error names the destination volume,
     * since there is no source to name.
     */
    public void validateMissingSourceVolume(String destinationVolumeName, ManagedObjectReferenceDto sourceVolume,
                    ProtectionOperationType operationType) throws DefaultErrorDetails {
        // Reverse resync, initialize and resync need the source volume; if it is missing the error details are thrown.
        if (((operationType == ProtectionOperationType.REVERSE_RESYNC) || (operationType == ProtectionOperationType.INITIALIZE_ACTION)
                        || operationType == ProtectionOperationType.RESYNC_ACTION) && (sourceVolume == null)) {
            throw createErrorDetails(relationshipMessages.protectionMissingSourceVolumeError(),
                            relationshipMessages.protectionMissingSourceVolumeErrorDetails(destinationVolumeName),
                            relationshipMessages.protectionMissingSourceVolumeCorrectiveAction());
        }
    }

    /**
     * A null type, or any type not listed, passes. The corrective action names the reverse resync
     * operation through volConstants.
     */
    public void validateSourceVolumeRelationshipType(String srcIncomingRelationshipName, String sourceVolumeName,
                    SnapMirrorRelationshipType srcVolumeRelationshipType, ProtectionOperationType operationType) throws DefaultErrorDetails {
        // For reverse resync the source volume must not have an incoming xdp, dp or vault relationship; otherwise
        // the error details are thrown.
        if (operationType == ProtectionOperationType.REVERSE_RESYNC) {
            if ((srcVolumeRelationshipType == SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION)
                            || (srcVolumeRelationshipType == SnapMirrorRelationshipType.DATA_PROTECTION)
                            || (srcVolumeRelationshipType == SnapMirrorRelationshipType.VAULT)) {
                throw createErrorDetails(relationshipMessages.protectionSrcVolHasIncomingRelationshipError(),
                                relationshipMessages.protectionSrcVolHasIncomingRelationshipErrorDetails(sourceVolumeName,
                                                srcIncomingRelationshipName),
                                relationshipMessages.protectionSrcVolHasIncomingRelationshipCorrectiveAction(volConstants.reverseResync()));
            }
        }
    }

    /**
     * Relationship-operation variant of the SVM check. The sourceOrDestination label is inserted
     * into the message, details and corrective action, and the names are compared exactly with
     * String.equals.
     */
    private void validateSameSvm(String currentSvmName, String svmName, String sourceOrDestination) throws DefaultErrorDetails {
        if (!currentSvmName.equals(svmName)) {
            throw createErrorDetails(relationshipMessages.relationshipCrossSvmError(sourceOrDestination),
                            relationshipMessages.relationshipCrossSvmError(sourceOrDestination),
                            relationshipMessages.relationshipCrossSvmCorrectiveAction(sourceOrDestination));
        }
    }

    /**
     * Relationship-operation variant of the cluster check, labelled with sourceOrDestination. The
     * message and details use the same text.
     */
    private void validateSameCluster(String currentClusterName, String clusterName, String sourceOrDestination)
                    throws DefaultErrorDetails {
        if (!currentClusterName.equals(clusterName)) {
            throw createErrorDetails(relationshipMessages.relationshipCrossClusterError(sourceOrDestination),
                            relationshipMessages.relationshipCrossClusterError(sourceOrDestination),
                            relationshipMessages.relationshipCrossSvmCorrectiveAction(sourceOrDestination));
        }
    }

    /**
     * Protection-setup variant with no side label. The message and details use the same
     * protection-setup cross-cluster text.
     */
    private void validateSameCluster(String currentClusterName, String clusterName) throws DefaultErrorDetails {
        if (!currentClusterName.equals(clusterName)) {
            throw createErrorDetails(relationshipMessages.protectionCrossClusterError(), relationshipMessages.protectionCrossClusterError(),
                            relationshipMessages.protectionCrossSvmCorrectiveAction());
        }
    }

    /**
     * Protection-setup variant of the SVM check. The message and details use the same text.
     */
    private void validateSameSvm(String currentSvmName, String svmName) throws DefaultErrorDetails {
        if (!currentSvmName.equals(svmName)) {
            throw createErrorDetails(relationshipMessages.protectionCrossSvmError(), relationshipMessages.protectionCrossSvmError(),
                            relationshipMessages.protectionCrossSvmCorrectiveAction());
        }
    }

    /**
     * Compares the enum values with equals. The message and details share the same mixed-type
     * text.
     */
    private void validateSameRelationshipType(SnapMirrorRelationshipType expectedType, SnapMirrorRelationshipType typeToCheck)
                    throws DefaultErrorDetails {
        if (!expectedType.equals(typeToCheck)) {
            throw createErrorDetails(relationshipMessages.protectionMixRelationshipTypeError(),
                            relationshipMessages.protectionMixRelationshipTypeError(),
                            relationshipMessages.protectionMixRelationshipTypeCorrectiveAction());
        }
    }

    /**
     * The source cluster is checked first, so a relationship missing both clusters reports only
     * the source error. Both errors use the removal corrective message.
     */
    private void validateSourceAndDestinationClusterDetails(VolumeRelationshipLiveListDto relationshipDto) throws DefaultErrorDetails {
        // If the source/destination cluster is missing, throw the error details.
        if (relationshipDto.getSourceCluster() == null) {
            throw createErrorDetails(relationshipMessages.sourceClusterNotFound(), relationshipMessages.sourceClusterNotFoundDetails(),
                            relationshipMessages.removalActionCorrectiveMessage());
        }
        if (relationshipDto.getDestinationCluster() == null) {
            throw createErrorDetails(relationshipMessages.destinationClusterNotFound(), relationshipMessages.destinationClusterNotFoundDetails(),
                            relationshipMessages.removalActionCorrectiveMessage());

        }
    }

    /**
     * Only reverse resync and resync have state rules, and every other operation passes. Reverse
     * resync needs BROKEN_OFF. Resync accepts SNAPMIRRORED or BROKEN_OFF, so any other state,
     * including null, is rejected.
     */
    private void validateRelationshipState(String relationshipName, SnapMirrorRelationshipState relationshipState,
                    ProtectionOperationType operationType) throws DefaultErrorDetails {
        // If the relationship state is not 'Broken-off' for reverse resync
        // operation, throw the error details.
        if (operationType == ProtectionOperationType.REVERSE_RESYNC) {
            if (relationshipState != SnapMirrorRelationshipState.BROKEN_OFF) {
                String relationshipStateLabel = checkEmptyStringLabel(relationshipUIUtil.getMirrorStateLabel(relationshipState));
                String expectedRelationshipStateLabel = relationshipUIUtil.getMirrorStateLabel(SnapMirrorRelationshipState.BROKEN_OFF);
                String operation = volConstants.reverseResync();
                throw createErrorDetails(
                                relationshipMessages.protectionRelationshipStateError(operation, relationshipStateLabel),
                                relationshipMessages.protectionRelationshipStateErrorDetails(relationshipName, relationshipStateLabel),
                                relationshipMessages.protectionRelationshipStateErrorCorrectiveAction(expectedRelationshipStateLabel, operation));
            }
        }
        // These are two independent ifs, but an operation type matches at most one of them, so at
        // most one block can throw.
        if (operationType == ProtectionOperationType.RESYNC_ACTION) {
            if ((relationshipState != SnapMirrorRelationshipState.SNAPMIRRORED)
                            && (relationshipState != SnapMirrorRelationshipState.BROKEN_OFF)) {
                String relationshipStateLabel = checkEmptyStringLabel(relationshipUIUtil.getMirrorStateLabel(relationshipState));
                String operation = volConstants.resync();
                throw createErrorDetails(relationshipMessages.protectionRelationshipStateError(operation, relationshipStateLabel),
                                relationshipMessages.protectionRelationshipStateErrorDetails(relationshipName, relationshipStateLabel),
                                relationshipMessages.protectionRelationshipStateErrorCorrectiveActionResync(
                                                relationshipUIUtil.getMirrorStateLabel(SnapMirrorRelationshipState.SNAPMIRRORED),
                                                relationshipUIUtil.getMirrorStateLabel(SnapMirrorRelationshipState.BROKEN_OFF), operation));
            }
        }
    }

    /**
     * Two rules apply. First, any non-null type other than EXTENDED_DATA_PROTECTION,
     * DATA_PROTECTION or VAULT is rejected for every operation, while a null type passes. Second,
     * a VAULT relationship is refused for break and reverse resync, and the refused operation is
     * named in the message.
     */
    private void validateRelationshipType(ManagedObjectDto volumeRelationshipDto, SnapMirrorRelationshipType relationshipType,
                    ProtectionOperationType operationType) throws DefaultErrorDetails {
        // If the relationship type is set but is not xdp, dp or vault, throw the error details.
        if ((relationshipType != null) && (relationshipType != SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION)
                        && (relationshipType != SnapMirrorRelationshipType.DATA_PROTECTION)
                        && (relationshipType != SnapMirrorRelationshipType.VAULT)) {
            String typeLabel = checkEmptyStringLabel(relationshipUIUtil.getRelationshipTypeLabel(relationshipType));
            throw createErrorDetails(relationshipMessages.protectionUnsupportedRelationshipError(typeLabel),
                            relationshipMessages.protectionUnsupportedRelationshipErrorDetails(volumeRelationshipDto.getName(), typeLabel),
                            relationshipMessages.protectionUnsupportRelationshipCorrectiveAction(
                                            relationshipUIUtil.getRelationshipTypeLabel(SnapMirrorRelationshipType.DATA_PROTECTION),
                                            relationshipUIUtil.getRelationshipTypeLabel(SnapMirrorRelationshipType.VAULT)));
        }

        // Example: a VAULT relationship with BREAK_ACTION sets invalidOperation to the break text
        // and throws. With EDIT_ACTION, invalidOperation stays null and the check passes.
        if (relationshipType == SnapMirrorRelationshipType.VAULT) {
            String invalidOperation = null;
            if (operationType == ProtectionOperationType.BREAK_ACTION) {
                invalidOperation = relationshipMessages.breakRelationship();
            } else if (operationType == ProtectionOperationType.REVERSE_RESYNC) {
                invalidOperation = relationshipMessages.reverseResync();
            }
            if (invalidOperation != null) {
                String relationshipTypeLabel = checkEmptyStringLabel(relationshipUIUtil.getRelationshipTypeLabel(relationshipType));
                String expectedRelationshipTypeLabelMirror = relationshipUIUtil
                                .getRelationshipTypeLabel(SnapMirrorRelationshipType.DATA_PROTECTION);
                throw createErrorDetails(
                                relationshipMessages.protectionUnsupportedRelationshipTypeError(invalidOperation, relationshipTypeLabel),
                                relationshipMessages.protectionUnsupportedRelationshipTypeErrorDetails(invalidOperation, relationshipTypeLabel,
                                                volumeRelationshipDto.getName()),
                                relationshipMessages.protectionUnsupportedRelationshipTypeCorrectiveAction(expectedRelationshipTypeLabelMirror,
                                                invalidOperation));

            }
        }
    }

    /**
     * isPreSNControlPlane decides the rejection. The message shows the current control plane label
     * and gives V2 as the expected one.
     */
    private void validateRelationshipControlPlane(String relationshipName, SnapMirrorRelationshipDto.RelationshipControlPlane controlPlane)
                    throws DefaultErrorDetails {
        // Relationships with a pre-SN control plane are not supported.
        if (SnapMirrorRelationshipDto.RelationshipControlPlane.isPreSNControlPlane(controlPlane)) {
            String capability = relationshipUIUtil.getControlPlaneLabel(controlPlane);
            String expectedCapability = relationshipUIUtil.getControlPlaneLabel(SnapMirrorRelationshipDto.RelationshipControlPlane.V2);
            throw createErrorDetails(relationshipMessages.protectionNotCompatibleControlPlaneError(capability),
                            relationshipMessages.protectionNotCompatibleControlPlaneErrorDetails(relationshipName, capability),
                            relationshipMessages.protectionNotCompatibleControlPlaneCorrectiveAction(expectedCapability));
        }
    }

    /**
     * Instantiates a DefaultErrorDetails object with the given parameters.
     */
    public DefaultErrorDetails createErrorDetails(String msg, String details, String correctiveAction) {
        // Only builds the error; the validators throw it themselves. A null corrective action is
        // simply not set, while the details are set even when null.
        DefaultErrorDetails errorDetails = new DefaultErrorDetails(msg);
        errorDetails.setDetails(details);
        if (correctiveAction != null) {
            errorDetails.setCorrectiveAction(correctiveAction);
        }
        return errorDetails;
    }

    /**
     * A new presenter is taken from the provider for each dialog. The message, columns and rows
     * are all set before show(), so the dialog opens already filled.
     */
    private void showMultiErrorDialog(String errorMessage, List<String> columnHeaders, List<FailureSourceAndReason> errors,
                    final boolean hideIframerWhenThereIsNoSuccessfulJob) {
        MultiErrorPresenter multiErrorPresenter = multiErrorPresenterProvider.get();
        multiErrorPresenter.setErrorMessage(errorMessage);
        multiErrorPresenter.setColumns(columnHeaders);
        multiErrorPresenter.setErrors(errors);
        // When the dialog closes and no job started at all, the surrounding modals are dismissed
        // with "cancel". If any job started, closing them is left to the success path, which
        // passes the started job ids instead.
        multiErrorPresenter.setOnHideCallback(new ActionCallback() {
            @Override
            public void onAction() {
                if (hideIframerWhenThereIsNoSuccessfulJob) {
                    /*
                     * If there're no successful job, still hide the iframer which was showing because we launched the
                     * operation confirmation dialog within an iframer.
                     */
                    StorageUtils.dismissNwfJsAngularModals("cancel");
                }
            }
        });

        multiErrorPresenter.show();
    }

    /**
     * Maps the three schedule kinds to their localized names. A null value, or any value other
     * than HOURLY, DAILY or WEEKLY, yields null.
     */
    public String getChronScheduleLabel(CreateScheduleView.CronSchedule schedule) {
        String label = null;
        if (schedule != null) {
            switch (schedule) {
                case HOURLY:
                    label = relationshipMessages.hourly();
                    break;
                case DAILY:
                    label = relationshipMessages.daily();
                    break;
                case WEEKLY:
                    label = relationshipMessages.weekly();
                    break;
                default:
                    break;
            }
        }
        return label;
    }

    /**
     * Converts a 24-hour value into a 12-hour label by string concatenation with the localized am
     * or pm suffix. Examples: 0 gives "12" plus am, 9 gives "9" plus am, 12 gives "12" plus pm,
     * and 17 gives 17 - 12 = 5 plus pm. A null hour gives null.
     */
    public String getTimeLabel(Integer hours) {
        String label = null;
        if (hours != null) {
            if (hours == 0) {
                label = 12 + relationshipMessages.am();
            } else if (hours < 12) {
                label = hours + relationshipMessages.am();
            } else if (hours == 12) {
                label = hours + relationshipMessages.pm();
            } else {
                // 13 to 23
                label = (hours - 12) + relationshipMessages.pm();
            }
        }
        return label;
    }

    /**
     * Returns the full localized weekday name; null gives null.
     */
    public String getWeekdayLabel(CreateScheduleView.Weekday day) {
        String label = null;
        if (day != null) {
            switch (day) {
                case SUNDAY:
                    label = relationshipMessages.sundayFull();
                    break;
                case MONDAY:
                    label = relationshipMessages.mondayFull();
                    break;
                case TUESDAY:
                    label = relationshipMessages.tuesdayFull();
                    break;
                case WEDNESDAY:
                    label = relationshipMessages.wednesdayFull();
                    break;
                case THURSDAY:
                    label = relationshipMessages.thursdayFull();
                    break;
                case FRIDAY:
                    label = relationshipMessages.fridayFull();
                    break;
                case SATURDAY:
                    label = relationshipMessages.saturdayFull();
                    break;
                default:
                    break;
            }
        }
        return label;
    }

    /**
     * Only NORMAL and LOW have labels. A null value, or any other value, gives null.
     */
    public String getPriorityLabel(CreatePolicyView.Priority priority) {
        String label = null;
        if (priority != null) {
            switch (priority) {
                case NORMAL:
                    label = relationshipMessages.priorityNormal();
                    break;
                case LOW:
                    label = relationshipMessages.priorityLow();
                    break;
                default:
                    break;
            }
        }
        return label;
    }

    /**
     * Only ALWAYS and NEVER have labels. A null value, or any other value, gives null.
     */
    public String getRestartLabel(SnapMirrorTransferRestartEnum restart) {
        String label = null;
        if (restart != null) {
            switch (restart) {
                case ALWAYS:
                    label = relationshipMessages.restartAlways();
                    break;
                case NEVER:
                    label = relationshipMessages.restartNever();
                    break;
                default:
                    break;
            }
        }
        return label;
    }

    /**
     * Builds an icon-label span whose title attribute holds the tooltip and whose content is the
     * icon image, followed, after the closing span tag, by the field label. The tooltip is placed
     * inside the quoted title attribute as given, while the label goes through
     * NwfSafeHtmlUtils.fromString.
     */
    public static SafeHtml getIconFieldLabel(ImageResource icon, SafeHtml iconToolTip, String fieldLabel) {
        SafeHtmlBuilder builder = new SafeHtmlBuilder().append(SPAN_START).append(iconToolTip).append(SPAN_END)
                        .append(AbstractImagePrototype.create(icon).getSafeHtml()).append(SafeHtmlUtils.EMPTY_SAFE_HTML)
                        .appendHtmlConstant("</span>").append(NwfSafeHtmlUtils.fromString(fieldLabel));
        return builder.toSafeHtml();
    }

    /**
     * Used for the labels shown in validation errors. A null or empty lookup result is replaced by
     * the localized undefined text, so a message never shows a blank where a label belongs.
     */
    private String checkEmptyStringLabel(String label) {
        if (Strings.isNullOrEmpty(label)) {
            return relationshipMessages.undefined();
        }
        return label;
    }

    /**
     * Checks if the Setup Protection action is available for the volume. It is not available if 1) the volume has a
     * SyncSnapMirror relationship and its ONTAP version is not newer than the DB release, or 2) the volume is a
     * flexgroup volume.
     *
     * @param volumeSummaryDto
     *            - VolumeSummary Dto
     * @return true - if protection action can be performed false - otherwise
     */
    public static boolean isProtectionActionValid(VolumeSummaryDto volumeSummaryDto) {

        boolean isProtectionActionValid = true;
        // && binds tighter than ||, so this reads as (a sync type and a version not newer than the
        // DB release) or a flexgroup style. Example: a SYNC_MIRROR volume on a newer version stays
        // valid, while any flexgroup volume is invalid. The version is read only for the two sync
        // types, and the style comparison ignores case.
        if ((volumeSummaryDto.getDerivedSnapMirrorRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT
                        || volumeSummaryDto.getDerivedSnapMirrorRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR)
                        && !volumeSummaryDto.getOntapVersion().isNewerThanDBRelease()
                        || DerivedStyle.FLEXGROUP.toOntapValue().equalsIgnoreCase(volumeSummaryDto.getDerivedStyle())) {
            isProtectionActionValid = false;
        }
        return isProtectionActionValid;
    }

    /**
     * Checks if the Restore action is available for the volume.
     *
     * @param volumeSummaryDto
     *            - VolumeSummary Dto
     * @return true - if restore action can be performed false - otherwise
     */
    public static boolean isRestoreActionValid(VolumeSummaryDto volumeSummaryDto) {

        // The checks run left to right and stop at the first true one, so for an operator no
        // volume field is read. The version is consulted only for flexgroup volumes, and here the
        // style is compared with equals, so its case must match.
        boolean isRestoreActionValid = true;
        // Disables restore action in the following cases:
        // 1.If the current user is an operator.
        // 2. If the the volume is the source of any sync relationship.
        // 3 If the volume is a flexgroup volume, restore only if ONTAP version of the volume is BP or
        // later
        // 4. If the volume is the destination of a sync relationship.
        if (OnCommandRbacConfigurations.isRoleOperator()
                        || volumeSummaryDto.getIsSyncSnapMirroSource()
                        || (volumeSummaryDto.getDerivedStyle().equals(DerivedStyle.FLEXGROUP.toOntapValue())
                                        && !volumeSummaryDto.getOntapVersion().isOntapVersionBpOrLater())
                        || (volumeSummaryDto.getDerivedSnapMirrorRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT)
                        || (volumeSummaryDto.getDerivedSnapMirrorRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR)) {
            isRestoreActionValid = false;
        }
        return isRestoreActionValid;
    }

    /**
     * Checks if the volume specifed by <tt>volSummaryDto</tt> is a source volume.
     *
     * @param volSummaryDto
     *            volume which is checked
     * @return true if the volume specified by <tt>volSummaryDto</tt> has no incoming relationship, false otherwise
     */
    public static boolean isSourceVolume(VolumeSummaryDto volSummaryDto) {
        // A volume with no incoming relationship counts as a source, even when it has no outgoing
        // relationship either.
        return volSummaryDto.getIncomingRelationship() == null ? true : false;
    }

    public static boolean isSvmDRProtectionRelationshipAllowed(VolumeSummaryDto volumeSummaryDto) {
        // Returns true only when the relationship's source type is VOLUME and the relationship is
        // flagged as a constituent protection relationship; every other combination gives false.
        // The volume must carry a relationship dto, because its fields are read directly.
        SnapMirrorRelationshipDto relationshipDto = volumeSummaryDto.getSnapMirrorRelationship();

        // Allow SVM-DR relationship actions for only volume relationships which are part of svm DR relationships.
        if (ProtectionSouceType.VOLUME == relationshipDto.getProtectionSourceTypeEnum()
            && relationshipDto.getIsConstituentProtectionRelationship()) {
            return true;
        }
        return false;
    }
}
