/*
 * Holds the WAFL iron status of one aggregate under the aggr-wafliron-info typedef: the last start
 * error number and message, a scan and a summary scan percentage, and a state string. It declares
 * the same five fields, types and ranges as AggrWaflironAttributes, except that state is not
 * marked optional here. Each field has an annotated setter, a getter and a with-method that
 * returns this for chaining. equals and hashCode cover all five fields in one fixed order.
 */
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
 * WAFL Iron Info attributes
 * 
 */

@Typedef("aggr-wafliron-info")
public class AggrWaflironInfo implements Serializable {

    /**
     * Held as a Long although its setter declares the type "integer", so values outside int range
     * still fit. Every field is null until set.
     */
    private Long lastStartErrno;
    private String lastStartErrorInfo;
    /**
     * The declared ranges differ: this one runs from 0 to 100, while summaryScanPercentage also
     * admits -1.
     */
    private Integer scanPercentage;
    private String state;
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

    public Long getLastStartErrno() {
        return lastStartErrno;
    }

    /**
     * Chaining leaves untouched fields null, e.g. new
     * AggrWaflironInfo().withState("s").withScanPercentage(40).
     */
    public AggrWaflironInfo withLastStartErrno(Long lastStartErrno) {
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

    public String getLastStartErrorInfo() {
        return lastStartErrorInfo;
    }

    public AggrWaflironInfo withLastStartErrorInfo(String lastStartErrorInfo) {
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

    public Integer getScanPercentage() {
        return scanPercentage;
    }

    /**
     * Stores the value as given, so the 0 to 100 range on the setter is not checked here or in the
     * setter body.
     */
    public AggrWaflironInfo withScanPercentage(Integer scanPercentage) {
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
    @Internable
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public AggrWaflironInfo withState(String state) {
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

    public Integer getSummaryScanPercentage() {
        return summaryScanPercentage;
    }

    /**
     * Stores the value unchecked, so a caller can place -1 here directly.
     */
    public AggrWaflironInfo withSummaryScanPercentage(Integer summaryScanPercentage) {
        this.summaryScanPercentage = summaryScanPercentage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrWaflironInfo)) {
            return false;
        }
        AggrWaflironInfo that = (AggrWaflironInfo) obj;
        // Compares field by field, with two nulls counting as equal. Two objects with state "s"
        // and scanPercentage 40, and nothing else set, are equal. Changing either field on one of
        // them breaks the match.
        return new EqualsBuilder().append(this.lastStartErrno, that.lastStartErrno).append(this.lastStartErrorInfo, that.lastStartErrorInfo).append(this.scanPercentage, that.scanPercentage).append(this.state, that.state).append(this.summaryScanPercentage, that.summaryScanPercentage).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal objects hash alike. With
        // every field null, the result is 17*37^5 = 1,178,847,269.
        return new HashCodeBuilder().append(this.lastStartErrno).append(this.lastStartErrorInfo).append(this.scanPercentage).append(this.state).append(this.summaryScanPercentage).toHashCode();
    }

    /**
     * Kept at 1L. Changing it stops previously serialized instances from deserializing into this
     * class.
     */
    private static final long serialVersionUID = 1L;

}
