/*
 * Describes one autosupport budget record with four optional fields: node name, size limit,
 * subsystem and time limit. The get-iter response returns this type as its records, and the
 * get-iter request also uses it for its query and desired attributes. Because of that, equals and
 * hashCode, which cover all four fields, also decide whether two such requests are equal. Each
 * field has an annotated setter, a getter and a chaining with-method.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("autosupport-budget-info")
public class AutosupportBudgetInfo implements Serializable {

    private static final long serialVersionUID = 1L;
	private String nodeName;
    private Long sizeLimit;
    private String subsystem;
    private String timeLimit;

    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName; 
    }
    public String getNodeName() {
        return this.nodeName; 
    }
    public AutosupportBudgetInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("size-limit")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSizeLimit(Long sizeLimit) {
        this.sizeLimit = sizeLimit; 
    }
    public Long getSizeLimit() {
        return this.sizeLimit; 
    }
    public AutosupportBudgetInfo withSizeLimit(Long sizeLimit) {
        this.sizeLimit = sizeLimit;
        return this;
    }

    @Element("subsystem")
    @Type("asup-subsystems")
    @Optional
    @Internable
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem; 
    }
    public String getSubsystem() {
        return this.subsystem; 
    }
    public AutosupportBudgetInfo withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    @Element("time-limit")
    @Type("string")
    @Optional
    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit; 
    }
    public String getTimeLimit() {
        return this.timeLimit; 
    }
    public AutosupportBudgetInfo withTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportBudgetInfo)) {
            return false;
        }
        final AutosupportBudgetInfo that = (AutosupportBudgetInfo) obj;
        // A null field matches only a null field, so a record with just nodeName set differs from
        // one that also sets sizeLimit to 0.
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
