/*
 * Holds the inputs of the "autosupport-compliant-get-iter" call and implements the paged-listing
 * request interface typed against AutosupportCompliantGetIterResponse and
 * AutosupportCompliantInfo. It follows the same layout as the other listing requests: query and
 * desired-attributes templates, a max-records limit and a tag, each @Optional. Each with* method
 * overrides the interface and returns this, while setMaxRecords, getMaxRecords, setTag and getTag
 * exist on this class only, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-compliant-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportCompliantGetIterRequest
    implements GetIterAPIRequest<AutosupportCompliantGetIterResponse, AutosupportCompliantInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Annotated as autosupport-compliant-info and held as AutosupportCompliantInfo; query uses the
   * same pair.
   */
  private AutosupportCompliantInfo desiredAttributes;

  @Override
  @Input("desired-attributes")
  @Type("autosupport-compliant-info")
  @Optional
  public void setDesiredAttributes(AutosupportCompliantInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public AutosupportCompliantInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public AutosupportCompliantGetIterRequest withDesiredAttributes(AutosupportCompliantInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  private Integer maxRecords;

  /**
   * The declared range starts at 1, yet the setter stores 0, negatives or null unchecked.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(
    min = "1",
    max = "2^32-1"
  )
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  /**
   * Overrides the interface method, so generic paging code can set the limit without knowing this
   * class.
   */
  @Override
  public AutosupportCompliantGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  private AutosupportCompliantInfo query;

  @Override
  @Input("query")
  @Type("autosupport-compliant-info")
  @Optional
  public void setQuery(AutosupportCompliantInfo query) {
    this.query = query;
  }

  @Override
  public AutosupportCompliantInfo getQuery() {
    return query;
  }

  @Override
  public AutosupportCompliantGetIterRequest withQuery(AutosupportCompliantInfo query) {
    this.query = query;
    return this;
  }

  private String tag;

  /**
   * Like max-records, this input has no interface setter; withTag is the route for code that sees
   * just the interface.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  @Override
  public AutosupportCompliantGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (! (obj instanceof AutosupportCompliantGetIterRequest))
      return false;
    AutosupportCompliantGetIterRequest rhs = (AutosupportCompliantGetIterRequest) obj;
    // Comparison runs field by field with equals, so two requests match only when both templates,
    // the limit and the tag all match.
    return new EqualsBuilder()
    .append(this.desiredAttributes, rhs.desiredAttributes)
    .append(this.maxRecords, rhs.maxRecords)
    .append(this.query, rhs.query)
    .append(this.tag, rhs.tag)
    .isEquals();
  }

  @Override
  public int hashCode() {
    // Four null fields give 17*37^4 = 31860737, the same value as any other request of this shape
    // with nothing set.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
