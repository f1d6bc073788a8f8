package com.soltevo.dfm.webui.server.util.storage.vserver.details.datapolicy;

import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.Rule;
import com.soltevo.dfm.webui.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * This class performs sanity checks on the data policy abstraction.
 * As part of the sanity checks, it validates the ruleset format version and validates all the rules in the dataPolicy.
 */
@Named
@RequestScoped
public class DataPolicySanityChecker {

    private DataPolicy dataPolicy;

    @Inject
    RuleSanityChecker ruleSanityChecker;

    /**
     * Checks the given data policy for errors and throws {@link RuntimeException} if the data policy is invalid.
     * @param dataPolicy the data policy to check
     * @throws RuntimeException if the data policy is invalid.
     */
    public void checkDataPolicy(DataPolicy dataPolicy) {
        // The policy is kept in a field for the helper methods, so one instance must not check two
        // policies at the same time.
        this.dataPolicy = dataPolicy;        
        checkDataPolicyFormat();
        checkRules();
    }

    /** Checks the basic format of the data policy. */
    private void checkDataPolicyFormat() {
        // Checked before the rules so that a missing format version is reported first.
        if (dataPolicy.getRulesetFormatVersion() == null) {
            throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_MISSING.localize("ruleset_format_version"));
        }
    }

    /**
     * Checks all the rules in the data policy.
     * @throws RuntimeException if a non-default rule has 'default' rule label.
     */
    private void checkRules() {
        // A null rule list is rejected, but an empty list passes.
        if (dataPolicy.getRules() == null) {
            throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_MISSING.localize("rules"));
        }

        int ruleIndex=0;
        int ruleCount = dataPolicy.getRules().size();

        for (Rule rule: dataPolicy.getRules()) {
            // Each rule is validated before its label check, so rule-level errors are reported
            // first.
            ruleSanityChecker.checkRule(rule);
            // A rule labelled "default" (case-insensitive) may only be the last rule. For example,
            // with 3 rules, "default" is allowed only at index 2. A rule with a null label throws
            // NullPointerException here.
            if (rule.getRuleLabel().equalsIgnoreCase("default") && ruleIndex < (ruleCount-1))  {
                throw new RuntimeException(MsgKey.DATAPOLICY_VALIDATION_NONDEFAULT_RULE_WITH_DEFAULT_LABEL.localize());
            }
            ruleIndex ++;
        }
    }
}
