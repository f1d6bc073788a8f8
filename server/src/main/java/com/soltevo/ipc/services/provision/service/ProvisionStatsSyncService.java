package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.provision.service.ResourceCapabilityAnalysis.IOPSBudgetOperation;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.narwhal.util.MathUtils;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Keeps workload budgeted IOPS on aggregates in step with workload size and storage service level
 * (SSL) changes. Each budget change goes to the resource capability analysis, with a flag that
 * picks the SSL budget (true) or the budget without SSL (false).
 */
@Service
public class ProvisionStatsSyncService implements IProvisionStatsSyncService {
    private static final Logger LOG = LoggerFactory.getLogger(ProvisionStatsSyncService.class);
    @Autowired
    private IWorkloadProvisionMappingService workloadProvisionMappingService;
    @Autowired
    IBrownfieldWorkloadSSLService brownfieldWorkloadSSLService;
    @Autowired
    IResourceCapabilityAnalysis resourceCapabilityAnalysis;
    @Autowired
    private IVolumeService volumeService;
    @Autowired
    private ILunService lunService;
    @Autowired
    private IAggregateService aggregateService;

    /**
     * Update resource budgeted IOPS given workload growth or shrink in size. The updated budgeted IOPS of the
     * workload are computed by the brownfield workload SSL service, and the difference is applied to the budget
     * of the aggregate resource.
     *
     * @param aggregateKey              aggregate key
     * @param workloadKey               workload key
     * @param newCapacityAllocatedInBytes new workload capacity
     */
    @Override
    @Transactional
    public void updateWorkload(String aggregateKey, String workloadKey, long newCapacityAllocatedInBytes) {
        // Null keys are logged and ignored rather than thrown, so a caller's transaction is never
        // rolled back by this method.
        if (workloadKey == null) {
            LOG.error("Workload key is null");
            return;
        }
        if (aggregateKey == null) {
            LOG.error("Aggregate key is null for workload {}", workloadKey);
            return;
        }
        LOG.info("updateWorkload {}, aggregate {}, size {}", workloadKey, aggregateKey, newCapacityAllocatedInBytes);

        // get current mapping
        WorkloadProvisionMapping mapping = workloadProvisionMappingService.getMappingByWorkloadKey(workloadKey);
        if (mapping == null) {
            LOG.error("Unable to update budgeted IOPS for workload {}, workload provision mapping is null.",
                workloadKey);
            return;
        }

        // get aggregate Id
        Long aggrId = getAggregateId(aggregateKey);
        if (aggrId == null) {
            LOG.error("Aggregate Id is null, unable to update resource budgeted IOPS for workload {},", mapping);
            return;
        }

        // These are the values budgeted on the last run; the delta applied below depends on them
        // being read before the brownfield service recomputes the mapping.
        Float currBudgetedIops = mapping.getBudgetedIops();
        Float currMaxBudgetedIops = mapping.getMaxBudgetedIops();

        // Compute updated pseudo/actual SSL budgeted IOPS based on workload capacity
        float[] updatedBudgetedIopsArray = brownfieldWorkloadSSLService.updateBudgetedIops(mapping, newCapacityAllocatedInBytes);
        // A null array means the workload has no SSL budget after the resize. Index 0 is budgeted
        // IOPS and index 1 is max budgeted IOPS.
        Float updatedBudgetedIops = (updatedBudgetedIopsArray == null) ? null : updatedBudgetedIopsArray[0];
        Float updatedMaxBudgetedIops = (updatedBudgetedIopsArray == null) ? null : updatedBudgetedIopsArray[1];
        Float deltaBudgetedIops = null;
        Float deltaMaxBudgetedIops = null;

        // Budgeted IOPS drives the choice; max budgeted IOPS follows the same operation. If only
        // max budgeted IOPS changed, its delta is applied on its own.
        IOPSBudgetOperation operation = determineBudgetOperation(currBudgetedIops, updatedBudgetedIops);
        if (operation == null) {
            LOG.error("Current and Updated budgetedIops are both null for workload {}", workloadKey);
            return;
        } else if (operation == IOPSBudgetOperation.NO_ACTION) {
            IOPSBudgetOperation maxOperation = determineBudgetOperation(currMaxBudgetedIops, updatedMaxBudgetedIops);
            if (maxOperation == IOPSBudgetOperation.INCREASE_BY_SSL_CHANGE
                || maxOperation == IOPSBudgetOperation.DECREASE_BY_SSL_CHANGE) {
                deltaMaxBudgetedIops = (maxOperation == IOPSBudgetOperation.INCREASE_BY_SSL_CHANGE)
                    ? MathUtils.diff(updatedMaxBudgetedIops, currMaxBudgetedIops)
                    : MathUtils.diff(currMaxBudgetedIops, updatedMaxBudgetedIops);
                resourceCapabilityAnalysis.updateResourceBudgetedIops(aggrId, maxOperation, true, 0f,
                    deltaMaxBudgetedIops);
            }
            LOG.info("Current and new budgetedIops are both same {} for workload {}, updating budgetedIops on " +
                "resource is not required.", currBudgetedIops, workloadKey);
            return;
        }

        // A missing custom or max IOPS counts as 0, so the no-SSL adjustment below becomes a zero
        // change instead of a NullPointerException.
        float wkldIopsCustom = Optional.ofNullable(mapping.getIopsCustom()).orElse((float) 0);
        float wkldIopsMax = Optional.ofNullable(mapping.getIopsMax()).orElse((float) 0);

        switch (operation) {
            case INCREASE_BY_SSL_CHANGE:
                // We know workload mapping exists and has an already budgeted IOPS from prior run.
                // and SSL changed, delta has to be : current updated BIOPS(SSL) - previously allocated BIOPS(SSL)
                deltaBudgetedIops = MathUtils.diff(updatedBudgetedIops, currBudgetedIops);
                // Example: current 100, updated 150 gives a delta of 50 added to the SSL budget.
                deltaMaxBudgetedIops = MathUtils.diff(updatedMaxBudgetedIops, currMaxBudgetedIops);
                resourceCapabilityAnalysis.updateResourceBudgetedIops(aggrId, operation, true, deltaBudgetedIops,
                    deltaMaxBudgetedIops);
                break;
            // The workload moves from the no-SSL budget to the SSL budget. The updated SSL IOPS go
            // in with the SSL flag, and the negated custom and max values come off the no-SSL
            // budget.
            case INCREASE_BY_SSL_ASSIGN:
                // nothing needs to be freed/reclaimed, just assign updated IOPS(SSL)
                resourceCapabilityAnalysis.updateResourceBudgetedIops(aggrId, operation, true, updatedBudgetedIops,
                    updatedMaxBudgetedIops);
                // reclaim currently allocated IOPS custom and Max
                resourceCapabilityAnalysis.updateResourceBudgetedIops(aggrId, operation, false, -wkldIopsCustom,
                    -wkldIopsMax);
                break;
            case DECREASE_BY_SSL_CHANGE:
                // We know workload mapping exists and has an already budgeted IOPS from prior run.
                // and SSL changed, delta has to be : previously allocated BIOPS(SSL) - current updated BIOPS(SSL)
                deltaBudgetedIops = MathUtils.diff(currBudgetedIops, updatedBudgetedIops);
                // Example: current 150, updated 100 gives a positive delta of 50. The DECREASE
                // operation carries the direction, so the delta is not negated.
                deltaMaxBudgetedIops = MathUtils.diff(currMaxBudgetedIops, updatedMaxBudgetedIops);
                resourceCapabilityAnalysis.updateResourceBudgetedIops(aggrId, operation, true, deltaBudgetedIops,
                    deltaMaxBudgetedIops);
                break;
            // The reverse of the SSL assign case. Both calls pass the same DECREASE operation, so
            // the sign of each amount depends on how the analysis reads that operation.
            case DECREASE_BY_SSL_UNASSIGN:
                // reclaim currently allocated SSL(IOPS) budget
                resourceCapabilityAnalysis.updateResourceBudgetedIops(aggrId, operation, true, currBudgetedIops,
                    currMaxBudgetedIops);
                // assign custom and Max IOPS
                resourceCapabilityAnalysis.updateResourceBudgetedIops(aggrId, operation, false, -wkldIopsCustom,
                    -wkldIopsMax);
                break;
            // Only reachable if determineBudgetOperation returns a new enum value. Returning here
            // skips the completion log.
            default:
                LOG.error("Unsupported budget operation {} for workload {} and size {}", operation, workloadKey,
                    newCapacityAllocatedInBytes);
                return;
        }

        LOG.info("Budgedted IOPS {} completed for workload {}", operation.name(), workloadKey);
    }

