/*
 * Holds two optional values in a mutable, serializable bean: a Long error number and a BigInteger
 * declared over 0 to 2^64-1. Each value has a setter, a getter and a chaining with-method. equals
 * and hashCode cover both fields in the same order, so equal instances hash alike.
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
 * This class represents aggr-64bit-upgrade-start-info
 */
@Typedef("aggr-64bit-upgrade-start-info")
public class Aggr64bitUpgradeStartInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private Long lastErrno;
    /**
     * BigInteger because 2^64-1 is above Long.MAX_VALUE; the setter only assigns, so it stores a
     * negative value as given.
     */
    private BigInteger minSpaceForUpgrade;

    public Aggr64bitUpgradeStartInfo(){}

    @Element("last-errno")
    @Type("integer")
    @Optional
    public void setLastErrno(Long lastErrno){
        this.lastErrno = lastErrno;
    }
    public Long getLastErrno(){
        return this.lastErrno;
    }
    public Aggr64bitUpgradeStartInfo withLastErrno(Long lastErrno){
        this.lastErrno = lastErrno;
        return this;
    }

    @Element("min-space-for-upgrade")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMinSpaceForUpgrade(BigInteger minSpaceForUpgrade){
        this.minSpaceForUpgrade = minSpaceForUpgrade;
    }
    public BigInteger getMinSpaceForUpgrade(){
        return this.minSpaceForUpgrade;
    }
    /**
     * Returns this, so new
     * Aggr64bitUpgradeStartInfo().withLastErrno(0L).withMinSpaceForUpgrade(BigInteger.ONE) builds
     * and fills one instance in a single expression.
     */
    public Aggr64bitUpgradeStartInfo withMinSpaceForUpgrade(BigInteger minSpaceForUpgrade){
        this.minSpaceForUpgrade = minSpaceForUpgrade;
        return this;
    }
    
    public boolean equals(Object obj){
        if(obj == this){
            return true;
        }
        if(!(obj instanceof Aggr64bitUpgradeStartInfo)){
            return false;
        }
        
        Aggr64bitUpgradeStartInfo rhs = (Aggr64bitUpgradeStartInfo) obj;
        return (new EqualsBuilder())
            .append(this.lastErrno, rhs.lastErrno)
            .append(this.minSpaceForUpgrade, rhs.minSpaceForUpgrade)
            .isEquals();
    }
    
    /**
     * With both fields null the default builder gives 17*37*37 = 23,273.
     */
    public int hashCode(){
        return (new HashCodeBuilder())
            .append(this.lastErrno)
            .append(this.minSpaceForUpgrade)
            .toHashCode();
    }
}
