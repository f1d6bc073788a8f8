/*
 * Rejects a string that exactly equals any configured string, with null passing; the strings are
 * held in a hash set for lookup.
 */
package com.soltevo.dfm.entity.platform.validation;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Validate that a field is not equal to any of the provided Strings. Case sensitive.
 */
public class ValidateNotEqualValidator extends AbstractValidator<ValidateNotEqual, String> {

    private Set<String> illegalStrings;

    /**
     * Constructor used during initialization.
     */
    public ValidateNotEqualValidator() {
        super("equal");
    }

    @Override
    public void doInitialize(ValidateNotEqual annotation) {
        Preconditions.checkArgument(annotation.illegalStrings().length > 0);

        // Copying into a HashSet drops annotation order and duplicates, so the message's list
        // follows hash order, not declaration order.
        illegalStrings = Sets.newHashSet(annotation.illegalStrings());
    }

    @Override
    protected boolean isValidImpl(String string) {
        return (string == null ? true : !illegalStrings.contains(string));
    }

    @Override
    protected String localizeMessage(String string) {
        // The value and the quoted, comma-separated list go to the message key, for example 'x',
        // 'y'.
        return msgKey.localize(string, Joiner.on(", ")
            .join(Lists.transform(Lists.newLinkedList(illegalStrings),
                new Function<String, String>() {
                    @Override
                    public String apply(String from) {
                        return "'" + from + "'";
                    }
                })));
    }
}
