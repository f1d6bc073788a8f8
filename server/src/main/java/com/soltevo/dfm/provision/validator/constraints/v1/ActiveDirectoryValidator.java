/*
 * Checks an Active Directory create request as a whole and reports at most one problem. isValid
 * clears the shared target and error fields and lets validateForActiveDirectoryCreate fill them.
 * It then turns a non-blank error into a single violation built by ConstraintErrorTemplate.
 */
package com.soltevo.dfm.provision.validator.constraints.v1;

import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.ActiveDirectoryCreateDto;
import com.soltevo.dfm.provision.validator.constraints.ConstraintErrorTemplate;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.apache.commons.lang.StringUtils;

/**
 * Validates an Active Directory create request: the SVM key or the tenant key, then each required
 * field. It stops at the first failure.
 */
public class ActiveDirectoryValidator implements ConstraintValidator<ActiveDirectoryConstraint, Object> {
    /**
     * Per-call state: both fields are reset at the start of every isValid call.
     */
    private String error;
    private String target;

    @Override
    public void initialize(ActiveDirectoryConstraint constraintAnnotation) {

    }

    /**
     * Synchronized because target and error are instance fields written during each call, and two
     * overlapping calls on one instance would mix their results.
     */
    @Override
    public synchronized boolean isValid(Object object, ConstraintValidatorContext context) {
        target = "";
        error = "";
        // Anything other than an ActiveDirectoryCreateDto, null included, leaves error empty and
        // so passes.
        if (object instanceof ActiveDirectoryCreateDto activeDirectoryCreateObject)
            validateForActiveDirectoryCreate(activeDirectoryCreateObject);
        if (StringUtils.isNotBlank(error)) {
            // Drops the annotation's default message, so the only violation carries the field name
            // and the localized text.
            context.disableDefaultConstraintViolation();
            String errorTemplate = new ConstraintErrorTemplate(target, error).getTargetWithError();
            context.buildConstraintViolationWithTemplate(errorTemplate).addConstraintViolation();
            return false;
        }
        return true;
    }

    private void validateForActiveDirectoryCreate(ActiveDirectoryCreateDto activeDirectoryCreateObject) {
        // Either key is enough. The request fails here only when both are null or empty, and the
        // error is filed under svm_key.
        if (StringUtils.isEmpty(activeDirectoryCreateObject.getSvmKey())
                && StringUtils.isEmpty(activeDirectoryCreateObject.getTenantKey())) {
            target = "svm_key";
            error = MsgKey.ACTIVE_DIRECTORY_MUST_SPECIFY_TENANT_OR_SVM.localize("svm_key");
            return;
        }
        // isEmpty treats null and "" alike but lets whitespace such as " " through, so a blank
        // username passes this check.
        if (StringUtils.isEmpty(activeDirectoryCreateObject.getUsername())) {
            target = "username";
            error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("username");
            return;
        }
        if (StringUtils.isEmpty(activeDirectoryCreateObject.getPassword())) {
            target = "password";
            error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("password");
            return;
        }
        if (StringUtils.isEmpty(activeDirectoryCreateObject.getDomain())) {
            target = "domain";
            error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("domain");
            return;
        }
        if (StringUtils.isEmpty(activeDirectoryCreateObject.getDns())) {
            target = "dns";
            error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("dns");
        }
    }
}
