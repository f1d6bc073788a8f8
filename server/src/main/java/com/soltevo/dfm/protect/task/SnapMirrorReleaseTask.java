/*
 * Releases a SnapMirror relationship on its source side in one of two modes, chosen by the
 * constructor: by a relationship reference, or by a source volume plus a destination path. execute
 * resolves whichever reference is set inside a transaction and calls release on a SnapMirror
 * service for the source volume's cluster. In both modes, an ApiExecutionException with the
 * object-not-found code, the generic API error code or EREL_SRC_INFO_NOT_FOUND is logged and
 * swallowed, and any other code is rethrown. getName and getDescription also choose their text by
 * mode.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Preconditions;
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

@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_RELEASE)
public class SnapMirrorReleaseTask implements ProtectionTask {
    
    private static final SystemLogger logger = SystemLogger.getLogger(SnapMirrorReleaseTask.class);
    
    /**
     * Could not release snapmirror relationship, because the source information objects do not exist
     */
    public static final int EREL_SRC_INFO_NOT_FOUND = 19068;
    
    /**
     * The injected services are transient; the references and the destination path carry the
     * task's state.
     */
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient TaskMessageLogger messageLogger;
    /**
     * Each constructor sets exactly one of the two references, and destinationPath is set only
     * together with the volume reference.
     */
    private NamedResourceReference<SnapMirrorRelationship> snapMirrorRelationshipRef;
    private NamedResourceReference<FlexVol> sourceVolumeRef;
    private String destinationPath;
    
    /**
     * Relationship mode: a null relationship is rejected here.
     */
    public SnapMirrorReleaseTask(final SnapMirrorRelationship snapMirrorRelationship) {
        Preconditions.checkNotNull(snapMirrorRelationship);
        this.snapMirrorRelationshipRef = NamedResourceReference.forObject(snapMirrorRelationship);
    }
    
    /**
     * Volume-plus-path mode, for callers that have no relationship entity; both arguments must be
     * non-null.
     */
    public SnapMirrorReleaseTask(final FlexVol sourceVolume, final String destinationPath) {
        Preconditions.checkNotNull(sourceVolume);
        Preconditions.checkNotNull(destinationPath);
        this.sourceVolumeRef = NamedResourceReference.forObject(sourceVolume);
        this.destinationPath = destinationPath;
    }
    
    @Override
    public String getName() {
        // Chooses the mode by testing sourceVolumeRef, while execute tests
        // snapMirrorRelationshipRef first; the two agree because each constructor sets only one
        // reference.
        if (this.sourceVolumeRef != null) {
            return String.format("snapmirror.release: %s -> %s", this.sourceVolumeRef.getFullName(),
                    this.destinationPath);
        } else {
            return String.format("snapmirror.release: %s", this.snapMirrorRelationshipRef.getFullName());
        }
    }
    
    @Transactional
    public void execute() {
        if (this.snapMirrorRelationshipRef != null) {
            SnapMirrorRelationship snapMirrorRelationship = this.domainObjectEntityManager
                    .findRequiredObjectByReference(this.snapMirrorRelationshipRef);
            try {
                // Unlike modify and quiesce, release is sent to the source volume's cluster.
                // Without a source volume the call has no target, so the task only records a
                // warning and completes.
                if (snapMirrorRelationship.getSourceVolume() != null) {
                    IOntapSnapMirrorService snapMirrorService = this.ontapOutboundServiceFactory.getServiceByType(
                            ServiceType.SNAPMIRROR_SERVICE,
                            new ClusterInfo(snapMirrorRelationship.getSourceVolume().getCluster()));
                    snapMirrorService.releaseSnapMirror(snapMirrorRelationship);
                } else {
                    messageLogger.warning(
                            MsgKey.TASK_MESSAGE_SNAPMIRROR_RELEASE_FAILED
                                    .localize(snapMirrorRelationship.getFullName(),
                                            MsgKey.SNAPMIRROR_SOURCE_VOLUME_MISSING_RELEASE_TASK.localize()));
                }
            } catch (ApiExecutionException e) {
                // Example: an error code of 19068 matches EREL_SRC_INFO_NOT_FOUND, so the task
                // logs the failure and finishes normally instead of failing.
                if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode()) || ErrorEnum.EAPIERROR
                        .isCode(e.getErrorCode()) || EREL_SRC_INFO_NOT_FOUND == e.getErrorCode()) {
                    logger.info("Ignoring failure to release SnapMirror relationship '%s' due to '%s'.",
                            snapMirrorRelationship.getName(), e.getMessage());
                    messageLogger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_RELEASE_FAILED
                            .localize(snapMirrorRelationship.getName(), e.getLocalizedMessage()));
                } else {
                    throw e;
                }
            }
            // Runs after a successful release, after an ignored error and after the missing-source
            // warning alike.
            logger.debug("SnapMirror relationship %s released", snapMirrorRelationship);
        } else if (this.sourceVolumeRef != null) {
            // In this mode the relationship entity is never loaded, so every message uses the
            // volume's full name and the raw destination path.
            FlexVol sourceVolume = this.domainObjectEntityManager
                    .findRequiredObjectByReference(this.sourceVolumeRef);
            IOntapSnapMirrorService snapMirrorService;
            try {
                // The service lookup is inside the try, so any ApiExecutionException raised while
                // obtaining the service is filtered by the same error codes as the release call.
                snapMirrorService = this.ontapOutboundServiceFactory.getServiceByType(
                        ServiceType.SNAPMIRROR_SERVICE,
                        new ClusterInfo(sourceVolume.getCluster()));
                snapMirrorService.releaseSnapMirror(sourceVolume, this.destinationPath);
            } catch (ApiExecutionException e) {
                if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode()) || ErrorEnum.EAPIERROR
                        .isCode(e.getErrorCode()) || EREL_SRC_INFO_NOT_FOUND == e.getErrorCode()) {
                    logger.info("Ignoring failure to release SnapMirror relationship (%s -> %s) due to '%s'.",
                            this.sourceVolumeRef.getFullName(), this.destinationPath, e.getMessage());
                    messageLogger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_RELEASE_BY_DESTINATION_PATH_FAILED
                            .localize(this.sourceVolumeRef.getFullName(), this.destinationPath,
                                    e.getLocalizedMessage()));
                } else {
                    throw e;
                }
            }
            logger.debug("SnapMirror relationship (%s -> %s) released", this.sourceVolumeRef.getFullName(),
                    this.destinationPath);
        }
    }
    
    /**
     * Chooses the message by the same mode test as getName and uses only stored values.
     */
    public String getDescription() {
        if (this.sourceVolumeRef != null) {
            return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_RELATIONSHIP_RELEASE_BY_DESTINATION_PATH
                    .localize(this.sourceVolumeRef.getFullName(), this.destinationPath);
        } else {
            return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_RELATIONSHIP_RELEASE
                    .localize(this.snapMirrorRelationshipRef.getFullName());
        }
    }
    
}
