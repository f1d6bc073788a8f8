package com.soltevo.dfm.webui.client.storage.vserver.model;

import com.soltevo.dfm.webui.shared.dto.storage.ManagedVolumeSummaryDto;

/**
 * A holder class for passing around view data (holding corresponding dto)
 * about <br/> 
 * a) Repository Vserver config >> Underlying volume's space guarantee 
 */
public class RepositoryVserverOrStorageClassConfigurationData
{
    /**
     * Stays null until withSpaceGuarantee is called.
     */
    private ManagedVolumeSummaryDto.SpaceGuarantee spaceGuarantee;

    /**
     * @return the spaceGuarantee
     */
    public ManagedVolumeSummaryDto.SpaceGuarantee getSpaceGuarantee()
    {
        return spaceGuarantee;
    }

    /**
     * Returns this so a call can be chained. A null argument clears the value.
     */
    public RepositoryVserverOrStorageClassConfigurationData withSpaceGuarantee(ManagedVolumeSummaryDto.SpaceGuarantee spaceGuarantee)
    {
        this.spaceGuarantee = spaceGuarantee;
        return this;
    }
}
