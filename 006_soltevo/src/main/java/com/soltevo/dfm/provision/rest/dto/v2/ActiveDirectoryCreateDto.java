package com.soltevo.dfm.provision.rest.dto.v2;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class ActiveDirectoryCreateDto implements Serializable {

    private String tenantKey;
    private String svmKey;
    private String username;
    private String password;
    private String domain;
    private String dns;
    private String svm;

    public ActiveDirectoryCreateDto() {
    }
}
