/*
 * Static helpers for capacity tier analysis that judge whether a volume should move to a
 * FabricPool aggregate and build the remediation for that move. Separate checks cover the share of
 * inactive data, the tiering policy by cluster version, which FabricPool aggregates fit within
 * licensed cloud space, and the volume properties that permit a move. The move check also writes
 * its inputs into the caller's recommendation JSON. The remaining methods read tiering options
 * from the OptionManager and log them at debug level. The class holds no state beyond its logger,
 * and its private constructor leaves only the static methods to call.
 */
package com.soltevo.ipc.analyses.capacitytieranalysis;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.ipc.domain.event.Action;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.ExecuteScriptAction;
import com.soltevo.ipc.domain.event.VolumeMoveAction;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Aggregate.AggregateDerivedType;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Volume.DerivedVolumeStyle;
import com.soltevo.ipc.domain.resource.Volume.SpaceGuarantee;
import com.soltevo.ipc.domain.resource.Volume.VolumeType;

import java.text.MessageFormat;
import java.util.List;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CTAUtils {

    private static final Logger LOG = LoggerFactory.getLogger(CTAUtils.class);

    private CTAUtils() {
    }

    /**
     * Inactive data is taken as a percentage of used size and must strictly exceed the
     * CapacityTierAnalysis threshold; e.g. 30 GB inactive of 100 GB used is 30%. A volume with no
     * inactive-data figure reports false.
     */
    public static boolean volumeHasColdData(Volume vol) {
        boolean volumeHasColdData = false;
        Long inactiveData = vol.getPerformanceTierInactiveData();
        if (inactiveData != null) {
            float volInactiveDataPct = ((float) inactiveData / (float) vol.getSizeUsed()) * 100;
            volumeHasColdData = volInactiveDataPct > CapacityTierAnalysis.VOLUME_INACTIVE_DATA_THRESHOLD;
        }
        return volumeHasColdData;
    }

    /**
     * On clusters at 9.8 or later only NONE counts; on older clusters SNAPSHOT_ONLY counts as
     * well.
     */
    public static boolean isTieringPolicyNoneOrSnapshot(Volume vol, Cluster cluster) {
        boolean tieringPolicyNoneOrSnapshot = false;
        if (cluster.is98orGreater()) {
            tieringPolicyNoneOrSnapshot = vol.getTieringPolicy().equals(Volume.TieringPolicy.NONE);
        } else {
            tieringPolicyNoneOrSnapshot = vol.getTieringPolicy().equals(Volume.TieringPolicy.NONE) || vol.getTieringPolicy()
                .equals(Volume.TieringPolicy.SNAPSHOT_ONLY);
        }
        return tieringPolicyNoneOrSnapshot;
    }

    /**
     * fabricPoolAggrOnPublicCloud holds the object ids of aggregates whose cloud tier is public;
     * an empty or null aggregate list returns an empty list.
     */
    public static List<Aggregate> getAggregatesWithEnoughCloudSpace(List<Long> fabricPoolAggrOnPublicCloud,
        List<Aggregate> fabricPoolAggregates, Cluster cluster, Long inactiveData) {
        if (fabricPoolAggregates == null || fabricPoolAggregates.isEmpty()) {
            return Lists.newArrayList();
        }
        List<Aggregate> fabricPoolsWithEnoughSpace = Lists.newArrayList();
        List<Aggregate> fabricPoolAggrsOnPublicCloud = Lists.newArrayList();
        // When no aggregate is on public cloud, or the cluster is Cloud ONTAP, every given
        // aggregate is returned with no space check.
        boolean allFabricPoolOnPrivateCloud = fabricPoolAggrOnPublicCloud.size() == 0;
        if (!allFabricPoolOnPrivateCloud && !cluster.isCloudOntap()) {
            // Public cloud aggregates qualify only if the licensed external space covers all tiered data
            long totalTieredCapacity = inactiveData;
            // Private-cloud aggregates are always kept, while public ones add their tiering used
            // space, counting null as zero, to the volume's inactive data; e.g. inactive data 100
            // plus public aggregates using 50 and null gives a total of 150.
            for (Aggregate fpAggr : fabricPoolAggregates) {
                if (fabricPoolAggrOnPublicCloud.contains(fpAggr.getObjId())) {
                    totalTieredCapacity += fpAggr.getTieringUsedSpace() == null ? 0 : fpAggr.getTieringUsedSpace();
                    fabricPoolAggrsOnPublicCloud.add(fpAggr);
                } else {
                    fabricPoolsWithEnoughSpace.add(fpAggr);
                }
            }
            // Public aggregates are added as one group, after the private ones, only if licensed
            // space is known and strictly greater than the total; with a total of 150, a licensed
            // space of exactly 150 excludes them all.
            if (fabricPoolAggrsOnPublicCloud.size() > 0 && cluster.getTotalExternalLicensedSpace() != null
                && cluster.getTotalExternalLicensedSpace() > totalTieredCapacity) {
                fabricPoolsWithEnoughSpace.addAll(fabricPoolAggrsOnPublicCloud);
            }

        } else {
            fabricPoolsWithEnoughSpace.addAll(fabricPoolAggregates);
        }

        return fabricPoolsWithEnoughSpace;
    }


    /**
     * The action plan lists the script action before the volume move; the move targets the given
     * aggregate by object id, and the remediation is tied to the event's object id.
     */
    public static EventRemediation createRemediation(Event event, Volume volume, Aggregate targetAggr,
        String scriptName, String scriptLocation) {

        ExecuteScriptAction scriptAction = new ExecuteScriptAction(scriptName, scriptLocation);
        VolumeMoveAction action = new VolumeMoveAction(volume.getObjId(), targetAggr.getObjId(), 30, 5);
        List<Action> actions = Lists.newArrayList();
        actions.add(scriptAction);
        actions.add(action);
        EventRemediation.ActionPlan actionPlan = new EventRemediation.ActionPlan(actions);
        return new EventRemediation(event.getObjectId(), actionPlan);
    }

    /**
     * A move is allowed only on 9.4 or later clusters, for volumes with no space guarantee, no
     * LUNs and not FlexGroup, and only when aggrType is neither SSD nor HDD FabricPool.
     */
    public static boolean isGoodCandidateForVolMove(Cluster cluster, Volume vol, AggregateDerivedType aggrType,
        boolean volHasLuns, JSONObject recommendationData) {
        boolean isVolMoveValid =
            cluster.is94orGreater() && vol.getSpaceGuarantee() == SpaceGuarantee.NONE && !volHasLuns && !vol.getVolumeStyle()
                .equals(DerivedVolumeStyle.FLEXGROUP) && !aggrType.equals(AggregateDerivedType.SSD_FABRICPOOL) && !aggrType
                .equals(AggregateDerivedType.HDD_FABRICPOOL);

        // DP volumes must additionally have at least one snapshot.
        if (vol.getVolumeType().getValue() == VolumeType.DP.getValue()) {
            isVolMoveValid = isVolMoveValid && (vol.getSnapshotCount() > 0);
        }
        // The debug object records the current tiering policy and each condition in message order;
        // [Already on FP] is true when aggrType is a FabricPool type, the inverse of what the
        // check requires. It replaces any earlier cloudtierdebug entry in recommendationData.
        JSONObject clusterTierDebug = new JSONObject();
        clusterTierDebug.put("Curr tier policy", vol.getTieringPolicy().toString());
        String debugMsg = MessageFormat.format(
            "{0} - [9.4 or >]: {1}, [SpaceGuarnt = NONE]: {2}, [No Luns]: {3}, [Not FlexGroup]: {4}, [Already on FP]: {5}, [Is DP]: {6}, [Snapshot #]: {7}",
            isVolMoveValid, cluster.is94orGreater(), vol.getSpaceGuarantee() == SpaceGuarantee.NONE, !volHasLuns,
            !vol.getVolumeStyle().equals(DerivedVolumeStyle.FLEXGROUP),
            aggrType.equals(AggregateDerivedType.SSD_FABRICPOOL) || aggrType.equals(AggregateDerivedType.HDD_FABRICPOOL),
            vol.getVolumeType().getValue() == VolumeType.DP.getValue(), vol.getSnapshotCount());
        clusterTierDebug.put("Is Vol Move Valid", debugMsg);
        recommendationData.put("cloudtierdebug", clusterTierDebug);
        return isVolMoveValid;
    }

    /**
     * Looks up the FABRICPOOL_CLOUD_ANALYSIS_ENABLED option by name, reads its boolean value and
     * logs it.
     */
    public static boolean isFabricpoolCloudAnaylisEnabled(OptionManager optionManager) {
        Option<Boolean> fabricpoolCloudAnalysisEnabledOption = optionManager
            .getOption(OptionName.FABRICPOOL_CLOUD_ANALYSIS_ENABLED.getName());
        boolean enabled = optionManager.getOptionValue(fabricpoolCloudAnalysisEnabledOption);
        LOG.debug("isFabricpoolCloudAnalysisEnabled = {}", enabled);
        return enabled;
    }

    /**
     * This and the two getters below each look up an Integer option by name, log it at debug level
     * and return it unboxed to int.
     */
    public static int getStorageTieringDaysIopsBelowLowThreshold(OptionManager optionManager) {
        Option<Integer> option = optionManager.getOption(OptionName.STORAGE_TIERING_DAYS_IOPS_BELOW_LOW_THRESHOLD.getName());
        Integer days = optionManager.getOptionValue(option);
        LOG.debug("STORAGE_TIERING_DAYS_IOPS_BELOW_LOW_THRESHOLD = {}", days);
        return days;
    }

    public static int getStorageTieringLowIopsThreshold(OptionManager optionManager) {
        Option<Integer> option = optionManager.getOption(OptionName.STORAGE_TIERING_LOW_IOPS_THRESHORLD.getName());
        Integer iopsThreshold = optionManager.getOptionValue(option);
        LOG.debug("STORAGE_TIERING_LOW_IOPS_THRESHORLD = {}", iopsThreshold);
        return iopsThreshold;
    }

    public static int getStorageTieringDaysIopsIsZero(OptionManager optionManager) {
        Option<Integer> option = optionManager.getOption(OptionName.STORAGE_TIERING_DAYS_IOPS_IS_ZERO.getName());
        Integer iopsThreshold = optionManager.getOptionValue(option);
        LOG.debug("STORAGE_TIERING_DAYS_IOPS_IS_ZERO = {}", iopsThreshold);
        return iopsThreshold;
    }
}
