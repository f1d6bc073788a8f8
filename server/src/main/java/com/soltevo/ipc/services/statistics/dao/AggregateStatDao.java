/*
 * Fetches aggregate statistics for a set of ids over a time range and merges in headroom
 * statistics, which come from a separate headroom DAO. getStatisticsCommon splits the requested
 * types into aggregate types and headroom types. It fetches the aggregate types through the
 * inherited getPerformanceStatistics, then walks each id's aggregate samples alongside that id's
 * headroom samples, matching them by time truncated with DateUtil.truncateSeconds. The getSamples
 * and getSummaries overrides forward to the query service, which must be injected through its
 * setter before they are called. getStatisticValue maps one measurement and statistic type to a
 * Float, and returns null for every headroom type.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.services.performance.service.AggregatePerformanceQueryService;
import com.soltevo.ipc.services.statistics.headroom.dao.AggregateHeadroomStatRetrievalDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.aggregate.interfaces.data.AggregateMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Data access object for retrieving aggregate statistics
 */
@Repository
public class AggregateStatDao extends ElementStatDao<AggregateMeasurements, AggregateStatisticType> implements IAggregateStatDao {

    /**
     * Set only through setAggregatePerformanceQueryService; it stays null until that setter runs,
     * and every getSamples and getSummaries override dereferences it.
     */
    private AggregatePerformanceQueryService aggregatePerformanceQueryService;

    /**
     * Queried only when at least one headroom type ends up in hrStatTypeList; its results are
     * copied into the aggregate samples by time.
     */
    @Autowired
    private AggregateHeadroomStatRetrievalDao aggrHRStatDao;

    /**
     * @param ids
     * @param fromTime
     * @param toTime
     * @param aggregateStatisticTypes variable array of AggregateStatisticTypes to retrive for a single ID.
     * @return Map of Id Samples
     *
     * @see com.soltevo.ipc.services.statistics.dao.IAggregateStatDao#getSamples(java.util.Set,
     * java.util.Date, java.util.Date,
     * com.soltevo.ipc.domain.stats.AggregateStatisticType[])
     */
    @Override
    public Map<Long, List<Sample<AggregateStatisticType>>> getSamples(Set<Long> ids,
                                                                      Date fromTime, Date toTime, AggregateStatisticType... aggregateStatisticTypes) {
        // Passes no cluster id, forces prefilledRawSamplesOnly to true and
        // fillGapsUsingObjectCreationTime to false. Passing no types at all selects every
        // aggregate type, headroom types included.
        return getStatisticsCommon(null, ids, fromTime, toTime, true, false, aggregateStatisticTypes);
    }

