/*
 * Details place for one SVM under the storage menu tab, with the SVM id kept under the "svm-id"
 * key passed to AbstractDetailsPlace. getUrlParams copies sub-view selections from the place's
 * string store into the URL parameter map built by the superclass. These include LIF, LUN, qtree,
 * initiator, igroup, quota, share, export and similar keys. getInventoryPlace gives the place to
 * fall back to, and getObjectNotFoundErrorMessage gives the message when the SVM cannot be found.
 */
package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.client.storage.StorageConstants;

public class VserverDetailsPlace extends AbstractDetailsPlace
{
  /**
   * Kept so that getInventoryPlace and getNavigationConstants can build or hand on places with the
   * same constants.
   */
  private NavigationConstants navConstants;

  /**
   * Field-injected after construction, so it is not available inside the constructor.
   */
  @Inject
  private StorageConstants storageConstants;

  @Inject
  public VserverDetailsPlace (NavigationConstants constants)
  {
    super (constants.storage(), NavigationTabIDs.MENU_STORAGE.name(), "svm-id");
    this.navConstants = constants;

  }

  @Prefix ("svm-details")
  public static class Tokenizer extends OnCommandNavigationTokenizer <VserverDetailsPlace>
    implements PlaceTokenizer <VserverDetailsPlace>
  {
  }
  
  public NavigationConstants getNavigationConstants()
  {
    return navConstants;
  }
  
  @Override
  public FastMap<String> getUrlParams()
  {
    // Starts from the superclass parameters, then adds each extra key only when its value is
    // non-null. An empty string is still copied, and a put replaces any entry the superclass
    // already made for that key.
    FastMap<String> map = super.getUrlParams();
    String statusParam = getString("status");
    if(statusParam != null)
    {
      map.put("status", statusParam);
    }
    
    String dataLifIdParam = getString("lif-id");
    if(dataLifIdParam != null)
    {
      map.put("lif-id", dataLifIdParam);
    }
    
    String dataLifTypeParam = getString("lif-type");
    if(dataLifTypeParam != null)
    {
      map.put("lif-type", dataLifTypeParam);
    }
    
    String portSetParam = getString("port-set-name");
    if(portSetParam != null)
    {
      map.put("port-set-name", portSetParam);
    }

    String qtreeIdParam = getString("qtree-id");
    if(qtreeIdParam != null)
    {
      map.put("qtree-id", qtreeIdParam);
    }
    
    String dataLunIdParam = getString("lun-id");
    if(dataLunIdParam != null)
    {
      map.put("lun-id", dataLunIdParam);
    }
    
    String initiatorIdParam = getString("initiator-id");
    if(initiatorIdParam != null)
    {
      map.put("initiator-id", initiatorIdParam);
    }
    
    String initiatorNameParam = getString("initiator-name");
    if(initiatorNameParam != null)
    {
      map.put("initiator-name", initiatorNameParam);
    }
    
    // Despite the variable name, this copies the "severity" key, the one
    // StorageInventoryPlace.setEventSeverity writes.
    String nfsExportStatusTypeParam = getString("severity");
    if(nfsExportStatusTypeParam != null)
    {
      map.put("severity", nfsExportStatusTypeParam);
    }

   
    String qtreeVolumeIdParam = getString("volume-id");
    if(qtreeVolumeIdParam != null)
    {
      map.put("volume-id", qtreeVolumeIdParam);
    }
    
    String sanSubTab = getString ("san-subtab");
    if(sanSubTab != null)
    {
      map.put("san-subtab", sanSubTab);
    }
    String igroupIdParam = getString("igroup-id");
    if(igroupIdParam != null)
    {
      map.put("igroup-id", igroupIdParam);
    }
    String quotaIdParam = getString("quota-id");
    if(quotaIdParam != null)
    {
      map.put("quota-id", quotaIdParam);
    }
    String cifsIdParam = getString("cifs-share-id");
    if(cifsIdParam != null)
    {
      map.put("cifs-share-id", cifsIdParam);
    }
    // The value read is the "nfs-export-id" key, copied under the same name.
    String junctionPathLikeParam = getString("nfs-export-id");
    if(junctionPathLikeParam != null)
    {
      map.put("nfs-export-id", junctionPathLikeParam);
    }
    
    
    String volumeOfflineImpactedObjectParam = getString("volume-offline-id");
    if(volumeOfflineImpactedObjectParam != null)
    {
      map.put("volume-offline-id", volumeOfflineImpactedObjectParam);
    }
    
    return map;
  }

  @Override
  public Place getInventoryPlace ()
  {
    // A new VserverInventoryPlace built from the stored constants; none of this place's parameters
    // are carried over.
    return new VserverInventoryPlace (navConstants);
  }

  @Override
  public String getObjectNotFoundErrorMessage ()
  {
    return storageConstants.objectNotFoundErrorMessage (
      storageConstants.getAppropriateTextForStorageVirtualMachine (1),
      storageConstants.getAppropriateTextForStorageVirtualMachine (2));
  }
}
