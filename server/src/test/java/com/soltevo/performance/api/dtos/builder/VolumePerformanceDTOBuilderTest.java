package com.soltevo.performance.api.dtos.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.models.VolumeMetricsSample;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The performance of a volume over a period, as the REST API reports it: the samples and their summary.
 */
class VolumePerformanceDTOBuilderTest {

    private static VolumeMetricsSample sample(long time, double iopsPerTb) {
        VolumeMetricsSample sample = new VolumeMetricsSample();
        sample.setSampleTime(time);
        sample.setReadIops(iopsPerTb);
        sample.setWriteIops(iopsPerTb);
        sample.setTotalIops(iopsPerTb * 2);
        sample.setReadLatency(1.0);
        sample.setWriteLatency(1.0);
        sample.setTotalLatency(1.0);
        sample.setReadThroughput(4096.0);
        sample.setWriteThroughput(4096.0);
        sample.setTotalThroughput(8192.0);
        sample.setCacheMissRatio(0.5);
        sample.setIopsPerTb(iopsPerTb);
        return sample;
    }

    @Test
    void summaryOfTwoSamplesGivesThe95thPercentileOfIopsPerTb() {
        SummaryDto iopsPerTb = new VolumePerformanceDTOBuilder()
                .buildDTO(List.of(sample(1_700_000_000_000L, 30.0), sample(1_700_000_300_000L, 10.0)))
                .getSummary().getIopsPerTb();

        assertEquals(30.0, iopsPerTb.getMax());
        // the 95th percentile of two samples is the lower one, as for the other counters
        assertEquals(10.0, iopsPerTb.getPercentile95());
    }
}
