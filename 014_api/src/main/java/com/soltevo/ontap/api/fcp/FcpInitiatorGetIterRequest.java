/*
 * Holds the inputs of an fcp-initiator-get-iter call as a mutable bean: a query record and a
 * desired-attributes record, both of type FcpAdapterInitiatorsInfo, plus a record cap and a tag
 * string. Each field can be written through an annotated setter or through a with method that
 * returns this for chaining, and read through a getter. The generic parameters tie this request to
 * FcpInitiatorGetIterResponse and to FcpAdapterInitiatorsInfo as the record type. equals and
 * hashCode cover the same four fields in the same order, so equal requests hash alike.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-initiator-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FcpInitiatorGetIterRequest
implements GetIterAPIRequest<FcpInitiatorGetIterResponse, FcpAdapterInitiatorsInfo>,
          Serializable {
  // Fixed rather than computed by the JVM, so serialized requests keep one identifier across
  // recompiles of this class.
  private static final long serialVersionUID = 1L;
  private FcpAdapterInitiatorsInfo desiredAttributes;
  // Null means no cap was set. The declared range is 1 to 100, but setMaxRecords and
  // withMaxRecords store any value, 0 or 500 included, without a check.
  private Integer maxRecords;
  private FcpAdapterInitiatorsInfo query;
  private String tag;

  @Input("desired-attributes")
  @Type("fcp-adapter-initiators-info")
  @Optional
  public void setDesiredAttributes(FcpAdapterInitiatorsInfo val) {
    this.desiredAttributes = val;
  }

  public FcpAdapterInitiatorsInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  // Writes the same field as setDesiredAttributes but returns this, so new
  // FcpInitiatorGetIterRequest().withQuery(q).withMaxRecords(50) builds one object; no copy is
  // made, and chaining on a shared instance changes it for every holder.
  public FcpInitiatorGetIterRequest withDesiredAttributes(FcpAdapterInitiatorsInfo val) {
    this.desiredAttributes = val;
    return this;
  }

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer val) {
    this.maxRecords = val;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  public FcpInitiatorGetIterRequest withMaxRecords(Integer val) {
    this.maxRecords = val;
    return this;
  }

  @Input("query")
  @Type("fcp-adapter-initiators-info")
  @Optional
  public void setQuery(FcpAdapterInitiatorsInfo val) {
    this.query = val;
  }

  public FcpAdapterInitiatorsInfo getQuery() {
    return this.query;
  }

  public FcpInitiatorGetIterRequest withQuery(FcpAdapterInitiatorsInfo val) {
    this.query = val;
    return this;
  }

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String val) {
    this.tag = val;
  }

  public String getTag() {
    return this.tag;
  }

  public FcpInitiatorGetIterRequest withTag(String val) {
    this.tag = val;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // A null obj fails instanceof and returns false here. A subclass instance passes and is then
    // compared on these four fields only.
    if (!(obj instanceof FcpInitiatorGetIterRequest)) {
      return false;
    }

    FcpInitiatorGetIterRequest that = (FcpInitiatorGetIterRequest)obj;

    // EqualsBuilder treats two nulls as equal and one null as unequal, and otherwise calls equals,
    // so two fresh requests with all fields null are equal.
    return (new EqualsBuilder()).append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
  }

  public int hashCode() {
    // All fields are mutable, so the hash changes after any setter; a request mutated while held
    // in a HashSet or as a HashMap key is no longer found there.
    return (new HashCodeBuilder()).append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
  }
}
