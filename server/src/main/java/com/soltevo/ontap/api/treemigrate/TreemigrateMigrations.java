/*
 * Carries three counters, avail, maximum and used, filled from a treemigrate-migrations structure
 * element by element through the annotated setters. The with methods set the same fields and
 * return this, so a value can be built in one chain. Both setters and with methods store values as
 * given, without checking the declared range or any relation among the three.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("treemigrate-migrations")
public class TreemigrateMigrations implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Long rather than Integer because the declared maximum 2^32-1, that is 4294967295, is above
     * Integer.MAX_VALUE of 2147483647; the same holds for maximum and used.
     */
    private Long avail;
    private Long maximum;
    private Long used;
    
    @Element("avail")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setAvail(Long avail) {
        this.avail = avail;
    }
    public Long getAvail() {
        return avail;
    }
    public TreemigrateMigrations withAvail(Long avail) {
        this.avail = avail;
        return this;
    }
    @Element("maximum")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setMaximum(Long maximum) {
        this.maximum = maximum;
    }
    public Long getMaximum() {
        return maximum;
    }
    public TreemigrateMigrations withMaximum(Long maximum) {
        this.maximum = maximum;
        return this;
    }
    @Element("used")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setUsed(Long used) {
        this.used = used;
    }
    public Long getUsed() {
        return used;
    }
    public TreemigrateMigrations withUsed(Long used) {
        this.used = used;
        return this;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if(null == obj) return false;
        if(obj == this) return true;
        if(!(obj instanceof TreemigrateMigrations)) return false;
        TreemigrateMigrations rhs = (TreemigrateMigrations) obj;
        // EqualsBuilder compares each pair null-safely, so a null field matches only a null field,
        // and all three pairs must match.
        return new EqualsBuilder()
            .append(this.avail, rhs.avail)
            .append(this.maximum, rhs.maximum)
            .append(this.used, rhs.used)
        .isEquals();
    }
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.avail)
            .append(this.maximum)
            .append(this.used)
        .toHashCode();
    }
}
