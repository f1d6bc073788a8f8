package com.soltevo.common.cli.binding;

import com.soltevo.common.cli.validator.ValidationException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli2.CommandLine;
import org.apache.commons.cli2.option.Command;

/** 
 * A command binding takes the command annotation and binds the object and method to the command 
 * 
 */
public class CommandBinding implements BindingContainer {

    /** Store the method to call for this command */
    private Method method;

    /** Store the base command */
    private Command baseCommand;

    /** Store the sub command */
    private Command subCommand;

    /** Store the command line */
    private CommandLine commandLine;

    /** Store the parameter list 
     * TODO can this change to Object Binding? */
    private List<ParameterBinding> parameterBindings = new ArrayList<ParameterBinding>();

    /** Global field bindings. Could be null */
    private GlobalBindings globalBindings;
    /** 
     * Set the method to call for this Command
     * @param method method to call 
     */
    public void setMethod(final Method method) {
        this.method = method;
    }

    /** Get the method */
    public Method getMethod() {
        return method;
    }

    /** Set the command line */
    public void setCommandLine(final CommandLine commandLine) {
        this.commandLine = commandLine;
    }
    
    /** Get the command line */
    public CommandLine getCommandLine() {
        return commandLine;
    }

    /** Set the base command  */
    public void setBaseCommand(final Command command) {
        this.baseCommand = command;
    }

    /** Get the base Command */
    public Command getBaseCommand() {
        return baseCommand;
    }

    /** Set the sub command  */
    public void setSubCommand(final Command subCommand) {
        this.subCommand = subCommand;
    }

    /** Get the sub command  */
    public Command getSubCommand() {
        return subCommand;
    }
 
    /** Get the parameter bindings */
    public List<ParameterBinding> getParameterBindings() {
        return parameterBindings;
    }

    /** 
     * To string 
     * 
     * @see Object#toString() 
     */
    @Override
    public String toString() {
        return new StringBuilder("Command[")
               .append(baseCommand.getPreferredName())
               .append("(")
               .append((subCommand==null)?"no subcommand":subCommand.getPreferredName())
               .append(")")
               .append("] Method[")
               .append(method.getName())
               .append("] Params")
               .append(parameterBindings)
               .toString();
    }

    /**
     * Set the global fields for the object before calling the execute() method.
     *
     * @param object the instance to set the global fields on
     * @throws ValidationException on error
     */
    public void setGlobalFields(Object object) throws ValidationException {
      // Global bindings are optional; with none set this does nothing.
      if(globalBindings != null){
        globalBindings.hydrate(object,commandLine);
      }
    }

    /**
     * Execute this command
     * 
     * @param object the instance the execute method is being called on
     * @return the results of the execute
     */
    public Object execute(final Object object) throws InvocationTargetException, ValidationException {
        try {

            // Globals are set on the target before the method's own arguments are built, so they
            // are in place when the method runs.
            if(globalBindings != null){
              globalBindings.hydrate(object,commandLine);
            }

            /* Gather the parameter list */
            List<Object> args = new ArrayList<Object>();

            /* For each command parameter, insert a hydrated object */
            for(ParameterBinding parameterBinding : parameterBindings) {
                // Arguments are passed in the order the bindings were added, not by
                // parameterNumber, so bindings must be created in parameter order.
                args.add(parameterBinding.hydrate(commandLine));
            }

            // An exception thrown by the command method itself propagates as
            // InvocationTargetException to the caller.
            return method.invoke(object,args.toArray());
            
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } 
    }  
    
    /** 
     * Parameter list reference 
     * TODO do we need this reference or can we use object binding only
     * */
    public class ParameterBinding {

        /** Store the parameter number */
        private int parameterNumber;

        /** Store the associated ObjectBinding */
        private ObjectBinding objectBinding;

        /*
         * Add to parameter list
         * 
         * @param parameterNumber
         * @param objectBinding
         */
        public ParameterBinding(final int parameterNumber, final ObjectBinding objectBinding) {
            this.parameterNumber = parameterNumber;
            this.objectBinding = objectBinding;
            // Constructing a binding registers it with the enclosing command; creating one twice
            // adds it twice.
            parameterBindings.add(this);
        }

        
        
        public void setParameterNumber(final int paramNum) {
            this.parameterNumber = paramNum;
        }

        public Object hydrate(final CommandLine commandLine) throws ValidationException {
            return objectBinding.hydrate(commandLine);
        }

        /** 
         * To string 
         * 
         * @see Object#toString() 
         */
        @Override
        public String toString() {
            return parameterNumber + "=" + objectBinding;
        }
    }

    /*
     * Convenience method to convert Strings to given type
     * 
     * @param typeClass Class type
     * 
     * @param s The String representation of the instance. Typically what is on the command line.
     * 
     * @return The new instance of the class type passed in
     */
    static <T> T convertToType(final Class<T> typeClass, final String s) {
        if (typeClass.equals(Integer.class) || typeClass.equals(int.class)) {
            return (T) Integer.valueOf(s);
        }
        if (typeClass.equals(Boolean.class) || typeClass.equals(boolean.class)) {
            // The flag is true whenever any string is present, even "false"; only a null string
            // gives false.
            return (T) Boolean.valueOf(s != null);
        }
        return (T) s;
    }


    /**
     * @param globalBindings
     */
    public void setGlobalBindings(GlobalBindings globalBindings) {
        this.globalBindings = globalBindings;

    }

}
