package com.soltevo.dfm.common.util;

import java.util.Set;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;

/**
 * Bean validation (JSR-303) that reports a failed check by throwing, rather than by returning the
 * violations.
 */
public class Validator {

    private final jakarta.validation.Validator delegate;

    public Validator(jakarta.validation.Validator delegate) {
        this.delegate = delegate;
    }

    /**
     * Checks a value against the constraints of a property of a bean class.
     *
     * @throws ConstraintViolationException holding every violated constraint, when there is one
     */
    public <T> void validateValue(Class<T> beanType, String propertyName, Object value, Class<?>... groups) {
        Set<ConstraintViolation<T>> violations = delegate.validateValue(beanType, propertyName, value, groups);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
    }
}
