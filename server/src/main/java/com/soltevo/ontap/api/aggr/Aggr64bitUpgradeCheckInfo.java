/*
 * Holds four optional values in a mutable, serializable bean: two integers declared over 0 to
 * 2^64-1, a Long error number and a Boolean flag. Each value has an annotated setter, a getter and
 * a with-method that mutates and returns this instance. equals and hashCode use all four fields in
 * one order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class represents aggr-64bit-upgrade-check-info
 */
@Typedef("aggr-64bit-upgrade-check-info")
public class Aggr64bitUpgradeCheckInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * BigInteger rather than long because the declared upper bound 2^64-1 exceeds Long.MAX_VALUE,
     * 2^63-1; for example 18,446,744,073,709,551,615 fits here but not in a long.
     */
    private BigInteger addedSpace;
    private BigInteger cookie;
    private Long lastErrno;
    /**
     * Boxed Boolean, so a flag that was never set stays null, which is distinct from false.
     */
    private Boolean spaceEstimateComplete;

    public Aggr64bitUpgradeCheckInfo(){}

    @Element("added-space")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setAddedSpace(BigInteger addedSpace){
        this.addedSpace = addedSpace;
    }
    public BigInteger getAddedSpace(){
        return this.addedSpace;
    }
    public Aggr64bitUpgradeCheckInfo withAddedSpace(BigInteger addedSpace){
        this.addedSpace = addedSpace;
        return this;
    }

    @Element("cookie")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setCookie(BigInteger cookie){
        this.cookie = cookie;
    }
    public BigInteger getCookie(){
        return this.cookie;
    }
    public Aggr64bitUpgradeCheckInfo withCookie(BigInteger cookie){
        this.cookie = cookie;
        return this;
    }

    @Element("last-errno")
    @Type("integer")
    @Optional
    public void setLastErrno(Long lastErrno){
        this.lastErrno = lastErrno;
    }
    public Long getLastErrno(){
        return this.lastErrno;
    }
    public Aggr64bitUpgradeCheckInfo withLastErrno(Long lastErrno){
        this.lastErrno = lastErrno;
        return this;
    }

    @Element("space-estimate-complete")
    @Type("boolean")
    @Optional
    public void setSpaceEstimateComplete(Boolean spaceEstimateComplete){
        this.spaceEstimateComplete = spaceEstimateComplete;
    }
    /**
     * Returns the boxed value, so unboxing it in a condition throws NullPointerException when the
     * flag was never set; Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean isSpaceEstimateComplete(){
        return this.spaceEstimateComplete;
    }
    public Aggr64bitUpgradeCheckInfo withSpaceEstimateComplete(Boolean spaceEstimateComplete){
        this.spaceEstimateComplete = spaceEstimateComplete;
        return this;
    }
    
    public boolean equals(Object obj){
        if(obj == this){
            return true;
        }
        if(!(obj instanceof Aggr64bitUpgradeCheckInfo)){
            return false;
        }
        
        Aggr64bitUpgradeCheckInfo rhs = (Aggr64bitUpgradeCheckInfo) obj;
        // BigInteger.equals compares numeric value, so two cookies built separately from the same
        // number are equal.
        return (new EqualsBuilder())
            .append(this.addedSpace, rhs.addedSpace)
            .append(this.cookie, rhs.cookie)
            .append(this.lastErrno, rhs.lastErrno)
            .append(this.spaceEstimateComplete, rhs.spaceEstimateComplete)
            .isEquals();
    }
    
    public int hashCode(){
        return (new HashCodeBuilder())
            .append(this.addedSpace)
            .append(this.cookie)
            .append(this.lastErrno)
            .append(this.spaceEstimateComplete)
            .toHashCode();
    }
}
