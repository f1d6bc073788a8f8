/*
 * Scans each cluster's volumes for thick-provisioned volumes whose snapshot reserve is above a
 * configured percentage while its forecast usage stays below another configured percentage, and
 * raises warning events for them. run reads six thresholds from the option manager once, then
 * calls runAnalysisOnCluster for each cluster id. That method fetches one batched snapshot-usage
 * trend forecast for all the cluster's volumes, converts it to a percent of each reserve, filters
 * the volumes and creates warnings. Open warnings that are not raised again in the same pass
 * become normal events, but only if the volume is still present and has a forecast. Both kinds of
 * event are built by createOrClearEvent.
 */
package com.soltevo.ipc.analyses.dataprotection;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeSnapReserveUnderutilizationEventTypeController;
import com.soltevo.ipc.analyses.trend.TrendUtils;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.provision.util.ProvisionUtils;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.trend.ITrendDbService;
import com.soltevo.narwhal.util.Unit;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Finds volumes with a snapshot reserve above a configurable threshold that will not likely use much of it
 * in the near future (based on trend projections)
 *
 */
@Service
public class SnapReserveUnderutilizationAnalysis {
    private static final Logger LOG = LoggerFactory.getLogger(SnapReserveUnderutilizationAnalysis.class);

    @Autowired
    private IClusterService clusterService;
    @Autowired
    private IVolumeService volumeService;
    @Autowired
    private ILunService lunService;
    @Autowired
    private IVserverService vsService;
    @Autowired
    private ITrendDbService trendDbService;
    @Autowired
    private OptionManager optionManager;
    @Autowired
    private VolumeSnapReserveUnderutilizationEventTypeController eventController;

    public void run() {
        // Thresholds are read once per run, so every cluster in the pass is judged with the same
        // values even if an option changes partway through.
        int daysSinceCreation = getVolumeCreationMinDays();
        int minSizeUsedPercent = getVolumeMinSizeUsedPct();
        int minSizeTotalGB = getVolumeMinSizeTotalGB();
        int minReserveTotalPercent = getVolumeMinReserveTotalPct();
        int maxReserveUsedPercent = getVolumeMaxReserveUsedPct();
        // The option is in months but the trend forecast takes days; for example, 3 months gives a
        // horizon of 90 days, and createOrClearEvent divides by 30 again to report 3 months.
        int numOfDaysToForecast = getVolumeReserveUsedPredictionMonths() * 30;  // a month is counted as 30 days

        LOG.info("Start snap reserve underutilization analysis");
        clusterService.getClusterIds().stream().forEach(clusterId -> {
            // The try sits inside the per-cluster lambda, so an exception on one cluster is logged
            // and the remaining clusters are still analysed.
            try {
                LOG.debug("Start snap reserve underutilization analysis on cluster {}", clusterId);
                runAnalysisOnCluster(clusterId, daysSinceCreation, minSizeUsedPercent, minSizeTotalGB,
                        minReserveTotalPercent, maxReserveUsedPercent, numOfDaysToForecast);
                LOG.debug("End snap reserve underutilization analysis on cluster {}", clusterId);
            } catch (Exception e) {
                LOG.error("Error running snap reserve underutil analysis on cluster {} : {}", clusterId, e);
            }
        });
        LOG.info("End snap reserve underutilization analysis");
    }

