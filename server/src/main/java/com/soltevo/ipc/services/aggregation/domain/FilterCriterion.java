package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.common.util.AttributeType;

/**
 * One filter of a grid or list query: an attribute, the SQL operator applied to it and the value
 * (as text) it is compared with.
 */
public class FilterCriterion {

    private AttributeType attribute;
    private SQLOperator operator;
    private String value;

    public FilterCriterion(AttributeType attribute, SQLOperator operator, String value) {
        this.attribute = attribute;
        this.operator = operator;
        this.value = value;
    }

    public AttributeType getAttribute() {
        return attribute;
    }

    public SQLOperator getOperator() {
        return operator;
    }

    public void setOperator(SQLOperator operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "FilterCriterion [attribute=" + attribute + ", operator=" + operator + ", value=" + value + "]";
    }
}
