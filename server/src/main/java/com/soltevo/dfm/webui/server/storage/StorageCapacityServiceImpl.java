/*
 * Resolves a domain object reference to an entity and returns one of two capacity figures, total
 * or snapshot, picked by the entity's runtime type. The checks cover aggregate, storage class and
 * infinite volume, in a different order in each method. Anything that matches none of them is cast
 * in the final branch: to Volume for the total and to ManagedVolume for the snapshot capacity.
 * Both methods look the object up again on each call and run in read-only transactions.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.storage.StorageCapacityService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class StorageCapacityServiceImpl implements StorageCapacityService
{
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    
    @Override
    @Transactional(readOnly = true)
    public Long getTotalCapacity(DomainObjectReferenceDto domainObject)
    {
        // The DTO's object type and id are turned into a reference, and the entity is loaded
        // through the entity manager.
        DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference
                .create(domainObject.getObjectType(),
                domainObject.getObjectId()));
        if (object instanceof Aggregate)
        {
            return ((Aggregate)object).getDfBytesTotal();
        }
        else if (object instanceof StorageClass)
        {
            return ((StorageClass)object).getDfBytesTotal();
        }
        else if (object instanceof InfiniteVol)
        {
            // Infinite volumes report their total from the data-total figure instead of the df
            // bytes total used by the other types.
            return ((InfiniteVol)object).getDfDataTotalBytes();
        }
        else
        {
            // Fallback for every other type: cast to Volume, which throws ClassCastException for a
            // non-volume object, and return its effective total.
            return ((Volume)object).getEffectiveDfBytesTotal();
        }
    }
    
    @Override
    @Transactional(readOnly = true)
    public Long getSnapshotCapacity(DomainObjectReferenceDto domainObject)
    {
        DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference
                .create(domainObject.getObjectType(),
                domainObject.getObjectId()));
        if (object instanceof Aggregate)
        {
            return ((Aggregate)object).getDfSnapshotBytesTotal();
        }
        else if (object instanceof InfiniteVol)
        {
            // For an infinite volume, the figure returned as snapshot capacity is the data actual
            // size.
            return ((InfiniteVol)object).getDfDataActualSizeBytes();
        }
        else if (object instanceof StorageClass)
        {
            // For a storage class, the figure returned is the actual size, not a snapshot-specific
            // value.
            return ((StorageClass)object).getDfBytesActualSize();
        }
        else
        {
            // Fallback casts to ManagedVolume, a stricter type than the Volume cast in
            // getTotalCapacity. An object that passes there can still fail here with
            // ClassCastException.
            return ((ManagedVolume)object).getDfSnapshotBytesTotal();
        }
    }
}
