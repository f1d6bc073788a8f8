/*
 * Holds the inputs of the "nvme-namespace-get-iter" call, which, unlike the other calls here, is
 * listed under two families. The GetIterAPIRequest generic ties it to NvmeNamespaceGetIterResponse
 * and names NvmeNamespaceInfo as its record type. Query and desiredAttributes are both
 * NvmeNamespaceInfo objects. All four inputs are optional, and each has a setter, a getter and a
 * chaining with-method that share one field.
 */
package com.soltevo.ontap.api.nvme;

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

@Api("nvme-namespace-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class NvmeNamespaceGetIterRequest
  implements GetIterAPIRequest<NvmeNamespaceGetIterResponse, NvmeNamespaceInfo>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Both this and query are held by reference, so changing either NvmeNamespaceInfo after setting
  // it also changes this request and its hash code.
  private NvmeNamespaceInfo desiredAttributes;
  private Integer maxRecords;
  private NvmeNamespaceInfo query;
  private String tag;

  @Input("desired-attributes")
  @Type("nvme-namespace-info")
  @Optional
  public void setDesiredAttributes(NvmeNamespaceInfo desiredAttributes)
  {
    this.desiredAttributes = desiredAttributes;
  }

  public NvmeNamespaceInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  public NvmeNamespaceGetIterRequest withDesiredAttributes(NvmeNamespaceInfo desiredAttributes)
  {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The Range annotation declares bounds of 1 to 2^32-1, but the setter does not enforce them, and
  // null leaves the input unset.
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords)
  {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  public NvmeNamespaceGetIterRequest withMaxRecords(Integer maxRecords)
  {
    this.maxRecords = maxRecords;
    return this;
  }

  @Input("query")
  @Type("nvme-namespace-info")
  @Optional
  public void setQuery(NvmeNamespaceInfo query)
  {
    this.query = query;
  }

  public NvmeNamespaceInfo getQuery() {
    return this.query;
  }

  public NvmeNamespaceGetIterRequest withQuery(NvmeNamespaceInfo query)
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

  public String getTag() {
    return this.tag;
  }

  public NvmeNamespaceGetIterRequest withTag(String tag)
  {
    this.tag = tag;
    return this;
  }

  // Compares desired attributes, max records, query and tag, and hashCode hashes the same four in
  // the same order. The two NvmeNamespaceInfo fields compare through their own equals.
  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof NvmeNamespaceGetIterRequest)) {
      return false;
    }
    NvmeNamespaceGetIterRequest that = (NvmeNamespaceGetIterRequest)obj;
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag).isEquals();
  }

  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag).toHashCode();
  }
}
