/*
 * Holds the output of the property-info iteration start call, a record count and a tag, and builds
 * the follow-up requests from that tag. createIterNextRequest returns a
 * TransitionCftProjectPropertyInfoIterNextRequest and createIterEndRequest returns a
 * TransitionCftProjectPropertyInfoIterEndRequest. Each is a new object that carries only this tag.
 * equals and hashCode use both fields.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-project-property-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftProjectPropertyInfoIterStartResponse implements IterStartAPIResponse<TransitionCftProjectPropertyInfoIterStartRequest>, Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Set apart from the tag; nothing here ties it to the size of any later next-response list.
   */
  private Integer records;
  /**
   * The one value passed on to the requests built below; both of them read it when they are
   * called, not when this response is built.
   */
  private String tag;

  /**
   * Set the records property
   */
	 
  @Output ("records")
  @Type("integer") 
  public void setRecords(final Integer records) {
    this.records = records;	           
  }

  /**
   * Get the records property
   */
	 
  public Integer getRecords() {
    return this.records;	           
  }

  /**
   * The records to set
   * records
   * @param records
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftProjectPropertyInfoIterStartResponse withRecords(final Integer records) {
    this.records = records;	           
    return this;
  }

  /**
   * Set the tag property
   */
	 
  @Output ("tag")
  @Type("string") 
  public void setTag(final String tag) {
    this.tag = tag;	           
  }

  /**
   * Get the tag property
   */
	 
  public String getTag() {
    return this.tag;	           
  }

  /**
   * The tag to set
   * tag
   * @param tag
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftProjectPropertyInfoIterStartResponse withTag(final String tag) {
    this.tag = tag;	           
    return this;
  }


  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        if (!(obj instanceof TransitionCftProjectPropertyInfoIterStartResponse)) {
	      return false;
	    }
        TransitionCftProjectPropertyInfoIterStartResponse that = (TransitionCftProjectPropertyInfoIterStartResponse)obj;
 	    return new EqualsBuilder()
	      .append(this.records, that.records)
	      .append(this.tag, that.tag)
 	      .isEquals();
	  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.records)
      .append(this.tag)
      .toHashCode();
  }

  /**
   * Only the tag is copied, so maximum on the new TransitionCftProjectPropertyInfoIterNextRequest
   * stays null until the caller sets it with withMaximum.
   */
  public IterNextAPIRequest<?> createIterNextRequest() {
    return new TransitionCftProjectPropertyInfoIterNextRequest()
        .withTag(this.tag);
  }
  
  /**
   * Returns a new end request on each call with the current tag; if setTag runs between two calls,
   * the later request carries the new tag.
   */
  public IterEndAPIRequest<?> createIterEndRequest() {
    return new TransitionCftProjectPropertyInfoIterEndRequest()
        .withTag(this.tag);
  }

}
