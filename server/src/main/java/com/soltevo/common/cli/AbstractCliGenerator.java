package com.soltevo.common.cli;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.ClassUtils;
import com.soltevo.common.util.ConfigBundle;
import com.soltevo.common.util.ConfigProperty;
import com.soltevo.common.util.StringUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a command line string from a method carrying CliCommand and its CliParameter-annotated
 * arguments; the result is kept in cliCommand, so one instance holds only the last generated
 * command.
 */
public abstract class AbstractCliGenerator {

    private static final NALogger LOGGER = NALogger.getLogger(AbstractCliGenerator.class);

    private static final ConfigProperty<String> ARGUMENT_SEPARATOR = ConfigProperty.stringProperty(
            "cli.argument.separator", " ");
    private static final ConfigProperty<String> PARAMETER_PREFEX = ConfigProperty.stringProperty(
            "cli.parameter.prefix", "-");
    private static final ConfigProperty<String> QUOTE_CHARACTER = ConfigProperty.stringProperty(
            "cli.character.quote", "\"");
    private static final ConfigProperty<String> ESCAPE_CHARACTER = ConfigProperty.stringProperty("cli.character.escape");

    private static final ConfigProperty<String> QUOTABLES = ConfigProperty.stringProperty("cli.characters.quotables");
    private static final ConfigProperty<String> ESCAPABLES = ConfigProperty.stringProperty("cli.characters.escapables");

    protected String cliCommand;
    protected ConfigBundle context;
    protected String separator;
    protected String prefix;
    protected String escapeCharacter;
    protected String quoteCharacter;
    protected String[] escapables;
    protected String[] quotables;

