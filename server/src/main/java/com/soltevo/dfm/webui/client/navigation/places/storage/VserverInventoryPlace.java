/*
 * Place for the SVM inventory tab, adding cluster, aggregate, state, view-type and source SVM
 * filters to the inherited storage ones. Each of these filters has a setter, a getter and a clear
 * method that passes null for its key. A caller can therefore drop one filter without touching the
 * others.
 */
package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

public class VserverInventoryPlace extends StorageInventoryPlace
{
  @Inject
  public VserverInventoryPlace (NavigationConstants constants)
  {
    super(constants.storageVirtualMachines(), NavigationTabIDs.STORAGE_INVENTORY_VSERVER.name ());
  }
  
  public void setClusterId(Long clusterId) 
  {
    setString ("cluster-id", clusterId != null ? Long.toString(clusterId) : "");
  }
  
  public Long getClusterId() 
  {
    String clusterId = getString("cluster-id");
    // Empty text, as written by setClusterId(null), reads back as null.
    if (clusterId != null && !clusterId.equalsIgnoreCase (""))
    {
      return Long.valueOf(clusterId);
    }
    return null;
  }  
  
  public void setAggregateId(Long aggregateId) 
  {
    // aggregateId must not be null, because Long.toString unboxes it; setSourceVserverId below has
    // the same rule.
    setString ("aggregate-id", Long.toString(aggregateId));
  }
    
  public Long getAggregateId() 
  {
    String aggregateId = getString("aggregate-id");
    if (aggregateId != null)
    {
      // Unparseable text, including an empty string, yields null instead of throwing;
      // getSourceVserverId has no such guard.
      try
      {
        return Long.valueOf(aggregateId);
      }
      catch (NumberFormatException nfe)
      {
        return null;
      }
    }
    return null;
  }
  
  public void clearAggregateId ()
  {
    setString ("aggregate-id", null);
  }
  
  public void clearClusterId ()
  {
    setString ("cluster-id", null);
  }
  
  public void setVserverState (String state)
  {
    setString ("state", state);
  }
  
  public String getVserverState()
  {
    return getString ("state");
  }
  
  public void clearVserverState()
  {
    setString ("state", null);
  }
  
  public void setVserverViewType (String viewType)
  {
    setString ("view-type", viewType);
  }
  
  public String getVserverViewType()
  {
    return getString ("view-type");
  }
  
  public void clearVserverViewType()
  {
    setString ("view-type", null);
  }
  
  public void setSourceVserverId(Long sourceVserverId) 
  {
    setString ("source-id", Long.toString(sourceVserverId));
  }
    
  public Long getSourceVserverId() 
  {
    String sourceVserverId = getString("source-id");
    if (sourceVserverId != null)
    {
      return Long.valueOf(sourceVserverId);
    }
    return null;
  }
  
  public void clearSourceVserverId ()
  {
    setString ("source-id", null);
  }
  
  /**
   * The prefix "svms" marks this place's history tokens for the GWT place history mapper.
   */
  @Prefix ("svms")
  public static class Tokenizer extends OnCommandNavigationTokenizer <VserverInventoryPlace> 
    implements PlaceTokenizer <VserverInventoryPlace>
  {
  }
  
}
