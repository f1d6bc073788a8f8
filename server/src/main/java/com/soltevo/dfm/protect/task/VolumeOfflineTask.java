/*
 * Takes a destination FlexVol offline on its cluster. It first requires that the stored instance
 * UUID match the UUID the cluster reports for the volume's vserver and name. A mismatch fails the
 * task, and a missing volume ends it without action. Errors meaning not found or already offline
 * are logged as information. For any other API error, execute asks the cluster whether the volume
 * is in the offline state and rethrows only if it is not, so a volume that did go offline counts
 * as success.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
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

@SpecifiesTaskType(TaskType.PROTECT_SECONDARY_OFFLINE)
public class VolumeOfflineTask implements ProtectionTask {

  private static final SystemLogger logger = SystemLogger.getLogger(VolumeOfflineTask.class);

  @Inject
  private transient DomainObjectEntityManager domainObjectEntityManager;

  @Inject
  private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
  @Inject
  private transient TaskMessageLogger messageLogger;

  public VolumeOfflineTask(FlexVol destinationVolume) {
    this.destinationVolumeRef = NamedResourceReference.forObject(destinationVolume);
  }

  private NamedResourceReference<FlexVol> destinationVolumeRef;


  @Override
  public String getName() {
    return String.format("volume.offline:%s", destinationVolumeRef.getFullName());
  }

  @Override
  public String getDescription() {
    return MsgKey.TASK_DESCRIPTION_VOLUME_OFFLINE.localize(destinationVolumeRef.getFullName());
  }

  @Transactional
  @Override
  public void execute() {
    FlexVol destinationVolume = domainObjectEntityManager.findRequiredObjectByReference(destinationVolumeRef);
    // The service is obtained outside the try, because the catch block needs it for the
    // offline-state query.
    IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory
        .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(destinationVolume.getCluster()));
    try {
      String actualUuid = ontapVolumeService.getVolumeInstanceUuidByName(destinationVolume.getVserver(),
          destinationVolume.getName());
      // equals is called on the stored UUID, so a null lookup result also lands here.
      if (!destinationVolume.getInstanceUuid().equals(actualUuid)) {
        if (actualUuid != null) {
          logger.info(
              "Destination data protection volume will not be offlined because the UUID of volume %s is different from our cached value. This "
                  + "may be due to a recent change on the storage system. Please ensure waiting for a refresh cycle, then trying the operation again.",
              destinationVolume.getName());
          // A different UUID under the same name means a different volume, so the task fails
          // instead of offlining it.
          throw new ProtectionTaskException("Volume Uuid mismatched for the volume:" + destinationVolume.getName() + ".");
        } else {
          logger.info("Destination data protection volume %s was not found. No action requred.",
              destinationVolume.getName());
          // No volume with this name exists, so there is nothing to take offline and the task ends
          // normally.
          return;
        }
      }
      ontapVolumeService.offlineVolume(destinationVolume);
    } catch (ApiExecutionException e) {
      // Three codes are tolerated, among them EVOLUMEOFFLINE, where the target state already
      // holds; each is logged at info level and not rethrown.
      if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode()) || ErrorEnum.EVOLUMEDOESNOTEXIST.isCode(e.getErrorCode())
          || ErrorEnum.EVOLUMEOFFLINE.isCode(e.getErrorCode())) {
        logger.info(MsgKey.TASK_MESSAGE_VOLUME_OFFLINE_FAILED,
            destinationVolume.getFullName(), e.getMessage());
        messageLogger.info(
            MsgKey.TASK_MESSAGE_VOLUME_OFFLINE_FAILED.localize(destinationVolume.getFullName(), e.getLocalizedMessage()));
      } else {
        // explicitly checking the state in case ONTAP throws this exception
        // even if the state of volume is 'offline'
        if (ontapVolumeService.fetchVolumeNamesByStateQuery(destinationVolume.getVserver(),
            destinationVolume.getName(), VolumeState.OFFLINE.toOntapValue()).isEmpty()) {
          // Rethrown only when the query for this vserver, name and offline state returns nothing;
          // an API error raised by that query itself propagates in place of e.
          throw e;
        } else {
          // A non-empty result means the volume is offline despite the error, so the task records
          // that and completes.
          logger.debug(MsgKey.TASK_MESSAGE_VOLUME_OFFLINE_ALREADY_DONE,
              destinationVolume.getFullName());
          messageLogger.info(MsgKey.TASK_MESSAGE_VOLUME_OFFLINE_ALREADY_DONE.localize(destinationVolume.getFullName()));
        }
      }
    }
  }
}
