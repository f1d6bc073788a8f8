/*
 * Builds a quota notification e-mail address by running a list of text rules against one user's or
 * group's quota details. The rule text comes from a stored option, with a catch-all default rule
 * always appended after it. parseAndExecuteRules parses that text, checks each rule's condition in
 * order and returns the result of the first rule whose condition matches. validate passes
 * candidate rule text to the same parser and returns its errors instead of throwing. The class
 * keeps no state between calls; the rules are read and parsed again on every evaluation.
 */
package com.soltevo.dfm.impl.quotaemail;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.grammar.ParseException;
import com.soltevo.dfm.grammar.RuleError;
import com.soltevo.dfm.grammar.quotaemail.QuotaEmailRule;
import com.soltevo.dfm.grammar.quotaemail.QuotaEmailRuleOperator;
import com.soltevo.dfm.grammar.quotaemail.QuotaEmailRuleParser;
import com.soltevo.dfm.grammar.quotaemail.QuotaEmailRuleVariable;
import com.soltevo.dfm.grammar.quotaemail.UserQuotaInfo;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

/**
 * A manager that manages the parsing and execution of the quota email rules
 */
@Named
@RequestScoped
public class QuotaEmailRulesManager {
    private static final SystemLogger logger =
            SystemLogger.getLogger(QuotaEmailRulesManager.class);
    /**
     * Platform-dependent, so rule text built here ends lines the same way the parser sees text on
     * the running system.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Catch-all rule: "*" with equals matches any non-null user or group name, and the address is
     * built from that name and the domain. Because getEmailRules appends it after the configured
     * rules, any configured rule that yields a result takes precedence over it.
     */
    public static final String QUOTA_EMAIL_DEFAULT_RULE = LINE_SEPARATOR
            + "if ( $USER_OR_GROUP == * ) then $USER_OR_GROUP@$DOMAIN" + LINE_SEPARATOR;
    @Inject
    private QuotaEmailRuleParser quotaEmailRuleParser;
    @Inject
    private OptionManager optionManager;

    /**
     * Method used for getting last updated time of rules
     * 
     * @return - lastupdated time of rules, or null if it is not set
     */
    public DateTime getRulesLastUpdatedTime() {
        Option<?> rulesUpdatedTimeOption =
                optionManager.getOption(OptionName.QUOTA_EMAIL_ADDRESS_GENERATION_RULES_LAST_UPDATED_TIME.getName());
        if (rulesUpdatedTimeOption != null) {
            String value = optionManager.getOptionRawValue(rulesUpdatedTimeOption);
            if (value != null) {
                // The raw option value is read as epoch milliseconds; a non-numeric value makes
                // Long.parseLong throw NumberFormatException instead of returning null.
                return new DateTime(Long.parseLong(value));
            }
        }
        return null;
    }

    /**
     * Validates the rules provided
     * 
     * @param rules the rules to validate
     * @return a list of rule errors if the rules provided is invalid or an empty
     *         list if the rules provided is valid
     * @throws NullPointerException if input rules is null
     */
    public List<RuleError> validate(String rules) {
        Preconditions.checkNotNull(rules);
        // Ends the candidate text with a line terminator, like the text parsed at run time, which
        // always ends with the default rule's trailing separator.
        String rulesToValidate = rules + LINE_SEPARATOR;
        logger.debug("Validating rules : %s", rulesToValidate);
        try {
            quotaEmailRuleParser.validate(rulesToValidate);
        } catch (ParseException e) {
            // Parse failures are reported as data, so callers can show every rule error rather
            // than handle an exception.
            return e.getRuleErrors();
        }
        return Lists.newArrayList();
    }