    /**
     * Get aggregate ID for a given aggregate key
     *
     * @param aggregateKey aggregate key
     * @return Aggregate Id
     */
    private Long getAggregateId(String aggregateKey) {
        Aggregate aggregate = aggregateService.getAggregateByResourceKey(aggregateKey);
        // Returns null instead of throwing, so callers can log and skip the update.
        if (null == aggregate) {
            LOG.error("Cannot find aggregate for aggregateKey {}", aggregateKey);
            return null;
        }
        LOG.info("{} -> {}", aggregateKey, aggregate.getObjId());
        return aggregate.getObjId();
    }

    /**
     * Determines the appropriate {@link IOPSBudgetOperation} to perform based on the current and updated budgetedIops
     *
     * @param currBudgetedIops    currently budgeted IOPS
     * @param newBudgetedIops new budgeted IOPS
     * @return corresponding {@link IOPSBudgetOperation} or {@link IOPSBudgetOperation#NO_ACTION}
     */
    private IOPSBudgetOperation determineBudgetOperation(Float currBudgetedIops, Float newBudgetedIops) {
        // shouldn't happen
        if (currBudgetedIops == null && newBudgetedIops == null) {
            // Null makes the caller log an error and stop. It is kept apart from NO_ACTION so a
            // missing budget is not mistaken for an unchanged one.
            return null;
        }
        // assigning SSL budgeted IOPS i.e. changing SSL from none
        if (currBudgetedIops == null && newBudgetedIops != null) {
            return IOPSBudgetOperation.INCREASE_BY_SSL_ASSIGN;
        }
        if (currBudgetedIops != null && newBudgetedIops == null) {
            return IOPSBudgetOperation.DECREASE_BY_SSL_UNASSIGN;
        }
        // Uses a tolerance compare, so tiny float drift after a recompute yields NO_ACTION and
        // does not cause a budget update.
        if (MathUtils.floatEquals(currBudgetedIops, newBudgetedIops)) {
            return IOPSBudgetOperation.NO_ACTION;
        }
        if (newBudgetedIops > currBudgetedIops) {
            return IOPSBudgetOperation.INCREASE_BY_SSL_CHANGE;
        }
        return IOPSBudgetOperation.DECREASE_BY_SSL_CHANGE;
    }

