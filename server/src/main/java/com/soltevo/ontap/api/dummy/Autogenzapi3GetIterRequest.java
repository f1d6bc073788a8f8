package com.soltevo.ontap.api.dummy;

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
 * This API returns a list of auto generation objects which match the query.
 */
@Api("autogenzapi3-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class Autogenzapi3GetIterRequest
    implements GetIterAPIRequest<Autogenzapi3GetIterResponse, Autogenzapi3Info>, Serializable {

  /**
   * The value is fixed at 1, so any change to the fields of this class needs a deliberate bump, or
   * old serialized forms will load into the new shape without error.
   */
  private static final long serialVersionUID = 1L;

  /**
   * All four fields are nullable boxed or reference types, and null stands for an input that is
   * not sent. This is how the optional inputs stay distinct from explicit values such as zero.
   */
  private Autogenzapi3Info   desiredAttributes;
  private Integer            maxRecords;
  private Autogenzapi3Info   query;
  private String             tag;

  /**
   * Sets the desired-attributes field of the Autogenzapi3GetIterRequest.
   * <p>
   * <b>Optional</b>
   * <p>
   * <b>Range: </b>
   * <ul>
   * <li>When it is not specified, the API returns the basic attributes of the object, i.e. the
   * value which is annotated as &lt;key&gt;.
   * <li>When it is an empty tag, the API returns none of the attributes of the object.
   * <li>When specified, the API returns the desired attributes of the object.
   * </ul>
   * 
   * @param desiredAttributes
   *     Attributes to be returned.
   */
  @Input("desired-attributes")
  @Type("autogenzapi3-info")
  @Optional
  @Override
  public void setDesiredAttributes(Autogenzapi3Info desiredAttributes) {
    // The reference is stored as given, not copied, so later changes the caller makes to the same
    // object also change this request.
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * Gets the desired-attributes field of the Autogenzapi3GetIterRequest.
   * 
   * @return desiredAttributes
   */
  @Override
  public Autogenzapi3Info getDesiredAttributes() {
    return desiredAttributes;
  }

  /**
   * Sets the desired-attributes field of the Autogenzapi3GetIterRequest.
   * 
   * @param desiredAttributes
   *     Attributes to be returned.
   * @return this object
   * @see #setDesiredAttributes(Autogenzapi3Info)
   */
  @Override
  public Autogenzapi3GetIterRequest withDesiredAttributes(Autogenzapi3Info desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * Sets the max-records field of the Autogenzapi3GetIterRequest.
   * <p>
   * <b>Optional</b>
   * <p>
   * <b>Range: </b>
   * <ul>
   * <li>Max value: 100
   * </ul>
   * 
   * @param maxRecords
   *     Specifies the maximum number of records to return in an invocation.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer maxRecords) {
    // No check is made here against the 1 to 100 range in the annotation. A value of 0 or 500 is
    // stored as given and is only rejected, if at all, wherever the annotation is enforced.
    this.maxRecords = maxRecords;
  }

  /**
   * Gets the max-records field of the Autogenzapi3GetIterRequest.
   * 
   * @return maxRecords
   */
  public Integer getMaxRecords() {
    return maxRecords;
  }

  /**
   * Sets the max-records field of the Autogenzapi3GetIterRequest.
   * 
   * @param maxRecords
   *     Specifies the maximum number of records to return in an invocation.
   * @return this object
   * @see #setMaxRecords(Integer)
   */
  @Override
  public Autogenzapi3GetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Sets the query field of the Autogenzapi3GetIterRequest.
   * <p>
   * <b>Optional</b>
   * 
   * @param query
   *     A query that specifies which objects to get.
   */
  @Input("query")
  @Type("autogenzapi3-info")
  @Optional
  @Override
  public void setQuery(Autogenzapi3Info query) {
    this.query = query;
  }

  /**
   * Gets the query field of the Autogenzapi3GetIterRequest.
   * 
   * @return query
   */
  @Override
  public Autogenzapi3Info getQuery() {
    return query;
  }

  /**
   * Sets the query field of the Autogenzapi3GetIterRequest.
   * 
   * @param query
   *     A query that specifies which objects to get.
   * @return this object
   * @see #setQuery(Autogenzapi3Info)
   */
  @Override
  public Autogenzapi3GetIterRequest withQuery(Autogenzapi3Info query) {
    this.query = query;
    return this;
  }

  /**
   * Sets the tag field of the Autogenzapi3GetIterRequest.
   * <p>
   * <b>Optional</b>
   * <p>
   * <b>Range: </b>
   * <ul>
   * <li>Tag from a previous call to the operation in order to get the remaining records. If not
   * specified, the first record is returned.
   * </ul>
   * 
   * @param tag
   *     The tag controls where in the list of objects to begin retrieving.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // To page through results, pass the next-tag of the previous response here. Null starts from
    // the first record.
    this.tag = tag;
  }

  /**
   * Gets the tag field of the Autogenzapi3GetIterRequest.
   * 
   * @return tag
   */
  public String getTag() {
    return tag;
  }

  /**
   * Sets the tag field of the Autogenzapi3GetIterRequest.
   * 
   * @param tag
   *     The tag controls where in the list of objects to begin retrieving.
   * @return this object
   * @see #setTag(String)
   */
  @Override
  public Autogenzapi3GetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check is a shortcut that avoids building an EqualsBuilder when the same object
    // is compared with itself.
    if (obj == this) {
      return true;
    }

    // The instanceof test also returns false for null. It accepts subclasses, so equality can be
    // asymmetric if a subclass overrides equals.
    if (!(obj instanceof Autogenzapi3GetIterRequest)) {
      return false;
    }

    Autogenzapi3GetIterRequest that = (Autogenzapi3GetIterRequest) obj;
    // Each field is compared with its own equals and nulls are handled, so two requests with all
    // fields unset are equal. The query and the attributes rely on the equals method of the info
    // type.
    return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords)
        .append(query, that.query).append(tag, that.tag).isEquals();
  }

  @Override
  public int hashCode() {
    // The hash uses the same four fields as equals and must change whenever equals changes.
    // Because the fields are mutable, changing a request while it sits in a hash set or map key
    // will strand it.
    return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
  }

}
