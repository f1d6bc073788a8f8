/*
 * Carries the inputs of "system-node-get-iter": a query and a desired-attributes template, both
 * typed as NodeDetailsInfo, plus a record limit and a tag. The generic parameters bind this
 * request to SystemNodeGetIterResponse, with NodeDetailsInfo as the record type. By the @Override
 * marks, GetIterAPIRequest declares the accessors for desiredAttributes and query and every
 * with-method, while the setters and getters for maxRecords and tag are local. A single mutable
 * instance is filled through setters or chained with-methods. Equality and hash code cover all
 * four fields.
 */
package com.soltevo.ontap.api.system;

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
 * Retrieves details about the cluster nodes.
 * 
 */
@Api("system-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SystemNodeGetIterRequest implements GetIterAPIRequest<SystemNodeGetIterResponse, NodeDetailsInfo>, Serializable {

   private static final long serialVersionUID = 1L;

   // Same type as each record in the response list; comparing it in equals defers to
   // NodeDetailsInfo's own equals.
   private NodeDetailsInfo desiredAttributes;
   // Setter and Getter Methods

   @Override
   @Input("desired-attributes")
   @Type("node-details-info")
   @Optional
   public void setDesiredAttributes(NodeDetailsInfo desiredAttributes) {
      // Keeps the caller's object by reference, so later changes to it show through this request.
      this.desiredAttributes = desiredAttributes;
   }

   @Override
   public NodeDetailsInfo getDesiredAttributes() {
      return desiredAttributes;
   }

   // Method to support factory style of object creation.

   @Override
   public SystemNodeGetIterRequest withDesiredAttributes(NodeDetailsInfo desiredAttributes) {
      // Returns this so it chains, e.g. .withQuery(q).withTag(t).
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   // An Integer, so null is a distinct state; the lower bound of 1 lives only on the @Range
   // annotation.
   private Integer maxRecords;
   // Setter and Getter Methods

   @Input("max-records")
   @Type("integer")
   @Optional
   @Range(min="1", max="2^32-1")
   public void setMaxRecords(Integer maxRecords) {
      // Stores any value, 0 and negatives included, without checking it.
      this.maxRecords = maxRecords;
   }

   public Integer getMaxRecords() {
      return maxRecords;
   }

   // Method to support factory style of object creation.

   @Override
   public SystemNodeGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
   }

   // A separate NodeDetailsInfo from desiredAttributes; both may be null at once.
   private NodeDetailsInfo query;
   // Setter and Getter Methods

   @Override
   @Input("query")
   @Type("node-details-info")
   @Optional
   public void setQuery(NodeDetailsInfo query) {
      this.query = query;
   }

   @Override
   public NodeDetailsInfo getQuery() {
      return query;
   }

   // Method to support factory style of object creation.

   @Override
   public SystemNodeGetIterRequest withQuery(NodeDetailsInfo query) {
      this.query = query;
      return this;
   }

   // Stored as a plain String, null included, with no format check.
   private String tag;
   // Setter and Getter Methods

   @Input("tag")
   @Type("string")
   @Optional
   public void setTag(String tag) {
      this.tag = tag;
   }

   public String getTag() {
      return tag;
   }

   // Method to support factory style of object creation.

   @Override
   public SystemNodeGetIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
   }

   // Object Methods

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      // Also rejects null, since instanceof is false for null.
      if ((obj instanceof SystemNodeGetIterRequest) == false) {
         return false;
      }

      SystemNodeGetIterRequest rhs = ((SystemNodeGetIterRequest) obj);

      // Compares the four fields in order with null-aware equals; two requests with null in the
      // same fields and equal values elsewhere compare equal.
      return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
   }

   @Override
   public int hashCode() {
      // Appends the same four fields as equals, so equal requests hash alike.
      return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
   }
}
