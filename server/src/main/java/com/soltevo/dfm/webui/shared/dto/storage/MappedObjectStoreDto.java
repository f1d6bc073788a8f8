/*
 * Carries one object store's configuration together with its used external capacity, an
 * external-space licence flag and a primary flag, as a GWT-serializable value object with only
 * accessors.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class MappedObjectStoreDto implements IsSerializable {
    private ObjectstoreConfigDto objectstoreConfigDto;
    private Long usedExternalCapacity;
    /**
     * The primitive flags default to false when never set, while usedExternalCapacity stays null
     * until it is assigned.
     */
    private boolean isExternalSpaceLicensed;
    private boolean isPrimary;
    
    public ObjectstoreConfigDto getObjectstoreConfigDto() {
        return objectstoreConfigDto;
    }
    
    public void setObjectstoreConfigDto(ObjectstoreConfigDto objectstoreConfigDto) {
        this.objectstoreConfigDto = objectstoreConfigDto;
    }
    
    public Long getUsedExternalCapacity() {
        return usedExternalCapacity;
    }
    
    public void setUsedExternalCapacity(Long usedExternalCapacity) {
        this.usedExternalCapacity = usedExternalCapacity;
    }
    
    public boolean isExternalSpaceLicensed() {
        return isExternalSpaceLicensed;
    }
    
    /**
     * The setter names drop the is prefix, giving the bean properties externalSpaceLicensed and
     * primary, the names listed in MappedObjectStoreDto_.
     */
    public void setExternalSpaceLicensed(boolean isExternalSpaceLicensed) {
        this.isExternalSpaceLicensed = isExternalSpaceLicensed;
    }
    
    public boolean isPrimary() {
        return isPrimary;
    }
    
    public void setPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
}
