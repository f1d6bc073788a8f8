package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Holds the quota email address rule text together with its default and an example; there are no
 * setters, only chaining with-methods.
 */
@Dto
public class QuotaEmailAddressGenerationRulesDto implements IsSerializable {

    private String rules;
    private String defaultRule;
    private String exampleRule;

    /**
     * @return the rules
     */
    public String getRules() {
        return rules;
    }

    /**
     * @param rules the rules to set
     */
    public QuotaEmailAddressGenerationRulesDto withRules(String rules) {
        this.rules = rules;
        return this;
    }

    /**
     * @return the defaultRule
     */
    public String getDefaultRule() {
        return defaultRule;
    }

    /**
     * @param defaultRule the defaultRule to set
     */
    public QuotaEmailAddressGenerationRulesDto withDefaultRule(String defaultRule) {
        this.defaultRule = defaultRule;
        return this;
    }

    /**
     * @return the exampleRule
     */
    public String getExampleRule() {
        return exampleRule;
    }

    /**
     * @param exampleRule the exampleRule to set
     */
    public QuotaEmailAddressGenerationRulesDto withExampleRule(String exampleRule) {
        this.exampleRule = exampleRule;
        return this;
    }
}
