/*
 * Holds one fingerprint record as a mutable bean of twenty-eight nullable fields covering the
 * fingerprint run, its file metadata, the filer, vserver and volume, and the SnapLock clocks and
 * expiry. Every field has three members: a void setter that carries the annotations giving its
 * hyphenated element name, its type name and, for numbers, a @Range; a getter that returns the
 * stored value; and a with-method that assigns the same field and returns this so calls can chain.
 * No member checks or converts anything, so each field starts null and keeps whatever is passed.
 * equals and hashCode cover every field in the same order.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("fingerprint-info")
public class FingerprintInfo implements Serializable {

    /**
     * Pinning this value means Java serialization does not derive it from the class shape, so a
     * class with an added field still reads streams written before it, leaving the new field null,
     * and skips stored fields that are no longer declared.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a wrapper or reference type, so null marks a value that was never set; no
     * field has a default.
     */
    private String aggregateUuid;

    /**
     * Nested object that is compared and hashed through its own equals and hashCode; serializing
     * this record throws NotSerializableException if the instance held here is not serializable.
     */
    private FileFingerprintInfo fileMetadata;

    private String filerId;

    private String filerName;

    private String fingerprintAlgorithm;

    /**
     * Joda DateTime even though its setter declares an integer type with a 0 to 2^64-1 range;
     * nothing in this class converts between the two. DateTime.equals compares chronology as well
     * as instant, so the same moment held in two time zones makes two records unequal.
     */
    private DateTime fingerprintEndTime;

    private String fingerprintInputPath;

    private String fingerprintScope;

    private DateTime fingerprintStartTime;

    private String fingerprintVersion;

    /**
     * Kept apart from fingerprintEndTime: setting either never touches the other, and equals
     * compares both, so two records with the same end time but different formatted text are
     * unequal.
     */
    private String formattedFingerprintEndTime;

    private String formattedFingerprintStartTime;

    /**
     * Free text stored apart from the numeric compliance clock, as is the volume clock's formatted
     * twin; this class does no parsing or formatting.
     */
    private String formattedSnaplockSystemComplianceClock;

    private String formattedSnaplockVolumeComplianceClock;

    private String formattedVolumeExpiryDate;

    /**
     * Three states: true, false, or null when never set.
     */
    private Boolean volumeExpiryDateWraparound;

    /**
     * Long rather than Integer because the declared maximum 2^32-1 = 4,294,967,295 exceeds
     * Integer.MAX_VALUE 2,147,483,647.
     */
    private Long sessionId;

    private String snaplockLicense;

    /**
     * BigInteger because the declared maximum 2^64-1 = 18,446,744,073,709,551,615 exceeds
     * Long.MAX_VALUE 9,223,372,036,854,775,807; the setter does not enforce the range, so negative
     * or larger values are stored as given. The same holds for the other BigInteger fields below.
     */
    private BigInteger snaplockSystemComplianceClock;

    private BigInteger snaplockVolumeComplianceClock;

    /**
     * Held apart from aggregateUuid; nothing ties the two together, and equals compares each on
     * its own.
     */
    private String volumeContainingAggregate;

    private BigInteger volumeDsid;

    /**
     * Stored separately from formattedVolumeExpiryDate and volumeExpiryDateWraparound; none of the
     * three is derived from another, so a caller changing the expiry must set each one it needs to
     * stay consistent.
     */
    private BigInteger volumeExpiryDate;

    private BigInteger volumeMsid;

    private String volumeName;

    private String volumeSnaplockType;

    private String vserverId;

    private String vserverName;

    @Element("aggregate-uuid")
    @Type("string")
    @Optional
    public void setAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
    }

    public String getAggregateUuid() {
        return aggregateUuid;
    }

    /**
     * Mutates and returns this same instance rather than a copy, so new
     * FingerprintInfo().withAggregateUuid(a).withFilerName(b) builds one object, and calling it on
     * a shared record changes that record for every holder.
     */
    public FingerprintInfo withAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
        return this;
    }

    @Element("file-metadata")
    @Type("file-fingerprint-info")
    @Optional
    public void setFileMetadata(FileFingerprintInfo fileMetadata) {
        this.fileMetadata = fileMetadata;
    }

    /**
     * Returns the held reference itself; this class makes no copy, so any change made through the
     * returned object shows up in this record.
     */
    public FileFingerprintInfo getFileMetadata() {
        return fileMetadata;
    }

    public FingerprintInfo withFileMetadata(FileFingerprintInfo fileMetadata) {
        this.fileMetadata = fileMetadata;
        return this;
    }

    @Element("filer-id")
    @Type("uuid")
    @Optional
    public void setFilerId(String filerId) {
        // The annotation types this as uuid, yet any string, including an empty or malformed one,
        // is stored unchanged.
        this.filerId = filerId;
    }

    public String getFilerId() {
        return filerId;
    }

    public FingerprintInfo withFilerId(String filerId) {
        this.filerId = filerId;
        return this;
    }

    @Element("filer-name")
    @Type("string")
    @Optional
    public void setFilerName(String filerName) {
        this.filerName = filerName;
    }

    public String getFilerName() {
        return filerName;
    }

    public FingerprintInfo withFilerName(String filerName) {
        this.filerName = filerName;
        return this;
    }

    /**
     * The checksum algorithm used to calculate the fingerprint of each file.
     */
    @Element("fingerprint-algorithm")
    @Type("fingerprintalgo")
    @Optional
    @Internable
    public void setFingerprintAlgorithm(String fingerprintAlgorithm) {
        // Stores the string as given; no check against a list of algorithm names happens here.
        this.fingerprintAlgorithm = fingerprintAlgorithm;
    }

    public String getFingerprintAlgorithm() {
        return fingerprintAlgorithm;
    }

    public FingerprintInfo withFingerprintAlgorithm(String fingerprintAlgorithm) {
        this.fingerprintAlgorithm = fingerprintAlgorithm;
        return this;
    }

    @Element("fingerprint-end-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFingerprintEndTime(DateTime fingerprintEndTime) {
        // The caller's reference is kept; since Joda DateTime is immutable, the caller cannot
        // change this value afterwards.
        this.fingerprintEndTime = fingerprintEndTime;
    }

    public DateTime getFingerprintEndTime() {
        return fingerprintEndTime;
    }

    /**
     * Passing null clears the end time; with-methods, like setters, accept null.
     */
    public FingerprintInfo withFingerprintEndTime(DateTime fingerprintEndTime) {
        this.fingerprintEndTime = fingerprintEndTime;
        return this;
    }

    @Element("fingerprint-input-path")
    @Type("string")
    @Optional
    public void setFingerprintInputPath(String fingerprintInputPath) {
        this.fingerprintInputPath = fingerprintInputPath;
    }

    public String getFingerprintInputPath() {
        return fingerprintInputPath;
    }

    public FingerprintInfo withFingerprintInputPath(String fingerprintInputPath) {
        this.fingerprintInputPath = fingerprintInputPath;
        return this;
    }

    /**
     * Scope of the fingerprint operation.
     */
    @Element("fingerprint-scope")
    @Type("fingerprintscope")
    @Optional
    @Internable
    public void setFingerprintScope(String fingerprintScope) {
        this.fingerprintScope = fingerprintScope;
    }

    public String getFingerprintScope() {
        return fingerprintScope;
    }

    public FingerprintInfo withFingerprintScope(String fingerprintScope) {
        this.fingerprintScope = fingerprintScope;
        return this;
    }

    @Element("fingerprint-start-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFingerprintStartTime(DateTime fingerprintStartTime) {
        // Start and end times are never compared with each other, so an end time before this start
        // time is accepted.
        this.fingerprintStartTime = fingerprintStartTime;
    }

    public DateTime getFingerprintStartTime() {
        return fingerprintStartTime;
    }

    public FingerprintInfo withFingerprintStartTime(DateTime fingerprintStartTime) {
        this.fingerprintStartTime = fingerprintStartTime;
        return this;
    }

    @Element("fingerprint-version")
    @Type("string")
    @Optional
    public void setFingerprintVersion(String fingerprintVersion) {
        this.fingerprintVersion = fingerprintVersion;
    }

    public String getFingerprintVersion() {
        return fingerprintVersion;
    }

    public FingerprintInfo withFingerprintVersion(String fingerprintVersion) {
        this.fingerprintVersion = fingerprintVersion;
        return this;
    }

    @Element("formatted-fingerprint-end-time")
    @Type("string")
    @Optional
    public void setFormattedFingerprintEndTime(String formattedFingerprintEndTime) {
        this.formattedFingerprintEndTime = formattedFingerprintEndTime;
    }

    public String getFormattedFingerprintEndTime() {
        return formattedFingerprintEndTime;
    }

    public FingerprintInfo withFormattedFingerprintEndTime(String formattedFingerprintEndTime) {
        this.formattedFingerprintEndTime = formattedFingerprintEndTime;
        return this;
    }

    @Element("formatted-fingerprint-start-time")
    @Type("string")
    @Optional
    public void setFormattedFingerprintStartTime(String formattedFingerprintStartTime) {
        this.formattedFingerprintStartTime = formattedFingerprintStartTime;
    }

    public String getFormattedFingerprintStartTime() {
        return formattedFingerprintStartTime;
    }

    public FingerprintInfo withFormattedFingerprintStartTime(String formattedFingerprintStartTime) {
        this.formattedFingerprintStartTime = formattedFingerprintStartTime;
        return this;
    }

    @Element("formatted-snaplock-system-compliance-clock")
    @Type("string")
    @Optional
    public void setFormattedSnaplockSystemComplianceClock(String formattedSnaplockSystemComplianceClock) {
        this.formattedSnaplockSystemComplianceClock = formattedSnaplockSystemComplianceClock;
    }

    public String getFormattedSnaplockSystemComplianceClock() {
        return formattedSnaplockSystemComplianceClock;
    }

    public FingerprintInfo withFormattedSnaplockSystemComplianceClock(String formattedSnaplockSystemComplianceClock) {
        this.formattedSnaplockSystemComplianceClock = formattedSnaplockSystemComplianceClock;
        return this;
    }

    @Element("formatted-snaplock-volume-compliance-clock")
    @Type("string")
    @Optional
    public void setFormattedSnaplockVolumeComplianceClock(String formattedSnaplockVolumeComplianceClock) {
        this.formattedSnaplockVolumeComplianceClock = formattedSnaplockVolumeComplianceClock;
    }

    public String getFormattedSnaplockVolumeComplianceClock() {
        return formattedSnaplockVolumeComplianceClock;
    }

    public FingerprintInfo withFormattedSnaplockVolumeComplianceClock(String formattedSnaplockVolumeComplianceClock) {
        this.formattedSnaplockVolumeComplianceClock = formattedSnaplockVolumeComplianceClock;
        return this;
    }

    @Element("formatted-volume-expiry-date")
    @Type("string")
    @Optional
    public void setFormattedVolumeExpiryDate(String formattedVolumeExpiryDate) {
        this.formattedVolumeExpiryDate = formattedVolumeExpiryDate;
    }

    public String getFormattedVolumeExpiryDate() {
        return formattedVolumeExpiryDate;
    }

    public FingerprintInfo withFormattedVolumeExpiryDate(String formattedVolumeExpiryDate) {
        this.formattedVolumeExpiryDate = formattedVolumeExpiryDate;
        return this;
    }

    @Element("is-volume-expiry-date-wraparound")
    @Type("boolean")
    @Optional
    public void setVolumeExpiryDateWraparound(Boolean volumeExpiryDateWraparound) {
        this.volumeExpiryDateWraparound = volumeExpiryDateWraparound;
    }

    /**
     * Returns the Boolean object, so using it directly in an if or with ! unboxes it and throws
     * NullPointerException when the flag was never set.
     */
    public Boolean isVolumeExpiryDateWraparound() {
        return volumeExpiryDateWraparound;
    }

    public FingerprintInfo withVolumeExpiryDateWraparound(Boolean volumeExpiryDateWraparound) {
        this.volumeExpiryDateWraparound = volumeExpiryDateWraparound;
        return this;
    }

    @Element("session-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionId(Long sessionId) {
        // Negative values and values above 4,294,967,295 are stored as given; only the annotation
        // records the range.
        this.sessionId = sessionId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public FingerprintInfo withSessionId(Long sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * The type of SnapLock license.
     */
    @Element("snaplock-license")
    @Type("snaplocklicense")
    @Optional
    @Internable
    public void setSnaplockLicense(String snaplockLicense) {
        this.snaplockLicense = snaplockLicense;
    }

    public String getSnaplockLicense() {
        return snaplockLicense;
    }

    public FingerprintInfo withSnaplockLicense(String snaplockLicense) {
        this.snaplockLicense = snaplockLicense;
        return this;
    }

    @Element("snaplock-system-compliance-clock")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSnaplockSystemComplianceClock(BigInteger snaplockSystemComplianceClock) {
        this.snaplockSystemComplianceClock = snaplockSystemComplianceClock;
    }

    public BigInteger getSnaplockSystemComplianceClock() {
        return snaplockSystemComplianceClock;
    }

    public FingerprintInfo withSnaplockSystemComplianceClock(BigInteger snaplockSystemComplianceClock) {
        this.snaplockSystemComplianceClock = snaplockSystemComplianceClock;
        return this;
    }

    @Element("snaplock-volume-compliance-clock")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSnaplockVolumeComplianceClock(BigInteger snaplockVolumeComplianceClock) {
        this.snaplockVolumeComplianceClock = snaplockVolumeComplianceClock;
    }

    public BigInteger getSnaplockVolumeComplianceClock() {
        return snaplockVolumeComplianceClock;
    }

    public FingerprintInfo withSnaplockVolumeComplianceClock(BigInteger snaplockVolumeComplianceClock) {
        this.snaplockVolumeComplianceClock = snaplockVolumeComplianceClock;
        return this;
    }

    @Element("volume-containing-aggregate")
    @Type("string")
    @Optional
    public void setVolumeContainingAggregate(String volumeContainingAggregate) {
        this.volumeContainingAggregate = volumeContainingAggregate;
    }

    public String getVolumeContainingAggregate() {
        return volumeContainingAggregate;
    }

    public FingerprintInfo withVolumeContainingAggregate(String volumeContainingAggregate) {
        this.volumeContainingAggregate = volumeContainingAggregate;
        return this;
    }

    @Element("volume-dsid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setVolumeDsid(BigInteger volumeDsid) {
        // Held apart from volumeMsid; the two ids are set independently, and equals requires both
        // to match.
        this.volumeDsid = volumeDsid;
    }

    public BigInteger getVolumeDsid() {
        return volumeDsid;
    }

    public FingerprintInfo withVolumeDsid(BigInteger volumeDsid) {
        this.volumeDsid = volumeDsid;
        return this;
    }

    @Element("volume-expiry-date")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setVolumeExpiryDate(BigInteger volumeExpiryDate) {
        this.volumeExpiryDate = volumeExpiryDate;
    }

    public BigInteger getVolumeExpiryDate() {
        return volumeExpiryDate;
    }

    public FingerprintInfo withVolumeExpiryDate(BigInteger volumeExpiryDate) {
        this.volumeExpiryDate = volumeExpiryDate;
        return this;
    }

    @Element("volume-msid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setVolumeMsid(BigInteger volumeMsid) {
        this.volumeMsid = volumeMsid;
    }

    public BigInteger getVolumeMsid() {
        return volumeMsid;
    }

    public FingerprintInfo withVolumeMsid(BigInteger volumeMsid) {
        this.volumeMsid = volumeMsid;
        return this;
    }

    @Element("volume-name")
    @Type("volume-name")
    @Optional
    public void setVolumeName(String volumeName) {
        // Typed volume-name by its annotation but stored as a plain string with no check.
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public FingerprintInfo withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /**
     * The type of SnapLock volume.
     */
    @Element("volume-snaplock-type")
    @Type("snaplocktype")
    @Optional
    @Internable
    public void setVolumeSnaplockType(String volumeSnaplockType) {
        // Stored unchanged; nothing here checks the value against allowed SnapLock types.
        this.volumeSnaplockType = volumeSnaplockType;
    }

    public String getVolumeSnaplockType() {
        return volumeSnaplockType;
    }

    public FingerprintInfo withVolumeSnaplockType(String volumeSnaplockType) {
        this.volumeSnaplockType = volumeSnaplockType;
        return this;
    }

    @Element("vserver-id")
    @Type("uuid")
    @Optional
    public void setVserverId(String vserverId) {
        // Like filerId, a uuid-typed value kept as any string.
        this.vserverId = vserverId;
    }

    public String getVserverId() {
        return vserverId;
    }

    public FingerprintInfo withVserverId(String vserverId) {
        this.vserverId = vserverId;
        return this;
    }

    @Element("vserver-name")
    @Type("vserver-name")
    @Optional
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return vserverName;
    }

    public FingerprintInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    /**
     * Two records are equal only when every one of the twenty-eight fields matches, with two nulls
     * counting as a match and null against a value as a mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true without comparing fields.
        if(obj == this)
            return true;
        // instanceof is false for null, so a null argument returns false before the cast below.
        if(!(obj instanceof FingerprintInfo))
            return false;
        FingerprintInfo that = (FingerprintInfo) obj;
        // EqualsBuilder calls equals on each non-null pair and ignores later pairs once one
        // differs, so the order of appends changes only how soon it stops, not the result.
        // BigInteger matches by value, so two separate instances holding 5 compare equal.
        return new EqualsBuilder()
            .append(this.aggregateUuid, that.aggregateUuid)
            .append(this.fileMetadata, that.fileMetadata)
            .append(this.filerId, that.filerId)
            .append(this.filerName, that.filerName)
            .append(this.fingerprintAlgorithm, that.fingerprintAlgorithm)
            .append(this.fingerprintEndTime, that.fingerprintEndTime)
            .append(this.fingerprintInputPath, that.fingerprintInputPath)
            .append(this.fingerprintScope, that.fingerprintScope)
            .append(this.fingerprintStartTime, that.fingerprintStartTime)
            .append(this.fingerprintVersion, that.fingerprintVersion)
            .append(this.formattedFingerprintEndTime, that.formattedFingerprintEndTime)
            .append(this.formattedFingerprintStartTime, that.formattedFingerprintStartTime)
            .append(this.formattedSnaplockSystemComplianceClock, 
                    that.formattedSnaplockSystemComplianceClock)
            .append(this.formattedSnaplockVolumeComplianceClock, 
                    that.formattedSnaplockVolumeComplianceClock)
            .append(this.formattedVolumeExpiryDate, that.formattedVolumeExpiryDate)
            .append(this.volumeExpiryDateWraparound, that.volumeExpiryDateWraparound)
            .append(this.sessionId, that.sessionId)
            .append(this.snaplockLicense, that.snaplockLicense)
            .append(this.snaplockSystemComplianceClock, that.snaplockSystemComplianceClock)
            .append(this.snaplockVolumeComplianceClock, that.snaplockVolumeComplianceClock)
            .append(this.volumeContainingAggregate, that.volumeContainingAggregate)
            .append(this.volumeDsid, that.volumeDsid)
            .append(this.volumeExpiryDate, that.volumeExpiryDate)
            .append(this.volumeMsid, that.volumeMsid)
            .append(this.volumeName, that.volumeName)
            .append(this.volumeSnaplockType, that.volumeSnaplockType)
            .append(this.vserverId, that.vserverId)
            .append(this.vserverName, that.vserverName)
            .isEquals();
    }

    /**
     * Hashes exactly the fields that equals compares, so equal records hash alike. Because every
     * field is mutable, changing one after the record becomes a HashMap key or HashSet element
     * leaves it filed under the old hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies the running total by 37 and
        // adds that field's hashCode, or 0 when null, letting int overflow wrap; reordering these
        // appends changes the value but keeps it consistent with equals.
        return new HashCodeBuilder()
            .append(aggregateUuid)
            .append(fileMetadata)
            .append(filerId)
            .append(filerName)
            .append(fingerprintAlgorithm)
            .append(fingerprintEndTime)
            .append(fingerprintInputPath)
            .append(fingerprintScope)
            .append(fingerprintStartTime)
            .append(fingerprintVersion)
            .append(formattedFingerprintEndTime)
            .append(formattedFingerprintStartTime)
            .append(formattedSnaplockSystemComplianceClock)
            .append(formattedSnaplockVolumeComplianceClock)
            .append(formattedVolumeExpiryDate)
            .append(volumeExpiryDateWraparound)
            .append(sessionId)
            .append(snaplockLicense)
            .append(snaplockSystemComplianceClock)
            .append(snaplockVolumeComplianceClock)
            .append(volumeContainingAggregate)
            .append(volumeDsid)
            .append(volumeExpiryDate)
            .append(volumeMsid)
            .append(volumeName)
            .append(volumeSnaplockType)
            .append(vserverId)
            .append(vserverName)
            .toHashCode();
    }
}
