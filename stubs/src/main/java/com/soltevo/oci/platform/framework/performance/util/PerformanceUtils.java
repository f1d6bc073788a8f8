/*
 * Stand-in for com.soltevo.oci.platform.framework.performance.util.PerformanceUtils of the acquisition
 * engine's performance framework: turns the samples read from the performance database into the SampleInfo
 * form the queries hand out, and groups summaries by object.
 */
package com.soltevo.oci.platform.framework.performance.util;

import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Sample;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PerformanceUtils {

    private PerformanceUtils() {
    }

    public static <M> Map<Long, SampleInfo<M>> toSampleInfo(Map<Long, Sample<M>> samples) {
        Map<Long, SampleInfo<M>> infos = new LinkedHashMap<>();
        for (Map.Entry<Long, Sample<M>> entry : samples.entrySet()) {
            infos.put(entry.getKey(), toSampleInfo(entry.getValue()));
        }
        return infos;
    }

    public static <M> Map<Long, List<SampleInfo<M>>> toSampleInfos(Map<Long, List<Sample<M>>> samples) {
        Map<Long, List<SampleInfo<M>>> infos = new LinkedHashMap<>();
        for (Map.Entry<Long, List<Sample<M>>> entry : samples.entrySet()) {
            List<SampleInfo<M>> list = new ArrayList<>(entry.getValue().size());
            for (Sample<M> sample : entry.getValue()) {
                list.add(toSampleInfo(sample));
            }
            infos.put(entry.getKey(), list);
        }
        return infos;
    }

    public static <M> void addSummariesToMap(Map<Long, List<Summary<M>>> idToSummaries, List<Summary<M>> summaries) {
        for (Summary<M> summary : summaries) {
            idToSummaries.computeIfAbsent(summary.getObjId(), id -> new ArrayList<>()).add(summary);
        }
    }

    private static <M> SampleInfo<M> toSampleInfo(Sample<M> sample) {
        return new SampleInfo<>(new Date(sample.getTime()), sample.getSampleData());
    }
}
