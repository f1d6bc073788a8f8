/*
 * Changes the max transfer rate and tries settings of one SnapMirror relationship, then requests a
 * fresh data acquisition from that relationship's destination cluster. The constructor stores only
 * a named reference to the relationship and the two new settings. execute runs in a transaction:
 * it resolves the reference, obtains a SnapMirror service for the destination cluster, sends the
 * modify call and then triggers the refresh. getRelationshipRef exposes the target relationship
 * through the ProtectionRelationshipTask interface.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_MODIFY)
public class SnapMirrorModifyTask implements ProtectionRelationshipTask {
    
    private static final SystemLogger logger = SystemLogger.getLogger(SnapMirrorModifyTask.class);
    /**
     * The injected collaborators are transient, so Java serialization of the task skips them; only
     * the reference and the two settings make up its own state.
     */
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    
    @Inject
    private transient ForceAcquisitionService forceAcquisitionService;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    
    /**
     * Holds a reference rather than the entity, so execute reloads the current relationship inside
     * its own transaction.
     */
    private NamedResourceReference<SnapMirrorRelationship> relationshipRef;
    /**
     * Both settings are passed to the modify call unchanged, and nothing here rejects null; how
     * null is interpreted is up to the SnapMirror service.
     */
    private Long maxTransferRate;
    private String tries;
    
    public SnapMirrorModifyTask(final SnapMirrorRelationship snapMirrorRelationship, final Long maxTransferRate,
            final String tries) {
        // A null relationship fails here with a NullPointerException when the task is built, not
        // later when it runs.
        Preconditions.checkNotNull(snapMirrorRelationship);
        this.relationshipRef = NamedResourceReference.forObject(snapMirrorRelationship);
        this.maxTransferRate = maxTransferRate;
        this.tries = tries;
    }
    
    @Override
    public String getName() {
        return String.format("snapmirror.modify(snapmirror = '%s')", this.relationshipRef.getFullName());
    }
    
    @Transactional
    public void execute() {
        SnapMirrorRelationship snapMirrorRelationship = this.domainObjectEntityManager
                .findRequiredObjectByReference(this.relationshipRef);
        // If the lookup yields null, the task fails with a localized message that carries both the
        // relationship's full name and its object id.
        if (snapMirrorRelationship == null) {
            throw new ProtectionTaskException(MsgKey.TASK_EXCEPTION_RELATIONSHIP_NOT_FOUND.localize(
                    this.relationshipRef.getFullName(), this.relationshipRef.getObjectId()));
        }
        // The modify call is routed to the cluster that holds the relationship's destination.
        IOntapSnapMirrorService snapMirrorService = this.ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPMIRROR_SERVICE,
                new ClusterInfo(snapMirrorRelationship.getDestinationCluster()));
        snapMirrorService.modifySnapMirrorRelationship(snapMirrorRelationship, this.maxTransferRate, this.tries);
        logger.debug("SnapMirror relationship successfully modified: '%s' (%d).",
                snapMirrorRelationship.getFullName(),
                snapMirrorRelationship.getObjectId());
        // The refresh runs only after the modify call returns without throwing, so a failed modify
        // leaves the destination cluster unrefreshed.
        this.forceAcquisitionService.refresh(snapMirrorRelationship.getDestinationCluster());
    }
    
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_RELATIONSHIP_MODIFY
                .localize(this.relationshipRef.getFullName());
    }

    @Override
    public NamedResourceReference<SnapMirrorRelationship> getRelationshipRef() {
        return this.relationshipRef;
    }
    
    /**
     * The two setters replace the settings given at construction and take effect the next time
     * execute runs.
     */
    @VisibleForTesting
    void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }
    
    @VisibleForTesting
    void setTries(String tries) {
        this.tries = tries;
    }
}
