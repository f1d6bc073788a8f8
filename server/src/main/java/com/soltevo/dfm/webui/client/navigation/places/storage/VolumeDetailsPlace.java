/*
 * Details place for a single volume under the storage menu tab, with its id travelling under the
 * "volume-id" key passed to AbstractDetailsPlace. It links back to a new volume inventory place
 * and builds its not-found message from injected storage texts.
 */
package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.client.storage.StorageConstants;

public class VolumeDetailsPlace extends AbstractDetailsPlace
{
  private NavigationConstants navConstants;
  /**
   * Field-injected, so it is filled only after the constructor runs and must not be used there.
   */
  @Inject private StorageConstants storageConstants;
  
  @Inject
  public VolumeDetailsPlace (NavigationConstants constants)
  {
    super(constants.storage(), NavigationTabIDs.MENU_STORAGE.name(), "volume-id");
    this.navConstants = constants;
  }
  
  @Prefix("volume-details")
  public static class Tokenizer extends OnCommandNavigationTokenizer <VolumeDetailsPlace> 
    implements PlaceTokenizer <VolumeDetailsPlace>
  {
  }
  
  @Override
  public Place getInventoryPlace ()
  {
    return new VolumeInventoryPlace (navConstants);
  }
 
  @Override
  public String getObjectNotFoundErrorMessage()
  {
    return storageConstants.objectNotFoundErrorMessage(
        storageConstants.getAppropriateTextForVolume(1), 
        storageConstants.getAppropriateTextForVolume(2));
  }
  
  
}
