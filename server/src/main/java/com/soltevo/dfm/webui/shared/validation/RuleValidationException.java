/*
 * Checked exception for a failed rule validation that also carries where the failure sits. It
 * holds the rule name, scope number, field, value and reason as data, plus boolean flags named for
 * the rule id, label, operator and storage service, and a correctable flag. Each attribute has a
 * getter, a setter and a with-method that sets it and returns this, so a thrower can chain details
 * onto a new instance before throwing it.
 */
package com.soltevo.dfm.webui.shared.validation;

public class RuleValidationException extends Exception {

    private boolean correctable;

    private boolean ruleId;

    private boolean ruleLabel = false;

    private String ruleName;

    /**
     * Defaults to 0, so an exception whose scope number was never set reports scope 0.
     */
    private int scopeNo;

    private String field;

    private boolean operator;

    private String value;

    private String reason;

    private boolean storageService;

    /**
     * Leaves the message null and every attribute at its default: false, 0 or null.
     */
    public RuleValidationException() {
    }

    public RuleValidationException(String message) {
        super(message);
    }

    /**
     * Wraps a cause; Throwable then derives the message from the cause's toString.
     */
    public RuleValidationException(Exception exception) {
        super(exception);
    }

    public RuleValidationException(String message, Exception exception) {
        super(message, exception);
    }

    public boolean isCorrectable() {
        return correctable;
    }

    public void setCorrectable(boolean correctable) {
        this.correctable = correctable;
    }

    /**
     * Returns this for chaining, e.g. new RuleValidationException("bad
     * rule").withRuleName(name).withScopeNo(2).withCorrectable(true).
     */
    public RuleValidationException withCorrectable(boolean correctable) {
        setCorrectable(correctable);
        return this;
    }

    public boolean isRuleId() {
        return ruleId;
    }

    public void setRuleId(boolean ruleId) {
        this.ruleId = ruleId;
    }

    public RuleValidationException withRuleId(boolean ruleId) {
        setRuleId(ruleId);
        return this;
    }

    /**
     * This flag's getter uses the get prefix, unlike isCorrectable and isRuleId.
     */
    public boolean getRuleLabel() {
        return ruleLabel;
    }

    public void setRuleLabel(boolean ruleLabel) {
        this.ruleLabel = ruleLabel;
    }

    public RuleValidationException withRuleLabel(boolean ruleLabel) {
        setRuleLabel(ruleLabel);
        return this;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public RuleValidationException withRuleName(String ruleName) {
        setRuleName(ruleName);
        return this;
    }

    public int getScopeNo() {
        return scopeNo;
    }

    public void setScopeNo(int scopeNo) {
        this.scopeNo = scopeNo;
    }

    public RuleValidationException withScopeNo(int scopeNo) {
        setScopeNo(scopeNo);
        return this;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public RuleValidationException withField(String field) {
        setField(field);
        return this;
    }

    /**
     * Returns a boolean flag, not an operator token such as those in DataPolicyOperatorEnum.
     */
    public boolean getOperator() {
        return operator;
    }

    public void setOperator(boolean operator) {
        this.operator = operator;
    }

    public RuleValidationException withOperator(boolean operator) {
        setOperator(operator);
        return this;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public RuleValidationException withValue(String value) {
        setValue(value);
        return this;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public RuleValidationException withReason(String reason) {
        setReason(reason);
        return this;
    }

    public boolean getStorageService() {
        return storageService;
    }

    public void setStorageService(boolean storageService) {
        this.storageService = storageService;

    }

    public RuleValidationException withStorageService(boolean storageService) {
        setStorageService(storageService);
        return this;
    }

}
