/*
 * Checks, before a workload is resized, that its aggregate can take the new size. execute loads
 * the cluster by id and finds the named aggregate in that cluster. It then asks the provisioning
 * service whether that aggregate's resource key and the workload key support the new size and the
 * size delta. A missing aggregate raises ProvisioningException. A CannotProvisionException from
 * the check becomes an InternalErrorException whose localized message names the aggregate and the
 * reason. Success produces nothing beyond a log line. clusterId is not set by the constructor, so
 * it must hold the right id before execute runs.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.analyses.provision.IProvisioningService;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * <code>VerifySpaceAvailabilityTask</code> class will verify the space availability for a size change
 * of a workload on an aggregate.
 *
 */
@SpecifiesTaskType(TaskType.PROVISION_VERIFY_SPACE_AVAILABILITY)
public class VerifySpaceAvailabilityTask implements Task
{
    private static final SystemLogger logger = SystemLogger.getLogger(VerifySpaceAvailabilityTask.class);

    @TaskInput
    private long clusterId;

    private String aggregateName;
    private String workloadKey;
    private String workloadName;

    /**
     * Boxed so either value may be null; a null delta is logged as "N/A" and is still passed to
     * the check as null.
     */
    private Long newWorkloadSize;
    private Long deltaWorkloadSize;

    @Inject
    private transient AggregateEntityManager aggregateEntityManager;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient IProvisioningService provisioningService;

    public VerifySpaceAvailabilityTask(String aggregateName, String workloadKey, String workloadName, Long newWorkloadSize, Long deltaWorkloadSize)
    {
        this.aggregateName = aggregateName;
        this.workloadKey = workloadKey;
        this.workloadName = workloadName;
        this.newWorkloadSize = newWorkloadSize;
        this.deltaWorkloadSize = deltaWorkloadSize;
    }

    @Override
    public String getName()
    {
        return TaskType.PROVISION_VERIFY_SPACE_AVAILABILITY.name();
    }

    @Override
    public String getDescription()
    {
        return String.format("Verify space availability for the operation on the workload '%s'", workloadName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute()
    {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        Aggregate aggregate = aggregateEntityManager.findAggregateInClusterByName(aggregateName, cluster);

        // A null result means there is no aggregate of that name in this cluster. The thrown
        // message names the workload, while the log line names the aggregate.
        if (aggregate == null) {
            logger.error("Failed to find the aggregate with name %s in cluster", aggregateName);
            throw new ProvisioningException(MsgKey.AGGREGATE_NOT_FOUND_FOR_VOLUME.localize(workloadName), StringUtils.EMPTY);
        }

        try {
            // newWorkloadSize goes through String.valueOf, so a null size logs as "null", while a
            // null delta logs as "N/A".
            logger.info("Attempting to resize workload %s on aggregate %s to size %s, delta size %s.", workloadName,
                    aggregateName, String.valueOf(newWorkloadSize),
                    deltaWorkloadSize == null ? "N/A" : String.valueOf(deltaWorkloadSize));

            // Determine if the resource(aggregate) and workload can support size change.
            // If the check passes without exception, then the resource can support workload size change.
            provisioningService.checkResourceSupportsSizeChange(aggregate.getResourceKey().toString(),
                    workloadKey, newWorkloadSize, deltaWorkloadSize);
        } catch (CannotProvisionException ex) {
            // Builds the localized aggregate text from a combined resource-key-and-name string,
            // then appends the localized reason text directly, with no separator added here.
            String errorMsg = MsgKey.CANNOT_PROVISION_WITH_AGGREGATE
                    .localize(ProvisionUtils.makeResourceKeyWithNameKeyFormat(aggregate.getResourceKey().toString(), aggregateName))
                    + ProvisionUtils.getProvisionExceptionReasonMessage(ex.getReason()).localize();

            logger.error(errorMsg);
            // Only the built text is passed on; the CannotProvisionException is not chained as the
            // cause.
            throw new InternalErrorException(errorMsg);
        }
    }
}
