/*
 * Holds the body of a user-create request, bound from snake_case properties such as
 * confirm_password and authentication_type.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class UserCreateDto implements Serializable {

    private AuthenticationUnitType authenticationType;
    private String password;
    private String name;
    private String confirmPassword;
    /**
     * Jackson binds this by constant name, for example "storage_administrator".
     */
    private RBACRole role;
    private String email;
    /**
     * A primitive, so it is false when the request leaves it out.
     */
    private boolean group;

    public UserCreateDto() {
    }
}
