/*
 * Turns task type, state and status enum constants into localized labels and icons, and derives
 * from those labels the sort order and filter options for the matching table columns. The label
 * methods come first: the two sorted-map helpers call them for every enum constant and key a
 * TreeMap by the resulting text. The type and state sort criteria and filter presenters therefore
 * list constants in alphabetical order of their displayed label. The status column instead uses a
 * fixed order of three constants, each paired with an icon from the shared image bundle. The only
 * state is the two injected collaborators, which are never reassigned after construction, so the
 * single instance can serve any number of calls.
 */
package com.soltevo.dfm.webui.client.jobs.details;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.job.TaskReportState;
import com.soltevo.dfm.entity.platform.job.TaskReportStatus;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Utility class for JobDetails operations
 *
 */
@Singleton
public class JobDetailsUtils
{

    /** Internationalization messages */
    private JobDetailsMessages messages;
    /** Images */
    private CommonImages       commonImages;

    /**
     * JobDetailsUtils constructor, used for injection.
     *
     * @param messages the messages
     * @param commonImages the images
     */
    @Inject
    public JobDetailsUtils(JobDetailsMessages messages, CommonImages commonImages)
    {
        // Both collaborators come from the injector and are kept for the life of this singleton;
        // every label and icon lookup below reads through them, so neither may be null.
        this.messages = messages;
        this.commonImages = commonImages;
    }

