/*
 * Declares three operations that return their results as Strings: fetching aggregated statistics
 * for an object and relationship type, running named tasks, and listing attribute names.
 */
package com.soltevo.ipc.mbean.aggregation;

public interface IStatsAggregation {
    /**
     * The time bounds arrive as Strings, and numDays and requestType arrive as boxed Integers, so
     * implementations must parse the bounds and may receive null counts.
     */
    public String fetchAggregatedDataForObjectRelationshipType(final Long objId,
                                                               final String relationshipType,
                                                               final String statName,
                                                               final String metric,
                                                               String startTimeStatStr,
                                                               String endTimeStatStr,
                                                               final String samplePeriodId,
                                                               Integer numDays,
                                                               Integer requestType);

    public String invokePeriodicRefreshAndShadowPeriodicMaintainanceTasks(String taskNames);

    public String getAttributeNames();

}
