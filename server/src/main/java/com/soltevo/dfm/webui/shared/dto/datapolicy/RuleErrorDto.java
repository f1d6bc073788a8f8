/*
 * Records what is wrong with a rule. Booleans mark which part is at fault (rule id, label,
 * operator or storage service) and whether the problem is correctable. Strings carry the rule
 * name, field, value and reason, and an int holds the scope number. Each property has a setter and
 * a with-method that calls the setter and returns this, so an error can be built in one chained
 * expression.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;

public class RuleErrorDto implements IsSerializable {

    private boolean correctable;
    private boolean ruleId;
    private boolean ruleLabel;
    private String ruleName;
    /**
     * Defaults to 0 when never set; nothing here checks its range against a rule's scope list.
     */
    private int scopeNo;
    private String field;
    private boolean operator;
    private String value;
    private String reason;
    private boolean storageService;

    public boolean isCorrectable() {
        return correctable;
    }

    public void setCorrectable(boolean correctable) {
        this.correctable = correctable;
    }

    /**
     * For example, new RuleErrorDto().withRuleLabel(true).withReason(text) sets two properties on
     * the same instance and returns it. Because each with-method goes through its setter, any
     * logic added to a setter also applies to chained calls.
     */
    public RuleErrorDto withCorrectable(boolean correctable) {
        setCorrectable(correctable);
        return this;
    }

    public boolean isRuleId() {
        return ruleId;
    }

    public void setRuleId(boolean ruleId) {
        this.ruleId = ruleId;
    }

    public RuleErrorDto withRuleId(boolean ruleId) {
        setRuleId(ruleId);
        return this;
    }

    /**
     * Unlike isRuleId, this boolean flag is read through a method with a "get" prefix; the same
     * holds for getOperator and getStorageService.
     */
    public boolean getRuleLabel() {
        return ruleLabel;
    }

    public void setRuleLabel(boolean ruleLabel) {
        this.ruleLabel = ruleLabel;
    }

    public RuleErrorDto withRuleLabel(boolean ruleLabel) {
        setRuleLabel(ruleLabel);
        return this;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public RuleErrorDto withRuleName(String ruleName) {
        setRuleName(ruleName);
        return this;
    }

    public int getScopeNo() {
        return scopeNo;
    }

    public void setScopeNo(int scopeNo) {
        this.scopeNo = scopeNo;
    }

    public RuleErrorDto withScopeNo(int scopeNo) {
        setScopeNo(scopeNo);
        return this;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public RuleErrorDto withField(String field) {
        setField(field);
        return this;
    }

    public boolean getOperator() {
        return operator;
    }

    public void setOperator(boolean operator) {
        this.operator = operator;
    }

    public RuleErrorDto withOperator(boolean operator) {
        setOperator(operator);
        return this;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public RuleErrorDto withValue(String value) {
        setValue(value);
        return this;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public RuleErrorDto withReason(String reason) {
        setReason(reason);
        return this;
    }

    public boolean getStorageService() {
        return storageService;
    }

    public void setStorageService(boolean storageService) {
        this.storageService = storageService;
    }

    public RuleErrorDto withStorageService(boolean storageService) {
        setStorageService(storageService);
        return this;
    }

}
