package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.ontap.storage.FileSystemResource;

/**
 * A LUN container is a FileSystemResource which is the target resource
 * of a LUN containment 
 *
 */
public interface LUNContainer extends FileSystemResource {
	
}
