/*
 * Carries the inputs of the external-cache-get call: the node to query and an optional
 * ExternalCacheInfo that serves as a desired-attributes template. Its generic type ties it to
 * ExternalCacheGetResponse, and the class annotations list the call name, family, status and the
 * two error codes. Callers fill it through the setters or the with-methods, which return this so
 * calls can be chained, e.g. new ExternalCacheGetRequest().withNode(n).withDesiredAttributes(a).
 */
package com.soltevo.ontap.api.system;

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

@Api("external-cache-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExternalCacheGetRequest implements APIRequest<ExternalCacheGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Holds the ExternalCacheInfo passed in, not a copy. Changing that object after setting it
    // also changes this request's equality and hash.
    private ExternalCacheInfo desiredAttributes;
    private String node;

    @Input("desired-attributes")
    @Type("external-cache-info")
    @Optional
    public void setDesiredAttributes(ExternalCacheInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public ExternalCacheInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public ExternalCacheGetRequest withDesiredAttributes(ExternalCacheInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Unlike desired-attributes, this input has no Optional annotation. The setter itself still
    // accepts null.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public ExternalCacheGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExternalCacheGetRequest)) {
            return false;
        }
        ExternalCacheGetRequest rhs = (ExternalCacheGetRequest)obj;
        // The nested ExternalCacheInfo is compared through its own equals, which checks all five
        // of its fields.
        return (new EqualsBuilder()).append(this.desiredAttributes, rhs.desiredAttributes).append(this.node, rhs.node).isEquals();
    }

    public int hashCode() {
        return (new HashCodeBuilder()).append(this.desiredAttributes).append(this.node).toHashCode();
    }
}
