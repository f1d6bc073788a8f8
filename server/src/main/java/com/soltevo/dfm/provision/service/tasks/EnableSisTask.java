/*
 * Turns on data efficiency (SIS) for one volume of an SVM. The volume name comes from the
 * constructor, while cluster ID and SVM name are task inputs that the constructor doesn't set. An
 * ONTAP API failure is logged with the volume and SVM. It is then rethrown as a
 * ProvisioningException with the ONTAP message and the original exception as cause.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapSisService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_ENABLE_SIS)
public class EnableSisTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(EnableSisTask.class);

    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    /**
     * Not a task input; set only by the constructor and used for the enable call and the log
     * lines.
     */
    private String volumeName;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    public EnableSisTask(String volumeName) {
        this.volumeName = volumeName;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_ENABLE_SIS.name();
    }

    @Override
    public String getDescription() {
        // The description is fixed text and doesn't name the volume.
        return "Enable data efficiency services for volume";
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        try {
            // The service lookup is inside the try, so an OntapApiExecutionException from it is
            // handled the same way as one from enableSis.
            IOntapSisService ontapSisService = ontapOutboundServiceFactory.getServiceByType(ServiceType.SIS_SERVICE,
                    new ClusterInfo(cluster));
            ontapSisService.enableSis(cluster, svmName, volumeName);
        } catch (OntapApiExecutionException e) {
            logger.error("Error occurred while enabling data efficiency services for volume %s, svm %s.",
                    volumeName, svmName);
            throw new ProvisioningException(e.getOntapExceptionMessage(), e, null);
        }

        // Reached only when enableSis returned without an ONTAP API exception.
        logger.info("Enabling SIS on volume %s, svm %s", volumeName, svmName);
    }

}
