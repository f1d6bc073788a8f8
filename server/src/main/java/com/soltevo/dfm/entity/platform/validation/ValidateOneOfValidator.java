/*
 * Accepts a string only if it is one of the annotation's legal strings. The lookup set and the
 * quoted message list are both built once in doInitialize.
 */
package com.soltevo.dfm.entity.platform.validation;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Set;

public class ValidateOneOfValidator extends AbstractValidator<ValidateOneOf, String> {

    private Set<String> legalStringSet;
    private String messageString;

    /**
     * Constructor used during initialization.
     */
    public ValidateOneOfValidator() {
        super("legalStrings");
    }

    @Override
    public void doInitialize(ValidateOneOf annotation) {
        Preconditions.checkArgument(annotation.legalStrings().length > 0);
        legalStringSet = ImmutableSet.copyOf(annotation.legalStrings());
        // Built from the array in declaration order, so legal strings {"a", "b"} give the text
        // 'a', 'b', which is passed with the value to the message key.
        messageString = Joiner.on(", ").join(
            Lists.transform(ImmutableList.copyOf(annotation.legalStrings()),
                new Function<String, String>() {
                    @Override
                    public String apply(String from) {
                        return "'" + from + "'";
                    }
                }));

    }

    @Override
    protected boolean isValidImpl(String string) {
        // Null is never in the set, so a null value fails this check.
        return legalStringSet.contains(string);
    }

    @Override
    protected String localizeMessage(String string) {
        return msgKey.localize(string, messageString);
    }
}
