/*
 * Merges per-object NFSv3, NFSv4 and NFSv4.1 sample lists into one combined NFS series per object
 * id, summing ops and throughput and averaging latency weighted by ops. Both public methods first
 * take the union of ids from the three input maps. For each id they build a time-keyed map of
 * newly created samples: v3 samples go in first, then v4 and v4.1 samples either merge into an
 * entry at the same time or add a new one. Each id's entries are then returned in ascending time
 * order. getSamples lines times up through DateUtil.truncateMilliseconds in its private helpers,
 * while getVserverSamples repeats the same passes inline using raw sample times.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.stats.NfsStatisticType;
import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * Service layer class for performing operations related to NFS statistics
 */
@Service
public class NfsStatService implements INfsStatService {

    @Override
    public Map<Long, List<Sample<NfsStatisticType>>> getSamples(Map<Long, List<Sample<Nfsv3StatisticType>>> v3Samples,
                                                                Map<Long, List<Sample<Nfsv4StatisticType>>> v4Samples,
                                                                Map<Long, List<Sample<Nfsv41StatisticType>>> v41Samples) {
        // Only the all-null case returns null; if any map is present the result is a map, possibly
        // empty, so callers must handle both null and empty results.
        if (v3Samples == null && v4Samples == null && v41Samples == null) {
            return null;
        }
        // The result holds one time-sorted list of combined samples for each object id.
        final Map<Long, List<Sample<NfsStatisticType>>> nfsSamplesByObj = new HashMap<Long, List<Sample<NfsStatisticType>>>();
        // A set, so an id found in several protocol maps is processed only once.
        final Set<Long> availableObjIds = new HashSet<Long>();

        // collect all id's that are available in list of nfsv3, nfsv4 or nfsv4.1 samples
        if (v3Samples != null) {
            availableObjIds.addAll(v3Samples.keySet());
        }
        if (v4Samples != null) {
            availableObjIds.addAll(v4Samples.keySet());
        }
        if (v41Samples != null) {
            availableObjIds.addAll(v41Samples.keySet());
        }
        // Every id in the union gets a result entry; an id whose lists are null or hold only null
        // or empty samples maps to an empty list.
        for (Long objId : availableObjIds) {
            // This map from sample time to combined sample is rebuilt for each id, so times from
            // different objects never merge.
            final Map<Long, Sample<NfsStatisticType>> objNfsSamplesMap = new HashMap<Long, Sample<NfsStatisticType>>();
            List<Sample<Nfsv3StatisticType>> objv3Samples = null;
            if (v3Samples != null) {
                objv3Samples = v3Samples.get(objId);
                // The v3 pass must run first because it puts entries without looking for existing
                // ones; running it after the v4 or v4.1 pass would overwrite their values at
                // shared times.
                updateNFSv3IntoSamplesMap(objId, objv3Samples, objNfsSamplesMap);
            }
            List<Sample<Nfsv4StatisticType>> objv4Samples = null;
            if (v4Samples != null) {
                objv4Samples = v4Samples.get(objId);
                // The v4 values, then the v4.1 values, merge into entries already in the map.
                // Example at one time: v3 ops 10 with latency 6.0 and v4 ops 30 with latency 2.0
                // give ops 40 and latency (6.0*10 + 2.0*30) / 40 = 3.0.
                updateNFSv4IntoSamplesMap(objId, objv4Samples, objNfsSamplesMap);
            }
            List<Sample<Nfsv41StatisticType>> objv41Samples = null;
            if (v41Samples != null) {
                objv41Samples = v41Samples.get(objId);
                updateNFSv41IntoSamplesMap(objId, objv41Samples, objNfsSamplesMap);
            }

            // HashMap keys have no order, so the times are copied out and sorted ascending to emit
            // each object's samples chronologically.
            final List<Long> sortedsampleTimes = new ArrayList<Long>(objNfsSamplesMap.keySet());
            Collections.sort(sortedsampleTimes);
            // Sized to the map because each distinct time yields exactly one combined sample.
            final List<Sample<NfsStatisticType>> objNfsSamplesList = new ArrayList<Sample<NfsStatisticType>>(objNfsSamplesMap.size());
            for (Long time : sortedsampleTimes) {
                objNfsSamplesList.add(objNfsSamplesMap.get(time));
            }
            nfsSamplesByObj.put(objId, objNfsSamplesList);
        }
        return nfsSamplesByObj;
    }

