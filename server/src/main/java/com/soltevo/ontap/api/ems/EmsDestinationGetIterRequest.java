package com.soltevo.ontap.api.ems;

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
 * Request bean for ems-destination-get-iter, a paged lookup of destinations; it implements the
 * generic get-iter request contract, hence the overridden accessors.
 */
@Api("ems-destination-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationGetIterRequest
    implements GetIterAPIRequest<EmsDestinationGetIterResponse, EmsDestinationInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Acts as a template: the fields set on this object choose which attributes come back for each
   * destination.
   */
  private EmsDestinationInfo desiredAttributes;
  /**
   * Integer while the declared range reaches 2^32-1, so the largest allowed values are not
   * representable here.
   */
  private Integer maxRecords;
  private EmsDestinationInfo query;
  /**
   * Copy next-tag from the previous response; null starts at the first record.
   */
  private String tag;

  /**
   * @param desiredAttributes <i>Optional</i>
   *     <br>Specifies the attributes that should be returned in the response. This contains the list of information for
   *     each I<destination> to be
   *     returned and is composed of the following elements:
   *     <ul>
   *     <li>
   *     destination
   *     </li>
   *     <li>
   *     filters
   *     </li>
   *     <li>
   *     max-severity
   *     </li>
   *     <li>
   *     name
   *     </li>
   *     <li>
   *     message-direction
   *     </li>
   *     </ul>
   */
  @Override
  @Input("desired-attributes")
  @Type("ems-destination-info")
  @Optional
  public void setDesiredAttributes(EmsDestinationInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * @return <i>Optional</i>
   *     <br>Specifies the attributes that should be returned in the response. This contains the list of information for
   *     each I<destination> to be
   *     returned and is composed of the following elements:
   *     <ul>
   *     <li>
   *     destination
   *     </li>
   *     <li>
   *     filters
   *     </li>
   *     <li>
   *     max-severity
   *     </li>
   *     <li>
   *     name
   *     </li>
   *     <li>
   *     message-direction
   *     </li>
   *     </ul>
   */
  @Override
  public EmsDestinationInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public EmsDestinationGetIterRequest withDesiredAttributes(EmsDestinationInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * @param maxRecords <i>Optional</i>
   *     <br>The maximum number of objects to look up in this operation. Reaching this limit ends the operation, even if
   *     there remain more objects to look up according to the specified query. Typically clients use this element to
   *     slow down the operation by invoking it multiple times using <i>max-records</i> and <i>tag</i> element values.
   *     The default is 2^32-1.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  /**
   * @return <i>Optional</i>
   *     <br>The maximum number of objects to look up in this operation. Reaching this limit ends the operation, even if
   *     there remain more objects to look up according to the specified query. Typically clients use this element to
   *     slow down the operation by invoking it multiple times using <i>max-records</i> and <i>tag</i> element values.
   *     The default is 2^32-1.
   */
  public Integer getMaxRecords() {
    return maxRecords;
  }

  /**
   * Overrides the get-iter contract so generic paging code can set the page size without knowing
   * the concrete type.
   */
  @Override
  public EmsDestinationGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * @param query <i>Optional</i>
   *     <br>This element contains the list of information that should be matched for each <i>destination</i> to be
   *     returned.
   */
  @Override
  @Input("query")
  @Type("ems-destination-info")
  @Optional
  public void setQuery(EmsDestinationInfo query) {
    this.query = query;
  }

  /**
   * @return <i>Optional</i>
   *     <br>This element contains the list of information that should be matched for each <i>destination</i> to be
   *     returned.
   */
  @Override
  public EmsDestinationInfo getQuery() {
    return query;
  }

  @Override
  public EmsDestinationGetIterRequest withQuery(EmsDestinationInfo query) {
    this.query = query;
    return this;
  }

  /**
   * @param tag <i>Optional</i>
   *     <br>The tag from the previous iteration of this operation - do not create tag for the first iteration.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * @return <i>Optional</i>
   *     <br>The tag from the previous iteration of this operation - do not create tag for the first iteration.
   */
  public String getTag() {
    return tag;
  }

  /**
   * Used by generic paging code to feed each next-tag back in for the following page.
   */
  @Override
  public EmsDestinationGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Includes tag, so successive page requests of the same query are unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof EmsDestinationGetIterRequest)) return false;
    final EmsDestinationGetIterRequest that = (EmsDestinationGetIterRequest) obj;
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
        .append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
  }

}
