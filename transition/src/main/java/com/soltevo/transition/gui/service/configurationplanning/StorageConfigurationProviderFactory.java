package com.soltevo.transition.gui.service.configurationplanning;

import com.soltevo.transition.common.shared.utils.MigrationType;

/** StorageConfigurationProviderFactory creates the storage configuration provider based on the migration type.
 * 
 */
public final class StorageConfigurationProviderFactory {
	
	//Configuration provider for both CBT and CFT properties
	private static IStorageConfigurationProvider storageConfigProvider;
	
	/**
	 * Only static access is intended.
	 */
	private StorageConfigurationProviderFactory() {
	}
	/**
	 * Based on migration type get the provider instance.
	 * @param migrationType the migration type of the project
	 * @return the provider for the migration type, or the last created provider for any other type
	 */
	public static IStorageConfigurationProvider getInstance(MigrationType migrationType) {
		
		// A new provider is made on each call and kept in a shared static field. Any other type
		// returns whatever was stored last, which is null if nothing was created before.
		if(MigrationType.CBT == migrationType) {
			storageConfigProvider = new CopyBasedStorageConfigurationProviderImpl();
		} else if(MigrationType.CFT == migrationType) {
			storageConfigProvider = new CopyFreeStorageConfigurationProviderImpl();
		}
		return storageConfigProvider;
	}
}
