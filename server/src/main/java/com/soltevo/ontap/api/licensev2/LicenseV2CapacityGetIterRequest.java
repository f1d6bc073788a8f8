package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns a list of LicenseV2Capacity resources
 * <p>
 * 此 API 用于获取许可证容量信息
 */
@Api("license-v2-capacity-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2CapacityGetIterRequest implements GetIterAPIRequest<LicenseV2CapacityGetIterResponse, LicenseV2CapacityInfo>, Serializable {
  /**
   * Mutable bean: every setter and with-method overwrites in place, so a request shared between
   * calls or threads sees all later changes.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null leaves desired-attributes out of the request; all four fields are optional, so an empty
   * request is valid.
   */
  private LicenseV2CapacityInfo desiredAttributes;
  /**
   * Boxed so that null can mean "not set"; the annotated range is 1 to 2^32-1, but an Integer only
   * holds up to 2^31-1, and no bound is checked here.
   */
  private Integer maxRecords;
  private LicenseV2CapacityInfo query;
  /**
   * Echo the next-tag of the previous response here to go on with the same iteration; null starts
   * from the beginning.
   */
  private String tag;

  @Override
  @Input("desired-attributes")
  @Type("license-v2-capacity-info")
  @Optional
  public void setDesiredAttributes(LicenseV2CapacityInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  
  @Override
  public LicenseV2CapacityInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  
  /**
   * Fluent form of the setter; returns this so that calls can be chained.
   */
  @Override
  public LicenseV2CapacityGetIterRequest withDesiredAttributes(LicenseV2CapacityInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }
  
  /**
   * <i>optional</i>: setMaxRecords
   * <p>
   * The maximum number of records to return in this call.
   * @param maxRecords
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  
  public Integer getMaxRecords() {
    return this.maxRecords;
  }
  
  /**
   * withMaxRecords
   * <p>
   * 
   * @param maxRecords
   * <p>
   * [optional] The maximum number of records to return in this call.
   * 
   */
  @Override
  public LicenseV2CapacityGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }
  
  @Override
  @Input("query")
  @Type("license-v2-capacity-info")
  @Optional
  public void setQuery(LicenseV2CapacityInfo query) {
    this.query = query;
  }
  
  @Override
  public LicenseV2CapacityInfo getQuery() {
    return this.query;
  }
  
  @Override
  public LicenseV2CapacityGetIterRequest withQuery(LicenseV2CapacityInfo query) {
    this.query = query;
    return this;
  }
  
  /**
   * <i>optional</i>: setTag
   * <p>
   * The value of <code>next-tag</code> received from a previous call. This is
   * a mechanism used for iterating over records.
   * 
   * @param tag
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  
  public String getTag() {
    return this.tag;
  }
  
  /**
   * withTag
   * <p>
   * 
   * @param tag
   * <p>
   * [optional] The value of <code>next-tag</code> received from a previous call. This is
   * a mechanism used for iterating over records.
   * 
   */
  @Override
  public LicenseV2CapacityGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }
  

  /**
   * Compares all four fields, nulls included, so two requests that differ only in tag are unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2CapacityGetIterRequest)) {
      return false;
    }
    LicenseV2CapacityGetIterRequest that = (LicenseV2CapacityGetIterRequest) obj;
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }
  
  /**
   * Built from the same fields as equals, which keeps equal requests hashing alike; changing a
   * field changes the hash, so do not mutate a request held as a map key.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
