package com.soltevo.common.cli.enumeration;

/**
 * Implementation of a CliEnumTransformer that transforms a constant to a lower
 * case version of the enumeration name
 */
public class LowerCaseCliEnumTransformer extends AbstractCliEnumTransformer {

    @Override
    public String enumToCliOption(Enum<?> enumerationValue) {
        // FOO_BAR becomes "foo_bar"; the default locale applies, and lookup requires the user to
        // type the lower-case form exactly.
        return enumerationValue.name().toLowerCase();
    }
}
