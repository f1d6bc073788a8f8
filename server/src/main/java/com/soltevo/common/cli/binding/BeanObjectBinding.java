package com.soltevo.common.cli.binding;

import com.soltevo.common.cli.CliParameter;
import com.soltevo.common.cli.MsgKey;
import com.soltevo.common.cli.enumeration.CliEnumTranformerFactory;
import com.soltevo.common.cli.enumeration.CliEnumTransformer;
import com.soltevo.common.cli.validator.ValidationException;
import com.soltevo.common.cli.validator.ValidatorType;
import com.soltevo.common.logging.NALogger;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli2.CommandLine;

/** The  class represents a bean style object that is being hydrated.
 * <p>
 * A new instance of the bean class is created and the field setters are called for each of the
 * sub options that have a value on the command line.
 * 
 */
public class BeanObjectBinding extends ObjectBinding implements BindingContainer {
  private static final NALogger logger = NALogger.getLogger(BeanObjectBinding.class);

  /** The list of bindings */
  private List<FieldBinding> fieldBindings = new ArrayList<FieldBinding>();

  /**
   * Constructor with type and parameter annotation
   *
   * @param beanClass the Class of this object
   * @param cliParameter the CliParameter annotation.
   */
  public BeanObjectBinding(Class<?> beanClass, CliParameter cliParameter) {
    super(beanClass, cliParameter);
  }

  /**
   * Return the field bindings that make up the object
   * 
   * @return the field bindings
   */
  public List<FieldBinding> getFieldBindings() {
    return fieldBindings;
  }

  /**
   * Validates the annotated object. Throws a ValidationException on invalid values
   *
   * @param commandLine Not null
   * @throws ValidationException on invalid values
   */
  @Override
  protected void validate(CommandLine commandLine) throws ValidationException {
    for (ValidatorType validatorType: getCliParameter().validators()) {
      validatorType.getValidator().validate(this, commandLine);
    }
  }

  /**
   * Hydrate the bean with any fields which have values from the command line. If the option is not on the command
   * line, the object is not instantiated.
   * <p>
   * 
   * @param commandLine Not null
   * @throws ValidationException on invalid values
   * @return the hydrated object if the option is on the command line. null otherwise
   */
  @Override
  public Object doHydrate(CommandLine commandLine) throws ValidationException {
    try {
      // An absent option yields null so the caller leaves the target's default value untouched.
      if(isNull(commandLine)){
        return null;
      }

      // Array beans, or beans nested under an array, are built one per value position instead of
      // as a single instance.
      if(isObjectAnArray()|| isParentIsArray()){
        return doArrayHydrate(commandLine);
      }


      Object object = getObjectClass().newInstance();
      for (FieldBinding fieldBinding: fieldBindings) {
        Object value = fieldBinding.hydrate(commandLine);
        // if no value was set, then leave property with default value
        if (value != null) {
          // Enum fields arrive as their command line text and are converted here before the setter
          // is called.
          if (fieldBinding.getObjectBinding().getObjectClass().isEnum()){
            value = getEnumValue(fieldBinding, value);
          }
          try {
            fieldBinding.fieldSetter.invoke(object,value);
          } catch (IllegalArgumentException e) {
            logger.debug(MsgKey.CLI_BASE_DEBUG_BINDING_BEAN_PROPERTY, getObjectClass().getSimpleName(), fieldBinding.fieldSetter.getName(),
                value==null? null : value.getClass().getSimpleName(), value, e.getLocalizedMessage(), e);

            throw new ValidationException(logger.error(MsgKey.CLI_BASE_ERROR_BINDING_BEAN_PROPERTY, getObjectClass().getSimpleName(), fieldBinding.fieldSetter.getName(),
                value==null? null : value.getClass().getSimpleName(), value, e.getLocalizedMessage(), e));
          }

        }
      }
      return object;
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      // The setter's own exception is unwrapped so the caller sees the real cause.
      throw new RuntimeException(e.getCause());
    }
  }

