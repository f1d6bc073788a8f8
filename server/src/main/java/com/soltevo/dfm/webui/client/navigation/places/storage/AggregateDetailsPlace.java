/*
 * Details place for one aggregate under the storage menu tab, storing the aggregate ID under the
 * "aggregate-id" token key. It keeps the injected NavigationConstants so it can build the
 * aggregate inventory place, and it uses the field-injected StorageConstants to build the
 * not-found message. The "aggregate-details" Tokenizer maps URLs to this place.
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

public class AggregateDetailsPlace extends AbstractDetailsPlace
{
    private NavigationConstants navConstant;
    
    /**
     * Set by field injection after the constructor runs, so it cannot be used inside the
     * constructor.
     */
    @Inject
    private StorageConstants storageConstants;
    
    @Inject
    public AggregateDetailsPlace(NavigationConstants navigationConstants){
        super( navigationConstants.storage(), NavigationTabIDs.MENU_STORAGE.name(),"aggregate-id" );
        navConstant = navigationConstants;
    }
    
    /**
     * Tokenizer responsible for generating tokens for a Place object.
     * @see com.google.gwt.place.shared.PlaceTokenizer#getPlace(java.lang.String)
     */
    @Prefix( value = "aggregate-details" )
    public static class Tokenizer extends OnCommandNavigationTokenizer<AggregateDetailsPlace> 
        implements PlaceTokenizer<AggregateDetailsPlace>
    {   
    }

    @Override
    public Place getInventoryPlace()
    {
        return new AggregateInventoryPlace( navConstant );
    }
    
    @Override
    public String getObjectNotFoundErrorMessage()
    {
        // Passes the aggregate text for the counts 1 and 2 as the message's two arguments.
        return storageConstants.objectNotFoundErrorMessage(
            storageConstants.getAppropriateTextForAggregate( 1 ),
                storageConstants.getAppropriateTextForAggregate( 2 ) );
    }
}
