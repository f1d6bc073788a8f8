/*
 * Carries one disk firmware update status record as four optional properties: an average duration,
 * an update completion value, a waiting-disks count and a string update-unable value, all bound to
 * the fw-update-status-info type. StorageDiskFwStatusResponse returns a list of these records.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Model bean class for typedef Firmware Update Information.
 */
@Typedef("fw-update-status-info")
public class FwUpdateStatusInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The API type is integer but the field is a Long, so values beyond the int range still fit;
     * null means the element was absent.
     */
    private Long avgDuration;

    @Element("avg-duration")
    @Type("integer")
    @Optional
    public void setAvgDuration(Long avgDuration) {
        this.avgDuration = avgDuration;
    }

    public Long getAvgDuration() {
        return this.avgDuration;
    }

    public FwUpdateStatusInfo withAvgDuration(Long avgDuration) {
        this.avgDuration = avgDuration;
        return this;
    }

    private Long updateCompletion;

    @Element("update-completion")
    @Type("integer")
    @Optional
    public void setUpdateCompletion(Long updateCompletion) {
        this.updateCompletion = updateCompletion;
    }

    public Long getUpdateCompletion() {
        return this.updateCompletion;
    }

    public FwUpdateStatusInfo withUpdateCompletion(Long updateCompletion) {
        this.updateCompletion = updateCompletion;
        return this;
    }

    /**
     * The only string among the four properties; the setter stores it exactly as given.
     */
    private String updateUnable;

    @Element("update-unable")
    @Type("string")
    @Optional
    public void setUpdateUnable(String updateUnable) {
        this.updateUnable = updateUnable;
    }

    public String getUpdateUnable() {
        return this.updateUnable;
    }

    public FwUpdateStatusInfo withUpdateUnable(String updateUnable) {
        this.updateUnable = updateUnable;
        return this;
    }

    /**
     * Uses the same integer-as-Long mapping as avg-duration; none of the numeric properties here
     * declares a range.
     */
    private Long waitingDisks;

    @Element("waiting-disks")
    @Type("integer")
    @Optional
    public void setWaitingDisks(Long waitingDisks) {
        this.waitingDisks = waitingDisks;
    }

    public Long getWaitingDisks() {
        return this.waitingDisks;
    }

    public FwUpdateStatusInfo withWaitingDisks(Long waitingDisks) {
        this.waitingDisks = waitingDisks;
        return this;
    }

    /**
     * Two records are equal when all four values match, with null matching null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FwUpdateStatusInfo)) {
            return false;
        }
        FwUpdateStatusInfo rhs = ((FwUpdateStatusInfo) obj);
        return new EqualsBuilder().append(this.avgDuration, rhs.avgDuration).append(this.updateCompletion, rhs.updateCompletion).append(this.updateUnable, rhs.updateUnable).append(this.waitingDisks, rhs.waitingDisks).isEquals();
    }

    /**
     * Built from the same four fields as equals, in the same order.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.avgDuration).append(this.updateCompletion).append(this.updateUnable).append(this.waitingDisks).toHashCode();
    }

}
