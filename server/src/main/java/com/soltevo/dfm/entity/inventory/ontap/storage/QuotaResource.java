/*
 * Adds default user and group disk limits to a file system resource.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

public interface QuotaResource
    extends FileSystemResource {

    Long getDefaultUserDiskLimit();

    Long getDefaultGroupDiskLimit();
    
}
