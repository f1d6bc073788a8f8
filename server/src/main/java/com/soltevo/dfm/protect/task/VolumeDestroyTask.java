/*
 * Destroys a destination FlexVol on its cluster, but only after checking identity. The volume the
 * cluster now reports under the same vserver and name must carry the instance UUID stored in the
 * entity. The constructor keeps only a named reference, so getName and getDescription work without
 * loading the volume. execute loads the volume, obtains a volume service for its cluster, and
 * compares UUIDs before destroying. A different UUID fails the task, a missing volume ends it
 * without action, and API errors that report the object or volume as nonexistent are logged as
 * information and not thrown.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROTECT_SECONDARY_DESTROY)
public class VolumeDestroyTask implements ProtectionTask {

  private static final SystemLogger logger = SystemLogger.getLogger(VolumeDestroyTask.class);

  @Inject
  private transient DomainObjectEntityManager domainObjectEntityManager;

  @Inject
  private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
  @Inject
  private transient TaskMessageLogger messageLogger;

  public VolumeDestroyTask(FlexVol destinationVolume) {
    // getName and getDescription take the full name from this reference, not from a loaded volume.
    this.destinationVolumeRef = NamedResourceReference.forObject(destinationVolume);
  }

  private NamedResourceReference<FlexVol> destinationVolumeRef;


  @Override
  public String getName() {
    return String.format("volume.destroy:%s", destinationVolumeRef.getFullName());
  }

  @Override
  public String getDescription() {
    return MsgKey.TASK_DESCRIPTION_VOLUME_DESTROY.localize(destinationVolumeRef.getFullName());
  }

  @Transactional
  @Override
  public void execute() {
    FlexVol destinationVolume = domainObjectEntityManager.findRequiredObjectByReference(destinationVolumeRef);
    try {
      IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory
          .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(destinationVolume.getCluster()));
      // Asks the cluster for the UUID of whichever volume currently has this vserver and name;
      // null means no such volume exists.
      String actualUuid = ontapVolumeService.getVolumeInstanceUuidByName(destinationVolume.getVserver(),
          destinationVolume.getName());
      // equals is called on the stored UUID, so a null lookup result also enters this branch
      // instead of throwing.
      if (!destinationVolume.getInstanceUuid().equals(actualUuid)) {
        if (actualUuid != null) {
          logger.info(
              "Destination data protection volume will not be destroyed because the UUID of volume %s is different from our cached value. This "
                  + "may be due to a recent change on the storage system. Please ensure waiting for a refresh cycle, then trying the operation again.",
              destinationVolume.getName());
          // The same name with another UUID means a different volume, so the task fails rather
          // than destroying it.
          throw new ProtectionTaskException("Volume Uuid mismatched for the volume:" + destinationVolume.getName() + ".");
        } else {
          logger.info("Destination data protection volume %s was not found. No action required",
              destinationVolume.getName());
          // No volume with this name exists, so the destroy counts as already done and the task
          // ends normally.
          return;
        }
      }
      ontapVolumeService.destroyVolume(destinationVolume);
    } catch (ApiExecutionException e) {
      // Not-found errors from the service lookup, the UUID query or the destroy call are written
      // to both the system log and the task log, and the task completes; any other API error
      // propagates.
      if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode()) || ErrorEnum.EVOLUMEDOESNOTEXIST.isCode(e.getErrorCode())) {
        logger.info(MsgKey.TASK_MESSAGE_VOLUME_DESTROY_FAILED,
            destinationVolume.getFullName(), e.getMessage());
        messageLogger.info(
            MsgKey.TASK_MESSAGE_VOLUME_DESTROY_FAILED.localize(destinationVolume.getFullName(), e.getLocalizedMessage()));
      } else {
        throw e;
      }
    }
  }
}
