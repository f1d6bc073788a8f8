package com.soltevo.ipc.mbean.statistic;

import static com.soltevo.ipc.mbean.helper.TableBuilder.getBoldText;
import static com.soltevo.ipc.mbean.helper.TableBuilder.getColoredText;
import static com.soltevo.ipc.mbean.helper.TableBuilder.TextColor.BLACK;
import static com.soltevo.ipc.mbean.helper.TableBuilder.TextColor.BLUE;
import static com.soltevo.ipc.mbean.helper.TableBuilder.TextColor.RED;

import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.volume.IStaticThreshold;
import com.soltevo.ipc.analyses.volume.VolumeStaticThreshold;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.ForecastSample;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.mbean.helper.TableBuilder.TextColor;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.narwhal.workload.Sample;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource (objectName="OPMMgmt:service=StatisticMgmt", description="Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {

    // SimpleDateFormat is not thread-safe, yet this one instance is shared by every JMX call for
    // both parsing and formatting. It uses the JVM default locale and time zone.
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Autowired
    private IVolumeService volumeService;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired
    private IForecastQueryService forecastQueryService;

    @Autowired
    private IConfigService configService;

    @Autowired
    private IAcquisitionInfoService acquisitionInfoService;

    @Override
    @ManagedOperation (description = "Show the qos volume workload response time, ops and expected range")
    @ManagedOperationParameters ( {
         @ManagedOperationParameter(name = "isId", description = "true for id, false for uuid"),
         @ManagedOperationParameter(name = "volumeId", description = "volume object id, leave empty if uuid is used"),
         @ManagedOperationParameter(name = "volumeResourceKey", description = "volume resource key, leave empty if id is used"),
         @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
         @ManagedOperationParameter(name = "endTime",
                 description = "end time (YYYY-MM-DD HH:MM:SS)")
    })
    public String getQosVolumeRtOpsAndExpectedRange (boolean isId, Long volumeId, String volumeResourceKey, String startTime, String endTime) {
        try {
            // A malformed time string throws ParseException. The catch at the end turns it into an
            // error string, so the caller gets text back instead of an exception.
            final Date start = dateFormat.parse(startTime);
            final Date end = dateFormat.parse(endTime);

            Long volId = null;
            Volume vol = null;

            if (isId) {
                if (volumeId == null) {
                    return "Invalid volumeId (null)";
                }

                volId = volumeId;
                vol = volumeService.getVolume(volId);
            } else {
                if (volumeResourceKey == null || volumeResourceKey.trim().isEmpty()) {
                    return "Invalid volumeResourceKey (null or empty)";
                }

                vol = volumeService.getVolumeByResourceKey(volumeResourceKey);
                if (vol == null) {
                    return "Couldn't find volume for resource key " + volumeResourceKey;
                }

                volId = vol.getObjId();
            }

            // Only the first value of this map is used. If the volume maps to several qos
            // workloads, which one is picked depends on the iteration order of the map.
            final Map<Long, Long> qosWkldMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(Sets.newHashSet(volId));
            if (qosWkldMap.isEmpty()) {
                return "Couldn't find qos volume workload for volume id " + volId;
            }

            final Long qosVolWkldId = qosWkldMap.values().iterator().next();

            // Only latency and ops are requested. The rows below read nothing else from these
            // samples.
            final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> statMap =
                    qosVolumeWorkloadStatService.getPerformanceSamples(vol == null ? null : vol.getClusterId(),
                            Sets.newHashSet(qosVolWkldId),
                            start,
                            end,
                            QosVolumeWorkloadStatisticType.LATENCY,
                            QosVolumeWorkloadStatisticType.OPS);

            // When a workload has no samples it may be absent from the map, so null is treated as
            // an empty list. The same applies to the forecast map below.
            List<Sample<QosVolumeWorkloadStatisticType>> rtOpsList = statMap.get(qosVolWkldId);
            if (rtOpsList == null) {
                rtOpsList = Collections.emptyList();
            }

            final Map<Long, List<Sample<ForecastStatisticType>>> expectedRangeMap =
                    forecastQueryService.getPerformanceSamples(Sets.newHashSet(qosVolWkldId),
                            start,
                            end);

            List<Sample<ForecastStatisticType>> expectedRangeList = expectedRangeMap.get(qosVolWkldId);
            if (expectedRangeList == null) {
                expectedRangeList = Collections.emptyList();
            }

            // The report is produced when either list has data. Rows then show "NULL" or blank
            // cells for whichever side is missing.
            if (rtOpsList.isEmpty() && expectedRangeList.isEmpty()) {
                return "No rt, ops and expected range found";
            }
            
            Map<Long,AcquisitionInfo> acqInfoMap = null;
            // vol is null only when isId is true and getVolume found nothing. In that case
            // acquisition status falls back to FAILED, the volume is treated as non-AFF, and the
            // cluster id passed to the stat service is null.
            if (null != vol) {
            	acqInfoMap = acquisitionInfoService.getAcquisitionInfoMap(vol.getClusterId(), start, end);
            }

            // Whether the aggregate is all-flash selects which rt and ops static thresholds come
            // from configuration.
            final boolean isAFF = vol != null && aggregateService.isAggregateAllFlash(vol.getAggregateId());

            IStaticThreshold<QosVolumeWorkloadStatisticType> threshold =
                    new VolumeStaticThreshold(configService.getRtThreshold(isAFF), configService.getOpsThreshold(isAFF));

            int numOfRtOps = rtOpsList.size();
            int numOfExpectedRanges = expectedRangeList.size();
            int i = 0;
            int j = 0;

            StringBuilder sb = new StringBuilder();
            TextColor triggerColor = RED;
            TextColor insignificantTriggerColor = BLUE;
            TextColor defaultColor = BLACK;

            if (isId) {
                sb.append(getBoldText("Volume ID : ")).append(volId).append("<br/>");
            } else {
                sb.append(getBoldText("Volume Resource Key : ")).append(volumeResourceKey).append("<br/>");
            }
            
            sb.append(getBoldText("Volume is on ")).append(isAFF ? "an AFF" : "a non-AFF").append(" aggregate").append("<br/>");
            sb.append(getBoldText("Qos Workload ID : ")).append(qosVolWkldId).append("<br/>");
            sb.append(getBoldText("Time Range : ")).append(startTime).append(" -- ").append(endTime).append("<br/>");
            sb.append(getBoldText("#Stats : ")).append(numOfRtOps).append("<br/>");
            sb.append(getBoldText("#Expected ranges : ")).append(numOfExpectedRanges).append("<br/>");
            sb.append(getColoredText("Stats that cross both dynamic and static thresholds are highlighted in " + triggerColor.name() + ".",
                    triggerColor)).append("<br/>");
            sb.append(getColoredText("Stats that cross dynamic threshold only are highlighted in " + insignificantTriggerColor.name() + ".",
                    insignificantTriggerColor)).append("<br/>");

            TableBuilder tableBuilder = TableBuilder.getInstance();

            tableBuilder.addHeader("Stat time", "Expected Range time", "Forecast type",
                    "RT", "Upper", "Lower", "Predicted",
                    "OPS", "Upper", "Lower", "Predicted",
                    "Acquisition Status");

            // Two-pointer merge of two lists that are assumed sorted by time; each pass takes at
            // most one sample from each list. The loop ends only when both lists are used up, so
            // trailing samples from the longer list still get their own rows.
            while (i < numOfRtOps || j < numOfExpectedRanges) {
                Sample<QosVolumeWorkloadStatisticType> rtOps = i < numOfRtOps ? rtOpsList.get(i++) : null;
                Sample<ForecastStatisticType> expectedRange = j < numOfExpectedRanges ? expectedRangeList.get(j++) : null;

                // When the two samples fall into different periods, keep only the earlier one and retry the later one next round
                if (rtOps != null && expectedRange != null) {
                    // Both times are rounded up to the next period boundary of
                    // getStatTimePeriodInMins minutes, and the pair is matched only when those
                    // boundaries are equal. For example, with a 5-minute period, samples at 10:01
                    // and 10:04 both round to 10:05 and share a row, while samples at 10:04 and
                    // 10:06 do not.
                    if (DateUtil.alignToTheNextClockTime(rtOps.getTime(), TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins())) !=
                            DateUtil.alignToTheNextClockTime(expectedRange.getTime(), TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()))) {
                        // The later sample is put back by stepping its index back, so it is
                        // compared again on the next pass. This keeps the merge in time order.
                        // Progress is still made because the earlier sample is always consumed.
                        if (rtOps.getTime() > expectedRange.getTime()) {
                            rtOps = null;
                            i--;
                        } else {
                            expectedRange = null;
                            j--;
                        }
                    }
                }

                if (rtOps != null && expectedRange != null) {
                    final Float rt = rtOps.getStatistic(QosVolumeWorkloadStatisticType.LATENCY);
                    final Float rtUpper = expectedRange.getStatistic(ForecastStatisticType.RT_UPPER_BOUND);
                    TextColor rowColor = null;

                    // A missing latency or missing upper bound is not treated as a crossing, so
                    // the row stays in the default color.
                    if (rt != null && rtUpper != null) {
                        if (rt > rtUpper) {

                            // This branch is reached only when the dynamic bound is already
                            // exceeded. The static threshold then decides whether the row is a
                            // real trigger (red) or an insignificant one (blue).
                            if (threshold.cross(rtOps, expectedRange)) {
                                rowColor = triggerColor;
                            } else {
                                rowColor = insignificantTriggerColor;
                            }
                        } else {
                            rowColor = defaultColor;
                        }

                    } else {
                        rowColor = defaultColor;
                    }

                    // The acquisition status is looked up by the stat's exact millisecond time,
                    // not the forecast time. It reads SUCCESS only if the map holds an entry with
                    // exactly that key.
                    tableBuilder.addColoredRow(rowColor,
                            dateFormat.format(rtOps.getTimestamp()),
                            dateFormat.format(expectedRange.getTimestamp()),
                            expectedRange instanceof ForecastSample ? ((ForecastSample) expectedRange).getForecastType() : floatToString(null),
                            floatToString(rtOps.getStatistic(QosVolumeWorkloadStatisticType.LATENCY)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_UPPER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_LOWER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_PREDICTED)),
                            floatToString(rtOps.getStatistic(QosVolumeWorkloadStatisticType.OPS)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_PREDICTED)),
                            isAcquisitionSuccessful(acqInfoMap, rtOps.getTime()));

                } else if (rtOps != null) {
                    tableBuilder.addRow(dateFormat.format(rtOps.getTimestamp()),
                            "",
                            "",
                            floatToString(rtOps.getStatistic(QosVolumeWorkloadStatisticType.LATENCY)),
                            floatToString(null),
                            floatToString(null),
                            floatToString(null),
                            floatToString(rtOps.getStatistic(QosVolumeWorkloadStatisticType.OPS)),
                            floatToString(null),
                            floatToString(null),
                            floatToString(null),
                            isAcquisitionSuccessful(acqInfoMap, rtOps.getTime()));

                } else if (expectedRange != null) {
                    tableBuilder.addRow("",
                            dateFormat.format(expectedRange.getTimestamp()),
                            expectedRange instanceof ForecastSample ? ((ForecastSample) expectedRange).getForecastType() : floatToString(null),
                            floatToString(null),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_UPPER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_LOWER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_PREDICTED)),
                            floatToString(null),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_PREDICTED)),
                            "");
                }
            }

            sb.append(tableBuilder.getTable());

            return sb.toString();
        } catch (Exception e) {
            return "Error due to exception " + e;
        }
    }
    
    // The result is a display string rather than a boolean. A missing map, a missing entry, or a
    // success flag other than true all read as FAILED.
    private String isAcquisitionSuccessful(Map<Long,AcquisitionInfo> acqInfoMap, long datetime) {
    	if (null == acqInfoMap) {
    		return "FAILED";
    	} else {
    		if (null != acqInfoMap.get(datetime) &&
    				true == acqInfoMap.get(datetime).getSuccess()) {
    			return "SUCCESS";
    		} else {
    			return "FAILED";
    		}
    	}
    }

    // "NULL" marks a value that is absent, as distinct from a zero value.
    private static String floatToString(Float num) {
        return num == null ? "NULL" : num.toString();
    }
}
