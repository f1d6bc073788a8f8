package com.soltevo.ocf.rest.core.services.mvc.dto;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class ConfigurationDetails implements Serializable {



    public ConfigurationDetails() {
    }

}
