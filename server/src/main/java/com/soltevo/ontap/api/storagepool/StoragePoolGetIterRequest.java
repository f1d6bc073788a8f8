/*
 * Holds the inputs of the storage-pool-get-iter call as a mutable bean with four fields: a query
 * template and a desired-attributes template, both of the record type StoragePoolInfo, plus a
 * record limit and a tag string. Each field is written either by a setter or by a with-method that
 * makes the same assignment and returns this, so calls can be chained. Only the setters carry the
 * element name, wire type, range and Optional annotations. The class annotations match those of
 * StoragePoolGetIterResponse, which the implemented interface names as the response type. equals
 * and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.storagepool;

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
* This API can be used to return information about the storage pool.
*
*/ 
@Api("storage-pool-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolGetIterRequest 
implements GetIterAPIRequest<StoragePoolGetIterResponse, StoragePoolInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stored by reference, so later changes to the passed StoragePoolInfo also change this request's
   * equals and hashCode results.
   */
  private StoragePoolInfo desiredAttributes;

  @Override
  @Input("desired-attributes")
  @Type("storage-pool-info")
  @Optional
  public void setDesiredAttributes(StoragePoolInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public StoragePoolInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  @Override
  public StoragePoolGetIterRequest withDesiredAttributes(StoragePoolInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * The 1 to 2^32-1 range is only declared on the setter. Neither the setter nor the with-method
   * checks it, so null or any Integer is stored as given.
   */
  private Integer maxRecords;

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  @Override
  public StoragePoolGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  private StoragePoolInfo query;

  @Override
  @Input("query")
  @Type("storage-pool-info")
  @Optional
  public void setQuery(StoragePoolInfo query) {
    this.query = query;
  }

  @Override
  public StoragePoolInfo getQuery() {
    return this.query;
  }

  @Override
  public StoragePoolGetIterRequest withQuery(StoragePoolInfo query) {
    this.query = query;
    return this;
  }

  private String tag;

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  @Override
  public StoragePoolGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StoragePoolGetIterRequest)) {
      return false;
    }
    StoragePoolGetIterRequest        rhs = (StoragePoolGetIterRequest) obj;
    return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.tag, rhs.tag)
            .isEquals();
  }


  @Override
  public int hashCode() {
    // With all four fields null, commons-lang's defaults of 17 and 37 give 17 * 37^4 = 31860737.
    // Each non-null field adds its own hash at its place in this order.
    return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
  }


}
