/*
 * Creates a SnapMirror relationship on the destination cluster for one storage-service connection
 * member, then starts a re-acquisition of the destination volume. The constructor stores only a
 * reference to the member. execute() resolves it inside a transaction, rejects deleted source or
 * destination volumes, and picks the relationship type, upgrading it on newer clusters. It then
 * picks a policy name and issues the create call on the destination cluster. The relationship
 * name, acquisition job id and resource type are published as task outputs, and the description
 * gains the relationship name only after the create call and the refresh both succeed.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorPolicyService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapmirrorPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task to create a SnapMirror relationship
 */
@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_CREATE)
public class SnapMirrorCreateTask implements ProtectionTask {

    private static transient SystemLogger logger = SystemLogger.getLogger(SnapMirrorCreateTask.class);

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ForceAcquisitionService forceAcquisitionService;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient TaskMessageLogger messageLogger;
    
    /**
     * Task input held as a reference rather than the entity, so that execute() can load a current
     * copy within its own transaction.
     */
    @TaskInput
    private DomainObjectReference<StorageServiceConnectionMember> connectionMemberRef;

    /**
     * Id of the acquisition job started by refresh() after creation; it stays null if execute()
     * fails before that point.
     */
    @TaskOutput
    private Identifier<Job> jobId;
    
    /**
     * Canonical source/destination identifier, set in execute() before the create call is made.
     */
    @TaskOutput
    private String snapMirrorRelationshipName;

    @TaskOutput
    private ResourceType objectResourceType = ResourceType.SNAP_MIRROR;
    
    /**
     * Starts as the generic text and is replaced by the detailed one at the end of a successful
     * execute().
     */
    private String description;

    /**
     * Passed unchanged to the create call; it can be null, because the constructor takes a boxed
     * Long.
     */
    private Long maxTransferRate;
    
    /**
     * Create a SnapMirror Create task
     * 
     * @param connectionMember The connection to create the relationship across.
     */
    public SnapMirrorCreateTask(StorageServiceConnectionMember connectionMember) {

        // Delegates to the rate-only constructor, using the maximum transfer rate configured on
        // the member's connection.
        this(connectionMember.getConnection().getMaxTransferRate());

        this.connectionMemberRef = DomainObjectReference.forObject(connectionMember);
        this.description = MsgKey.TASK_DESCRIPTION_SNAPMIRROR_RELATIONSHIP_CREATE_NO_DETAIL.localize();
        
    }

    /**
     * Sets only the transfer rate and the generic description; the connection member reference is
     * assigned only by the other constructor.
     */
    public SnapMirrorCreateTask(Long maxTransferRate) {

        this.maxTransferRate = maxTransferRate;
        this.description = MsgKey.TASK_DESCRIPTION_SNAPMIRROR_RELATIONSHIP_CREATE_NO_DETAIL.localize();
    }
    
    @Override
    public String getName() {
        return "snapmirror.create";
    }

    public String getDescription() {
        return description;
    }
    
    @Transactional
    public void execute() {
        
        // Resolves the stored reference; the "required" lookup is expected to fail rather than
        // return null when the member is gone.
        StorageServiceConnectionMember connectionMember = domainObjectEntityManager
                .findRequiredObjectByReference(connectionMemberRef);

        // Source and destination are checked before any cluster call, so a deleted volume never
        // reaches the ONTAP service.
        if (connectionMember.getSourceNodeMember().isMemberVolumeDeleted())
            throw new RuntimeException(MsgKey.SNAPMIRROR_SOURCE_VOLUME_MISSING.localize());

        if (connectionMember.getDestinationNodeMember().isMemberVolumeDeleted())
            throw new RuntimeException(MsgKey.SNAPMIRROR_DESTINATION_VOLUME_MISSING.localize());
            
        FlexVol sourceVolume = connectionMember.getSourceNodeMember().getVolume();
        FlexVol destinationVolume = connectionMember.getDestinationNodeMember().getVolume();
    
        String connectionType = connectionMember.getConnection().getConnectionType();
        
        // Maps the connection's type string onto an ONTAP relationship type; the mapping itself
        // lives in SnapMirrorRelationshipType.
        SnapMirrorRelationshipType relationshipType = SnapMirrorRelationshipType
                .fromDFMConnectionType(connectionType);
        
        // Only the destination cluster's release matters here. For example, a DATA_PROTECTION
        // connection whose destination runs MN_9_11_0 or newer is created as
        // EXTENDED_DATA_PROTECTION, while every other type is left unchanged.
        if(destinationVolume.getCluster().getOntapVersion().getRelease().isNewerOrEqualThan(
                OntapVersion.Release.MN_9_11_0) && relationshipType == SnapMirrorRelationshipType.DATA_PROTECTION) {
            relationshipType = SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION;
        }

        logger.debug("SnapMirrorCreate: Connection type: %s, Relationship type: %s", connectionType, relationshipType);

        // The third argument is passed as null, so the identifier is built from the two volumes
        // alone.
        snapMirrorRelationshipName = SnapMirrorRelationship.getCanonicalRelationshipIdentifier(sourceVolume, destinationVolume, null);
       
        // When network compression is enabled, a vserver-specific policy is looked up or created
        String policyName = getSnapMirrorPolicyInfo(relationshipType, destinationVolume, connectionMember);

        // The create request goes to the destination cluster's SnapMirror service.
        IOntapSnapMirrorService snapMirrorService = ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(destinationVolume.getCluster()));

