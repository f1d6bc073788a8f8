package com.soltevo.nwf.client.validator;

/**
 * Base of the validators of the application.
 *
 * @param <T> the type of the value
 */
public abstract class AbstractValidator<T> implements Validator<T> {
}
