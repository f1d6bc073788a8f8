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

/**
 * Request class for <b>fcp-port-name-get-iter</b>
 *
 * <p><b>Results:</b> Get the FC Port Names on the Filer/vserver.
 *
 * @see FcpPortNameGetIterResponse
 */
@Api("fcp-port-name-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpPortNameGetIterRequest implements GetIterAPIRequest<FcpPortNameGetIterResponse, FcpPortNameInfo>, Serializable {

  // Serialized form version; change it only when the field set changes incompatibly.
  private static final long serialVersionUID = 1L;

  // Used as a template for the fields to return; null leaves the input out.
  private FcpPortNameInfo desiredAttributes;
  // Boxed so null means no limit is sent; the declared range is 1 to 100, and this class does not
  // check it.
  private Integer maxRecords;
  // The same type as the returned records, used as a filter; null means no filter.
  private FcpPortNameInfo query;
  // Null on the first call. Later calls pass the nextTag from the previous response to continue
  // the same iteration.
  private String tag;

  /**
   * Attributes that specify the fields to return.
   * @param desiredAttributes Attributes that specify the fields to return.
   */
  @Override
  @Input("desired-attributes")
  @Type("fcp-port-name-info")
  @Optional
  public void setDesiredAttributes(FcpPortNameInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
  }

  /**
   * Attributes that specify the fields to return.
   * @return Attributes that specify the fields to return.
   */
  @Override
  public FcpPortNameInfo getDesiredAttributes() {
      return desiredAttributes;
  }

  /**
   * Attributes that specify the fields to return.
   * @param desiredAttributes Attributes that specify the fields to return.
   */
  @Override
  public FcpPortNameGetIterRequest withDesiredAttributes(FcpPortNameInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
  }

  /**
   * The maximum number of records to return in this call.
   * @param maxRecords The maximum number of records to return in this call.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="100")
  public void setMaxRecords(Integer maxRecords) {
      // Stores any Integer; values outside 1 to 100 are only described by the annotation.
      this.maxRecords = maxRecords;
  }

  /**
   * The maximum number of records to return in this call.
   * @return The maximum number of records to return in this call.
   */
  public Integer getMaxRecords() {
      return maxRecords;
  }

  /**
   * The maximum number of records to return in this call.
   * @param maxRecords The maximum number of records to return in this call.
   */
  @Override
  public FcpPortNameGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
  }

  /**
   * A query that specifies which objects to return. A query is specified in the form of a "where" clause.
   * @param query A query that specifies which objects to return. A query is specified in the form of a "where" clause.
   */
  @Override
  @Input("query")
  @Type("fcp-port-name-info")
  @Optional
  public void setQuery(FcpPortNameInfo query) {
      this.query = query;
  }

  /**
   * A query that specifies which objects to return. A query is specified in the form of a "where" clause.
   * @return A query that specifies which objects to return. A query is specified in the form of a "where" clause.
   */
  @Override
  public FcpPortNameInfo getQuery() {
      return query;
  }

  /**
   * A query that specifies which objects to return. A query is specified in the form of a "where" clause.
   * @param query A query that specifies which objects to return. A query is specified in the form of a "where" clause.
   */
  @Override
  public FcpPortNameGetIterRequest withQuery(FcpPortNameInfo query) {
      this.query = query;
      return this;
  }

  /**
   * The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If further objects need to be returned after the initial call, the response to the initial call will contain a tag element. To get the additional objects, you can reinvoke the API with the tag element set to the value returned.
   * @param tag The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If further objects need to be returned after the initial call, the response to the initial call will contain a tag element. To get the additional objects, you can reinvoke the API with the tag element set to the value returned.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
      // Keep the query and desired attributes the same between paged calls that share a tag, so
      // the pages belong to one iteration.
      this.tag = tag;
  }

  /**
   * The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If further objects need to be returned after the initial call, the response to the initial call will contain a tag element. To get the additional objects, you can reinvoke the API with the tag element set to the value returned.
   * @return The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If further objects need to be returned after the initial call, the response to the initial call will contain a tag element. To get the additional objects, you can reinvoke the API with the tag element set to the value returned.
   */
  public String getTag() {
      return tag;
  }

  /**
   * The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If further objects need to be returned after the initial call, the response to the initial call will contain a tag element. To get the additional objects, you can reinvoke the API with the tag element set to the value returned.
   * @param tag The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If further objects need to be returned after the initial call, the response to the initial call will contain a tag element. To get the additional objects, you can reinvoke the API with the tag element set to the value returned.
   */
  @Override
  public FcpPortNameGetIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
  }

  // Equality is by value over all four inputs. For query and desiredAttributes it relies on the
  // equals of FcpPortNameInfo.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      } else if (!(obj instanceof FcpPortNameGetIterRequest)) {
          return false;
      }

      final FcpPortNameGetIterRequest that = (FcpPortNameGetIterRequest) obj;
      // Requests that differ only in tag are unequal, so each page request is a distinct value.
      return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
  }

  // Hashes the same four fields in the same order as equals.
  @Override
  public int hashCode() {
      return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
  }
}
