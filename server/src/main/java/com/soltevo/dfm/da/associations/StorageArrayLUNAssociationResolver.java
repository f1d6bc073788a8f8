/*
 * Supplies the association set for StorageArrayLUN by reusing the four factories of
 * WAFLDiskAssociationResolver instead of defining its own.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.array.StorageArrayLUN;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Provides a {@link DomainObjectAssociation} for {@link StorageArrayLUN}s.
 */
@Named
@RequestScoped
class StorageArrayLUNAssociationResolver extends DomainObjectAssociationResolver<StorageArrayLUN> {

	@Override
	protected Set<DomainObjectAssociation> getAssociations() {
		// Each of these reports WAFLDisk as its target class and uses WAFLDisk attribute paths
		// such as ownerNode, so a change in that resolver changes this one too.
		return ImmutableSet.of(WAFLDiskAssociationResolver.associateFromWAFLDisk(), WAFLDiskAssociationResolver.associateFromAggregate(),
				WAFLDiskAssociationResolver.associateFromCluster(), WAFLDiskAssociationResolver.associateFromClusterNode());
	}

}
