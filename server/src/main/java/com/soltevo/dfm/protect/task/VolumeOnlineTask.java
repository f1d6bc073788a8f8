/*
 * Brings a destination FlexVol online on its cluster, with no UUID check. execute loads the volume
 * by reference, gets a volume service for the volume's cluster and calls onlineVolume. No
 * ApiExecutionException escapes execute. An already-online error is logged as information. Any
 * other API error is logged as an error in both the system log and the task log, and execute still
 * returns normally.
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

@SpecifiesTaskType(TaskType.PROTECT_VOLUME_ONLINE)
public class VolumeOnlineTask implements ProtectionTask {

  private static final SystemLogger logger = SystemLogger.getLogger(VolumeOnlineTask.class);

  @Inject
  private transient DomainObjectEntityManager domainObjectEntityManager;

  @Inject
  private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

  @Inject
  private transient TaskMessageLogger messageLogger;

  public VolumeOnlineTask(FlexVol destinationVolume) {
    // Only a named reference is kept, so getName and getDescription use its full name without a
    // database lookup.
    this.destinationVolumeRef = NamedResourceReference.forObject(destinationVolume);
  }

  private NamedResourceReference<FlexVol> destinationVolumeRef;

  @Override
  public String getName() {
    return String.format("volume.online:%s", destinationVolumeRef.getFullName());
  }

  @Override
  public String getDescription() {
    return MsgKey.TASK_DESCRIPTION_VOLUME_ONLINE.localize(destinationVolumeRef.getFullName());
  }

  @Transactional
  @Override
  public void execute() {
    FlexVol destinationVolume = domainObjectEntityManager.findRequiredObjectByReference(destinationVolumeRef);
    // The service lookup sits inside the try, so an API error it raises is handled by the same
    // catch as the online call.
    try {
      IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory
          .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(destinationVolume.getCluster()));
      ontapVolumeService.onlineVolume(destinationVolume);
    } catch (ApiExecutionException e) {
      // EVOL_ONLINE means the volume already has the requested state, so the task treats the
      // request as done.
      if (ErrorEnum.EVOL_ONLINE.isCode(e.getErrorCode())) {
        logger.debug("Volume '%s' is already online.", destinationVolume.getFullName());
        messageLogger.info(MsgKey.TASK_MESSAGE_VOLUME_ONLINE_ALREADY_DONE.localize(destinationVolume.getFullName()));
      } else {
        // Any other API error is recorded at error level but not rethrown, so a failed online
        // still lets execute return without an exception.
        logger.error("Failed to online volume '%s' due to '%s'.", destinationVolume.getFullName(), e.getMessage());
        messageLogger.error(
            MsgKey.TASK_MESSAGE_VOLUME_ONLINE_FAILED.localize(destinationVolume.getFullName(), e.getLocalizedMessage()));
      }
    }
  }
}
