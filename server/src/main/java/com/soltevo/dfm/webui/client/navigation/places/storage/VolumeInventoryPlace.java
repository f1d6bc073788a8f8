/*
 * Place for the volume inventory tab, adding aggregate, volume, SVM, cluster, protection-role and
 * impact-hierarchy filters to the inherited storage ones. Each filter is a string under a fixed
 * key. clear nulls the id and event filters, and setToken normalises incoming tokens so that
 * encoded ampersands split parameters again.
 */
package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.google.gwt.http.client.URL;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

public class VolumeInventoryPlace extends StorageInventoryPlace
{
  @Inject
  public VolumeInventoryPlace (NavigationConstants constants)
  {
    super(constants.volume(), NavigationTabIDs.STORAGE_INVENTORY_VOLUME.name ());
  }

  public void setAggregateId (Long aggregateId)
  {
    // aggregateId must not be null, because Long.toString unboxes it.
    setString ("aggregate-id", Long.toString(aggregateId));
  }

  public Long getAggregateId ()
  {
    String aggregateId = getString ("aggregate-id");
    // Only null counts as unset; empty text is parsed as is.
    if (aggregateId != null)
    {
      return Long.valueOf(aggregateId);
    }
    return null;
  }
  
  public void setVolumeId (Long volumeId)
  {
    setString ("volume-id", volumeId != null ? Long.toString(volumeId) : "");
  }
  
  public Long getVolumeId ()
  {
    String volumeId = getString ("volume-id");
    if (null != volumeId && !volumeId.equalsIgnoreCase (""))
    {
      return Long.valueOf(volumeId);
    }
    return null;
  }
  
  public void setImpactedHierarchyFilter (Boolean isImpactHierarchy)
  {
    setString ("impact-hierarchy", isImpactHierarchy != null ? Boolean.toString(isImpactHierarchy) : "");
  }
  
  public Boolean isImpactedHierarchyFilter ()
  {
    String value = getString ("impact-hierarchy");
    if (null != value && !value.equalsIgnoreCase (""))
    {
      return Boolean.valueOf(value);
    }
    // Falls back to false, never null, when the key is missing or empty.
    return false;
  }
  
  public void setVserverId (Long vserverId)
  {
    // Shares the "svm-id" key with VserverDetailsPlace and UnifiedRelationshipInventoryPlace.
    setString ("svm-id", vserverId != null ? Long.toString(vserverId) : "");
  }

  public Long getVserverId ()
  {
    String vserverId = getString ("svm-id");
    if (vserverId != null && !vserverId.equalsIgnoreCase (""))
    {
      return Long.valueOf(vserverId);
    }
    return null;
  }  

	public void setProtectionRole (String role) {
		setString ("vol-prot-role", role);
	}
	
	public String getProtectionRole () {
		return getString ("vol-prot-role");
	}
	 
	public void setVolumeDetailsToken (String token) {
		// Routes through the overriding setToken below, so the token gets the same decoding.
		setToken(token);
	}
	 
	
  
   @Override
  public void clear ()
  {
    // Keys not listed here, such as cluster-id, impact-hierarchy and vol-prot-role, keep their
    // values.
    setString ("aggregate-id", null);
    setString ("volume-id", null);
    setString ("svm-id", null);
    setString ("event-category", null);
    setString ("severity", null);
  }

  @Prefix ("volumes")
  public static class Tokenizer extends OnCommandNavigationTokenizer <VolumeInventoryPlace> 
      implements PlaceTokenizer <VolumeInventoryPlace>
  {
  }
  
  @Override
  public void setToken(String token) {
    // Decode the token and turn encoded ampersands back into separators
    String decodedToken = URL.decode (token);
    // Decoding first turns a doubly encoded ampersand into "%26", which is then replaced. For
    // example, "a=1%2526b=2" decodes to "a=1%26b=2" and ends as "a=1&b=2". The two HTML entity
    // forms of & are replaced the same way.
    decodedToken = decodedToken.replace ("%26", "&");
    decodedToken = decodedToken.replace ("&#38;", "&");
    super.setToken(decodedToken.replace ("&amp;", "&"));
  }
  
  public void setClusterId (Long clusterId)
  {
    setString ("cluster-id", clusterId != null ? Long.toString(clusterId) : "");
  }
  
  public Long getClusterId() 
  {
    String clusterId = getString("cluster-id");
    if (null != clusterId && !clusterId.equalsIgnoreCase (""))
    {
      return Long.valueOf(clusterId);
    }
    return null;
  }
}
