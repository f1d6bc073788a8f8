package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class LdapTestDto implements Serializable {

    private String username;
    private String password;

    public LdapTestDto() {
    }
}
