/*
 * Jackson-bound model of a data policy document: a format version string plus an ordered list of
 * Rule objects, each carrying its own scope and epoch data. Jackson reads and writes the fields
 * directly, so the getters and setters serve Java callers only. Equality and hashing cover both
 * fields.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * POJO holding data policy
 *
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonPropertyOrder({
        "ruleset_format_version",
        "rules"
})
@JsonIgnoreProperties(ignoreUnknown = false)
public class DataPolicy {

    @JsonProperty("ruleset_format_version")
    private String rulesetFormatVersion;
    @JsonProperty("rules")
    private List<Rule> rules;

    // Package-private no-arg constructor lets Jackson create an empty instance and then fill the
    // fields by reflection.
    DataPolicy() {
    }

    public DataPolicy(final String rulesetFormatVersion, final List<Rule> rules) {
        this.rulesetFormatVersion = rulesetFormatVersion;
        this.rules = rules;
    }

    public String getRulesetFormatVersion() {
        return rulesetFormatVersion;
    }

    public void setRulesetFormatVersion(final String rulesetFormatVersion) {
        this.rulesetFormatVersion = rulesetFormatVersion;
    }

    public List<Rule> getRules() {
        return rules;
    }

    public void setRules(final List<Rule> rules) {
        this.rules = rules;
    }

    @Override
    public boolean equals(final Object obj) {
        // A null argument fails instanceof and returns false. Lists compare element by element in
        // order, so the same rules in a different order are unequal.
        if (!(obj instanceof DataPolicy)) {
            return false;
        }

        final DataPolicy that = (DataPolicy) obj;

        return new EqualsBuilder().append(this.rulesetFormatVersion, that.rulesetFormatVersion)
                .append(this.rules, that.rules)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(rulesetFormatVersion)
                .append(rules)
                .toHashCode();
    }

}
