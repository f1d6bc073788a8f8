/*
 * Carries the inputs of the ems-routing-get call, which its type parameter ties to
 * EmsRoutingGetResponse: an optional EmsRoutingInfo template of attributes to return, and a
 * message name of the declared ems-id type. Each input has three methods: an annotated setter
 * naming its wire element, a getter, and a with- method that sets the field and returns this
 * request for chaining.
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

@Api("ems-routing-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsRoutingGetRequest implements APIRequest<EmsRoutingGetResponse>, Serializable {
private static final long serialVersionUID = 1L;


    private EmsRoutingInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("ems-routing-info")
    @Optional
    public void setDesiredAttributes(EmsRoutingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public EmsRoutingInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public EmsRoutingGetRequest withDesiredAttributes(EmsRoutingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Lacks the Optional marker, so it is the declared required input; it stays null until set.
    private String messageName;

    @Input("message-name")
    @Type("ems-id")
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageName() {
        return this.messageName;
    }

    public EmsRoutingGetRequest withMessageName(String messageName) {
        this.messageName = messageName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsRoutingGetRequest)) {
            return false;
        }
        EmsRoutingGetRequest that = (EmsRoutingGetRequest)obj;
        // Both fields are compared with equals, and two nulls count as equal; hashCode uses the
        // same fields, so equal requests also get equal hash values.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                                  .append(this.messageName, that.messageName)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from mutable fields, so the hash changes whenever a setter or with- method runs.
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .append(this.messageName)
                                    .toHashCode();
    }

}
