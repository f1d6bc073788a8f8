/*
 * Request object for the autosupport-destinations-get call. It pairs a node name with an optional
 * AutosupportDestinationsInfo template of desired attributes, and its APIRequest type parameter
 * binds it to AutosupportDestinationsGetResponse. Each field has a setter, a getter and a
 * with-method that returns this, so calls can be chained. equals and hashCode read the same two
 * fields, which keeps them consistent with each other.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-destinations-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AutosupportDestinationsGetRequest implements APIRequest<AutosupportDestinationsGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private AutosupportDestinationsInfo desiredAttributes;
    // Unlike desiredAttributes, this field's setter carries no @Optional annotation.
    private String nodeName;

    
    /**
     * 
     * <p>Attributes.</p>
     * 
     * 
     * <p>Attributes specify a set of values to return. If <i>attributes</i> is specified, 
     * only the specified attributes are returned. If <i>attributes</i> is not specified, 
     * all attributes of an instance are returned. The desired attributes can be specified
     * to optimize bandwidth use.</p>
     * 
     */
    @Input("desired-attributes")
    @Type("autosupport-destinations-info")
    @Optional
    public void setDesiredAttributes(AutosupportDestinationsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public AutosupportDestinationsInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    // Stores the caller's object reference rather than a copy, so later changes made through that
    // reference show up in this request; returns this, e.g. new
    // AutosupportDestinationsGetRequest().withNodeName(n).withDesiredAttributes(a).
    public AutosupportDestinationsGetRequest withDesiredAttributes(AutosupportDestinationsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    
    /**
     * 
     * <p>Node Name</p>
     * 
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return nodeName;
    }
    public AutosupportDestinationsGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null and for other types, so both return false here; it is true
        // for subclass instances.
        if (!(obj instanceof AutosupportDestinationsGetRequest)) {
            return false;
        }
        // EqualsBuilder compares each pair with equals and counts two nulls as a match, so two
        // freshly built requests are equal.
        AutosupportDestinationsGetRequest that = (AutosupportDestinationsGetRequest) obj;
        // @formatter:off
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.nodeName, that.nodeName)
            .isEquals();
        // @formatter:on
    }
    // With both fields null, the default builder starts at 17 and multiplies by 37 once for each
    // null field, giving 17*37*37 = 23273.
    @Override
    public int hashCode() {
        // @formatter:off
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.nodeName)
            .toHashCode();
        // @formatter:on
    }
}
