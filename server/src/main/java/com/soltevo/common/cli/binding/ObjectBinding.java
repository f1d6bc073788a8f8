package com.soltevo.common.cli.binding;

import com.soltevo.common.cli.CliParameter;
import com.soltevo.common.cli.validator.ValidationException;

import org.apache.commons.cli2.Argument;
import org.apache.commons.cli2.CommandLine;
import org.apache.commons.cli2.Option;
import org.apache.commons.cli2.option.DefaultOption;

/** 
 * An object binding binds a class and its CliParameter annotation to an option on the command line
 * 
 */
public abstract class ObjectBinding {

    /** The CliParameter annotation */
    private CliParameter cliParameter;

    /** The option -- not always populated. Depends on the type of field ObjectBinding */
    private Option option;

    /** The class type */
    private Class<?> objectClass;

    /** If parent is array. Not for complex object binding type */
    private boolean parentIsArray;

    /**
     * Constructor with type and parameter annotation
     * 
     * @param objectClass the Class of this object
     * @param cliParameter the CliParameter annotation.
     */
    protected ObjectBinding(final Class<?> objectClass, final CliParameter cliParameter) {
        this.objectClass = objectClass;
        this.cliParameter = cliParameter;
        
    }
    
    /**
     * Constructor with option
     * 
     * @param objectClass (Class<?>) - the Class of this object
     * @param cliParameter (CliParameter) = the CliParameter annotation
     * @param option (Option) - the Option for this object
     */
    protected ObjectBinding(final Class<?> objectClass, final CliParameter cliParameter, final Option option) {
        this(objectClass, cliParameter);
        this.option = option;
    }

    /** Get the class type */
    protected Class<?> getObjectClass() {
        return objectClass;
    }

    /** Set the option */
    public void setOption(final Option option) {
        this.option = option;
    }

    /** Get the option */
    public Option getOption() {
        return option;
    }

    /** Get the CliParameter annotation */
    public CliParameter getCliParameter() {
        return cliParameter;
    }

    /** 
     * Validates the command line, then hydrates an object for this binding.
     * 
     * @param commandLine Not null
     * @return An object for this type
     * @exception ValidationException on invalid values
     */
    public final Object hydrate(final CommandLine commandLine)  throws ValidationException {
        // Validation always runs first, even when the option is absent and hydration would return
        // null.
        validate(commandLine);
        return doHydrate(commandLine);

    }
    
    public String getOptionDisplay() {
      String optionName = "-" + cliParameter.option();
      // Assumes the option is a DefaultOption; any other option type throws ClassCastException.
      Argument argument = ((DefaultOption)option).getArgument();
      if (argument != null) {
        optionName += " <" + argument.getPreferredName() +  ">";
      }
      return optionName;
    }

    /** 
     * Validate the command line for the current location of the fields
     * 
     * @param commandLine the argument list
     * @exception ValidationException on invalid values
     */
    protected abstract void validate(CommandLine commandLine) throws ValidationException;
    
    /**
     * Hydrate the command line for the current location of the fields
     * 
     * @param commandLine the argument list
     * @return the hydrated object
     * @exception ValidationException on invalid values
     */
    public abstract Object doHydrate(CommandLine commandLine) throws ValidationException;

    /**
     * Determine whether the field is null, that is, the option is not on the command line.
     * 
     *  @return true The value is null
     */
    public boolean isNull(CommandLine commandLine) {
        // Tests only presence of the option; an option given with no value still counts as
        // present.
        return !commandLine.hasOption(option);
    }

    /**
     * Get if the object is an array
     *
     * @return boolean true if it is array. false otherwise
     */
    public boolean isObjectAnArray() {
        return getObjectClass().isArray();
    }

    /**
     * Get if the parent is an array
     *
     * @return boolean true if it is array. false otherwise
     */
    public boolean isParentIsArray() {
        return parentIsArray;
    }

    /**
     * Set if the parent is an array
     *
     * @param parentIsArray true if it is array. false otherwise
     */
    public void setParentIsArray(boolean parentIsArray) {
        this.parentIsArray = parentIsArray;
    }
}
