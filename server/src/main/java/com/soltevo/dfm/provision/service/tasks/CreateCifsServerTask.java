/*
 * Optionally creates a CIFS server on an SVM, using domain credentials taken from a stored Active
 * Directory entry. When configureCifsServer is false, execute() only rewrites the description and
 * logs the skip. Otherwise it resolves the directory by activeDirectoryKey, generates an
 * upper-case server name, and asks the cluster's CIFS server service to join the server to that
 * directory's domain. The description starts as a default and is replaced during execute, so its
 * text depends on whether and how execute ran.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.encryption.EncryptionManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsServerService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.services.provision.service.IActiveDirectoryService;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_CIFS_SERVER)
public class CreateCifsServerTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(CreateCifsServerTask.class);

    @TaskInput
    private long clusterId;
    @TaskInput
    private String svmName;
    /**
     * Decides between creating and skipping; false skips every lookup, including the directory
     * lookup.
     */
    @TaskInput
    private boolean configureCifsServer;
    /**
     * Expected to hold the UUID produced by the Active Directory task.
     */
    @TaskInput
    private String activeDirectoryKey;
    /**
     * Filled in only on the create path, in execute.
     */
    private String cifsServerName;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient IActiveDirectoryService activeDirectoryService;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient EncryptionManager encryptionManager;

    /**
     * Not final, because execute replaces the default text on both paths.
     */
    private String taskDescription;

    /**
     * With this constructor svmName is still null, so the default text reads "Create a CIFS server
     * on SVM null".
     */
    public CreateCifsServerTask() {
        setupDefaultTaskMessage();
    }

    public CreateCifsServerTask(long clusterId, String svmName) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        setupDefaultTaskMessage();
    }

    private void setupDefaultTaskMessage() {
        taskDescription = String.format("Create a CIFS server on SVM %s", svmName);
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_CIFS_SERVER.name();
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {

        // The cluster is loaded before the flag is checked, so it happens on the skip path as
        // well.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        if (configureCifsServer) {
            // The lookup runs before the blank check, so the service is called even with an empty
            // key. Both an empty key and a missing directory end in the same
            // ProvisioningException.
            ActiveDirectory activeDirectory = activeDirectoryService.getActiveDirectoryByUuid(activeDirectoryKey);
            if (StringUtils.isEmpty(activeDirectoryKey) || null == activeDirectory) {
                logger.error("Cannot configure CIFS Server on SVM %s because active directory could not be found.",
                        svmName);
                throw new ProvisioningException(MsgKey.UNABLE_TO_FIND_ACTIVE_DIRECTORY_SVM.localize(svmName), "");
            }
            // A new name is generated and upper-cased on every run; the description is then
            // updated to include it.
            cifsServerName = ProvisionUtils.getCifsServerName().toUpperCase();
            taskDescription = String.format("Create a CIFS server %s on SVM %s", cifsServerName, svmName);

            logger.info("Creating a CIFS server %s on SVM %s", cifsServerName, svmName);
            IOntapCifsServerService ontapCifsServerService = ontapOutboundServiceFactory.getServiceByType(
                    ServiceType.CIFS_SERVER_SERVICE,
                    new ClusterInfo(cluster));
            // The stored password is decrypted only for this call; domain and username are passed
            // as stored.
            ontapCifsServerService.createCifsServer(cluster, svmName, cifsServerName, activeDirectory.getDomain(), 
                    activeDirectory.getUsername(), encryptionManager.decrypt(activeDirectory.getPassword()));
        }
        else {
            // No ONTAP call is made on this path; only the description and the log reflect the
            // skip.
            taskDescription = String.format("Skip creating a CIFS server in SVM %s", svmName);
            logger.info("Skipping creation of CIFS server because SVM %s already has one configured", svmName);

        }
    }
}
