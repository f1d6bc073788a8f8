/*
 * Collects the inputs for the sis-set-config call against the volume given in path. It is a
 * mutable, serializable bean whose APIRequest type parameter ties it to SisSetConfigResponse. Each
 * of the fourteen inputs has three methods: a setter carrying its wire name and type, plus
 * @Optional on all of them except path; a getter, is-prefixed for the Boolean flags; and a
 * chaining with-method that writes the same field. Every field starts null, and a caller fills
 * only the ones it sets. equals and hashCode walk all fourteen fields in one fixed order through
 * the Commons Lang builders.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * SIS configuration is modified with this API
 * 
 * <p>It sets SIS attributes on the volume specified in the
 * &lt;path&gt; argument.
 */
@Api("sis-set-config")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPIMISSINGARGUMENT",
        "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
        "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED"})
public class SisSetConfigRequest implements APIRequest<SisSetConfigResponse>, Serializable {

    // Pinned so that serialized requests stay readable across rebuilds; changing it makes old
    // streams fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // The three string settings carry @Internable and no list of allowed values; any string,
    // including empty, is stored.
    private String applicationIoSize;
    private String compressionAlgorithm;
    private String compressionType;
    // The seven enable flags are boxed Boolean, so each has three states: null, TRUE and FALSE.
    // equals and hashCode treat all three as distinct.
    private Boolean enableCompression;
    // Background and inline cross-volume dedupe are separate flags; setting one leaves the other
    // untouched.
    private Boolean enableCrossVolumeBackgroundDedupe;
    private Boolean enableCrossVolumeInlineDedupe;
    private Boolean enableDataCompaction;
    // enableIdd and enableInlineDedupe are distinct fields with different wire names, enable-idd
    // and enable-inline-dedupe. This class neither links them nor checks them against each other.
    private Boolean enableIdd;
    private Boolean enableInlineCompression;
    private Boolean enableInlineDedupe;
    // path is the one input without @Optional, yet nothing in this class checks that it is set.
    private String path;
    // Its setter narrows @Family to ontap-vserver, while the class lists ontap-c, ontap-vserver
    // and vfiler.
    private String policyName;
    // This is a BigInteger because the declared range reaches 2^64-1, one bit past a signed long,
    // whose maximum is 2^63-1.
    private BigInteger quickCheckFsize;
    private String schedule;

//  ----------------  application-io-size  ----------------

    /**
     * @param applicationIoSize Application I/O size for the volume.
     * @see #getApplicationIoSize
     */
    @Input("application-io-size")
    @Type("string")
    @Optional
    @Internable
    public void setApplicationIoSize(String applicationIoSize) {
        // Assigns the reference with no trimming or validation; passing null clears a value set
        // earlier.
        this.applicationIoSize = applicationIoSize;
    }
    public String getApplicationIoSize() {
        return applicationIoSize;
    }
    // Returns this same instance, so request.withPath(p).withSchedule(s) sets both fields on one
    // object.
    public SisSetConfigRequest withApplicationIoSize(String applicationIoSize) {
        this.applicationIoSize = applicationIoSize;
        return this;
    }

//  ----------------  compression-algorithm  ----------------

    /**
     * @param compressionAlgorithm Compression algorithm to be set on the volume
     * @see #getCompressionAlgorithm
     */
    @Input("compression-algorithm")
    @Type("string")
    @Optional
    @Internable
    public void setCompressionAlgorithm(String compressionAlgorithm) {
        this.compressionAlgorithm = compressionAlgorithm;
    }
    public String getCompressionAlgorithm() {
        return compressionAlgorithm;
    }
    public SisSetConfigRequest withCompressionAlgorithm(String compressionAlgorithm) {
        this.compressionAlgorithm = compressionAlgorithm;
        return this;
    }

//  ----------------  compression-type  ----------------

    /**
     * @param compressionType Compression type
     * @see #getCompressionType
     */
    @Input("compression-type")
    @Type("string")
    @Optional
    @Internable
    public void setCompressionType(String compressionType) {
        this.compressionType = compressionType;
    }
    public String getCompressionType() {
        return compressionType;
    }
    public SisSetConfigRequest withCompressionType(String compressionType) {
        this.compressionType = compressionType;
        return this;
    }

//  ----------------  enable-compression  ----------------

