/*
 * Holds a set of iSCSI transmit counters, one nullable Long per message kind plus a total, as a
 * serializable value object. Each counter has a plain setter, a getter and a with-method that sets
 * the field and returns the same instance, so calls can be chained. The mapping annotations sit on
 * the setters rather than on the fields. Equality and hashing both run over all eleven counters in
 * the same order, so two instances compare equal exactly when every counter matches, nulls
 * included.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef name is the only link between this class and its schema type. The class declares no
 * constructor, so the implicit no-argument one leaves every counter null until it is set.
 */
@Typedef("iscsi-transmitted-stats-info")
public class IscsiTransmittedStatsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The schema type is "integer" while the Java field is a Long, so values beyond the int range
     * still fit. Passing null clears the counter.
     */
    @Element("async-msg")
    @Type("integer")
    public void setAsyncMsg(Long asyncMsg) {
        this.asyncMsg = asyncMsg;
    }
    public Long getAsyncMsg() {
        return this.asyncMsg;
    }
    /**
     * Changes this instance rather than building a copy, so a chain such as new
     * IscsiTransmittedStatsInfo().withAsyncMsg(3L).withTotal(9L) ends with both fields set on one
     * object.
     */
    public IscsiTransmittedStatsInfo withAsyncMsg(Long asyncMsg) {
        this.asyncMsg = asyncMsg; return this;
    }
    private Long asyncMsg;


    @Element("data-in")
    @Type("integer")
    public void setDataIn(Long dataIn) {
        this.dataIn = dataIn;
    }
    public Long getDataIn() {
        return this.dataIn;
    }
    public IscsiTransmittedStatsInfo withDataIn(Long dataIn) {
        this.dataIn = dataIn; return this;
    }
    private Long dataIn;


    @Element("login-rsp")
    @Type("integer")
    public void setLoginRsp(Long loginRsp) {
        this.loginRsp = loginRsp;
    }
    public Long getLoginRsp() {
        return this.loginRsp;
    }
    public IscsiTransmittedStatsInfo withLoginRsp(Long loginRsp) {
        this.loginRsp = loginRsp; return this;
    }
    private Long loginRsp;


    @Element("logout-rsp")
    @Type("integer")
    public void setLogoutRsp(Long logoutRsp) {
        this.logoutRsp = logoutRsp;
    }
    public Long getLogoutRsp() {
        return this.logoutRsp;
    }
    public IscsiTransmittedStatsInfo withLogoutRsp(Long logoutRsp) {
        this.logoutRsp = logoutRsp; return this;
    }
    private Long logoutRsp;


    @Element("nop-in")
    @Type("integer")
    public void setNopIn(Long nopIn) {
        this.nopIn = nopIn;
    }
    public Long getNopIn() {
        return this.nopIn;
    }
    public IscsiTransmittedStatsInfo withNopIn(Long nopIn) {
        this.nopIn = nopIn; return this;
    }
    private Long nopIn;


    @Element("ready-to-transmit")
    @Type("integer")
    public void setReadyToTransmit(Long readyToTransmit) {
        this.readyToTransmit = readyToTransmit;
    }
    public Long getReadyToTransmit() {
        return this.readyToTransmit;
    }
    public IscsiTransmittedStatsInfo withReadyToTransmit(Long readyToTransmit) {
        this.readyToTransmit = readyToTransmit; return this;
    }
    private Long readyToTransmit;


    @Element("reject")
    @Type("integer")
    public void setReject(Long reject) {
        this.reject = reject;
    }
    public Long getReject() {
        return this.reject;
    }
    public IscsiTransmittedStatsInfo withReject(Long reject) {
        this.reject = reject; return this;
    }
    private Long reject;


    @Element("scsi-rsp")
    @Type("integer")
    public void setScsiRsp(Long scsiRsp) {
        this.scsiRsp = scsiRsp;
    }
    public Long getScsiRsp() {
        return this.scsiRsp;
    }
    public IscsiTransmittedStatsInfo withScsiRsp(Long scsiRsp) {
        this.scsiRsp = scsiRsp; return this;
    }
    private Long scsiRsp;


    @Element("scsi-task-mgt-rsp")
    @Type("integer")
    public void setScsiTaskMgtRsp(Long scsiTaskMgtRsp) {
        this.scsiTaskMgtRsp = scsiTaskMgtRsp;
    }
    public Long getScsiTaskMgtRsp() {
        return this.scsiTaskMgtRsp;
    }
    public IscsiTransmittedStatsInfo withScsiTaskMgtRsp(Long scsiTaskMgtRsp) {
        this.scsiTaskMgtRsp = scsiTaskMgtRsp; return this;
    }
    private Long scsiTaskMgtRsp;


    @Element("text-rsp")
    @Type("integer")
    public void setTextRsp(Long textRsp) {
        this.textRsp = textRsp;
    }
    public Long getTextRsp() {
        return this.textRsp;
    }
    public IscsiTransmittedStatsInfo withTextRsp(Long textRsp) {
        this.textRsp = textRsp; return this;
    }
    private Long textRsp;


    /**
     * Nothing here ties total to the other counters: it is stored as given and is never computed
     * from them.
     */
    @Element("total")
    @Type("integer")
    public void setTotal(Long total) {
        this.total = total;
    }
    public Long getTotal() {
        return this.total;
    }
    public IscsiTransmittedStatsInfo withTotal(Long total) {
        this.total = total; return this;
    }
    private Long total;

    /**
     * A subclass instance also passes the instanceof test, and null fails it, so equals(null)
     * returns false. EqualsBuilder compares each Long pair with equals: two nulls count as equal,
     * and a null against a value counts as unequal. A counter added to the class must be appended
     * here and in hashCode to keep the two consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof IscsiTransmittedStatsInfo) {
            IscsiTransmittedStatsInfo rhs = (IscsiTransmittedStatsInfo) obj;
            EqualsBuilder builder = new EqualsBuilder()
                .append(this.asyncMsg, rhs.asyncMsg)
                .append(this.dataIn, rhs.dataIn)
                .append(this.loginRsp, rhs.loginRsp)
                .append(this.logoutRsp, rhs.logoutRsp)
                .append(this.nopIn, rhs.nopIn)
                .append(this.readyToTransmit, rhs.readyToTransmit)
                .append(this.reject, rhs.reject)
                .append(this.scsiRsp, rhs.scsiRsp)
                .append(this.scsiTaskMgtRsp, rhs.scsiTaskMgtRsp)
                .append(this.textRsp, rhs.textRsp)
                .append(this.total, rhs.total)
                ;
            return builder.isEquals();
        }
        return false;
    }

    /**
     * HashCodeBuilder starts at 17. For each field it multiplies the running total by 37 and adds
     * the field's hash, or adds nothing for null, letting int arithmetic overflow. For example,
     * with only asyncMsg set to 1 and the rest null, the result is (17*37+1)*37^10 wrapped to an
     * int.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder()
            .append(this.asyncMsg)
            .append(this.dataIn)
            .append(this.loginRsp)
            .append(this.logoutRsp)
            .append(this.nopIn)
            .append(this.readyToTransmit)
            .append(this.reject)
            .append(this.scsiRsp)
            .append(this.scsiTaskMgtRsp)
            .append(this.textRsp)
            .append(this.total)
            ;
        return builder.toHashCode();
    }
}