    /**
     * Runs snap reserve underutilization analysis on given cluster. Generates events and / or clears obsolete events.
     */
    public List<Event> runAnalysisOnCluster(long clusterId, int daysSinceCreation, int minSizeUsedPercent,
            int minSizeTotalGB, int minReserveTotalPercent, int maxReserveUsedPercent, int numOfDaysToForecast) {
        Set<Volume> volumes = volumeService.getVolumes(clusterId);
        // Forecasts for the whole cluster come from one call, so volumes without a usable trend
        // are simply absent from this map and are dropped by the null checks below.
        Map<Long, Integer> predictedReserveUsedPercentByVolId =
                getPredictedSnapReserveUsedPercent(volumes, numOfDaysToForecast);
        // Holds the warnings currently open for this cluster, keyed by volume id; each volume that
        // is warned again is removed from it, so what is left after the loop is the set of
        // candidates to clear.
        Map<Long, Event> eventsToClearByVolId = eventController.findNewWarnEvents(clusterId);
        // Collectors.toMap throws IllegalStateException if two volumes share an object id, which
        // would abort this cluster's analysis through the catch in run.
        Map<Long, Volume> volumesById =
                volumes.stream().collect(Collectors.toMap(Element::getObjId, Functions.identity()));
        List<Event> events = Lists.newArrayList();

        volumes.stream().forEach(vol -> {
            // filter out volumes newly created
            if (!vol.isCreatedBeforeDays(daysSinceCreation)) {
                LOG.debug("Volume {} filtered out, it was created less than {} days ago.", vol.getObjId(),
                        daysSinceCreation);
                return;
            }

            // filter out if trend metric is not available
            if (predictedReserveUsedPercentByVolId.get(vol.getObjId()) == null) {
                LOG.debug("Volume {} filtered out, trend metric not available", vol.getObjId());
                return;
            }

            // events should be generated for volumes with an underutilized reserve
            if (isReserveUnderutilized(vol, minSizeUsedPercent, minSizeTotalGB, minReserveTotalPercent,
                    maxReserveUsedPercent, predictedReserveUsedPercentByVolId)) {
                // Unboxing the forecast here cannot fail, because the null check just above has
                // already returned for volumes without one.
                events.add(createWarnEvent(vol, minReserveTotalPercent, numOfDaysToForecast,
                        predictedReserveUsedPercentByVolId.get(vol.getObjId())));
                // Removing the id keeps a volume that still qualifies from also being cleared, so
                // it gets only the fresh warning in this pass.
                eventsToClearByVolId.remove(vol.getObjId());
            }
        });

        // clear stale warning events
        eventsToClearByVolId.forEach((volId, event) -> {
            // A warning whose volume is no longer in this cluster's volume set is left untouched
            // rather than cleared, since no volume stats are available to build the normal event.
            if (volumesById.get(volId) == null || predictedReserveUsedPercentByVolId.get(volId) == null) {
                return;
            }
            // The predicted percent is unboxed into an int parameter, so a volume with an open
            // warning but no forecast is skipped above and its warning stays open.
            events.add(clearEvent(event, volumesById.get(volId), minReserveTotalPercent, numOfDaysToForecast,
                    predictedReserveUsedPercentByVolId.get(volId)));
        });

        return events;
    }

