/*
 * Place for the unified relationship inventory tab, adding relationship, destination SVM, source
 * type, SVM and constituent filters to the inherited storage filters. Each value is kept as a
 * string under a fixed key, and the @Prefix on the nested Tokenizer names this place's part of the
 * history token.
 */
package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

public class UnifiedRelationshipInventoryPlace extends StorageInventoryPlace 
{
  @Inject
  public UnifiedRelationshipInventoryPlace(NavigationConstants constants)
  {    
    super(constants.unifiedRelationships(), NavigationTabIDs.STORAGE_INVENTORY_UNIFIED_RELATIONSHIP.name ());		
  }

  
  public void setDestinationVserverId(Long destinationVserverId) 
  {
    // Null becomes an empty string, which getDestinationVserverId reads back as null; 7L is stored
    // as "7".
    setString ("destination-vserver-id", destinationVserverId != null ? Long.toString(destinationVserverId) : "");
  }
  
  public Long getDestinationVserverId() 
  {
    String destinationVserverId = getString("destination-vserver-id");
    if (destinationVserverId != null && !destinationVserverId.equalsIgnoreCase (""))
    {
      return Long.valueOf(destinationVserverId);
    }
    return null;
  }
    
  public void setRelationshipId(Long relationshipId) 
  {
    setString ("relationship-id", relationshipId != null ? Long.toString(relationshipId) : "");
  }
  
  public Long getRelationshipId() 
  {
    String relationshipId = getString("relationship-id");
    if (relationshipId != null && !relationshipId.equalsIgnoreCase (""))
    {
      return Long.valueOf(relationshipId);
    }
    return null;
  }
  
  public void setSourceType(String sourceType)
  {
    setString("source-type", sourceType);
  }

  public String getSourceType()
  {
    return getString("source-type");
  }

  public void setSvmId (Long svmId)
  {
    // Unlike the id setters above, a null svmId is not mapped to empty text, so callers must pass
    // a value; "svm-id" is the same key VolumeInventoryPlace uses for its SVM filter.
    setString ("svm-id", Long.toString(svmId));
  }

  public Long getSvmId ()
  {
    String svmId = getString ("svm-id");
    // Only null counts as unset here; empty text is parsed like any other.
    return svmId != null ? Long.valueOf (svmId) : null;
  }

  public void setConstituentStatus (Boolean constituentStatus)
  {
    setString ("is-constituent-relationship", Boolean.toString(constituentStatus));
  }

  public Boolean getConstituentStatus ()
  {
    String constituentStatus = getString ("is-constituent-relationship");
    // Returns null rather than false when the key is missing, so callers can tell an unset filter
    // from an explicit false.
    return constituentStatus != null ? Boolean.valueOf (constituentStatus) : null;
  }

  @Prefix ("relationships")
  public static class Tokenizer extends OnCommandNavigationTokenizer <UnifiedRelationshipInventoryPlace> 
  implements PlaceTokenizer <UnifiedRelationshipInventoryPlace>
  {
	  
	  
  }

}