    /**
     * <p>
     * Generate the CLI arguments for the specified method.
     * </p>
     * <p>
     * Every argument must carry the {@link CliParameter} annotation and the method must carry the
     * {@link CliCommand} annotation, otherwise a {@link CliGeneratorException} is thrown.
     * </p>
     * 
     * @param method the method being introspected
     * @param args the arguments provided for the method being called
     * 
     * @throws CliGeneratorException
     */
    protected void generateCliForMethod(final Method method, Object... args) throws CliGeneratorException {
        if (null == method) {
            // A null method is rejected up front because every later step reflects on it.
            throw new CliGeneratorException(LOGGER.error(MsgKey.CLI_GENERATOR_ERROR_NULL_METHOD));
        }
        final Class<?>[] methodParameters = method.getParameterTypes();
        final Annotation[][] parameterAnnotations = method.getParameterAnnotations();

        // Argument count must match exactly; otherwise args[i] below would go out of bounds or
        // leave parameters unmapped.
        if (methodParameters.length != args.length) {
            throw new CliGeneratorException(LOGGER.error(MsgKey.CLI_GENERATOR_ERROR_PARAMETER_LENGTH,
                    methodParameters.length,
                    args.length));
        }
        if (methodParameters.length != parameterAnnotations.length) {
            throw new CliGeneratorException(LOGGER.error(MsgKey.CLI_GENERATOR_ERROR_PARAMETER_NOT_ANNOTATED, method.getName(),
                    methodParameters.length, parameterAnnotations.length));
        }

        // do we know what to do with all the given arguments?
        for (int i = 0; i < methodParameters.length; i++) {
            // A null argument has no class to check and is treated as an omitted option.
            if (null != args[i] && !ClassUtils.typeAssignableFrom(methodParameters[i], args[i].getClass())) {
                throw new CliGeneratorException(LOGGER.error(MsgKey.CLI_GENERATOR_ERROR_INVALID_CLASS_FOR_PARAMETER,
                        i,
                        methodParameters[i].getName(),
                        args[i].getClass().getName()));
            }
            // Every parameter needs CliParameter; processMethodArgument relies on this check and
            // does not test for null again.
            if (null == getCliParameter(parameterAnnotations[i])) {
                throw new CliGeneratorException(LOGGER.error(MsgKey.CLI_GENERATOR_ERROR_PARAMETER_MISSING_ANNOTATION,
                        i));
            }
        }

        final Annotation[] methodAnnotations = method.getAnnotations();

        // the method itself must carry the command annotation
        CliCommand methodCliCommandAnnotation = getCliCommand(methodAnnotations);

        if (null == methodCliCommandAnnotation) {
            throw new CliGeneratorException(LOGGER.error(MsgKey.CLI_GENERATOR_ERROR_METHOD_MISSING_ANNOTATION,
                    method.getName()));
        }

        LOGGER.internal("Validation complete. Time to build the CLI.");

        // The output follows this layout: command, separator, optional subCommand, separator, then
        // each argument's own prefix/option/value run, each already ending in a separator.
        final StringBuffer output = new StringBuffer(64);

        // load all config values
        setSeparator(ARGUMENT_SEPARATOR.lookup(getContext()));
        // Config values are read again on every call, so a changed context takes effect on the
        // next generation.
        setPrefix(PARAMETER_PREFEX.lookup(getContext()));
        setEscapeCharacter(ESCAPE_CHARACTER.lookup(getContext()));
        setQuoteCharacter(QUOTE_CHARACTER.lookup(getContext()));

        // Escapables and quotables are comma-separated lists; an empty or missing value becomes an
        // empty array so escape loops run zero times instead of hitting null.
        String temp = ESCAPABLES.lookup(getContext());
        if (!StringUtils.isEmpty(temp)) {
            setEscapables(temp.split(","));
        }
        else {
            setEscapables(new String[0]);
        }

        temp = QUOTABLES.lookup(getContext());
        if (!StringUtils.isEmpty(temp)) {
            setQuotables(temp.split(","));
        }
        else {
            setQuotables(new String[0]);
        }

        LOGGER.internal("Escape character is '%s'", getEscapeCharacter());
        LOGGER.internal("Escapable characters are '%s'", Arrays.toString(getEscapables()));

        // append the base commands
        output.append(methodCliCommandAnnotation.command());
        output.append(getSeparator());

        // subCommand defaults to "none", which is not empty, so the literal "none" is appended
        // unless the annotation sets an empty string.
        if (!StringUtils.isEmpty(methodCliCommandAnnotation.subCommand())) {
            output.append(methodCliCommandAnnotation.subCommand());
            output.append(getSeparator());
        }

        // Arguments are appended in declared parameter order, which fixes the order of options on
        // the generated line.
        for (int i = 0; i < parameterAnnotations.length; i++) {
            if (null != args[i]) {
                output.append(processMethodArgument(parameterAnnotations[i], args[i]));
            }
        }

        setCliCommand(output.toString());
    }

    /**
     * <p>
     * Called recursively, possibly traversing a bean until only a raw value is left, i.e.
     * {@link String}, {@link Boolean}, {@link Integer}.
     * </p>
     * 
     * @param annotations annotations carrying the {@link CliParameter} for the argument
     * @param argument raw object to be evaluated
     * 
     * @throws CliGeneratorException
     */
    protected String processMethodArgument(Annotation[] annotations, Object argument) throws CliGeneratorException {
        // Returns the text for one argument, always ending in a separator when anything is
        // written, so fragments can be concatenated directly.
        StringBuffer buffer = new StringBuffer(64);

        // not validating since this has been previously done
        final CliParameter parameter = getCliParameter(annotations);

        // dealing with a bean
        if (parameter.type().equals(CliParameter.Type.BEAN)) {
            // A BEAN parameter emits its option once, then the bean's own annotated properties
            // follow.
            buffer.append(getPrefix());
            buffer.append(parameter.option());
            buffer.append(getSeparator());
            buffer.append(processBean(argument));
        }
        else if (argument.getClass()
                .isArray()) {
            int length = Array.getLength(argument);
            for (int index = 0; index < length; index++) {
                buffer.append(getPrefix());
                buffer.append(parameter.option());
                buffer.append(getSeparator());
                Object value = Array.get(argument, index);

                // A null array element throws NullPointerException here.
                if (isSimpleBean(value.getClass())) {
                    buffer.append(escape(value.toString()));
                    buffer.append(getSeparator());
                }
                else {
                    buffer.append(processBean(value));
                }
            }
        }
        else {
            // if we see any object that is not a boolean
            // - check that it is notNull and not empty, then
            // -- append option and value
            // if it is a boolean that is true, append option
            if ((!isBoolean(argument) && isDisplayable(argument)) || (getBooleanValue(argument))) {
                buffer.append(getPrefix());
                buffer.append(parameter.option());
                buffer.append(getSeparator());

                // if it is not a boolean then grab the value we know it to be
                // a boolean and its value was true so the option was
                // just appended above
                if (!isBoolean(argument)) {
                    buffer.append(escape(argument.toString()));
                    buffer.append(getSeparator());
                }
            }
        }

        return buffer.toString();
    }

