/*
 * Holds one result page of "system-node-discovery-get-iter": a list of SystemNodeDiscovery
 * records, a next tag and a record count. Callers fill it through the setters or the chained
 * with-methods. There are two list overloads: one stores the caller's list, the other copies
 * varargs into a new ArrayList. numRecords is the only output without @Optional, and its declared
 * range starts at 0. Equality and hash code use all three fields.
 */
package com.soltevo.ontap.api.system;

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
 * Retrieves information about discoverable cluster nodes.
 * 
 */
@Api("system-node-discovery-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SystemNodeDiscoveryGetIterResponse implements GetIterAPIResponse<SystemNodeDiscoveryGetIterRequest, SystemNodeDiscovery>, Serializable {

   private static final long serialVersionUID = 1L;

   // May be null or empty. Nothing here checks that its size matches numRecords.
   private List<SystemNodeDiscovery> attributesList;
   // Setter and Getter Methods

   @Output("attributes-list")
   @Type("system-node-discovery[]")
   @Optional
   public void setAttributesList(List<SystemNodeDiscovery> attributesList) {
      // Keeps the caller's list by reference, so later changes to that list show through this
      // response.
      this.attributesList = attributesList;
   }

   public List<SystemNodeDiscovery> getAttributesList() {
      return attributesList;
   }

   // Method to support factory style of object creation.
   
   public SystemNodeDiscoveryGetIterResponse withAttributesList(List<SystemNodeDiscovery> attributesList) {
      // Same aliasing as the setter; returns this for chaining.
      this.attributesList = attributesList;
      return this;
   }

   public SystemNodeDiscoveryGetIterResponse withAttributesList(SystemNodeDiscovery... attributesList) {
      // Copies into a new ArrayList so the stored list is resizable, unlike the fixed-size view
      // from Arrays.asList. For example, withAttributesList(a, b) stores a two-element list that
      // later accepts add, and calling it with no arguments stores an empty list. Passing a null
      // array, cast to the array type to pick this overload, throws NullPointerException.
      this.attributesList = new ArrayList<SystemNodeDiscovery>(Arrays.asList(attributesList));
      return this;
   }

   private String nextTag;
   // Setter and Getter Methods

   @Output("next-tag")
   @Type("string")
   @Optional
   public void setNextTag(String nextTag) {
      // Stored as given, null included.
      this.nextTag = nextTag;
   }

   public String getNextTag() {
      return nextTag;
   }

   // Method to support factory style of object creation.

   public SystemNodeDiscoveryGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   // Declared range 0 to 2^32-1, with no @Optional. The setter enforces neither.
   private Integer numRecords;
   // Setter and Getter Methods

   @Output("num-records")
   @Type("integer")
   @Range(min="0", max="2^32-1")
   public void setNumRecords(Integer numRecords) {
      // Accepts null and out-of-range values unchecked.
      this.numRecords = numRecords;
   }

   public Integer getNumRecords() {
      return numRecords;
   }

   // Method to support factory style of object creation.

   public SystemNodeDiscoveryGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
   }

   // Object Methods

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if ((obj instanceof SystemNodeDiscoveryGetIterResponse) == false) {
         return false;
      }

      SystemNodeDiscoveryGetIterResponse rhs = ((SystemNodeDiscoveryGetIterResponse) obj);

      // Compares the list element by element through List.equals, then nextTag and numRecords; a
      // null list and an empty list are unequal.
      return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
   }

   @Override
   public int hashCode() {
      // Uses the same three fields as equals, so equal responses hash alike.
      return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
   }
}
