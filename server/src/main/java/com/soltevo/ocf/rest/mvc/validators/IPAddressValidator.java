/*
 * Bean Validation check for strings holding an IP address: null and empty input fail at once, and
 * anything else is judged by IpAddressValidation.
 */
package com.soltevo.ocf.rest.mvc.validators;

import com.soltevo.ipc.services.common.validators.IpAddressValidation;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IPAddressValidator
        implements
            ConstraintValidator<IPAddressConstraint, String> {

    @Override
    public void initialize(final IPAddressConstraint ipAddress) {
        // intentionally left blank, required for interface implementation
    }

    @Override
    public boolean isValid(final String ipAddress,
            final ConstraintValidatorContext ctx) {

        // Only null and "" are caught here; a whitespace-only string is passed on to
        // IpAddressValidation.
        if ((ipAddress == null) || ipAddress.equals("")) {
            return false;
        } else {
            return IpAddressValidation.isValid(ipAddress);
        }
    }

    /**
     * Same rule as isValid for callers outside Bean Validation, with no context involved.
     */
    public boolean validate(final String ipAddress) {

        if ((ipAddress == null) || ipAddress.equals("")) {
            return false;
        } else {
            return IpAddressValidation.isValid(ipAddress);
        }
    }
}
