package com.soltevo.dfm.webui.client.relationship.naming;

import com.soltevo.nwf.client.validator.AbstractValidator;
import com.soltevo.nwf.client.validator.ValidationException;

import java.util.Set;

/**
 * Rejects a value containing a % token that is not among the legal attribute strings.
 */
public class NamingAttributesValidator extends AbstractValidator<String>
{
    private Set<String> legalAttributes;
    private NamingMessages namingMessages;

    /**
     * @param legalAttributes The valid naming format strings.
     *            Only valid format strings are searched in the value passed in the validate method.
     * @param namingMessages Used for showing an error message when an invalid format string is detected.
     */
    public NamingAttributesValidator(Set<String> legalAttributes, NamingMessages namingMessages)
    {
        this.legalAttributes = legalAttributes;
        this.namingMessages = namingMessages;
    }

    /**
     * @inheritDoc This method checks for naming formats ( preceded with '%' symbol ) in the value and
     *             raises an error if any format string is invalid.
     *             The valid naming format strings are specified in the constructor.
     */
    @Override
    public void validate(String value) throws ValidationException
    {
        /**
         * Each % sign together with the character following it must be one of the legalAttributes.
         * A % as the last character is not checked here.
         */
        int percentageSignIndex = (value != null) ? value.indexOf('%') : -1;
        /**
         * As long as a % is found before the last character, there are more formats to validate
         */
        while (percentageSignIndex >= 0 && percentageSignIndex < value.length() - 1)
        {
            // Takes the % and the character after it, e.g. "%v" from "a%vb".
            String anAttribute = value.substring(percentageSignIndex, percentageSignIndex + 2);
            if (!legalAttributes.contains(anAttribute))
            {
                throw new ValidationException(namingMessages.namingIllegalAttribute(anAttribute));
            }
            /**
             * Look for the next % after the current one
             */
            percentageSignIndex = value.indexOf('%', percentageSignIndex + 1);
        }
    }
}