    /**
     * Parses and executes the quota email rules and returns the email address
     * generated from executing the rules
     * 
     * @param quotaInfo a quotaInfo object containing all the information needed
     *        for evaluating the quota email rules
     * @return The email address generated from executing the quota email rules or
     *         a null if no email address is generated
     * @throws NullPointerException if input quotaInfo is null
     */
    public String parseAndExecuteRules(UserQuotaInfo quotaInfo) {
        Preconditions.checkNotNull(quotaInfo);
        List<QuotaEmailRule> quotaEmailRules =
                quotaEmailRuleParser.parse(getEmailRules());
        if (CollectionUtils.isEmpty(quotaEmailRules)) {
            return null;
        }
        // First match wins, in text order: configured rules first, the default rule last. A rule
        // whose condition fails yields null and the loop moves on.
        for (QuotaEmailRule quotaEmailRule : quotaEmailRules) {
            String emailAddress = executeRule(quotaEmailRule, quotaInfo);
            if (emailAddress != null) {
                return emailAddress;
            }
        }
        return null;
    }

    /**
     * Configured text followed by the default rule. The default rule starts with a separator, so
     * it begins on its own line even when the configured text has no trailing newline.
     */
    private String getEmailRules() {
        StringBuilder rules = new StringBuilder();
        Option<?> rulesOptionValue =
                optionManager.getOption(OptionName.QUOTA_EMAIL_ADDRESS_GENERATION_RULES.getName());
        if (rulesOptionValue != null) {
            rules.append(optionManager.getOptionFormattedValue(rulesOptionValue));
        }
        rules.append(QUOTA_EMAIL_DEFAULT_RULE);
        return rules.toString();
    }

    private String executeRule(QuotaEmailRule quotaEmailRule, UserQuotaInfo quotaInfo) {
        if (executeCondition(quotaEmailRule, quotaInfo)) {
            return executeStatement(quotaEmailRule, quotaInfo);
        }
        return null;
    }

    private boolean executeCondition(QuotaEmailRule quotaEmailRule,
            UserQuotaInfo quotaInfo) {
        // The condition variable chooses which quota field is compared. USER and GROUP both
        // compare the user name but only apply to the matching kind: a GROUP rule checked against
        // a user quota is false whatever its pattern.
        switch (quotaEmailRule.getConditionVariable()) {
            case CLUSTER:
                return matchConditionWithPattern(
                        quotaEmailRule.getOperator(),
                        quotaInfo.getClusterName(),
                        quotaEmailRule.getConditionPattern());
            case SVM:
                return matchConditionWithPattern(
                        quotaEmailRule.getOperator(),
                        quotaInfo.getSvmName(),
                        quotaEmailRule.getConditionPattern());
            case VOLUME:
                return matchConditionWithPattern(
                        quotaEmailRule.getOperator(),
                        quotaInfo.getVolumeName(),
                        quotaEmailRule.getConditionPattern());
            case QTREE:
                return matchConditionWithPattern(
                        quotaEmailRule.getOperator(),
                        quotaInfo.getQtreeName(),
                        quotaEmailRule.getConditionPattern());
            case DOMAIN:
                return matchConditionWithPattern(
                        quotaEmailRule.getOperator(),
                        quotaInfo.getDomainName(),
                        quotaEmailRule.getConditionPattern());
            case USER_OR_GROUP:
                return matchConditionWithPattern(
                        quotaEmailRule.getOperator(),
                        quotaInfo.getUserName(),
                        quotaEmailRule.getConditionPattern());
            case USER:
                if (quotaInfo.isUser()) {
                    return matchConditionWithPattern(quotaEmailRule.getOperator(),
                            quotaInfo.getUserName(),
                            quotaEmailRule.getConditionPattern());
                }
                break;
            case GROUP:
                if (!quotaInfo.isUser()) {
                    return matchConditionWithPattern(quotaEmailRule.getOperator(),
                            quotaInfo.getUserName(),
                            quotaEmailRule.getConditionPattern());
                }
                break;
            default:
                break;
        }
        // Reached when a USER or GROUP rule meets the other kind of quota, or for any variable not
        // handled above.
        return false;
    }

