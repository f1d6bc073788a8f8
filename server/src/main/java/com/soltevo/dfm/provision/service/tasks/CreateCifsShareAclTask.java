/*
 * Adds one access-control entry to a CIFS share on an SVM: a user or group and its permission.
 * execute() loads the cluster, gets the CIFS share ACL service for it, and makes a single create
 * call. Neither constructor assigns clusterId or svmName, and the two-argument constructor also
 * leaves cifsShareName unset. execute therefore uses whatever values those task-input fields hold
 * when it runs.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareAclService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_CIFS_SHARE_ACL)
public class CreateCifsShareAclTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(CreateCifsShareAclTask.class);

    @TaskInput
    private long clusterId;
    @TaskInput
    private String svmName;
    /**
     * Set only by the three-argument constructor; otherwise its value comes from outside this
     * class before execute runs.
     */
    @TaskInput
    private String cifsShareName;
    /**
     * userOrGroup and permission are the only values that every constructor sets, and they are
     * passed unchanged to the ACL service.
     */
    private String userOrGroup;
    private String permission;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    public CreateCifsShareAclTask(
            String userOrGroup,
            String permission) {
        this.userOrGroup = userOrGroup;
        this.permission = permission;
    }


    public CreateCifsShareAclTask(
            String cifsShareName,
            String userOrGroup,
            String permission) {
        this.cifsShareName = cifsShareName;
        this.userOrGroup = userOrGroup;
        this.permission = permission;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_CIFS_SHARE_ACL.name();
    }

    @Override
    public String getDescription() {
        // With the two-argument constructor and nothing else set, the share name appears here as
        // the text "null".
        return String.format("Create a CIFS Share ACL for '%s' on share '%s'", userOrGroup, cifsShareName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // The cluster entity is looked up by id and then used both to select the ACL service and
        // as an argument to the create call.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapCifsShareAclService ontapCifsShareAclService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.CIFS_SHARE_ACL_SERVICE,
                new ClusterInfo(cluster));
        logger.info("Creating CIFS Share ACL for %s with permission %s on share %s in SVM %s",
                userOrGroup, permission, cifsShareName, svmName);
        ontapCifsShareAclService.createCifsShareAcl(cluster, svmName, cifsShareName, userOrGroup, permission);
    }

}
