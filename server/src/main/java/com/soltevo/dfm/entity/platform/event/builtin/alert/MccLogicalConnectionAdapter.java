/*
 * Interface for a logical MetroCluster connection that owns a set of hardware links. Its two
 * endpoint identifiers and its link resource type let the connection handler match it against
 * refreshed connections and choose the link handler for its links.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccObjectAdapter;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import java.util.Set;

public interface MccLogicalConnectionAdapter<T extends MccHardwareLinkAdapter> extends MccObjectAdapter{
    
    public Set<T> getLinks();
    
    public String getFirstEndUniqueIdentifier();
    
    public String getSecondEndUniqueIdentifier();
    
    public ResourceType getLinkResourceType();
    
    public void deleteMccLogicalConnection(MetroClusterEntityManager mccEntityManager);
    
    public T createNewLink(T link);
    
    public void deleteLink(MetroClusterEntityManager mccEntityManager,T link);


}
