/*
 * Reports MySQL checkpoint breaches as scale recommendations. Each call clears the shared list and
 * reads the breach map that MysqlLogFileSizeMonitorService exposes statically. If the map holds
 * entries, it adds one RecommendationData with the whole map under the details label. Failures are
 * logged instead of thrown, so the caller always gets a list back, possibly empty.
 */
package com.soltevo.scalemonitor.service.automation;

import com.soltevo.scalemonitor.service.MysqlLogFileSizeMonitorService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class MySQLCheckPointMonitor implements IScaleRecommendationMonitor {
    private static final Logger LOG = LoggerFactory.getLogger(MySQLCheckPointMonitor.class);
    private static final String RECOMMENDATION_KEY = "MySQL checkpoint";
    private static final String MYSQL_CHECKPOINT_RECOMMENDATION = "MySQL checkpoint has breached %s percent";
    private static final String CHECKPOINT_DETAILS = "Breached Checkpoint details (time : checkpointpercentage)";

    /**
     * The same list instance is returned from every call and emptied at the start of the next one,
     * so a caller holding an earlier result sees it change.
     */
    private final List<RecommendationData> recommendationList = new ArrayList<>();

    @Override
    public List<RecommendationData> detectProblemsAndProvideRecommendation() {
        recommendationList.clear();
        try {
            Map<Long, Integer> checkPointMap = MysqlLogFileSizeMonitorService.getCheckpointThresholdBreachMap();
            if (!checkPointMap.isEmpty()) {
                // The 70 is only written into the message text; nothing here compares any value
                // against it.
                ScaleMonitorUtils.updateRecommendationList(recommendationList, CHECKPOINT_DETAILS, checkPointMap,
                        String.format(MYSQL_CHECKPOINT_RECOMMENDATION, 70));
            }
        } catch (Exception e) {
            LOG.error("Exception occurred while detecting mysql checkpoint issue: ", e);
        }
        return recommendationList;
    }

    @Override
    public String recommendationKey() {
        return RECOMMENDATION_KEY;
    }
}
