/*
 * Describes one member of a storage service for the storage-service-member-info typedef. It holds
 * the member's name, type and key, its enabled and missing flags, the node it sits on, an optional
 * source member and source node, the incoming connection and relationship keys, and a list of
 * subscription keys. Each field has a setter annotated with its element name and type, a getter,
 * and a chained with-method that sets the same field; none of them checks its argument. equals and
 * hashCode cover all fourteen fields in the same order, which keeps them consistent.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-service-member-info")
public class StorageServiceMemberInfo implements Serializable {
  /**
   * The serial version is fixed, so adding fields does not by itself stop older serialized
   * instances from loading.
   */
  private static final long serialVersionUID = 1L;
  
  private ResourceKey incomingConnectionResourceKey;
  
  private ResourceKey incomingRelationshipResourceKey;
  
  /**
   * Boxed, so an unset flag stays null and can be told apart from false.
   */
  private Boolean enabled;
  
  private Boolean memberMissing;
  
  private String memberName;
  
  private ResourceKey memberResourceKey;
  
  private String memberType;
  
  private String nodeName;
  
  private ResourceKey nodeResourceKey;
  
  private String sourceMemberName;
  
  private ResourceKey sourceMemberResourceKey;
  
  private String sourceNodeName;
  
  private ResourceKey sourceNodeResourceKey;
  
  /**
   * Stays null until set. The varargs with-method stores a copy, while the list setter and the
   * list with-method store the caller's list itself.
   */
  private List<ResourceKey> subscriptions;
  
  /**
   * The incoming connection and relationship keys are optional elements and stay null unless this
   * setter or its with-method is called.
   */
  @Element("incoming-connection-resource-key") @Type("resource-key") @Optional
  public void setIncomingConnectionResourceKey(ResourceKey incomingConnectionResourceKey) {
    this.incomingConnectionResourceKey = incomingConnectionResourceKey;
  }
  
  public ResourceKey getIncomingConnectionResourceKey() {
    return this.incomingConnectionResourceKey;
  }
  
  /**
   * With-methods return this, so several fields can be set in one expression, e.g. new
   * StorageServiceMemberInfo().withMemberName(n).withEnabled(true).
   */
  public StorageServiceMemberInfo withIncomingConnectionResourceKey(ResourceKey incomingConnectionResourceKey) {
    this.incomingConnectionResourceKey = incomingConnectionResourceKey;
    return this;
  }
  
  @Element("incoming-relationship-resource-key") @Type("resource-key") @Optional
  public void setIncomingRelationshipResourceKey(ResourceKey incomingRelationshipResourceKey) {
    this.incomingRelationshipResourceKey = incomingRelationshipResourceKey;
  }
  
  public ResourceKey getIncomingRelationshipResourceKey() {
    return this.incomingRelationshipResourceKey;
  }
  
  public StorageServiceMemberInfo withIncomingRelationshipResourceKey(ResourceKey incomingRelationshipResourceKey) {
    this.incomingRelationshipResourceKey = incomingRelationshipResourceKey;
    return this;
  }
  
  @Element("is-enabled") @Type("boolean")
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }
  
  /**
   * Returns the boxed Boolean, which is null until set. A caller that unboxes it in a condition
   * gets a NullPointerException in that case.
   */
  public Boolean isEnabled() {
    return this.enabled;
  }
  
  public StorageServiceMemberInfo withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }
  
  @Element("is-member-missing") @Type("boolean") @Optional
  public void setMemberMissing(Boolean memberMissing) {
    this.memberMissing = memberMissing;
  }
  
  /**
   * Follows the same null rule as isEnabled: an unset flag reads as null, not false.
   */
  public Boolean isMemberMissing() {
    return this.memberMissing;
  }
  
  public StorageServiceMemberInfo withMemberMissing(Boolean memberMissing) {
    this.memberMissing = memberMissing;
    return this;
  }
  
  /**
   * member-name and source-member-name use the obj-full-name type, while node names are plain
   * strings.
   */
  @Element("member-name") @Type("obj-full-name")
  public void setMemberName(String memberName) {
    this.memberName = memberName;
  }
  
  public String getMemberName() {
    return this.memberName;
  }
  
  public StorageServiceMemberInfo withMemberName(String memberName) {
    this.memberName = memberName;
    return this;
  }
  
  /**
   * member-resource-key, node-name and node-resource-key are required elements, like member-name
   * and member-type.
   */
  @Element("member-resource-key") @Type("resource-key")
  public void setMemberResourceKey(ResourceKey memberResourceKey) {
    this.memberResourceKey = memberResourceKey;
  }
  
  public ResourceKey getMemberResourceKey() {
    return this.memberResourceKey;
  }
  
  public StorageServiceMemberInfo withMemberResourceKey(ResourceKey memberResourceKey) {
    this.memberResourceKey = memberResourceKey;
    return this;
  }
  
  @Element("member-type") @Type("string") @Internable
  public void setMemberType(String memberType) {
    this.memberType = memberType;
  }
  
  public String getMemberType() {
    return this.memberType;
  }
  
  public StorageServiceMemberInfo withMemberType(String memberType) {
    this.memberType = memberType;
    return this;
  }
  
  @Element("node-name") @Type("string")
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  
  public String getNodeName() {
    return this.nodeName;
  }
  
  public StorageServiceMemberInfo withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }
  
  @Element("node-resource-key") @Type("resource-key")
  public void setNodeResourceKey(ResourceKey nodeResourceKey) {
    this.nodeResourceKey = nodeResourceKey;
  }
  
  public ResourceKey getNodeResourceKey() {
    return this.nodeResourceKey;
  }
  
  public StorageServiceMemberInfo withNodeResourceKey(ResourceKey nodeResourceKey) {
    this.nodeResourceKey = nodeResourceKey;
    return this;
  }
  
  /**
   * Each of the four source-* elements is optional and independent of the others; nothing here
   * requires a source name to come with its key.
   */
  @Element("source-member-name") @Type("obj-full-name") @Optional
  public void setSourceMemberName(String sourceMemberName) {
    this.sourceMemberName = sourceMemberName;
  }
  
  public String getSourceMemberName() {
    return this.sourceMemberName;
  }
  
  public StorageServiceMemberInfo withSourceMemberName(String sourceMemberName) {
    this.sourceMemberName = sourceMemberName;
    return this;
  }
  
  @Element("source-member-resource-key") @Type("resource-key") @Optional
  public void setSourceMemberResourceKey(ResourceKey sourceMemberResourceKey) {
    this.sourceMemberResourceKey = sourceMemberResourceKey;
  }
  
  public ResourceKey getSourceMemberResourceKey() {
    return this.sourceMemberResourceKey;
  }
  
  public StorageServiceMemberInfo withSourceMemberResourceKey(ResourceKey sourceMemberResourceKey) {
    this.sourceMemberResourceKey = sourceMemberResourceKey;
    return this;
  }
  
  @Element("source-node-name") @Type("string") @Optional
  public void setSourceNodeName(String sourceNodeName) {
    this.sourceNodeName = sourceNodeName;
  }
  
  public String getSourceNodeName() {
    return this.sourceNodeName;
  }
  
  public StorageServiceMemberInfo withSourceNodeName(String sourceNodeName) {
    this.sourceNodeName = sourceNodeName;
    return this;
  }
  
  @Element("source-node-resource-key") @Type("resource-key") @Optional
  public void setSourceNodeResourceKey(ResourceKey sourceNodeResourceKey) {
    this.sourceNodeResourceKey = sourceNodeResourceKey;
  }
  
  public ResourceKey getSourceNodeResourceKey() {
    return this.sourceNodeResourceKey;
  }
  
  public StorageServiceMemberInfo withSourceNodeResourceKey(ResourceKey sourceNodeResourceKey) {
    this.sourceNodeResourceKey = sourceNodeResourceKey;
    return this;
  }
  
  /**
   * An optional array element. The list is stored by reference, so the caller's later edits are
   * visible here.
   */
  @Element("subscriptions") @Type("resource-key[]") @Optional
  public void setSubscriptions(List<ResourceKey> subscriptions) {
    this.subscriptions = subscriptions;
  }
  
  public List<ResourceKey> getSubscriptions() {
    return this.subscriptions;
  }

  public StorageServiceMemberInfo withSubscriptions(List<ResourceKey> subscriptions) {
    this.subscriptions = subscriptions;
    return this;
  }

  /**
   * Copies the varargs into a new mutable ArrayList. With no arguments the result is an empty
   * list, which equals treats as different from a null list.
   */
  public StorageServiceMemberInfo withSubscriptions(ResourceKey... subscriptions) {
    this.subscriptions = new ArrayList<>(Arrays.asList(subscriptions));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    // instanceof accepts subclasses, so a subclass instance with the same field values compares
    // equal to a plain one.
    if (!(obj instanceof StorageServiceMemberInfo))
      return false;
  
    StorageServiceMemberInfo that = (StorageServiceMemberInfo) obj;
    // Compares field by field, and two nulls match. Subscriptions go through List.equals, so [A,
    // B] and [B, A] make two otherwise identical infos unequal.
    return new EqualsBuilder()
      .append(this.incomingConnectionResourceKey, that.incomingConnectionResourceKey)
      .append(this.incomingRelationshipResourceKey, that.incomingRelationshipResourceKey)
      .append(this.enabled, that.enabled)
      .append(this.memberMissing, that.memberMissing)
      .append(this.memberName, that.memberName)
      .append(this.memberResourceKey, that.memberResourceKey)
      .append(this.memberType, that.memberType)
      .append(this.nodeName, that.nodeName)
      .append(this.nodeResourceKey, that.nodeResourceKey)
      .append(this.sourceMemberName, that.sourceMemberName)
      .append(this.sourceMemberResourceKey, that.sourceMemberResourceKey)
      .append(this.sourceNodeName, that.sourceNodeName)
      .append(this.sourceNodeResourceKey, that.sourceNodeResourceKey)
      .append(this.subscriptions, that.subscriptions)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same fields in the same order as equals, so equal objects get equal hash codes.
    // Any field added to one must be added to the other.
    return new HashCodeBuilder()
      .append(incomingConnectionResourceKey)
      .append(incomingRelationshipResourceKey)
      .append(enabled)
      .append(memberMissing)
      .append(memberName)
      .append(memberResourceKey)
      .append(memberType)
      .append(nodeName)
      .append(nodeResourceKey)
      .append(sourceMemberName)
      .append(sourceMemberResourceKey)
      .append(sourceNodeName)
      .append(sourceNodeResourceKey)
      .append(subscriptions)
      .toHashCode();
  }
}
