package com.soltevo.dfm.grammar;

import java.util.List;

/**
 * Thrown when a rule text has syntax errors; carries all of them.
 */
public class ParseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final List<RuleError> ruleErrors;

    public ParseException(List<RuleError> ruleErrors) {
        super(String.valueOf(ruleErrors));
        this.ruleErrors = ruleErrors;
    }

    public List<RuleError> getRuleErrors() {
        return ruleErrors;
    }
}
