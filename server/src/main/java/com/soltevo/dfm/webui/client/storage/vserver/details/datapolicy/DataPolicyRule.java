/*
 * Wraps a rule's fields as properties of a GXT BaseModel so grid columns can bind them by name:
 * storageClass, ruleLabel, ruleId and ruleScope, plus an error flag and an error reason. The
 * string getters cast the stored value and return null until their setter has run.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.BaseModel;

/**
 * Model to represent Rule Dto as a Base Model to display in the ruleGrid.
 */
public class DataPolicyRule extends BaseModel {

    /**
     * Property keys for the error flag and reason, stored alongside the rule fields.
     */
    private static final String HAS_RULE_ERROR = "HAS_RULE_ERROR";
    private static final String RULE_ERROR_REASON = "RULE_ERROR_REASON";

    /**
     * A new row starts with the flag present, so isRuleError can call equals on it without a null
     * check; the stored Boolean false does not equal "true", so it reads as no error.
     */
    public DataPolicyRule() {
        this.set(HAS_RULE_ERROR, false);
    }

    public String getStorageClass() {
        return (String) this.get("storageClass");
    }

    public void setStorageClass(String storageClass) {
        this.set("storageClass", storageClass);
    }

    public String getRuleLabel() {
        return (String) this.get("ruleLabel");
    }

    public void setRuleLabel(String ruleLabel) {
        this.set("ruleLabel", ruleLabel);
    }

    public String getRuleId() {
        return (String) this.get("ruleId");
    }

    public void setRuleId(String ruleId) {
        this.set("ruleId", ruleId);
    }

    public String getRuleScope() {
        return (String) this.get("ruleScope");
    }

    public void setRuleScope(String ruleScope) {
        this.set("ruleScope", ruleScope);
    }

    /**
     * Stores the flag as the string "true" or "false", the form isRuleError compares against.
     */
    public void setRuleError(boolean isError) {
        if (isError) {
            set(HAS_RULE_ERROR, "true");
        } else {
            set(HAS_RULE_ERROR, "false");
        }
    }

    public boolean isRuleError() {
        return (get(HAS_RULE_ERROR).equals("true")) ? true : false;
    }

    public void setRuleErrorReason(String errorReason) {
        set(RULE_ERROR_REASON, errorReason);
    }

    /**
     * Null until setRuleErrorReason has run.
     */
    public String getRuleErrorReason() {
        return (String) this.get(RULE_ERROR_REASON);
    }
}