    /**
     * @param enableCompression Enable/disable compression
     * @see #isEnableCompression
     */
    @Input("enable-compression")
    @Type("boolean")
    @Optional
    public void setEnableCompression(Boolean enableCompression) {
        this.enableCompression = enableCompression;
    }
    // Returns the boxed value, which is null when the flag was never set. Writing if
    // (req.isEnableCompression()) therefore unboxes and throws NullPointerException for an unset
    // flag, while Boolean.TRUE.equals(...) gives false.
    public Boolean isEnableCompression() {
        return enableCompression;
    }
    public SisSetConfigRequest withEnableCompression(Boolean enableCompression) {
        this.enableCompression = enableCompression;
        return this;
    }

//  ----------------  enable-cross-volume-background-dedupe  ----------------

    /**
     * @param enableCrossVolumeBackgroundDedupe Indicate if cross-volume background deduplication
     *     should be enabled.
     * @see #isEnableCrossVolumeBackgroundDedupe
     */
    @Input("enable-cross-volume-background-dedupe")
    @Type("boolean")
    @Optional
    public void setEnableCrossVolumeBackgroundDedupe(Boolean enableCrossVolumeBackgroundDedupe) {
        this.enableCrossVolumeBackgroundDedupe = enableCrossVolumeBackgroundDedupe;
    }
    public Boolean isEnableCrossVolumeBackgroundDedupe() {
        return enableCrossVolumeBackgroundDedupe;
    }
    public SisSetConfigRequest withEnableCrossVolumeBackgroundDedupe(Boolean enableCrossVolumeBackgroundDedupe) {
        this.enableCrossVolumeBackgroundDedupe = enableCrossVolumeBackgroundDedupe;
        return this;
    }

//  ----------------  enable-cross-volume-inline-dedupe  ----------------

    /**
     * @param enableCrossVolumeInlineDedupe Indicate if cross-volume inline deduplication
     *     should be enabled.
     * @see #isEnableCrossVolumeInlineDedupe
     */
    @Input("enable-cross-volume-inline-dedupe")
    @Type("boolean")
    @Optional
    public void setEnableCrossVolumeInlineDedupe(Boolean enableCrossVolumeInlineDedupe) {
        this.enableCrossVolumeInlineDedupe = enableCrossVolumeInlineDedupe;
    }
    public Boolean isEnableCrossVolumeInlineDedupe() {
        return enableCrossVolumeInlineDedupe;
    }
    public SisSetConfigRequest withEnableCrossVolumeInlineDedupe(Boolean enableCrossVolumeInlineDedupe) {
        this.enableCrossVolumeInlineDedupe = enableCrossVolumeInlineDedupe;
        return this;
    }

//  ----------------  enable-data-compaction  ----------------

    /**
     * @param enableDataCompaction Indicates, if Compaction is enabled on this Volume.
     * @see #isEnableDataCompaction
     */
    @Input("enable-data-compaction")
    @Type("boolean")
    @Optional
    public void setEnableDataCompaction(Boolean enableDataCompaction) {
        this.enableDataCompaction = enableDataCompaction;
    }
    public Boolean isEnableDataCompaction() {
        return enableDataCompaction;
    }
    public SisSetConfigRequest withEnableDataCompaction(Boolean enableDataCompaction) {
        this.enableDataCompaction = enableDataCompaction;
        return this;
    }

//  ----------------  enable-idd  ----------------

    /**
     * @param enableIdd Enable/disable Inline Data Deduplication
     * @see #isEnableIdd
     */
    @Input("enable-idd")
    @Type("boolean")
    @Optional
    public void setEnableIdd(Boolean enableIdd) {
        this.enableIdd = enableIdd;
    }
    public Boolean isEnableIdd() {
        return enableIdd;
    }
    public SisSetConfigRequest withEnableIdd(Boolean enableIdd) {
        this.enableIdd = enableIdd;
        return this;
    }

//  ----------------  enable-inline-compression  ----------------

    /**
     * @param enableInlineCompression Enable/disable inline compression for the volume.
     * @see #isEnableInlineCompression
     */
    @Input("enable-inline-compression")
    @Type("boolean")
    @Optional
    public void setEnableInlineCompression(Boolean enableInlineCompression) {
        this.enableInlineCompression = enableInlineCompression;
    }
    public Boolean isEnableInlineCompression() {
        return enableInlineCompression;
    }
    public SisSetConfigRequest withEnableInlineCompression(Boolean enableInlineCompression) {
        this.enableInlineCompression = enableInlineCompression;
        return this;
    }

//  ----------------  enable-inline-dedupe  ----------------

