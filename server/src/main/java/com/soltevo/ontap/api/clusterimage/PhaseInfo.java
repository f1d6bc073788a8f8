/*
 * Holds one phase as plain mutable data: three optional strings and an ordered list of StepInfo
 * objects. Each field has an annotated setter, a getter and a with* method that sets the field and
 * returns the same instance for chaining. equals and hashCode cover the same four fields, so two
 * phases match only when their texts match and their step lists match element by element, in
 * order.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("phase-info")
public class PhaseInfo implements Serializable {
    /**
     * Kept fixed at 1, so serialized instances stay readable after compatible field changes: added
     * fields come back null and removed ones are dropped.
     */
    private static final long serialVersionUID = 1L;
    
    private String phaseDetail;
    private String phaseHead;
    private String phaseNotes;
    private List<StepInfo> stepInfoList;
    
    /**
     * Description of the phase.
     * Required: false - Can be null
     */
    @Element("phase-detail")
    @Type("string")
    @Optional
    public void setPhaseDetail(String phaseDetail) { this.phaseDetail = phaseDetail; }
    public String getPhaseDetail() { return this.phaseDetail; }
    public PhaseInfo withPhaseDetail(String phaseDetail) {
        this.phaseDetail = phaseDetail;
        return this;
    }
    
    /**
     * Head of the phase.
     * Required: false - Can be null
     */
    @Element("phase-head")
    @Type("string")
    @Optional
    public void setPhaseHead(String phaseHead) { this.phaseHead = phaseHead; }
    public String getPhaseHead() { return this.phaseHead; }
    public PhaseInfo withPhaseHead(String phaseHead) {
        this.phaseHead = phaseHead;
        return this;
    }
    
    /**
     * Notes and warnings for the phase.
     * Required: false - Can be null
     */
    @Element("phase-notes")
    @Type("string")
    @Optional
    public void setPhaseNotes(String phaseNotes) { this.phaseNotes = phaseNotes; }
    public String getPhaseNotes() { return this.phaseNotes; }
    public PhaseInfo withPhaseNotes(String phaseNotes) {
        this.phaseNotes = phaseNotes;
        return this;
    }
    
    /**
     * Steps of the phase.
     * Required: false - Can be null
     */
    @Element("step-info-list")
    @Type("step-info[]")
    @Optional
    public void setStepInfoList(List<StepInfo> stepInfoList) { this.stepInfoList = stepInfoList; }
    /**
     * Returns the stored list itself, not a copy, so changes the caller makes also change this
     * phase's equals and hashCode.
     */
    public List<StepInfo> getStepInfoList() { return this.stepInfoList; }
    /**
     * Stores the caller's list by reference, unlike the varargs overload below.
     */
    public PhaseInfo withStepInfoList(List<StepInfo> stepInfoList) {
        this.stepInfoList = stepInfoList;
        return this;
    }
    /**
     * Copies the arguments into a new, resizable ArrayList that is detached from the array.
     * Calling it with no arguments gives an empty list, and a null array makes Arrays.asList throw
     * NullPointerException.
     */
    public PhaseInfo withStepInfoList(StepInfo... stepInfoList) {
        this.stepInfoList = new ArrayList<StepInfo>(Arrays.asList(stepInfoList));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PhaseInfo)) {
            return false;
        } else {
            PhaseInfo that = (PhaseInfo) obj;
            // EqualsBuilder treats two nulls as equal and compares the lists with List.equals, so
            // step order matters and each StepInfo is matched through its own equals.
            return new EqualsBuilder()
                .append(this.phaseDetail, that.phaseDetail)
                .append(this.phaseHead, that.phaseHead)
                .append(this.phaseNotes, that.phaseNotes)
                .append(this.stepInfoList, that.stepInfoList)
                .isEquals();
        }
    }
    
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
        // hash, or 0 for null. With all four fields null, the result is 17*37^4 = 31860737.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.phaseDetail);
        builder.append(this.phaseHead);
        builder.append(this.phaseNotes);
        builder.append(this.stepInfoList);
        return builder.toHashCode();
    }
}
