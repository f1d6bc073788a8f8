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

/**
 * Request for metrocluster-interface-delete. The interface to remove is named by cluster, home
 * node and home port; unlike create, no address or netmask is sent.
 */
@Api("metrocluster-interface-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class MetroclusterInterfaceDeleteRequest implements APIRequest<MetroclusterInterfaceDeleteResponse>, Serializable
{
   private static final long serialVersionUID = 1L;
   
   // All three fields are required inputs with no @Optional mark, and none of the setters checks
   // for null.
   private String clusterName;
   private String homeNode;
   private String homePort;
   
   /**
    * Sets the cluster-name field of the MetroclusterInterfaceDeleteRequest.
    * @param clusterName Cluster which owns the Metrocluster interface.
    */
   @Input("cluster-name")
   @Type("string")
   public void setClusterName(String clusterName)
   {
      this.clusterName = clusterName;
   }
   /**
    * Gets the cluster-name field of the MetroclusterInterfaceDeleteRequest.
    * @return Cluster which owns the Metrocluster interface.
    */
   public String getClusterName()
   {
      return clusterName;
   }
   
   /**
    * Sets the cluster-name field of the MetroclusterInterfaceDeleteRequest and returns the request.
    * @param clusterName Cluster which owns the Metrocluster interface.
    * @return the MetroclusterInterfaceDeleteRequest for method chaining
    * @see #setClusterName
    */
   public MetroclusterInterfaceDeleteRequest withClusterName(String clusterName)
   {
      // Chaining form of setClusterName; it stores the value the same way and returns this.
      this.clusterName = clusterName;
      return this;
   }
   /**
    * Sets the home-node field of the MetroclusterInterfaceDeleteRequest.
    * @param homeNode The name of the node that owns the LIF.
    */
   @Input("home-node")
   @Type("string")
   public void setHomeNode(String homeNode)
   {
      this.homeNode = homeNode;
   }
   /**
    * Gets the home-node field of the MetroclusterInterfaceDeleteRequest.
    * @return The name of the node that owns the LIF.
    */
   public String getHomeNode()
   {
      return homeNode;
   }
   
   /**
    * Sets the home-node field of the MetroclusterInterfaceDeleteRequest and returns the request.
    * @param homeNode The name of the node that owns the LIF.
    * @return the MetroclusterInterfaceDeleteRequest for method chaining
    * @see #setHomeNode
    */
   public MetroclusterInterfaceDeleteRequest withHomeNode(String homeNode)
   {
      this.homeNode = homeNode;
      return this;
   }
   /**
    * Sets the home-port field of the MetroclusterInterfaceDeleteRequest.
    * @param homePort The name of the home port of this interface.
    */
   @Input("home-port")
   @Type("string")
   public void setHomePort(String homePort)
   {
      this.homePort = homePort;
   }
   /**
    * Gets the home-port field of the MetroclusterInterfaceDeleteRequest.
    * @return The name of the home port of this interface.
    */
   public String getHomePort()
   {
      return homePort;
   }
   
   /**
    * Sets the home-port field of the MetroclusterInterfaceDeleteRequest and returns the request.
    * @param homePort The name of the home port of this interface.
    * @return the MetroclusterInterfaceDeleteRequest for method chaining
    * @see #setHomePort
    */
   public MetroclusterInterfaceDeleteRequest withHomePort(String homePort)
   {
      this.homePort = homePort;
      return this;
   }
   
   // Value equality over the three identifying fields; instanceof also returns false for null.
   public boolean equals(Object obj)
   {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof MetroclusterInterfaceDeleteRequest)) {
         return false;
      }
      MetroclusterInterfaceDeleteRequest rhs = ((MetroclusterInterfaceDeleteRequest) obj);
      return new EqualsBuilder().append(clusterName, rhs.clusterName).append(homeNode, rhs.homeNode).append(homePort, rhs.homePort).isEquals();
   }
   
   // Uses the same fields and the same order as equals, so equal requests give equal hash codes.
   public int hashCode()
   {
      return new HashCodeBuilder().append(clusterName).append(homeNode).append(homePort).toHashCode();
   }
   
}
