/*
 * Converts an absolute throughput statistic into its percentage of a QoS policy group's limit,
 * picking the limit by statistic type and scaling value, forecast and both thresholds alike.
 */
package com.soltevo.ipc.analyses.util;

import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;

public class StatisticalCalculationsUtil {

    private StatisticalCalculationsUtil() {
    }

    public static IpcStatResults getPercentQosLimitStat(IpcStatResults actualStat,
            QosPolicyGroup qosPolicyGroup) {

        float maxXput = 0.0f;
        // IOPS statistics use an IOPS limit; any other statistic type falls through to the
        // bytes-per-second limit.
        if (actualStat.getStatisticName() == StatType.AVG_TOTAL_IOPS) {
            maxXput = qosPolicyGroup.getMaxIops();
        } else if (actualStat.getStatisticName() == StatType.IOPS_PER_TB) {
            maxXput = qosPolicyGroup.getMaxIopsPerTb();
        } else {
            maxXput = qosPolicyGroup.getMaxBps();
        }

        IpcStatResults percentQosLimitStat = new IpcStatResults(StatType.PERCENT_QOS_LIMIT);

        // Each value becomes value / limit * 100; for example 500 IOPS against a 2000 IOPS limit
        // gives 25.0.
        percentQosLimitStat.setCurrentStatisticValue((actualStat.getCurrentStatisticValue() / maxXput) * 100.0f);
        // The state is always NORMAL here rather than copied, while the range change below is
        // copied unscaled.
        percentQosLimitStat.setDynState(ContentionAnalysisThresholdState.NORMAL);
        percentQosLimitStat.setDynamicRangeChange(actualStat.getDynamicRangeChange());
        percentQosLimitStat.setForecastStatisticValue((actualStat.getForecastStatisticValue() / maxXput) * 100.0f);
        percentQosLimitStat.setLowerThreshold((actualStat.getLowerThreshold() / maxXput) * 100.0f);
        percentQosLimitStat.setUpperThreshold((actualStat.getUpperThreshold() / maxXput) * 100.0f);

        return percentQosLimitStat;

    }

}
