/*
 * Describes one user in snake_case JSON. Chained accessors make each setter return this, so new
 * UsersDto().setName(n).setRole(r) sets both in one expression.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
@Accessors(chain = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class UsersDto implements Serializable {

    private String name;
    private AuthenticationUnitType authenticationType;
    private String email;
    private String password;
    private RBACRole role;
    /**
     * A primitive, so it is false unless set.
     */
    private boolean group;
    /**
     * Takes one of LockType's constants: yes, no or na.
     */
    private LockType locked;

    public UsersDto() {
    }
}
