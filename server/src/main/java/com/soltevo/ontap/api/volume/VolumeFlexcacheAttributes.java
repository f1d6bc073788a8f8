/*
 * Describes a volume's FlexCache settings: the cache and fill policies, a minimum reserve and the
 * origin volume name. It is a nested typedef element carried inside other records. Each of its
 * four fields is optional and nullable, written through a setter or a chaining with method and
 * read by a getter. Equality and hashing use all four fields in the same order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-flexcache-attributes")
public class VolumeFlexcacheAttributes implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Held as a plain String although the element type is cache-policy; this class enforces no set
     * of allowed values.
     */
    private String cachePolicy;
    private String fillPolicy;
    /**
     * The element type is size, held as a Long; null means absent, so callers must not unbox it
     * without a check.
     */
    private Long minReserve;
    /**
     * The element type is volume-name, stored as the bare name string of the origin volume.
     */
    private String origin;

    /**
     * 
     * The Flexcache cache-policy.
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Element("cache-policy")
    @Type("cache-policy")
    @Optional
    public void setCachePolicy(String cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public String getCachePolicy() {
        return this.cachePolicy;
    }

    /**
     * Returns this same object after the change, so a chain like withOrigin(o).withMinReserve(r)
     * builds one instance.
     */
    public VolumeFlexcacheAttributes withCachePolicy(String cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    /**
     * 
     * The Flexcache fill-policy.
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Element("fill-policy")
    @Type("cache-policy")
    @Optional
    public void setFillPolicy(String fillPolicy) {
        this.fillPolicy = fillPolicy;
    }

    public String getFillPolicy() {
        return this.fillPolicy;
    }

    public VolumeFlexcacheAttributes withFillPolicy(String fillPolicy) {
        this.fillPolicy = fillPolicy;
        return this;
    }

    /**
     * 
     * The Flexcache min-reserve
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Element("min-reserve")
    @Type("size")
    @Optional
    public void setMinReserve(Long minReserve) {
        this.minReserve = minReserve;
    }

    public Long getMinReserve() {
        return this.minReserve;
    }

    public VolumeFlexcacheAttributes withMinReserve(Long minReserve) {
        this.minReserve = minReserve;
        return this;
    }

    /**
     * 
     * The Flexcache origin volume name.
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Element("origin")
    @Type("volume-name")
    @Optional
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOrigin() {
        return this.origin;
    }

    public VolumeFlexcacheAttributes withOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VolumeFlexcacheAttributes)) {
            return false;
        }

        VolumeFlexcacheAttributes that = (VolumeFlexcacheAttributes) obj;

        // Two instances match only when all four fields match, with null equal only to null; case
        // matters in the policy strings because String.equals is used.
        return new EqualsBuilder()
                .append(this.cachePolicy, that.cachePolicy)
                .append(this.fillPolicy, that.fillPolicy)
                .append(this.minReserve, that.minReserve)
                .append(this.origin, that.origin)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.cachePolicy)
                .append(this.fillPolicy)
                .append(this.minReserve)
                .append(this.origin)
                .toHashCode();
    }

}
