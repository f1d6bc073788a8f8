/*
 * Value type for the system-version-tuple element, made of three optional numbers: generation,
 * major and minor. Each stays null until set. The family annotation sits on each setter rather
 * than on the class. Equality and hashing use all three parts, so two tuples compare by value.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("system-version-tuple")
public class SystemVersionTuple implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Long holds an element declared as integer on the wire, and null means the part was not
     * given; the same holds for major and minor.
     */
    private Long generation;
    private Long major;
    private Long minor;

    public SystemVersionTuple()
    {
        super();
    }

    @Element("generation")
    @Type("integer")
    @Family({"ontap-cluster","ontap-vserver"})
    public void setGeneration(Long generation)
    {
        this.generation = generation;
    }
    /**
     * Returns this so the parts chain, e.g. new
     * SystemVersionTuple().withGeneration(9L).withMajor(1L).withMinor(0L).
     */
    public SystemVersionTuple withGeneration(Long generation)
    {
        this.generation = generation;
        return this;
    }
    public Long getGeneration()
    {
        return generation;
    }
    @Element("major")
    @Type("integer")
    @Family({"ontap-cluster","ontap-vserver"})
    public void setMajor(Long major)
    {
        this.major = major;
    }
    public SystemVersionTuple withMajor(Long major)
    {
        this.major = major;
        return this;
    }
    public Long getMajor()
    {
        return major;
    }
    @Element("minor")
    @Type("integer")
    @Family({"ontap-cluster","ontap-vserver"})
    public void setMinor(Long minor)
    {
        this.minor = minor;
    }
    public SystemVersionTuple withMinor(Long minor)
    {
        this.minor = minor;
        return this;
    }
    public Long getMinor()
    {
        return minor;
    }
    /**
     * Compares generation, then major, then minor; a tuple with a null part equals only one with
     * null in the same place. Nothing here orders one version before another.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof SystemVersionTuple))
            return false;
        SystemVersionTuple rhs = (SystemVersionTuple) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.generation, rhs.generation);
        equalsBuilder.append(this.major, rhs.major);
        equalsBuilder.append(this.minor, rhs.minor);
        return equalsBuilder.isEquals();
    }

    /**
     * Appends the same three parts as equals, so equal tuples hash alike.
     */
    public int hashCode()
    {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.generation);
        hashCodeBuilder.append(this.major);
        hashCodeBuilder.append(this.minor);
        return hashCodeBuilder.toHashCode();
    }




}

/* End of SystemVersionTuple.java */
