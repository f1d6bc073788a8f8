/*
 * Holds the details reported for a fingerprinted volume as a mutable bean. Each setter carries
 * annotations naming its element and declared type, and some add a range or an @Optional mark.
 * Values go in through a setter or a chainable with method and come out through the getters, and
 * no method checks or converts a value, so the declared ranges are not enforced here. Numeric
 * clock and time fields are kept apart from their formatted string forms, and nothing keeps the
 * two in step. equals and hashCode cover the same fields, so two instances match only when every
 * value matches.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * The fingerprint-info type captures fingerprint information about a fingerprinted volume.
 */
@Typedef("fingerprint-info")
public class FingerprintInfo implements Serializable {
   /**
    * Fixed version number for Java serialization; a stream is checked against this value, not
    * against the field list, so field changes alone do not alter it.
    */
   private static final long serialVersionUID = 1L;
   private String aggregateUuid;
   private String filerId;
   private String filerName;
   private String fingerprintAlgorithm;
   /**
    * Held as a Joda DateTime although its element is declared as an integer from 0 to 2^64-1; the
    * setter stores the DateTime as given, and no integer-to-DateTime step happens in this class.
    */
   private DateTime fingerprintEndTime;
   private String fingerprintInputPath;
   private String fingerprintScope;
   private DateTime fingerprintStartTime;
   private String fingerprintVersion;
   /**
    * The formatted strings are stored apart from the numeric values; setting fingerprintEndTime
    * leaves formattedFingerprintEndTime unchanged, so a caller that changes one must set the other
    * too.
    */
   private String formattedFingerprintEndTime;
   private String formattedFingerprintStartTime;
   private String formattedSnaplockSystemComplianceClock;
   private String formattedSnaplockVolumeComplianceClock;
   private String formattedVolumeExpiryDate;
   /**
    * Boxed so that it can be null when the element is absent; isVolumeExpiryDateWraparound returns
    * that null, and unboxing it in a condition throws NullPointerException.
    */
   private Boolean volumeExpiryDateWraparound;
   /**
    * Holds the very list the caller passed to setMetadataFiles or the List form of
    * withMetadataFiles, with no copy, so later changes to that list show up here and in equals and
    * hashCode.
    */
   private List<FileFingerprintInfo> metadataFiles;
   private String snaplockLicense;
   /**
    * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, above
    * Long.MAX_VALUE of 9223372036854775807, so a long could not hold the upper half of the range.
    */
   private BigInteger snaplockSystemComplianceClock;
   private BigInteger snaplockVolumeComplianceClock;
   private String volumeContainingAggregate;
   private BigInteger volumeExpiryDate;
   private String volumeName;
   private String volumeSnaplockType;
   private String volumeType;
   private String volumeUuid;

   /**
    * Each setter stores the value exactly as passed, null included; the annotations only describe
    * the element and cause no check inside the method.
    */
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
    * Chainable form of the setter: it changes this instance and returns the same object, not a
    * copy, so new FingerprintInfo().withFilerId(a).withVolumeName(b) builds a single object.
    */
   public FingerprintInfo withAggregateUuid(String aggregateUuid) {
      this.aggregateUuid = aggregateUuid;
      return this;
   }

