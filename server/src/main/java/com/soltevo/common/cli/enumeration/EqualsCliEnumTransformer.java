package com.soltevo.common.cli.enumeration;

/**
 * Implementation of a CliEnumTransformer where the enum argument equals the cli
 * value
 */
public class EqualsCliEnumTransformer extends AbstractCliEnumTransformer {

    @Override
    public String enumToCliOption(Enum<?> enumerationValue) {
        // The CLI value is the exact constant name, so "FOO" matches FOO but "foo" does not.
        return enumerationValue.name();
    }
}
