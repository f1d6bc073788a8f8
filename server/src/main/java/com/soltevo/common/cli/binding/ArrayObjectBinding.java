package com.soltevo.common.cli.binding;

import com.soltevo.common.cli.CliParameter;
import com.soltevo.common.cli.validator.ValidationException;
import com.soltevo.common.cli.validator.ValidatorType;

import org.apache.commons.cli2.CommandLine;
import org.apache.commons.cli2.Option;

/** A binding object for array base fields */
public class ArrayObjectBinding extends ObjectBinding {

  /**
   * Constructor arguments
   *
   * @param type class of the field
   * @param cliParameter CliParameter annotation
   * @param option the option
   */
  public ArrayObjectBinding(Class<?> type, CliParameter cliParameter, Option option) {
    super(type, cliParameter, option);
    // Only checked when assertions are enabled; doHydrate always builds a String[] regardless.
    assert type.isAssignableFrom(String[].class) : "Collection parameter only supports String[]"
        + " and its superclasses";
  }


  @Override
  protected void validate(CommandLine commandLine) throws ValidationException {
    // Every validator listed on the annotation runs in order; the first to throw stops the rest.
    for (ValidatorType validatorType : getCliParameter().validators()) {
      validatorType.getValidator().validate(this, commandLine);
    }
  }

  /**
   * Hydrate with the values of the option on the command line.
   *
   * @param commandLine Not null
   * @return the Array of values
   * @throws ValidationException on invalid values
   */
  @Override
  public Object doHydrate(CommandLine commandLine) throws ValidationException {
    // An option with no values yields an empty array, not null.
    return commandLine.getValues(getOption()).toArray(new String[0]);
  }


}
