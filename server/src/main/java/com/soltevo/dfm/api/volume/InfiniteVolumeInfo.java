package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * <p>
 * Contains information about an infinite volume.
 */
@Typedef("infinite-volume-info")
public class InfiniteVolumeInfo implements Serializable {
    /**
     * The serial form covers the four fields below.
     */
    private static final long serialVersionUID = 1;
    /**
     * The Boolean flags may be null when unreported. The is-prefixed getters return the wrapper,
     * so callers must null-check before unboxing.
     */
    private Boolean managedByService;
    private Boolean snapdiffEnabled;
    private Long maxDataConstituentSize;
    private Long maxNamespaceConstituentSize;

    /**
     * True if the infinite volume is managed by the system service.
     * 
     * @param managedByService True if the infinite volume is managed by the 
     * system service.
     */
    @Element("is-managed-by-service")
    @Type("boolean")
    public void setManagedByService(Boolean managedByService) {
        this.managedByService = managedByService;
    }

    /**
     * True if the infinite volume is managed by the system service.
     * 
     * @return True if the infinite volume is managed by the system service.
     */
    public Boolean isManagedByService() {
        return managedByService;
    }

    /**
     * Sets the value of {@link #managedByService}. <p>Expects
     * is-managed-by-service to be {@code managedByService}
     * 
     * @param managedByService True if the infinite volume is managed by the 
     * system service.
     * @return this object
     */
    public InfiniteVolumeInfo withManagedByService(Boolean managedByService) {
        this.managedByService = managedByService;
        return this;
    }

    /**
     * <p>
     * True if we can perform snapshot diff operations on the infinite volume.
     * 
     * @param snapdiffEnabled True if snapshot diff operations on the infinite 
     * volume are allowed.
     */
    @Element("is-snapdiff-enabled")
    @Type("boolean")
    public void setSnapdiffEnabled(Boolean snapdiffEnabled) {
        this.snapdiffEnabled = snapdiffEnabled;
    }

    /**
     * <p>
     * True if we can perform snapshot diff operations on the infinite volume.
     * 
     * @return True if snapshot diff operations on the infinite volume are allowed.
     */
    public Boolean isSnapdiffEnabled() {
        return snapdiffEnabled;
    }

    /**
     * Sets the value of {@link #snapdiffEnabled}. <p>Expects
     * is-snapdiff-enabled to be {@code snapdiffEnabled}
     * 
     * @param snapdiffEnabled True if snapshot diff operations on the infinite 
     * volume are allowed.
     * @return this object
     */
    public InfiniteVolumeInfo withSnapdiffEnabled(Boolean snapdiffEnabled) {
        this.snapdiffEnabled = snapdiffEnabled;
        return this;
    }

    /**
     * @param maxDataConstituentSize The maximum size of any given data constituent
     * volume on which the infinite volume is allowed to grow, 
     * in bytes.
     */
    @Element("max-data-constituent-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMaxDataConstituentSize(Long maxDataConstituentSize) {
        this.maxDataConstituentSize = maxDataConstituentSize;
    }

    /**
     * @return The maximum size of any given data constituent volume on which the 
     * infinite volume is allowed to grow, in bytes.
     */
    public Long getMaxDataConstituentSize() {
        return maxDataConstituentSize;
    }

    /**
     * Sets the value of {@link #maxDataConstituentSize}. <p>Expects
     * max-data-constituent-size to be {@code maxDataConstituentSize}
     * 
     * @param maxDataConstituentSize The maximum size of any given data constituent
     * volume on which the infinite volume is allowed to grow, 
     * in bytes.
     * @return this object
     */
    public InfiniteVolumeInfo withMaxDataConstituentSize(Long maxDataConstituentSize) {
        this.maxDataConstituentSize = maxDataConstituentSize;
        return this;
    }

    /**
     * @param maxNamespaceConstituentSize The maximum size of any given namespace 
     * constituent volume on which the infinite volume is 
     * allowed to grow, in bytes.
     */
    @Element("max-namespace-constituent-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMaxNamespaceConstituentSize(Long maxNamespaceConstituentSize) {
        this.maxNamespaceConstituentSize = maxNamespaceConstituentSize;
    }

    /**
     * @return The maximum size of any given namespace constituent volume on which 
     * the infinite volume is allowed to grow, in bytes.
     */
    public Long getMaxNamespaceConstituentSize() {
        return maxNamespaceConstituentSize;
    }

    /**
     * Sets the value of {@link #maxNamespaceConstituentSize}. <p>Expects
     * max-namespace-constituent-size to be {@code maxNamespaceConstituentSize}
     * 
     * @param maxNamespaceConstituentSize The maximum size of any given namespace 
     * constituent volume on which the infinite volume is 
     * allowed to grow, in bytes.
     * @return this object
     */
    public InfiniteVolumeInfo withMaxNamespaceConstituentSize(Long maxNamespaceConstituentSize) {
        this.maxNamespaceConstituentSize = maxNamespaceConstituentSize;
        return this;
    }

    /**
     * Compares this object with {@code obj} and returns {@code true} if they are equal.
     * 
     * @return {@code true} if this object and {@code obj} are equal; {@code false} otherwise.
     **/
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof InfiniteVolumeInfo)) {
            return false;
        }    
        InfiniteVolumeInfo that = (InfiniteVolumeInfo) obj;
        // All four fields must match, with nulls in the same slot counting as equal.
        return new EqualsBuilder()
            .append(this.managedByService, that.managedByService)
            .append(this.snapdiffEnabled, that.snapdiffEnabled)
            .append(this.maxDataConstituentSize, that.maxDataConstituentSize)
            .append(this.maxNamespaceConstituentSize, that.maxNamespaceConstituentSize)
            .isEquals();
    }

    /**
     * Returns the hashCode for this object.
     * @return The hashCode for this object
     */
    @Override
    public int hashCode() {
        // The order matches equals, and both methods must be kept in step when a field is added.
        return new HashCodeBuilder()
            .append(this.managedByService)
            .append(this.snapdiffEnabled)
            .append(this.maxDataConstituentSize)
            .append(this.maxNamespaceConstituentSize)
            .toHashCode();
    }
}
