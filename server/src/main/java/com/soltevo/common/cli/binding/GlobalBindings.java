package com.soltevo.common.cli.binding;

import com.soltevo.common.cli.validator.ValidationException;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli2.CommandLine;

/**
 * The options bound to setters of the invoked object itself rather than to a command's
 * parameters; they may stand anywhere on the command line.
 */
public class GlobalBindings implements BindingContainer {

    private final List<FieldBinding> fieldBindings = new ArrayList<FieldBinding>();

    public List<FieldBinding> getFieldBindings() {
        return fieldBindings;
    }

    /**
     * Calls the setter of each global option that has a value on the command line; options not
     * given leave the object's values as they are.
     *
     * @param object the object whose setters are called
     * @param commandLine Not null
     * @throws ValidationException on invalid values
     */
    public void hydrate(Object object, CommandLine commandLine) throws ValidationException {
        for (FieldBinding fieldBinding : fieldBindings) {
            if (fieldBinding.getObjectBinding().isNull(commandLine)) {
                continue;
            }
            Object value = fieldBinding.hydrate(commandLine);
            if (value != null) {
                try {
                    fieldBinding.getFieldSetter().invoke(object, value);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }

    @Override
    public String toString() {
        return "Globals:" + fieldBindings;
    }
}
