/*
 * Destroys a SnapMirror relationship through the destination cluster's SnapMirror service, as a
 * protection task. One constructor takes a stored relationship, one takes a relationship plus a
 * source cluster name, and one takes only source names and a destination FlexVol. execute()
 * resolves whichever reference is set inside a transaction, picks the destroy call from those
 * fields, and treats not-found and generic API errors as already handled. The relationship's
 * display name is fixed at construction and is used by getName(), the description and every log
 * message.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_DESTROY)
public class SnapMirrorDestroyTask implements ProtectionTask {

    private static final SystemLogger logger = SystemLogger.getLogger(SnapMirrorDestroyTask.class);

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Null only when the task was built from source names and a destination volume; execute() uses
     * this null check to choose its path.
     */
    private NamedResourceReference<SnapMirrorRelationship> snapMirrorRelationshipRef;

    private NamedResourceReference<FlexVol> destinationVolumeRef;

    /**
     * In execute() this value only selects between destroying by relationship and destroying by
     * destination FlexVol; it is never passed to the service.
     */
    private String sourceClusterName;

    private String relationshipFullName;

    /**
     * Without a source cluster name, execute() destroys through the relationship object itself.
     */
    public SnapMirrorDestroyTask(SnapMirrorRelationship snapMirrorRelationship) {

        this.snapMirrorRelationshipRef = NamedResourceReference.forObject(snapMirrorRelationship);
        this.relationshipFullName = snapMirrorRelationshipRef.getFullName();
    }

    /**
     * Destroys the relationship through its destination FlexVol.
     * 
     * @param sourceClusterName   Source cluster of the relationship.
     * @param snapMirrorRelationship The relationship to be destroyed.
     */
    public SnapMirrorDestroyTask(
            String sourceClusterName,
            SnapMirrorRelationship snapMirrorRelationship) {

        this.snapMirrorRelationshipRef = NamedResourceReference.forObject(snapMirrorRelationship);
        this.sourceClusterName = sourceClusterName;
        this.relationshipFullName = snapMirrorRelationshipRef.getFullName();
    }

    /**
     * Destroys a relationship that is known only by its source names and its
     * destination volume.
     * 
     * @param sourceClusterName
     *            Source cluster of the relationship.
     * @param sourceVserverName
     *            Source vserver name in the relationship.
     * @param sourceVolumeName
     *            Source volume name in the relationship.
     * @param destinationVolume
     *            Destination volume of the relationship.
     */
    public SnapMirrorDestroyTask(
            String sourceClusterName,
            String sourceVserverName, String sourceVolumeName,
            FlexVol destinationVolume) {

        this.snapMirrorRelationshipRef = null;
        this.destinationVolumeRef = NamedResourceReference.forObject(destinationVolume);
        this.sourceClusterName = sourceClusterName;
        // Builds a display name from the parts. For example, vserver "vs1" and volume "vol1" give
        // "vs1:/vol1->" followed by the destination volume's full name.
        this.relationshipFullName = sourceVserverName + ":/" + sourceVolumeName + "->"
                + destinationVolumeRef.getFullName();
    }

    @Override
    public String getName() {
        return String.format("snapmirror.destroy:%s", relationshipFullName);
    }

    @Transactional
    public void execute() {

        SnapMirrorRelationship snapMirrorRelationship = null;
        FlexVol destinationVolume = null;
        ClusterInfo destinationClusterInfo;

        // The destination cluster is taken from the relationship when one is stored, otherwise
        // from the destination volume's own cluster.
        if (snapMirrorRelationshipRef != null) {
            snapMirrorRelationship = domainObjectEntityManager.findRequiredObjectByReference(this.snapMirrorRelationshipRef);    
            destinationClusterInfo = new ClusterInfo(snapMirrorRelationship.getDestinationCluster());
        } else {
            destinationVolume = domainObjectEntityManager
                    .findRequiredObjectByReference(destinationVolumeRef);
            destinationClusterInfo = new ClusterInfo(destinationVolume.getCluster());
        }

        IOntapSnapMirrorService snapMirrorService = ontapOutboundServiceFactory.
                getServiceByType(ServiceType.SNAPMIRROR_SERVICE,
              destinationClusterInfo);
        try {
	        // With no relationship reference, destinationVolume was loaded above, so destroying by
	        // volume is the only option here.
	        if (snapMirrorRelationshipRef == null) {
	                logger.debug("Calling destroySnapMirror for relationship %s.",relationshipFullName);
	                snapMirrorService.destroySnapMirror(destinationVolume);
	        } else {
		        if (sourceClusterName == null) {
		            snapMirrorService.destroySnapMirror(snapMirrorRelationship);
		        } else {
		           logger.debug("Calling destroySnapMirror for relationship %s.",relationshipFullName);
		           // Destroying by destination volume accepts only a FlexVol; any other
		           // destination type is logged as an error and nothing is destroyed, and the task
		           // still completes normally.
		           if (snapMirrorRelationship.getDestinationVolume() instanceof FlexVol) {
			        snapMirrorService.destroySnapMirror((FlexVol)
                                  snapMirrorRelationship.getDestinationVolume());
		           } else {
                        logger.error("Destroy SnapMirror destination is supported only on FlexVols. %s is not a FlexVol",
		   		snapMirrorRelationship.getDestinationVolume().getFullName());
		           }
		        }
	        }
        } catch (com.soltevo.autozapi.ApiExecutionException e) {
           // Not-found and generic API errors are logged and reported to the task message log. The
           // task then finishes without an exception, so an already-removed relationship does not
           // fail the job.
           if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode()) ||
               ErrorEnum.EAPIERROR.isCode(e.getErrorCode())) {
               logger.info("Ignoring failure to destroy SnapMirror relationship '%s' due to '%s'.",
		relationshipFullName,
		e.getMessage());
               messageLogger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_DESTROY_FAILED.localize(
                                            relationshipFullName,
                                            e.getLocalizedMessage()));
           } else {
               // Any other error code is rethrown; since execute() declares no checked exceptions,
               // this exception type must be unchecked.
               throw e;
           }
        }
    }

    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_RELATIONSHIP_DESTROY.localize(relationshipFullName);
    }
}
