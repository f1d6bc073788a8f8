/*
 * Declares the localized text for a job details screen: labels for a job's fields and actions,
 * names for task states and statuses, and one display name per task type. GWT generates the
 * implementation when this interface is passed to GWT.create. Each method returns the translated
 * string stored under a key equal to its own name, read from the properties file for the active
 * locale. None of the methods takes arguments, so every message is fixed text with no placeholders
 * to fill at runtime.
 */
package com.soltevo.dfm.webui.client.jobs.details;

import com.google.gwt.i18n.client.Messages;

/**
 * Extending Messages rather than Constants allows `{0}`-style arguments, but every method here is
 * parameterless, so the generated code simply returns the stored text. Any method added later
 * still needs a matching key in the default properties file.
 */
public interface JobDetailsMessages extends Messages {
    /**
     * Label texts for the job's own fields. A label that must show a value, such as a duration,
     * would need a parameter here and a `{0}` placeholder in every locale's entry.
     */
    String id();
    
    String started();
    
    String type();
    
    String state();
    
    String duration();
    
    String completed();

    /**
     * Parameterless like its neighbours, so the text is static and no dependency position or count
     * can be substituted into it.
     */
    String dependencyOrder();

    /**
     * Returns one fixed string regardless of what went unrecognized, because there is no parameter
     * to carry the offending value into the message.
     */
    String unrecognized();
    
    /**
     * Texts for user actions on the page. Renaming either method changes the properties key it
     * reads, so each locale file must be updated at the same time.
     */
    String viewJobs();

    String refresh();
    
    /**
     * Names for task states. Each method returns only its own text, and the choice of which state
     * label to show is left to calling code.
     */
    public String taskStateWaiting();

    public String taskStateQueued();

    public String taskStateRunning();

    public String taskStateCompleted();

    /**
     * Names for task outcome statuses, kept as separate keys from the states above so both can be
     * translated on their own.
     */
    public String taskStatusNormal();

    public String taskStatusError();

    public String taskStatusSkipped();

    /**
     * Display names for task types begin here and run to the end of the interface, with a few
     * other labels mixed in. Adding a task type name means adding a method and an entry in every
     * properties file.
     */
    public String taskTypeRelationshipCreate();

    public String taskTypeRelationshipInitialize();

    public String taskTypeRelationshipModify();

    public String taskTypeRelationshipUpdate();

    public String taskTypeRelationshipAbort();

    public String taskTypeRelationshipQuiesce();

    public String taskTypeRelationshipTransferProgress();

    public String taskTypeRelationshipDestroy();

    public String taskTypeSecondaryProvision();

    public String taskTypeSecondaryDestroy();

    public String taskTypeSecondaryOffline();

    public String taskTypeVolumeOnline();

    public String taskTypeVServerPeering();

    public String taskTypeRelationshipRelease();

    public String taskTypeRelationshipSnapshotOwnerCreate();

    public String taskTypeRelationshipSnapshotOwnerDestroy();

    public String taskTypeRelationshipSnapshotOwnerDestroyAll();
    
    public String taskTypeVServerPeerAccept();
    
    public String taskTypeRestoreNDMPUtility();
    
    public String taskTypeRestore();
    
    public String taskTypeCreateDestinationDirectory();
    
    public String taskTypeStorageServiceUtility();
    
    public String taskTypeDiscover();
    
    public String taskTypeActiveQuotaManagement();

    public String taskTypeEmpty();

    public String taskTypeCheckFailure();

    public String taskTypeAdministrative();

    public String taskTypeCompensation();
    
    public String taskTypeStorageCLI();

    public String taskTypeWorkflowExecute();
    
    public String taskTypeWorkflowProgressTracking();

    public String taskTypeWfaDatasourceCacheAcquisition();

    public String taskTypeWfaPushCreds();

    public String taskTypeProvisioningWorkloadPlacement();

    /**
     * The generated code matches keys to method names character for character. The spelling used
     * here is therefore the spelling each properties file must carry, and renaming would orphan
     * existing translations.
     */
    public String taskTypeProvisioingCreateIpSpace();

    public String taskTypeProvisioningDeleteIpSpace();

    public String taskTypeProvisioingCreateSvm();
    
