/*
 * Validates one scope property of a data policy rule. The property name must map to a
 * DataPolicyPropertyEnum constant, the operator and value must both be non-empty, and the operator
 * must map to a DataPolicyOperatorEnum constant. Each failure is logged at SEVERE and thrown as a
 * RuntimeException with a localized message naming the rule label, scope number and property. The
 * public entry point first stores that context in fields, and the private checks read those fields
 * to build their messages, so they rely on being called after that assignment.
 */
package com.soltevo.dfm.webui.server.util.storage.vserver.details.datapolicy;

import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleScopeProperty;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.DataPolicyOperatorEnum;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.DataPolicyPropertyEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Validation of a data policy rule scope property.
 */
@Named
@RequestScoped
public class RuleScopePropertySanityChecker {

    /**
     * Every check failure goes through this logger at SEVERE just before the same localized
     * message is thrown.
     */
    private static final Logger logger = Logger.getLogger(RuleScopePropertySanityChecker.class.getName());
    /**
     * Context of the current call, kept only for message text; each call to checkRuleScopeProperty
     * overwrites it.
     */
    private String ruleLabel;
    private int scopeNo;
    private String property;

    /**
     * The property is checked before the operator and value, so an unknown property is reported
     * even when the operator or value is also missing; only the operator's spelling is validated,
     * and the value's content is not.
     */
    public void checkRuleScopeProperty(String ruleLabelArg, int scopeNoArg, RuleScopeProperty ruleScopeProperty) {
        this.ruleLabel = ruleLabelArg;
        this.scopeNo = scopeNoArg;
        this.property = ruleScopeProperty.getProperty();

        // check if a valid property
        checkProperty(property);

        // validate the operator when both operator and value are given
        if (!ruleScopeProperty.getOperator().isEmpty() && !ruleScopeProperty.getValue().isEmpty()) {
            checkOperator(ruleScopeProperty.getOperator());
        } else { // should specify both operator and value
            // Reached when either part is empty; for example, operator "=" with value "" fails
            // here, and the operator is never looked up.
            logger.log(Level.SEVERE, MsgKey.DATAPOLICY_VALIDATION_RULE_SCOPE_MISSING_OPERATOR_VALUE.localize(ruleLabel, scopeNo, property));
            throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_SCOPE_MISSING_OPERATOR_VALUE.localize(ruleLabel, scopeNo, property));
        }
    }

    // check if property valid
    private void checkProperty(String propertyType) {
        // A null from fromValue is taken to mean the name is not a known property.
        if (DataPolicyPropertyEnum.fromValue(propertyType) == null) {
            logger.log(Level.SEVERE, MsgKey.DATAPOLICY_VALIDATION_RULE_SCOPE_INVALID_FIELD.localize(ruleLabel, scopeNo, property));
            throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_SCOPE_INVALID_FIELD.localize(ruleLabel, scopeNo, property));
        }
    }

    // check if valid operator
    private void checkOperator(String operatorUsed) {
        // The rejected operator is passed as a fourth message argument, after the rule label,
        // scope number and property.
        if (DataPolicyOperatorEnum.fromValue(operatorUsed) == null) {
            logger.log(Level.SEVERE, MsgKey.DATAPOLICY_VALIDATION_RULE_SCOPE_FIELD_INVALID_OPERATOR.localize(ruleLabel, scopeNo, property, operatorUsed));
            throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_RULE_SCOPE_FIELD_INVALID_OPERATOR.localize(ruleLabel, scopeNo, property, operatorUsed));
        }
    }
}
