/*
 * Holds the two string inputs of a copy call: the name of an existing template and the destination
 * name for the new copy. Neither input is marked @Optional. Each has a setter, a getter and a
 * chaining with-method, and the APIRequest type parameter links the request to its copy response.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Copies a template object. This API is used to create a copy of an already
 * existing template configuration object with the specified new name.
 */

@Api(value = "template-management-template-copy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "ETEMPLATENOTFOUND",
        "E_TEMPLATE_CLUSTER_VERSION_NOT_SUPPORTED",
        "E_TEMPLATE_FILE_NOT_EXISTS",
        "E_TEMPLATE_INTERNAL_FAILURE"
})
public class TemplateManagementTemplateCopyRequest implements APIRequest<TemplateManagementTemplateCopyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Name the copy will get. It may hold the same string as name, since nothing here compares the
    // two.
    private String destinationName;
    private String name;


    @Input("destination-name")
    @Type("string")
    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public String getDestinationName() {
        return this.destinationName;
    }

    public TemplateManagementTemplateCopyRequest withDestinationName(String destinationName) {
        this.destinationName = destinationName;
        return this;
    }

    @Input("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public TemplateManagementTemplateCopyRequest withName(String name) {
        this.name = name;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateCopyRequest)) {
            return false;
        }

        TemplateManagementTemplateCopyRequest rhs = (TemplateManagementTemplateCopyRequest) obj;
        // Field order matters: a request copying A to B does not equal one copying B to A, because
        // destinationName is matched against destinationName and name against name.
        return new EqualsBuilder().append(this.destinationName, rhs.destinationName)
                .append(this.name, rhs.name)
                .isEquals();
    }

    public int hashCode() {
        // Hashes the same two fields as equals, destination first, so swapping their values
        // usually changes the hash.
        return new HashCodeBuilder().append(this.destinationName)
                .append(this.name)
                .toHashCode();
    }

}
