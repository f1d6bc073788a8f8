/*
 * Carries the inputs of "system-node-discovery-get-iter": a query and a desired-attributes
 * template, both of type SystemNodeDiscovery, plus a record limit and a tag. The generic
 * parameters tie this request to SystemNodeDiscoveryGetIterResponse and to SystemNodeDiscovery as
 * the record type. The @Override marks show that GetIterAPIRequest declares the accessors for
 * desiredAttributes and query and all four with-methods, but not the plain setters and getters for
 * maxRecords and tag. Fields are set through the setters or by chaining the with-methods on one
 * mutable instance. Equality and hash code use all four fields.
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
 * Retrieves information about discoverable cluster nodes.
 * 
 */
@Api("system-node-discovery-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SystemNodeDiscoveryGetIterRequest implements GetIterAPIRequest<SystemNodeDiscoveryGetIterResponse, SystemNodeDiscovery>, Serializable {

   private static final long serialVersionUID = 1L;

   // Same type as each returned record; its own equals compares all eleven SystemNodeDiscovery
   // fields, and that comparison feeds this request's equals.
   private SystemNodeDiscovery desiredAttributes;
   // Setter and Getter Methods

   @Override
   @Input("desired-attributes")
   @Type("system-node-discovery")
   @Optional
   public void setDesiredAttributes(SystemNodeDiscovery desiredAttributes) {
      // Keeps the caller's object by reference, so later changes to it through its with-methods
      // show up in this request.
      this.desiredAttributes = desiredAttributes;
   }

   @Override
   public SystemNodeDiscovery getDesiredAttributes() {
      return desiredAttributes;
   }

   // Method to support factory style of object creation.

   @Override
   public SystemNodeDiscoveryGetIterRequest withDesiredAttributes(SystemNodeDiscovery desiredAttributes) {
      // Returns this so it chains with the other with-methods, e.g.
      // .withQuery(q).withMaxRecords(10).
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   // An Integer, so null is a distinct state. The setter stores any value; the lower bound of 1 is
   // only declared on the @Range annotation.
   private Integer maxRecords;
   // Setter and Getter Methods

   @Input("max-records")
   @Type("integer")
   @Optional
   @Range(min="1", max="2^32-1")
   public void setMaxRecords(Integer maxRecords) {
      // No range check here, so 0 or a negative value is stored as given.
      this.maxRecords = maxRecords;
   }

   public Integer getMaxRecords() {
      return maxRecords;
   }

   // Method to support factory style of object creation.

   @Override
   public SystemNodeDiscoveryGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
   }

   // A separate SystemNodeDiscovery instance from desiredAttributes; the two fields can hold
   // different values or the same object.
   private SystemNodeDiscovery query;
   // Setter and Getter Methods

   @Override
   @Input("query")
   @Type("system-node-discovery")
   @Optional
   public void setQuery(SystemNodeDiscovery query) {
      this.query = query;
   }

   @Override
   public SystemNodeDiscovery getQuery() {
      return query;
   }

   // Method to support factory style of object creation.

   @Override
   public SystemNodeDiscoveryGetIterRequest withQuery(SystemNodeDiscovery query) {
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
   public SystemNodeDiscoveryGetIterRequest withTag(String tag) {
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
      if ((obj instanceof SystemNodeDiscoveryGetIterRequest) == false) {
         return false;
      }

      SystemNodeDiscoveryGetIterRequest rhs = ((SystemNodeDiscoveryGetIterRequest) obj);

      // Compares desiredAttributes, maxRecords, query and tag in that order with null-aware
      // equals; requests that differ only in tag are unequal.
      return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
   }

   @Override
   public int hashCode() {
      // Appends the same four fields as equals, which keeps hashCode consistent with it.
      return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
   }
}
