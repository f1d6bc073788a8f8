/*
 * Validates an IdP settings update request by checking each supplied field on its own and stopping
 * at the first one that fails. isValid clears the shared target and error fields, runs
 * validateForIdpDetailsUpdateMessage for IdpServerDto inputs, and turns a non-blank error into a
 * single constraint violation when a context is given. Any other object leaves error empty and
 * passes. Unlike the create validator, no field is required and no field depends on the chosen
 * validation method.
 */
package com.soltevo.ocf.rest.mvc.validators;

import com.soltevo.dfm.common.util.URLValidator;
import com.soltevo.dfm.core.authentication.oidc.OidcEnum;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.IdpServerDto;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Update counterpart; a null field means unchanged and is skipped, and only supplied values are
 * checked.
 */
public class IdpConfigDetailsValidatorForUpdate
        implements
            ConstraintValidator<IdpConfigDetailsConstraintForUpdate, Object> {

    /**
     * target names the first failing field and error holds its localized message;
     * validateForIdpDetailsUpdateMessage writes both and isValid reads them, so the calls
     * synchronize on the instance.
     */
    private String error;
    private String target;

    @Override
    public void initialize(
            final IdpConfigDetailsConstraintForUpdate resourceKey) {
        // Intentionally Blank
    }

    @Override
    public synchronized boolean isValid(final Object resourceKey,
            final ConstraintValidatorContext ctx) {

        // Fields hold per-call state; reset them first so stale errors are cleared.
        target = "";
        error = "";

        // A null resourceKey fails instanceof and is treated as valid.
        if (resourceKey instanceof IdpServerDto) {

            final IdpServerDto idpServerDto = (IdpServerDto) resourceKey;
            validateForIdpDetailsUpdateMessage(idpServerDto);
        }
        // An empty error after the checks means every supplied field passed.
        if (StringUtils.isNotBlank(error)) {

            // validate() passes no context
            if (ctx != null) {
                // Emits "target!/!error" in place of the default message, escaped for
                // interpolation.
                ctx.disableDefaultConstraintViolation();

                final String errorTemplate = new ConstraintErrorTemplate(target,
                        error).getTargetWithError();

                ctx.buildConstraintViolationWithTemplate(
                        escapeMessageTemplate(errorTemplate))
                        .addConstraintViolation();
            }

            // Without a context no violation is recorded, but callers of validate still get false.
            return false;
        }
        return true;
    }

    /**
     * Escapes backslash, braces and dollar so message interpolation leaves the text untouched.
     */
    private static String escapeMessageTemplate(final String template) {

        final StringBuilder sb = new StringBuilder(template.length());
        // For example, "{0}" becomes "\{0\}" and "$x" becomes "\$x", so interpolation treats both
        // as plain text.
        for (final char c : template.toCharArray()) {
            if (c == '\\' || c == '{' || c == '}' || c == '$') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Checks without a validation context; no violation is recorded.
     */
    public boolean validate(final Object resourceKey) {

        return isValid(resourceKey, null);
    }

    /**
     * The checks run in a fixed order and each one returns at its first failure, so only one field
     * is ever reported per call.
     */
    public synchronized void validateForIdpDetailsUpdateMessage(
            final IdpServerDto idpServerDto) {

        // The claim names are compared with the lowercased input, so a match needs lowercase enum
        // names, as in the list below.
        final List<String> claims = new ArrayList<>(
                Arrays.asList(
                        OidcEnum.RemoteUserClaim.PREFERRED_USERNAME
                                .getName(),
                        OidcEnum.RemoteUserClaim.SUB.getName()));

        // Compared against the lowercased input, so it matches only if these names are lowercase.
        final List<String> validationMethods = new ArrayList<>(
                Arrays.asList(OidcEnum.ValidationMethod.LOCAL.getName(),
                        OidcEnum.ValidationMethod.REMOTE.getName()));

        // Validation for RemoteUserClaim
        if (idpServerDto.getRemoteUserClaim() != null
                && !claims.contains(
                        idpServerDto.getRemoteUserClaim().toLowerCase())) {

            target = "remoteUserClaim";
            error = MsgKey.ERROR_INVALID_VALUE_FOUND.localize(
                    idpServerDto.getRemoteUserClaim(), "remoteUserClaim");
            return;
        }

        // Validation for ValidationMethod
        if (idpServerDto.getValidationMethod() != null
                && !validationMethods.contains(
                        idpServerDto.getValidationMethod().toLowerCase())) {

            target = "validationMethod";
            error = MsgKey.ERROR_INVALID_VALUE_FOUND.localize(
                    idpServerDto.getValidationMethod(), "validationMethod");
            return;
        }

        // Validation for IdpName
        if (idpServerDto.getIdpName() != null
                && StringUtils.isBlank(idpServerDto.getIdpName())) {

            target = "idpName";
            error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE
                    .localize("idpName");
            return;
        }

        // Validation for jwksLocation
        if (idpServerDto.getJwksLocation() != null
                && !new URLValidator()
                        .isValidURL(idpServerDto.getJwksLocation())) {

            target = "jwksLocation";
            error = MsgKey.URL_INVALID_FORMAT.localize("jwksLocation");
            return;
        }

        // Validation for jwksRefreshTime
        if (idpServerDto.getJwksRefreshIntervalSeconds() != null
                && idpServerDto.getJwksRefreshIntervalSeconds() <= 0) {

            target = "jwksRefreshIntervalSeconds";
            error = MsgKey.ERROR_INVALID_VALUE_FOUND.localize(
                    idpServerDto.getJwksRefreshIntervalSeconds(),
                    "jwksRefreshIntervalSeconds");
            return;
        }

        // Only the URL format of the introspection endpoint is checked; clientId and clientSecret
        // are not examined on update.
        if (idpServerDto.getIntrospectionEndpoint() != null
                && !new URLValidator().isValidURL(
                        idpServerDto.getIntrospectionEndpoint())) {

            target = "introspectionEndpoint";
            error = MsgKey.URL_INVALID_FORMAT
                    .localize("introspectionEndpoint");
            return;
        }

        // A null idpUri means unchanged; create always runs the check.
        if (idpServerDto.getIdpUri() != null && !new URLValidator()
                .isValidURL(idpServerDto.getIdpUri())) {

            target = "idpUri";
            error = MsgKey.URL_INVALID_FORMAT.localize("idpUri");
            return;
        }
    }
}
