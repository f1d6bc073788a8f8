/*
 * Wraps one string flag telling whether compression is enabled, as a mutable bean with setter,
 * getter, chaining with-method, and equality and hashing based on that single value.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("compression-info")
public class CompressionInfo implements Serializable {

    
    private static final long serialVersionUID = 1L;
    /**
     * Kept as a string, not a Boolean, so comparison is exact text: "true" and "TRUE" are unequal.
     */
    private String compressionEnabled;

    // Constructors
    public CompressionInfo () {}

    /**
     * No optional annotation here, unlike most of the footprint setters.
     */
    @Element("is-compression-enabled")
    @Type("string")
    public void setCompressionEnabled(String compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
    }
    public String getCompressionEnabled() {
        return compressionEnabled;
    }
    public CompressionInfo withCompressionEnabled(String compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
        return this;
    } 
     @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof CompressionInfo)) return false;
        CompressionInfo that = (CompressionInfo)obj;
        return new EqualsBuilder().append(this.compressionEnabled, that.compressionEnabled).isEquals();
    }
    
    @Override
    public int hashCode() {
        // With the seed 17 and multiplier 37, a null flag hashes to 17 × 37 = 629, and a non-null
        // flag adds its string hash to 629.
        return new HashCodeBuilder().append(this.compressionEnabled).toHashCode();
    }
}
