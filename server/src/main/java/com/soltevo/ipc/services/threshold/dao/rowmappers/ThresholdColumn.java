/*
 * Pairs each threshold column's table name with the label it carries in joined queries;
 * ThresholdRowMapper reads by name and ThresholdRowMapperAlias mostly by alias.
 */
package com.soltevo.ipc.services.threshold.dao.rowmappers;

public enum ThresholdColumn {
	/**
	 * Aliases carry a threshold prefix so they do not collide with policy columns such as id and
	 * name in the same result set.
	 */
	ID("id", "thresholdId"),
	NAME("name", "thresholdName"),
	ELEMENT_TYPE("elementType", "elementType"),
	TYPE("type", "thresholdType"),
	STAT_TYPE("statType", "thresholdStatType"),
	OPERATION("operation", "operation"),
	DURATION("duration", "policyDuration"),
	SEVERITY_LEVEL("severityLevel", "thresholdSeverityLevel"),
	SERVERITY_VALUE("severityValue", "thresholdSeverityValue"),
	POLICY_ID("policyId", "thresholdPolicyId"),
    BREACH_PERCENT("breachPercent", "thresholdBreachPercent");

    private final String name;
    private final String alias;

    ThresholdColumn(String name, String alias){
        this.name = name;
        this.alias = alias;
    }

    public String getName() {
        return this.name;
    }

    public String getAlias(){
        return this.alias;
    }
}
