package com.soltevo.nwf.client.validator;

/**
 * Checks a value.
 *
 * @param <T> the type of the value
 */
public interface Validator<T> {

    /**
     * Checks the value.
     *
     * @param value the value
     * @throws ValidationException if the value is not valid; its message tells the user why
     */
    void validate(T value) throws ValidationException;
}
