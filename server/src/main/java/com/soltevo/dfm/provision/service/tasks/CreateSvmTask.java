/*
 * Provisions the storage VM for a provisioning run, either creating it on the cluster or adopting
 * one that is already recorded. Under the TENANT strategy, execute builds the SVM name from the
 * provisioning key and, when a directory key is given, the directory's numeric id. It then asks
 * the coherence service for a VSERVER change record, and the returned status decides whether to
 * retry, create the vserver through the ONTAP vserver service, or leave things as they are. Under
 * any other strategy the name is read from the coherence element stored under the provisioning
 * key. Either way, the resolved name is exposed through svmName.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.IActiveDirectoryService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_REUSE_SVM)
public class CreateSvmTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateSvmTask.class);

    /**
     * Used for the coherence calls and to load the Cluster entity; in the TENANT branch the
     * Cluster is loaded only when a create is needed.
     */
    @TaskInput
    private long clusterId;

    /**
     * Loaded only on the CREATE path, where just its name is passed to createVserver.
     */
    @TaskInput
    private long aggregateId;

    /**
     * Passed both to coherence, as the scope of the change record, and to createVserver.
     */
    @TaskInput
    private String ipSpaceName;

    /**
     * Null until execute assigns it on either branch; getDescription picks its wording by checking
     * for null here.
     */
    @TaskOutput
    private String svmName;

    /**
     * Under TENANT this is an input to the SVM name; otherwise it is the key of the coherence
     * element whose name is adopted.
     */
    private String provisioningKey;

    private String activeDirectoryKey;

    /**
     * Must be non-null, because execute calls equals on it; only TENANT can lead to a create.
     */
    private ProvisionUtils.Strategy provisioningStrategy;

    /**
     * Marked transient, so Java serialization of the task skips the injected services.
     */
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    @Inject
    private transient IActiveDirectoryService activeDirectoryService;

    public CreateSvmTask(String provisioningKey, String activeDirectoryKey, ProvisionUtils.Strategy provisioningStrategy) {
        this.provisioningKey = provisioningKey;
        this.activeDirectoryKey = activeDirectoryKey;
        this.provisioningStrategy = provisioningStrategy;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_REUSE_SVM.name();
    }

    @Override
    public String getDescription() {
        if (null != svmName) {
            return String.format("Create or reuse SVM %s", svmName);
        }
        return String.format("Creating or reusing SVM");
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        if (provisioningStrategy.equals(ProvisionUtils.Strategy.TENANT)) {
            String activeDirectoryId = null;
            if (activeDirectoryKey != null) {
                // getId is called on the result without a null check, so the directory must exist
                // for this UUID.
                ActiveDirectory activeDirectory = activeDirectoryService.getActiveDirectoryByUuid(activeDirectoryKey);
                activeDirectoryId = String.valueOf(activeDirectory.getId());
            }

            svmName = ProvisionUtils.getSvmName(provisioningKey, activeDirectoryId);

            CoherenceObjectStatus status;
            // With no directory, the coherence service's prefix variant is called; with a
            // directory, the exact-name variant is called. Both return the status that drives the
            // rest of this branch.
            if (activeDirectoryId == null) {
               status = coherenceService.createChangeRecordIfObjNamePrefixNotExist(clusterId, svmName, ElementType.VSERVER, ipSpaceName);
            } else {
               status = coherenceService.createChangeRecordIfNotExist(clusterId, svmName, ElementType.VSERVER, ipSpaceName);
            }

            // A null status aborts the task before any cluster call or record update.
            if (null == status) {
                logger.error("Coherence is in inconsistent state. svm '%s', ip space '%s', cluster '%d'", svmName, ipSpaceName, clusterId);
                throw new RuntimeException("Internal error. Inconsistent coherence state.");
            }

            CoherenceObjectStatus.ObjStatus objStatus = status.getObjStatus();
            logger.info("Status from coherence: %s for svm '%s', ip space '%s' on cluster %d", objStatus.toString(), svmName, ipSpaceName, clusterId);

            // WAIT throws RetryException without touching the cluster. svmName is already set at
            // this point, so getDescription can show it.
            if (CoherenceObjectStatus.ObjStatus.WAIT == objStatus) {
                logger.info("Coherence asked to wait for on create svm '%s', cluster '%d'", svmName, clusterId);
                throw new RetryException();
            }

            // Only CREATE reaches the cluster. Any other status leaves the branch with svmName set
            // and nothing else done.
            if (CoherenceObjectStatus.ObjStatus.CREATE == objStatus) {
                Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
                Aggregate aggregate = domainObjectEntityManager.findObjectById(Aggregate.class, aggregateId);
                String vServerUuid;
                try {
                    IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory.getServiceByType(
                            ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
                    // The root volume is named "<svmName>_root" with unix security style, placed
                    // on the given aggregate and IP space. For example, svmName "t1" gives a root
                    // volume named "t1_root".
                    vServerUuid = ontapVserverService.createVserver(cluster, svmName, getRootVolume(),
                            aggregate.getName(), getRootVolumeSecurityStyle(), ipSpaceName);
                    logger.info("creating vserver %s, cluster %s", svmName, cluster.getName());
                    // Resource key made from the cluster UUID, the VSERVER type and the new
                    // vserver's uuid; its string form is written to the directory record.
                    String svmResourceKey = new ResourceKey.Builder()
                            .withDomain(cluster.getUuid())
                            .withResourceType(ResourceType.VSERVER)
                            .withProperty("uuid", vServerUuid)
                            .build()
                            .toString();
                    // This update sits inside the try, so if it fails, the change record is marked
                    // FAILED even though the vserver was already created.
                    if (activeDirectoryKey != null) {
                        logger.info("Updating activeDirectory %s with the svmResourceKey %s", activeDirectoryKey, svmResourceKey);
                        activeDirectoryService.updateActiveDirectorySvm(activeDirectoryKey, svmResourceKey);
                    }

                    logger.info("svm '%s' -> uuid '%s', cluster '%s'(%d)", svmName, vServerUuid, cluster.getName(), clusterId);
                } catch (Exception e) {
                    logger.error("Got exception for creating svm '%s' on cluster '%s'(%d): %s", svmName, cluster.getName(), clusterId, e.toString());
                    coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
                    throw e;
                }

                // A null UUID is taken to mean the SVM already existed on the cluster, which
                // contradicts the CREATE answer from coherence; the change record is marked
                // FAILED.
                if (null == vServerUuid) {
                    logger.error("svm '%s' exist on cluster '%s' but coherence asked to create it", svmName, cluster.getName());
                    coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
                    throw new RuntimeException("Internal error. Coherence is out of sync.");
                }

                // The same key is rebuilt here; its string is stored as the resource key of the
                // SUCCEEDED change record.
                ResourceKey svmRk = new ResourceKey.Builder()
                        .withDomain(cluster.getUuid())
                        .withResourceType(ResourceType.VSERVER)
                        .withProperty(
                                "uuid",
                                vServerUuid
                        )
                        .build();
                logger.info("vserver '%s' -> rk '%s', cluster '%s'(%d)", svmName, svmRk.toString(), cluster.getName(), clusterId);
                coherenceService.updateChangeRecord(status.getChangeRecordId(), svmRk.toString(), CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
            }
        } else {
            // No creation on this path; the Cluster is loaded only for the log line below.
            Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
            CoherenceElement storageVM = coherenceService.getObject(provisioningKey);

            // If the provisioning key has no coherence element, the task fails with a localized
            // message that includes the key.
            if (null == storageVM) {
                throw new InternalErrorException(MsgKey.VSERVER_NAME_NULL.localize(provisioningKey));
            }

            svmName = storageVM.getName();

            logger.info("vserver '%s' -> key '%s', cluster '%s'(%d) already exists", svmName, provisioningKey, cluster.getName(), clusterId);
        }
    }

    private String getRootVolume() {
        return String.format("%s_root", svmName);
    }

    private String getRootVolumeSecurityStyle() {
        return "unix";
    }
}
