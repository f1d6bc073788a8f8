/*
 * Holds an SVM's key and name, both set by the constructor and changeable through the setters; the
 * Swagger annotations describe the two fields in the generated API model.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The storage virtual machine that hosts a resource, named by its key and name.
 */
@ApiModel("SvmDetailsDto")
public class SvmDetailsDto {

    @ApiModelProperty(value = "Unique identifier for the SVM object")
    private String key;

    @ApiModelProperty(value = "Name of the SVM")
    private String name;

    /**
     * Takes the key before the name; nothing here checks either for null.
     */
    public SvmDetailsDto(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
