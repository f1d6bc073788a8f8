package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Maximum number of files to be copied (or estimated) in single treemigrate
 * migration.
 */
@Typedef("treemigrate-files-estimate")
public class TreemigrateFilesEstimate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * BigInteger is used because the declared range runs up to 2^64-1, which is larger than
     * Long.MAX_VALUE.
     */
    private BigInteger avail;
    private BigInteger maximum;
    /**
     * No relation between avail, maximum and used is enforced here. Callers should not assume the
     * three values add up.
     */
    private BigInteger used;

    /**
     * Currently available file count.
     */
    @Element("avail")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setAvail(BigInteger avail) {
        this.avail = avail;
    }

    /**
     * Currently available file count.
     */
    public BigInteger getAvail() {
        return avail;
    }

    /**
     * Currently available file count.
     */
    public TreemigrateFilesEstimate withAvail(BigInteger avail) {
        this.avail = avail;
        return this;
    }

    /**
     * Maximum file count
     */
    @Element("maximum")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setMaximum(BigInteger maximum) {
        this.maximum = maximum;
    }

    /**
     * Maximum file count
     */
    public BigInteger getMaximum() {
        return maximum;
    }

    /**
     * Maximum file count
     */
    public TreemigrateFilesEstimate withMaximum(BigInteger maximum) {
        this.maximum = maximum;
        return this;
    }

    /**
     * File count used up by currently active and queued migrations
     */
    @Element("used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setUsed(BigInteger used) {
        this.used = used;
    }

    /**
     * File count used up by currently active and queued migrations
     */
    public BigInteger getUsed() {
        return used;
    }

    /**
     * File count used up by currently active and queued migrations
     */
    public TreemigrateFilesEstimate withUsed(BigInteger used) {
        this.used = used;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof TreemigrateFilesEstimate))
            return false;
        TreemigrateFilesEstimate that = (TreemigrateFilesEstimate) obj;
        // Equality covers all three counts, and null fields count as equal to each other. The
        // order must stay in step with hashCode.
        return new EqualsBuilder().append(this.avail, that.avail).append(this.maximum, that.maximum).append(this.used, that.used).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(avail).append(maximum).append(used).toHashCode();
    }

}
