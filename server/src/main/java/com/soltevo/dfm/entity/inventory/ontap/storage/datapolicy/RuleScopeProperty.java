/*
 * Holds one condition as a plain mutable bean whose equality and hash cover all three fields, so
 * two conditions with the same property, operator and value count as duplicates in sets and maps.
 * isPropertyEqualsOwner picks out the owner condition by exact text match on the property.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One condition of a rule scope: a property, an operator and a value. The owner property
 * ({@value #CDMI_OWNER}) is CDMI metadata, so it is written inside the scope's "metadata" object.
 */
public class RuleScopeProperty {

    /**
     * Compared with the constant on the left, so a null property gives false instead of throwing.
     */
    private static final String CDMI_OWNER = "cdmi_owner";

    private String property;
    private String operator;
    private String value;

    public RuleScopeProperty() {
    }

    public RuleScopeProperty(String property, String operator, String value) {
        this.property = property;
        this.operator = operator;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Case-sensitive exact match: "cdmi_owner" gives true, while "CDMI_OWNER" or " cdmi_owner"
     * gives false.
     */
    public boolean isPropertyEqualsOwner() {
        return CDMI_OWNER.equals(property);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RuleScopeProperty)) {
            return false;
        }
        RuleScopeProperty that = (RuleScopeProperty) obj;
        // Nulls are compared field by field, so two empty instances are equal.
        return new EqualsBuilder().append(property, that.property).append(operator, that.operator)
                .append(value, that.value).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal conditions hash alike; changing a field
        // after adding the object to a HashSet leaves it in the wrong bucket.
        return new HashCodeBuilder().append(property).append(operator).append(value).toHashCode();
    }
}
