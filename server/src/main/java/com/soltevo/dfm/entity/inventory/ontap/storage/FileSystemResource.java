package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;
import com.soltevo.dfm.entity.platform.core.EventSource;

/**
 * <p>
 * A {@code FileSystemResource} represents a filesystem like object. Flashdisk system produce hints on access patterns
 * on a per {@code FileSystemResource}.
 * </p>
 * <p>
 * See {@link com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject} to notice why we only collect 
 * the {@code topClients} objects for {@code FileSystemResource} objects.
 * </p>
 * 
 */
public interface FileSystemResource extends StorageObject, EventSource, VserverScopedObject {
    /**
     * BARD Type Name strings used to reference this interface.
     */
    public static final String TYPE_NAME = "inventory.ontap.storage.FileSystemResource";
}