    /**
     * Iterates through list of Samples capturing NFSv3 statistics and inserts time-aligned samples into the NFS samples map
     * 
     * @param objId the id of the object the samples belong to
     * @param objv3Samples list of Nfsv3 samples to be updated into Nfs samplesMap
     * @param objNfsSamplesMap the samples, keyed by time, for which NFS statistics are to be updated
     */
    private void updateNFSv3IntoSamplesMap(Long objId, List<Sample<Nfsv3StatisticType>> objv3Samples, Map<Long, Sample<NfsStatisticType>> objNfsSamplesMap) {
        // A missing list for this id adds nothing, and a null or empty sample inside a list is
        // skipped, not turned into an entry.
        if (objv3Samples != null) {
            for (Sample<Nfsv3StatisticType> v3Sample : objv3Samples) {
                if (v3Sample != null && !v3Sample.isEmpty()) {
                    // The truncated time is both the map key and the new sample's time, so v3, v4
                    // and v4.1 samples that differ only below the truncation merge into one entry.
                    final long time = DateUtil.truncateMilliseconds(v3Sample.getTime());
                    final Map<NfsStatisticType, Float> statisticMap = new HashMap<NfsStatisticType, Float>();
                    final Float v3ops = v3Sample.getStatistic(Nfsv3StatisticType.NFSV3_OPS);
                    final Float v3throughput = v3Sample.getStatistic(Nfsv3StatisticType.NFSV3_THROUGHPUT);
                    final Float v3latency = v3Sample.getStatistic(Nfsv3StatisticType.LATENCY);
                    statisticMap.put(NfsStatisticType.OPM_NFS_OPS, v3ops);
                    statisticMap.put(NfsStatisticType.OPM_NFS_THROUGHPUT, v3throughput);
                    statisticMap.put(NfsStatisticType.OPM_NFS_LATENCY, v3latency);
                    // The put is unconditional, so when two v3 samples of one object share a
                    // truncated time, the later one in the list replaces the earlier one and the
                    // two are not summed.
                    objNfsSamplesMap.put(time, new Sample<NfsStatisticType>(NfsStatisticType.class, objId, time, statisticMap));
                }
            }
        }
    }

