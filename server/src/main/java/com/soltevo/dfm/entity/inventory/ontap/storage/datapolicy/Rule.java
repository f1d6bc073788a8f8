/*
 * Jackson-bound model of one policy rule: a label, an id, a scope list, a single epoch reference
 * and a two-level map of epoch metadata. Only the scope has custom JSON handling.
 * RuleScopeSerializer and RuleScopeDeserializer turn each scope object into a
 * RuleScopePropertyCollection of operator/value properties and back again. Jackson reads and
 * writes the fields directly, and equals and hashCode cover all five fields.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * POJO holding rules
 *
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonPropertyOrder({
        "rule_label",
        "rule_id",
        "rule_scope",
        "rule_epoch",
        "rule_epochs"
})
public class Rule {

    @JsonProperty("rule_label")
    private String ruleLabel;
    @JsonProperty("rule_id")
    private String ruleId;
    // Each element is one JSON object from the rule_scope array, kept in array order. The custom
    // deserializer fails on anything that is not an array of objects.
    @JsonProperty("rule_scope")
    @JsonSerialize(using = RuleScopeSerializer.class)
    @JsonDeserialize(using = RuleScopeDeserializer.class)
    private List<RuleScopePropertyCollection> ruleScope;
    @JsonProperty("rule_epoch")
    private RuleEpoch ruleEpoch;
    // Both key levels are strings taken as-is from JSON. The wildcard lets callers pass any Map
    // subtype for the inner maps, such as a LinkedHashMap that keeps insertion order.
    @JsonProperty("rule_epochs")
    private Map<String, ? extends Map<String, RuleEpochsProperty>> ruleEpochs;

    // Package-private no-arg constructor for Jackson, which fills the fields after creating the
    // instance.
    Rule() {

    }

    public Rule(final String ruleLabel, final String ruleId, final List<RuleScopePropertyCollection> ruleScope,
            final RuleEpoch ruleEpoch, final Map<String, ? extends Map<String, RuleEpochsProperty>> ruleEpochs) {
        this.ruleLabel = ruleLabel;
        this.ruleId = ruleId;
        this.ruleScope = ruleScope;
        this.ruleEpoch = ruleEpoch;
        this.ruleEpochs = ruleEpochs;
    }

    public String getRuleLabel() {
        return ruleLabel;
    }

    public void setRuleLabel(final String ruleLabel) {
        this.ruleLabel = ruleLabel;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(final String ruleId) {
        this.ruleId = ruleId;
    }

    public List<RuleScopePropertyCollection> getRuleScope() {
        return ruleScope;
    }

    public void setRuleScope(final List<RuleScopePropertyCollection> ruleScope) {
        this.ruleScope = ruleScope;
    }

    public RuleEpoch getRuleEpoch() {
        return ruleEpoch;
    }

    public void setRuleEpoch(final RuleEpoch ruleEpoch) {
        this.ruleEpoch = ruleEpoch;
    }

    public Map<String, ? extends Map<String, RuleEpochsProperty>> getRuleEpochs() {
        return ruleEpochs;
    }

    public void setRuleEpochs(final Map<String, ? extends Map<String, RuleEpochsProperty>> ruleEpochs) {
        this.ruleEpochs = ruleEpochs;
    }

    @Override
    public boolean equals(final Object obj) {
        // A null or non-Rule argument gives false. The scope lists compare in order, so the same
        // scope objects in a different array order make two rules unequal. The epoch maps compare
        // without regard to entry order.
        if (!(obj instanceof Rule)) {
            return false;
        }

        final Rule that = (Rule) obj;

        return new EqualsBuilder().append(this.ruleLabel, that.ruleLabel).append(this.ruleId, that.ruleId)
                .append(this.ruleScope, that.ruleScope).append(this.ruleEpoch, that.ruleEpoch)
                .append(this.ruleEpochs, that.ruleEpochs)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(ruleLabel).append(ruleId).append(ruleScope).append(ruleEpoch)
                .append(ruleEpochs)
                .toHashCode();
    }

}