        snapMirrorService.createSnapMirrorRelationshipWithPolicyName(sourceVolume, destinationVolume, maxTransferRate, relationshipType, policyName);
	        
        // Refreshes the destination volume so that inventory discovers the new relationship; the
        // returned job's id becomes the task output.
        jobId = forceAcquisitionService.refresh(destinationVolume).getID();

        description = MsgKey.TASK_DESCRIPTION_SNAPMIRROR_RELATIONSHIP_CREATE.localize(snapMirrorRelationshipName);

        logger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_DISCOVERY, snapMirrorRelationshipName, jobId);

        messageLogger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_DISCOVERY.localize(
                snapMirrorRelationshipName, jobId));

    }

    /**
     * Returns the policy name for the create call. It uses the plain default name unless network
     * compression is enabled and the destination release is FS_8_3 or newer. In that case it looks
     * up the vserver-specific policy; if that is not found, it creates a compression-enabled
     * policy from the default one. If creation reports EAPIERROR, it reads the vserver policy
     * again. Any other ApiExecutionException is rethrown as APIException carrying the original
     * cause.
     */
    private String getSnapMirrorPolicyInfo(SnapMirrorRelationshipType relationshipType, FlexVol destinationVolume, StorageServiceConnectionMember connectionMember) {
        SnapmirrorPolicyModel policyInfo = null;

        // The check runs after the type upgrade in execute(), so EXTENDED_DATA_PROTECTION also
        // gets "DPDefault"; every other type gets "XDPDefault".
        String policyName = (relationshipType == SnapMirrorRelationshipType.DATA_PROTECTION || 
                relationshipType == SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION)
                ? "DPDefault"
                : "XDPDefault";

        if (connectionMember.getConnection().isNetworkCompressionEnabled() && 
                !destinationVolume.getCluster().getOntapVersion().getRelease().isOlderThan((OntapVersion.Release.FS_8_3))) {
            
            // For example, a DATA_PROTECTION relationship on vserver "vs1" looks for
            // "DPDefault_vs1".
            String policyNameWithVserver = policyName + "_" + destinationVolume.getVserver().getName();             
            IOntapSnapMirrorPolicyService snapMirrorPolicyService = ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPMIRROR_POLICY_SERVICE, new ClusterInfo(destinationVolume.getCluster()));
            
            try {
                policyInfo = snapMirrorPolicyService.getSnapMirrorPolicyByNameAndVserver(policyNameWithVserver, destinationVolume.getVserver());
            } catch (ApiExecutionException e) {
                // Only a not-found error leads to the create path; any other error code goes
                // straight to the APIException at the end of this catch.
                if(ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                    // Loads the default policy for this vserver to use as the template for the new
                    // policy; this call sits outside the inner try, so a failure here propagates
                    // as it is.
                    policyInfo = snapMirrorPolicyService.getSnapMirrorPolicyByNameAndVserver(policyName, destinationVolume.getVserver());
                    try {
                        policyInfo = snapMirrorPolicyService.createSnapMirrorPolicyWithNetworkCompressionEnabled(policyName, policyInfo, destinationVolume.getVserver());
                    } catch(ApiExecutionException ae) {
                        // EAPIERROR from creation is answered by re-reading the vserver-specific
                        // name, and the result of that read is what gets returned.
                        if(ErrorEnum.EAPIERROR.isCode(ae.getErrorCode())) {
                            try {
                                policyInfo = snapMirrorPolicyService.getSnapMirrorPolicyByNameAndVserver(policyNameWithVserver, destinationVolume.getVserver());
                            } catch(ApiExecutionException ax) {
                                
                                throw new com.soltevo.common.exception.APIException(ax.getCause());
                            }
                        } else {
                            
                            throw new com.soltevo.common.exception.APIException(ae.getCause());
                        }
                    }
                } else {
                    
                    throw new com.soltevo.common.exception.APIException(e.getCause());
                }
            }
        }
        // With compression off or on an older release, policyInfo stays null and the plain default
        // name is returned.
        return (policyInfo != null ? policyInfo.getName() : policyName);
    }

    @VisibleForTesting
    Identifier<Job> getJobId() {
        return jobId;
    }
    
    public String getSnapMirrorRelationshipName() {
        return snapMirrorRelationshipName;
    }
    
    public DomainObjectReference<StorageServiceConnectionMember> getConnectionMemberRef() {
        return connectionMemberRef;
    }
    
    @VisibleForTesting
    ResourceType getObjectResourceType() {
        return objectResourceType;
    }
}
