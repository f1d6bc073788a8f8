/*
 * Extends a message entry with the fields Jackson reads for a 7-Mode option check, on top of the
 * inherited description, area and results. The checks report their outcomes through those result
 * keys. A rule for the value can come from the top-level validationType and expectedValue, from
 * the list of release-specific OptionValidation rules, or from the two default rules. This class
 * only holds these and picks none of them.
 */
package com.soltevo.transition.common.json.parser;

import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The check of one 7-Mode option, as a messages file gives it: where the option is read (the physical
 * filer or the vFiler), in which session types it is checked, and the rules its value must meet, with
 * the results to report.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionsPrecheckInfo extends OperationalMessageInfo {

    /**
     * How an option's value is compared with the expected value.
     */
    public enum ValidationType {
        /**
         * The constants are read from the JSON by their names, so renaming one breaks every file
         * that uses it.
         */
        IGNORE_VALUE,
        EQUAL,
        NOT_EQUAL,
        NULL_OR_EMPTY,
        IS_IN_LIST,
        NOT_IN_LIST;
    }

    /**
     * This flag and the four below it stay false when a file omits them.
     */
    private boolean conditionalOption;

    private boolean defaultPfilerOnly;

    private boolean pfilerContext;

    private boolean fallBackpFilerContext;

    private boolean releaseDependentOption;

    /**
     * Unlike the lists below, it has no default, so it stays null when the file omits it.
     */
    private List<TransitionSessionType> verifyInSessions;

    /**
     * Top-level rule; each OptionValidation carries its own validationType and expectedValue, and
     * the two sets are kept apart.
     */
    private ValidationType validationType;

    private String expectedValue;

    /**
     * Starts empty, so a file without release-specific rules gives an empty list. Each
     * OptionValidation defaults its result keys to success and failure.
     */
    private List<OptionValidation> cDOTReleaseSpecificValidations = new ArrayList<OptionValidation>();

    /**
     * Both default rules stay null when the file omits them.
     */
    private OptionValidation cDOTDefaultValidation;

    private OptionValidation sevenModeDefaultValidation;

    public boolean isConditionalOption() {
        return conditionalOption;
    }

    public void setConditionalOption(final boolean conditionalOption) {
        this.conditionalOption = conditionalOption;
    }

    public boolean isDefaultPfilerOnly() {
        return defaultPfilerOnly;
    }

    public void setDefaultPfilerOnly(final boolean defaultPfilerOnly) {
        this.defaultPfilerOnly = defaultPfilerOnly;
    }

    public boolean isPfilerContext() {
        return pfilerContext;
    }

    public void setPfilerContext(final boolean pfilerContext) {
        this.pfilerContext = pfilerContext;
    }

    public boolean isFallBackpFilerContext() {
        return fallBackpFilerContext;
    }

    public void setFallBackpFilerContext(final boolean fallBackpFilerContext) {
        this.fallBackpFilerContext = fallBackpFilerContext;
    }

    public boolean isReleaseDependentOption() {
        return releaseDependentOption;
    }

    public void setReleaseDependentOption(final boolean releaseDependentOption) {
        this.releaseDependentOption = releaseDependentOption;
    }

    /**
     * @return the session types the option is checked in; null for all
     */
    public List<TransitionSessionType> getVerifyInSessions() {
        return verifyInSessions;
    }

    public void setVerifyInSessions(final List<TransitionSessionType> verifyInSessions) {
        this.verifyInSessions = verifyInSessions;
    }

    public ValidationType getValidationType() {
        return validationType;
    }

    public void setValidationType(final ValidationType validationType) {
        this.validationType = validationType;
    }

    public String getExpectedValue() {
        return expectedValue;
    }

    public void setExpectedValue(final String expectedValue) {
        this.expectedValue = expectedValue;
    }

    /**
     * The JSON key follows the accessor name after get or set, with its lowercase c kept, so it is
     * cDOTReleaseSpecificValidations.
     */
    public List<OptionValidation> getcDOTReleaseSpecificValidations() {
        return cDOTReleaseSpecificValidations;
    }

    public void setcDOTReleaseSpecificValidations(final List<OptionValidation> validations) {
        this.cDOTReleaseSpecificValidations = validations;
    }

    public OptionValidation getcDOTDefaultValidation() {
        return cDOTDefaultValidation;
    }

    public void setcDOTDefaultValidation(final OptionValidation validation) {
        this.cDOTDefaultValidation = validation;
    }

    public OptionValidation getSevenModeDefaultValidation() {
        return sevenModeDefaultValidation;
    }

    public void setSevenModeDefaultValidation(final OptionValidation validation) {
        this.sevenModeDefaultValidation = validation;
    }
}
