/*
 * Validates an IdpServerDto for creation by checking its fields in a fixed order and stopping at
 * the first failure. validateForIdpDetailsCreateMessage records the failing field in target and
 * the localized message in error, and isValid reads those fields to decide the result and, when a
 * context is present, to report a single violation. The fields are shared between the two methods,
 * so isValid clears them before each run, and both methods are synchronized on the instance so
 * concurrent calls cannot mix one object's error with another's. The local or remote validation
 * method decides which extra fields are required, and idpUri is checked last.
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

public class IdpConfigDetailsValidatorForPost
        implements
            ConstraintValidator<IdpConfigDetailsConstraintForPost, Object> {

    /**
     * Per-call state held in fields; calls are synchronized so one instance validates one object
     * at a time.
     */
    private String error;
    /**
     * Name of the failing field; empty when the last run found no error.
     */
    private String target;

    @Override
    public void initialize(final IdpConfigDetailsConstraintForPost resourceKey) {
        // Intentionally Blank
    }

    @Override
    public synchronized boolean isValid(final Object resourceKey,
            final ConstraintValidatorContext ctx) {

        // Clears the previous run's result; without this, an earlier failure would make every
        // later object fail too.
        target = "";
        error = "";

        // Objects of any other type are never checked, so error stays empty and they count as
        // valid.
        if (resourceKey instanceof IdpServerDto) {

            final IdpServerDto idpServerDto = (IdpServerDto) resourceKey;
            validateForIdpDetailsCreateMessage(idpServerDto);
        }
        if (StringUtils.isNotBlank(error)) {

            // validate() passes no context
            if (ctx != null) {
                // Suppresses the annotation's default message so the violation carries only the
                // field-specific one built below.
                ctx.disableDefaultConstraintViolation();

                // For a blank idpName this gives "idpName!/!" followed by the localized
                // empty-value message.
                final String errorTemplate = new ConstraintErrorTemplate(target,
                        error).getTargetWithError();

                // The message is used as a template, so it is escaped first to keep braces or
                // dollar signs in user-supplied values from being read as template expressions.
                ctx.buildConstraintViolationWithTemplate(
                        escapeMessageTemplate(errorTemplate))
                        .addConstraintViolation();
            }

            return false;
        }
        return true;
    }

    /**
     * Puts a backslash before each backslash, brace and dollar sign, so "a{b}$" becomes
     * "a\{b\}\$".
     */
    private static String escapeMessageTemplate(final String template) {

        final StringBuilder sb = new StringBuilder(template.length());
        for (final char c : template.toCharArray()) {
            if (c == '\\' || c == '{' || c == '}' || c == '$') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Lets code outside Bean Validation get just the boolean; with a null context no violation is
     * built.
     */
    public boolean validate(final Object resourceKey) {

        return isValid(resourceKey, null);
    }

    /**
     * Writes target and error only on failure and returns at the first one, so the order of the
     * checks decides which error is reported; it never clears the fields itself, which isValid
     * does before calling it.
     */
    public synchronized void validateForIdpDetailsCreateMessage(
            final IdpServerDto idpServerDto) {

        // Validation for RemoteUserClaim
        final List<String> claims = new ArrayList<>(
                Arrays.asList(
                        OidcEnum.RemoteUserClaim.PREFERRED_USERNAME
                                .getName(),
                        OidcEnum.RemoteUserClaim.SUB.getName()));

        // The blank check comes before toLowerCase, which would throw on a null claim.
        if (StringUtils.isBlank(idpServerDto.getRemoteUserClaim())) {

            target = "remoteUserClaim";
            error = MsgKey.ERROR_INVALID_VALUE_FOUND.localize(
                    idpServerDto.getRemoteUserClaim(), "remoteUserClaim");
            return;
        }

        // The input is lowercased but the enum names are compared as they are, so the match
        // ignores the input's case only if those names are lowercase.
        if (!claims.contains(
                idpServerDto.getRemoteUserClaim().toLowerCase())) {

            target = "remoteUserClaim";
            error = MsgKey.ERROR_INVALID_VALUE_FOUND.localize(
                    idpServerDto.getRemoteUserClaim(), "remoteUserClaim");
            return;
        }

        // Validation for IdpName
        if (StringUtils.isBlank(idpServerDto.getIdpName())) {

            target = "idpName";
            error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE
                    .localize("idpName");
            return;
        }

        // Validation for useLocalRoles
        if (idpServerDto.isUseLocalRoles() == null) {

            target = "useLocalRoles";
            error = MsgKey.ERROR_INVALID_VALUE_FOUND.localize(
                    idpServerDto.isUseLocalRoles(), "useLocalRoles");
            return;
        }

        // Validation for validationMethod
        if (StringUtils.isBlank(idpServerDto.getValidationMethod())) {

            target = "validationMethod";
            error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE
                    .localize("validationMethod");
            return;
        }

        // Local validation needs a JWKS location and refresh interval
        if (idpServerDto.getValidationMethod()
                .equalsIgnoreCase(OidcEnum.ValidationMethod.LOCAL.getName())) {

            // Validation for jwksLocation URL
            if (StringUtils.isBlank(idpServerDto.getJwksLocation())
                    || !new URLValidator()
                            .isValidURL(idpServerDto.getJwksLocation())) {

                target = "jwksLocation";
                error = MsgKey.URL_INVALID_FORMAT.localize("jwksLocation");
                return;
            }

            // Validation for jwksRefreshTime
            if (idpServerDto.getJwksRefreshIntervalSeconds() == null) {

                target = "jwksRefreshIntervalSeconds";
                error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE
                        .localize("jwksRefreshIntervalSeconds");
                return;
            } else if (idpServerDto.getJwksRefreshIntervalSeconds() < 0) {

                target = "jwksRefreshIntervalSeconds";
                error = MsgKey.ERROR_INVALID_VALUE_FOUND.localize(
                        idpServerDto.getJwksRefreshIntervalSeconds(),
                        "jwksRefreshIntervalSeconds");
                return;
            }
        } else if (idpServerDto.getValidationMethod().equalsIgnoreCase(
                OidcEnum.ValidationMethod.REMOTE.getName())) {

            if (StringUtils.isBlank(idpServerDto.getIntrospectionEndpoint())
                    || !new URLValidator().isValidURL(
                            idpServerDto.getIntrospectionEndpoint())) {

                target = "introspectionEndpoint";
                error = MsgKey.URL_INVALID_FORMAT
                        .localize("introspectionEndpoint");
                return;
            }

            if (StringUtils.isBlank(idpServerDto.getClientId())) {

                target = "clientId";
                error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE
                        .localize("clientId");
                return;
            }

            if (StringUtils.isBlank(idpServerDto.getClientSecret())) {
                target = "clientSecret";
                error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE
                        .localize("clientSecret");
                return;
            }
        } else {
            // Any method that is neither local nor remote is reported as an invalid value.
            target = "validationMethod";
            error = MsgKey.ERROR_INVALID_VALUE_FOUND
                    .localize(idpServerDto.getValidationMethod(),
                            "validationMethod");
            return;
        }

        // Validation for IDP URI
        if (!new URLValidator().isValidURL(idpServerDto.getIdpUri())) {

            target = "idpUri";
            error = MsgKey.URL_INVALID_FORMAT.localize("idpUri");
            return;
        }
    }
}