    /**
     * @param enableInlineDedupe Enable/disable inline dedupe.
     * @see #isEnableInlineDedupe
     */
    @Input("enable-inline-dedupe")
    @Type("boolean")
    @Optional
    public void setEnableInlineDedupe(Boolean enableInlineDedupe) {
        this.enableInlineDedupe = enableInlineDedupe;
    }
    public Boolean isEnableInlineDedupe() {
        return enableInlineDedupe;
    }
    public SisSetConfigRequest withEnableInlineDedupe(Boolean enableInlineDedupe) {
        this.enableInlineDedupe = enableInlineDedupe;
        return this;
    }

//  ----------------  path  ----------------

    /**
     * @param path Path of the volume on which the SIS configuration should be modified
     * @see #getPath
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        // Stored unchecked, so an empty or null path is accepted here like any other string.
        this.path = path;
    }
    public String getPath() {
        return path;
    }
    public SisSetConfigRequest withPath(String path) {
        this.path = path;
        return this;
    }

//  ----------------  policy-name  ----------------
    /**
     * <b>NOTE:</b> This parameter is Vserver-only.
     * 
     * @param policyName Name of the SIS policy that should be associated with this SIS volume.
     * @see #getPolicyName
     */
    @Input("policy-name")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    // Returns null unless the policy name was set.
    public String getPolicyName() {
        return policyName;
    }
    public SisSetConfigRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

//  ----------------  quick-check-fsize  ----------------

    /**
     * @param quickCheckFsize Quick check file size
     * @see #getQuickCheckFsize
     */
    @Input("quick-check-fsize")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setQuickCheckFsize(BigInteger quickCheckFsize) {
        // The declared range of 0 to 2^64-1 is not enforced here, so a negative BigInteger such as
        // -1 is kept as given.
        this.quickCheckFsize = quickCheckFsize;
    }
    // Hands out the stored reference; BigInteger is immutable, so callers cannot alter the field
    // through it.
    public BigInteger getQuickCheckFsize() {
        return quickCheckFsize;
    }
    public SisSetConfigRequest withQuickCheckFsize(BigInteger quickCheckFsize) {
        this.quickCheckFsize = quickCheckFsize;
        return this;
    }

//  ----------------  schedule  ----------------
    /**
     * @param schedule Name of the SIS schedule that should be used on this SIS volume.
     * @see #getSchedule
     */
    @Input("schedule")
    @Type("string")
    @Optional
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }
    public String getSchedule() {
        return schedule;
    }
    public SisSetConfigRequest withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    /** Standard equals method */
    @Override
    public boolean equals(Object obj) {
        // Identity short-cut: the same object is equal without any field comparison.
        if (obj == this) { return true; }
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof SisSetConfigRequest)) { return false; }
        SisSetConfigRequest that = (SisSetConfigRequest) obj;
        // Each pair is first checked for null and then compared with equals. Two unset fields
        // match, but an unset flag and FALSE do not. BigInteger compares by value, so two
        // separately built instances of 4096 match.
        return new EqualsBuilder()
                .append(this.applicationIoSize, that.applicationIoSize)
                .append(this.compressionAlgorithm, that.compressionAlgorithm)
                .append(this.compressionType, that.compressionType)
                .append(this.enableCompression, that.enableCompression)
                .append(this.enableCrossVolumeBackgroundDedupe, that.enableCrossVolumeBackgroundDedupe)
                .append(this.enableCrossVolumeInlineDedupe, that.enableCrossVolumeInlineDedupe)
                .append(this.enableDataCompaction, that.enableDataCompaction)
                .append(this.enableIdd, that.enableIdd)
                .append(this.enableInlineCompression, that.enableInlineCompression)
                .append(this.enableInlineDedupe, that.enableInlineDedupe)
                .append(this.path, that.path)
                .append(this.policyName, that.policyName)
                .append(this.quickCheckFsize, that.quickCheckFsize)
                .append(this.schedule, that.schedule)
                .isEquals();
    }

    /** Standard hashCode method */
    @Override
    public int hashCode() {
        // Uses seed 17 and multiplier 37, appending fields in the same order as equals, so equal
        // requests hash alike. Each null field only multiplies by 37, and int arithmetic wraps
        // silently. Since every field is mutable, changing one after insertion into a hash-based
        // collection changes this value.
        return new HashCodeBuilder()
                .append(applicationIoSize)
                .append(compressionAlgorithm)
                .append(compressionType)
                .append(enableCompression)
                .append(enableCrossVolumeBackgroundDedupe)
                .append(enableCrossVolumeInlineDedupe)
                .append(enableDataCompaction)
                .append(enableIdd)
                .append(enableInlineCompression)
                .append(enableInlineDedupe)
                .append(path)
                .append(policyName)
                .append(quickCheckFsize)
                .append(schedule)
                .toHashCode();
    }
}
