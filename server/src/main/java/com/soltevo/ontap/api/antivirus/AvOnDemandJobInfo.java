/*
 * Describes one antivirus on-demand job as six optional values: a numeric job id plus name, node,
 * schedule, state and vserver strings. Each value has an annotated setter naming its element and
 * type, a getter, and a chaining with-method; setters store arguments exactly as given. The same
 * class is the returned record and also the request's query and desired-attributes type, so equals
 * and hashCode must handle any mix of null fields.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("av-on-demand-job-info")
public class AvOnDemandJobInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * BigInteger because the declared range reaches 2^64-1, past Long.MAX_VALUE of 2^63-1. A job
     * id of 2^63 held in a long would wrap to a negative number.
     */
    private BigInteger jobid;
    private String name;
    private String node;
    private String schedule;
    private String state;
    private String vserver;

    /**
     * The range is declared only; a negative BigInteger passed here is stored unchanged.
     */
    @Element("jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setJobid(BigInteger jobid) {
        this.jobid = jobid;
    }

    public BigInteger getJobid() {
        return this.jobid;
    }

    public AvOnDemandJobInfo withJobid(BigInteger jobid) {
        this.jobid = jobid;
        return this;
    }

    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public AvOnDemandJobInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Declared as filer-id but held as a plain String, so no format check happens on assignment.
     * The same holds for schedule, state and vserver below.
     */
    @Element("node")
    @Type("filer-id")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public AvOnDemandJobInfo withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("schedule")
    @Type("job-schedule")
    @Optional
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getSchedule() {
        return this.schedule;
    }

    public AvOnDemandJobInfo withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    @Element("state")
    @Type("job-state")
    @Optional
    @Internable
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public AvOnDemandJobInfo withState(String state) {
        this.state = state;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public AvOnDemandJobInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Two jobs are equal only when all six fields match, with null matching null.
     * BigInteger.equals compares by value, so two separately built ids of 42 count as the same.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandJobInfo)) {
            return false;
        }
        AvOnDemandJobInfo rhs = ((AvOnDemandJobInfo) obj);
        return new EqualsBuilder().append(this.jobid, rhs.jobid).append(this.name, rhs.name).append(this.node, rhs.node)
                .append(this.schedule, rhs.schedule).append(this.state, rhs.state).append(this.vserver, rhs.vserver)
                .isEquals();
    }

    /**
     * Hashes the six fields in the same order that equals compares them, so equal jobs hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.jobid).append(this.name).append(this.node).append(this.schedule)
                .append(this.state).append(this.vserver).toHashCode();
    }
}
