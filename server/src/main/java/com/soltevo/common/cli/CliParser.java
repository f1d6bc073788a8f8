/*
 * Builds a commons-cli2 parser by reflection over an annotated class and maps each parsed command
 * line back to the binding of the method it selects. The constructor makes three passes: it groups
 * @CliCommand methods by command name, turns each method's @CliParameter arguments into options
 * under a cli2 Command (with or without a subcommand), and turns @CliParameter setters on the
 * class into global options beside the command group. optionFromParameter and groupFromBean call
 * each other to expand bean types into nested options. While doing so they record a binding in the
 * CommandBinding, BeanObjectBinding or GlobalBindings container passed down. parse reorders global
 * options, runs the cli2 parser and picks the matching CommandBinding; the usage methods render
 * the same built groups.
 */
package com.soltevo.common.cli;

import com.soltevo.common.cli.binding.BeanObjectBinding;
import com.soltevo.common.cli.binding.BindingContainer;
import com.soltevo.common.cli.binding.CommandBinding;
import com.soltevo.common.cli.binding.FieldBinding;
import com.soltevo.common.cli.binding.GlobalBindings;
import com.soltevo.common.cli.binding.ObjectBinding;
import com.soltevo.common.cli.binding.PrimitiveObjectBinding;
import com.soltevo.common.cli.enumeration.CliEnumTranformerFactory;
import com.soltevo.common.cli.enumeration.CliEnumTransformer;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.StringUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.cli2.Argument;
import org.apache.commons.cli2.CommandLine;
import org.apache.commons.cli2.DisplaySetting;
import org.apache.commons.cli2.Group;
import org.apache.commons.cli2.Option;
import org.apache.commons.cli2.OptionException;
import org.apache.commons.cli2.builder.ArgumentBuilder;
import org.apache.commons.cli2.builder.CommandBuilder;
import org.apache.commons.cli2.builder.DefaultOptionBuilder;
import org.apache.commons.cli2.builder.GroupBuilder;
import org.apache.commons.cli2.commandline.Parser;
import org.apache.commons.cli2.option.DefaultOption;
import org.apache.commons.cli2.option.GroupImpl;
import org.apache.commons.cli2.validation.EnumValidator;

public class CliParser {

	private final static NALogger logger = NALogger.getLogger(CliParser.class);
	
    /**
     * Built once, at the end of the constructor; parse and parseIntoCommandLine both go through
     * it.
     */
    private Parser parser;
    /**
     * Group of every top-level command with minimum and maximum 1, so a valid command line names
     * exactly one command.
     */
    private Group commandGroup;
    /**
     * Keys are the commands found in the annotations, values the cli2 commands built for them;
     * getUsage(String, Command) and isCommandValid look commands up here.
     */
    private Map<Command, org.apache.commons.cli2.option.Command> commandCodeMap;
    /**
     * One binding per annotated method; parse scans all of them to find the one the command line
     * selects.
     */
    private Set<CommandBinding> commandBindings;
    private GlobalBindings globalBindings;
    /**
     * Holds "-" plus the option name of each global field binding; moveGlobalOptionsToEnd matches
     * arguments against these exact strings.
     */
    private ArrayList<String> globalOptions;
    /**
     * Read by optionFromParameter while the constructor runs, so it must be assigned before any
     * options are built.
     */
    private boolean collapseSingleSetterBeans = false;
    
    /**
     * Instantiates a new CLI parser. The commands argument is ignored; the
     * commands are read from the annotations of annotatedClass.
     * @param commands -- ignored
     * @param annotatedClass
     */
    @Deprecated
    public CliParser(Command[] commands, Class<?> annotatedClass) {
    	// The commands array is dropped and the annotations alone define the commands.
    	this(annotatedClass);
    }
    
    /**
     * Instantiates a new CLI parser from the @CliCommand and @CliParameter
     * annotations of annotatedClass, collapsing single setter beans.
     * 
     * @param annotatedClass
     */
    public CliParser(Class<?> annotatedClass) {
    	// Collapsing is on by default.
    	this(annotatedClass,true);
    }
    
