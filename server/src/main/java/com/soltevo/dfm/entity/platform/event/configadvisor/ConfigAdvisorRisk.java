package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A Config Advisor risk file: the rule results of one system. Jackson binds to the fields, with
 * the snake_case keys of the file format as in {@link RuleResult}.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigAdvisorRisk {

    @JsonProperty("rule_result")
    private RuleResult ruleResult;

    /**
     * No args constructor for use in serialization
     */
    public ConfigAdvisorRisk() {}

    public RuleResult getRuleResult() {
        return ruleResult;
    }

    public void setRuleResult(RuleResult ruleResult) {
        this.ruleResult = ruleResult;
    }
}
