package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class ObjectstoreSpaceDetailDto implements IsSerializable {

    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    private long usedSpace;
    private ProviderType providerType;

    /**
     * @return the usedSpace
     */
    public long getUsedSpace() {
        return usedSpace;
    }

    /**
     * @param usedSpace
     *            the usedSpace to set
     */
    public void setUsedSpace(long usedSpace) {
        this.usedSpace = usedSpace;
    }

    /**
     * @return the providerType
     */
    public ProviderType getProviderType() {
        return this.providerType;
    }

    /**
     * @param providerType
     *            the providerType to set
     */
    public void setProviderType(ProviderType providerType) {
        this.providerType = providerType;
    }

}