    /**
     * Iterates through list of Samples capturing NFSv4 statistics and updates/inserts time-aligned samples in the NFS samples map
     * 
     * @param objId the id of the object the samples belong to
     * @param objv4Samples list of Nfsv4 samples to be updated into Nfs samplesMap
     * @param objNfsSamplesMap the samples, keyed by time, for which NFS statistics are to be updated
     */
    private void updateNFSv4IntoSamplesMap(Long objId, List<Sample<Nfsv4StatisticType>> objv4Samples, Map<Long, Sample<NfsStatisticType>> objNfsSamplesMap) {
        // A null list, or a null or empty sample inside one, contributes nothing.
        if (objv4Samples != null) {
            for (Sample<Nfsv4StatisticType> v4Sample : objv4Samples) {
                if (v4Sample != null && !v4Sample.isEmpty()) {
                    final long time = DateUtil.truncateMilliseconds(v4Sample.getTime());
                    final Float v4ops = v4Sample.getStatistic(Nfsv4StatisticType.NFSV4_OPS);
                    final Float v4throughput = v4Sample.getStatistic(Nfsv4StatisticType.NFSV4_THROUGHPUT);
                    final Float v4latency = v4Sample.getStatistic(Nfsv4StatisticType.LATENCY);
                    // An entry at this time comes from the v3 pass or from an earlier v4 sample;
                    // unlike v3, a repeated v4 time is merged into the existing entry, not
                    // replaced.
                    Sample<NfsStatisticType> sample = objNfsSamplesMap.get(time);
                    if (sample != null) {
                        // The existing values are read before any setStatistic call, so the
                        // latency weight below uses the ops from before this sample was added, not
                        // the new sum.
                        final Float ops = sample.getStatistic(NfsStatisticType.OPM_NFS_OPS);
                        final Float throughput = sample.getStatistic(NfsStatisticType.OPM_NFS_THROUGHPUT);
                        final Float latency = sample.getStatistic(NfsStatisticType.OPM_NFS_LATENCY);
                        sample.setStatistic(NfsStatisticType.OPM_NFS_OPS, calculateSum(v4ops, ops));
                        sample.setStatistic(NfsStatisticType.OPM_NFS_THROUGHPUT, calculateSum(v4throughput, throughput));
                        // Each side's latency is weighted by its own ops, so the side with more
                        // operations pulls the result toward its latency; if one side lacks ops or
                        // latency, the other side's latency is kept on its own.
                        sample.setStatistic(NfsStatisticType.OPM_NFS_LATENCY, calculateWeightedAvg(v4latency, latency, v4ops, ops));
                    } else {
                        // With no entry at this time yet, the v4 values start a new combined
                        // sample that later v4 or v4.1 samples can merge into.
                        final Map<NfsStatisticType, Float> statisticMap = new HashMap<NfsStatisticType, Float>();
                        statisticMap.put(NfsStatisticType.OPM_NFS_OPS, v4ops);
                        statisticMap.put(NfsStatisticType.OPM_NFS_THROUGHPUT, v4throughput);
                        statisticMap.put(NfsStatisticType.OPM_NFS_LATENCY, v4latency);

                        sample = new Sample<NfsStatisticType>(NfsStatisticType.class, objId, time, statisticMap);
                        objNfsSamplesMap.put(time, sample);
                    }
                }
            }
        }
    }

    /**
     * Iterates through list of Samples capturing NFSv41 statistics and updates/inserts time-aligned samples in the NFS samples map
     * 
     * @param objId the id of the object the samples belong to
     * @param objv41Samples list of Nfsv41 samples to be updated into Nfs samplesMap
     * @param objNfsSamplesMap the samples, keyed by time, for which NFS statistics are to be updated
     */
    private void updateNFSv41IntoSamplesMap(Long objId, List<Sample<Nfsv41StatisticType>> objv41Samples, Map<Long, Sample<NfsStatisticType>> objNfsSamplesMap) {
        // Same merge rules as the v4 pass; because it runs last, the v4.1 values fold into entries
        // already built from v3 and v4 samples.
        if (objv41Samples != null) {
            for (Sample<Nfsv41StatisticType> v41Sample : objv41Samples) {
                if (v41Sample != null && !v41Sample.isEmpty()) {
                    final long time = DateUtil.truncateMilliseconds(v41Sample.getTime());
                    final Float v41ops = v41Sample.getStatistic(Nfsv41StatisticType.NFSV41_OPS);
                    final Float v41throughput = v41Sample.getStatistic(Nfsv41StatisticType.NFSV41_THROUGHPUT);
                    final Float v41latency = v41Sample.getStatistic(Nfsv41StatisticType.LATENCY);
                    // Any existing entry already reflects the earlier passes, so the sums and the
                    // weighted latency build up across all three protocols.
                    Sample<NfsStatisticType> sample = objNfsSamplesMap.get(time);
                    if (sample != null) {
                        // Read before updating so that the latency weight uses the ops from before
                        // the merge.
                        final Float ops = sample.getStatistic(NfsStatisticType.OPM_NFS_OPS);
                        final Float throughput = sample.getStatistic(NfsStatisticType.OPM_NFS_THROUGHPUT);
                        final Float latency = sample.getStatistic(NfsStatisticType.OPM_NFS_LATENCY);
                        sample.setStatistic(NfsStatisticType.OPM_NFS_OPS, calculateSum(v41ops, ops));
                        sample.setStatistic(NfsStatisticType.OPM_NFS_THROUGHPUT, calculateSum(v41throughput, throughput));
                        sample.setStatistic(NfsStatisticType.OPM_NFS_LATENCY, calculateWeightedAvg(v41latency, latency, v41ops, ops));
                    } else {
                        // A v4.1 time not seen in the v3 or v4 data becomes its own entry.
                        final Map<NfsStatisticType, Float> statisticMap = new HashMap<NfsStatisticType, Float>();
                        statisticMap.put(NfsStatisticType.OPM_NFS_OPS, v41ops);
                        statisticMap.put(NfsStatisticType.OPM_NFS_THROUGHPUT, v41throughput);
                        statisticMap.put(NfsStatisticType.OPM_NFS_LATENCY, v41latency);
                        sample = new Sample<NfsStatisticType>(NfsStatisticType.class, objId, time, statisticMap);
                        objNfsSamplesMap.put(time, sample);
                    }
                }
            }
        }
    }

