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
@Api("autogenzapi-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class AutogenzapiGetIterRequest
    implements GetIterAPIRequest<AutogenzapiGetIterResponse, AutogenzapiInfo>, Serializable {

  /**
   * The value is fixed at 1, so any change to the fields needs a deliberate bump.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field is nullable, and null means the input is left out of the request. This is how
   * optional inputs are told apart from explicit values.
   */
  private AutogenzapiInfo   desiredAttributes;
  private Integer           maxRecords;
  private AutogenzapiInfo   query;
  private String            tag;

  /**
   * Sets the desired-attributes field of the AutogenzapiGetIterRequest.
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
  @Type("autogenzapi-info")
  @Optional
  @Override
  public void setDesiredAttributes(AutogenzapiInfo desiredAttributes) {
    // The info object is stored by reference and not copied, so later changes to it also change
    // this request.
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * Gets the desired-attributes field of the AutogenzapiGetIterRequest.
   * 
   * @return desiredAttributes
   */
  @Override
  public AutogenzapiInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  /**
   * Sets the desired-attributes field of the AutogenzapiGetIterRequest.
   * 
   * @param desiredAttributes
   *     Attributes to be returned.
   * @return this object
   * @see #setDesiredAttributes(AutogenzapiInfo)
   */
  @Override
  public AutogenzapiGetIterRequest withDesiredAttributes(AutogenzapiInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * Sets the max-records field of the AutogenzapiGetIterRequest.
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
    // The 1 to 100 range is not enforced here. Values such as 0 or 101 are stored and only
    // rejected wherever the annotation is checked.
    this.maxRecords = maxRecords;
  }

  /**
   * Gets the max-records field of the AutogenzapiGetIterRequest.
   * 
   * @return maxRecords
   */
  public Integer getMaxRecords() {
    return maxRecords;
  }

  /**
   * Sets the max-records field of the AutogenzapiGetIterRequest.
   * 
   * @param maxRecords
   *     Specifies the maximum number of records to return in an invocation.
   * @return this object
   * @see #setMaxRecords(Integer)
   */
  @Override
  public AutogenzapiGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Sets the query field of the AutogenzapiGetIterRequest.
   * <p>
   * <b>Optional</b>
   * 
   * @param query
   *     A query that specifies which objects to get.
   */
  @Input("query")
  @Type("autogenzapi-info")
  @Optional
  @Override
  public void setQuery(AutogenzapiInfo query) {
    // A null query is not sent, and the query object is held by reference.
    this.query = query;
  }

  /**
   * Gets the query field of the AutogenzapiGetIterRequest.
   * 
   * @return query
   */
  @Override
  public AutogenzapiInfo getQuery() {
    return query;
  }

  /**
   * Sets the query field of the AutogenzapiGetIterRequest.
   * 
   * @param query
   *     A query that specifies which objects to get.
   * @return this object
   * @see #setQuery(AutogenzapiInfo)
   */
  @Override
  public AutogenzapiGetIterRequest withQuery(AutogenzapiInfo query) {
    this.query = query;
    return this;
  }

  /**
   * Sets the tag field of the AutogenzapiGetIterRequest.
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
    // Pass the next-tag from the previous response to continue paging. Null starts from the first
    // record.
    this.tag = tag;
  }

  /**
   * Gets the tag field of the AutogenzapiGetIterRequest.
   * 
   * @return tag
   */
  public String getTag() {
    return tag;
  }

  /**
   * Sets the tag field of the AutogenzapiGetIterRequest.
   * 
   * @param tag
   *     The tag controls where in the list of objects to begin retrieving.
   * @return this object
   * @see #setTag(String)
   */
  @Override
  public AutogenzapiGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Null and objects of other types give false. Subclasses pass the test, so equals can be
    // asymmetric if a subclass overrides it.
    if (!(obj instanceof AutogenzapiGetIterRequest)) {
      return false;
    }

    AutogenzapiGetIterRequest that = (AutogenzapiGetIterRequest) obj;
    // Nulls are handled field by field, so two requests with nothing set are equal. Comparing the
    // nested info objects relies on their own equals method.
    return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords)
        .append(query, that.query).append(tag, that.tag).isEquals();
  }

  @Override
  public int hashCode() {
    // The hash uses the same four fields as equals. Mutating a request after putting it in a
    // hashed collection leaves it under the wrong bucket.
    return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
  }

}