    /**
     * The checks form one else-if chain, so the first filter that matches logs its reason and
     * falls through to return false; only the final underutilized branch returns true. Both bounds
     * are strict: with a minimum reserve of 5 and a maximum used of 50, a volume with a 10%
     * reserve and a 20% forecast qualifies, while a reserve of exactly 5% or a forecast of exactly
     * 50% does not.
     */
    private boolean isReserveUnderutilized(Volume vol, int minSizeUsedPercent, int minSizeTotalGB,
            int minReserveTotalPercent, int maxReserveUsedPercent,
            Map<Long, Integer> predictedReserveUsedPercentByVolId) {
        long volId = vol.getObjId();

        // filter out non thick provisioned volumes
        if (vol.getSpaceGuarantee() != Volume.SpaceGuarantee.VOLUME) {
            LOG.debug("Volume {} filtered out, it is not thick provisioned, spaceGuarantee={}.", volId,
                    vol.getSpaceGuarantee());

            // filter out unsupported volumes
        } else if (!isVolumeSupportedForAnalysis(vol)) {
            LOG.debug("Volume {} filtered out, it is not supported for analysis, {}.", volId, vol);

            // filter out volumes with missing stat values
        } else if (vol.getSizeUsedPercent().isEmpty() || vol.getSnapshotReservePercent().isEmpty() ||
                predictedReserveUsedPercentByVolId.get(volId) == null) {
            LOG.debug("Volume {} filtered out, one or more required stats are missing, "
                            + "sizeUsedPct={}, reservePct={}, predReserveUsedPct={}", volId,
                    vol.getSizeUsedPercent(), vol.getSnapshotReservePercent(),
                    predictedReserveUsedPercentByVolId.get(volId));

            // filter out small volumes
        } else if (Unit.convert(vol.getSizeTotal(), Unit.BYTE, Unit.GIGABYTE) < minSizeTotalGB) {
            LOG.debug("Volume {} filtered out, sizeTotal({}GB) < {}GB", volId,
                    Unit.convert(vol.getSizeTotal(), Unit.BYTE, Unit.GIGABYTE), minSizeTotalGB);

            // filter out volumes with low space usage
        } else if (vol.getSizeUsedPercent().get() < minSizeUsedPercent) {
            LOG.debug("Volume {} filtered out, sizeUsedPct({}) < {}", volId, vol.getSizeUsedPercent().get(),
                    minSizeUsedPercent);

            // volumes with an underutilized reserve
        } else if (vol.getSnapshotReservePercent().get() > minReserveTotalPercent &&
                predictedReserveUsedPercentByVolId.get(volId) < maxReserveUsedPercent) {
            LOG.info("Volume {} reserve is underutilized, reservePct({}) > {} and predReserveUsedPct({}) < {}",
                    volId, vol.getSnapshotReservePercent().get(), minReserveTotalPercent,
                    predictedReserveUsedPercentByVolId.get(volId), maxReserveUsedPercent);
            return true;

            // volumes with a normal utilized reserve
        } else {
            LOG.debug("Volume {} reserve is not underutilized, " +
                            "reservePct({}) < {} or predReserveUsedPct({}) > {}",
                    volId, vol.getSnapshotReservePercent().get(), minReserveTotalPercent,
                    predictedReserveUsedPercentByVolId.get(volId), maxReserveUsedPercent);
        }
        return false;
    }

