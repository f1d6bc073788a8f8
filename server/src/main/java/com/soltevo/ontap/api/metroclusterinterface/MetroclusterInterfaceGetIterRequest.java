package com.soltevo.ontap.api.metroclusterinterface;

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
 * Paged listing request. The first call goes without a tag. Each later call sends the next-tag
 * from the previous response as tag, normally with the same query, to get the following page.
 */
@Api("metrocluster-interface-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class MetroclusterInterfaceGetIterRequest implements GetIterAPIRequest<MetroclusterInterfaceGetIterResponse, MetroclusterInterfaceInfo>, Serializable
{
   private static final long serialVersionUID = 1L;
   
   // Both desiredAttributes and query reuse MetroclusterInterfaceInfo as a template. In query, the
   // fields that are set filter the records; in desiredAttributes, they choose which attributes
   // come back.
   private MetroclusterInterfaceInfo desiredAttributes;
   // Integer, not int, so that null can mean the value is left out and the server's default page
   // size applies.
   private Integer maxRecords;
   private MetroclusterInterfaceInfo query;
   private String tag;
   
   /**
    * Sets the desired-attributes field of the MetroclusterInterfaceGetIterRequest.
    * @param desiredAttributes Specify the attributes that should be returned.
    */
   @Input("desired-attributes")
   @Type("metrocluster-interface-info")
   @Optional
   public void setDesiredAttributes(MetroclusterInterfaceInfo desiredAttributes)
   {
      this.desiredAttributes = desiredAttributes;
   }
   /**
    * Gets the desired-attributes field of the MetroclusterInterfaceGetIterRequest.
    * @return Specify the attributes that should be returned.
    */
   public MetroclusterInterfaceInfo getDesiredAttributes()
   {
      return desiredAttributes;
   }
   
   /**
    * Sets the desired-attributes field of the MetroclusterInterfaceGetIterRequest and returns the request.
    * @param desiredAttributes Specify the attributes that should be returned.
    * @return the MetroclusterInterfaceGetIterRequest for method chaining
    * @see #setDesiredAttributes
    */
   public MetroclusterInterfaceGetIterRequest withDesiredAttributes(MetroclusterInterfaceInfo desiredAttributes)
   {
      this.desiredAttributes = desiredAttributes;
      return this;
   }
   /**
    * Sets the max-records field of the MetroclusterInterfaceGetIterRequest.
    * @param maxRecords The maximum number of records to return in this call.
    */
   @Input("max-records")
   @Type("integer")
   @Optional
   @Range(min = "1", max = "2^32-1")
   public void setMaxRecords(Integer maxRecords)
   {
      // The range is only declared here and is not checked when set, so an out-of-range value is
      // passed on as is.
      this.maxRecords = maxRecords;
   }
   /**
    * Gets the max-records field of the MetroclusterInterfaceGetIterRequest.
    * @return The maximum number of records to return in this call.
    */
   public Integer getMaxRecords()
   {
      return maxRecords;
   }
   
   /**
    * Sets the max-records field of the MetroclusterInterfaceGetIterRequest and returns the request.
    * @param maxRecords The maximum number of records to return in this call.
    * @return the MetroclusterInterfaceGetIterRequest for method chaining
    * @see #setMaxRecords
    */
   public MetroclusterInterfaceGetIterRequest withMaxRecords(Integer maxRecords)
   {
      this.maxRecords = maxRecords;
      return this;
   }
   /**
    * Sets the query field of the MetroclusterInterfaceGetIterRequest.
    * @param query A query that specifies which objects to return.
    */
   @Input("query")
   @Type("metrocluster-interface-info")
   @Optional
   public void setQuery(MetroclusterInterfaceInfo query)
   {
      this.query = query;
   }
   /**
    * Gets the query field of the MetroclusterInterfaceGetIterRequest.
    * @return A query that specifies which objects to return.
    */
   public MetroclusterInterfaceInfo getQuery()
   {
      return query;
   }
   
   /**
    * Sets the query field of the MetroclusterInterfaceGetIterRequest and returns the request.
    * @param query A query that specifies which objects to return.
    * @return the MetroclusterInterfaceGetIterRequest for method chaining
    * @see #setQuery
    */
   public MetroclusterInterfaceGetIterRequest withQuery(MetroclusterInterfaceInfo query)
   {
      this.query = query;
      return this;
   }
   /**
    * Sets the tag field of the MetroclusterInterfaceGetIterRequest.
    * @param tag Tag from a previous metrocluster-interface-get-iter.  Used for fetching next records, if any.
    */
   @Input("tag")
   @Type("string")
   @Optional
   public void setTag(String tag)
   {
      // The tag is opaque and is passed back unchanged; null means start from the first record.
      this.tag = tag;
   }
   /**
    * Gets the tag field of the MetroclusterInterfaceGetIterRequest.
    * @return Tag from a previous metrocluster-interface-get-iter.  Used for fetching next records, if any.
    */
   public String getTag()
   {
      return tag;
   }
   
   /**
    * Sets the tag field of the MetroclusterInterfaceGetIterRequest and returns the request.
    * @param tag Tag from a previous metrocluster-interface-get-iter.  Used for fetching next records, if any.
    * @return the MetroclusterInterfaceGetIterRequest for method chaining
    * @see #setTag
    */
   public MetroclusterInterfaceGetIterRequest withTag(String tag)
   {
      this.tag = tag;
      return this;
   }
   
   public boolean equals(Object obj)
   {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof MetroclusterInterfaceGetIterRequest)) {
         return false;
      }
      MetroclusterInterfaceGetIterRequest rhs = ((MetroclusterInterfaceGetIterRequest) obj);
      // Equality covers paging state, so the same query with a different tag or max-records is a
      // different request.
      return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
   }
   
   public int hashCode()
   {
      // Same fields and the same order as equals.
      return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
   }
   
}
