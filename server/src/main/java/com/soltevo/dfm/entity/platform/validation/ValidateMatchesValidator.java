/*
 * Validates that a whole string matches the regex given on its annotation, with null passing.
 */
package com.soltevo.dfm.entity.platform.validation;

import java.util.regex.Pattern;

public class ValidateMatchesValidator extends AbstractValidator<ValidateMatches, String> {

    private Pattern patternToMatch;

    public ValidateMatchesValidator() {
        super("matches");
    }

    @Override
    public void doInitialize(ValidateMatches constraintAnnotation) {
        // Compiled once per validator instance; an invalid regex throws PatternSyntaxException
        // here, during initialize, not on each check.
        patternToMatch = Pattern.compile(constraintAnnotation.regex());
    }

    @Override
    protected boolean isValidImpl(String object) {
        // The whole string must match, not a substring. A null value passes.
        return object == null || patternToMatch.matcher(object).matches();
    }

    @Override
    protected String localizeMessage(String object) {
        return msgKey.localize(object);
    }

}
