package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class ChangePasswordDto implements Serializable {

    private String password;
    private String confirmPassword;
    private String name;
    private String newPassword;
    private String currentPassword;

    public ChangePasswordDto() {
    }
}
