/*
 * Describes one restricted-group record under the type name gpo-restricted-group-applied-info:
 * group and policy names, a link type, two string lists of members, a version and a vserver name.
 * It is the record type of the restricted-group get-iter request and response, where the same
 * class fills the query, desired-attributes and attributes-list slots. Every element is optional
 * and every field starts null; setters carry the element annotations, and with-methods set the
 * same field and return this. equals and hashCode span all seven fields.
 */
package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("gpo-restricted-group-applied-info")
public class GpoRestrictedGroupAppliedInfo implements Serializable {
   private static final long serialVersionUID = 1L;
   private String groupName;
   private String groupPolicyName;
   /**
    * Typed gpo-link in the annotations but held as a plain String, so the setter stores any value
    * it is given.
    */
   private String linkType;
   /**
    * Both lists hold names typed gpo-user-group; null means not set, which differs from an empty
    * list, and equals tells the two apart.
    */
   private List<String> memberOf;
   private List<String> members;
   /**
    * A Long rather than an Integer, so the whole declared range of 0 to 2^32-1 fits.
    */
   private Long version;
   private String vserver;

   @Element("group-name")
   @Type("string")
   @Optional
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   public String getGroupName() {
      return this.groupName;
   }

   public GpoRestrictedGroupAppliedInfo withGroupName(String groupName) {
      this.groupName = groupName;
      return this;
   }

   @Element("group-policy-name")
   @Type("string")
   @Optional
   public void setGroupPolicyName(String groupPolicyName) {
      this.groupPolicyName = groupPolicyName;
   }

   public String getGroupPolicyName() {
      return this.groupPolicyName;
   }

   public GpoRestrictedGroupAppliedInfo withGroupPolicyName(String groupPolicyName) {
      this.groupPolicyName = groupPolicyName;
      return this;
   }

   @Element("link-type")
   @Type("gpo-link")
   @Optional
   @Internable
   public void setLinkType(String linkType) {
      this.linkType = linkType;
   }

   public String getLinkType() {
      return this.linkType;
   }

   public GpoRestrictedGroupAppliedInfo withLinkType(String linkType) {
      this.linkType = linkType;
      return this;
   }

   @Element("member-of")
   @Type("gpo-user-group[]")
   @Optional
   public void setMemberOf(List<String> memberOf) {
      this.memberOf = memberOf;
   }

   public List<String> getMemberOf() {
      return this.memberOf;
   }

   /**
    * Stores the given list by reference, so the caller and this object share it.
    */
   public GpoRestrictedGroupAppliedInfo withMemberOf(List<String> memberOf) {
      this.memberOf = memberOf;
      return this;
   }

   /**
    * Copies the arguments into a new ArrayList; calling with no arguments sets an empty list, not
    * null.
    */
   public GpoRestrictedGroupAppliedInfo withMemberOf(String... arrayOfMemberOf) {
      this.memberOf = new ArrayList<>(Arrays.asList(arrayOfMemberOf));
      return this;
   }

   @Element("members")
   @Type("gpo-user-group[]")
   @Optional
   public void setMembers(List<String> members) {
      this.members = members;
   }

   public List<String> getMembers() {
      return this.members;
   }

   public GpoRestrictedGroupAppliedInfo withMembers(List<String> members) {
      this.members = members;
      return this;
   }

   /**
    * Same copying as withMemberOf: the stored list is independent of the varargs array and can be
    * resized.
    */
   public GpoRestrictedGroupAppliedInfo withMembers(String... arrayOfMembers) {
      this.members = new ArrayList<>(Arrays.asList(arrayOfMembers));
      return this;
   }

   @Element("version")
   @Type("integer")
   @Optional
   @Range(
      min = "0",
      max = "2^32-1"
   )
   public void setVersion(Long version) {
      this.version = version;
   }

   public Long getVersion() {
      return this.version;
   }

   public GpoRestrictedGroupAppliedInfo withVersion(Long version) {
      this.version = version;
      return this;
   }

   @Element("vserver")
   @Type("vserver-name")
   @Optional
   public void setVserver(String vserver) {
      this.vserver = vserver;
   }

   public String getVserver() {
      return this.vserver;
   }

   public GpoRestrictedGroupAppliedInfo withVserver(String vserver) {
      this.vserver = vserver;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof GpoRestrictedGroupAppliedInfo)) {
         return false;
      } else {
         GpoRestrictedGroupAppliedInfo rhs = (GpoRestrictedGroupAppliedInfo)obj;
         // List fields compare element by element in order, so the same members in a different
         // order count as different records.
         return (new EqualsBuilder()).append(this.groupName, rhs.groupName).append(this.groupPolicyName, rhs.groupPolicyName).append(this.linkType, rhs.linkType).append(this.memberOf, rhs.memberOf).append(this.members, rhs.members).append(this.version, rhs.version).append(this.vserver, rhs.vserver).isEquals();
      }
   }

   @Override
   public int hashCode() {
      // There are seven appends from seed 17; with every field null, the product 17 × 37^7
      // overflows int and wraps to a negative value, which is normal for this hash.
      return (new HashCodeBuilder()).append(this.groupName).append(this.groupPolicyName).append(this.linkType).append(this.memberOf).append(this.members).append(this.version).append(this.vserver).toHashCode();
   }
}