    /**
     * Get the translation for a given Task Type
     *
     * @param type the type
     * @return the string
     */
    public String getTypeLabel(TaskType type)
    {
        // A null type yields null rather than the unrecognized text, so callers that render the
        // result must handle null themselves; the sorted-map helper never hits this case because
        // it only passes constants from values().
        if (null == type)
        {
            return null;
        }

        // Each case returns the text of exactly one message method, so changing a label is done in
        // the messages interface, not here. Any constant without its own case falls to the default
        // and shows the generic unrecognized text instead of throwing.
        switch (type)
        {
            case PROTECT_RELATIONSHIP_CREATE:
                return messages.taskTypeRelationshipCreate();
            case PROTECT_RELATIONSHIP_INITIALIZE:
                return messages.taskTypeRelationshipInitialize();
            case PROTECT_RELATIONSHIP_MODIFY:
                return messages.taskTypeRelationshipModify();
            case PROTECT_RELATIONSHIP_UPDATE:
                return messages.taskTypeRelationshipUpdate();
            case PROTECT_RELATIONSHIP_ABORT:
                return messages.taskTypeRelationshipAbort();
            case PROTECT_RELATIONSHIP_QUIESCE:
                return messages.taskTypeRelationshipQuiesce();
            case PROTECT_RELATIONSHIP_TRANSFER_PROGRESS:
                return messages.taskTypeRelationshipTransferProgress();
            case PROTECT_RELATIONSHIP_SNAPSHOT_OWNER_CREATE:
                return messages.taskTypeRelationshipSnapshotOwnerCreate();
            case PROTECT_RELATIONSHIP_SNAPSHOT_OWNER_DESTROY:
                return messages.taskTypeRelationshipSnapshotOwnerDestroy();
            case PROTECT_RELATIONSHIP_SNAPSHOT_OWNER_DESTROY_ALL:
                return messages.taskTypeRelationshipSnapshotOwnerDestroyAll();
            case PROTECT_RELATIONSHIP_DESTROY:
                return messages.taskTypeRelationshipDestroy();
            case PROTECT_SECONDARY_PROVISION:
                return messages.taskTypeSecondaryProvision();
            case PROTECT_SECONDARY_DESTROY:
                return messages.taskTypeSecondaryDestroy();
            case PROTECT_SECONDARY_OFFLINE:
                return messages.taskTypeSecondaryOffline();
            case PROTECT_VOLUME_ONLINE:
                return messages.taskTypeVolumeOnline();
            case PROTECT_VSERVER_PEERING:
                return messages.taskTypeVServerPeering();
            case PROTECT_RELATIONSHIP_RELEASE:
                return messages.taskTypeRelationshipRelease();
            case PROTECT_VSERVER_PEER_ACCEPT:
                return messages.taskTypeVServerPeerAccept();
            case PROTECT_RESTORE_NDMP_UTILITY:
                return messages.taskTypeRestoreNDMPUtility();
            case PROTECT_RESTORE:
                return messages.taskTypeRestore();
            case PROTECT_CREATE_DESTINATION_DIRECTORY:
                return messages.taskTypeCreateDestinationDirectory();
            case PROTECT_STORAGE_SERVICE_UTILITY:
                return messages.taskTypeStorageServiceUtility();
            case WORKLFOW_SUBMIT_EXECUTE_REQUEST:
                return messages.taskTypeWorkflowExecute();
            case WORKFLOW_PROGRESS_TRACKING:
                return messages.taskTypeWorkflowProgressTracking();
            case WFA_CACHE_ACQUISITION:
                return messages.taskTypeWfaDatasourceCacheAcquisition();
            case WFA_PUSH_CLUSTER_CREDS:
                return messages.taskTypeWfaPushCreds();
            case MONITOR_DISCOVER:
                return messages.taskTypeDiscover();
            case ACTIVE_QUOTA_MANAGEMENT:
                return messages.taskTypeActiveQuotaManagement();
            case EMPTY:
                return messages.taskTypeEmpty();
            case CHECK:
                return messages.taskTypeCheckFailure();
            case ADMINISTRATIVE:
                return messages.taskTypeAdministrative();
            case COMPENSATION:
                return messages.taskTypeCompensation();
            case STORAGE_CLI:
                return messages.taskTypeStorageCLI();
            case PROVISION_WORKLOAD_PLACEMENT:
                return messages.taskTypeProvisioningWorkloadPlacement();
            case PROVISION_CREATE_SVM:
                return messages.taskTypeProvisioingCreateSvm();
            case PROVISION_CREATE_REUSE_SVM:
                return messages.taskTypeProvisioningCreateResueSVM();
            case PROVISION_MODIFY_SVM:
                return messages.taskTypeProvisioingModifySvm();
            case PROVISION_DELETE_SVM:
                return messages.taskTypeProvisioningDeleteSvm();
            case PROVISION_START_SVM:
                return messages.taskTypeProvisioningStartSvm();
            case PROVISION_STOP_SVM:
                return messages.taskTypeProvisioningStopSvm();
            case PROVISION_CREATE_REUSE_IPSPACE:
                return messages.taskTypeProvisioingCreateIpSpace();
            case PROVISION_DELETE_IPSPACE:
                return messages.taskTypeProvisioningDeleteIpSpace();
            case PROVISION_ENABLE_NFS_SERVICE:
                return messages.taskTypeProvisioingEnableNfsService();
            case PROVISION_BULK_ASSIGN_PSL:
                return messages.taskTypeProvisioningBulkAssignPSL();
            case PROVISION_VALIDATE_BULK_ASSIGN_PSL:
                return messages.taskTypeValidatingBulkAssignPSL();
            case PROVISION_BULK_ASSIGN_SEP:
                return messages.taskTypeProvisioningBulkAssignSEP();
            case PROVISION_VALIDATE_BULK_ASSIGN_SEP:
                return messages.taskTypeValidatingBulkAssignSEP();
            case PROVISION_SET_WORKLOAD_DETAILS_FOR_BULK_ASSIGN:
                return messages.taskTypeProvisionSetWorkloadDetailsForBulkAssign();
            case PROVISION_UPDATE_JOB_STATUS_FOR_BULK_ASSIGN:
                return messages.taskTypeProvisionUpdateJobStatusForBulkAssign();
            case PROVISION_CHECK_BULK_ASSIGN_STATUS:
                return messages.taskTypeProvisioningCheckBulkAssignStatus();
            case PROVISION_CREATE_EXPORT_POLICY:
                return messages.taskTypeProvisioingCreateExportPolicy();
            case PROVISION_CREATE_EXPORT_RULE:
                return messages.taskTypeProvisioingCreateExportRule();
            case PROVISION_CREATE_SNAPSHOT_SCHEDULE:
                return messages.taskTypeProvisioingCreateSnapshotSchedule();
            case PROVISION_CREATE_SNAPSHOT_POLICY:
                return messages.taskTypeProvisioingCreateSnapshotPolicy();
            case PROVISION_CREATE_REUSE_QOS_POLICY:
                return messages.taskTypeProvisioingCreateReuseQosPolicy();
            case PROVISION_MODIFY_QOS_POLICY:
                return messages.taskTypeProvisioningModifyQosPolicy();
            case PROVISION_CREATE_VOLUME:
                return messages.taskTypeProvisioingCreateVolume();
            case PROVISION_ENABLE_SIS:
                return messages.taskTypeProvisioingEnableSis();
            case PROVISION_DISABLE_SIS:
                return messages.taskTypeProvisioningDisableSis();
            case PROVISION_SET_SIS_CONFIG:
                return messages.taskTypeProvisioingSetSisConfig();
            case PROVISION_SET_VOLUME_SNAPSHOT_AUTODELETE_PARAM:
                return messages.taskTypeProvisioingSetVolumeSnapshotAutodeleteParam();
            case PROVISION_CREATE_TENANT:
                return messages.taskTypeProvisioingCreateTenant();
            case PROVISION_DELETE_TENANT:
                return messages.taskTypeProvisioningDeleteTenant();
            case PROVISION_MODIFY_TENANT:
                return messages.taskTypeProvisioningModifyTenant();
            case PROVISION_CREATE_ACTIVE_DIRECTORY:
                return messages.taskTypeProvisioingCreateActiveDirectory();
            case PROVISION_DELETE_ACTIVE_DIRECTORY:
                return messages.taskTypeProvisioningDeleteActiveDirectory();
            case PROVISION_MODIFY_ACTIVE_DIRECTORY:
                return messages.taskTypeProvisioningModifyActiveDirectory();
            case PROVISION_CREATE_DNS:
                return messages.taskTypeProvisioningCreateDns();
            case PROVISION_CREATE_CIFS_SERVER:
                return messages.taskTypeProvisioningCreateCifsServer();
            case PROVISION_CREATE_CIFS_SHARE:
                return messages.taskTypeProvisioningCreateCifsShare();
            case PROVISION_ETH_ENDPOINT_PLACEMENT:
                return messages.taskTypeProvisionEthEndpointPlacement();
            case PROVISION_CREATE_VLAN:
                return messages.taskTypeProvisionCreateVlan();
            case PROVISION_ADD_VLAN_TO_BROADCAST_DOMAIN:
                return messages.taskTypeProvisionAddVlanToBroadcastDomain();
            case PROVISION_DELETE_BROADCAST_DOMAIN:
                return messages.taskTypeProvisioningDeleteBroadcastDomain();
            case PROVISION_MODIFY_BROADCAST_DOMAIN:
                return messages.taskTypeProvisioningModifyBroadcastDomain();
            case PROVISION_CREATE_ACCESS_ENDPOINT_WITH_IP:
                return messages.taskTypeProvisionCreateAccessEndpointWithIp();
            case PROVISION_CREATE_HA_ACCESS_ENDPOINT:
                return messages.taskTypeProvisionCreateHAAccessEndpoint();
            case PROVISION_CREATE_ACCESS_ENDPOINT_WITH_WWPN:
                return messages.taskTypeProvisionCreateAccessEndpointWithWwpn();
            case PROVISION_CREATE_NETWORK_ROUTE:
                return messages.taskTypeProvisionCreateNetworkRoute();
            case PROVISION_DELETE_NETWORK_ROUTE:
                return messages.taskTypeProvisionDeleteNetworkRoute();
            case PROVISION_UNMOUNT_VOLUME:
                return messages.taskTypeProvisioingUnmountVolume();
            case PROVISION_OFFLINE_VOLUME:
                return messages.taskTypeProvisioingOfflineVolume();
            case PROVISION_ONLINE_VOLUME:
                return messages.taskTypeProvisioingOnlineVolume();
            case PROVISION_DELETE_VOLUME:
                return messages.taskTypeProvisioingDeleteVolume();
            case PROVISION_VERIFY_VOLUME:
                return messages.taskTypeProvisioingVerifyVolume();
            case PROVISION_DELETE_EXPORT_POLICY:
                return messages.taskTypeProvisioingDeleteExportPolicy();
            case PROVISION_DELETE_SNAPSHOT_POLICY:
                return messages.taskTypeProvisioingDeleteSnapshotPolicy();
            case PROVISION_DELETE_SNAPSHOT_SCHEDULE:
                return messages.taskTypeProvisioingDeleteSnapshotSchedule();
            case PROVISION_CREATE_SNAPSHOT:
                return messages.taskTypeProvisionCreateSnapshot();
            case PROVISION_DELETE_SNAPSHOT:
                return messages.taskTypeProvisionDeleteSnapshot();
            case PROVISION_RESTORE_SNAPSHOT:
                return messages.taskTypeProvisionRestoreSnapshot();
            case PROVISION_VOLUME_CLONE_CREATE:
                return messages.taskTypeProvisionCloneCreateSnapshot();
            case PROVISION_VOLUME_CLONE_SPLIT:
                return messages.taskTypeProvisionSplitClone();
            case PROVISION_ONTAP_JOB_STATUS:
                return messages.taskTypeProvisionGetJobStatus();
            case PROVISION_MODIFY_VOLUME_QOS_POLICY:
                return messages.taskTypeProvisionModifyVolumeQosPolicy();
            case PROVISION_MODIFY_LUN_QOS_POLICY:
                return messages.taskTypeProvisionModifyLunQosPolicy();
            case PROVISION_MODIFY_VOLUME_EXPORT_POLICY:
                return messages.taskTypeProvisionModifyVolumeExportPolicy();
            case PROVISION_MODIFY_VOLUME_SNAPSHOT_POLICY:
                return messages.taskTypeProvisionModifyVolumeSnapshotPolicy();
            case PROVISION_MODIFY_NET_INTERFACE:
                return messages.taskTypeProvisioingModifyEthendpoint();
            case PROVISION_DELETE_NET_INTERFACE:
                return messages.taskTypeProvisioingDeleteEthendpoint();
            case PROVISION_DELETE_VLAN:
                return messages.taskTypeProvisioingDeleteVlan();
            case PROVISION_WORKLOAD_PREPARE_MODIFY:
                return messages.taskTypeProvisioningPrepareWorkloadModify();
            case PROVISION_MODIFY_VOLUME:
                return messages.taskTypeProvisioingModifyVolume();
            case PROVISION_RESIZE_VOLUME:
                return messages.taskTypeProvisioingResizeVolume();
            case IGROUP_CREATE:
                return messages.taskTypeIgroupCreate();
            case IGROUP_UPDATE:
                return messages.taskTypeIgroupUpdate();
            case IGROUP_DELETE:
                return messages.taskTypeIgroupDelete();
            case IGROUP_ATTACH_INITIATOR:
                return messages.taskTypeAttachInitiator();
            case PROVISION_LUNMAP:
                return messages.taskTypeLunMap();
            case PROVISION_LUN_UNMAP:
                return messages.taskTypeLunUnMap();
            case ISCSI_SERVICE:
                return messages.taskTypeIscsiService();
            case FCP_SERVICE:
                return messages.taskTypeFCPService();
            case PROVISION_CREATE_LUN:
                return messages.taskTypeCreateLun();
            case PROVISION_UPDATE_LUN:
                return messages.taskTypeUpdateLun();
            case PROVISION_DELETE_LUN:
                return messages.taskTypeDeleteLun();
            case CREATE_WORKLOAD_MAPPING:
                return messages.taskTypeCreateWorkloadMapping();
                case PERFORMANCE_SERVICE_LEVEL_UPDATE:
                return messages.taskTypeUpdatePerformanceServiceLevel();
                case STORAGE_EFFICIENCY_POLICY_UPDATE:
                return messages.taskTypeUpdateStorageEfficiencyPolicy();
                case CONFORMANCE_POLICY_UPDATE:
                return messages.taskTypeUpdateConformancePolicy();
                case PROVISION_DELETE_QOS_POLICY:
                return messages.taskTypeProvisioningDeleteQosPolicy();
                case PROVISION_CREATE_CIFS_SHARE_ACL:
                return messages.taskTypeProvisioningCreateCifsShareAcl();
                case PROVISION_DELETE_CIFS_SHARE_ACL:
                return messages.taskTypeProvisioningDeleteCifsShareAcl();
                case PROVISION_PREPARE_CIFS_SHARE_ACL_UPDATE:
                return messages.taskTypeProvisioningPrepareModifyCifsShareAcl();
                case PROVISION_PREPARE_EXPORT_POLICY_UPDATE:
                return messages.taskTypeProvisioningPrepareModifyExportPolicy();
                case PROVISION_DELETE_CIFS_SHARE:
                return messages.taskTypeProvisioningDeleteCifsShare();
                case PROVISION_PREPARE_DELETE_VOLUME_CIFS_SHARES:
                return messages.taskTypeProvisioningPrepareDeleteVolumeCifsShares();
                case PROVISION_VERIFY_SPACE_AVAILABILITY:
                return messages.taskTypeProvisioningVerifySpaceAvailability();
                case PROVISION_TAG_VOLUME:
                return messages.provisionvolumeTagTask();
                case PROVISION_PREPARE_SVM_DELETE:
                return messages.taskTypeProvisioningPrepareDeleteSvm();
                case PROVISION_CIFS_SERVER_DELETE:
                return messages.taskTypeProvisioningDeleteCifsServer();
                case PROVISION_PARTNER_NODE_ETH_ENDPOINT_PLACEMENT:
                return messages.taskTypeProvisionPartnetNodeEthEndpointPlacement();
                case PROVISION_MOVE_VOLUME:
                return messages.taskTypeProvisionMoveVolume();
                case PROVISION_CHECK_VOLUME_MOVE_STATUS:
                return messages.taskTypeProvisionCheckVolumeMoveStatus();
                case PROVISION_EXECUTE_SCRIPT:
                return messages.taskTypeExecuteScript();
            case DATACENTER_ISCSI_CREATE:
                return messages.taskTypeDatacenterIscsiCreate();
            case DATACENTER_CIFS_CREATE:
                return messages.taskTypeDatacenterCifsCreate();
            case DATACENTER_DELETE_VOLUME:
                return messages.taskTypeDatacenterDeleteVolume();
            case DATACENTER_DNS_CREATE:
                return messages.taskTypeDatacenterDnsCreate();
            case DATACENTER_FCP_CREATE:
                return messages.taskTypeDatacenterFcpCreate();
            case DATACENTER_LDAP_CREATE:
                return messages.taskTypeDatacenterLdapClientCreate();
            case DATACENTER_NET_INTERFACE_CREATE:
                return messages.taskTypeDatacenterNetInterfaceCreate();
            case DATACENTER_DELETE_CIFS:
                return messages.taskTypeDatacenterDeleteCifs();
            case DATACENTER_NFS_CREATE:
                return messages.taskTypeDatacenterNfsCreate();
            case DATACENTER_NIS_SCRIPT:
                return messages.taskTypeDatacenterNisScript();
            case DATACENTER_NVME_SCRIPT:
                return messages.taskTypeDatacenterNvmeScript();
            case DATACENTER_OFFINE_VOLUME:
                return messages.taskTypeDatacenterOfflineVolume();
            case DATACENTER_ROUTE_CREATE:
                return messages.taskTypeDatacenterRouteCreate();
            case DATACENTER_SVM_CREATE:
                return messages.taskTypeDatacenterSvmCreate();
            case DATACENTER_SVM_DELETE:
                return messages.taskTypeDatacenterSvmDelete();
            case DATACENTER_SVM_MODIFY:
                return messages.taskTypeDatacenterSvmModify();
            case DATACENTER_SVM_RENAME:
                return messages.taskTypeDatacenterSvmRename();
            case DATACENTER_SVM_START:
                return messages.taskTypeDatacenterSvmStart();
            case DATACENTER_SVM_STOP:
                return messages.taskTypeDatacenterSvmStop();
            case DATACENTER_UNMOUNT_VOLUME:
                return messages.taskTypeDatacenterUnmountVolume();
            case DATACENTER_IPSPACE_CREATE:
                return messages.taskTypeDatacenterIpspaceCreate();
            case BACKUP_CREATE:
                return messages.createDatabaseBackup();
            case DATACENTER_DELETE_IGROUP:
                return messages.taskTypeDatacenterDeleteIgroup();
            case DATACENTER_DELETE_PORTSET:
                return messages.taskTypeDatacenterDeletePortset();
            case GENERATE_SUPPORT_BUNDLE:
                return messages.generateSupportBundle();
            case GENERATE_LIGHT_SUPPORT_BUNDLE:
                return messages.generateLightSupportBundle();
            case UPLOAD_SUPPORT_BUNDLE:
                return messages.uploadSupportBundle();
            // Reached by any TaskType constant not listed above; such constants still appear in
            // the sort and filter lists, keyed by the unrecognized text.
            default:
                return messages.unrecognized();
        }
    }