    /**
     * Walks the bean's public bean methods and emits options for those annotated with
     * CliParameter; method order follows getMethods, which is not guaranteed stable.
     */
    protected String processBean(final Object argument) throws CliGeneratorException {
        StringBuffer buffer = new StringBuffer();

        final Method[] beanMethods = argument.getClass()
                .getMethods();

        // for each method in the class
        for (Method method : beanMethods) {
            if (!ClassUtils.isBeanMethod(method)) {
                // ignoring non-bean methods
                LOGGER.internal("Ignoring non-bean method");
                continue;
            }
            // only methods with a @CliParameter identifying the command line flag are used
            final CliParameter beanParameter = getCliParameter(method.getAnnotations());

            if (null == beanParameter) {
                continue;
            }

            // extract the field name from the bean method
            final String fieldName = ClassUtils.extractFieldNameFromBeanMethod(method);

            // find the getter for this field
            final Method getterMethod = ClassUtils.findGetterMethod(argument.getClass(), fieldName);

            // - evaluate the object for this method
            try {
                // retrieve the value
                Object value = getterMethod.invoke(argument);

                // A getter returning null leaves the option out.
                if (null == value) {
                    continue;
                }
                if (isSimpleBean(value.getClass())) {
                    // if we see any object that is not a boolean
                    // - check that it is notNull and not empty, then
                    // -- append option and value
                    // if it is a boolean that is true, append option
                    if ((!isBoolean(value) && isDisplayable(value)) || (getBooleanValue(value))) {
                        buffer.append(getPrefix());
                        buffer.append(beanParameter.option());
                        buffer.append(getSeparator());

                        // if it is not a boolean then grab the value we know it to be
                        // a boolean and its value was true so the option was
                        // just appended above
                        if (!isBoolean(value)) {
                            buffer.append(escape(value.toString()));
                            buffer.append(getSeparator());
                        }
                    }
                }
                else {
                    // we have a nested bean so look for a setter
                    final List<Method> setterMethods = ClassUtils.findSetterMethod(argument.getClass(),
                            fieldName);
                    if (0 == setterMethods.size()) {
                        throw new CliGeneratorException(LOGGER.error(MsgKey.CLI_GENERATOR_ERROR_MISSING_SETTER_METHOD,
                                fieldName));
                    }
                    // With overloaded setters, the first one returned decides the annotations used
                    // for the nested value.
                    if (1 < setterMethods.size()) {
                        // more than one setter: warn and use the first one
                        LOGGER.warn(MsgKey.CLI_GENERATOR_ERROR_TOO_MANY_SETTER_METHODS, setterMethods.size(),
                                fieldName);
                    }
                    buffer.append(processMethodArgument(setterMethods.get(0)
                            .getAnnotations(), value));
                }
            }
            catch (IllegalArgumentException e) {
                throw new CliGeneratorException(e);
            }
            catch (IllegalAccessException e) {
                throw new CliGeneratorException(e);
            }
            catch (InvocationTargetException e) {
                throw new CliGeneratorException(e);
            }
        }
        return buffer.toString();
    }

