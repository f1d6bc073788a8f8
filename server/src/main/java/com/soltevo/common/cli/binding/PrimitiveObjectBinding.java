package com.soltevo.common.cli.binding;

import com.soltevo.common.cli.CliParameter;
import com.soltevo.common.cli.MsgKey;
import com.soltevo.common.cli.enumeration.CliEnumTranformerFactory;
import com.soltevo.common.cli.enumeration.CliEnumTransformer;
import com.soltevo.common.cli.validator.ValidationException;
import com.soltevo.common.cli.validator.ValidatorType;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.ClassUtils;

import java.lang.reflect.Array;
import java.util.List;

import org.apache.commons.cli2.CommandLine;
import org.apache.commons.cli2.Option;

/** An object binding for primitives, Strings, enums and arrays of them */
public class PrimitiveObjectBinding  extends ObjectBinding {

  private static final NALogger logger = NALogger.getLogger(PrimitiveObjectBinding.class);

  /**
   * Constructor with type, parameter annotation and option
   * 
   * @param objectClass the Class of this object
   * @param cliParameter the CliParameter annotation.
   * @param option the option
   */
  public PrimitiveObjectBinding(final Class<?> objectClass, final CliParameter cliParameter, final Option option) {
    this(objectClass, cliParameter, option, false);
  }


  /**
   * Constructor with type, parameter annotation, option and whether the parent is an array
   * 
   * @param objectClass the Class of this object
   * @param cliParameter the CliParameter annotation.
   * @param option the option
   * @param parentIsArray true if the parent is an array
   */
  public PrimitiveObjectBinding(final Class<?> objectClass, final CliParameter cliParameter, final Option option, boolean parentIsArray) {
    super(objectClass, cliParameter, option);
    setParentIsArray(parentIsArray);
  }

  /**
   * Get the raw string value of the field
   * 
   * @param commandLine Not null
   * @return The raw string for this argument
   */
  public String getRawValue(CommandLine commandLine) {
    return (String) commandLine.getValue(getOption());
  }


  /**
   * If need to convert to other types, use this
   * @param commandLine Not null
   * @return the object with type requested in the constructor
   * @exception ValidationException on invalid values
   */
  @Override
  public Object doHydrate(CommandLine commandLine) throws ValidationException {
    Class classType = getObjectClass();
    // For array types the elements are converted as the component type, e.g. int[] converts each
    // value as int.
    if (null != classType.getComponentType()) {
      classType = classType.getComponentType();
    }

    // Booleans are flags: presence alone means true, and no value is read.
    if (getObjectClass().equals(Boolean.class) || getObjectClass().equals(boolean.class)) {
      return commandLine.hasOption(getOption());
    }

    /* Enum values are converted to String values to get it out of the command line.
       Here the conversion happens to the enum.
     */
    if (isParentIsArray()) {
      // Each value of a repeated option becomes one element, so "-x a -x b" gives a two element
      // array.
      List<String> values = commandLine.getValues(getOption());
      Object arrayInstance = java.lang.reflect.Array.newInstance(classType,values.size());
      for (int i=0;i<values.size();i++) {
        String value = values.get(i);
        Object convertedValue;
        if (classType.isEnum()) {
          convertedValue = hydrateEnum(value,classType);
        } else {
          convertedValue = ClassUtils.createObject(classType, value);
        }
        java.lang.reflect.Array.set(arrayInstance,i,convertedValue);
      }
      return arrayInstance;
    }

    if (classType.isEnum()) {
     // The raw text goes to the enum transformer named on the annotation instead of the generic
     // converter.
     return hydrateEnum(getRawValue(commandLine),classType);
    }
    String s = getRawValue(commandLine);

    try {
      return ClassUtils.createObject(classType, s);
    } catch (IllegalArgumentException iae) {
      logger.error(MsgKey.CLI_BASE_NUMERIC_PARAMETER_REQUIRED, s, getOptionDisplay());
      logger.internal(iae.getLocalizedMessage());
      throw new ValidationException(getOptionDisplay());
    }

  }

  /**
   * Hydrate an enum
   * 
   * @param value
   * @param classType
   * @return
   */
  private <E extends Enum<E>> E hydrateEnum(String value, Class<E> classType) {
    //BEGIN: support for enums
    CliEnumTransformer cliEnumTransformer = CliEnumTranformerFactory.createCliEnumTransformer(getCliParameter().enumTransformer());
    // The transformer is created from the annotation on every call.
    return cliEnumTransformer.cliOptionToEnumValue(classType, value);
  }

  /**
   * Calls the validator. Throws a ValidationException if the validator was
   * unsuccessful
   * 
   * @param commandLine Not null
   * @exception ValidationException on invalid values
   */
  @Override
  protected void validate(final CommandLine commandLine) throws ValidationException {
    for (ValidatorType validatorType: getCliParameter().validators()) {
      validatorType.getValidator().validate(this, commandLine);
    }
  }

  /**
   * Standard toString()
   * 
   * @return String returns the string value
   */
  @Override
  public String toString() {
    return getOption().toString();
  }


}
