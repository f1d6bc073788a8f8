package com.soltevo.dfm.webui.client.relationship.naming;

import com.soltevo.nwf.client.validator.AbstractValidator;
import com.soltevo.nwf.client.validator.ValidationException;

/**
 * @description this validator returns error if the value matches the regex pattern.
 */
public class IllegalRegexValidator extends AbstractValidator<String>
{

    protected String regexPattern;
    protected String errorMsg;

    /**
     * pass a regex pattern to which this validator will match the input against and throw errorMsg
     * @param regexPattern regex pattern
     * @param errorMsg illegal character error msg
     */
    public IllegalRegexValidator(String regexPattern, String errorMsg)
    {
        this.regexPattern = regexPattern;
        this.errorMsg = errorMsg;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void validate(String value) throws ValidationException
    {
        // Null and empty values pass, so a required check, if wanted, has to come from another
        // validator.
        if (value == null || value.length() == 0)
        {
            return;  // Empty value is ok here
        }
        // String.matches must match the whole value, so the pattern has to cover the entire
        // string; a match means the value is rejected with errorMsg.
        if (value.matches(regexPattern))
        {
            throw new ValidationException(errorMsg);
        }
    }
}