    /**
     * Remove workload from resource budget given workload key and aggregate key
     *
     * @param aggregateKey aggregate key
     * @param workloadKey  workload key
     */
    @Override
    @Transactional
    public void removeWorkload(String aggregateKey, String workloadKey) {
        if (workloadKey == null) {
            LOG.error("Workload key is null");
            return;
        }
        if (aggregateKey == null) {
            LOG.error("Aggregate key is null, workload {}", workloadKey);
            return;
        }
        LOG.info("removeWorkload {}, aggregateKey {}", workloadKey, aggregateKey);
        Long aggrId = getAggregateId(aggregateKey);
        if (aggrId == null) {
            LOG.error("Aggregate Id is null, unable to remove resource budgeted IOPS for workload {}, aggregate key " +
                "{}", workloadKey, aggregateKey);
            return;
        }
        removeWorkload(aggrId, workloadKey);
        LOG.info("removeWorkload {}, aggregateKey {} completed", workloadKey, aggregateKey);
    }

    /**
     * Remove volume from resource budget when LUNs are added to the volume
     *
     * @param clusterId Identifier for the cluster
     */
    @Override
    @Transactional
    public void removeVolumeAfterLUNAdded(long clusterId, long lunId) {
        // Assumes the LUN exists; a null LUN throws here.
        Lun lun = lunService.getLun(lunId);
        // remove the budget of the volume containing the lun
        Volume vol = volumeService.getVolume(lun.getVolumeId());
        if (vol == null) {
            LOG.error("Could not find containing volume for lun {}.", lun.getResourceKey());
            return;
        } else {
            WorkloadProvisionMapping dbMapping =
                workloadProvisionMappingService.getMappingByWorkloadKey(vol.getResourceKey());
            if (dbMapping != null) {
                LOG.info("Remove volume workload {} since lun workload is added.", vol.getResourceKey());
                // The volume's budget is released before its mapping is deleted, because
                // removeWorkload reads the mapping to find the amounts to reclaim.
                removeWorkload(vol.getAggregateId(), vol.getResourceKey());
                workloadProvisionMappingService.removeWorkload(vol.getObjId());
            }
        }
    }

