/*
 * Carries the inputs of the autosupport-budget-get call, with AutosupportBudgetGetResponse as its
 * paired response type. Node name and subsystem are the two inputs not marked optional, and
 * desired attributes, typed as AutosupportBudgetInfo, is optional. Each field has an annotated
 * setter, a getter and a with-method that returns this for chaining. Unlike the get-iter request,
 * it has no query, max-records or tag, and none of its methods carry Override.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-budget-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportBudgetGetRequest implements APIRequest<AutosupportBudgetGetResponse> , Serializable {

    private static final long serialVersionUID = 1L;
	// Reuses the budget record type, so equality of two requests also depends on
	// AutosupportBudgetInfo.equals over its four fields.
	private AutosupportBudgetInfo desiredAttributes;
    private String nodeName;
    private String subsystem;

    @Input("desired-attributes")
    @Type("autosupport-budget-info")
    @Optional
    public void setDesiredAttributes(AutosupportBudgetInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes; 
    }
    public AutosupportBudgetInfo getDesiredAttributes() {
        return this.desiredAttributes; 
    }
    public AutosupportBudgetGetRequest withDesiredAttributes(AutosupportBudgetInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName; 
    }
    public String getNodeName() {
        return this.nodeName; 
    }
    public AutosupportBudgetGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Input("subsystem")
    @Type("asup-subsystems")
    @Internable
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem; 
    }
    public String getSubsystem() {
        return this.subsystem; 
    }
    public AutosupportBudgetGetRequest withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportBudgetGetRequest)) {
            return false;
        }
        final AutosupportBudgetGetRequest that = (AutosupportBudgetGetRequest) obj;
        // Compares all three fields with null-safe equals, so a request with only nodeName set
        // equals another with the same nodeName and the other two fields null.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
            .append(this.nodeName, that.nodeName)
            .append(this.subsystem, that.subsystem).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes)
            .append(this.nodeName)
            .append(this.subsystem).toHashCode();
    }

}