	/**
	 * @param annotatedClass
	 * @param collapseSingleSetterBeans -- Changes how single setter beans are handled.
	 * 
	 * When collapseSingleSetterBeans is true, a bean with exactly one annotated
	 * primitive setter is turned into a single option taking that value.
	 * 
	 * When collapseSingleSetterBeans is false, every bean is turned into an option
	 * whose children are the options of its annotated setters.
	 *
	 */
	public CliParser(Class<?> annotatedClass, boolean collapseSingleSetterBeans) {
		this.collapseSingleSetterBeans = collapseSingleSetterBeans;
        commandCodeMap = new HashMap<Command, org.apache.commons.cli2.option.Command>();
        commandBindings = new HashSet<CommandBinding>();
        CommandBuilder commandBuilder = new CommandBuilder();
        /* Define the command line parameters */
        GroupBuilder commandGroupBuilder = new GroupBuilder().withMinimum(1).withMaximum(1);

        // Methods that share a command name are merged into one Command, so methods annotated
        // "user"/"add" and "user"/"del" give a single "user" command with two subcommands.
        Map<String, Command> commandNameMap = new HashMap<String, Command>();
        Map<Command, Set<Method>> methodMap = new HashMap<Command, Set<Method>>();
        
        /* First run through looking for commands and subcommands */
        for (Method method : annotatedClass.getMethods()) {
            CliCommand cliCommand = method.getAnnotation(CliCommand.class);
            if (cliCommand != null) {
                String commandString = cliCommand.command();
                Command command = commandNameMap.get(commandString);
                if (command == null) {
                    command = new Command(commandString);
                    commandNameMap.put(commandString, command);
                }
                String subCommand =  cliCommand.subCommand();
                // "none" is the marker for a method bound directly to the command with no
                // subcommand token.
                if(!subCommand.equals("none")){
                	command.addSubCommand(new Command(subCommand));
                }  
                Set<Method> methodSet = methodMap.get(command);
                if (methodSet == null) {
                    methodSet = new HashSet<Method>();
                    if (null != command) {    
                    	methodMap.put(command, methodSet);
                    } else {
                    	logger.internal("Failed to find command for annotation '" + commandString + "'");
                    }
                }
                methodSet.add(method);
            }
        }
        
        /* Loop through the commands and subcommands and find the matching method, parameters and checks for each command */
        for(Map.Entry<Command,Set<Method>> entry : methodMap.entrySet()){
            Set<Method> methodSet = entry.getValue();
            Command cmd = entry.getKey();

            // Collected so the base cli2 command, which exists only after this loop, can be set on
            // every binding of the command.
            Set<CommandBinding> bindingsForCommand = new HashSet<CommandBinding>();
            
            GroupBuilder subCommandGroupBuilder = new GroupBuilder();            
            // Remembers the option group of the method without a subcommand, the only method a
            // command may bind directly.
            Group rootCommandChildren = null;

            for (Method method : methodSet) {
                CommandBinding commandBinding = new CommandBinding();
                commandBinding.setMethod(method);
                commandBindings.add(commandBinding);
                bindingsForCommand.add(commandBinding);
                
                CliCommand cliCommand = method.getAnnotation(CliCommand.class);
                
                String commandName = cliCommand.command().toString();
                
                // Any command, option or bean option name containing an underscore throws a
                // RuntimeException and aborts construction.
                validateCommandLineToken(annotatedClass, method, commandName);
                
                GroupBuilder methodCommandGroupBuilder = new GroupBuilder();
                int parameterNumber = 0;
                
                for (Annotation[] parameterAnnotations : method.getParameterAnnotations()) {
                    // parameterNumber is incremented as the type is read, so the position passed
                    // on is one-based: the first parameter is passed as 1.
                    Class parameterClass = method.getParameterTypes()[parameterNumber++];
                    for (Annotation parameterAnnotation : parameterAnnotations) {
                        if (parameterAnnotation instanceof CliParameter) {
                            CliParameter cliParameter = (CliParameter)parameterAnnotation;
                            String optionName = cliParameter.option();
                            
                            validateCommandLineToken(annotatedClass, method, optionName);
                            
                            // When argumentName is empty the option name doubles as the argument
                            // name shown in usage.
                            String argumentName = StringUtils.isEmpty(cliParameter.argumentName()) ? cliParameter.option() : cliParameter.argumentName();
                            // The option name serves as both short name and description, and the
                            // setter is null because the value goes to a method parameter rather
                            // than a field.
                            Option option = optionFromParameter(commandBinding, cliParameter.option(), cliParameter.option(), argumentName, "", cliParameter, 
                                    parameterClass, parameterNumber, null);
                            methodCommandGroupBuilder.withOption(option);
                        }
                    }
                }
                
                // This method's options become the children of its subcommand, or of the base
                // command when it has none.
                Group subCommandChildren = methodCommandGroupBuilder.create();            
                
                /* if we have sub commands defined, we need to verify that the method we just found directly matches one of them */
                if(!cmd.getSubCommands().isEmpty() && !cliCommand.subCommand().equals("none")){
                    String subCommandName = cliCommand.subCommand();
                    StringBuffer buffer = new StringBuffer();
                    boolean isValid = false;
                    if(StringUtils.isEmpty(subCommandName) ){
                        //an empty string is always accepted as a subcommand name
                        isValid=true;
                    }
                    // The buffer collects the names that did not match, space-separated (for
                    // example "add del"), for the error message.
                    for(Command subCommand : cmd.getSubCommands() ){
                        if( subCommand.getName().equals(subCommandName)){
                            isValid=true;
                            break;
                        }else{                        	
                        	if(0!=buffer.length()){
                        		buffer.append(" ");
                        	}
                        	buffer.append(subCommand.getName() );
                        }                         
                    }
                    if( !isValid){
                        // Only logged; the subcommand is still built and construction continues.
                        logger.error(MsgKey.CLI_BASE_REQUIRES_SUBCOMMAND, cmd.getName(), buffer.toString());
                    }
                    // The subcommand carries the method's options and is stored on the binding, so
                    // parse can test for its presence.
                    org.apache.commons.cli2.option.Command subCommand = 
                        commandBuilder.withName(cliCommand.subCommand())
                            .withChildren(subCommandChildren)
                            .create();
                    
                    subCommandGroupBuilder.withOption(subCommand);
                    commandBinding.setSubCommand(subCommand);
                } else{
                    /* since we don't have a sub command defined on a top-level command, we must assume it will only have one method */
                    assert rootCommandChildren == null : "Can only have one method without a SubCommand per top-level Command";
                    // The root method's options go straight into the command's children, so they
                    // follow the command name with no subcommand token.
                    rootCommandChildren = subCommandChildren;
                    subCommandGroupBuilder.withOption(rootCommandChildren);
                }
            }
            
            // No minimum or maximum is set here, so cli2 does not itself demand a subcommand
            // token.
            Group commandChildren = subCommandGroupBuilder.create();
            org.apache.commons.cli2.option.Command command = commandBuilder.withName(cmd.getName())
                .withDescription("Command")
                .withChildren(commandChildren)
                .create();
            // Every binding of this command shares the same base cli2 command.
            for(CommandBinding commandBinding : bindingsForCommand){
                commandBinding.setBaseCommand(command);
            }
            commandGroupBuilder.withOption(command);
            commandCodeMap.put(cmd, command);
        }
        
        
        // Created only after every command option has been added to the builder.
        commandGroup = commandGroupBuilder.create();
        GroupBuilder groupBuilder = new GroupBuilder();

        // Created after the command pass and handed to every binding, so all methods see the same
        // global field bindings.
        globalBindings = new GlobalBindings();
        
        for (CommandBinding commandBinding : commandBindings) {
            commandBinding.setGlobalBindings(globalBindings);
        }
        
        // Third pass: @CliParameter on a setter of the annotated class makes a global option,
        // passed position -1 and the setter itself as field setter.
        for (Method method : annotatedClass.getMethods()) {
            CliParameter cliParameter = method.getAnnotation(CliParameter.class);
            if (cliParameter != null) {
                assert method.getName().startsWith("set") : "Should only apply @CliParameter annotation to a set method";
                // Only the first parameter type decides the option's kind.
                Class parameterClass = method.getParameterTypes()[0];
                String optionName = cliParameter.option();
                Option option = optionFromParameter(globalBindings, optionName, optionName, optionName, "", cliParameter, parameterClass, -1, method);
                groupBuilder.withOption(option);
            }
        }
        // The command group is nested beside the globals, so global options may appear anywhere
        // around the command.
        groupBuilder.withOption(commandGroup);
        parser = new Parser();
        parser.setGroup(groupBuilder.create());
        // Must follow the global option loop, because it reads the field bindings that
        // optionFromParameter added to globalBindings.
        initGlobalOptions();
	}

 
	/**
     * Parse.
     * 
     * @param args
     *            the argument string
     * 
     * @return the binding of the command found on the command line
     * 
     * @throws OptionException
     *             the option exception
     * @throws BindingException
     *             the binding exception
     * 
     */
    public CommandBinding parse(String[] args) throws OptionException, BindingException {
        // Arguments are reordered first so global options and their values end up after the
        // command's own arguments.
        CommandLine commandLine = parseIntoCommandLine(args);
        Set<String> subCommands = new HashSet<String>();
        // First pass returns the first binding whose base command and subcommand are both present,
        // and gathers subcommand names of present commands that did not match, for the error text.
        for (CommandBinding commandBinding : commandBindings) {
            org.apache.commons.cli2.option.Command command = commandBinding.getBaseCommand();
            org.apache.commons.cli2.option.Command subCommand = commandBinding.getSubCommand();
            if (subCommand != null) {
                if (commandLine.hasOption(command)) {
                    if (commandLine.hasOption(subCommand)) {
                        commandBinding.setCommandLine(commandLine);
                        return commandBinding;
                    } else {
                        subCommands.add(subCommand.getPreferredName());
                    }
                }
            }
        }
        // Only reached when no subcommand matched, so a subcommand token takes priority over the
        // root method of the same command.
        for (CommandBinding commandBinding : commandBindings) {
            org.apache.commons.cli2.option.Command command = commandBinding.getBaseCommand();
            org.apache.commons.cli2.option.Command subCommand = commandBinding.getSubCommand();
            if (subCommand == null) {
                if (commandLine.hasOption(command)) {
                    // The command line is attached before returning so the caller can read option
                    // values through the binding.
                    commandBinding.setCommandLine(commandLine);
                    return commandBinding;
                }
            }
        }
        // Example: "user" given alone, with subcommands "add" and "del" and no root method, yields
        // a message naming "user" and the set of those two names.
        throw new BindingException(MessageBundle.localizeMessage(MsgKey.CLI_BASE_REQUIRES_SUBCOMMAND, args[0], subCommands.toString()));
    }

