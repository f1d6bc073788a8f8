package com.soltevo.dfm.provision.rest.dto.v2;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class ActiveDirectoryDto implements Serializable {

    private String activeDirectoryKey;
    private String svm;
    private String tenantKey;
    private String svmKey;
    private String password;

    public ActiveDirectoryDto() {
    }
}
