/*
 * Carries the input of the ems-destination-get call: a name and an optional desired-attributes
 * value of type EmsDestinationInfo. It binds EmsDestinationGetResponse as its response type. Each
 * input has an annotated setter, a getter and a chaining with-method. equals and hashCode cover
 * both fields.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Unlike the iter classes, this one declares two error codes, EOBJECTNOTFOUND as well as
 * EINTERNALERROR.
 */
@Api(value = "ems-destination-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class EmsDestinationGetRequest implements APIRequest<EmsDestinationGetResponse>,
                                                 Serializable {
    private static final long serialVersionUID = 1L;

    // Held by reference, so changing the passed EmsDestinationInfo afterwards also changes this
    // request.
    private EmsDestinationInfo desiredAttributes;

    private String name;

    @Input("desired-attributes")
    @Type("ems-destination-info")
    @Optional
    public void setDesiredAttributes(EmsDestinationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public EmsDestinationInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public EmsDestinationGetRequest withDesiredAttributes(EmsDestinationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // This is the only input without @Optional, yet the setter still accepts null.
    @Input("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public EmsDestinationGetRequest withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsDestinationGetRequest)) {
            return false;
        }

        EmsDestinationGetRequest that = (EmsDestinationGetRequest)obj;

        // Compares desiredAttributes through EmsDestinationInfo.equals, which checks each of its
        // seven fields, and then compares name.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                                  .append(this.name, that.name)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // With two fields, a request whose fields are both null hashes to 17 × 37 × 37 = 23273.
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .append(this.name)
                                    .toHashCode();
    }
}
