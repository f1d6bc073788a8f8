/*
 * Holds seven optional Boolean disk-filter flags under the filter-attrs-info typedef. Each flag
 * has a setter, an is-prefixed getter and a chaining with- method that all act on the same
 * instance. Every flag is boxed, so each has three states: true, false, and null when not given.
 * equals and hashCode compare all seven flags in one fixed order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("filter-attrs-info")
public class FilterAttrsInfo implements Serializable
{
    private static final long serialVersionUID = 1L;


    /**
     * The element name here is plain all, while each other flag's element carries an is- prefix
     * that its Java field drops, for example field cfo maps to is-cfo.
     */
    private Boolean all;
    /** 
     * Show all disks without filtering
     **/
    @Element("all")
    @Type("boolean")
    @Optional
    public void setAll( Boolean all ) {
        this.all = all;
    }
    /**
     * Returns a Boolean that is null when unset. Using it directly in a condition unboxes it and
     * throws NullPointerException, while Boolean.TRUE.equals(isAll()) reads null as false.
     */
    public Boolean isAll() {
        return this.all;
    }
    public FilterAttrsInfo withAll( Boolean all ) {
        this.all = all;
        return this;
    }


    private Boolean cfo;
    /** 
     * Show only disks belonging to a CFO group
     **/
    @Element("is-cfo")
    @Type("boolean")
    @Optional
    public void setCfo( Boolean cfo ) {
        this.cfo = cfo;
    }
    public Boolean isCfo() {
        return this.cfo;
    }
    /**
     * Returns this, so new FilterAttrsInfo().withLocal(true).withSfo(true) sets two flags on one
     * object, each true autoboxed to Boolean.TRUE.
     */
    public FilterAttrsInfo withCfo( Boolean cfo ) {
        this.cfo = cfo;
        return this;
    }


    private Boolean drAuxiliary;
    /** 
     * Show only DR auxiliary disks
     **/
    @Element("is-dr-auxiliary")
    @Type("boolean")
    @Optional
    public void setDrAuxiliary( Boolean drAuxiliary ) {
        this.drAuxiliary = drAuxiliary;
    }
    public Boolean isDrAuxiliary() {
        return this.drAuxiliary;
    }
    public FilterAttrsInfo withDrAuxiliary( Boolean drAuxiliary ) {
        this.drAuxiliary = drAuxiliary;
        return this;
    }


    private Boolean drPartner;
    /** 
     * Show only DR partner disks
     **/
    @Element("is-dr-partner")
    @Type("boolean")
    @Optional
    public void setDrPartner( Boolean drPartner ) {
        this.drPartner = drPartner;
    }
    public Boolean isDrPartner() {
        return this.drPartner;
    }
    public FilterAttrsInfo withDrPartner( Boolean drPartner ) {
        this.drPartner = drPartner;
        return this;
    }


    private Boolean local;
    /** 
     * Show only local disks
     **/
    @Element("is-local")
    @Type("boolean")
    @Optional
    public void setLocal( Boolean local ) {
        this.local = local;
    }
    public Boolean isLocal() {
        return this.local;
    }
    public FilterAttrsInfo withLocal( Boolean local ) {
        this.local = local;
        return this;
    }


    private Boolean partner;
    /** 
     * Show only partner disks
     **/
    @Element("is-partner")
    @Type("boolean")
    @Optional
    public void setPartner( Boolean partner ) {
        this.partner = partner;
    }
    public Boolean isPartner() {
        return this.partner;
    }
    public FilterAttrsInfo withPartner( Boolean partner ) {
        this.partner = partner;
        return this;
    }


    private Boolean sfo;
    /** 
     * Show only disks belonging to an SFO group
     **/
    @Element("is-sfo")
    @Type("boolean")
    @Optional
    public void setSfo( Boolean sfo ) {
        this.sfo = sfo;
    }
    public Boolean isSfo() {
        return this.sfo;
    }
    public FilterAttrsInfo withSfo( Boolean sfo ) {
        this.sfo = sfo;
        return this;
    }




    /**
     * EqualsBuilder compares the boxed values with equals, so an unset flag (null) is not the same
     * as an explicit false. A filter with a flag left null is therefore not equal to one with that
     * flag set to false.
     */
    public boolean equals( Object obj ) {
        if ( obj == this ) return true;
        if( !(obj instanceof FilterAttrsInfo) ) return false;
        FilterAttrsInfo rhs = (FilterAttrsInfo) obj;
        return new EqualsBuilder()
            .append( this.all, rhs.all )
            .append( this.cfo, rhs.cfo )
            .append( this.drAuxiliary, rhs.drAuxiliary )
            .append( this.drPartner, rhs.drPartner )
            .append( this.local, rhs.local )
            .append( this.partner, rhs.partner )
            .append( this.sfo, rhs.sfo )
            .isEquals();
    }
    /**
     * For each flag the running total is first multiplied by 37; a non-null flag then adds
     * Boolean.hashCode, which is 1231 for true and 1237 for false, and a null adds nothing. For
     * example, all=true with the rest null starts at 17 * 37 + 1231 = 1860 and is then multiplied
     * by 37 six more times.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.all )
            .append( this.cfo )
            .append( this.drAuxiliary )
            .append( this.drPartner )
            .append( this.local )
            .append( this.partner )
            .append( this.sfo )
            .toHashCode();
    }

}
