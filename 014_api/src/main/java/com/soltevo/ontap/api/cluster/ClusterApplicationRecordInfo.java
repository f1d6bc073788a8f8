package com.soltevo.ontap.api.cluster;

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
 * This specifies the details of an Instaconfig_Record.
 * </p>
 */
@Typedef("cluster-application-record-info")
public class ClusterApplicationRecordInfo implements Serializable {

  /**
   * Bump this if the serialized field set changes.
   */
  private static final long serialVersionUID = 1L;

  /**
   * A datetime carried as a Long; per its own doc it is meaningful only for persisted records, so
   * it may be null.
   */
  private Long lastModifiedTimestamp;


  private String modifiedFrom;


  /**
   * Every field is optional because this type doubles as a query and attribute template, where
   * unset means "don't filter" or "don't return".
   */
  private String recordName;


  /**
   * Declared length 1 to 1024, the same as the create request's value.
   */
  private String recordValue;


  /**
   * @param lastModifiedTimestamp Last Modified timestamp of the the record, valid only for persisted record.
   */
  @Element("last-modified-timestamp")
  @Type("datetime")
  @Optional
  public void setLastModifiedTimestamp(Long lastModifiedTimestamp) {
    this.lastModifiedTimestamp = lastModifiedTimestamp;
  }


  /**
   * @return Last Modified timestamp of the the record, valid only for persisted record.
   */
  public Long getLastModifiedTimestamp() {
    return lastModifiedTimestamp;
  }


  /**
   * @param lastModifiedTimestamp Last Modified timestamp of the the record, valid only for persisted record.
   */
  public ClusterApplicationRecordInfo withLastModifiedTimestamp(Long lastModifiedTimestamp) {
    this.lastModifiedTimestamp = lastModifiedTimestamp;
    return this;
  }


  /**
   * @param modifiedFrom Last Modified-via of the record.
   */
  @Element("modified-from")
  @Type("string")
  @Optional
  public void setModifiedFrom(String modifiedFrom) {
    this.modifiedFrom = modifiedFrom;
  }


  /**
   * @return Last Modified-via of the record.
   */
  public String getModifiedFrom() {
    return modifiedFrom;
  }


  /**
   * @param modifiedFrom Last Modified-via of the record.
   */
  public ClusterApplicationRecordInfo withModifiedFrom(String modifiedFrom) {
    this.modifiedFrom = modifiedFrom;
    return this;
  }


  /**
   * @param recordName Name of the Instaconfig record.
   */
  @Element("record-name")
  @Type("string")
  @Optional
  @Range(min = "1", max = "256")
  public void setRecordName(String recordName) {
    this.recordName = recordName;
  }


  /**
   * @return Name of the Instaconfig record.
   */
  public String getRecordName() {
    return recordName;
  }


  /**
   * @param recordName Name of the Instaconfig record.
   */
  public ClusterApplicationRecordInfo withRecordName(String recordName) {
    this.recordName = recordName;
    return this;
  }


  /**
   * @param recordValue Value of the Instaconfig record.
   */
  @Element("record-value")
  @Type("string")
  @Optional
  @Range(min = "1", max = "1024")
  public void setRecordValue(String recordValue) {
    this.recordValue = recordValue;
  }


  /**
   * @return Value of the Instaconfig record.
   */
  public String getRecordValue() {
    return recordValue;
  }


  /**
   * @param recordValue Value of the Instaconfig record.
   */
  public ClusterApplicationRecordInfo withRecordValue(String recordValue) {
    this.recordValue = recordValue;
    return this;
  }

  /**
   * All four fields take part, so a template and a full record are never equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordInfo)) {
      return false;
    }
    ClusterApplicationRecordInfo that = (ClusterApplicationRecordInfo) obj;
    return new EqualsBuilder().append(this.lastModifiedTimestamp, that.lastModifiedTimestamp).append(this.modifiedFrom, that.modifiedFrom).append(this.recordName, that.recordName).append(this.recordValue, that.recordValue).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(lastModifiedTimestamp).append(modifiedFrom).append(recordName).append(recordValue).toHashCode();
  }

}
