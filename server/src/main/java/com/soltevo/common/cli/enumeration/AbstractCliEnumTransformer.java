/*
 * Resolves a command line string to an enum constant by running each constant through the
 * subclass's enumToCliOption and returning the first whose text equals the string.
 */
package com.soltevo.common.cli.enumeration;

/**
 * Provides a base for enumeration transformation classes.
 */
public abstract class AbstractCliEnumTransformer implements CliEnumTransformer {

    @Override
    public <E extends Enum<E>> E cliOptionToEnumValue(Class<E> enumClass, String cliOption) {
        E[] enumConstants = enumClass.getEnumConstants();
        if (enumConstants != null) {
            for (int i = 0; i < enumConstants.length; i++) {
                E enumConstant = enumConstants[i];
                if (enumConstantEquals(enumConstant, cliOption)) {
                    return enumConstant;
                }
            }
        }
        // Null when no constant matches, or when the class is not an enum type.
        return null;
    }

    protected boolean enumConstantEquals(Enum<?> enumerationValue, String cliOption) {
        return enumToCliOption(enumerationValue).equals(cliOption);
    }
}
