/*
 * Groups the three info beans for check, start and status under one mutable, serializable bean, so
 * a caller can get or set each part through its own accessor. The @Type string on each setter
 * matches the @Typedef declared on the corresponding class. equals and hashCode delegate to the
 * nested beans, which compare field by field.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class represents aggr-64bit-upgrade-info
 */
@Typedef("aggr-64bit-upgrade-info")
public class Aggr64bitUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private Aggr64bitUpgradeCheckInfo check;
    private Aggr64bitUpgradeStartInfo start;
    private Aggr64bitUpgradeStatusInfo status;

    public Aggr64bitUpgradeInfo(){}

    @Element("check")
    @Type("aggr-64bit-upgrade-check-info")
    @Optional
    public void setCheck(Aggr64bitUpgradeCheckInfo check){
        this.check = check;
    }
    public Aggr64bitUpgradeCheckInfo getCheck(){
        return this.check;
    }
    /**
     * Stores the reference as given, not a copy, so later changes to the passed object show
     * through this one, including in equals and hashCode.
     */
    public Aggr64bitUpgradeInfo withCheck(Aggr64bitUpgradeCheckInfo check){
        this.check = check;
        return this;
    }

    @Element("start")
    @Type("aggr-64bit-upgrade-start-info")
    @Optional
    public void setStart(Aggr64bitUpgradeStartInfo start){
        this.start = start;
    }
    public Aggr64bitUpgradeStartInfo getStart(){
        return this.start;
    }
    public Aggr64bitUpgradeInfo withStart(Aggr64bitUpgradeStartInfo start){
        this.start = start;
        return this;
    }

    @Element("status")
    @Type("aggr-64bit-upgrade-status-info")
    public void setStatus(Aggr64bitUpgradeStatusInfo status){
        this.status = status;
    }
    public Aggr64bitUpgradeStatusInfo getStatus(){
        return this.status;
    }
    public Aggr64bitUpgradeInfo withStatus(Aggr64bitUpgradeStatusInfo status){
        this.status = status;
        return this;
    }
    
    /**
     * Because the nested types compare by value, two separately built trees with the same leaf
     * values are equal.
     */
    public boolean equals(Object obj){
        if(obj == this){
            return true;
        }
        if(!(obj instanceof Aggr64bitUpgradeInfo)){
            return false;
        }
        
        Aggr64bitUpgradeInfo rhs = (Aggr64bitUpgradeInfo) obj;
        return (new EqualsBuilder())
            .append(this.check, rhs.check)
            .append(this.start, rhs.start)
            .append(this.status, rhs.status)
            .isEquals();
    }
    
    public int hashCode(){
        return (new HashCodeBuilder())
            .append(this.check)
            .append(this.start)
            .append(this.status)
            .toHashCode();
    }
}
