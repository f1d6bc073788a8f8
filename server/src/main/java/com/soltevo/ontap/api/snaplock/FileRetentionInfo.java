package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * SnapLock retention info of a single file.
 */
@Typedef("file-retention-info")
public class FileRetentionInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String formattedRetentionTime;
    /**
     * A Boolean rather than boolean because the element is optional and may be absent (null); the
     * getter likewise returns null when it is unset.
     */
    private Boolean wraparound;
    /**
     * The only element here not marked optional, so each entry is expected to name its file.
     */
    private String pathname;
    /**
     * Optional and may be null, for example when snaplockError is set for this entry.
     */
    private DateTime retentionTime;
    /**
     * Optional, and null when no error is reported for the file.
     */
    private SnaplockError snaplockError;
    private String snaplockType;

    /**
     * Formatted retention time of a file.
     * 
     * @return Formatted Retention Time
     */
    public String getFormattedRetentionTime() {
        return this.formattedRetentionTime;
    }

    /**
     * Formatted retention time of a file.
     * 
     * @param formattedRetentionTime
     *            Formatted Retention Time
     */
    @Element("formatted-retention-time")
    @Type("string")
    @Optional
    public void setFormattedRetentionTime(String formattedRetentionTime) {
        this.formattedRetentionTime = formattedRetentionTime;
    }

    /**
     * Sets the formattedRetentionTime property.
     * 
     * @param formattedRetentionTime
     *            Formatted Retention Time
     * @return this
     */
    public FileRetentionInfo withFormattedRetentionTime(
            String formattedRetentionTime) {
        this.formattedRetentionTime = formattedRetentionTime;
        return this;
    }

    /**
     * Whether the file's retention time has wrapped around.
     * 
     * @return Is Wraparound
     */
    public Boolean isWraparound() {
        return this.wraparound;
    }

    /**
     * Whether the file's retention time has wrapped around.
     * 
     * @param wraparound
     *            Is Wraparound
     */
    @Element("is-wraparound")
    @Type("boolean")
    @Optional
    public void setWraparound(Boolean wraparound) {
        this.wraparound = wraparound;
    }

    /**
     * Sets the wraparound property.
     * 
     * @param wraparound
     *            Is Wraparound
     * @return this
     */
    public FileRetentionInfo withWraparound(Boolean wraparound) {
        this.wraparound = wraparound;
        return this;
    }

    /**
     * File path to be queried
     * 
     * @return Pathname
     */
    public String getPathname() {
        return this.pathname;
    }

    /**
     * File path to be queried
     * 
     * @param pathname
     *            Pathname
     */
    @Element("pathname")
    @Type("string")
    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    /**
     * Sets the pathname property.
     * 
     * @param pathname
     *            Pathname
     * @return this
     */
    public FileRetentionInfo withPathname(String pathname) {
        this.pathname = pathname;
        return this;
    }

    /**
     * Retention time of the file.
     * 
     * @return Retention Time
     */
    public DateTime getRetentionTime() {
        return this.retentionTime;
    }

    /**
     * Retention time of the file.
     * 
     * @param retentionTime
     *            Retention Time
     */
    @Element("retention-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setRetentionTime(DateTime retentionTime) {
        this.retentionTime = retentionTime;
    }

    /**
     * Sets the retentionTime property.
     * 
     * @param retentionTime
     *            Retention Time
     * @return this
     */
    public FileRetentionInfo withRetentionTime(DateTime retentionTime) {
        this.retentionTime = retentionTime;
        return this;
    }

    /**
     * Error reported for this file, if any.
     * 
     * @return Snaplock Error
     */
    public SnaplockError getSnaplockError() {
        return this.snaplockError;
    }

    /**
     * Error reported for this file, if any.
     * 
     * @param snaplockError
     *            Snaplock Error
     */
    @Element("snaplock-error")
    @Type("snaplock-error")
    @Optional
    public void setSnaplockError(SnaplockError snaplockError) {
        this.snaplockError = snaplockError;
    }

    /**
     * Sets the snaplockError property.
     * 
     * @param snaplockError
     *            Snaplock Error
     * @return this
     */
    public FileRetentionInfo withSnaplockError(SnaplockError snaplockError) {
        this.snaplockError = snaplockError;
        return this;
    }

    /**
     * SnapLock type of the referred file.
     * 
     * @return Snaplock Type
     */
    public String getSnaplockType() {
        return this.snaplockType;
    }

    /**
     * SnapLock type of the referred file.
     * 
     * @param snaplockType
     *            Snaplock Type
     */
    @Element("snaplock-type")
    @Type("string")
    @Optional
    @Internable
    public void setSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
    }

    /**
     * Sets the snaplockType property.
     * 
     * @param snaplockType
     *            Snaplock Type
     * @return this
     */
    public FileRetentionInfo withSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FileRetentionInfo)) {
            return false;
        }

        FileRetentionInfo that = (FileRetentionInfo) obj;

        // Every field, including the error, takes part, so entries for the same path with
        // different errors are unequal.
        return new EqualsBuilder()
                .append(this.formattedRetentionTime,
                        that.formattedRetentionTime)
                .append(this.wraparound, that.wraparound)
                .append(this.pathname, that.pathname)
                .append(this.retentionTime, that.retentionTime)
                .append(this.snaplockError, that.snaplockError)
                .append(this.snaplockType, that.snaplockType).isEquals();
    }

    @Override
    public int hashCode() {
        // Same six fields in the same order as equals, keeping hashCode consistent with it.
        return new HashCodeBuilder().append(this.formattedRetentionTime)
                .append(this.wraparound).append(this.pathname)
                .append(this.retentionTime).append(this.snaplockError)
                .append(this.snaplockType).toHashCode();
    }
}
