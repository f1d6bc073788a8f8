/*
 * Carries the settings of one snapvault relationship, mapped to the snapvault-configuration-info
 * type. Three string fields are left unmarked and the other seven carry @Optional. Every field is
 * a boxed type, so an absent element stays null rather than defaulting to false or zero. Each
 * field has an annotated setter, a getter and a with-method that returns this, and equals and
 * hashCode cover all ten fields in one fixed order.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapvault-configuration-info")
public class SnapvaultConfigurationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String connectionMode;
    private Boolean accessTimeChangeIgnored;
    private Boolean openFileBackupAllowed;
    private Boolean primaryPathUtf8Encoded;
    private Long maxTransferRate;
    private String primaryPath;
    private String primarySystem;
    private String secondaryPath;
    private Integer triesCount;
    private String useCompression;

    @Element("connection-mode")
    @Type("string")
    @Optional
    public void setConnectionMode(String connectionMode) {
        this.connectionMode = connectionMode;
    }

    public String getConnectionMode() {
        return connectionMode;
    }

    /**
     * Each with-method writes the same field as its setter and returns this, so a configuration
     * can be built as a chain such as withPrimarySystem(...).withPrimaryPath(...) in any order.
     */
    public SnapvaultConfigurationInfo withConnectionMode(String connectionMode) {
        this.connectionMode = connectionMode;
        return this;
    }

    /**
     * The element names keep their is- prefix, while the Java property drops it.
     * setAccessTimeChangeIgnored maps to is-access-time-change-ignored, and reading it goes
     * through isAccessTimeChangeIgnored.
     */
    @Element("is-access-time-change-ignored")
    @Type("boolean")
    @Optional
    public void setAccessTimeChangeIgnored(Boolean accessTimeChangeIgnored) {
        this.accessTimeChangeIgnored = accessTimeChangeIgnored;
    }

    /**
     * This getter and the other two is-getters return Boolean, not boolean, so using a null result
     * directly in a condition throws NullPointerException when it is unboxed.
     */
    public Boolean isAccessTimeChangeIgnored() {
        return accessTimeChangeIgnored;
    }

    public SnapvaultConfigurationInfo withAccessTimeChangeIgnored(Boolean accessTimeChangeIgnored) {
        this.accessTimeChangeIgnored = accessTimeChangeIgnored;
        return this;
    }

    @Element("is-open-file-backup-allowed")
    @Type("boolean")
    @Optional
    public void setOpenFileBackupAllowed(Boolean openFileBackupAllowed) {
        this.openFileBackupAllowed = openFileBackupAllowed;
    }

    public Boolean isOpenFileBackupAllowed() {
        return openFileBackupAllowed;
    }

    public SnapvaultConfigurationInfo withOpenFileBackupAllowed(Boolean openFileBackupAllowed) {
        this.openFileBackupAllowed = openFileBackupAllowed;
        return this;
    }

    @Element("is-primary-path-utf8-encoded")
    @Type("boolean")
    @Optional
    public void setPrimaryPathUtf8Encoded(Boolean primaryPathUtf8Encoded) {
        this.primaryPathUtf8Encoded = primaryPathUtf8Encoded;
    }

    public Boolean isPrimaryPathUtf8Encoded() {
        return primaryPathUtf8Encoded;
    }

    public SnapvaultConfigurationInfo withPrimaryPathUtf8Encoded(Boolean primaryPathUtf8Encoded) {
        this.primaryPathUtf8Encoded = primaryPathUtf8Encoded;
        return this;
    }

    /**
     * The element is typed integer, yet the field is a Long, so a value beyond the int range, such
     * as 3000000000, fits here. triesCount, by contrast, is an Integer.
     */
    @Element("max-transfer-rate")
    @Type("integer")
    @Optional
    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public SnapvaultConfigurationInfo withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Element("primary-path")
    @Type("string")
    public void setPrimaryPath(String primaryPath) {
        this.primaryPath = primaryPath;
    }

    public String getPrimaryPath() {
        return primaryPath;
    }

    public SnapvaultConfigurationInfo withPrimaryPath(String primaryPath) {
        this.primaryPath = primaryPath;
        return this;
    }

    @Element("primary-system")
    @Type("string")
    public void setPrimarySystem(String primarySystem) {
        this.primarySystem = primarySystem;
    }

    public String getPrimarySystem() {
        return primarySystem;
    }

    public SnapvaultConfigurationInfo withPrimarySystem(String primarySystem) {
        this.primarySystem = primarySystem;
        return this;
    }

    @Element("secondary-path")
    @Type("string")
    public void setSecondaryPath(String secondaryPath) {
        this.secondaryPath = secondaryPath;
    }

    public String getSecondaryPath() {
        return secondaryPath;
    }

    public SnapvaultConfigurationInfo withSecondaryPath(String secondaryPath) {
        this.secondaryPath = secondaryPath;
        return this;
    }

    @Element("tries-count")
    @Type("integer")
    @Optional
    @Range(
            min = "0",
            max = "120"
    )
    public void setTriesCount(Integer triesCount) {
        this.triesCount = triesCount;
    }

    public Integer getTriesCount() {
        return triesCount;
    }

    public SnapvaultConfigurationInfo withTriesCount(Integer triesCount) {
        this.triesCount = triesCount;
        return this;
    }

    @Element("use-compression")
    @Type("string")
    @Optional
    @Internable
    public void setUseCompression(String useCompression) {
        this.useCompression = useCompression;
    }

    public String getUseCompression() {
        return useCompression;
    }

    public SnapvaultConfigurationInfo withUseCompression(String useCompression) {
        this.useCompression = useCompression;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultConfigurationInfo)) {
            return false;
        }
        final SnapvaultConfigurationInfo that = (SnapvaultConfigurationInfo) obj;
        // All ten fields are compared in declaration order, matching hashCode. A new field has to
        // be appended to both builders, or equal objects could hash differently.
        return new EqualsBuilder()
            .append(this.connectionMode, that.connectionMode)
            .append(this.accessTimeChangeIgnored, that.accessTimeChangeIgnored)
            .append(this.openFileBackupAllowed, that.openFileBackupAllowed)
            .append(this.primaryPathUtf8Encoded, that.primaryPathUtf8Encoded)
            .append(this.maxTransferRate, that.maxTransferRate)
            .append(this.primaryPath, that.primaryPath)
            .append(this.primarySystem, that.primarySystem)
            .append(this.secondaryPath, that.secondaryPath)
            .append(this.triesCount, that.triesCount)
            .append(this.useCompression, that.useCompression)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts from its default seed and multiplies and adds each field in turn.
        // The hash therefore depends on field order as well as values: swapping primaryPath and
        // secondaryPath usually changes it.
        return new HashCodeBuilder()
            .append(this.connectionMode)
            .append(this.accessTimeChangeIgnored)
            .append(this.openFileBackupAllowed)
            .append(this.primaryPathUtf8Encoded)
            .append(this.maxTransferRate)
            .append(this.primaryPath)
            .append(this.primarySystem)
            .append(this.secondaryPath)
            .append(this.triesCount)
            .append(this.useCompression)
            .toHashCode();
    }
}
