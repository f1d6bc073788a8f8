/*
 * Holds three nested attribute objects (check, start and status) as one mutable, serializable
 * value. Each field has an annotated setter, a getter, and a with-method that sets the field and
 * returns the same instance so calls can be chained. equals and hashCode read the same three
 * fields in the same order, so equal instances also hash alike.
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
 * This class represents aggr-64bit-upgrade-attributes
 */
@Typedef("aggr-64bit-upgrade-attributes")
public class Aggr64bitUpgradeAttributes implements Serializable {
    /**
     * Fixed at 1 so Java serialization accepts streams written by builds that kept the same id;
     * changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    private AggrCheckAttributes aggrCheckAttributes;
    private AggrStartAttributes aggrStartAttributes;
    private AggrStatusAttributes aggrStatusAttributes;

    public Aggr64bitUpgradeAttributes(){}

    @Element("aggr-check-attributes")
    @Type("aggr-check-attributes")
    @Optional
    public void setAggrCheckAttributes(AggrCheckAttributes aggrCheckAttributes){
        this.aggrCheckAttributes = aggrCheckAttributes;
    }
    public AggrCheckAttributes getAggrCheckAttributes(){
        return this.aggrCheckAttributes;
    }
    public Aggr64bitUpgradeAttributes withAggrCheckAttributes(AggrCheckAttributes aggrCheckAttributes){
        this.aggrCheckAttributes = aggrCheckAttributes;
        return this;
    }

    @Element("aggr-start-attributes")
    @Type("aggr-start-attributes")
    @Optional
    public void setAggrStartAttributes(AggrStartAttributes aggrStartAttributes){
        this.aggrStartAttributes = aggrStartAttributes;
    }
    public AggrStartAttributes getAggrStartAttributes(){
        return this.aggrStartAttributes;
    }
    public Aggr64bitUpgradeAttributes withAggrStartAttributes(AggrStartAttributes aggrStartAttributes){
        this.aggrStartAttributes = aggrStartAttributes;
        return this;
    }

    @Element("aggr-status-attributes")
    @Type("aggr-status-attributes")
    public void setAggrStatusAttributes(AggrStatusAttributes aggrStatusAttributes){
        this.aggrStatusAttributes = aggrStatusAttributes;
    }
    public AggrStatusAttributes getAggrStatusAttributes(){
        return this.aggrStatusAttributes;
    }
    public Aggr64bitUpgradeAttributes withAggrStatusAttributes(AggrStatusAttributes aggrStatusAttributes){
        this.aggrStatusAttributes = aggrStatusAttributes;
        return this;
    }
    
    /**
     * EqualsBuilder treats two null fields as equal and a null against a non-null as unequal, and
     * otherwise defers to each nested type's own equals.
     */
    public boolean equals(Object obj){
        if(obj == this){
            return true;
        }
        if(!(obj instanceof Aggr64bitUpgradeAttributes)){
            return false;
        }
        
        Aggr64bitUpgradeAttributes rhs = (Aggr64bitUpgradeAttributes) obj;
        return (new EqualsBuilder())
            .append(this.aggrCheckAttributes, rhs.aggrCheckAttributes)
            .append(this.aggrStartAttributes, rhs.aggrStartAttributes)
            .append(this.aggrStatusAttributes, rhs.aggrStatusAttributes)
            .isEquals();
    }
    
    /**
     * The default builder starts at 17 and folds each field in as total*37 plus its hash, with
     * null adding 0; with all three fields null that is 17*37*37*37 = 861,101.
     */
    public int hashCode(){
        return (new HashCodeBuilder())
            .append(this.aggrCheckAttributes)
            .append(this.aggrStartAttributes)
            .append(this.aggrStatusAttributes)
            .toHashCode();
    }
}
