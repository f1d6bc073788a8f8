/*
 * Describes one data-policy rule: a label and id, a list of scope collections, a storage class, an
 * optional template, an optional error and a default flag. The strings start empty rather than
 * null, and isTemplate starts false. Because of this, the label and id comparisons in
 * DataPolicyDto do not meet null on a freshly built rule. Setting a template also updates
 * isTemplate.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.List;

@Dto
public class RuleDto implements IsSerializable {

    private String ruleLabel = "";
    private String ruleId = "";
    private List<RuleScopePropertyCollectionDto> ruleScope;
    private String storageClass = "";
    private Boolean isTemplate = Boolean.FALSE;
    private RuleTemplateDto ruleTemplate;
    private RuleErrorDto error;
    private boolean defaultRule;

    public String getRuleLabel() {
        return ruleLabel;
    }

    public void setRuleLabel(String ruleLabel) {
        this.ruleLabel = ruleLabel;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public List<RuleScopePropertyCollectionDto> getRuleScope() {
        return ruleScope;
    }

    public void setRuleScope(final List<RuleScopePropertyCollectionDto> ruleScope) {
        this.ruleScope = ruleScope;
    }

    public String getStorageClass() {
        return storageClass;
    }

    public void setStorageClass(String storageClass) {
        this.storageClass = storageClass;
    }

    public Boolean getIsTemplate() {
        return isTemplate;
    }

    /**
     * Writes the flag alone. A later setRuleTemplate call overwrites it based on whether a
     * template is present, so the order of calls decides the final value.
     */
    public void setIsTemplate(final Boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public RuleTemplateDto getRuleTemplate() {
        return ruleTemplate;
    }

    public void setRuleTemplate(final RuleTemplateDto ruleTemplate) {
        this.ruleTemplate = ruleTemplate;
        // The flag is derived from the template: a non-null template makes it true, and null makes
        // it false.
        this.isTemplate = (ruleTemplate != null);
    }

    public RuleErrorDto getError() {
        return error;
    }

    public void setError(RuleErrorDto error) {
        this.error = error;
    }

    public boolean isDefaultRule() {
        return defaultRule;
    }

    public void setDefaultRule(boolean defaultRule) {
        this.defaultRule = defaultRule;
    }

}
