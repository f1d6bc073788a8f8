/*
 * Aborts the SnapMirror transfer of one relationship, sending the request to that relationship's
 * destination cluster. The constructor keeps only a reference to the relationship, and execute
 * resolves it again inside a transaction before calling the SnapMirror service. Not-found and
 * generic API errors count as a logged, non-fatal outcome, a "no transfer in progress" error is
 * ignored, and any other API error escapes execute.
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

@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_ABORT)
public class SnapMirrorAbortTask implements ProtectionTask
{

    private static final SystemLogger logger = SystemLogger.getLogger(SnapMirrorAbortTask.class);

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * This reference is the only non-transient field, so it is the only state the task carries
     * from construction to execution.
     */
    private NamedResourceReference<SnapMirrorRelationship> snapMirrorRelationshipRef;

    public SnapMirrorAbortTask(final SnapMirrorRelationship snapMirrorRelationship)
    {
        Preconditions.checkNotNull(snapMirrorRelationship);
        // A null relationship fails here, at construction, rather than later during execute.
        this.snapMirrorRelationshipRef = NamedResourceReference.forObject(snapMirrorRelationship);
    }

    @Override
    public String getName()
    {
        return String.format("snapmirror.abort:%s", this.snapMirrorRelationshipRef.getFullName());
    }

    @Override
    @Transactional
    public void execute()
    {
        // The relationship is reloaded by reference in the current transaction, so execute acts on
        // its stored state rather than on the object given to the constructor.
        final SnapMirrorRelationship snapMirrorRelationship =
            domainObjectEntityManager.findRequiredObjectByReference(this.snapMirrorRelationshipRef);
        // The service is bound to the destination cluster of the relationship, so the abort is sent
        // there.
        final IOntapSnapMirrorService snapMirrorService = (IOntapSnapMirrorService) ontapOutboundServiceFactory
            .getServiceByType(ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(snapMirrorRelationship.getDestinationCluster()));
        try
        {
            // Lookup and service creation sit outside the try, so their failures are never
            // filtered below.
            snapMirrorService.abortSnapMirror(snapMirrorRelationship);
        }
        catch (ApiExecutionException e)
        {
            // EOBJECTNOTFOUND and EAPIERROR are only logged; ENOTRANSFER_IN_PROGRESS is ignored; anything else is rethrown.
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())
                || ErrorEnum.EAPIERROR.isCode(e.getErrorCode()))
            {
                // The raw message goes to the system log and the localized one to the task's
                // message log, and execute then returns normally.
                logger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_ABORT_FAILED, snapMirrorRelationship.getName(), e.getMessage());
                messageLogger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_ABORT_FAILED.localize(
                    snapMirrorRelationship.getName(), e.getLocalizedMessage()));
            }
            else if (!ErrorEnum.ENOTRANSFER_IN_PROGRESS.isCode(e.getErrorCode()))
            {
                // Execute declares no checked exception, so this one is unchecked and Spring's
                // default rollback applies when it leaves the transactional method.
                throw e;
            }
        }
    }

    @Override
    public String getDescription()
    {
        // The description uses the same full name as getName.
        return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_RELATIONSHIP_ABORT.
            localize(this.snapMirrorRelationshipRef.getFullName());
    }
}
