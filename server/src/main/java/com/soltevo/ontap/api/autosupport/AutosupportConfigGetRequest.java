/*
 * Carries the input of the "autosupport-config-get" call, which is typed to return
 * AutosupportConfigGetResponse. The input is a node name with no @Optional marker and an optional
 * desired-attributes template of type AutosupportConfigInfo. Each field has an annotated setter, a
 * getter and a with-method for chaining. equals and hashCode compare both fields.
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

@Api("autosupport-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportConfigGetRequest implements APIRequest<AutosupportConfigGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private AutosupportConfigInfo desiredAttributes;
    @Input(value = "desired-attributes")
    @Type(value = "autosupport-config-info")
    @Optional
    public void setDesiredAttributes(AutosupportConfigInfo value) {
        this.desiredAttributes = value;
    }
    public AutosupportConfigInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    public AutosupportConfigGetRequest withDesiredAttributes(AutosupportConfigInfo value) {
        this.desiredAttributes = value;
        return this;
    }

    // Typed as plain "string", unlike the "node-name" type on the node field of the compliant get
    // request. It has no @Optional marker, though the setter accepts null.
    private String nodeName;
    @Input(value = "node-name")
    @Type(value = "string")
   public void setNodeName(String value) {
        this.nodeName = value;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public AutosupportConfigGetRequest withNodeName(String value) {
        this.nodeName = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportConfigGetRequest)) {
            return false;
        }
        AutosupportConfigGetRequest rhs = ((AutosupportConfigGetRequest) obj);
        // Two requests are equal when both fields match null-safely. For example, a request with
        // only nodeName "n1" set equals any other whose nodeName is "n1" and whose
        // desiredAttributes is null.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(nodeName, rhs.nodeName)
            .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(nodeName)
            .toHashCode();
    }

}
