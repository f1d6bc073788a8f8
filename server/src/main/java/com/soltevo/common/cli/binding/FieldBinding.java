package com.soltevo.common.cli.binding;

import com.soltevo.common.cli.validator.ValidationException;

import java.lang.reflect.Method;

import org.apache.commons.cli2.CommandLine;

/**
 * A FieldBinding is used to bind a field to the command line.
 */
public class FieldBinding {

  /** The object binding */
  ObjectBinding objectBinding;

  /** The setter for this field */
  Method fieldSetter;

  /**
   * Set the method for the field and map to field binding
   * <p>
   * TODO why are we not using ObjectBinding? in the invoke
   * 
   * @param fieldSetter the fieldSetter
   * @param objectBinding the objectBinding
   */
  public FieldBinding(final Method fieldSetter, ObjectBinding objectBinding) {
    this.fieldSetter = fieldSetter;
    this.objectBinding = objectBinding;
  }

  /** Return the field setter member */
  public Method getFieldSetter() {
    return fieldSetter;
  }

  /**
   * Return the hydrated object binding
   * 
   * @param commandLine Not null
   * @throws ValidationException on error
   * @return the hydrated value
   */
  public Object hydrate(CommandLine commandLine) throws ValidationException {
    // Runs the bound object's validators before converting the value.
    return objectBinding.hydrate(commandLine);
  }

  /**
   * Return the object binding
   * 
   * @return the object binding
   */
  public ObjectBinding getObjectBinding() {
    return objectBinding;
  }

  @Override
  public String toString() {
    return fieldSetter.getName() + "<-" + objectBinding.toString();
  }

}