    /**
     * <p>
     * Evaluates the specified class to determine if it is a simple bean.
     * </p>
     * 
     * <p>
     * A class is a simple bean if it is not an array and none of its public methods carries the
     * {@link CliParameter} annotation.
     * </p>
     * 
     * @param clazz the class to evaluate
     * 
     * @return true if the class is considered a simple bean
     */
    protected boolean isSimpleBean(Class<?> clazz) {

        // arrays are never simple beans
        if (clazz.isArray()) {
            return false;
        }

        final Method[] methods = clazz.getMethods();

        for (Method method : methods) {
            // an annotated method makes this a complex bean
            CliParameter cliParameter = getCliParameter(method.getAnnotations());
            if (null != cliParameter) {
                return false;
            }
        }

        return true;
    }

    /**
     * Evaluates the specified object to determine if its value can be displayed
     */
    protected boolean isDisplayable(Object object) {
        boolean displayable = false;
        if (null != object) {
            if (object instanceof String) {
                String temp = (String) object;
                if (!StringUtils.isBlank(temp)) {
                    displayable = true;
                }
            }
            else {
                displayable = true;
            }
        }
        return displayable;
    }

    /**
     * Throws NullPointerException on null. Boxed arguments are always Boolean, so the
     * boolean.class branch never matches a real object.
     */
    protected boolean isBoolean(Object object) {
        if (!object.getClass()
                .equals(Boolean.class)
                && !object.getClass()
                        .equals(boolean.class)) {
            return false;
        }

        return true;
    }

    /**
     * If the specified object is a boolean, retrieve the value, otherwise false
     */
    protected boolean getBooleanValue(Object object) {
        if (!isBoolean(object)) {
            return false;
        }

        return (Boolean) object;
    }

    /**
     * <p>
     * Wraps the value in quote characters if it contains any quotable, then prefixes every
     * escapable with the escape character.
     * </p>
     * 
     * @param original the value to escape
     * @return the escaped value
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("SBSC")
    protected String escape(String original) {
        // Quoting happens once, before escaping, so the added quote characters themselves can be
        // escaped if they are also escapables.
        for (String quotable : getQuotables()) {
            if (original.contains(quotable)) {
                original = getQuoteCharacter() + original + getQuoteCharacter();
                break;
            }
        }
        for (String escapble : getEscapables()) {
            // Each escapable and the escape character are used literally; with no escape character
            // configured nothing is inserted before a match.
            original = original.replace(escapble, (null == getEscapeCharacter() ? "" : getEscapeCharacter()) + escapble);
        }

        return original;
    }

    /**
     * Returns the first CliParameter found, or null when none is present.
     */
    protected CliParameter getCliParameter(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType()
                    .equals(CliParameter.class)) {
                return (CliParameter) annotation;
            }
        }

        return null;
    }

    protected CliCommand getCliCommand(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType()
                    .equals(CliCommand.class)) {
                return (CliCommand) annotation;
            }
        }

        return null;
    }

    public String getCliCommand() {
        return cliCommand;
    }

    protected void setCliCommand(String cliCommand) {
        this.cliCommand = cliCommand;
    }

    /**
     * Creates a default ConfigBundle on first use when none was set, so lookups fall back to
     * property defaults.
     */
    protected ConfigBundle getContext() {
        if (null == context) {
            context = new ConfigBundle();
        }
        return context;
    }

    public void setContext(ConfigBundle context) {
        this.context = context;
    }

    protected String getSeparator() {
        return separator;
    }

    protected void setSeparator(String separator) {
        this.separator = separator;
    }

    protected String getPrefix() {
        return prefix;
    }

    protected void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    protected String getEscapeCharacter() {
        return escapeCharacter;
    }

    protected void setEscapeCharacter(String escapeCharacter) {
        this.escapeCharacter = escapeCharacter;
    }

    protected String[] getEscapables() {
        return escapables;
    }

    protected void setEscapables(String[] escapables) {
        this.escapables = escapables;
    }

    protected String getQuoteCharacter() {
        return quoteCharacter;
    }

    protected void setQuoteCharacter(String quoteCharacter) {
        this.quoteCharacter = quoteCharacter;
    }

    protected String[] getQuotables() {
        return quotables;
    }

    protected void setQuotables(String[] quotables) {
        this.quotables = quotables;
    }

}
