/*
 * Read-only view entity mapped onto the objectstore_space_detail table in the netapp_model_view
 * catalog, giving used space for a provider type. The inherited lastSync attribute is read from
 * the updateTime column. The class has only getters, so its values come solely from loaded rows.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Table;

@Entity
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
@Table(name = "objectstore_space_detail", catalog = "netapp_model_view")
public class ObjectstoreSpaceDetail extends AbstractInventoryResource {

    /**
     * Stored and read as the ProviderType constant's name.
     */
    @Enumerated(EnumType.STRING)
    private ProviderType providerType;

    /**
     * Boxed, so a null column value reaches callers as null rather than zero.
     */
    @Basic
    private Long usedSpace;

    public ObjectstoreSpaceDetail() {}

    public ProviderType getProviderType() {
        return providerType;
    }

    public Long getUsedSpace() {
        return usedSpace;
    }
}
