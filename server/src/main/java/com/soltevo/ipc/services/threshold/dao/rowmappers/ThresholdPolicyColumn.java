/*
 * Pairs each threshold policy column's table name with its alias, read by ThresholdPolicyRowMapper
 * and ThresholdPolicyRowMapperAlias respectively.
 */
package com.soltevo.ipc.services.threshold.dao.rowmappers;

public enum ThresholdPolicyColumn {
	ID("id", "policy_Id"),
	NAME("name", "policyName"),
	DESCRIPTION("description", "policyDescription"),
	/**
	 * Enabled, hidden and deleteTime use the same label in both forms, so either mapper finds them
	 * under one label.
	 */
	ENABLED("enabled", "enabled"),
	ELEMENT_TYPE("elementType", "policyElementType"),
	HIDDEN("hidden", "hidden"),
	TYPE("type", "policyType"),
	DELETE_TIME("deleteTime", "deleteTime");

    private final String name;
    private final String alias;

    ThresholdPolicyColumn(String name, String alias){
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