    /**
     * Remove workload from resource budget given workload key and aggregate ID
     *
     * @param aggrId      aggregate ID
     * @param workloadKey workload key
     */
    private void removeWorkload(long aggrId, String workloadKey) {
        if (workloadKey == null) {
            LOG.error("Workload key is null");
            return;
        }
        LOG.info("removeWorkload {}, aggrId {}", workloadKey, aggrId);

        // get current mapping
        WorkloadProvisionMapping mapping = workloadProvisionMappingService.getMappingByWorkloadKey(workloadKey);
        if (mapping == null) {
            LOG.info("Unable to remove budgeted IOPS for workload {}, workload provision mapping is null.", workloadKey);
            return;
        }

        // The SSL id decides which budget holds the workload's IOPS, so it also decides which pair
        // of fields is reclaimed.
        Long currSslId = mapping.getStorageServiceLevelId(); // can be null for no SSL
        boolean isIopsSslBudgeted;
        Float currBudgetedIops;
        Float currMaxBudgetedIops;
        if (currSslId != null) {
            isIopsSslBudgeted = true;
            currBudgetedIops = mapping.getBudgetedIops();
            currMaxBudgetedIops = mapping.getMaxBudgetedIops();
        } else {
            isIopsSslBudgeted = false;
            currBudgetedIops = mapping.getIopsCustom();
            currMaxBudgetedIops = mapping.getIopsMax();
        }

        // If either value is missing, nothing is reclaimed, so the aggregate budget is left as it
        // was.
        if (currBudgetedIops == null || currMaxBudgetedIops == null) {
            LOG.warn("Current budgeted IOPS for workload {} with Ssl ID {} is null, so nothing to remove from its " +
                "resource budget.", mapping.getWorkloadId(), currSslId);
        } else {
            // reclaim SSL budgeted IOPS
            resourceCapabilityAnalysis.updateResourceBudgetedIops(aggrId,
                IOPSBudgetOperation.DECREASE_BY_SSL_CHANGE, isIopsSslBudgeted, currBudgetedIops, currMaxBudgetedIops);
            LOG.info("removeWorkload {}, aggrId {} completed", workloadKey, aggrId);
        }
    }

    /**
     * Called prior to deleting an SSL, this first removes it from the brownfield workload SSL service and then calls
     * IResourceCapabilityAnalysis.removeSsl()
     *
     * @throws CannotProvisionException
     */
    @Override
    public void preSslDeleteRunAnalysis(long sslId) throws CannotProvisionException {
        // Order matters: workloads are detached from the SSL in the brownfield service before the
        // analysis removes the SSL itself.
        brownfieldWorkloadSSLService.removeSSL(sslId);
        resourceCapabilityAnalysis.removeSsl(sslId);
    }

    /**
     * Call into ResourceCapabilityAnalysis.preSslUpdateValidate(oldSsl, modifiedSsl)
     *
     * @throws CannotProvisionException
     */
    @Override
    public void preSslUpdateValidate(StorageServiceLevel oldSsl, StorageServiceLevel modifiedSsl)
        throws CannotProvisionException {
        resourceCapabilityAnalysis.preSslUpdateValidate(oldSsl, modifiedSsl);
    }

    /**
     * Update the SSL in the brownfield workload SSL service, then call postSslUpdateRunAnalysis in
     * resourceCapabilityAnalysis
     */
    @Override
    public void postSslUpdateRunAnalysis(StorageServiceLevel oldSsl, StorageServiceLevel newSsl) {
        // Post process resource space and budgets
        brownfieldWorkloadSSLService.updateSSL(oldSsl, newSsl);
        // Runs after the brownfield service has recomputed workload budgets for the new SSL.
        resourceCapabilityAnalysis.postSslUpdateRunAnalysis(oldSsl, newSsl);
    }

    /**
     * Call updateAllResourceSSLMappings() in resourceCapabilityAnalysis
     */
    @Override
    public void postSslCreateRunAnalysis(StorageServiceLevel newSsl) {
        // Post process resource SSL mapping.
        resourceCapabilityAnalysis.updateAllResourceSSLMappings();
        LOG.info("Completed updating resource-SSL mappings after creating new SSL {} (ID={})", newSsl.getName(),
            newSsl.getId());
    }
}