    /**
     * Returns a map where the key is the label of a Type and the value is it's respective enum value. Type labels are
     * sorted.
     *
     * @return the sorted map of types
     */
    private Map<String, TaskType> getSortedTypesMap()
    {
        // A TreeMap orders its String keys by natural compareTo order, which compares UTF-16 code
        // units and is case-sensitive. For example, a label "Zone" sorts before "abort" because
        // 'Z' (90) is less than 'a' (97).
        Map<String, TaskType> typeMap = new TreeMap<String, TaskType>();

        // values() walks the constants in declaration order; the map's final order depends only on
        // the labels, but the walk order decides which constant survives when two labels are
        // equal.
        for (TaskType type : TaskType.values())
        {
            // Equal labels collide on the same key, and the later put replaces the earlier value.
            // For example, if two constants both fall to the default case, the map keeps one entry
            // keyed by the unrecognized text, holding whichever constant is declared last.
            typeMap.put(getTypeLabel(type), type);
        }

        // The map is rebuilt on every call and nothing is cached, so each caller gets its own
        // instance and can iterate it freely.
        return typeMap;
    }

    /**
     * Get the sort criteria for the Type column
     *
     * @param columnId the id of the column being sorted on
     * @return the sort criteria
     */
    public SortCriteria getTypeSortCriteria(String columnId)
    {
        // Holds the sort keys in the order the column should sort; insertion order is the only
        // ordering this list carries.
        List<String> orderedList = new LinkedList<String>();
        // The map's iteration order is alphabetical by label, and that order is what the sort
        // criteria will reproduce.
        Map<String, TaskType> typeMap = getSortedTypesMap();
        // Iterating values() of a TreeMap yields the constants in ascending key order, not in enum
        // declaration order.
        for (TaskType type : typeMap.values())
        {
            // The criteria is expressed in the value returned by toZapiValue rather than in labels
            // or enum names. For example, if type A is labelled "Create" and type B "Abort", B's
            // value is added first, so B rows sort ahead of A rows.
            orderedList.add(type.toZapiValue());
        }
        // The column id ties the ordered value list to the column being sorted; any type dropped
        // by a label collision is absent from this list.
        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    /**
     * Get the EnumFilterPresenter with the allowable filter options for the Type column
     *
     * @param columnId the id of the column being filterd
     * @return the enum filter
     */
    public EnumFilterPresenter<TaskType> getTypeEnumFilterPresenter(String columnId)
    {
        // Entries are added in the order they should appear in the filter, so this list starts
        // empty and is filled from the alphabetical map.
        EnumFilterList<TaskType> filterList = new EnumFilterList<TaskType>();

        // A fresh sorted map is built here, separate from the one used for sorting, so the filter
        // options follow the same alphabetical label order as the sort.
        for (Map.Entry<String, TaskType> entry : getSortedTypesMap().entrySet())
        {
            // The map stores label to constant, while the filter list takes the constant first and
            // its display label second, hence the swapped key and value.
            filterList.add(entry.getValue(), entry.getKey());
        }
        // The criteria is built only after the loop, so filterList.getValues() is read from the
        // finished list of every type added above.
        EnumFilterCriteria<TaskType> filterCriteria = new EnumFilterCriteria<TaskType>(columnId, filterList.getValues());
        // The presenter receives both the displayable option list and the criteria built from it,
        // so the two describe the same set of constants.
        return new EnumFilterPresenter<TaskType>(filterList, filterCriteria);
    }

    /**
     * Get the translation for a given Task State
     *
     * @param state the state
     * @return the string
     */
    public String getStateLabel(TaskReportState state)
    {
        // As with task types, a null state yields null rather than the unrecognized text.
        if (null == state)
        {
            return null;
        }

        // Four states have their own label; any other TaskReportState constant falls to the
        // default and shows the unrecognized text.
        switch (state)
        {
            case WAITING:
                return messages.taskStateWaiting();
            case QUEUED:
                return messages.taskStateQueued();
            case RUNNING:
                return messages.taskStateRunning();
            case COMPLETED:
                return messages.taskStateCompleted();
            default:
                return messages.unrecognized();
        }
    }

    /**
     * Returns a map where the key is the label of a State and the value is it's respective enum value. State labels are
     * sorted.
     *
     * @return the sorted map of states
     */
    private Map<String, TaskReportState> getSortedStatesMap()
    {
        // Same TreeMap ordering as the type map: case-sensitive natural String order of the
        // labels.
        Map<String, TaskReportState> stateMap = new TreeMap<String, TaskReportState>();

        for (TaskReportState state : TaskReportState.values())
        {
            // Two states with equal labels share one key, and the constant put last replaces the
            // earlier one.
            stateMap.put(getStateLabel(state), state);
        }

        return stateMap;
    }

    /**
     * Get the sort criteria for the State column
     *
     * @param columnId the id of the column being sorted on
     * @return the sort criteria
     */
    public SortCriteria getStateSortCriteria(String columnId)
    {
        // Mirrors the type sort criteria: the sort keys are the values returned by toZapiValue,
        // placed in alphabetical order of the state labels.
        List<String> orderedList = new LinkedList<String>();
        Map<String, TaskReportState> stateMap = getSortedStatesMap();
        for (TaskReportState state : stateMap.values())
        {
            // For example, with labels "Completed", "Queued", "Running" and "Waiting", COMPLETED's
            // value comes first and WAITING's last, assuming those texts.
            orderedList.add(state.toZapiValue());
        }
        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    /**
     * Get the EnumFilterPresenter with the allowable filter options for the State column
     *
     * @param columnId the id of the column being filterd
     * @return the enum filter
     */
    public EnumFilterPresenter<TaskReportState> getStateEnumFilterPresenter(String columnId)
    {
        // Filled from the alphabetical state map so the filter options match the state column's
        // sort order.
        EnumFilterList<TaskReportState> filterList = new EnumFilterList<TaskReportState>();

        for (Map.Entry<String, TaskReportState> entry : getSortedStatesMap().entrySet())
        {
            // Constant first, label second, which reverses the map's key and value.
            filterList.add(entry.getValue(), entry.getKey());
        }
        // Built after every state is added so the criteria covers the complete option list.
        EnumFilterCriteria<TaskReportState> filterCriteria = new EnumFilterCriteria<TaskReportState>(columnId, filterList.getValues());
        return new EnumFilterPresenter<TaskReportState>(filterList, filterCriteria);
    }

    /**
     * Get the translation for a given Task Status
     *
     * @param status the status
     * @return the label as safe HTML
     */
    public SafeHtml getStatusLabel(TaskReportStatus status)
    {
        // Unlike the type and state label methods, a null status gives an empty SafeHtml, so the
        // result can be inserted into markup directly without a null check.
        if (null == status)
        {
            return SafeHtmlUtils.EMPTY_SAFE_HTML;
        }

        // Each label is passed through NwfSafeHtmlUtils.fromSafeConstant, so the text from the
        // messages interface is what ends up in the returned SafeHtml.
        switch (status)
        {
            case NORMAL:
                return NwfSafeHtmlUtils.fromSafeConstant(messages.taskStatusNormal());
            case ERROR:
                return NwfSafeHtmlUtils.fromSafeConstant(messages.taskStatusError());
            case SKIPPED:
                return NwfSafeHtmlUtils.fromSafeConstant(messages.taskStatusSkipped());
            default:
                // Any status constant without its own case still gets a SafeHtml value, carrying
                // the unrecognized text.
                return NwfSafeHtmlUtils.fromSafeConstant(messages.unrecognized());
        }
    }

    /**
     * Get the image associated with a given Task Status
     *
     * @param status the status
     * @return the image resource
     */
    public ImageResource getStatusImageResource(TaskReportStatus status)
    {
        // Assigned exactly once by the switch below; every path, including the default, sets it
        // before the return.
        ImageResource statusIcon;
        // The status must not be null: switching on a null enum reference throws
        // NullPointerException, and unlike getStatusLabel there is no null check here.
        switch (status)
        {
            case NORMAL:
                statusIcon = commonImages.normal16();
                break;
            case ERROR:
                statusIcon = commonImages.error16();
                break;
            case SKIPPED:
                statusIcon = commonImages.skipped16();
                break;
            default:
                // Any constant other than the three listed gets the generic unknown icon, so the
                // method always returns an image for a non-null status.
                statusIcon = commonImages.unknown16();
                break;
        }

        return statusIcon;
    }

    /**
     * Get the EnumFilterPresenter with the allowable filter options for the Status column
     *
     * @param columnId the id of the column being filterd
     * @return the enum filter
     */
    public EnumFilterPresenter<TaskReportStatus> getStatusEnumFilterPresenter(String columnId)
    {
        // Unlike the type and state filters, the options here are listed by hand rather than taken
        // from values() and sorted by label.
        EnumFilterList<TaskReportStatus> filterList = new EnumFilterList<TaskReportStatus>();

        // The order is fixed as NORMAL, SKIPPED, ERROR regardless of how the labels sort, and only
        // these three constants are offered. This overload also takes an icon, and each icon
        // matches what getStatusImageResource returns for the same constant, so the filter and the
        // column show the same image.
        filterList.add(TaskReportStatus.NORMAL, getStatusLabel(TaskReportStatus.NORMAL), commonImages.normal16());
        filterList.add(TaskReportStatus.SKIPPED, getStatusLabel(TaskReportStatus.SKIPPED), commonImages.skipped16());
        filterList.add(TaskReportStatus.ERROR, getStatusLabel(TaskReportStatus.ERROR), commonImages.error16());

        // Built after all three entries are added, so the criteria covers exactly the statuses the
        // filter shows.
        EnumFilterCriteria<TaskReportStatus> filterCriteria = new EnumFilterCriteria<TaskReportStatus>(columnId, filterList.getValues());
        // The presenter pairs the three-entry option list with its criteria in the same way as the
        // type and state filter presenters.
        return new EnumFilterPresenter<TaskReportStatus>(filterList, filterCriteria);
    }
}
