/*
 * Holds one result page of "system-node-get-iter": a list of NodeDetailsInfo records, a next tag
 * and a record count. Values arrive through setters or chained with-methods. One list overload
 * keeps the caller's list; the varargs overload copies into a new ArrayList. numRecords carries no
 * @Optional and a declared range starting at 0. Equality and hash code use all three fields.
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
 * Retrieves details about the cluster nodes.
 * 
 */
@Api("system-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SystemNodeGetIterResponse implements GetIterAPIResponse<SystemNodeGetIterRequest, NodeDetailsInfo>, Serializable {

   private static final long serialVersionUID = 1L;

   // May be null or empty; its size is not checked against numRecords.
   private List<NodeDetailsInfo> attributesList;
   // Setter and Getter Methods

   @Output("attributes-list")
   @Type("node-details-info[]")
   @Optional
   public void setAttributesList(List<NodeDetailsInfo> attributesList) {
      // Keeps the caller's list by reference, so later changes to it show here too.
      this.attributesList = attributesList;
   }

   public List<NodeDetailsInfo> getAttributesList() {
      return attributesList;
   }

   // Method to support factory style of object creation.
   
   public SystemNodeGetIterResponse withAttributesList(List<NodeDetailsInfo> attributesList) {
      this.attributesList = attributesList;
      return this;
   }

   public SystemNodeGetIterResponse withAttributesList(NodeDetailsInfo... attributesList) {
      // Copies into a new resizable ArrayList rather than keeping the fixed-size Arrays.asList
      // view. For example, withAttributesList(x, y, z) stores three elements, and no arguments
      // stores an empty list. A null array cast to the array type throws NullPointerException.
      this.attributesList = new ArrayList<NodeDetailsInfo>(Arrays.asList(attributesList));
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

   public SystemNodeGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   // Declared range 0 to 2^32-1, not optional; the setter stores any Integer unchecked.
   private Integer numRecords;
   // Setter and Getter Methods

   @Output("num-records")
   @Type("integer")
   @Range(min="0", max="2^32-1")
   public void setNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
   }

   public Integer getNumRecords() {
      return numRecords;
   }

   // Method to support factory style of object creation.

   public SystemNodeGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
   }

   // Object Methods

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if ((obj instanceof SystemNodeGetIterResponse) == false) {
         return false;
      }

      SystemNodeGetIterResponse rhs = ((SystemNodeGetIterResponse) obj);

      // List.equals compares elements in order, so the same records in a different order make two
      // responses unequal.
      return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
   }

   @Override
   public int hashCode() {
      // Same fields as equals, so equal responses share a hash.
      return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
   }
}