    /**
     * Method to retrieve statistics for a specific {@link StatisticType}. Simply
     * passes the call to and internal function to retrieve all generic statistics.
     * @param ids
     * @param fromTime
     * @param toTime
     * @param aggregateStatisticTypes variable array of AggregateStatisticTypes to retrive for a single ID.
     */
    @Override
    public Map<Long, List<Sample<AggregateStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime,
                                                                                 Date toTime, AggregateStatisticType... aggregateStatisticTypes) {
        // Makes exactly the same call as getSamples(Set, Date, Date, AggregateStatisticType...):
        // no cluster id and prefilledRawSamplesOnly true.
        return getStatisticsCommon(null, ids, fromTime, toTime, true, false, aggregateStatisticTypes);
    }

    /* (non-Javadoc)
     * @see com.soltevo.ipc.services.statistics.dao.IAggregateStatDao#getPerformanceSamples(java.lang.Long, java.util.Set, java.util.Date, java.util.Date, java.lang.Boolean, com.soltevo.ipc.domain.stats.AggregateStatisticType[])
     */
    @Override
    public Map<Long, List<Sample<AggregateStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids,
            Date fromTime, Date toTime, Boolean prefilledRawSamplesOnly, AggregateStatisticType... aggregateStatisticTypes) {
            // The Boolean is auto-unboxed into the boolean parameter, so a null
            // prefilledRawSamplesOnly throws NullPointerException before any query runs.
            return getStatisticsCommon(clusterId, ids, fromTime, toTime, prefilledRawSamplesOnly, false, aggregateStatisticTypes);
    }

    /**
     * Retrieves and returns aggregate statistics.
     * @param clusterId
     * @param ids
     * @param fromTime
     * @param toTime
     * @param prefilledRawSamplesOnly
     * @param fillGapsUsingObjectCreationTime - not used
     * @param statisticTypes variable array of StatisticTypes to retrive for a single ID.
     * @return HashMap of Samples for each (ID, Time)
     */
    @SuppressWarnings("unchecked")
    private Map<Long, List<Sample<AggregateStatisticType>>> getStatisticsCommon(Long clusterId, Set<Long> ids,
            Date fromTime, Date toTime, boolean prefilledRawSamplesOnly, boolean fillGapsUsingObjectCreationTime,
            AggregateStatisticType... statisticTypes) {

        // Collects headroom counterparts of the requested types; these are fetched from
        // aggrHRStatDao rather than computed from aggregate measurements.
        List<AggregateHeadroomStatisticType> hrStatTypeList = new ArrayList<AggregateHeadroomStatisticType>();
        // Ends up holding only types that getPerformanceStatistics can produce from aggregate
        // measurements.
        List<AggregateStatisticType> aggrStatTypeList;

        // Headroom types are moved from the aggregate list to the headroom list
        if (statisticTypes.length == 0) {
            // No types given: use all aggregate types

            aggrStatTypeList = new ArrayList<AggregateStatisticType>();
            // Copied into a mutable ArrayList so the headroom constants can be removed. The pairs
            // below move each of the eleven headroom-backed aggregate types to its same-named
            // AggregateHeadroomStatisticType.
            aggrStatTypeList.addAll(Arrays.asList(AggregateStatisticType.values()));

            // remove(Object) on an ArrayList deletes the first matching element; values() lists
            // each constant once, so each remove here empties that type entirely.
            aggrStatTypeList.remove(AggregateStatisticType.USED_HEADROOM);
            hrStatTypeList.add(AggregateHeadroomStatisticType.USED_HEADROOM);

            aggrStatTypeList.remove(AggregateStatisticType.FREE_HEADROOM);
            hrStatTypeList.add(AggregateHeadroomStatisticType.FREE_HEADROOM);

            aggrStatTypeList.remove(AggregateStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS);
            hrStatTypeList.add(AggregateHeadroomStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS);

            aggrStatTypeList.remove(AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
            hrStatTypeList.add(AggregateHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);

            aggrStatTypeList.remove(AggregateStatisticType.AVAILABLE_OPS);
            hrStatTypeList.add(AggregateHeadroomStatisticType.AVAILABLE_OPS);

            aggrStatTypeList.remove(AggregateStatisticType.OB_OPTIMAL_POINT_LATENCY);
            hrStatTypeList.add(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY);

            aggrStatTypeList.remove(AggregateStatisticType.OB_OPTIMAL_POINT_OPS);
            hrStatTypeList.add(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_OPS);

            aggrStatTypeList.remove(AggregateStatisticType.OB_OPTIMAL_POINT_UTIL);
            hrStatTypeList.add(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL);

            aggrStatTypeList.remove(AggregateStatisticType.M_OPTIMAL_POINT_OPS);
            hrStatTypeList.add(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_OPS);

            aggrStatTypeList.remove(AggregateStatisticType.OBC_OPTIMAL_POINT_OPS);
            hrStatTypeList.add(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS);

            aggrStatTypeList.remove(AggregateStatisticType.MC_OPTIMAL_POINT_OPS);
            hrStatTypeList.add(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_OPS);
            
        } else {
            // We use the list provided to set the statTypeList

            aggrStatTypeList = new LinkedList<AggregateStatisticType>(Arrays.asList(statisticTypes));

            // The LinkedList copy is needed because Arrays.asList returns a fixed-size list whose
            // remove throws UnsupportedOperationException. If a caller passes a headroom type
            // twice, remove drops only one copy, so the other stays in aggrStatTypeList.
            // hrStatTypeList is filled in the order of these checks, not in the caller's order.
            if (aggrStatTypeList.contains(AggregateStatisticType.USED_HEADROOM)) {
                aggrStatTypeList.remove(AggregateStatisticType.USED_HEADROOM);
                hrStatTypeList.add(AggregateHeadroomStatisticType.USED_HEADROOM);
            }

            if (aggrStatTypeList.contains(AggregateStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS)) {
                aggrStatTypeList.remove(AggregateStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS);
                hrStatTypeList.add(AggregateHeadroomStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS);
            }

            if (aggrStatTypeList.contains(AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS)) {
                aggrStatTypeList.remove(AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                hrStatTypeList.add(AggregateHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
            }

            if (aggrStatTypeList.contains(AggregateStatisticType.FREE_HEADROOM)) {
                aggrStatTypeList.remove(AggregateStatisticType.FREE_HEADROOM);
                hrStatTypeList.add(AggregateHeadroomStatisticType.FREE_HEADROOM);
            }

            if (aggrStatTypeList.contains(AggregateStatisticType.AVAILABLE_OPS)) {
                aggrStatTypeList.remove(AggregateStatisticType.AVAILABLE_OPS);
                hrStatTypeList.add(AggregateHeadroomStatisticType.AVAILABLE_OPS);
            }


            if (aggrStatTypeList.contains(AggregateStatisticType.OB_OPTIMAL_POINT_LATENCY)) {
                aggrStatTypeList.remove(AggregateStatisticType.OB_OPTIMAL_POINT_LATENCY);
                hrStatTypeList.add(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY);
            }

            if (aggrStatTypeList.contains(AggregateStatisticType.OB_OPTIMAL_POINT_OPS)) {
                aggrStatTypeList.remove(AggregateStatisticType.OB_OPTIMAL_POINT_OPS);
                hrStatTypeList.add(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_OPS);
            }

            if (aggrStatTypeList.contains(AggregateStatisticType.OB_OPTIMAL_POINT_UTIL)) {
                aggrStatTypeList.remove(AggregateStatisticType.OB_OPTIMAL_POINT_UTIL);
                hrStatTypeList.add(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL);
            }

            if (aggrStatTypeList.contains(AggregateStatisticType.M_OPTIMAL_POINT_OPS)) {
                aggrStatTypeList.remove(AggregateStatisticType.M_OPTIMAL_POINT_OPS);
                hrStatTypeList.add(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_OPS);
            }

            if (aggrStatTypeList.contains(AggregateStatisticType.OBC_OPTIMAL_POINT_OPS)) {
                aggrStatTypeList.remove(AggregateStatisticType.OBC_OPTIMAL_POINT_OPS);
                hrStatTypeList.add(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS);
            }

            if (aggrStatTypeList.contains(AggregateStatisticType.MC_OPTIMAL_POINT_OPS)) {
                aggrStatTypeList.remove(AggregateStatisticType.MC_OPTIMAL_POINT_OPS);
                hrStatTypeList.add(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_OPS);
            }

        }

        // Only the non-headroom types go to the inherited query, with ACQ_INFO_START_TIME as the
        // start time type. The returned map is the one later mutated in place and returned.
        Map<Long, List<Sample<AggregateStatisticType>>> samplesById = getPerformanceStatistics(clusterId, ids, fromTime,
                toTime, prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
                AggregateStatisticType.class,
                aggrStatTypeList.toArray(new AggregateStatisticType[aggrStatTypeList.size()]));


        // if there are headroom stats then we have to populate these with the headroom data.
        // The headroom data is keyed with 2 pieces of data, the ID and the TIME.  The real
        // data can be for an array of times for one ID.
        if (hrStatTypeList.isEmpty() == false) {

            // Uses the same cluster id, ids, time range and prefilled flag as the aggregate query,
            // so both result sets cover the same window.
            Map<Long, List<Sample<AggregateHeadroomStatisticType>>> headroomSamplesById = aggrHRStatDao.getPerformanceSamples(clusterId, ids, fromTime,
                    toTime, prefilledRawSamplesOnly, hrStatTypeList.toArray(new AggregateHeadroomStatisticType[hrStatTypeList.size()]));

            // With no headroom data, the aggregate samples are returned as built by
            // getPerformanceStatistics; no headroom field is touched.
            if (headroomSamplesById == null || headroomSamplesById.isEmpty()) {
                return samplesById;
            }

            // This will update the statistic list with Headroom
            for (Map.Entry<Long, List<Sample<AggregateStatisticType>>> entry : samplesById.entrySet()) {
                // Ids that have aggregate samples but no headroom list are left unchanged.
                List<Sample<AggregateHeadroomStatisticType>> hrList = headroomSamplesById.get(entry.getKey());
                if (hrList == null) {
                    continue;
                }

                // Two-pointer merge: hrIter advances through the headroom list while the for loop
                // advances through the statistic samples. hrEntry carries a headroom entry that
                // was read but not yet consumed across iterations.
                Iterator<Sample<AggregateHeadroomStatisticType>> hrIter = hrList.iterator();
                Sample<AggregateHeadroomStatisticType> hrEntry = null;
                for (Sample<AggregateStatisticType> stat : entry.getValue()) {

                    // Stops filling this id once no entry is held and the headroom list is
                    // exhausted; the remaining statistic samples keep whatever values they already
                    // had.
                    if (hrEntry == null && hrIter.hasNext() == false) {
                        break;
                    }

                    // hrEntry is null here unless a later headroom entry was kept from the
                    // previous pass. Older headroom entries with no statistic partner are skipped.
                    if (hrEntry == null) {
                        // Pulls the next headroom entry only when none is carried over from the
                        // previous sample.
                        hrEntry = hrIter.next();  // hasNext was checked above
                    }
                    // Skips headroom entries older than the current sample. Example: sample times
                    // 10:00 and 10:05, headroom times 09:55 and 10:00; 09:55 is skipped and 10:00
                    // pairs with the first sample. If the iterator runs out, hrEntry can still be
                    // older than the sample.
                    while (DateUtil.truncateSeconds(hrEntry.getTime()) < DateUtil.truncateSeconds(stat.getTime())
                            && hrIter.hasNext()) {
                        hrEntry = hrIter.next();
                    }

                    // Both times go through the same truncation, so the equality test below
                    // compares them at the same granularity.
                    long hrTime =  DateUtil.truncateSeconds(hrEntry.getTime());  // after skipping older entries
                    long statTimeOrg = DateUtil.truncateSeconds(stat.getTime());


                    // The pairing assumes both lists are in the same time order and hold at most
                    // one headroom entry per statistic sample. A headroom entry later than the
                    // statistic sample is kept for the next sample.
                    if (hrTime != statTimeOrg) {

                        // Raw times are compared here. This case arises when the headroom list ran
                        // out on an entry older than the sample, so the sample gets no headroom
                        // value.
                        if (stat.getTime() > hrEntry.getTime()) {
                            logger.debug(MessageFormat.format(">>>>> Current Statistics is GREATER than Headroom Entries. Missed one, Stat: {0} HR: {1} For StatID: {2}",stat.getTime(),hrEntry.getTime(),stat.getId()));
                        }

                        // Also only a log: it reports a headroom entry strictly within 60000 ms on
                        // either side of the sample's raw time that still failed the truncated
                        // equality test. The pairing below treats it as unmatched.
                        if (hrEntry.getTime() < stat.getTime() + TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES) &&
                            hrEntry.getTime() > stat.getTime() - TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)) {
                            logger.debug(MessageFormat.format(">>>>> Header Entry is within the Statistics range (ie, not EXACTLY equal in time), Stat: {0} HR: {1} For StatID: {2}",stat.getTime(),hrEntry.getTime(),stat.getId()));
                        }

                        //No header entry for this stat
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.USED_HEADROOM)) {
                            stat.setStatistic(AggregateStatisticType.USED_HEADROOM, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS)) {
                            stat.setStatistic(AggregateStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS)) {
                            stat.setStatistic(AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.FREE_HEADROOM)) {
                            stat.setStatistic(AggregateStatisticType.FREE_HEADROOM, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.AVAILABLE_OPS)) {
                            stat.setStatistic(AggregateStatisticType.AVAILABLE_OPS, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY)) {
                            stat.setStatistic(AggregateStatisticType.OB_OPTIMAL_POINT_LATENCY, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_OPS)) {
                            stat.setStatistic(AggregateStatisticType.OB_OPTIMAL_POINT_OPS, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL)) {
                            stat.setStatistic(AggregateStatisticType.OB_OPTIMAL_POINT_UTIL, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_OPS)) {
                            stat.setStatistic(AggregateStatisticType.M_OPTIMAL_POINT_OPS, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS)) {
                            stat.setStatistic(AggregateStatisticType.OBC_OPTIMAL_POINT_OPS, null);
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_OPS)) {
                            stat.setStatistic(AggregateStatisticType.MC_OPTIMAL_POINT_OPS, null);
                        }

                    } else {
                        // Matched times: each key present in hrEntry is copied onto the aggregate
                        // type of the same name, and keys it lacks leave the sample's value
                        // unchanged.
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.USED_HEADROOM)) {
                            stat.setStatistic(AggregateStatisticType.USED_HEADROOM, hrEntry.getStatistic(AggregateHeadroomStatisticType.USED_HEADROOM));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS)) {
                            stat.setStatistic(AggregateStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS, hrEntry.getStatistic(AggregateHeadroomStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS)) {
                            stat.setStatistic(AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS, hrEntry.getStatistic(AggregateHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.FREE_HEADROOM)) {
                            stat.setStatistic(AggregateStatisticType.FREE_HEADROOM, hrEntry.getStatistic(AggregateHeadroomStatisticType.FREE_HEADROOM));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.AVAILABLE_OPS)) {
                            stat.setStatistic(AggregateStatisticType.AVAILABLE_OPS, hrEntry.getStatistic(AggregateHeadroomStatisticType.AVAILABLE_OPS));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY)) {
                            stat.setStatistic(AggregateStatisticType.OB_OPTIMAL_POINT_LATENCY, hrEntry.getStatistic(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_OPS)) {
                            stat.setStatistic(AggregateStatisticType.OB_OPTIMAL_POINT_OPS, hrEntry.getStatistic(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_OPS));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL)) {
                            stat.setStatistic(AggregateStatisticType.OB_OPTIMAL_POINT_UTIL, hrEntry.getStatistic(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_OPS)) {
                            stat.setStatistic(AggregateStatisticType.M_OPTIMAL_POINT_OPS, hrEntry.getStatistic(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_OPS));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS)) {
                            stat.setStatistic(AggregateStatisticType.OBC_OPTIMAL_POINT_OPS, hrEntry.getStatistic(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS));
                        }
                        if (hrEntry.keyExists(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_OPS)) {
                            stat.setStatistic(AggregateStatisticType.MC_OPTIMAL_POINT_OPS, hrEntry.getStatistic(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_OPS));
                        }

                    }
                    // Clearing hrEntry here makes the next statistic sample pull a fresh headroom
                    // entry. An entry later than this sample is kept for a later sample.
                    if (hrTime <= statTimeOrg) {
                        // The entry is consumed when it is at or before this sample. A later entry
                        // is kept for the next sample. Example: sample 10:05 with held entry 10:10
                        // nulls the headroom fields, keeps 10:10, and the next sample at 10:10
                        // then matches it.
                        hrEntry = null;
                    }
                }
                // Logs when headroom entries remain after this id's statistic samples are used up;
                // those entries are dropped.
                if (hrIter.hasNext()) {
                    logger.error(">>>>> MORE Headroom Entries where not processed in AggregateStatDao()");
                }
            }
        }

        // Same map instance that getPerformanceStatistics returned, with headroom values written
        // into its samples.
        return samplesById;
    }

    /** {@inheritDoc} */
    @Override
    protected Map<Long, List<SampleInfo<AggregateMeasurements>>> getSamples(Set<Long> ids,
                                                                            Date fromTime, Date toTime) throws Exception {
        // Protected override without a cluster id; forwards straight to the query service, and any
        // exception it throws propagates to the caller.
        return aggregatePerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    /**
     * Cluster-scoped variant of the raw sample query; passes the cluster id through unchanged.
     */
    @Override
    public Map<Long, List<SampleInfo<AggregateMeasurements>>> getSamples(Long clusterId, Set<Long> ids,
            Date fromTime, Date toTime) throws Exception {
        return aggregatePerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
    }

    /** {@inheritDoc} */
    @Override
    protected Map<Long, List<Summary<AggregateMeasurements>>> getSummaries(Set<Long> ids,
                                                                           Date fromTime, Date toTime) throws Exception {
        // Summaries for the ids in the range, with no cluster scoping; delegated unchanged to the
        // query service.
        return aggregatePerformanceQueryService.getSummaries(ids, fromTime,
                toTime);
    }

	@Override
	public Map<Long, List<Summary<AggregateMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Cluster-scoped summaries, delegated unchanged to the query service.
		return aggregatePerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

    /**
     * Returns the value of the given statistic type from an aggregate measurement.
     */
    @SuppressWarnings("rawtypes")
    public static Float getStatisticValue(AggregateMeasurements aggregateMeasurement, AggregateStatisticType type) {
        // Switching on a null type throws NullPointerException. Types not listed below reach the
        // default case and throw UnsupportedOperationException. Headroom types return null because
        // their values are filled later from the headroom DAO.
        switch (type) {
            case CP_READ_BLOCKS:
                return aggregateMeasurement.getCpReadBlocks();
            case CP_READS:
                return aggregateMeasurement.getCpReads();
            case TOTAL_TRANSFERS:
                // Computed as the sum of cp reads, user reads and user writes; example 10 + 20 + 5
                // = 35.
                return aggregateMeasurement.getCpReads() + aggregateMeasurement.getUserReads() + aggregateMeasurement.getUserWrites();
            case USER_READ_BLOCKS:
                return aggregateMeasurement.getUserReadBlocks();
            case USER_READS:
                return aggregateMeasurement.getUserReads();
            case USER_WRITE_BLOCKS:
                return aggregateMeasurement.getUserWriteBlocks();
            case USER_WRITES:
                return aggregateMeasurement.getUserWrites();
                // Performance Statistics
            case LAYOUT_FACTOR:
                // Percentage from getLayoutFactor; returns 100 when cp reads or total transfers
                // are zero.
                return getLayoutFactor(aggregateMeasurement);
            case MAX_DATA_DISK_UTILIZATION:
                return aggregateMeasurement.getOpmAggrUtilization();
            case AVG_LATENCY:
                return aggregateMeasurement.getOpmAggrLatency();
            case THROUGHPUT:
                return aggregateMeasurement.getOpmAggrThroughput();
            case READ_OPS:
                // User reads plus cp reads.
                return calculateReadOps(aggregateMeasurement);
            case WRITE_OPS:
                // Write ops are the user write count alone.
                return aggregateMeasurement.getUserWrites(); // all writes are user writes
            case OTHER_OPS:
                // Always 0 from calculateOtherOps.
                return calculateOtherOps(aggregateMeasurement);
            case AVG_READ_LATENCY:
                // Can return null when there are no reads; see calculateReadLatency.
                return calculateReadLatency(aggregateMeasurement);
            case AVG_WRITE_LATENCY:
                return aggregateMeasurement.getOpmAggrUserWriteLatency();
            case READ_THROUGHPUT:
                // Read blocks (user plus cp) multiplied by 4096.
                return calculateReadThroughput(aggregateMeasurement);
            case WRITE_THROUGHPUT:
                // User write blocks multiplied by 4096.
                return calculateWriteThroughput(aggregateMeasurement);
            case UTILIZATION_PERCENT:
                // Same source value as MAX_DATA_DISK_UTILIZATION.
                return aggregateMeasurement.getOpmAggrUtilization();
            case USED_HEADROOM:
                // Each headroom type yields null here; getStatisticsCommon fills these values from
                // aggrHRStatDao when the times match.
                return null;
            case USED_HEADROOM_INTERNAL_WORKLOADS:
                return null;
            case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                return null;
            case FREE_HEADROOM:
                return null;
            case AVAILABLE_OPS:
                return null;
            case OB_OPTIMAL_POINT_LATENCY:
            // The optimal-point types fall through to a single null, like the headroom types
            // above.
            case OB_OPTIMAL_POINT_OPS:
            case OB_OPTIMAL_POINT_UTIL:
            case M_OPTIMAL_POINT_OPS:
            case OBC_OPTIMAL_POINT_OPS:
            case MC_OPTIMAL_POINT_OPS:
                return null;
            /* HDD, SSD, etc. counters*/
            case TOTAL_TRANSFERS_HDD:
                // Media-specific counters are read directly from the measurement, with no
                // arithmetic.
                return aggregateMeasurement.getTotalTransfersHdd();
            case USER_READS_HDD:
                return aggregateMeasurement.getUserReadsHdd();
            case USER_WRITES_HDD:
                return aggregateMeasurement.getUserWritesHdd();
            case USER_READ_BLOCKS_HDD:
                return aggregateMeasurement.getUserReadBlocksHdd();
            case USER_WRITE_BLOCKS_HDD:
                return aggregateMeasurement.getUserWriteBlocksHdd();
            case TOTAL_TRANSFERS_SSD:
                return aggregateMeasurement.getTotalTransfersSsd();
            case USER_READS_SSD:
                return aggregateMeasurement.getUserReadsSsd();
            case USER_WRITES_SSD:
                return aggregateMeasurement.getUserWritesSsd();
            case USER_READ_BLOCKS_SSD:
                return aggregateMeasurement.getUserReadBlocksSsd();
            case USER_WRITE_BLOCKS_SSD:
                return aggregateMeasurement.getUserWriteBlocksSsd();
            /*Latency (ms)*/
            case CP_READ_LATENCY:
                // Latencies are read directly; USER_WRITE_LATENCY and AVG_WRITE_LATENCY use the
                // same getter.
                return aggregateMeasurement.getOpmAggrCpReadLatency();
            case USER_READ_LATENCY:
                return aggregateMeasurement.getOpmAggrUserReadLatency();
            case USER_WRITE_LATENCY:
                return aggregateMeasurement.getOpmAggrUserWriteLatency();

            default:
                // Any constant added to AggregateStatisticType without a case here fails at this
                // point.
                throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }
    /**
     * Calculates read latency
     */
    private static Float calculateReadLatency(AggregateMeasurements aggrMeasurement) {
        // Total reads are the divisor for the weighted latency below.
        final float readOps = calculateReadOps(aggrMeasurement);

        // avoid /0
        if (MathUtils.floatEquals(readOps, 0.0f)) {
            // floatEquals guards the division; callers get null rather than a zero or non-finite
            // latency.
            return null;
        }

        // Read latency is a mean of user and cp read latencies, weighted by their read counts.
        // Example: 30 user reads at 2 and 10 cp reads at 6 give (60 + 60) / 40 = 3.
        return ((aggrMeasurement.getOpmAggrUserReadLatency() * aggrMeasurement.getUserReads())
         + (aggrMeasurement.getOpmAggrCpReadLatency() * aggrMeasurement.getCpReads())) / readOps;
    }

    /**
     * Calculates read throughput (bytes/sec)
     */
    private static float calculateReadThroughput(AggregateMeasurements aggrMeasurement) {
        // Adds user and cp read blocks and scales by 4096; example (3 + 1) * 4096 = 16384.
        return ((aggrMeasurement.getUserReadBlocks() + aggrMeasurement.getCpReadBlocks()) * 4096);
    }

    /**
     * Calculates write throughput (bytes/sec)
     */
    private static float calculateWriteThroughput(AggregateMeasurements aggrMeasurement) {
        // Scales user write blocks by 4096; example 2 * 4096 = 8192.
        return (aggrMeasurement.getUserWriteBlocks() * 4096);
    }

    /**
     * Calculates total read operations.
     */
    private static float calculateReadOps(AggregateMeasurements aggrMeasurement) {
        // Adds user and cp reads; example 30 + 10 = 40.
        return aggrMeasurement.getUserReads() + aggrMeasurement.getCpReads();
    }

    /**
     * The "other ops" statistic is not tracked; it is always zero.
     */
    private static float calculateOtherOps(AggregateMeasurements aggrMeasurement) {
        // Ignores its argument and returns 0 for every measurement.
        return 0.0f;
    }

    /**
     * Calculates the layout factor from user writes and CP reads.
     *
     * @param aggregateMeasurement
     * @return the layout factor in percent
     */
    private static float getLayoutFactor(AggregateMeasurements aggregateMeasurement) {

        // Takes the measurement's own total transfers counter, not the three-counter sum used for
        // TOTAL_TRANSFERS.
        final float aggrTotalTransfers  = aggregateMeasurement.getTotalTransfers();
        final float aggrUserWrites      = aggregateMeasurement.getUserWrites();
        final float aggrCpReads         = aggregateMeasurement.getCpReads();

        // Returning early on a zero cp reads or total avoids dividing by either below.
        if (MathUtils.floatEquals(aggrCpReads, 0.0f) || MathUtils.floatEquals(aggrTotalTransfers, 0.0f)) {
            return 100.0f; // no physical reads or total number of transfers -> 100%
        }

        // Both shares use the same total, so the result reduces to 100 * userWrites / cpReads.
        // Example: total 100, writes 40, cp reads 20 gives 0.4 / 0.2 * 100 = 200.
        final float aggrPercentWrites = aggrUserWrites / aggrTotalTransfers;
        final float aggrPercentCpReads = aggrCpReads / aggrTotalTransfers;

        return 100.0f * aggrPercentWrites / aggrPercentCpReads;
    }

    /**
     * @param aggregatePerformanceQueryService the aggregatePerformanceQueryService to set
     */
    @Autowired
    public void setAggregatePerformanceQueryService(
            AggregatePerformanceQueryService aggregatePerformanceQueryService) {
        // Spring setter injection; this must run before any getSamples or getSummaries override is
        // called.
        this.aggregatePerformanceQueryService = aggregatePerformanceQueryService;
    }

}