  /**
   * Hydrate the array of bean/object with any fields which have values from the command line. If no fields have values, the object is
   * NOT instantiated and an empty array is returned.
   * <p>
   *
   * @param commandLine Not null
   * @return An array with as many objects as the first field with a value has values
   * @throws ValidationException on invalid values
   * @throws InvocationTargetException
   * @throws IllegalAccessException
   * @throws InstantiationException
   */
  public Object doArrayHydrate(CommandLine commandLine) throws ValidationException, InstantiationException, IllegalAccessException, InvocationTargetException {
    // a collection of objects to instantiated
    List<Object> objects = new ArrayList<Object>();
    // The first field with values decides how many objects are created; later fields fill the same
    // objects by position.
    boolean firstTimeThrough = true;

    for (FieldBinding fieldBinding : fieldBindings) {
      // each field could have multiple values
      Object value = fieldBinding.hydrate(commandLine);

      List<Object> values = null;

      // Fields with no value are skipped and do not count as the first field.
      if (value != null) {
        // only account for ones that have values
        // if no value was set, then leave property with default value
        if (value.getClass().isArray() || value.getClass().isInstance(Array.class)) {
          // A single object could have multiple values or multiple inclusion
          values = new ArrayList<Object>();
          for (int i = 0; i < Array.getLength(value); i++) {
            values.add(Array.get(value, i));
          }
        }
        else {
          // Most likely happen when it encounters a sub-objectbinding
          values = (List<Object>) value;
        }

        for (int i = 0; i < values.size(); ++i) {
          Object currentValue = values.get(i);

          Object object = null;
          if (firstTimeThrough) {
            Class classType = getObjectInstanceType();
            object = classType.newInstance();
            objects.add(object);
          }
          else {
            // If a later field has more values than the first, this index is out of range and
            // throws; fewer values leave the remaining objects' property at its default.
            object = objects.get(i);
          }

          if (fieldBinding.getObjectBinding().getObjectClass().isEnum()) {
            currentValue = getEnumValue(fieldBinding, currentValue);
          }
          fieldBinding.fieldSetter.invoke(object, currentValue);
        }
        firstTimeThrough = false;
      }
    }

    // Copied into an array of the component type, so the result can be passed where a typed array
    // such as Foo[] is expected.
    Object[] objectArray = objects.toArray();

    // Populating a different array
    Class classType = getObjectInstanceType();
    Object arrayInstance = java.lang.reflect.Array.newInstance(classType, objectArray.length);
    for (int i = 0; i < objectArray.length; ++i) {
      java.lang.reflect.Array.set(arrayInstance, i, objectArray[i]);
    }
    return arrayInstance;
  }

  /**
   * Returns the enum value from a String
   *
   * Note, this should probably get moved to the CliEnumTransformer
   *
   * @param fieldBinding Not null
   * @param value Not null
   * @return Enum
   * @throws InstantiationException on error
   * @throws IllegalAccessException on error
   */
  @SuppressWarnings("unchecked")
  protected Enum<?> getEnumValue(FieldBinding fieldBinding, Object value) throws InstantiationException, IllegalAccessException {
    // A new transformer is created on every conversion, using the enum field's own annotation
    // rather than this bean's.
    CliEnumTransformer cliEnumTransformer = CliEnumTranformerFactory.createCliEnumTransformer(fieldBinding.getObjectBinding().getCliParameter().enumTransformer());

    Class<?> clazz = fieldBinding.getObjectBinding().getObjectClass();
    return cliEnumTransformer.cliOptionToEnumValue(clazz.asSubclass(Enum.class), value.toString());
  }

  /**
   * @see Object#toString()
   */
  @Override
  public String toString() {
    return getObjectClass() + ":(" + fieldBindings.toString() + ")";
  }

  /**
   * For arrays, get the instance type. Otherwise just send back the classType
   *
   * @return the component type for arrays, the object class otherwise
   */

  protected Class<?> getObjectInstanceType() {
    Class<?> classType = getObjectClass();
    // For an array class such as Foo[], instances are created of Foo.
    if (null != classType.getComponentType()) {
      classType = classType.getComponentType();
    }
    return classType;
  }
}
