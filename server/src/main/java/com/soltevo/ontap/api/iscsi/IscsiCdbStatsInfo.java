package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data that provides iSCSI CDB statistics.
 */
@Typedef("iscsi-cdb-stats-info")
public class IscsiCdbStatsInfo implements Serializable {
    /**
     * Fixed version for these counter fields; adding or removing a counter should change it.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * All counters are boxed Longs, so an element missing from the reply stays null instead of
     * reading as zero.
     */
    private Long dataInBlocks;
    private Long dataOutBlocks;
    private Long errorStatus;
    private Long successStatus;
    private Long total;
    
    /**
     * Number of data-in blocks.
     * 
     * @param dataInBlocks
     */     
    @Element("data-in-blocks")
    @Type("integer")
    public void setDataInBlocks(Long dataInBlocks) {
        // No check is made that the counts add up; total is stored apart from success and error.
        this.dataInBlocks = dataInBlocks;
    }
    
    /**
     * Number of data-in blocks.
     * 
     * @return Long
     */    
    public Long getDataInBlocks() {
        return this.dataInBlocks;
    }
    
    /**
     * Number of data-in blocks.
     * 
     * @param dataInBlocks
     */    
    public IscsiCdbStatsInfo withDataInBlocks(Long dataInBlocks) {
        this.dataInBlocks = dataInBlocks;
        return this;
    }
    
    /**
     * Number of data-out blocks.
     * 
     * @param dataOutBlocks
     */     
    @Element("data-out-blocks")
    @Type("integer")
    public void setDataOutBlocks(Long dataOutBlocks) {
        this.dataOutBlocks = dataOutBlocks;
    }
    
    /**
     * Number of data-out blocks.
     * 
     * @return Long
     */    
    public Long getDataOutBlocks() {
        return this.dataOutBlocks;
    }
    
    /**
     * Number of data-out blocks.
     * 
     * @param dataOutBlocks
     */    
    public IscsiCdbStatsInfo withDataOutBlocks(Long dataOutBlocks) {
        this.dataOutBlocks = dataOutBlocks;
        return this;
    }
    
    /**
     * Number of CDB errors.
     * 
     * @param errorStatus
     */     
    @Element("error-status")
    @Type("integer")
    public void setErrorStatus(Long errorStatus) {
        // The value is stored as given, with no check that it is not negative.
        this.errorStatus = errorStatus;
    }
    
    /**
     * Number of CDB errors.
     * 
     * @return Long
     */    
    public Long getErrorStatus() {
        return this.errorStatus;
    }
    
    /**
     * Number of CDB errors.
     * 
     * @param errorStatus
     */    
    public IscsiCdbStatsInfo withErrorStatus(Long errorStatus) {
        this.errorStatus = errorStatus;
        return this;
    }
    
    /**
     * Number of CDB successes.
     * 
     * @param successStatus
     */     
    @Element("success-status")
    @Type("integer")
    public void setSuccessStatus(Long successStatus) {
        this.successStatus = successStatus;
    }
    
    /**
     * Number of CDB successes.
     * 
     * @return Long
     */    
    public Long getSuccessStatus() {
        return this.successStatus;
    }
    
    /**
     * Number of CDB successes.
     * 
     * @param successStatus
     */    
    public IscsiCdbStatsInfo withSuccessStatus(Long successStatus) {
        this.successStatus = successStatus;
        return this;
    }
    
    /**
     * Number of total CDBs.
     * 
     * @param total
     */     
    @Element("total")
    @Type("integer")
    public void setTotal(Long total) {
        // Not computed from the success and error counts. For example, a total of 10 may come with
        // success 7 and error 2 if the source reports it that way.
        this.total = total;
    }
    
    /**
     * Number of total CDBs.
     * 
     * @return Long
     */    
    public Long getTotal() {
        return this.total;
    }
    
    /**
     * Number of total CDBs.
     * 
     * @param total
     */    
    public IscsiCdbStatsInfo withTotal(Long total) {
        this.total = total;
        return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof IscsiCdbStatsInfo)) {
            return false;
        } 
        
        IscsiCdbStatsInfo rhs = ((IscsiCdbStatsInfo) obj);
        
        // Every counter takes part, so two snapshots differing in any single count are unequal.
        return new EqualsBuilder()
            .append(this.dataInBlocks, rhs.dataInBlocks)
            .append(this.dataOutBlocks, rhs.dataOutBlocks)
            .append(this.errorStatus, rhs.errorStatus)
            .append(this.successStatus, rhs.successStatus)
            .append(this.total, rhs.total)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five counters that equals compares, in the same order.
        return new HashCodeBuilder()
            .append(this.dataInBlocks)
            .append(this.dataOutBlocks)
            .append(this.errorStatus)
            .append(this.successStatus)
            .append(this.total)
            .toHashCode();
    }
}