    /**
     * Utility method to compute a weighted average; falls back to the plain average when the weights sum to zero
     * 
     * @param v1 the first sample value
     * @param v2 the second sample value
     * @param w1 the first sample weight
     * @param w2 the second sample weight
     * @return (w1*v1 + w2*v2) / (w1 + w2)
     */
    private Float calculateWeightedAvg(Float v1, Float v2, Float w1, Float w2) {
        // Stays null when neither side has both a value and a weight.
        Float retVal = null;
        // The full weighting needs all four inputs; otherwise a side that has both its value and
        // its weight is returned unchanged.
        if (v1 != null && v2 != null && w1 != null && w2 != null) {
            // A total weight of zero would divide by zero, so the plain mean is used instead:
            // weights 0 and 0 with values 4.0 and 6.0 give 5.0. Weights that cancel out, such as 5
            // and -5, also take this branch.
            if ((w1 + w2) == 0) {
                retVal = (v1 + v2) / 2;
            } else {
                // Example: v1 2.0 with w1 30 and v2 6.0 with w2 10 give (60 + 60) / 40 = 3.0.
                retVal = ((v1 * w1) + (v2 * w2)) / (w1 + w2);
            }
        } else if (v1 != null && w1 != null) {
            retVal = v1;
        } else if (v2 != null && w2 != null) {
            retVal = v2;
        }
        return retVal;
    }

    /**
     * Utility method to compute sum of two Float numbers
     * 
     * @param v1 the first value
     * @param v2 the second value
     * @return sum of two numbers v1 and v2
     */
    private Float calculateSum(Float v1, Float v2) {
        // Null counts as an absent value, not as zero: a single non-null input is returned as is,
        // and two nulls give null, so a statistic missing on both sides stays missing.
        Float retVal = null;
        if (v1 != null && v2 != null) {
            retVal = v1 + v2;
        } else if (v1 != null) {
            retVal = v1;
        } else if (v2 != null) {
            retVal = v2;
        }
        return retVal;
    }

