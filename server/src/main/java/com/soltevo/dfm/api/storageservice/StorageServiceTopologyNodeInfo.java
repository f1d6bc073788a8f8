/*
 * Describes one node of a storage service topology: a name marked required, plus an optional
 * resource key, provision attributes, a list of resource pool keys and a service-workflow key.
 * Setters and with-methods only assign, the with-methods return this for chaining, and the varargs
 * resource-pool form copies its arguments into a new ArrayList. StorageServiceTopologyInfo keeps
 * these nodes in its nodes list and its equals and hashCode call the ones here, so all five fields
 * decide whether two topologies match.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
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

/**
 * Default serialization writes every field, so a non-null ProvisionAttributes and the objects in
 * the pool list must be serializable for writing to succeed.
 */
@Typedef("storage-service-topology-node-info")
public class StorageServiceTopologyNodeInfo implements Serializable
{
   /**
    * Fixed at 1L; a different value makes earlier serialized nodes fail to read back.
    */
   private static final long serialVersionUID = 1L;

   //===========================================================================
   // Property: nodeName(Required) <string>

   /**
    * Name of the node.
    */
   private String nodeName;

   /**
    * Name of the node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#getNodeName 
    */
   @Element("node-name")
   @Type("string")
   public void setNodeName(String nodeName)
   {
      // Stored unchecked; neither this class nor StorageServiceTopologyInfo requires names to be
      // non-null or unique within a topology, and nothing here ties the connection info's source
      // and destination node names to it.
      this.nodeName = nodeName;
   }

   /**
    * Name of the node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setNodeName 
    */
   public String getNodeName() { return nodeName; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setNodeName 
    */
   public StorageServiceTopologyNodeInfo withNodeName(String nodeName)
   {
      this.nodeName = nodeName;
      return this;
   }

   //===========================================================================
   // Property: nodeResourceKey(Optional) <resource-key>

   /**
    * Resource key of the node.
    */
   private ResourceKey nodeResourceKey;

   /**
    * Resource key of the node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#getNodeResourceKey 
    */
   @Element("node-resource-key")
   @Type("resource-key")
   @Optional
   public void setNodeResourceKey(ResourceKey nodeResourceKey)
   {
      this.nodeResourceKey = nodeResourceKey;
   }

   /**
    * Resource key of the node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setNodeResourceKey 
    */
   public ResourceKey getNodeResourceKey() { return nodeResourceKey; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setNodeResourceKey 
    */
   public StorageServiceTopologyNodeInfo withNodeResourceKey(ResourceKey nodeResourceKey)
   {
      this.nodeResourceKey = nodeResourceKey;
      return this;
   }

   //===========================================================================
   // Property: provisionAttributes(Optional) <provision-attributes>

   /**
    * Specifies provision attributes.
    */
   private ProvisionAttributes provisionAttributes;

   /**
    * Specifies provision attributes.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#getProvisionAttributes 
    */
   @Element("provision-attributes")
   @Type("provision-attributes")
   @Optional
   public void setProvisionAttributes(ProvisionAttributes provisionAttributes)
   {
      // Held by reference, so node equality relies on ProvisionAttributes.equals; if that type
      // does not override it, two nodes match only when they share the same instance.
      this.provisionAttributes = provisionAttributes;
   }

   /**
    * Specifies provision attributes.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setProvisionAttributes 
    */
   public ProvisionAttributes getProvisionAttributes() { return provisionAttributes; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setProvisionAttributes 
    */
   public StorageServiceTopologyNodeInfo withProvisionAttributes(ProvisionAttributes provisionAttributes)
   {
      this.provisionAttributes = provisionAttributes;
      return this;
   }

   //===========================================================================
   // Property: resourcePools(Optional) <resource-key[]>

   /**
    * Resource pools of the topology node.
    */
   private List<ResourceKey> resourcePools;

   /**
    * Resource pools of the topology node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#getResourcePools 
    */
   @Element("resource-pools")
   @Type("resource-key[]")
   @Optional
   public void setResourcePools(List<ResourceKey> resourcePools)
   {
      // Stored by reference like the other list setters; a null list and an empty list are
      // different values for equals.
      this.resourcePools = resourcePools;
   }

   /**
    * Resource pools of the topology node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setResourcePools 
    */
   public List<ResourceKey> getResourcePools() { return resourcePools; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setResourcePools 
    */
   public StorageServiceTopologyNodeInfo withResourcePools(List<ResourceKey> resourcePools)
   {
      this.resourcePools = resourcePools;
      return this;
   }

   /** @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setResourcePools  */
   public StorageServiceTopologyNodeInfo withResourcePools(ResourceKey ... resourcePools)
   {
      // A fresh ArrayList, so the caller's array and later edits to it are not shared; calling
      // withResourcePools() with no keys stores an empty list.
      this.resourcePools = new ArrayList<ResourceKey>(Arrays.asList(resourcePools));
      return this;
   }

   //===========================================================================
   // Property: serviceWorkflowResourceKey(Optional) <resource-key>

   /**
    * Resource key of the service workflow for this node.
    */
   private ResourceKey serviceWorkflowResourceKey;

   /**
    * Resource key of the service workflow for this node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#getServiceWorkflowResourceKey 
    */
   @Element("service-workflow-resource-key")
   @Type("resource-key")
   @Optional
   public void setServiceWorkflowResourceKey(ResourceKey serviceWorkflowResourceKey)
   {
      this.serviceWorkflowResourceKey = serviceWorkflowResourceKey;
   }

   /**
    * Resource key of the service workflow for this node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setServiceWorkflowResourceKey 
    */
   public ResourceKey getServiceWorkflowResourceKey() { return serviceWorkflowResourceKey; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo#setServiceWorkflowResourceKey 
    */
   public StorageServiceTopologyNodeInfo withServiceWorkflowResourceKey(ResourceKey serviceWorkflowResourceKey)
   {
      this.serviceWorkflowResourceKey = serviceWorkflowResourceKey;
      return this;
   }

   //===========================================================================

   @Override
   public boolean equals(final Object obj)
   {
      if (obj == this) { return true; }
      if (!(obj instanceof StorageServiceTopologyNodeInfo)) { return false; }
      final StorageServiceTopologyNodeInfo that = (StorageServiceTopologyNodeInfo) obj;
      // Compared field by field; resourcePools goes through List.equals, so the same pools in
      // another order make two nodes unequal.
      return new EqualsBuilder()
         .append(this.nodeName, that.nodeName)
         .append(this.nodeResourceKey, that.nodeResourceKey)
         .append(this.provisionAttributes, that.provisionAttributes)
         .append(this.resourcePools, that.resourcePools)
         .append(this.serviceWorkflowResourceKey, that.serviceWorkflowResourceKey)
         .isEquals();
   }

   @Override
   public int hashCode()
   {
      // Hashes the same five fields that equals compares; a field added to one method but not the
      // other would let equal nodes get different hashes in hash-based collections.
      return new HashCodeBuilder()
         .append(nodeName)
         .append(nodeResourceKey)
         .append(provisionAttributes)
         .append(resourcePools)
         .append(serviceWorkflowResourceKey)
         .toHashCode();
   }
}
