/*
 * Turns a Bean Validation ConstraintViolationException into an APIException that carries one
 * violation's error code and message. The converter scans the violations and keeps the first whose
 * constraint is defined locally. If there is none, it falls back to the first violation in
 * iteration order. It then reads that constraint's errorEnum attribute, using EINVALIDINPUT when
 * the attribute is absent, and takes the message from the same violation.
 */
package com.soltevo.dfm.entity.platform.validation;

import com.soltevo.autozapi.server.ApiExecutionExceptionConverter;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;

import org.hibernate.validator.internal.metadata.core.ConstraintOrigin;
import org.hibernate.validator.internal.metadata.descriptor.ConstraintDescriptorImpl;

@Named
@RequestScoped
class ConstraintViolationExceptionToAPIExceptionConverter implements
    ApiExecutionExceptionConverter<ConstraintViolationException> {

    private static final SystemLogger logger = SystemLogger
        .getLogger(ConstraintViolationExceptionToAPIExceptionConverter.class);

    @Override
    public APIException convert(ConstraintViolationException constraintException) {
        ConstraintViolation<?> foundConstraintViolation = null;
        for (ConstraintViolation<?> constraintViolation : constraintException.getConstraintViolations()) {
            logger.debug("ConstraintViolation: (%s) %s", constraintViolation.getConstraintDescriptor().getAttributes()
                .get("errorEnum"), constraintViolation.getMessage());
            @SuppressWarnings("rawtypes")
            ConstraintDescriptorImpl ci = (ConstraintDescriptorImpl) constraintViolation.getConstraintDescriptor();
            if (ci.getDefinedOn() == ConstraintOrigin.DEFINED_LOCALLY) {
                // We are only interested in locally defined constraints here
                foundConstraintViolation = constraintViolation;
                break;
            }
        }

        //If for some reason we don't find the constraint violation, log the case, and take the first one.
        if (foundConstraintViolation == null) {
            // Precondition: the exception holds at least one violation, otherwise next() throws
            // NoSuchElementException.
            foundConstraintViolation = constraintException.getConstraintViolations().iterator().next();
            logger
                .debug(
                    "Constraint violation for entity %s not found on leaf node. Constraints should always be defined on leaf nodes.",
                    foundConstraintViolation.getLeafBean().getClass());
        }

        // Only the chosen violation decides the error code; the other violations appear just in
        // the debug log above.
        ErrorEnum errno = (ErrorEnum) foundConstraintViolation.getConstraintDescriptor().getAttributes().get(
            "errorEnum");
        //If the errorEnum was not set use EINVALIDINPUT as the default
        if (errno == null) {
            errno = ErrorEnum.EINVALIDINPUT;
        }
        String message = foundConstraintViolation.getMessage();
        return new APIException(errno, message, constraintException);
    }

}