    /**
     * Same union, merge and sort as getSamples, including the null and empty-map rules, but sample
     * times are used exactly as getTime returns them, so samples from different protocols merge
     * only when their times are identical.
     */
    @Override
    public Map<Long, List<Sample<NfsStatisticType>>> getVserverSamples(Map<Long, List<Sample<Nfsv3StatisticType>>> v3Samples,
                                                                       Map<Long, List<Sample<Nfsv4StatisticType>>> v4Samples,
                                                                       Map<Long, List<Sample<Nfsv41StatisticType>>> v41Samples) {

        if (v3Samples == null && v4Samples == null && v41Samples == null) {
            return null;
        }

        final Map<Long, List<Sample<NfsStatisticType>>> nfsSamplesByObj = new HashMap<Long, List<Sample<NfsStatisticType>>>();
        final Set<Long> availableObjIds = new HashSet<Long>();

        // collect all id's that are available in list of nfsv3, nfsv4 or nfsv4.1 samples
        if (v3Samples != null) {
            availableObjIds.addAll(v3Samples.keySet());
        }
        if (v4Samples != null) {
            availableObjIds.addAll(v4Samples.keySet());
        }
        if (v41Samples != null) {
            availableObjIds.addAll(v41Samples.keySet());
        }

        for (Long objId : availableObjIds) {
            final Map<Long, Sample<NfsStatisticType>> objNfsSamplesMap = new HashMap<Long, Sample<NfsStatisticType>>();
            List<Sample<Nfsv3StatisticType>> objv3Samples = null;
            if (v3Samples != null) {
                objv3Samples = v3Samples.get(objId);
                if (objv3Samples != null) {
                    for (Sample<Nfsv3StatisticType> v3Sample : objv3Samples) {
                        if (v3Sample != null && !v3Sample.isEmpty()) {
                            // The raw time is the key, so two samples a few milliseconds apart
                            // become two separate entries here, where getSamples would merge them.
                            final long time = v3Sample.getTime();
                            final Map<NfsStatisticType, Float> statisticMap = new HashMap<NfsStatisticType, Float>();
                            final Float v3ops = v3Sample.getStatistic(Nfsv3StatisticType.NFSV3_OPS);
                            final Float v3throughput = v3Sample.getStatistic(Nfsv3StatisticType.NFSV3_THROUGHPUT);
                            final Float v3latency = v3Sample.getStatistic(Nfsv3StatisticType.LATENCY);
                            statisticMap.put(NfsStatisticType.OPM_NFS_OPS, v3ops);
                            statisticMap.put(NfsStatisticType.OPM_NFS_THROUGHPUT, v3throughput);
                            statisticMap.put(NfsStatisticType.OPM_NFS_LATENCY, v3latency);
                            // As in the v3 helper, a later v3 sample with the same time replaces
                            // the earlier one instead of adding to it.
                            objNfsSamplesMap.put(time, new Sample<NfsStatisticType>(NfsStatisticType.class, objId, time, statisticMap));
                        }
                    }
                }
            }
            List<Sample<Nfsv4StatisticType>> objv4Samples = null;
            if (v4Samples != null) {
                objv4Samples = v4Samples.get(objId);
                if (objv4Samples != null) {
                    for (Sample<Nfsv4StatisticType> v4Sample : objv4Samples) {
                        if (v4Sample != null && !v4Sample.isEmpty()) {
                            final long time = v4Sample.getTime();
                            final Float v4ops = v4Sample.getStatistic(Nfsv4StatisticType.NFSV4_OPS);
                            final Float v4throughput = v4Sample.getStatistic(Nfsv4StatisticType.NFSV4_THROUGHPUT);
                            final Float v4latency = v4Sample.getStatistic(Nfsv4StatisticType.LATENCY);
                            // Merge or insert by exact time, following the same v4 rules as
                            // getSamples.
                            Sample<NfsStatisticType> sample = objNfsSamplesMap.get(time);
                            if (sample != null) {
                                // Read before the updates so that the weighted latency uses the
                                // ops from before this sample.
                                final Float ops = sample.getStatistic(NfsStatisticType.OPM_NFS_OPS);
                                final Float throughput = sample.getStatistic(NfsStatisticType.OPM_NFS_THROUGHPUT);
                                final Float latency = sample.getStatistic(NfsStatisticType.OPM_NFS_LATENCY);
                                sample.setStatistic(NfsStatisticType.OPM_NFS_OPS, calculateSum(v4ops, ops)); // add
                                                                                                             // ops
                                                                                                             // value.
                                sample.setStatistic(NfsStatisticType.OPM_NFS_THROUGHPUT, calculateSum(v4throughput, throughput)); // add
                                                                                                                                 // throughput
                                                                                                                                 // value.
                                sample.setStatistic(NfsStatisticType.OPM_NFS_LATENCY, calculateWeightedAvg(v4latency, latency, v4ops, ops)); // weighted
                                                                                                                                             // average
                                                                                                                                             // on
                                                                                                                                             // latency
                            } else {
                                // The new entry holds this sample's v4 values; later v4 or v4.1
                                // samples at the same exact time merge into it.
                                final Map<NfsStatisticType, Float> statisticMap = new HashMap<NfsStatisticType, Float>();
                                statisticMap.put(NfsStatisticType.OPM_NFS_OPS, v4ops);
                                statisticMap.put(NfsStatisticType.OPM_NFS_THROUGHPUT, v4throughput);
                                statisticMap.put(NfsStatisticType.OPM_NFS_LATENCY, v4latency);

                                sample = new Sample<NfsStatisticType>(NfsStatisticType.class, objId, time, statisticMap);
                                objNfsSamplesMap.put(time, new Sample<NfsStatisticType>(NfsStatisticType.class, objId, time, statisticMap));
                            }
                        }
                    }
                }
            }
            List<Sample<Nfsv41StatisticType>> objv41Samples = null;
            if (v41Samples != null) {
                objv41Samples = v41Samples.get(objId);
                if (objv41Samples != null) {
                    for (Sample<Nfsv41StatisticType> v41Sample : objv41Samples) {
                        if (v41Sample != null && !v41Sample.isEmpty()) {
                            final long time = v41Sample.getTime();
                            final Float v41ops = v41Sample.getStatistic(Nfsv41StatisticType.NFSV41_OPS);
                            final Float v41throughput = v41Sample.getStatistic(Nfsv41StatisticType.NFSV41_THROUGHPUT);
                            final Float v41latency = v41Sample.getStatistic(Nfsv41StatisticType.LATENCY);
                            // An entry here may already combine v3 and v4 values, and the v4.1
                            // values are added on top of them.
                            Sample<NfsStatisticType> sample = objNfsSamplesMap.get(time);
                            if (sample != null) {
                                final Float ops = sample.getStatistic(NfsStatisticType.OPM_NFS_OPS);
                                final Float throughput = sample.getStatistic(NfsStatisticType.OPM_NFS_THROUGHPUT);
                                final Float latency = sample.getStatistic(NfsStatisticType.OPM_NFS_LATENCY);
                                sample.setStatistic(NfsStatisticType.OPM_NFS_OPS, calculateSum(v41ops, ops));
                                sample.setStatistic(NfsStatisticType.OPM_NFS_THROUGHPUT, calculateSum(v41throughput, throughput));
                                sample.setStatistic(NfsStatisticType.OPM_NFS_LATENCY, calculateWeightedAvg(v41latency, latency, v41ops, ops));
                            } else {
                                // A v4.1 time with no earlier entry starts its own combined
                                // sample.
                                final Map<NfsStatisticType, Float> statisticMap = new HashMap<NfsStatisticType, Float>();
                                statisticMap.put(NfsStatisticType.OPM_NFS_OPS, v41ops);
                                statisticMap.put(NfsStatisticType.OPM_NFS_THROUGHPUT, v41throughput);
                                statisticMap.put(NfsStatisticType.OPM_NFS_LATENCY, v41latency);
                                sample = new Sample<NfsStatisticType>(NfsStatisticType.class, objId, time, statisticMap);
                                objNfsSamplesMap.put(time, new Sample<NfsStatisticType>(NfsStatisticType.class, objId, time, statisticMap));
                            }
                        }
                    }
                }
            }
            // Sorted ascending for the same reason as in getSamples, because HashMap iteration
            // order is unspecified.
            final List<Long> sortedsampleTimes = new ArrayList<Long>(objNfsSamplesMap.keySet());
            Collections.sort(sortedsampleTimes);
            final List<Sample<NfsStatisticType>> objNfsSamplesList = new ArrayList<Sample<NfsStatisticType>>(objNfsSamplesMap.size());
            for (Long time : sortedsampleTimes) {
                objNfsSamplesList.add(objNfsSamplesMap.get(time));
            }
            nfsSamplesByObj.put(objId, objNfsSamplesList);
        }
        return nfsSamplesByObj;
    }
}
