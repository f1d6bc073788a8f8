/*
 * Describes a single step as five optional strings: name, detail, command, example output and
 * notes. Each is a mutable field with a JavaBean setter and a chainable with* method that changes
 * and returns the same object. Instances are the elements of PhaseInfo's step list, so PhaseInfo's
 * equality and hash depend on the equals and hashCode defined here. Both use all five fields, and
 * the annotations on each setter record that field's element name and string type.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("step-info")
public class StepInfo implements Serializable {
    /**
     * Fixed at 1, so serialized steps stay readable after compatible field changes; fields added
     * later deserialize as null.
     */
    private static final long serialVersionUID = 1L;
    
    private String stepCommand;
    private String stepDetail;
    private String stepExample;
    private String stepName;
    private String stepNotes;
    
    /**
     * Command referred to in this step.
     * Required: false - Can be null
     */
    @Element("step-command")
    @Type("string")
    @Optional
    public void setStepCommand(String stepCommand) { this.stepCommand = stepCommand; }
    public String getStepCommand() { return this.stepCommand; }
    /**
     * Like every with* method here, this mutates the instance instead of building a copy, so a
     * StepInfo already placed in a PhaseInfo list changes there as well.
     */
    public StepInfo withStepCommand(String stepCommand) {
        this.stepCommand = stepCommand;
        return this;
    }
    
    /**
     * Text description of this step.
     * Required: false - Can be null
     */
    @Element("step-detail")
    @Type("string")
    @Optional
    public void setStepDetail(String stepDetail) { this.stepDetail = stepDetail; }
    public String getStepDetail() { return this.stepDetail; }
    public StepInfo withStepDetail(String stepDetail) {
        this.stepDetail = stepDetail;
        return this;
    }
    
    /**
     * Sample output of step-command.
     * Required: false - Can be null
     */
    @Element("step-example")
    @Type("string")
    @Optional
    public void setStepExample(String stepExample) { this.stepExample = stepExample; }
    public String getStepExample() { return this.stepExample; }
    public StepInfo withStepExample(String stepExample) {
        this.stepExample = stepExample;
        return this;
    }
    
    /**
     * Name of this step.
     * Required: false - Can be null
     */
    @Element("step-name")
    @Type("string")
    @Optional
    public void setStepName(String stepName) { this.stepName = stepName; }
    public String getStepName() { return this.stepName; }
    public StepInfo withStepName(String stepName) {
        this.stepName = stepName;
        return this;
    }
    
    /**
     * Notes or warnings about this step.
     * Required: false - Can be null
     */
    @Element("step-notes")
    @Type("string")
    @Optional
    public void setStepNotes(String stepNotes) { this.stepNotes = stepNotes; }
    public String getStepNotes() { return this.stepNotes; }
    public StepInfo withStepNotes(String stepNotes) {
        this.stepNotes = stepNotes;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StepInfo)) {
            return false;
        } else {
            StepInfo that = (StepInfo) obj;
            // Compares all five fields in turn. EqualsBuilder skips the remaining comparisons once
            // a pair differs, and a null field matches only another null.
            return new EqualsBuilder()
                .append(this.stepCommand, that.stepCommand)
                .append(this.stepDetail, that.stepDetail)
                .append(this.stepExample, that.stepExample)
                .append(this.stepName, that.stepName)
                .append(this.stepNotes, that.stepNotes)
                .isEquals();
        }
    }
    
    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal steps hash equally. A step with every
        // field null hashes to 17*37^5 = 1178847269.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.stepCommand);
        builder.append(this.stepDetail);
        builder.append(this.stepExample);
        builder.append(this.stepName);
        builder.append(this.stepNotes);
        return builder.toHashCode();
    }
}