   @Element("filer-id")
   @Type("string")
   public void setFilerId(String filerId) {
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

   @Element("fingerprint-algorithm")
   @Type("digest-algorithm")
   public void setFingerprintAlgorithm(String fingerprintAlgorithm) {
      this.fingerprintAlgorithm = fingerprintAlgorithm;
   }
   public String getFingerprintAlgorithm() {
      return fingerprintAlgorithm;
   }
   public FingerprintInfo withFingerprintAlgorithm(String fingerprintAlgorithm) {
      this.fingerprintAlgorithm = fingerprintAlgorithm;
      return this;
   }

   /**
    * The Range annotation describes an unsigned 64-bit integer while the parameter is a DateTime,
    * so nothing here compares the value with 0 or 2^64-1.
    */
   @Element("fingerprint-end-time")
   @Type("integer")
   @Range(min="0", max="2^64-1")
   public void setFingerprintEndTime(DateTime fingerprintEndTime) {
      this.fingerprintEndTime = fingerprintEndTime;
   }
   public DateTime getFingerprintEndTime() {
      return fingerprintEndTime;
   }
   public FingerprintInfo withFingerprintEndTime(DateTime fingerprintEndTime) {
      this.fingerprintEndTime = fingerprintEndTime;
      return this;
   }

   @Element("fingerprint-input-path")
   @Type("string")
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

   @Element("fingerprint-scope")
   @Type("file-scope")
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

   /**
    * Start and end times are independent fields; nothing here requires the start to come before
    * the end.
    */
   @Element("fingerprint-start-time")
   @Type("integer")
   @Range(min="0", max="2^64-1")
   public void setFingerprintStartTime(DateTime fingerprintStartTime) {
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

   /**
    * The element name keeps the is- prefix that the setter drops; the getter uses the is form
    * usual for booleans but returns a Boolean that may be null.
    */
   @Element("is-volume-expiry-date-wraparound")
   @Type("boolean")
   @Optional
   public void setVolumeExpiryDateWraparound(Boolean volumeExpiryDateWraparound) {
      this.volumeExpiryDateWraparound = volumeExpiryDateWraparound;
   }
   public Boolean isVolumeExpiryDateWraparound() {
      return volumeExpiryDateWraparound;
   }
   public FingerprintInfo withVolumeExpiryDateWraparound(Boolean volumeExpiryDateWraparound) {
      this.volumeExpiryDateWraparound = volumeExpiryDateWraparound;
      return this;
   }

   /**
    * Declared as an array of file-fingerprint-info and held as a List; element order is kept and
    * counts in equals, since list equality compares position by position.
    */
   @Element("metadata-files")
   @Type("file-fingerprint-info[]")
   public void setMetadataFiles(List<FileFingerprintInfo> metadataFiles) {
      this.metadataFiles = metadataFiles;
   }
   public List<FileFingerprintInfo> getMetadataFiles() {
      return metadataFiles;
   }
   public FingerprintInfo withMetadataFiles(List<FileFingerprintInfo> metadataFiles) {
      this.metadataFiles = metadataFiles;
      return this;
   }

   /**
    * Copies the varargs into a new ArrayList because Arrays.asList alone gives a fixed-size view
    * backed by the array, on which add and remove throw UnsupportedOperationException; called with
    * no arguments it sets an empty list, not null.
    */
   public FingerprintInfo withMetadataFiles(FileFingerprintInfo... metadataFiles) {
      this.metadataFiles = new ArrayList<FileFingerprintInfo>(Arrays.asList(metadataFiles));
      return this;
   }

   @Element("snaplock-license")
   @Type("string")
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

   /**
    * Same unsigned 64-bit range as the other clock and date fields, hence BigInteger; a negative
    * or too large value is stored without complaint.
    */
   @Element("snaplock-system-compliance-clock")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^64-1")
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
   @Range(min="0", max="2^64-1")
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

   /**
    * The numeric expiry is kept apart from formattedVolumeExpiryDate and from the wraparound flag;
    * none of the three is derived from the others in this class.
    */
   @Element("volume-expiry-date")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^64-1")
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

   @Element("volume-name")
   @Type("string")
   public void setVolumeName(String volumeName) {
      this.volumeName = volumeName;
   }
   public String getVolumeName() {
      return volumeName;
   }
   public FingerprintInfo withVolumeName(String volumeName) {
      this.volumeName = volumeName;
      return this;
   }

   @Element("volume-snaplock-type")
   @Type("string")
   @Optional
   @Internable
   public void setVolumeSnaplockType(String volumeSnaplockType) {
      this.volumeSnaplockType = volumeSnaplockType;
   }
   public String getVolumeSnaplockType() {
      return volumeSnaplockType;
   }
   public FingerprintInfo withVolumeSnaplockType(String volumeSnaplockType) {
      this.volumeSnaplockType = volumeSnaplockType;
      return this;
   }

   @Element("volume-type")
   @Type("string")
   @Internable
   public void setVolumeType(String volumeType) {
      this.volumeType = volumeType;
   }
   public String getVolumeType() {
      return volumeType;
   }
   public FingerprintInfo withVolumeType(String volumeType) {
      this.volumeType = volumeType;
      return this;
   }

   @Element("volume-uuid")
   @Type("string")
   public void setVolumeUuid(String volumeUuid) {
      this.volumeUuid = volumeUuid;
   }
   public String getVolumeUuid() {
      return volumeUuid;
   }
   public FingerprintInfo withVolumeUuid(String volumeUuid) {
      this.volumeUuid = volumeUuid;
      return this;
   }

   /**
    * Accepts FingerprintInfo or any subclass and then compares all 25 fields through EqualsBuilder
    * with each value's equals; two nulls count as equal, and a null against a value does not.
    */
   @Override
   public boolean equals(Object obj) {
      if(obj == this)
         return true;
      // instanceof is false for null, so equals(null) returns false without a
      // NullPointerException.
      if( !(obj instanceof FingerprintInfo))
         return false;
      FingerprintInfo that = (FingerprintInfo) obj;
      // DateTime fields compare through Joda's equals, which checks both the instant and the
      // chronology, so the same moment in two time zones compares unequal; BigInteger compares by
      // value.
      return new EqualsBuilder()
              .append(this.aggregateUuid, that.aggregateUuid)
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
              .append(this.formattedSnaplockSystemComplianceClock, that.formattedSnaplockSystemComplianceClock)
              .append(this.formattedSnaplockVolumeComplianceClock, that.formattedSnaplockVolumeComplianceClock)
              .append(this.formattedVolumeExpiryDate, that.formattedVolumeExpiryDate)
              .append(this.volumeExpiryDateWraparound, that.volumeExpiryDateWraparound)
              .append(this.metadataFiles, that.metadataFiles)
              .append(this.snaplockLicense, that.snaplockLicense)
              .append(this.snaplockSystemComplianceClock, that.snaplockSystemComplianceClock)
              .append(this.snaplockVolumeComplianceClock, that.snaplockVolumeComplianceClock)
              .append(this.volumeContainingAggregate, that.volumeContainingAggregate)
              .append(this.volumeExpiryDate, that.volumeExpiryDate)
              .append(this.volumeName, that.volumeName)
              .append(this.volumeSnaplockType, that.volumeSnaplockType)
              .append(this.volumeType, that.volumeType)
              .append(this.volumeUuid, that.volumeUuid)
              .isEquals();
   }

   /**
    * Appends the same fields as equals, so equal objects get equal hash codes; every field is
    * mutable, so changing one after the object is placed in a HashSet or used as a HashMap key
    * leaves it under the old hash and lookups miss it.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
              .append(this.aggregateUuid)
              .append(this.filerId)
              .append(this.filerName)
              .append(this.fingerprintAlgorithm)
              .append(this.fingerprintEndTime)
              .append(this.fingerprintInputPath)
              .append(this.fingerprintScope)
              .append(this.fingerprintStartTime)
              .append(this.fingerprintVersion)
              .append(this.formattedFingerprintEndTime)
              .append(this.formattedFingerprintStartTime)
              .append(this.formattedSnaplockSystemComplianceClock)
              .append(this.formattedSnaplockVolumeComplianceClock)
              .append(this.formattedVolumeExpiryDate)
              .append(this.volumeExpiryDateWraparound)
              .append(this.metadataFiles)
              .append(this.snaplockLicense)
              .append(this.snaplockSystemComplianceClock)
              .append(this.snaplockVolumeComplianceClock)
              .append(this.volumeContainingAggregate)
              .append(this.volumeExpiryDate)
              .append(this.volumeName)
              .append(this.volumeSnaplockType)
              .append(this.volumeType)
              .append(this.volumeUuid)
              .toHashCode();
   }
}
