/*
 * Request for the "vserver-migrate-get-iter" call, implementing GetIterAPIRequest with
 * VserverMigrateGetIterResponse as the response type and VserverMigrateInfo as the record type.
 * All four inputs are optional: query and desired-attributes each take a VserverMigrateInfo,
 * max-records an integer, and tag a string. The with-methods return this for chaining, and equals
 * and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.vservermigrate;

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

@Api("vserver-migrate-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VserverMigrateGetIterRequest implements GetIterAPIRequest<VserverMigrateGetIterResponse, VserverMigrateInfo>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Kept in its own field, separate from query, so the two may hold different VserverMigrateInfo
  // objects; equality here relies on VserverMigrateInfo's own equals.
  private VserverMigrateInfo desiredAttributes;
  // Boxed so that leaving it unset keeps null rather than 0.
  private Integer maxRecords;
  private VserverMigrateInfo query;
  private String tag;

  public VserverMigrateGetIterRequest()
  {
  }

  @Override
  @Input("desired-attributes")
  @Type("vserver-migrate-info")
  @Optional
  public void setDesiredAttributes(VserverMigrateInfo desiredAttributes)
  {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public VserverMigrateInfo getDesiredAttributes()
  {
    return this.desiredAttributes;
  }

  // Declared by the interface and narrowed to return this concrete type, so chained calls keep
  // access to the methods of this class.
  @Override
  public VserverMigrateGetIterRequest withDesiredAttributes(VserverMigrateInfo desiredAttributes)
  {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords)
  {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords()
  {
    return this.maxRecords;
  }

  @Override
  public VserverMigrateGetIterRequest withMaxRecords(Integer maxRecords)
  {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("vserver-migrate-info")
  @Optional
  public void setQuery(VserverMigrateInfo query)
  {
    this.query = query;
  }

  @Override
  public VserverMigrateInfo getQuery()
  {
    return this.query;
  }

  @Override
  public VserverMigrateGetIterRequest withQuery(VserverMigrateInfo query)
  {
    this.query = query;
    return this;
  }

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag)
  {
    this.tag = tag;
  }

  public String getTag()
  {
    return this.tag;
  }

  @Override
  public VserverMigrateGetIterRequest withTag(String tag)
  {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VserverMigrateGetIterRequest))
    {
      return false;
    }
    VserverMigrateGetIterRequest rhs = (VserverMigrateGetIterRequest)obj;
    // Fields are compared in declaration order, and once one differs the builder skips the rest;
    // for query and desiredAttributes the result depends on VserverMigrateInfo.equals.
    return new EqualsBuilder()
              .append(this.desiredAttributes, rhs.desiredAttributes)
              .append(this.maxRecords, rhs.maxRecords)
              .append(this.query, rhs.query)
              .append(this.tag, rhs.tag)
              .isEquals();
  }

  @Override
  public int hashCode()
  {
    // With every field null the result is 17 * 37^4 = 31860737; each set field adds its own hash
    // at its position before the remaining multiplications by 37.
    return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
  }

}
