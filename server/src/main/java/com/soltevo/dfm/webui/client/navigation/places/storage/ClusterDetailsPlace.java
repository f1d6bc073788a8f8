/*
 * Details place for one cluster under the storage menu tab, storing the cluster ID under the
 * "cluster-id" token key. It also carries optional filter parameters for the cluster's sub-views,
 * such as status, LIF, node, disk, aggregate, storage pool, local disk and shelf flags, and
 * possible-cause objects. getUrlParams adds whichever of these are set to the base parameters. A
 * copy constructor clones another place's parameters, object ID and selected tab.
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

public class ClusterDetailsPlace extends AbstractDetailsPlace {
    /**
     * Kept so that getInventoryPlace and the copy constructor can build new places with the same
     * constants.
     */
    private NavigationConstants navigationConstants;
    
    @Inject
    private StorageConstants storageConstants;

    @Inject
    public ClusterDetailsPlace(NavigationConstants navigationConstants) {
        super(navigationConstants.storage(), NavigationTabIDs.MENU_STORAGE.name(), "cluster-id");
        this.navigationConstants = navigationConstants;
    }

    /**
     * Tokenizer responsible for generating tokens for a Place object.
     * 
     * @see com.google.gwt.place.shared.PlaceTokenizer#getPlace(java.lang.String)
     */
    @Prefix(value = "cluster-details")
    public static class Tokenizer extends OnCommandNavigationTokenizer<ClusterDetailsPlace> implements
            PlaceTokenizer<ClusterDetailsPlace> {
    }

    /**
     * Copies another cluster details place. StorageConstants is assigned by hand because the
     * chained this(...) call is a plain constructor call and gets no field injection. The
     * parameters are put into a fresh FastMap before being set.
     */
    public ClusterDetailsPlace(ClusterDetailsPlace place) {
        this(place.getNavigationConstants());
        this.storageConstants = place.storageConstants;
        FastMap<String> map = new FastMap<String>();
        map.putAll(place.getUrlParams());
        setUrlParams(map);
        // These run after setUrlParams, so these setters are the last to write on the copy.
        setObjectId(place.getObjectId());
        selectTab(place.getSelectedTab());
    }

    public NavigationConstants getNavigationConstants() {
        return navigationConstants;
    }

    /**
     * This method returns the URL parameters of the super class together with
     * the cluster details parameters that are set.
     * 
     * @return FastMap<String> : parameter name and it's value.
     */
    @Override
    public FastMap<String> getUrlParams() {
        // Starts from the base parameters and adds each key only when getString returns non-null,
        // so unset filters are left out rather than mapped to null. For example, with only
        // "lif-id" = "42" set, the map gains just that one entry.
        FastMap<String> parameterMap = super.getUrlParams();
        String statusParam = getString("status");
        if (statusParam != null) {
            parameterMap.put("status", statusParam);
        }
        String lifIdParam = getString("lif-id");
        if (lifIdParam != null) {
            parameterMap.put("lif-id", lifIdParam);
        }
        String lifRoleParam = getString("lif-role");
        if (lifRoleParam != null) {
            parameterMap.put("lif-role", lifRoleParam);
        }
        String nodesParam = getString("node-id");
        if (nodesParam != null) {
            parameterMap.put("node-id", nodesParam);
        }
        String nodesSubtabParam = getString("node-subtab");
        if (nodesSubtabParam != null) {
            parameterMap.put("node-subtab", nodesSubtabParam);
        }
        String diskConainerTypeParam = getString("disk-container");
        if (diskConainerTypeParam != null) {
            parameterMap.put("disk-container", diskConainerTypeParam);
        }
        String diskTypeParam = getString("disk-type");
        if (diskTypeParam != null) {
            parameterMap.put("disk-type", diskTypeParam);
        }
        String diskStateParam = getString("disk-state");
        if (diskStateParam != null) {
            parameterMap.put("disk-state", diskStateParam);
        }
        String diskIdParam = getString("disk-id");
        if (diskIdParam != null) {
            parameterMap.put("disk-id", diskIdParam);
        }
        String causesFilterParam = getString("possible-cause-objects");
        if (causesFilterParam != null) {
            parameterMap.put("possible-cause-objects", causesFilterParam);
        }
        // This is the same key that setObjectId writes, so the cluster ID is carried here too.
        String clusterIdParam = getString("cluster-id");
        if (clusterIdParam != null) {
            parameterMap.put("cluster-id", clusterIdParam);
        }
        String aggrIdParam = getString("aggregate-id");
        if (aggrIdParam != null) {
            parameterMap.put("aggregate-id", aggrIdParam);
        }
        String storagePoolIdParam = getString("storage-pool-id");
        if (storagePoolIdParam != null) {
            parameterMap.put("storage-pool-id", storagePoolIdParam);
        }
        String isLocalDisk = getString("local-disk");
        if (isLocalDisk != null) {
            parameterMap.put("local-disk", isLocalDisk);
        }
        String isLocalDiskShelf = getString("local-shelves");
        if (isLocalDiskShelf != null) {
            parameterMap.put("local-shelves", isLocalDiskShelf);
        }

        return parameterMap;
    }

    /**
     * Writes "true" or "false" as text, so a false flag stays in the token as "false" rather than
     * being removed.
     */
    public void setPossibleCausesFilter(Boolean flag) {
        setString("possible-cause-objects", flag.toString());
    }
    
    /**
     * Stores the flag text under "local-shelves", the key that getUrlParams forwards.
     */
    public void setClearLocalDiskShelvesFilter( Boolean flag )
    {
        setString( "local-shelves", flag.toString() );
    }

    /**
     * A missing key reads as false, and Boolean.valueOf also gives false for any text other than
     * "true" (ignoring case).
     */
    public boolean isPossibleCausesFilter() {
        String causesFilterValue = getString("possible-cause-objects");
        return causesFilterValue != null ? Boolean.valueOf(causesFilterValue).booleanValue() : false;
    }

    @Override
    public Place getInventoryPlace() {
        // Returns a new ClusterInventoryPlace on each call, built from the constants kept at
        // construction.
        return new ClusterInventoryPlace(navigationConstants);
    }
    
    @Override
    public String getObjectNotFoundErrorMessage()
    {
        return storageConstants.objectNotFoundErrorMessage( 
            storageConstants.getAppropriateTextForCluster( 1 ),
                storageConstants.getAppropriateTextForCluster( 2 ) );
    }
}
