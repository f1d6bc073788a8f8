package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class LogMessageDto implements Serializable {

    private String type;
    private String label;
    private String priority;
    private String message;
    private String username;

    public LogMessageDto() {
    }
}
