/*
 * Applies a volume's data efficiency settings (compression and deduplication) on the cluster and,
 * for file shares, records the provisioning policy ID against the workload. execute first maps the
 * Compression and Deduplication values given to the constructor onto three boolean fields, then
 * passes those booleans to the SIS service obtained from the factory for the cluster. The booleans
 * are instance state shared by the two flag-setting helpers and execute, so the helpers must run
 * before sisSetConfig. The coherence update happens only after the cluster call returns normally,
 * and only when isLun is false.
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
import com.soltevo.ipc.domain.provision.Compression;
import com.soltevo.ipc.domain.provision.Deduplication;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * TaskImpl to set up data efficiency (SIS) config for a volume.
 */
@SpecifiesTaskType(TaskType.PROVISION_SET_SIS_CONFIG)
public class SetSisConfigTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(SetSisConfigTask.class);

    private Compression compression;
    private Deduplication deduplication;
    private String volumeName;
    private Long ppId;
    /**
     * These three flags start false and are only changed by the helpers below. A flag a helper
     * does not touch keeps what it held, false on a fresh task; for example, BACKGROUND
     * compression leaves enableInlineCompression false.
     */
    private boolean enableCompression;
    private boolean enableInlineCompression;
    private boolean enableInlineDeduplication;
    private boolean isLun;
    /**
     * clusterId, svmName and workloadKey are annotated TaskInput and are not assigned by the
     * constructor, so they must hold values by the time execute runs. workloadKey is read only on
     * the file-share path.
     */
    @TaskInput
    private long clusterId;
    @TaskInput
    private String svmName;
    @TaskInput
    private String workloadKey;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ICoherenceService coherenceService;

    /**
     * Constructor for SetSisConfigTask.
     * 
     * @param volumeName the name of the volume
     * @param ppId the provisioning policy ID
     * @param compression the compression
     * @param deduplication the deduplication
     * @param isLun lun or file share
     */
    public SetSisConfigTask(String volumeName, Long ppId, Compression compression, Deduplication deduplication,
            boolean isLun) {

        this.volumeName = volumeName;
        this.ppId = ppId;
        this.compression = compression;
        this.deduplication = deduplication;
        this.isLun = isLun;

    }

    @Override
    public String getName() {
        return TaskType.PROVISION_SET_SIS_CONFIG.name();
    }

    @Override
    public String getDescription() {
        return "Setup data efficiency services for volume";
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        // Both helpers switch on their argument, so a null compression or deduplication throws
        // NullPointerException here, before the cluster is contacted.
        setCompressionFlags(compression);
        setDeduplicationFlags(deduplication);
        logger.info("Set SIS config:Setup data efficiency services for volume %s, svm %s", volumeName, svmName);
        try {
            IOntapSisService ontapSisService =
                    (IOntapSisService) ontapOutboundServiceFactory.getServiceByType(ServiceType.SIS_SERVICE,
                            new ClusterInfo(cluster));
            ontapSisService.sisSetConfig(cluster, svmName, volumeName, enableCompression, enableInlineCompression,
                    enableInlineDeduplication);
        } catch (OntapApiExecutionException e) {

            logger.error("Error occurred while setting data efficiency for volume %s, svm %s", volumeName, svmName);
            // The ONTAP message becomes the ProvisioningException message. Because this throws,
            // the coherence update below is skipped whenever the cluster rejects the settings.
            throw new ProvisioningException(e.getOntapExceptionMessage(), e, null);
        }
        // LUN workloads skip the coherence policy update. For a file share, the workload key and
        // policy ID are written only after sisSetConfig returned normally.
        if (isLun == false) {
            coherenceService.updateWorkloadProvisioningPolicy(workloadKey, ppId);
            logger.info("updated coherence with privisioning policy for file share with key '%s', policy ID %d ",
                    workloadKey, ppId);
        }
    }

    /**
     * Set the compression flags depending on the compression argument.
     * 
     * @param compression - Which type of compression to set up.
     */
    private void setCompressionFlags(final Compression compression) {
        // Worked mapping: INLINE gives compression true and inline compression true. BACKGROUND
        // gives compression true and leaves inline compression untouched. NONE gives compression
        // false and also leaves inline compression untouched.
        switch (compression) {
        case INLINE:
            enableCompression = true;
            enableInlineCompression = true;
            break;
        case BACKGROUND:
            enableCompression = true;
            break;
        case NONE:
            enableCompression = false;
            break;
        default:
            break;
        }
    }

    /**
     * Set the deduplication flag depending on the deduplication argument.
     * 
     * @param deduplication - Which type of deduplication to set up.
     */
    private void setDeduplicationFlags(final Deduplication deduplication) {

        // INLINE is the only value that sets inline deduplication to true; NONE clears it just as
        // BACKGROUND does.
        switch (deduplication) {
        case INLINE:
            enableInlineDeduplication = true;
            break;
        // Background deduplication runs without inline deduplication; the compression flags are
        // left as the compression switch set them.
        case BACKGROUND:
            enableInlineDeduplication = false;
            break;
        case NONE:
            enableInlineDeduplication = false;
            break;
        default:
            break;
        }
    }
}
