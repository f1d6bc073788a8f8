/*
 * Fixed SELECT prefixes over objid, elementName and elementResourceKey, exposed through static
 * getters for building aggregation queries. The configuration-only variants put NULL in latency,
 * ops and DATA, and in usedHeadroom and availableOps for the headroom pair, keeping the same
 * column names and order as the stats variants. Each prefix ends in a space so a FROM clause can
 * follow.
 */
package com.soltevo.ipc.services.aggregation.dao;

public abstract class BaseAggregationQueryBuilder {
    private static final String CONFIG_ONLY_SELECT_STMT = "SELECT objid, elementName, elementResourceKey, NULL AS latency, NULL AS ops, NULL AS DATA ";
    private static final String CONFIG_AND_STATS_SELECT_STMT = "SELECT objid, elementName, elementResourceKey, latency, ops, DATA ";
    private static final String CONFIG_ONLY_SELECT_STMT_WITH_HEADROOM_COLUMNS = "SELECT "
            + "objid, elementName, elementResourceKey, NULL AS latency, NULL AS ops, NULL AS DATA, NULL AS usedHeadroom, NULL AS availableOps ";
    private static final String CONFIG_AND_STATS_SELECT_STMT_HEADROOM_COLUMNS = "SELECT "
            + "objid, elementName, elementResourceKey, latency, ops, DATA, usedHeadroom, availableOps ";

    protected BaseAggregationQueryBuilder() {}

    public static String buildConfigSelectQuery() {
        return CONFIG_ONLY_SELECT_STMT;
    }

    public static String buildConfigAndStatsSelectQuery() {
        return CONFIG_AND_STATS_SELECT_STMT;
    }

    public static String buildConfigSelectQueryWithHeadroom() {
        return CONFIG_ONLY_SELECT_STMT_WITH_HEADROOM_COLUMNS;
    }

    public static String buildConfigAndStatsSelectQueryWithHeadroom() {
        return CONFIG_AND_STATS_SELECT_STMT_HEADROOM_COLUMNS;
    }
}
