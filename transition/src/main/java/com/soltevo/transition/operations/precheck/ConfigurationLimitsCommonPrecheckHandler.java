/*
 * Sums configuration object counts by configuration type across every operation's cached info,
 * turns each type's total into a weighted count, and adds these up. The sum is checked against the
 * environment's default weightage limit, and an exceeded or not-exceeded entry is added to the
 * shared result container. Each entry lists one affected object per type, with the type's name and
 * its object count. Callers build the handler with the caches, job, container, session name and
 * migration type, then call precheckConfigurationLimits, which also sets the job's current step.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.constants.OntapConfigurationType;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.ignorableerrors.EIgnorableCategory;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.ignorableerrors.ProjectIgnorableErrorsUtil;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.objectcounters.ConfigurationObjectCountInfo;
import com.soltevo.transition.operations.objectcounters.ConfigurationObjectsUtil;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurationLimitsCommonPrecheckHandler {
    public static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationLimitsCommonPrecheckHandler.class);

    private final List<TransitionOperationsInfoCache> operationInfoCacheList;
    private final TransitionJobHandle job;
    private final transient GenericPrecheckResultContainer resultContainer;
    private final transient String sessionName;
    private final transient MigrationType migrationType;
    /**
     * Per-type totals merged from all caches. Being a LinkedHashMap, it keeps first-seen type
     * order, which is the order of the affected-object rows. Entries are added or summed by
     * updateConfigurationCounts and never removed.
     */
    private final transient Map<OntapConfigurationType, Integer> configurationCountsMap = new LinkedHashMap<>();

    public ConfigurationLimitsCommonPrecheckHandler(List<TransitionOperationsInfoCache> operationInfoCacheList,
            TransitionJobHandle job, GenericPrecheckResultContainer resultContainer, String sessionName,
            MigrationType migrationType) {
        this.operationInfoCacheList = operationInfoCacheList;
        this.job = job;
        this.resultContainer = resultContainer;
        this.sessionName = sessionName;
        this.migrationType = migrationType;
    }

    public void precheckConfigurationLimits() throws TransitionOperationException, CredentialBankException,
            TransitionSessionException, JobManagerException {
        // The step is set before any counting, so the job reports this precheck while the caches
        // are read.
        job.setCurrentStep(OperationStep.PRECHECKS_CONFIGURATION_LIMITS);
        for (TransitionOperationsInfoCache operationsInfoCache : operationInfoCacheList) {
            ConfigurationObjectsUtil configObjectsInfo = operationsInfoCache.getConfigurationObjectsInfo();
            // Caches without configuration object info add nothing to the totals.
            if (configObjectsInfo != null) {
                // Updating the configuration counts found in the environment
                updateConfigurationCounts(configObjectsInfo.getWaflConfigInfo().getObjectsCountInfo());
                updateConfigurationCounts(configObjectsInfo.getCifsConfigInfo().getObjectsCountInfo());
                updateConfigurationCounts(configObjectsInfo.getNfsConfigInfo().getObjectsCountInfo());
                updateConfigurationCounts(configObjectsInfo.getSanConfigInfo().getObjectsCountInfo());
                // Called only after the four category count maps of this cache are merged.
                configObjectsInfo.savePojo();
            }
        }

        // Calculate the overall weightage count
        if (MapUtils.isNotEmpty(configurationCountsMap)) {
            List<AffectedObject> affectedConfigurations = new ArrayList<>();
            double cumulativeWeightageCount = 0;
            for (Map.Entry<OntapConfigurationType, Integer> configCountEntry : configurationCountsMap.entrySet()) {
                OntapConfigurationType configType = configCountEntry.getKey();
                Integer configCount = configCountEntry.getValue();
                // Null types and null, zero or negative counts add no weight and get no
                // affected-object row.
                if (configType != null && configCount != null && configCount > 0) {

                    // Calculate weightage value from configuration count object
                    cumulativeWeightageCount += getWeightageObjectCount(configType, configCount);

                    LinkedHashMap<String, String> affectedConfigInfo = new LinkedHashMap<String, String>();
                    affectedConfigInfo.put("Configuration", configType.getName());
                    affectedConfigInfo.put("Number of Objects", String.valueOf(configCount));
                    affectedConfigurations.add(new AffectedObject(
                            com.soltevo.transition.common.util.EObjectType.CONFIGURATION, affectedConfigInfo));
                }
            }

            // Verify cumulative weightage count against default weightage value
            double defaultWeightageLimit = TransitionEnvironmentProperties.getInstance()
                    .getDefaultConfigWeightageLimit();
            LOGGER.debug("Calculated cumulative Weightage count : " + cumulativeWeightageCount
                    + ". Default weightage count : " + defaultWeightageLimit);
            // The comparison is strict, so a total equal to the limit falls to the not-exceeded
            // branch.
            if (cumulativeWeightageCount > defaultWeightageLimit) {

                // The exceeded entry is still added when ignored; the flag only marks it as
                // ignorable for this session and migration type.
                boolean isIgnored = ProjectIgnorableErrorsUtil.isIgnored(this.sessionName, migrationType,
                        EIgnorableCategory.IGNORE_CONFIGURATION_LIMITS_CHECK);

                resultContainer
                        .addResultEntry(GenericPrecheckResultContainer.ResultType.PRECHECK_CONFIGURATION_LIMITS_EXCEEDED,
                                isIgnored)
                        .withAffectedObjects(affectedConfigurations);

            } else if (cumulativeWeightageCount > 0) {
                // Reached only for a positive total within the limit; a total of zero adds no
                // result entry at all.
                resultContainer
                        .addResultEntry(GenericPrecheckResultContainer.ResultType.PRECHECK_CONFIGURATION_LIMITS_NOT_EXCEEDED)
                        .withAffectedObjects(affectedConfigurations);
            }
        }

    }

    /**
     * Adds each non-null type's count into configurationCountsMap, summing when the type is
     * already present. For example, if one cache's NFS map gives a type 3 and a later cache gives
     * the same type 4, the stored total becomes 7. Null or empty input maps are skipped.
     */
    private void updateConfigurationCounts(Map<OntapConfigurationType, ConfigurationObjectCountInfo> configCountsMap) {
        if (MapUtils.isNotEmpty(configCountsMap)) {
            for (Map.Entry<OntapConfigurationType, ConfigurationObjectCountInfo> configEntry : configCountsMap
                    .entrySet()) {
                OntapConfigurationType configType = configEntry.getKey();
                ConfigurationObjectCountInfo configCountInfo = configEntry.getValue();
                if (configType != null && configCountInfo != null) {
                    if (configurationCountsMap.containsKey(configType)) {
                        configurationCountsMap.put(configType,
                                configurationCountsMap.get(configType).intValue() + configCountInfo.getCount());
                    } else {
                        configurationCountsMap.put(configType, configCountInfo.getCount());
                    }
                }
            }
        }
    }

    /**
     * Returns the weighted count for one type. With no increment percent it is count times
     * weightage. Otherwise objects are weighted in batches, each batch's weight rising by the
     * percent. Example: count 5, batch 2, weightage 1.0, 10 percent gives 2*1.0 + 2*1.1 + 1*1.21 =
     * 5.41.
     */
    private double getWeightageObjectCount(OntapConfigurationType configType, int configCount) {
        double objectCount = configCount;
        double incrementPercentage = configType.getIncrementPercent();
        // Check if need to apply incremental percent to weightage count
        if (incrementPercentage > 0) {
            int incrementBatchCount = configType.getIncrementBunchCount();
            double currentWeightage = configType.getWeightage();
            int remainingConfigCount = configCount;

            double completeObjectCount = 0;
            do {
                // The last batch may be partial, so only the remaining objects are weighted.
                completeObjectCount += (remainingConfigCount > incrementBatchCount ? incrementBatchCount
                        : remainingConfigCount) * currentWeightage;

                // calculate new weightage by incrementing with increment percent
                currentWeightage = currentWeightage + currentWeightage * (incrementPercentage / 100);

                // Subtract the batch count from the remaining configuration count
                remainingConfigCount = remainingConfigCount - incrementBatchCount;
            } while (remainingConfigCount > 0);
            objectCount = completeObjectCount;
        } else {
            // Flat case: every object carries the same weightage, so 5 objects at 1.5 give 7.5.
            objectCount = configCount * configType.getWeightage();
        }

        LOGGER.debug("Object Type : '" + configType.getName() + "'. Object count : " + configCount
                + ". Object weightage count : " + objectCount);
        return objectCount;
    }

}
