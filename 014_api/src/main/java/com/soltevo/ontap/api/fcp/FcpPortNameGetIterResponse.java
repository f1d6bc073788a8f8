package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response class for <b>fcp-port-name-get-iter</b>
 *
 * @see FcpPortNameGetIterRequest
 */
@Api("fcp-port-name-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpPortNameGetIterResponse implements GetIterAPIResponse<FcpPortNameGetIterRequest, FcpPortNameInfo>, Serializable {

  // Serialized form version; change it only when the field set changes incompatibly.
  private static final long serialVersionUID = 1L;

  // Optional output; it may be null when no records are returned, so callers should not assume an
  // empty list.
  private List<FcpPortNameInfo> attributesList;
  // Null when the iteration is complete. Otherwise pass it as the tag of the next request.
  private String nextTag;
  // Required output from 0 to 100. It counts only this page, not the whole result set.
  private Integer numRecords;

  /**
   * The list of FCP port names.
   * @param attributesList The list of FCP port names.
   */
  @Output("attributes-list")
  @Type("fcp-port-name-info[]")
  @Optional
  public void setAttributesList(List<FcpPortNameInfo> attributesList) {
      // Keeps the list passed in, so later changes by the caller show through this response.
      this.attributesList = attributesList;
  }

  /**
   * The list of FCP port names.
   * @return The list of FCP port names.
   */
  public List<FcpPortNameInfo> getAttributesList() {
      return attributesList;
  }

  /**
   * The list of FCP port names.
   * @param attributesList The list of FCP port names.
   */
  public FcpPortNameGetIterResponse withAttributesList(List<FcpPortNameInfo> attributesList) {
      this.attributesList = attributesList;
      return this;
  }

  /**
   * The list of FCP port names.
   * @param attributesList The list of FCP port names.
   */
  public FcpPortNameGetIterResponse withAttributesList(FcpPortNameInfo... attributesList) {
      // Copies the varargs into a new ArrayList, so the list can grow, unlike the fixed-size
      // Arrays.asList view. Passing a null array throws a NullPointerException.
      this.attributesList = new ArrayList<FcpPortNameInfo>(Arrays.asList(attributesList));
      return this;
  }

  /**
   * The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If all objects matching the query parameters have not been returned by this call, the response to this call will contain a tag element. To get additional objects, you can reinvoke the API with the tag element set to the value returned.
   * @param nextTag The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If all objects matching the query parameters have not been returned by this call, the response to this call will contain a tag element. To get additional objects, you can reinvoke the API with the tag element set to the value returned.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
      this.nextTag = nextTag;
  }

  /**
   * The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If all objects matching the query parameters have not been returned by this call, the response to this call will contain a tag element. To get additional objects, you can reinvoke the API with the tag element set to the value returned.
   * @return The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If all objects matching the query parameters have not been returned by this call, the response to this call will contain a tag element. To get additional objects, you can reinvoke the API with the tag element set to the value returned.
   */
  public String getNextTag() {
      return nextTag;
  }

  /**
   * The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If all objects matching the query parameters have not been returned by this call, the response to this call will contain a tag element. To get additional objects, you can reinvoke the API with the tag element set to the value returned.
   * @param nextTag The tag element is used to keep track of iteration state. Do not include a tag element on the initial call for the operation. If all objects matching the query parameters have not been returned by this call, the response to this call will contain a tag element. To get additional objects, you can reinvoke the API with the tag element set to the value returned.
   */
  public FcpPortNameGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
  }

  /**
   * The number of records returned in this call
   * @param numRecords The number of records returned in this call
   */
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="100")
  public void setNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
  }

  /**
   * The number of records returned in this call
   * @return The number of records returned in this call
   */
  public Integer getNumRecords() {
      return numRecords;
  }

  /**
   * The number of records returned in this call
   * @param numRecords The number of records returned in this call
   */
  public FcpPortNameGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
  }

  // Equality is by value. The list compares element by element in order, so the same records in a
  // different order are not equal.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      } else if (!(obj instanceof FcpPortNameGetIterResponse)) {
          return false;
      }

      final FcpPortNameGetIterResponse that = (FcpPortNameGetIterResponse) obj;
      return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
  }

  // Hashes the same three fields in the same order as equals; the list hash depends on element
  // order.
  @Override
  public int hashCode() {
      return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
  }
}
