package com.soltevo.common.cli.enumeration;

/**
 * Provides an interface to create bi-directional transformations of enumeration
 * values.
 */
public interface CliEnumTransformer {

    /**
     * Convert an enumeration value to a valid command line argument.
     * 
     * @param enumerationValue a java.lang.Enum implementation
     * @return a valid command line argument given the value.
     */
    String enumToCliOption(Enum<?> enumerationValue);

    /**
     * Converts a cli argument value to a valid enumeration value. The returned
     * value needs to be cast to the enumeration class you are passing in after
     * you call this method.
     * 
     * @param enumClass the java.lang.Enum implementation to use to try and
     *            lookup the string
     * @param cliOption a string representation of the cli argument selected by
     *            the user
     * @return a valid java.lang.Enum value for the argument supplied
     */
    <E extends Enum<E>> E cliOptionToEnumValue(Class<E> enumClass, String cliOption);

}
