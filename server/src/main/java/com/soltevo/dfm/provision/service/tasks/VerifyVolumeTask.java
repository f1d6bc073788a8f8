/*
 * Guards a fileshare deletion by checking that its volume holds no LUNs. execute loads the cluster
 * by id, gets a LUN service for it from the outbound factory, and lists the LUNs on the given SVM
 * by volume name. If any LUN is found, the task writes to both the task message log and the system
 * log, then throws BaseRuntimeException, which stops the job. A null or empty list leads only to a
 * "Verified volume" task message. The fileshare key appears only in the refusal messages.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_VERIFY_VOLUME)
public class VerifyVolumeTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(VerifyVolumeTask.class);

    private String fileshareKey;
    private String vserverName;
    private long clusterId;
    private String fileshareName;
    /**
     * Changes only the wording of getDescription; execute checks for LUNs in the same way whether
     * it is true or false.
     */
    private boolean isLun;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient TaskMessageLogger messageLogger;

    public VerifyVolumeTask(long clusterId, String vserverName, String fileshareName, String fileshareKey, boolean isLun) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.fileshareName = fileshareName;
        this.fileshareKey = fileshareKey;
        this.isLun = isLun;
    }

    @Override
    public String getName() { return TaskType.PROVISION_VERIFY_VOLUME.name(); }

    @Override
    public String getDescription() {
        // isLun true reads "volume" and false reads "file share", e.g. "Verify volume vol1 from
        // SVM svm1 for delete".
        return String.format("Verify %s %s from SVM %s for delete", isLun ? "volume" : "file share",
                fileshareName, vserverName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapLunService ontapLunService = (IOntapLunService)ontapOutboundServiceFactory
                .getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));
        // The fileshare name is used as the volume name for the LUN query.
        List<LunModel> lunModel = ontapLunService.getLunsByVolumeName(cluster, vserverName, fileshareName);

        // NumberUtils.INTEGER_ZERO is 0, so this is a plain non-empty test; a null list is treated
        // like an empty one and passes.
        if(null != lunModel && lunModel.size() > NumberUtils.INTEGER_ZERO.intValue() ) {
            messageLogger.info(String.format("Cannot delete the file share with key %s as the volume contains LUN(s)",fileshareKey));
            logger.error("Cannot delete the file share with key %s as the volume contains LUN(s)", fileshareKey);
            // Thrown after both logs are written, so the reason reaches the task message log
            // before the job fails.
            throw new BaseRuntimeException(MsgKey.CANNOT_DELETE_FILESHARE.localize(fileshareKey), StringUtils.EMPTY);
        }

        // Reached only when no LUN was found; this is the only record of success that the task
        // leaves.
        messageLogger.info(
                String.format(
                        "Verified volume: %s, svm: %s, cluster: %s",
                        fileshareName,
                        vserverName,
                        cluster.getName()));
    }

}