    private boolean matchConditionWithPattern(QuotaEmailRuleOperator operator,
            String condition, String pattern) {
        // A missing field never matches, not even the "*" wildcard, so a rule on an absent qtree
        // name is simply skipped.
        if (condition == null) {
            return false;
        }
        switch (operator) {
            case CONTAINS:
                // Plain case-sensitive substring test: volume "vol_data" with pattern "data"
                // matches, but pattern "DATA" does not.
                if (condition.contains(pattern)) {
                    logger.debug("Executing condition: %s %s %s", condition, operator,
                            pattern);
                    return true;
                }
                break;
            case EQUALS:
                // A "*" pattern on the right hand side of equals matches any value
                if (pattern.equals("*")) {
                    logger.debug("Executing condition: %s %s %s", condition, operator,
                            pattern);
                    return true;
                }
                // Exact, case-sensitive comparison. "*" acts as a wildcard only when it is the
                // whole pattern; "vol*" is compared literally.
                if (condition.equals(pattern)) {
                    logger.debug("Executing condition: %s %s %s", condition, operator,
                            pattern);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private String executeStatement(QuotaEmailRule quotaEmailRule,
            UserQuotaInfo quotaInfo) {
        // A no-notification rule returns a localized message, not null. This ends the search in
        // parseAndExecuteRules, and callers must tell it apart from a real address.
        if (!quotaEmailRule.shouldSendEmail()) {
            return MsgKey.QUOTA_EMAIL_NO_NOTIFICATION.localize();
        }
        return getEmailAddress(quotaEmailRule.getEmailAdddressPattern(), quotaInfo);
    }

    /**
     * Replaces each rule variable in the address pattern with the quota's user name or domain
     * name. USER_OR_GROUP is replaced before USER and GROUP, so a shorter variable name that is a
     * prefix of it cannot split it first. The upper-case names are replaced first, then the same
     * names in lower case; mixed-case spellings are left as written.
     */
    private String getEmailAddress(String emailAddressPattern, UserQuotaInfo quotaInfo) {
        logger.debug("Executing statement : %s on username %s domain name %s",
                emailAddressPattern,
                quotaInfo.getUserName(),
                quotaInfo.getDomainName());
        String resultString = emailAddressPattern;
        // Get the quota User Name or Group Name
        resultString = resultString.replaceAll(
                Pattern.quote(QuotaEmailRuleVariable.USER_OR_GROUP.getName()),
                Matcher.quoteReplacement(quotaInfo.getUserName()));
        resultString = resultString.replaceAll(
                Pattern.quote(QuotaEmailRuleVariable.USER.getName()),
                Matcher.quoteReplacement(quotaInfo.getUserName()));
        resultString = resultString.replaceAll(
                Pattern.quote(QuotaEmailRuleVariable.GROUP.getName()),
                Matcher.quoteReplacement(quotaInfo.getUserName()));
        // Get Quota domain name where the user belongs to
        resultString = resultString.replaceAll(
                Pattern.quote(QuotaEmailRuleVariable.DOMAIN.getName()),
                Matcher.quoteReplacement(quotaInfo.getDomainName()));
        // Get the quota User Name or Group Name
        resultString = resultString.replaceAll(
                Pattern.quote(QuotaEmailRuleVariable.USER_OR_GROUP.getName()
                        .toLowerCase()),
                Matcher.quoteReplacement(quotaInfo.getUserName()));
        resultString = resultString.replaceAll(
                Pattern.quote(QuotaEmailRuleVariable.USER.getName().toLowerCase()),
                Matcher.quoteReplacement(quotaInfo.getUserName()));
        resultString = resultString.replaceAll(
                Pattern.quote(QuotaEmailRuleVariable.GROUP.getName().toLowerCase()),
                Matcher.quoteReplacement(quotaInfo.getUserName()));
        // Get Quota domain name where the user belongs to
        resultString = resultString.replaceAll(
                Pattern.quote(QuotaEmailRuleVariable.DOMAIN.getName().toLowerCase()),
                Matcher.quoteReplacement(quotaInfo.getDomainName()));
        return resultString;
    }
}