    /**
     * Retrieves the predicted snapshot reserve space used for each volume
     */
    @VisibleForTesting
    Map<Long, Integer> getPredictedSnapReserveUsedPercent(Set<Volume> volumes, int numOfDaysToForecast) {
        // Returning early avoids a trend query when there is nothing to forecast.
        if (volumes == null || volumes.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<Long, Volume> volumesById =
                volumes.stream().collect(Collectors.toMap(Element::getObjId, Function.identity()));

        // get the predicted snap reserve used values in KBytes
        Map<Long, Map<StatType, Trend>> volTrends =
                trendDbService.getTrends(volumesById.keySet().stream().collect(Collectors.toList()),
                        new StatType[]{StatType.SNAPSHOT_CAPACITY_USED});
        // Per the comment above, the forecast values are in kilobytes of snapshot space used,
        // projected numOfDaysToForecast days ahead.
        Map<Long, Double> predictedReserveUsedKBytesByVolId = TrendUtils.calculateStatForecast(volTrends,
                StatType.SNAPSHOT_CAPACITY_USED, numOfDaysToForecast);

        // convert predicted reserve used KB to percent
        return convertPredictedSnapReserveUsedKBytesToPercent(volumesById, predictedReserveUsedKBytesByVolId);
    }

    /**
     * Turns each kilobyte forecast into a whole percent of that volume's snapshot reserve;
     * forecasts for ids that are not in volumesById are dropped, and a null argument yields an
     * empty map.
     */
    @VisibleForTesting
    static Map<Long, Integer> convertPredictedSnapReserveUsedKBytesToPercent(Map<Long, Volume> volumesById,
            Map<Long, Double> predictedSnapReserveUsedKBytesByVolId) {
        if (volumesById == null || predictedSnapReserveUsedKBytesByVolId == null) {
            return Collections.emptyMap();
        }

        Map<Long, Integer> predictedReserveUsedPercentByVolId = Maps.newHashMap();
        predictedSnapReserveUsedKBytesByVolId.forEach((volId, reserveUsedKBytes) -> {
            Volume vol = volumesById.get(volId);
            if (vol == null) {
                return;
            }
            long totalReserveBytes = vol.getSnapShotTotalBytes();
            // longValue truncates any fractional kilobyte before the unit conversion.
            long reserveUsedBytes = Unit.convert(reserveUsedKBytes.longValue(), Unit.KILOBYTE, Unit.BYTE);
            // The result is rounded up. For example, 1,050 used bytes out of a 10,000-byte reserve
            // is 10.5, which becomes 11. A forecast larger than the reserve gives a value above
            // 100.
            int reserveUsedPercent = (int) Math.ceil(reserveUsedBytes * 100.0 / totalReserveBytes);
            predictedReserveUsedPercentByVolId.put(volId, reserveUsedPercent);
        });
        return predictedReserveUsedPercentByVolId;
    }

    /**
     * An empty Optional selects the create branch of createOrClearEvent.
     */
    private Event createWarnEvent(Volume vol, int minReserveTotalPercent, int numOfDaysToForecast,
            int predictedReserveUsedPercent) {
        return createOrClearEvent(Optional.empty(), vol, minReserveTotalPercent, numOfDaysToForecast,
                predictedReserveUsedPercent);
    }

    /**
     * Passing the open warning selects the clear branch; the warning itself is only used for
     * logging there.
     */
    private Event clearEvent(Event warnEvent, Volume vol, int minReserveTotalPercent, int numOfDaysToForecast,
            int predictedReserveUsedPercent) {
        return createOrClearEvent(Optional.of(warnEvent), vol, minReserveTotalPercent, numOfDaysToForecast,
                predictedReserveUsedPercent);
    }

    /**
     * Both branches share the free percent, sizes in GB and month count computed first. A forecast
     * above 100% makes projectedFreeReservePercent negative.
     */
    private Event createOrClearEvent(Optional<Event> warnEvent, Volume vol, int minReserveTotalPercent,
            int numOfDaysToForecast, int predictedReserveUsedPercent) {
        Event event = null;
        int projectedFreeReservePercent = 100 - predictedReserveUsedPercent;
        long reserveSizeGB = Unit.convert(vol.getSnapShotTotalBytes(), Unit.BYTE, Unit.GIGABYTE);
        long totalSizeGB = Unit.convert(vol.getSizeTotal(), Unit.BYTE, Unit.GIGABYTE);
        int reserveUsedPredictionMonths = numOfDaysToForecast / 30;

        // create
        if (warnEvent.isEmpty()) {
            // get() is used without a guard because this branch is reached only for volumes that
            // passed the presence checks in isReserveUnderutilized.
            int reservePercent = vol.getSnapshotReservePercent().get().intValue();
            int usedSizePercent = vol.getSizeUsedPercent().get().intValue();
            // example reserve percent is 2 points lower when above the minimum, otherwise 1 point lower
            int exampleReservePercent = (reservePercent > minReserveTotalPercent)
                                        ? (reservePercent - 2)
                                        : (reservePercent - 1);
            long exampleGainedSize = reserveSizeGB - ((exampleReservePercent * totalSizeGB) / 100);
            event = eventController.createWarningEvent(vol.getObjId(), projectedFreeReservePercent, reserveSizeGB,
                    reservePercent, totalSizeGB, exampleReservePercent, exampleGainedSize, reserveUsedPredictionMonths,
                    usedSizePercent);
            // The controller can return null, so the log line is written only when an event was
            // actually produced.
            if (event != null) {
                LOG.info("Created volume snap reserve underutilized warning event {} on volume {}",
                        event.getObjectId(), vol.getObjId());
            }

            // clear
        } else {
            // Volumes being cleared never went through the presence checks, so a missing stat is
            // passed as -1 instead of calling get().
            int reservePercent = vol.getSnapshotReservePercent().isPresent() ?
                    vol.getSnapshotReservePercent().get().intValue() : -1;
            int usedSizePercent = vol.getSizeUsedPercent().isPresent() ?
                    vol.getSizeUsedPercent().get().intValue() : -1;
            // The example percent and gained size are passed as 0 because a normal event carries
            // no resize suggestion.
            event = eventController.createNormalEvent(vol.getObjId(), projectedFreeReservePercent, reserveSizeGB,
                    reservePercent, totalSizeGB, 0, 0L, reserveUsedPredictionMonths, usedSizePercent);
            if (event != null) {
                LOG.info("Obsoleted snap reserve underutilized event {} on volume {}", warnEvent.get().getObjectId(),
                        vol.getObjId());
            }
        }
        return event;
    }

    @VisibleForTesting
    boolean isVolumeSupportedForAnalysis(Volume v) {
        // Guava's checkArgument throws IllegalArgumentException for a null volume before any
        // service lookups.
        Preconditions.checkArgument(v != null);
        // Only the FLEXVOL derived style is allowed, and the LUN presence and the owning vserver
        // are looked up per volume, so each call makes two service calls.
        return ProvisionUtils.isVolumeSupportedForAnalysis(v,
                Sets.newHashSet(Volume.DerivedVolumeStyle.FLEXVOL),
                lunService.doesVolumeHaveLun(v.getObjId()),
                vsService.getVserver(v.getVserverId()), true);
    }

    /**
     * This getter and the five after it each look up one named option from the option manager and
     * return its integer value; run calls all six once at the start of each pass.
     */
    public int getVolumeCreationMinDays() {
        Option<Integer> option = optionManager.getOption(
                OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_CREATION_MIN_DAYS.getName());
        int minDays = optionManager.getOptionValue(option);
        LOG.debug("Volume creation min days : {}", minDays);
        return minDays;
    }

    public int getVolumeMinSizeUsedPct() {
        Option<Integer> option = optionManager.getOption(
                OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_USED_PERCENT.getName());
        int minSizeUsedPct = optionManager.getOptionValue(option);
        LOG.debug("Volume min size used percent : {}%", minSizeUsedPct);
        return minSizeUsedPct;
    }

    public int getVolumeMinSizeTotalGB() {
        Option<Integer> option = optionManager.getOption(
                OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_TOTAL_GB.getName());
        int minSizeTotalGB = optionManager.getOptionValue(option);
        LOG.debug("Volume min size total (GB) : {}", minSizeTotalGB);
        return minSizeTotalGB;
    }

    public int getVolumeMinReserveTotalPct() {
        Option<Integer> option = optionManager.getOption(
                OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_RESERVE_TOTAL_PERCENT.getName());
        int minReserveTotalPct = optionManager.getOptionValue(option);
        LOG.debug("Volume min reserve total percent : {}%", minReserveTotalPct);
        return minReserveTotalPct;
    }

    public int getVolumeMaxReserveUsedPct() {
        Option<Integer> option = optionManager.getOption(
                OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MAX_RESERVE_USED_PERCENT.getName());
        int maxReserveUsedPct = optionManager.getOptionValue(option);
        LOG.debug("Volume max reserve used percent : {}%", maxReserveUsedPct);
        return maxReserveUsedPct;
    }

    /**
     * The value is in months; run multiplies it by 30 to get the forecast horizon in days.
     */
    public int getVolumeReserveUsedPredictionMonths() {
        Option<Integer> option = optionManager.getOption(
                OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_PREDICTED_RESERVE_USED_DURATION.getName());
        int reserveUsedPredictionMonths = optionManager.getOptionValue(option);
        LOG.debug("Volume reserve used prediction duration: {}months", reserveUsedPredictionMonths);
        return reserveUsedPredictionMonths;
    }
}
