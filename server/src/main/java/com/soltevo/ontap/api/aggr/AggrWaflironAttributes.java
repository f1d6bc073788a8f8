package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * WAFL Iron Attributes
 * 
 */

@Typedef("aggr-wafliron-attributes")
public class AggrWaflironAttributes implements Serializable {

    /**
     * The errno is held as a Long although its declared type is integer, so values beyond the int
     * range still fit.
     */
    private Long lastStartErrno;
    private String lastStartErrorInfo;
    /**
     * Holds the scan percentage from 0 to 100; null means the element was absent.
     */
    private Integer scanPercentage;
    private String state;
    /**
     * This field differs from scanPercentage in allowing -1 as its lowest value.
     */
    private Integer summaryScanPercentage;

    /**
     *
     *                     Error number returned during cleanup from
     *                     the last time WAFL iron was started
     * 
     */
    @Element("last-start-errno")
    @Type("integer")
    @Optional
    public void setLastStartErrno(Long lastStartErrno) {
        this.lastStartErrno = lastStartErrno;
    }

    /**
     *
     *                     Error number returned during cleanup from
     *                     the last time WAFL iron was started
     * 
     */
    public Long getLastStartErrno() {
        return lastStartErrno;
    }

    /**
     *
     *                     Error number returned during cleanup from
     *                     the last time WAFL iron was started
     * 
     */
    public AggrWaflironAttributes withLastStartErrno(Long lastStartErrno) {
        this.lastStartErrno = lastStartErrno;
        return this;
    }

    /**
     *
     *                     Canned error message returned during
     *                     cleanup from the last time WAFL iron was
     *                     rejected or stopped
     * 
     */
    @Element("last-start-error-info")
    @Type("string")
    @Optional
    public void setLastStartErrorInfo(String lastStartErrorInfo) {
        this.lastStartErrorInfo = lastStartErrorInfo;
    }

    /**
     *
     *                     Canned error message returned during
     *                     cleanup from the last time WAFL iron was
     *                     rejected or stopped
     * 
     */
    public String getLastStartErrorInfo() {
        return lastStartErrorInfo;
    }

    /**
     *
     *                     Canned error message returned during
     *                     cleanup from the last time WAFL iron was
     *                     rejected or stopped
     * 
     */
    public AggrWaflironAttributes withLastStartErrorInfo(String lastStartErrorInfo) {
        this.lastStartErrorInfo = lastStartErrorInfo;
        return this;
    }

    /**
     *
     *                     Percentage state of WAFL iron measured
     *                     against of all the files in the aggregate
     * 
     */
    @Element("scan-percentage")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setScanPercentage(Integer scanPercentage) {
        this.scanPercentage = scanPercentage;
    }

    /**
     *
     *                     Percentage state of WAFL iron measured
     *                     against of all the files in the aggregate
     * 
     */
    public Integer getScanPercentage() {
        return scanPercentage;
    }

    /**
     *
     *                     Percentage state of WAFL iron measured
     *                     against of all the files in the aggregate
     * 
     */
    public AggrWaflironAttributes withScanPercentage(Integer scanPercentage) {
        this.scanPercentage = scanPercentage;
        return this;
    }

    /**
     *
     *                     Summary of WAFL iron state for the
     *                     aggregate
     * 
     */
    @Element("state")
    @Type("string")
    @Optional
    @Internable
    public void setState(String state) {
        this.state = state;
    }

    /**
     *
     *                     Summary of WAFL iron state for the
     *                     aggregate
     * 
     */
    public String getState() {
        return state;
    }

    /**
     *
     *                     Summary of WAFL iron state for the
     *                     aggregate
     * 
     */
    public AggrWaflironAttributes withState(String state) {
        this.state = state;
        return this;
    }

    /**
     *
     *                     Summary percentage state of WAFL iron
     *                     measured against of all the files in the
     *                     aggregate
     * 
     */
    @Element("summary-scan-percentage")
    @Type("integer")
    @Optional
    @Range(min="-1", max="100")
    public void setSummaryScanPercentage(Integer summaryScanPercentage) {
        this.summaryScanPercentage = summaryScanPercentage;
    }

    /**
     *
     *                     Summary percentage state of WAFL iron
     *                     measured against of all the files in the
     *                     aggregate
     * 
     */
    public Integer getSummaryScanPercentage() {
        return summaryScanPercentage;
    }

    /**
     *
     *                     Summary percentage state of WAFL iron
     *                     measured against of all the files in the
     *                     aggregate
     * 
     */
    public AggrWaflironAttributes withSummaryScanPercentage(Integer summaryScanPercentage) {
        this.summaryScanPercentage = summaryScanPercentage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrWaflironAttributes)) {
            return false;
        }
        AggrWaflironAttributes that = (AggrWaflironAttributes) obj;
        // Compares all five fields, including the two error fields, so two objects that differ
        // only in the last error text are not equal.
        return new EqualsBuilder().append(this.lastStartErrno, that.lastStartErrno).append(this.lastStartErrorInfo, that.lastStartErrorInfo).append(this.scanPercentage, that.scanPercentage).append(this.state, that.state).append(this.summaryScanPercentage, that.summaryScanPercentage).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields in the same order as equals, keeping the two methods
        // consistent.
        return new HashCodeBuilder().append(this.lastStartErrno).append(this.lastStartErrorInfo).append(this.scanPercentage).append(this.state).append(this.summaryScanPercentage).toHashCode();
    }

    private static final long serialVersionUID = 1L;

}
