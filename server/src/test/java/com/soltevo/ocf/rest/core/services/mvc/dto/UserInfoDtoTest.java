/*
 * Checks that a UserInfoDto holding every field a new local user needs passes Bean Validation with
 * no violations. Each test instance builds its own validator from the default provider.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.LockType;

import jakarta.validation.Validation;
import jakarta.validation.Validator;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.jupiter.api.Test;

/**
 * A user create request is validated before the user is added.
 */
class UserInfoDtoTest {

    /**
     * ParameterMessageInterpolator fills in message parameters without an expression language
     * implementation, so the validator can be built with Hibernate Validator alone on the class
     * path.
     */
    private final Validator validator = Validation.byDefaultProvider().configure()
            .messageInterpolator(new ParameterMessageInterpolator())
            .buildValidatorFactory().getValidator();

    @Test
    void aCompleteNewLocalUserPassesValidation() {
        UserInfoDto user = new UserInfoDto()
                .withName("jdoe")
                .withEmail("jdoe@example.test")
                .withPassword("Secret#2024")
                .withConfirmPassword("Secret#2024")
                .withAuthorizationType(AuthorizationUnitType.LOCAL_USER)
                .withRole("Operator")
                .withLocked(LockType.NO);

        // An empty violation set means every constraint held, including any check between the
        // password and its confirmation, which are equal here.
        assertTrue(validator.validate(user).isEmpty());
    }
}
