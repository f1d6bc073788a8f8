package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class BackupFileInfoDto implements Serializable {

    private String name;
    private Long size;
    private String creationTime;
    private Boolean isScheduled;
    private String key;

    public BackupFileInfoDto() {
    }
}
