/*
 * Carries the inputs of the autosupport-budget-modify call, whose response is the field-less
 * AutosupportBudgetModifyResponse. Node name and subsystem are the two inputs not marked optional,
 * while size limit and time limit are optional, so the four fields match those of
 * AutosupportBudgetInfo one for one. Each field has an annotated setter, a getter and a
 * with-method that assigns the field and returns this for chaining. The errno annotation lists
 * EOBJECTNOTFOUND as well as EINTERNALERROR.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-budget-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportBudgetModifyRequest implements APIRequest<AutosupportBudgetModifyResponse> , Serializable {

    private static final long serialVersionUID = 1L;
	private String nodeName;
    private Long sizeLimit;
    private String subsystem;
    private String timeLimit;

    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName; 
    }
    public String getNodeName() {
        return this.nodeName; 
    }
    public AutosupportBudgetModifyRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Input("size-limit")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSizeLimit(Long sizeLimit) {
        this.sizeLimit = sizeLimit; 
    }
    public Long getSizeLimit() {
        return this.sizeLimit; 
    }
    public AutosupportBudgetModifyRequest withSizeLimit(Long sizeLimit) {
        this.sizeLimit = sizeLimit;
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
    public AutosupportBudgetModifyRequest withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    @Input("time-limit")
    @Type("string")
    @Optional
    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit; 
    }
    public String getTimeLimit() {
        return this.timeLimit; 
    }
    public AutosupportBudgetModifyRequest withTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportBudgetModifyRequest)) {
            return false;
        }
        final AutosupportBudgetModifyRequest that = (AutosupportBudgetModifyRequest) obj;
        // Covers the same four fields as hashCode, which keeps equal requests hashing alike; two
        // requests that differ only in timeLimit, one null and one set, compare unequal.
        return new EqualsBuilder().append(this.nodeName, that.nodeName)
            .append(this.sizeLimit, that.sizeLimit)
            .append(this.subsystem, that.subsystem)
            .append(this.timeLimit, that.timeLimit).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.nodeName)
            .append(this.sizeLimit)
            .append(this.subsystem)
            .append(this.timeLimit).toHashCode();
    }

}