    public String taskTypeProvisioningCreateResueSVM();

    public String taskTypeProvisioingModifySvm();

    public String taskTypeProvisioningDeleteSvm();
    
    public String taskTypeProvisioningStartSvm();
    
    public String taskTypeProvisioningStopSvm();

    public String taskTypeProvisioingEnableNfsService();
    
    /**
     * The abbreviations in these names are literal parts of the keys and must appear unchanged in
     * the properties files.
     */
    public String taskTypeProvisioningBulkAssignPSL();
    
    public String taskTypeValidatingBulkAssignPSL();
    
    public String taskTypeValidatingBulkAssignSEP();
    
    public String taskTypeProvisioningBulkAssignSEP();
    
    public String taskTypeProvisionSetWorkloadDetailsForBulkAssign();
    
    public String taskTypeProvisionUpdateJobStatusForBulkAssign();
    
    public String taskTypeProvisioningCheckBulkAssignStatus();
    
    public String taskTypeProvisioingCreateReuseQosPolicy();
    
    public String taskTypeProvisioningModifyQosPolicy();

    public String taskTypeProvisioingCreateExportPolicy();

    public String taskTypeProvisioingCreateExportRule();

    public String taskTypeProvisioingCreateSnapshotSchedule();

    public String taskTypeProvisioingCreateSnapshotPolicy();

    public String taskTypeProvisioingCreateVolume();

    public String taskTypeProvisioingEnableSis();

    public String taskTypeProvisioningDisableSis();

    public String taskTypeProvisioingSetSisConfig();

    public String taskTypeProvisioingSetVolumeSnapshotAutodeleteParam();

    public String taskTypeProvisioingCreateTenant();

    public String taskTypeProvisioningDeleteTenant();

    public String taskTypeProvisioningModifyTenant();

    public String taskTypeProvisioingCreateActiveDirectory();

    public String taskTypeProvisioningDeleteActiveDirectory();

    public String taskTypeProvisioningModifyActiveDirectory();

    public String taskTypeProvisioningCreateDns();

    public String taskTypeProvisioningCreateCifsServer();

    public String taskTypeProvisioningCreateCifsShare();

    public String taskTypeProvisioningDeleteCifsShare();

    /**
     * Network endpoint, VLAN and route task names. Each has its own key, so a translation can
     * differ per operation even where the wording overlaps.
     */
    public String taskTypeProvisionEthEndpointPlacement();

    public String taskTypeProvisionCreateVlan();

    public String taskTypeProvisionAddVlanToBroadcastDomain();

    public String taskTypeProvisioningDeleteBroadcastDomain();

    public String taskTypeProvisioningModifyBroadcastDomain();
    
    public String taskTypeProvisionCreateAccessEndpointWithIp();
    
    public String  taskTypeProvisionCreateHAAccessEndpoint();
    
    public String taskTypeProvisionCreateAccessEndpointWithWwpn();

    public String taskTypeProvisionCreateNetworkRoute();

    public String taskTypeProvisionDeleteNetworkRoute();

    public String taskTypeProvisioingUnmountVolume();

    public String taskTypeProvisioingOfflineVolume();

    public String taskTypeProvisioingOnlineVolume();

    public String taskTypeProvisioingDeleteVolume();

    public String taskTypeProvisioingVerifyVolume();

    public String taskTypeProvisioingDeleteExportPolicy();

    public String taskTypeProvisioingDeleteSnapshotPolicy();

    public String taskTypeProvisioingDeleteSnapshotSchedule();

    public String taskTypeProvisionCreateSnapshot();

    public String taskTypeProvisionDeleteSnapshot();

    public String taskTypeProvisionRestoreSnapshot();

    public String taskTypeProvisionCloneCreateSnapshot();

    public String taskTypeProvisionSplitClone();

    public String taskTypeProvisionGetJobStatus();

    public String taskTypeProvisionModifyVolumeQosPolicy();

    public String taskTypeProvisionModifyLunQosPolicy();

    public String taskTypeProvisionModifyVolumeExportPolicy();

    public String taskTypeProvisionModifyVolumeSnapshotPolicy();

    public String taskTypeProvisioingDeleteEthendpoint();

