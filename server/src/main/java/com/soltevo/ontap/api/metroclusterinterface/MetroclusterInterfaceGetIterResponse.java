package com.soltevo.ontap.api.metroclusterinterface;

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
 * One page of get-iter results. A null or absent next-tag means there are no more pages.
 */
@Api("metrocluster-interface-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class MetroclusterInterfaceGetIterResponse implements GetIterAPIResponse<MetroclusterInterfaceGetIterRequest, MetroclusterInterfaceInfo>, Serializable
{
   private static final long serialVersionUID = 1L;
   
   // Optional output, so it may be null, not an empty list, when no records match; callers should
   // check numRecords or check for null.
   private List<MetroclusterInterfaceInfo> attributesList;
   private String nextTag;
   // Not marked @Optional, so a count is expected in every response, with 0 for an empty page.
   private Integer numRecords;
   
   /**
    * Sets the attributes-list field of the MetroclusterInterfaceGetIterResponse.
    * @param attributesList the returned interface records
    */
   @Output("attributes-list")
   @Type("metrocluster-interface-info[]")
   @Optional
   public void setAttributesList(List<MetroclusterInterfaceInfo> attributesList)
   {
      // The list is stored by reference, so later changes to the caller's list show in this
      // response.
      this.attributesList = attributesList;
   }
   /**
    * Gets the attributes-list field of the MetroclusterInterfaceGetIterResponse.
    * @return the returned interface records
    */
   public List<MetroclusterInterfaceInfo> getAttributesList()
   {
      return attributesList;
   }
   
   /**
    * Sets the attributes-list field of the MetroclusterInterfaceGetIterResponse and returns the response.
    * @param attributesList the returned interface records
    * @return the MetroclusterInterfaceGetIterResponse for method chaining
    * @see #setAttributesList
    */
   public MetroclusterInterfaceGetIterResponse withAttributesList(List<MetroclusterInterfaceInfo> attributesList)
   {
      this.attributesList = attributesList;
      return this;
   }
   // The varargs form copies into a new ArrayList, so the result can grow and is not tied to the
   // caller's array. Calling it with no arguments gives an empty list, not null.
   public MetroclusterInterfaceGetIterResponse withAttributesList(MetroclusterInterfaceInfo... attributesList) {
      this.attributesList = new ArrayList<MetroclusterInterfaceInfo>(Arrays.asList(attributesList));
      return this;
   }
   /**
    * Sets the next-tag field of the MetroclusterInterfaceGetIterResponse.
    * @param nextTag Tag to use for fetching next set of records.
    */
   @Output("next-tag")
   @Type("string")
   @Optional
   public void setNextTag(String nextTag)
   {
      this.nextTag = nextTag;
   }
   /**
    * Gets the next-tag field of the MetroclusterInterfaceGetIterResponse.
    * @return Tag to use for fetching next set of records.
    */
   public String getNextTag()
   {
      return nextTag;
   }
   
   /**
    * Sets the next-tag field of the MetroclusterInterfaceGetIterResponse and returns the response.
    * @param nextTag Tag to use for fetching next set of records.
    * @return the MetroclusterInterfaceGetIterResponse for method chaining
    * @see #setNextTag
    */
   public MetroclusterInterfaceGetIterResponse withNextTag(String nextTag)
   {
      this.nextTag = nextTag;
      return this;
   }
   /**
    * Sets the num-records field of the MetroclusterInterfaceGetIterResponse.
    * @param numRecords The number of records returned by this API.
    */
   @Output("num-records")
   @Type("integer")
   @Range(min = "0", max = "2^32-1")
   public void setNumRecords(Integer numRecords)
   {
      this.numRecords = numRecords;
   }
   /**
    * Gets the num-records field of the MetroclusterInterfaceGetIterResponse.
    * @return The number of records returned by this API.
    */
   public Integer getNumRecords()
   {
      return numRecords;
   }
   
   /**
    * Sets the num-records field of the MetroclusterInterfaceGetIterResponse and returns the response.
    * @param numRecords The number of records returned by this API.
    * @return the MetroclusterInterfaceGetIterResponse for method chaining
    * @see #setNumRecords
    */
   public MetroclusterInterfaceGetIterResponse withNumRecords(Integer numRecords)
   {
      this.numRecords = numRecords;
      return this;
   }
   
   public boolean equals(Object obj)
   {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof MetroclusterInterfaceGetIterResponse)) {
         return false;
      }
      MetroclusterInterfaceGetIterResponse rhs = ((MetroclusterInterfaceGetIterResponse) obj);
      // List equality is element by element and depends on order, so the same records in a
      // different order are not equal.
      return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
   }
   
   public int hashCode()
   {
      // Same fields and the same order as equals.
      return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
   }
   
}
