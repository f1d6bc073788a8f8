package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class UserCreateDto implements Serializable {

    private String authenticationType;
    private String password;
    private String name;
    private String confirmPassword;
    private String role;
    private String email;
    private boolean group;

    public UserCreateDto() {
    }
}
