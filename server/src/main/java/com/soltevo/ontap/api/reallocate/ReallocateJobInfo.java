/*
 * Describes one reallocation job as ten nullable fields, filled by the annotated setters or the
 * chained with methods. Each of those methods overwrites its field and returns this object.
 * Instances appear as a list in the reallocate-list-info reply. Equality and hashing cover all ten
 * fields in declaration order, so two jobs match only when every field matches, with null equal
 * only to null.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("reallocate-job-info")
public class ReallocateJobInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String flags;

    private String interval;

    /**
     * Long rather than long, so an absent value stays null instead of reading as 0.
     */
    private Long layoutFactor;

    private String measureLogfile;

    private Boolean measureOnly;

    private String path;

    private String scanDetail;

    private String schedule;

    private String state;

    /**
     * Held as Long here, while ReallocateMeasureRequest keeps its threshold as Integer, so copying
     * one into the other needs a conversion such as Long.valueOf.
     */
    private Long threshold;

    @Element("flags")
    @Type("string")
    @Optional
    public void setFlags(String flags) {
        this.flags = flags;
    }

    public String getFlags() {
        return this.flags;
    }

    /**
     * The with methods return this, not a copy, so new
     * ReallocateJobInfo().withPath(p).withState(s) fills a single object.
     */
    public ReallocateJobInfo withFlags(String flags) {
        this.flags = flags;
        return this;
    }

    /**
     * interval, schedule and state are plain strings; this class neither parses nor checks their
     * format.
     */
    @Element("interval")
    @Type("string")
    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getInterval() {
        return this.interval;
    }

    public ReallocateJobInfo withInterval(String interval) {
        this.interval = interval;
        return this;
    }

    @Element("layout-factor")
    @Type("integer")
    public void setLayoutFactor(Long layoutFactor) {
        this.layoutFactor = layoutFactor;
    }

    public Long getLayoutFactor() {
        return this.layoutFactor;
    }

    public ReallocateJobInfo withLayoutFactor(Long layoutFactor) {
        this.layoutFactor = layoutFactor;
        return this;
    }

    @Element("measure-logfile")
    @Type("string")
    @Optional
    public void setMeasureLogfile(String measureLogfile) {
        this.measureLogfile = measureLogfile;
    }

    public String getMeasureLogfile() {
        return this.measureLogfile;
    }

    public ReallocateJobInfo withMeasureLogfile(String measureLogfile) {
        this.measureLogfile = measureLogfile;
        return this;
    }

    @Element("measure-only")
    @Type("boolean")
    public void setMeasureOnly(Boolean measureOnly) {
        this.measureOnly = measureOnly;
    }

    /**
     * Returns the boxed value, so unboxing it in a condition throws NullPointerException while the
     * field is still unset.
     */
    public Boolean isMeasureOnly() {
        return this.measureOnly;
    }

    public ReallocateJobInfo withMeasureOnly(Boolean measureOnly) {
        this.measureOnly = measureOnly;
        return this;
    }

    @Element("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public ReallocateJobInfo withPath(String path) {
        this.path = path;
        return this;
    }

    @Element("scan-detail")
    @Type("string")
    public void setScanDetail(String scanDetail) {
        this.scanDetail = scanDetail;
    }

    public String getScanDetail() {
        return this.scanDetail;
    }

    public ReallocateJobInfo withScanDetail(String scanDetail) {
        this.scanDetail = scanDetail;
        return this;
    }

    @Element("schedule")
    @Type("string")
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getSchedule() {
        return this.schedule;
    }

    public ReallocateJobInfo withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    @Element("state")
    @Type("string")
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public ReallocateJobInfo withState(String state) {
        this.state = state;
        return this;
    }

    @Element("threshold")
    @Type("integer")
    @Optional
    public void setThreshold(Long threshold) {
        this.threshold = threshold;
    }

    public Long getThreshold() {
        return this.threshold;
    }

    public ReallocateJobInfo withThreshold(Long threshold) {
        this.threshold = threshold;
        return this;
    }

    /**
     * EqualsBuilder compares each pair with equals, so two Long values of 5 match and Booleans
     * compare by value; once one pair differs, later pairs are skipped.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReallocateJobInfo)) {
            return false;
        }
        ReallocateJobInfo rhs = (ReallocateJobInfo) obj;
        return new EqualsBuilder()
            .append(this.flags, rhs.flags)
            .append(this.interval, rhs.interval)
            .append(this.layoutFactor, rhs.layoutFactor)
            .append(this.measureLogfile, rhs.measureLogfile)
            .append(this.measureOnly, rhs.measureOnly)
            .append(this.path, rhs.path)
            .append(this.scanDetail, rhs.scanDetail)
            .append(this.schedule, rhs.schedule)
            .append(this.state, rhs.state)
            .append(this.threshold, rhs.threshold)
            .isEquals();
    }

    /**
     * Appends the same ten fields as equals, so equal jobs hash equal; with every field null the
     * result is 17 × 37^10, computed in int arithmetic where overflow wraps silently.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.flags)
            .append(this.interval)
            .append(this.layoutFactor)
            .append(this.measureLogfile)
            .append(this.measureOnly)
            .append(this.path)
            .append(this.scanDetail)
            .append(this.schedule)
            .append(this.state)
            .append(this.threshold)
            .toHashCode();
    }

}
