package com.soltevo.ipc.mbean.statistic;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.incident.service.IResourceInContentionService;
import com.soltevo.ipc.services.incident.service.ResourceInContentionStats;
import com.soltevo.ipc.services.incident.service.TimeValue;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName="OPMMgmt:service=StatisticMgmt", description="Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt{

    /**
     * SimpleDateFormat is not thread-safe. This one instance is shared by every call on this
     * service bean.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final Logger LOG = LoggerFactory.getLogger(StatisticMgmt.class);

    @Autowired
    private IConfigService configService;

    @Autowired
    private IResourceInContentionService resourceInContentionService;

    @Autowired
    private IEventService eventQueryService;

    @Override
    @ManagedOperation(description="Get resurce in contention utilization percentage statistic")
    @ManagedOperationParameters({@ManagedOperationParameter(name="incidentId",description="dynamic event id"),
        @ManagedOperationParameter(name="startTime",description="start time, YYYY-MM-DD HH:MM:SS"),
        @ManagedOperationParameter(name="endTime",description="end time, YYYY-MM-DD HH:MM:SS")})
    public String getIncidentResourceInContentionStats(Long incidentId, String startTime, String endTime) {
        try {
            // The event is fetched before the time strings are parsed. A wrong event type
            // therefore returns its message even when the dates are malformed.
            Event event = eventQueryService.getEvent(incidentId, false);
            long eventStartTime = event.getOccurrence().getStartTime();
            long eventEndTime = event.getOccurrence().getLastObservedTime();
            if(event.getOccurrence().getType() != EventType.DYNAMIC_THRESHOLD) {
                return "Event ID "+incidentId+" is a "+event.getOccurrence().getType()+" event, but this mbean is " +
                    "only for dynamic event";
            }
            StringBuilder sb = new StringBuilder();
            sb.append("<style>.red {color:#FF0000;}</style>");
            sb.append("<p>Incident Id="+incidentId
                +", startTime="+dateFormat.format(new Date(eventStartTime))
                +", endTime="+dateFormat.format(new Date(eventEndTime))+"<br/>");
            sb.append("Data within the incident time range is displayed in <span class=\"red\">red</span></p>");

            Date avgStart = dateFormat.parse(startTime);
            Date end = dateFormat.parse(endTime);
            // Equal start and end times are rejected as well, so the range must be non-empty.
            if(avgStart.compareTo(end) >= 0) {
                return "Invalid input: start time ("+startTime+") should be earlier than end time ("+endTime+")";
            }
            // The raw fetch starts before avgStart by the configured stat time period in minutes.
            // This gives the earliest rows enough history for the rolling average window.
            Date rawStart = StatisticUtils.getStartTimeForRollingAverage(avgStart,
                TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));
            List<ResourceInContentionStats> resourceStats =
                resourceInContentionService.getResourceIncontentionSamples(incidentId, rawStart, end);
            if(resourceStats.isEmpty()) {
                return "No stats found for the input time range!";
            }
            String statName;
            EventOccurrence eventOccur = eventQueryService.getEventOccurrence(incidentId);

            if(eventOccur.getTargetType() == EventTargetType.POLICY_GROUP) {
                statName = "Activity (%)";
            } else if(eventOccur.getTargetType() == EventTargetType.NVLOG_TRANSFER ||
                eventOccur.getTargetType() == EventTargetType.CP_COMPLETION) {
                statName = "Write Throughput (MBps)";
            } else {
                statName = "Utilization (%)";
            }
            sb.append("<table> <tr><th>Stat Time</th><th>"+statName+"</th></tr>");
            for(ResourceInContentionStats currStat : resourceStats) {
                // Both ends of the event's range are inclusive, from start time through last
                // observed time. Rows inside that range are highlighted.
                if(currStat.getDateTime().getTime() >= eventStartTime &&
                    currStat.getDateTime().getTime() <= eventEndTime) {
                    sb.append("<tr class=\"red\">");    // Display within alert time span in red
                } else {
                    sb.append("<tr>");
                }
                sb.append("<td>");
                sb.append(currStat.getDateTime());
                sb.append("</td>");
                sb.append("<td>");
                 // A sample with a null stat shows "n/a" instead of the text "null".
                 sb.append(null != currStat.getStat() ? currStat.getStat():"n/a");
                sb.append("</td>");
                sb.append("</tr>");
            }
            sb.append("</table>");
            return sb.toString();
        } catch (Exception e) {
            return "Error due to exception "+e;
        }
    }

    @Override
    @ManagedOperation(description="Get the top 4 victims' response times at the contending resource of an incident")
    @ManagedOperationParameters(@ManagedOperationParameter(name="incidentId",description="dynamic event id"))
    public String getIncidentTop4VictimResponseTimesAtResource(long incidentId) {
        int numberOfVictims = 4;
        try {
            Event event = eventQueryService.getEvent(incidentId, false);
            long eventStartTime = event.getOccurrence().getStartTime();
            long eventEndTime = event.getOccurrence().getLastObservedTime();
            if(event.getOccurrence().getType() != EventType.DYNAMIC_THRESHOLD) {
                return "Event ID "+incidentId+" is a "+event.getOccurrence().getType()+" event, but this mbean is " +
                    "only for dynamic event";
            }
            Date startDate;
            Date endDate;
            Boolean isInProgress = event.getOccurrence().getInProgress();
            // A null in-progress flag counts as not in progress. An in-progress incident looks
            // back 10 days from its start and stops at the last observed time, with no padding
            // after it.
            if(isInProgress != null && isInProgress) {
                // This incident is still in progress.
                // Retrieve response times in past 10 days
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(eventStartTime));
                cal.add(Calendar.DAY_OF_YEAR, -10);
                startDate = cal.getTime();
                endDate = new Date(eventEndTime);
            } else {
                long duration = eventEndTime - eventStartTime;
                // Events longer than an hour are padded proportionally. Example: a 2 h event
                // covers from 6 h before its start to 4 h after its last observation. Shorter
                // events get a fixed 6 h of padding on each side.
                if(duration > TimeUnit.HOURS.toMillis(1)) {
                    // event lasts more than 60 minutes, set start date to 3 times before of
                    // start time, and end time to 2 times after of endtime
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(eventStartTime - duration*3);
                    startDate = cal.getTime();
                    cal.setTimeInMillis(eventEndTime + duration*2);
                    endDate = cal.getTime();
                } else {
                    // set start date to 6 hours before of start time, and end time to 6 hours after of endtime
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date(eventStartTime));
                    cal.add(Calendar.HOUR_OF_DAY, -6);
                    startDate = cal.getTime();
                    cal.setTime(new Date(eventEndTime));
                    cal.add(Calendar.HOUR_OF_DAY, 6);
                    endDate = cal.getTime();
                }
            }
            Map<IElement, List<TimeValue>> victimStatsMap =
                resourceInContentionService.getTopVictimResponseTimes(incidentId, startDate, endDate, 4);
            if(victimStatsMap.isEmpty()) {
                return "No victim response times are available.";
            }
            // construct victimList and timeValuesMap, one value column per victim
            List<IElement> victimList = Lists.newArrayList(victimStatsMap.keySet());
            // Keyed by sample time. Each array has one slot per victim, indexed by that victim's
            // position in victimList. A victim with no value at a time leaves a null slot, which
            // prints as an empty cell.
            Map<Long, Float[]> timeValuesMap = Maps.newHashMap();
            for(int i=0;i<victimList.size();i++) {  // iterate the number of victims we have
                for(TimeValue tv : victimStatsMap.get(victimList.get(i))) {
                    Long time = tv.getTime();
                    Float[] values = timeValuesMap.get(time);
                    if(values == null) {
                        // All arrays are sized to the full victim count, so every row has the same
                        // number of cells as there are header columns.
                        values = new Float[victimList.size()];
                        timeValuesMap.put(time, values);
                    }
                    values[i] = tv.getValue();
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append("<style>.red {color:#FF0000;}</style>");
            sb.append("<p>Incident Id="+incidentId
                +", startTime="+dateFormat.format(new Date(eventStartTime))
                +", endTime="+dateFormat.format(new Date(eventEndTime))+"<br/>");
            sb.append("Response Times (microsec per op) for the top "+victimList.size()+" victims at the resource:<br/>");
            sb.append("Data within the incident time range is displayed in <span class=\"red\">red</span></p>");
            sb.append("<table><tr><th>Time</th>");
            // Header columns use the same victimList order as the array indexes, which keeps each
            // value under its victim.
            for(IElement victim : victimList) {
                sb.append("<th>"+victim.getName()+" (id="+victim.getObjId()+")"+"</th>");
            }
            sb.append("</tr>");
            // sort the time in the map
            List<Long> timeList = Lists.newArrayList(timeValuesMap.keySet());
            Collections.sort(timeList);

            for(Long time : timeList) {
                if(time >= eventStartTime && time <= eventEndTime) {
                    sb.append("<tr class=\"red\">");    // Display within alert time span in red
                } else {
                    sb.append("<tr>");
                }
                sb.append("<td>"+dateFormat.format(new Date(time))+"</td>");
                Float[] values = timeValuesMap.get(time);
                for(Float value : values) {
                    sb.append("<td>"+String.valueOf(value == null ? "" : value)+"</td>");
                }
                sb.append("</tr>");
            }
            sb.append("</table>");
            return sb.toString();
        } catch (Exception e) {
            // The exception is passed both as a placeholder argument and as the last argument.
            // SLF4J then also logs its stack trace.
            LOG.warn("Caught exception while running getIncidentTop4VictimResponseTimesAtResource mbean for incident id {} \nException: {} ", incidentId, e, e);
            return "Error due to exception "+e;
        }
    }

    /**
     * Produce a html text that contains both raw and rolling average statistics.
     *
     * <pre>
     *   <table>
     *     <th>Time...</th><th>raw...</th><th>avg...</th>
     *     <tr>...</tr>
     *     <tr>...</tr>
     *     ...
     *   </table>
     * </pre>
     *
     * @param id ID for which the statistics is requested for
     * @param rawStatsMap A map of the raw samples, mapped by object ID
     * @param avgStatsMap A map of the rolling average samples, mapped by object ID
     * @return a html text
     */
    private <E extends Enum<E> & IStatisticType<E>> String getRawAndRollingAvgStatsHtml(Long id,
        Map<Long, List<Sample<E>>> rawStatsMap, Map<Long, List<Sample<E>>> avgStatsMap, Class<E> claz) {
        return getRawAndRollingAvgStatsHtml(id, rawStatsMap, avgStatsMap, claz, false);
    }

    /**
     * Produce a html text that contains both raw and rolling average statistics.
     *
     * <pre>
     *   <table>
     *     <th>Time...</th><th>raw...</th><th>avg...</th>
     *     <tr>...</tr>
     *     <tr>...</tr>
     *     ...
     *   </table>
     * </pre>
     *
     * @param id ID for which the statistics is requested for
     * @param rawStatsMap A map of the raw samples, mapped by object ID
     * @param avgStatsMap A map of the rolling average samples, mapped by object ID
     * @param claz Class of the statistic requests
     * @param showCalculatedFields Indicate if calculated fields are to be included in the result.
     * @return a html text
     */
    private <E extends Enum<E> & IStatisticType<E>> String getRawAndRollingAvgStatsHtml(Long id,
        Map<Long, List<Sample<E>>> rawStatsMap, Map<Long, List<Sample<E>>> avgStatsMap, Class<E> claz,
        boolean showCalculatedFields) {

        List<Sample<E>> rawStatList = rawStatsMap.get(id);
        if (rawStatList == null) {
            rawStatList = Collections.emptyList();
        }

        List<Sample<E>> avgStatList = avgStatsMap.get(id);
        if (avgStatList == null) {
            avgStatList = Collections.emptyList();
        }

        // A missing id in either map is treated as an empty list, so a null map entry is never
        // dereferenced. The method returns early only when both lists are empty.
        if (rawStatList.isEmpty() && avgStatList.isEmpty()) {
            return "No stats found";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("<html><body><div><b>Object ID:</b> ").append(id).append("</div>");
        sb.append("<div> </div>"); // print empty line
        sb.append("<table><tr><th>Time</th>");

        EnumSet<E> statTypeSet = EnumSet.allOf(claz);
        // Header columns must follow the same EnumSet iteration order and the same
        // isCalculated/showCalculatedFields rules as the row loops below. Otherwise the cells
        // shift under the wrong headers.
        for (E type : statTypeSet) {
            if(!type.isCalculated()) {
                sb.append("<th>").append(type).append(" raw</th><th>avg</th>");
            } else {
                if(showCalculatedFields) {
                    sb.append("<th>").append(type).append(" Calculated</th>");
                }
            }

        }
        sb.append("</tr>");

        int i=0, j=0;
        int numOfRawStats = rawStatList.size(), numOfAvgStats = avgStatList.size();
        Sample<E> rawStat, avgStat;
        // Two-pointer merge of the raw and average lists by sample time; it assumes both lists are
        // sorted ascending by time. Each pass emits exactly one row, and the loop runs until both
        // lists are used up.
        while (i < numOfRawStats || j < numOfAvgStats) {
            rawStat = i < numOfRawStats ? rawStatList.get(i++) : null;
            avgStat = j < numOfAvgStats ? avgStatList.get(j++) : null;

            // Raw and average samples have different times: keep only the earlier one for this row
            if (rawStat != null && avgStat != null && rawStat.getTime() != avgStat.getTime()) {
                // When the times differ, only the earlier sample is shown in this row. The later
                // one is dropped, and its index is stepped back so it is read again on the next
                // pass. Example: raw at 10:05 and avg at 10:00 give a row for avg 10:00, and raw
                // 10:05 is compared again next time.
                if (rawStat.getTime() > avgStat.getTime()) {
                    rawStat = null;
                    i--;
                } else {
                    avgStat = null;
                    j--;
                }
            }

            sb.append("<tr><td>");

            // Both samples share a timestamp here. Calculated types take their value from the
            // average sample, not the raw one.
            if (rawStat != null && avgStat != null) {
                sb.append(dateFormat.format(rawStat.getTimestamp())).append("</td>");

                for (E type : statTypeSet) {
                    if(!type.isCalculated()) {
                        sb.append("<td>").append(rawStat.getStatistic(type)).append("</td>")
                          .append("<td>").append(avgStat.getStatistic(type)).append("</td>");
                    } else {
                        if(showCalculatedFields) {
                            sb.append("<td>").append(avgStat.getStatistic(type)).append("</td>");
                        }
                    }
                }

                sb.append("</tr>");
            } else if (rawStat != null) {
                sb.append(dateFormat.format(rawStat.getTimestamp())).append("</td>");

                for (E type : statTypeSet) {
                    if(!type.isCalculated()) {
                        sb.append("<td>").append(rawStat.getStatistic(type)).append("</td>").append("<td></td>");
                    } else {
                        if(showCalculatedFields) {
                            sb.append("<td>").append(rawStat.getStatistic(type)).append("</td>");
                        }
                    }

                }

                sb.append("</tr>");
            } else if (avgStat != null) {
                sb.append(dateFormat.format(avgStat.getTimestamp())).append("</td>");

                for (E type : statTypeSet) {

                    if(!type.isCalculated()) {
                    sb.append("<td></td>");
                    sb.append("<td>").append(avgStat.getStatistic(type)).append("</td>");
                    } else {
                        if(showCalculatedFields) {
                            sb.append("<td>").append(avgStat.getStatistic(type)).append("</td>");
                        }
                    }

                }

                sb.append("</tr>");
            }
        }

        sb.append("</table></body></html>");
        return sb.toString();
    }

}
