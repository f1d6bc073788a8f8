package com.soltevo.ontap.api.metroclusterinterface;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-interface-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class MetroclusterInterfaceCreateRequest implements APIRequest<MetroclusterInterfaceCreateResponse>, Serializable
{
   // Fixed at 1 so serialized requests stay readable as long as the field set is unchanged; adding
   // or renaming a field should bump it.
   private static final long serialVersionUID = 1L;
   
   // Each field maps to the @Input element named on its setter, for example address to "address"
   // and homeNode to "home-node".
   private String address;
   private String clusterName;
   private String homeNode;
   private String homePort;
   private String netmask;
   
   /**
    * Sets the address field of the MetroclusterInterfaceCreateRequest.
    * @param address Metrocluster-interface's address.
    */
   @Input("address")
   @Type("string")
   public void setAddress(String address)
   {
      // Stored as given, with no trimming or format check on the address string.
      this.address = address;
   }
   /**
    * Gets the address field of the MetroclusterInterfaceCreateRequest.
    * @return Metrocluster-interface's address.
    */
   public String getAddress()
   {
      return address;
   }
   
   /**
    * Sets the address field of the MetroclusterInterfaceCreateRequest and returns the request.
    * @param address Metrocluster-interface's address.
    * @return the MetroclusterInterfaceCreateRequest for method chaining
    * @see #setAddress
    */
   public MetroclusterInterfaceCreateRequest withAddress(String address)
   {
      // Same assignment as setAddress, but returns this so several fields can be set in one
      // chained expression.
      this.address = address;
      return this;
   }
   /**
    * Sets the cluster-name field of the MetroclusterInterfaceCreateRequest.
    * @param clusterName Cluster which owns the Metrocluster interface.
    */
   @Input("cluster-name")
   @Type("string")
   public void setClusterName(String clusterName)
   {
      this.clusterName = clusterName;
   }
   /**
    * Gets the cluster-name field of the MetroclusterInterfaceCreateRequest.
    * @return Cluster which owns the Metrocluster interface.
    */
   public String getClusterName()
   {
      return clusterName;
   }
   
   /**
    * Sets the cluster-name field of the MetroclusterInterfaceCreateRequest and returns the request.
    * @param clusterName Cluster which owns the Metrocluster interface.
    * @return the MetroclusterInterfaceCreateRequest for method chaining
    * @see #setClusterName
    */
   public MetroclusterInterfaceCreateRequest withClusterName(String clusterName)
   {
      this.clusterName = clusterName;
      return this;
   }
   /**
    * Sets the home-node field of the MetroclusterInterfaceCreateRequest.
    * @param homeNode The name of the node that owns the LIF.
    */
   @Input("home-node")
   @Type("string")
   public void setHomeNode(String homeNode)
   {
      this.homeNode = homeNode;
   }
   /**
    * Gets the home-node field of the MetroclusterInterfaceCreateRequest.
    * @return The name of the node that owns the LIF.
    */
   public String getHomeNode()
   {
      return homeNode;
   }
   
   /**
    * Sets the home-node field of the MetroclusterInterfaceCreateRequest and returns the request.
    * @param homeNode The name of the node that owns the LIF.
    * @return the MetroclusterInterfaceCreateRequest for method chaining
    * @see #setHomeNode
    */
   public MetroclusterInterfaceCreateRequest withHomeNode(String homeNode)
   {
      this.homeNode = homeNode;
      return this;
   }
   /**
    * Sets the home-port field of the MetroclusterInterfaceCreateRequest.
    * @param homePort The name of the home port of this interface.
    */
   @Input("home-port")
   @Type("string")
   public void setHomePort(String homePort)
   {
      this.homePort = homePort;
   }
   /**
    * Gets the home-port field of the MetroclusterInterfaceCreateRequest.
    * @return The name of the home port of this interface.
    */
   public String getHomePort()
   {
      return homePort;
   }
   
   /**
    * Sets the home-port field of the MetroclusterInterfaceCreateRequest and returns the request.
    * @param homePort The name of the home port of this interface.
    * @return the MetroclusterInterfaceCreateRequest for method chaining
    * @see #setHomePort
    */
   public MetroclusterInterfaceCreateRequest withHomePort(String homePort)
   {
      this.homePort = homePort;
      return this;
   }
   /**
    * Sets the netmask field of the MetroclusterInterfaceCreateRequest.
    * @param netmask Metrocluster-interface's netmask.
    */
   @Input("netmask")
   @Type("string")
   public void setNetmask(String netmask)
   {
      this.netmask = netmask;
   }
   /**
    * Gets the netmask field of the MetroclusterInterfaceCreateRequest.
    * @return Metrocluster-interface's netmask.
    */
   public String getNetmask()
   {
      return netmask;
   }
   
   /**
    * Sets the netmask field of the MetroclusterInterfaceCreateRequest and returns the request.
    * @param netmask Metrocluster-interface's netmask.
    * @return the MetroclusterInterfaceCreateRequest for method chaining
    * @see #setNetmask
    */
   public MetroclusterInterfaceCreateRequest withNetmask(String netmask)
   {
      this.netmask = netmask;
      return this;
   }
   
   // Equality is by value over all five fields, so two requests built with the same inputs are
   // equal even if they are different objects.
   public boolean equals(Object obj)
   {
      if (obj == this) {
         return true;
      }
      // instanceof also rejects null, so equals(null) returns false without a separate null check.
      if (!(obj instanceof MetroclusterInterfaceCreateRequest)) {
         return false;
      }
      MetroclusterInterfaceCreateRequest rhs = ((MetroclusterInterfaceCreateRequest) obj);
      // EqualsBuilder treats two null fields as equal, so a request with nothing set equals any
      // other request with nothing set.
      return new EqualsBuilder().append(address, rhs.address).append(clusterName, rhs.clusterName).append(homeNode, rhs.homeNode).append(homePort, rhs.homePort).append(netmask, rhs.netmask).isEquals();
   }
   
   // Hashes the same five fields in the same order as equals, keeping equal requests on equal hash
   // codes; a field added to one method must be added to the other.
   public int hashCode()
   {
      return new HashCodeBuilder().append(address).append(clusterName).append(homeNode).append(homePort).append(netmask).toHashCode();
   }
   
}
