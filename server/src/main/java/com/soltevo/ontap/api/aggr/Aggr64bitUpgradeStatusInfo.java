/*
 * Wraps one string, the block format, as a serializable bean; unlike most fields in the other
 * upgrade beans, its setter is not marked @Optional.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class represents aggr-64bit-upgrade-status-info
 */
@Typedef("aggr-64bit-upgrade-status-info")
public class Aggr64bitUpgradeStatusInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String blockFormat;

    public Aggr64bitUpgradeStatusInfo(){}

    @Element("block-format")
    @Type("string")
    public void setBlockFormat(String blockFormat){
        this.blockFormat = blockFormat;
    }
    public String getBlockFormat(){
        return this.blockFormat;
    }
    public Aggr64bitUpgradeStatusInfo withBlockFormat(String blockFormat){
        this.blockFormat = blockFormat;
        return this;
    }
    
    /**
     * Compares blockFormat with String.equals, which is case-sensitive, so two values differing
     * only in letter case are unequal.
     */
    public boolean equals(Object obj){
        if(obj == this){
            return true;
        }
        if(!(obj instanceof Aggr64bitUpgradeStatusInfo)){
            return false;
        }
        
        Aggr64bitUpgradeStatusInfo rhs = (Aggr64bitUpgradeStatusInfo) obj;
        return (new EqualsBuilder())
            .append(this.blockFormat, rhs.blockFormat)
            .isEquals();
    }
    
    /**
     * A null blockFormat folds in as 0, giving 17*37 = 629; otherwise the result is 629 plus the
     * string's hashCode, in int arithmetic.
     */
    public int hashCode(){
        return (new HashCodeBuilder())
            .append(this.blockFormat)
            .toHashCode();
    }
}
