/*
 * Feeds the InnoDB recommendation two raw engine-status texts through an anonymous stats service.
 * The earlier text has no ROW OPERATIONS section; the later one reports 2 queries in queue. The
 * test checks that the first text does not keep the second from being reported as a single
 * finding.
 */
package com.soltevo.scalemonitor.service.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.scalemonitor.service.MySQLInnodbEngineStatsService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The InnoDB engine status recommendation over the samples the engine stats service collected.
 */
class InnoDBEngineStatsRecommendationTest {

    @Test
    void aSampleWithoutItsRowOperationsSectionStillLetsTheQueueBreachOfALaterSampleBeReported() {
        // Insertion order is kept, so the sample without the section is seen first.
        Map<Long, String> samples = new LinkedHashMap<>();
        samples.put(1_700_000_000_000L, "=====\nINNODB MONITOR OUTPUT\n=====\nBACKGROUND THREAD\n");
        samples.put(1_700_000_300_000L, "--------------\nROW OPERATIONS\n--------------\n"
                + "3 queries inside InnoDB, 2 queries in queue\n");
        MySQLInnodbEngineStatsService statsService = new MySQLInnodbEngineStatsService() {
            @Override
            public Map<Long, String> getInnodbEngineStatsMap() {
                return samples;
            }
        };
        InnoDBEngineStatsRecommendation recommendation = new InnoDBEngineStatsRecommendation();
        // The stub is set straight into the recommendation's field by that name.
        ReflectionTestUtils.setField(recommendation, "mySQLInnodbEngineStatsService", statsService);

        List<RecommendationData> found = recommendation.detectProblemsAndProvideRecommendation();

        assertEquals(1, found.size());
        // The data point maps the later sample's timestamp to its queue line, without the trailing
        // newline of the raw text.
        assertEquals(Map.of(1_700_000_300_000L, "3 queries inside InnoDB, 2 queries in queue"),
                found.get(0).getDataPoints().values().iterator().next());
    }
}