    /**
     * Applies the same global-option reordering as parse, but returns the raw cli2 command line
     * without choosing a binding.
     */
    public CommandLine parseIntoCommandLine(String[] args) throws OptionException{
    	return parser.parse(moveGlobalOptionsToEnd(args));
    }
    
    /**
     * For each global binding appends "-" and the option name to one reused buffer, cleared after
     * every entry; option "verbose" gives "-verbose".
     */
    private void initGlobalOptions(){
        StringBuffer globalOption = new StringBuffer(16);
        List<FieldBinding> fieldBindings = globalBindings.getFieldBindings();
        if(globalOptions == null){
            globalOptions = new ArrayList<String>(fieldBindings.size());
        }
        for(FieldBinding fieldBinding : fieldBindings){
            globalOption.append('-');
            globalOption.append(fieldBinding.getObjectBinding().getCliParameter().option());
            globalOptions.add(globalOption.toString());
            globalOption.delete(0, globalOption.length());
        }
    }
            
    /*
     * Moves the global options, together with the values following a
     * non-boolean global option, to the end of the argument list, keeping
     * the order of all other arguments.
     */
    private String[] moveGlobalOptionsToEnd(String[] args) {
        // Non-global arguments, kept in their original order.
        ArrayList<String> options = new ArrayList<String>(args.length);
        if (args.length > 0) {
            ArrayList<String> gOptions = new ArrayList<String>(globalOptions.size());
            // After a global option that takes a value, later non-dash arguments are treated as
            // its values until the next dash argument.
            boolean consumeThroughNextNonSwitch = false;
            for (String arg : args) {
                // Any argument beginning with "-" ends value capture, so a value that begins with
                // "-" is treated as a new switch.
                if (arg.startsWith("-")) {
                    consumeThroughNextNonSwitch = false;
                }
                if (!consumeThroughNextNonSwitch && !globalOptions.contains(arg)) {
                    options.add(arg);
                } else {
                    gOptions.add(arg);
                    // A global takes values when its setter has more than one parameter, or a
                    // single parameter that is not boolean or Boolean. Example: with global String
                    // option "cfg", ["user","add","-cfg","a.xml","-x","1"] becomes
                    // ["user","add","-x","1","-cfg","a.xml"].
                    for (FieldBinding binding : globalBindings.getFieldBindings()) {
                        if (arg.equals("-" + binding.getObjectBinding().getCliParameter().option())) {
                            if (1 < binding.getFieldSetter().getParameterTypes().length) {
                                consumeThroughNextNonSwitch = true;
                            } else {
                                for (Class<?> classType : binding.getFieldSetter().getParameterTypes()) {
                                    if (Boolean.class != classType && boolean.class != classType) {
                                        consumeThroughNextNonSwitch = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (gOptions.size() > 0) {
                options.addAll(gOptions);
            }
        }
        // An empty input gives an empty array; globalOptions is not touched in that case.
        String[] returnOptions = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            returnOptions[i] = options.get(i);
        }
        return returnOptions;
    }

    private Option optionFromParameter(BindingContainer bindingContainer, String optionName, String optionDescription, String argumentName, String prefix,
            CliParameter cliParameter, Class parameterClass, int parameterNumber, Method fieldSetter) {
        // The option is built with a short name only, so on the command line it appears as the
        // default cli2 short prefix followed by optionName.
        DefaultOptionBuilder defaultOptionBuilder = new DefaultOptionBuilder();
        defaultOptionBuilder.withShortName(optionName)
            .withDescription(optionDescription);
        Option o;
        // The annotation's declared type, not the Java class, chooses bean expansion or a
        // single-argument option.
        switch (cliParameter.type()) {
        case BEAN:
            // For a method parameter, a ParameterBinding inner object of the CommandBinding is
            // created with the parameter position. For a bean or global setter, a FieldBinding
            // that pairs the setter with the new binding is appended to the container's field
            // bindings.
            BeanObjectBinding beanObjectBinding = new BeanObjectBinding(parameterClass, cliParameter);
            if (bindingContainer instanceof CommandBinding) {
                ((CommandBinding) bindingContainer).new ParameterBinding(parameterNumber, beanObjectBinding);
            } else if (bindingContainer instanceof BeanObjectBinding) {
                ((BeanObjectBinding) bindingContainer).getFieldBindings().add(new FieldBinding(fieldSetter, beanObjectBinding));
                // The array flag is passed down so nested beans under an array bean build
                // multi-valued arguments via isArrayType.
                if(((BeanObjectBinding)bindingContainer).isParentIsArray()) {
                    beanObjectBinding.setParentIsArray(true);
                }
            } else {
                assert bindingContainer instanceof GlobalBindings;
                ((GlobalBindings) bindingContainer).getFieldBindings().add(new FieldBinding(fieldSetter, beanObjectBinding));
            }
                
            // An array bean is introspected through its component type and flagged as an array.
            if (parameterClass.isArray()) {
                parameterClass = parameterClass.getComponentType();
                beanObjectBinding.setParentIsArray(true);
            }
            
            /*
             * A collapsed bean becomes a single option for its one annotated
             * primitive setter, bound as a field of the bean.
             */
            if (collapseSingleSetterBeans && isSingleParameterBean(parameterClass)) {
            	// isSingleParameterBean guarantees exactly one setter that has one parameter, a
            	// primitive type and the annotation, so this loop finds exactly one setter.
            	Class<?> childClass = null;
            	Method setterMethod = null;            	
            	
            	for (Method method : parameterClass.getMethods()) {
                    if (method.getName().startsWith("set") && 1 == method.getParameterTypes().length) {
                    	Class<?>[] types = method.getParameterTypes();
                    	CliParameter childCliParameter = method.getAnnotation(CliParameter.class);
                    	if (isPrimitive(types[0]) && null != childCliParameter) {
                    		childClass = types[0];
                    		setterMethod = method;
                    	}
                    }
                }
            	
            	// The collapsed option takes its argument name from the outer prefix plus
            	// argumentName, and passes the bean binding so its array flag can lift the
            	// one-value limit.
            	o = buildPrimitiveOption(childClass, beanObjectBinding, cliParameter.prefix() + argumentName, defaultOptionBuilder, cliParameter);       
            	
            	// The child binding reuses the outer parameter's annotation and the collapsed
            	// option, not the setter's own annotation.
            	ObjectBinding objectBinding = new PrimitiveObjectBinding(childClass, cliParameter, o);
	            beanObjectBinding.getFieldBindings().add(new FieldBinding(setterMethod, objectBinding));	
            } else {	            
		        // Otherwise each annotated setter of the bean becomes a child option, with this
		        // parameter's prefix placed before the inherited one.
		        Group optionGroup = groupFromBean(beanObjectBinding, cliParameter.prefix() + prefix, parameterClass);
		        o = defaultOptionBuilder.withChildren(optionGroup).withRequired(false).create();            
            }
            // The bean binding keeps its option, whether collapsed or grouped.
            beanObjectBinding.setOption(o);
            break;
        case PRIMITIVE:
        case ENUM:
        case ARRAY:
            // These three kinds share one path; buildPrimitiveOption decides flag versus argument,
            // arity and enum validation from the class.
            o = buildPrimitiveOption(parameterClass, bindingContainer, argumentName, defaultOptionBuilder, cliParameter);    
            ObjectBinding objectBinding;
            // Array-typed classes or array-flagged containers mark the value binding as an array.
            if (!isArrayType(bindingContainer, parameterClass)) {
                objectBinding = new PrimitiveObjectBinding(parameterClass, cliParameter, o);
            } else {
                objectBinding = new PrimitiveObjectBinding(parameterClass, cliParameter, o, true);
            }                   
            if (bindingContainer instanceof CommandBinding) {
                ((CommandBinding) bindingContainer).new ParameterBinding(parameterNumber, objectBinding);
            } else if (bindingContainer instanceof BeanObjectBinding) {
                ((BeanObjectBinding) bindingContainer).getFieldBindings().add(new FieldBinding(fieldSetter, objectBinding));
            } else {
                assert bindingContainer instanceof GlobalBindings;
                ((GlobalBindings) bindingContainer).getFieldBindings().add(new FieldBinding(fieldSetter, objectBinding));
            }
            break;
        default:
            // Reached only for a type value not listed above.
            throw new IllegalStateException();
        }
        return o;
    }

    private Group groupFromBean(BindingContainer bindingContainer, String prefix, Class beanClass) {
        GroupBuilder groupBuilder = new GroupBuilder();
        for (Method method : beanClass.getMethods()) {
            String methodName = method.getName();
            if (methodName.startsWith("set")) {
                Class parameterClass = method.getParameterTypes()[0];
                CliParameter cliParameter = method.getAnnotation(CliParameter.class);
                if (cliParameter != null) {
                    String optionName = cliParameter.option();
 
                    validateCommandLineToken(beanClass, method, optionName);
                    
                    // The short name stays the bare option name, but description and argument name
                    // carry the prefix: prefix "db." with option "host" gives "db.host".
                    String optionDescription = prefix + optionName;
                    groupBuilder.withOption(optionFromParameter(bindingContainer, optionName, optionDescription, optionDescription, prefix
                            + cliParameter.prefix(), cliParameter, parameterClass, -1, method));
                }
            }
        }
        return groupBuilder.create();
    }
    
    /**
     * String[] gives true, as does any class whose container binding is marked as an array or as a
     * child of one; buildPrimitiveOption then leaves the argument count unbounded.
     */
    protected boolean isArrayType(BindingContainer bindingContainer, Class parameterClass) {
        // (1 - we're a clivector and are checking if are array OR
        //  2 - we're an array type OR
        //  3 - we're 1 AND we're an array in disguise
        if (((bindingContainer instanceof ObjectBinding) &&
        		( ((ObjectBinding)bindingContainer).isObjectAnArray() ||
        		   ((ObjectBinding)bindingContainer).isParentIsArray() )) ||
        	     parameterClass.isArray()) {
            return true;
        } else {
            return false;
        }    	
    }
    
    /**
     * True for an enum class or an array whose component type is an enum.
     */
    protected boolean isEnumType(Class parameterClass) {
         if (parameterClass.isEnum()) {
            return true;
        }
        if (parameterClass.isArray() && (null != parameterClass.getComponentType()) && parameterClass.getComponentType().isEnum()) {
        	return true;
        }
        return false;
    }
    
    /**
     * Counts annotated one-parameter setters; true only for exactly one primitive-like setter and
     * no others, so a bean with annotated setHost(String) and setPort(int) gives false.
     */
    protected boolean isSingleParameterBean(Class<?> clazz) {

		int primitiveCount = 0;
		int beanCount = 0;

    	for (Method method : clazz.getMethods()) {

            if (method.getName().startsWith("set") && 1 == method.getParameterTypes().length) {
            	Class<?>[] types = method.getParameterTypes();
            	CliParameter cliParameter = method.getAnnotation(CliParameter.class);
            	if (null != cliParameter) {
                	if (isPrimitive(types[0])) {
                		primitiveCount++;
                	} else {
                		beanCount++;
                	}
            	}
            }
        }

    	return ((1 == primitiveCount) && (0 == beanCount)) ? true : false;
    }

    protected boolean isPrimitive(Class<?> clazz) {    	  
    	// Enums count as primitive here, so an enum setter can be collapsed too.
    	if (clazz.isPrimitive() || clazz.isEnum()) {
    		return true;
    	} else if (clazz.isAssignableFrom(String.class) || 
    			clazz.isAssignableFrom(Integer.class) ||
    			clazz.isAssignableFrom(Long.class) ||
    			clazz.isAssignableFrom(Short.class) ||
    			clazz.isAssignableFrom(Float.class) ||
    			clazz.isAssignableFrom(Double.class) ||
    			clazz.isAssignableFrom(Boolean.class)) {
    		return true;
    	}    	
    	return false;
    }
    
    protected Option buildPrimitiveOption(Class<?> parameterClass, BindingContainer bindingContainer,
								    		   String argumentName, DefaultOptionBuilder defaultOptionBuilder, CliParameter cliParameter)  {
    	
    	ArgumentBuilder argumentBuilder = new ArgumentBuilder();
    	Option option = null;    	

    	// Boolean options are plain flags with no argument; every other type needs at least one
    	// value.
    	if (!parameterClass.equals(Boolean.class) && !parameterClass.equals(boolean.class)) {
            argumentBuilder.withName(argumentName).withMinimum(1);
            // One value at most unless the class or its container is an array.
            if (!isArrayType(bindingContainer, parameterClass)) {
                argumentBuilder.withMaximum(1);
            }
            if (isEnumType(parameterClass)) {
                Set<String> enumSet = new HashSet<String>();
                Object[] enumValues;
                if (parameterClass.isArray()) {
                    enumValues = parameterClass.getComponentType().getEnumConstants();
                } else {
                    enumValues = parameterClass.getEnumConstants();
                }
                // Allowed values are the enum constants passed through the transformer chosen by
                // the annotation, and EnumValidator rejects any other value at parse time.
                CliEnumTransformer cliEnumTransformer = CliEnumTranformerFactory.createCliEnumTransformer(cliParameter.enumTransformer());
                for (Object value : enumValues) {
                    enumSet.add(cliEnumTransformer.enumToCliOption((Enum) value));
                }
                EnumValidator validator = new EnumValidator(enumSet);
                argumentBuilder.withValidator(validator);
            }
            Argument argument = argumentBuilder.create();            
            // Options are never marked required, so leaving one out causes no parse error here.
            option = defaultOptionBuilder.withArgument(argument).withRequired(false).create();
        } else {            
            option = defaultOptionBuilder.withRequired(false).create();
        }
    	
    	return option;
    }
    
    public Parser getParser() {
        return parser;
    }

    public Group getCommandGroup() {
        return commandGroup;
    }

    public Map<Command, org.apache.commons.cli2.option.Command> getCommandCodeMap() {
        return commandCodeMap;
    }

    protected Set<CommandBinding> getCommandBindings() {
        return commandBindings;
    }

    /**
     * Uses an empty display setting set, so only the compact form of the command group follows the
     * shell command.
     */
    public String getUsage(String shellCommand) {
        StringBuffer usage = new StringBuffer();
        usage.append(shellCommand + " ");
        Set<DisplaySetting> displaySettings = new HashSet<DisplaySetting>();
        commandGroup.appendUsage(usage, displaySettings, null);
        return usage.toString();
    }

    /**
     * Renders one line per child of the given command's children group, showing nested children
     * and bracketed arguments.
     */
    public String getUsage(String shellCommand, Command command) {
        Set<DisplaySetting> displaySettings = new HashSet<DisplaySetting>();
        displaySettings.add(DisplaySetting.DISPLAY_PARENT_CHILDREN);
        displaySettings.add(DisplaySetting.DISPLAY_ARGUMENT_BRACKETED);
        displaySettings.add(DisplaySetting.DISPLAY_GROUP_EXPANDED);
        displaySettings.add(DisplaySetting.DISPLAY_PARENT_ARGUMENT);
        Option cliCommand = commandCodeMap.get(command);
        StringBuffer usage = new StringBuffer();
        if (cliCommand != null) {
            // The children group comes from GroupBuilder.create, which returns a GroupImpl, so the
            // cast holds for commands built by this class.
            GroupImpl groupImpl = (GroupImpl) ((org.apache.commons.cli2.option.Command) cliCommand).getChildren();
            List<Option> options = groupImpl.getOptions();
            for (Option option : options) {
                usage.append(shellCommand + " " + ((org.apache.commons.cli2.option.Command) cliCommand).getPreferredName() + " ");
                option.appendUsage(usage, displaySettings, null);
                usage.append('\n');
            }
        } else {
            // A command with no annotated methods has no entry in the map and yields this message
            // with its name in lower case.
            usage.append("The command \"").append(command.getName().toLowerCase()).append("\" is not valid.");
        }
        // The '|' separators cli2 puts between alternatives are replaced by spaces in the whole
        // result.
        return usage.toString().replace('|', ' ');
    }

    
    /**
     * The logger's formatted message becomes the exception text, so the failure is both logged and
     * thrown.
     */
    private void validateCommandLineToken(Class clazz, Method method, String tokenName){
    	if(tokenName.contains("_")){
    		String msg = logger.internal("Bad command line token name: %s Class: %s Method: %s", tokenName, clazz.getName(), method.getName());
    		throw new RuntimeException(msg);
    	}
    }
    
    /**
     * True only for commands that had at least one annotated method when the parser was built.
     */
    public boolean isCommandValid(Command command){
    	return commandCodeMap.get(command) == null ? false : true;
    }
}
