package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* <h1>iscsi-received-stats-info </h1>
* 
* <p><strong>Element Description</strong>
* <ul>
* <li>data-out is the number of iSCSI data out PDUs received.</li> 
* <li>login-req is the number of iSCSI login request PDUs received.</li> 
* <li>logout-req is the number of iSCSI logout request PDUs received.</li> 
* <li>nop-out is the number of iSCSI no-op Out PDUs received.</li> 
* <li>scsi-cmd is the number of iSCSI SCSI command PDUs received.</li> 
* <li>scsi-task-mgt-cmd is the number of iSCSI SCSI task management command PDUs received.</li> 
* <li>snack is the number of iSCSI snack PDUs received.</li> 
* <li>text-req is the number of iSCSI text request PDUs received.</li> 
* <li>total is the number of iSCSI command/control PDUs received.</li> 
* <li>unknown is the number of all unrecognized iSCSI PDUs received.</li> 
* </ul></p><p><strong> Structure Diagram</strong></p> 
* <pre>
* {@code
* <iscsi-received-stats-info>
*     <data-out>OBJ</data-out> <!-- integer -->
*     <login-req>OBJ</login-req> <!-- integer -->
*     <logout-req>OBJ</logout-req> <!-- integer -->
*     <nop-out>OBJ</nop-out> <!-- integer -->
*     <scsi-cmd>OBJ</scsi-cmd> <!-- integer -->
*     <scsi-task-mgt-cmd>OBJ</scsi-task-mgt-cmd> <!-- integer -->
*     <snack>OBJ</snack> <!-- integer -->
*     <text-req>OBJ</text-req> <!-- integer -->
*     <total>OBJ</total> <!-- integer -->
*     <unknown>OBJ</unknown> <!-- integer -->
* </iscsi-received-stats-info>
* }
* </pre>
*/
@Typedef("iscsi-received-stats-info")
public class IscsiReceivedStatsInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Counters are boxed Long, so a counter that was not set stays null and is not the same as
     * zero.
     */
    private Long dataOut;
    private Long loginReq;
    private Long logoutReq;
    private Long nopOut;
    private Long scsiCmd;
    private Long scsiTaskMgtCmd;
    private Long snack;
    private Long textReq;
    /**
     * total is stored as received and is never computed from the other counters here, so it need
     * not equal their sum.
     */
    private Long total;
    private Long unknown;


// Methods

    @Element("data-out")
    @Type("integer")
    public void setDataOut(Long dataOut) {
        this.dataOut = dataOut;
    }
    
    public Long getDataOut() {
        return this.dataOut;
    }
    
    /**
     * The with methods set the field and return this, so calls can be chained; each call
     * overwrites the field and does not add to it.
     */
    public IscsiReceivedStatsInfo withDataOut(Long dataOut) {
        this.dataOut = dataOut;
        return this;
    }
    
    @Element("login-req")
    @Type("integer")
    public void setLoginReq(Long loginReq) {
        this.loginReq = loginReq;
    }
    
    public Long getLoginReq() {
        return this.loginReq;
    }
    
    public IscsiReceivedStatsInfo withLoginReq(Long loginReq) {
        this.loginReq = loginReq;
        return this;
    }
    
    @Element("logout-req")
    @Type("integer")
    public void setLogoutReq(Long logoutReq) {
        this.logoutReq = logoutReq;
    }
    
    public Long getLogoutReq() {
        return this.logoutReq;
    }
    
    public IscsiReceivedStatsInfo withLogoutReq(Long logoutReq) {
        this.logoutReq = logoutReq;
        return this;
    }
    
    @Element("nop-out")
    @Type("integer")
    public void setNopOut(Long nopOut) {
        this.nopOut = nopOut;
    }
    
    public Long getNopOut() {
        return this.nopOut;
    }
    
    public IscsiReceivedStatsInfo withNopOut(Long nopOut) {
        this.nopOut = nopOut;
        return this;
    }
    
    @Element("scsi-cmd")
    @Type("integer")
    public void setScsiCmd(Long scsiCmd) {
        this.scsiCmd = scsiCmd;
    }
    
    public Long getScsiCmd() {
        return this.scsiCmd;
    }
    
    public IscsiReceivedStatsInfo withScsiCmd(Long scsiCmd) {
        this.scsiCmd = scsiCmd;
        return this;
    }
    
    @Element("scsi-task-mgt-cmd")
    @Type("integer")
    public void setScsiTaskMgtCmd(Long scsiTaskMgtCmd) {
        this.scsiTaskMgtCmd = scsiTaskMgtCmd;
    }
    
    public Long getScsiTaskMgtCmd() {
        return this.scsiTaskMgtCmd;
    }
    
    public IscsiReceivedStatsInfo withScsiTaskMgtCmd(Long scsiTaskMgtCmd) {
        this.scsiTaskMgtCmd = scsiTaskMgtCmd;
        return this;
    }
    
    @Element("snack")
    @Type("integer")
    public void setSnack(Long snack) {
        this.snack = snack;
    }
    
    public Long getSnack() {
        return this.snack;
    }
    
    public IscsiReceivedStatsInfo withSnack(Long snack) {
        this.snack = snack;
        return this;
    }
    
    @Element("text-req")
    @Type("integer")
    public void setTextReq(Long textReq) {
        this.textReq = textReq;
    }
    
    public Long getTextReq() {
        return this.textReq;
    }
    
    public IscsiReceivedStatsInfo withTextReq(Long textReq) {
        this.textReq = textReq;
        return this;
    }
    
    /**
     * Setting total does not check it against the per-type counts.
     */
    @Element("total")
    @Type("integer")
    public void setTotal(Long total) {
        this.total = total;
    }
    
    public Long getTotal() {
        return this.total;
    }
    
    public IscsiReceivedStatsInfo withTotal(Long total) {
        this.total = total;
        return this;
    }
    
    @Element("unknown")
    @Type("integer")
    public void setUnknown(Long unknown) {
        this.unknown = unknown;
    }
    
    public Long getUnknown() {
        return this.unknown;
    }
    
    public IscsiReceivedStatsInfo withUnknown(Long unknown) {
        this.unknown = unknown;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        if (!(obj instanceof IscsiReceivedStatsInfo))
            return false;
        
        IscsiReceivedStatsInfo that = (IscsiReceivedStatsInfo)obj;
        // Every counter takes part, in the same order as hashCode, so two snapshots are equal only
        // when all ten match, with nulls matching only nulls.
        return new EqualsBuilder()
            .append(this.dataOut, that.dataOut)
            .append(this.loginReq, that.loginReq)
            .append(this.logoutReq, that.logoutReq)
            .append(this.nopOut, that.nopOut)
            .append(this.scsiCmd, that.scsiCmd)
            .append(this.scsiTaskMgtCmd, that.scsiTaskMgtCmd)
            .append(this.snack, that.snack)
            .append(this.textReq, that.textReq)
            .append(this.total, that.total)
            .append(this.unknown, that.unknown)
            .isEquals();
    }

    @Override
    public int hashCode() {

        // Uses the same ten fields as equals so that equal objects always hash the same; any field
        // added to one must be added to the other.
        return new HashCodeBuilder()
            .append(this.dataOut)
            .append(this.loginReq)
            .append(this.logoutReq)
            .append(this.nopOut)
            .append(this.scsiCmd)
            .append(this.scsiTaskMgtCmd)
            .append(this.snack)
            .append(this.textReq)
            .append(this.total)
            .append(this.unknown)
            .toHashCode();
    }
}
