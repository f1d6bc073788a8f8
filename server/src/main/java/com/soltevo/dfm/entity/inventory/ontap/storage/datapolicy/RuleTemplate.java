/*
 * Jackson-bound description of a rule template: a set of common property names, one variable
 * property name and an operator string, all read and written through the fields. Callers fill it
 * with plain setters or chain the with* methods, each of which calls the matching setter and
 * returns the same instance. The JSON order lists only commonProperties and variableProperty, so
 * Jackson writes operator after them. Equality and hashing cover all three fields.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * RuleTemplate class.
 *
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonPropertyOrder({
        "commonProperties",
        "variableProperty"
})
public class RuleTemplate {

    /**
     * Common properties.
     */
    @JsonProperty("commonProperties")
    private Set<String> commonProperties;
    /**
     * Variable property.
     */
    @JsonProperty("variableProperty")
    private String variableProperty;
    /**
     * Operator.
     */
    @JsonProperty("operator")
    private String operator;

    /**
     * Get commonProperties value.
     *
     * @return commonProperties
     */
    public Set<String> getCommonProperties() {
        return this.commonProperties;
    }

    /**
     * Set commonProperties value.
     *
     * @param commonProperties
     */
    public void setCommonProperties(final Set<String> commonProperties) {
        this.commonProperties = commonProperties;
    }

    /**
     * Set the Common Properties value.
     *
     * @return This RuleTemplate.
     */
    public RuleTemplate withCommonProperties(final Set<String> commonProperties) {
        // Going through the setter keeps chained and plain assignment identical. For example, new
        // RuleTemplate().withCommonProperties(props).withVariableProperty(name).withOperator(op)
        // fills all three fields in one expression.
        this.setCommonProperties(commonProperties);
        return this;
    }

    /**
     * Get variableProperty value.
     *
     * @return variableProperty
     */
    public String getVariableProperty() {
        return this.variableProperty;
    }

    /**
     * Set variableProperty value.
     *
     * @param variableProperty
     */
    public void setVariableProperty(final String variableProperty) {
        this.variableProperty = variableProperty;
    }

    /**
     * Set the Variable Property value.
     *
     * @return This RuleTemplate.
     */
    public RuleTemplate withVariableProperty(final String variableProperty) {
        this.setVariableProperty(variableProperty);
        return this;
    }

    /**
     * Get operator value.
     *
     * @return operator
     */
    public String getOperator() {
        return this.operator;
    }

    /**
     * Set operator value.
     *
     * @param operator
     */
    public void setOperator(final String operator) {
        this.operator = operator;
    }

    /**
     * Set the Operator value.
     *
     * @return This RuleTemplate.
     */
    public RuleTemplate withOperator(final String operator) {
        this.setOperator(operator);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // A null or non-RuleTemplate argument gives false. commonProperties compares as a set, so
        // {"a","b"} equals {"b","a"}. The other two fields compare as strings, and two nulls count
        // as equal.
        if (!(obj instanceof RuleTemplate)) {
            return false;
        }

        final RuleTemplate that = (RuleTemplate) obj;

        return new EqualsBuilder().append(this.commonProperties, that.commonProperties)
                .append(this.variableProperty, that.variableProperty).append(this.operator, that.operator)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal templates hash alike; Set
        // hashCode ignores order, matching set equality.
        return new HashCodeBuilder().append(commonProperties).append(variableProperty).append(operator).toHashCode();
    }

}
