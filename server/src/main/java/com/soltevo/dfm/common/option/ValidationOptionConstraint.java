/*
 * Checks an option value with bean validation by giving the store's validator the runtime class of
 * the constraint metadata, the property name "value" and the candidate value. A
 * ConstraintViolationException from that call is rethrown as an InvalidOptionValueException that
 * names the option. The forGlobalOption flag plays no part in the check.
 */
package com.soltevo.dfm.common.option;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.validation.ConstraintViolationException;

/**
 * {@link OptionConstraint} implementation using bean validation presented in
 * JSR-303.
 * 
 * @param <T>
 */
@SuppressFBWarnings(value = "CD_CIRCULAR_DEPENDENCY")
public class ValidationOptionConstraint<T> implements OptionConstraint<T> {

    private final ValidationOptionConstraintMetadata<T> metadata;

    /**
     * Constructs {@link ValidationOptionConstraint}.
     * 
     * @param metadata
     */
    public ValidationOptionConstraint(final ValidationOptionConstraintMetadata<T> metadata) {
        this.metadata = metadata;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate(final OptionValueStore optionValueStore,
                         final Option<T> option,
                         final T value,
                         final boolean forGlobalOption) {
        Class<?> constraintClass = metadata.getClass();

        try {
            optionValueStore.getValidator().validateValue(constraintClass, "value", value);
        } catch (final ConstraintViolationException e) {
            // Sensitive options show "********" instead of their value, so the secret is not
            // carried in the exception. Other values are turned back into their raw string form
            // through the option itself, and the original violation stays attached as the cause.
            throw new InvalidOptionValueException(option.getName(), option.getLongName(), (option.isSensitive()) ? "********"
                                                                                                                 : option.convertValueToRawValue(optionValueStore,
                                                                                                                                                 value),
                                                  e);
        }
    }

}
