/*
 * Quiesces one SnapMirror relationship and tolerates two ONTAP error codes. execute resolves the
 * stored reference inside a transaction, obtains a SnapMirror service and calls quiesce. If that
 * call throws an ApiExecutionException with the object-not-found or generic API error code, the
 * failure is written to the system log and to the task's message log, and the task still
 * completes. An exception with any other code propagates and fails the task.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Preconditions;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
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

/**
 * Task that quiesces one SnapMirror relationship through the destination cluster's SnapMirror service.
 */
@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_QUIESCE)
public class SnapMirrorQuiesceTask implements ProtectionTask {
    
    private static final SystemLogger logger = SystemLogger.getLogger(SnapMirrorQuiesceTask.class);
    
    /**
     * The injected services are transient and are excluded from Java serialization; the
     * relationship reference is the task's only own state.
     */
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    
    @Inject
    private transient TaskMessageLogger messageLogger;
    
    /**
     * execute uses this reference to reload the relationship, so the task does not keep the entity
     * it was built from.
     */
    private NamedResourceReference<SnapMirrorRelationship> snapMirrorRelationshipRef;
    
    public SnapMirrorQuiesceTask(final SnapMirrorRelationship snapMirrorRelationship) {
        // A null relationship is rejected when the task is built.
        Preconditions.checkNotNull(snapMirrorRelationship);
        this.snapMirrorRelationshipRef = NamedResourceReference.forObject(snapMirrorRelationship);
    }

    @Override
    public String getName() {
        return String.format("snapmirror.quiesce:%s", this.snapMirrorRelationshipRef.getFullName());
    }

    @Transactional
    public void execute() {
        SnapMirrorRelationship snapMirrorRelationship = this.domainObjectEntityManager
                .findRequiredObjectByReference(this.snapMirrorRelationshipRef);
        // Like the modify task, the quiesce call is routed to the destination cluster.
        IOntapSnapMirrorService snapMirrorService = this.ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPMIRROR_SERVICE,
                new ClusterInfo(snapMirrorRelationship.getDestinationCluster()));
        try {
            snapMirrorService.quiesceSnapMirror(snapMirrorRelationship);
        } catch (ApiExecutionException e) {
            // Example: if quiesce fails with EOBJECTNOTFOUND, the task ends normally and leaves an
            // info message. An exception with any other code is rethrown as it is.
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode()) || ErrorEnum.EAPIERROR
                    .isCode(e.getErrorCode())) {
                // The failure is recorded twice: in the system log with the raw exception message,
                // and in the job's message log with the localized text.
                logger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_QUIESCE_FAILED,
                        snapMirrorRelationship.getName(), e.getMessage());
                this.messageLogger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_QUIESCE_FAILED
                        .localize(snapMirrorRelationship.getName(), e.getLocalizedMessage()));
            } else {
                throw e;
            }
        }
    }

    /**
     * Uses the full name from the reference, so the description can be built without loading the
     * entity.
     */
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_RELATIONSHIP_QUIESCE
                .localize(this.snapMirrorRelationshipRef.getFullName());
    }
}
