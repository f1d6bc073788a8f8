/*
 * Holds the output of the project-info iteration start call, a record count and a tag, and turns
 * that tag into the follow-up requests. createIterNextRequest and createIterEndRequest each build
 * a new request that carries only the stored tag. That tag is the one link between the start
 * result and the later next and end calls. equals and hashCode cover both fields, so two responses
 * with the same count and tag count as the same key in a hash map.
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

@Api("transition-cft-project-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftProjectInfoIterStartResponse implements IterStartAPIResponse<TransitionCftProjectInfoIterStartRequest>, Serializable {

  private static final long serialVersionUID = 1L;
  private Integer records;
  /**
   * Stored as given and passed unchanged into every next and end request built below; if it is
   * null, those requests carry a null tag.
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
  public TransitionCftProjectInfoIterStartResponse withRecords(final Integer records) {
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
  public TransitionCftProjectInfoIterStartResponse withTag(final String tag) {
    this.tag = tag;	           
    return this;
  }


  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        if (!(obj instanceof TransitionCftProjectInfoIterStartResponse)) {
	      return false;
	    }
        TransitionCftProjectInfoIterStartResponse that = (TransitionCftProjectInfoIterStartResponse)obj;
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
   * Only the tag is copied into the new request; any other input of the returned request is left
   * unset, so a caller who needs one must set it on the returned object.
   */
  public IterNextAPIRequest<?> createIterNextRequest() {
    return new TransitionCftProjectInfoIterNextRequest()
        .withTag(this.tag);
  }
  
  /**
   * Returns a new end request on each call with the current tag, so a setTag between two calls
   * gives the second request the new tag.
   */
  public IterEndAPIRequest<?> createIterEndRequest() {
    return new TransitionCftProjectInfoIterEndRequest()
        .withTag(this.tag);
  }

}
