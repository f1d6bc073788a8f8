/*
 * Groups the directory settings of a volume: whether the inode-to-pathname hint is on, the largest
 * size a directory may grow to, and the root directory generation. It is a nested typedef element
 * rather than a request or response. Setters, getters and chaining with methods work over three
 * nullable fields, and equality is checked field by field.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-directory-attributes")
public class VolumeDirectoryAttributes implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A boxed Boolean, so null means the element was absent, which is distinct from false.
     */
    private Boolean i2pEnabled;
    /**
     * The declared range 0..2^63-1 matches Long exactly, since 2^63-1 = 9223372036854775807 =
     * Long.MAX_VALUE; negative Long values lie outside it but are not rejected here.
     */
    private Long maxDirSize;
    /**
     * Kept as an opaque string; nothing here parses it as a number.
     */
    private String rootDirGen;

    /**
     * 
     * True if the Inode-to-pathname hint is enabled
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Element("i2p-enabled")
    @Type("boolean")
    @Optional
    public void setI2pEnabled(Boolean i2pEnabled) {
        this.i2pEnabled = i2pEnabled;
    }

    /**
     * Returns null when unset, so unboxing it in a condition throws NullPointerException.
     */
    public Boolean isI2pEnabled() {
        return this.i2pEnabled;
    }

    public VolumeDirectoryAttributes withI2pEnabled(Boolean i2pEnabled) {
        this.i2pEnabled = i2pEnabled;
        return this;
    }

    /**
     * 
     * Maximum size a directory can grow to.
     * 
     * <p><i>This element is Optional</i></p>
     * <p><i>Range:</i> [0..2^63-1]</p>
     */
    @Element("max-dir-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMaxDirSize(Long maxDirSize) {
        this.maxDirSize = maxDirSize;
    }

    public Long getMaxDirSize() {
        return this.maxDirSize;
    }

    public VolumeDirectoryAttributes withMaxDirSize(Long maxDirSize) {
        this.maxDirSize = maxDirSize;
        return this;
    }

    /**
     * 
     * Root directory generation of the volume.
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Element("root-dir-gen")
    @Type("string")
    @Optional
    public void setRootDirGen(String rootDirGen) {
        this.rootDirGen = rootDirGen;
    }

    public String getRootDirGen() {
        return this.rootDirGen;
    }

    public VolumeDirectoryAttributes withRootDirGen(String rootDirGen) {
        this.rootDirGen = rootDirGen;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VolumeDirectoryAttributes)) {
            return false;
        }

        VolumeDirectoryAttributes that = (VolumeDirectoryAttributes) obj;

        // Nulls compare equal to nulls, so two empty instances are equal and share a hash code.
        return new EqualsBuilder()
                .append(this.i2pEnabled, that.i2pEnabled)
                .append(this.maxDirSize, that.maxDirSize)
                .append(this.rootDirGen, that.rootDirGen)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.i2pEnabled)
                .append(this.maxDirSize)
                .append(this.rootDirGen)
                .toHashCode();
    }

}
