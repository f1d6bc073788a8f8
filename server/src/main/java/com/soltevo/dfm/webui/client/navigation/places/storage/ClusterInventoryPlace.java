/*
 * Inventory place that lists clusters, built on the storage inventory base with the localized
 * cluster title and the cluster inventory tab ID. The nested Tokenizer ties the "clusters" URL
 * prefix to it, and cluster details pages return it as their inventory place.
 */
package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

public class ClusterInventoryPlace extends StorageInventoryPlace
{
    @Inject
    public ClusterInventoryPlace( NavigationConstants navigationConstants )
    {
        // The tab ID is the enum constant's name() value.
        super( navigationConstants.cluster(), NavigationTabIDs.STORAGE_INVENTORY_CLUSTER.name() );
    }

    /**
     * Tokenizer responsible for generating tokens for a Place object.
     * 
     * @see com.google.gwt.place.shared.PlaceTokenizer#getPlace(java.lang.String)
     */
    @Prefix( value = "clusters" )
    public static class Tokenizer extends OnCommandNavigationTokenizer<ClusterInventoryPlace>
            implements PlaceTokenizer<ClusterInventoryPlace>
    {
    }
}
