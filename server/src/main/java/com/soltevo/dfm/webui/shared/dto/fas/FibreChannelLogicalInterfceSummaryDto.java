/*
 * Extends ManagedObjectReferenceDto with one extra field, a reference to the owning managed
 * object, which is read and written through a plain getter and setter.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

@Dto
public class FibreChannelLogicalInterfceSummaryDto extends ManagedObjectReferenceDto{
    
    private ManagedObjectReferenceDto owner;
    public void setOwner(ManagedObjectReferenceDto owner){
        this.owner =owner;
    }
    
    public ManagedObjectReferenceDto getOwner(){
        return owner;
    }

}
