/*
 * Splits timing samples by outcome: every sample lands in the common stats and in exactly one of
 * the success or failure stats, chosen by the ResultType passed in.
 */
package com.soltevo.mcctb.stats;

public class TimeStatsResultBased {
    private TimeStats common = new TimeStats();
    private TimeStats success = new TimeStats();
    private TimeStats failure = new TimeStats();
    
    public static enum ResultType {
        SUCCESS_STATS,
        FAILURE_STATS
    }
    
    /**
     * Example: a success taking 100 and a failure taking 300 leave common at 2 attempts with
     * average 200 and max 300, success at average 100, and failure at average 300. A null type
     * makes the switch throw NullPointerException.
     */
    public synchronized void updateStats(ResultType type, long time) {
        switch(type) {
        case FAILURE_STATS:
            common.updateTimeStats(time);
            failure.updateTimeStats(time);
            break;
        case SUCCESS_STATS:
            common.updateTimeStats(time);
            success.updateTimeStats(time);
            break;
        }
    }
    
    public synchronized void clear() {
        common.clear();
        success.clear();
        failure.clear();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("<PerformanceStats>\n");
        
        builder.append("<common>");
        builder.append(common);
        builder.append("</common>\n");
        
        builder.append("<success>");
        builder.append(success);
        builder.append("</success>\n");

        builder.append("<failure>");
        builder.append(failure);
        builder.append("</failure>\n");

        builder.append("</PerformanceStats>\n");
        return builder.toString();
    }
}