    public String taskTypeProvisioingModifyEthendpoint();

    public String taskTypeProvisioningPrepareWorkloadModify();

    public String taskTypeProvisioingModifyVolume();

    public String taskTypeProvisioingResizeVolume();

    public String taskTypeProvisioingDeleteVlan();

    /**
     * Not a task type despite its position. It is a heading-style label placed among the type
     * names, and it is looked up by name like every other key.
     */
    public String taskDetails();

    public String taskMessages();

    public String taskTypeIgroupCreate();

    public String taskTypeAttachInitiator();

    public String taskTypeCreateLun();

    public String taskTypeUpdateLun();

    public String taskTypeDeleteLun();

    public String taskTypeCreateWorkloadMapping();

    public String taskTypeUpdatePerformanceServiceLevel();

    public String taskTypeUpdateStorageEfficiencyPolicy();

    public String taskTypeUpdateConformancePolicy();

    public String taskTypeProvisioningDeleteQosPolicy();

    public String taskTypeIgroupUpdate();

    public String taskTypeIgroupDelete();

    public String taskTypeLunMap();

    public String taskTypeLunUnMap();

    public String taskTypeIscsiService();

    public String taskTypeFCPService();

    public String taskTypeProvisioningCreateCifsShareAcl();

    public String taskTypeProvisioningDeleteCifsShareAcl();

    public String taskTypeProvisioningPrepareModifyCifsShareAcl();

    public String taskTypeProvisioningPrepareModifyExportPolicy();

    public String taskTypeProvisioningPrepareDeleteVolumeCifsShares();

    public String taskTypeProvisioningVerifySpaceAvailability();

    /**
     * Keys are case-sensitive, so the lowercase letters after the first word here must be matched
     * exactly in each locale file.
     */
    public String provisionvolumeTagTask();
    
    public String taskTypeProvisioningPrepareDeleteSvm();
    
    /**
     * Removing a method stops its properties entry from being read but does not delete that entry,
     * so unused keys can remain in the locale files.
     */
    public String taskTypeProvisioningDeleteCifsServer();
    
	public String taskTypeProvisionPartnetNodeEthEndpointPlacement();
	
	public String taskTypeProvisionMoveVolume();

	public String taskTypeProvisionCheckVolumeMoveStatus();

	public String taskTypeExecuteScript();
    
    /**
     * Datacenter task type names, separate from the provisioning ones above. Similar operations,
     * such as deleting a volume, therefore have distinct keys and can carry distinct texts.
     */
    public String taskTypeDatacenterNisScript();

    public String  taskTypeDatacenterNvmeScript();

    public String  taskTypeDatacenterUnmountVolume();

    public String taskTypeDatacenterSvmRename();

    public String taskTypeDatacenterSvmStop();
    
    public String taskTypeDatacenterSvmStart();

    public String taskTypeDatacenterOfflineVolume();

    public String taskTypeDatacenterSvmModify();

    public String taskTypeDatacenterDeleteVolume();

    public String taskTypeDatacenterSvmDelete();

    public String taskTypeDatacenterDeleteCifs();

    public String taskTypeDatacenterNfsCreate();

    public String taskTypeDatacenterRouteCreate();

    public String taskTypeDatacenterNetInterfaceCreate();

    public String taskTypeDatacenterLdapClientCreate();

    public String taskTypeDatacenterIscsiCreate();

    public String taskTypeDatacenterFcpCreate();

    public String taskTypeDatacenterSvmCreate();

    public String taskTypeDatacenterDnsCreate();

    public String taskTypeDatacenterCifsCreate();

    public String taskTypeDatacenterIpspaceCreate();

    public String taskTypeDatacenterDeleteIgroup();

    public String taskTypeDatacenterDeletePortset();
    /**
     * Labels for maintenance actions, grouped with the job texts in this same interface. They are
     * resolved through the same generated implementation and locale files.
     */
    public String createDatabaseBackup();
    public String generateSupportBundle();

    public String generateLightSupportBundle();

    /**
     * Last entry. Appending new methods here is enough on the Java side, because key lookup goes
     * by name and not by declaration order.
     */
    public String uploadSupportBundle();
}
