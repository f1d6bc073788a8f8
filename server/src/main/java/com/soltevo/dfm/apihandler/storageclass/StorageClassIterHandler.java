package com.soltevo.dfm.apihandler.storageclass;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.storageclass.StorageClassInfo;
import com.soltevo.dfm.api.storageclass.StorageClassIterRequest;
import com.soltevo.dfm.api.storageclass.StorageClassIterResponse;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;

import java.util.Collection;

/**
 * This API returns a list of information about the storage classes known to
 * Unified Manager.
 *
 * <p>
 * The API can return a list of all storage classes or just those of interest.
 *
 * <p>
 * If client-provided filter criteria is not supplied the API returns information
 * about all monitored storage classes it knows about.
 *
 * <p>
 * If client-provided filter criteria is supplied, the API only returns
 * information matching the provided filter criteria.
 */
class StorageClassIterHandler
	extends InventoryIterAPIHandler<StorageClassIterRequest, StorageClassIterResponse, StorageClassInfo, StorageClass>
{
	/**
	 * Requests may only filter by cluster, vserver or volume; any other filter type is left out of
	 * this set.
	 */
	@Override
	protected Collection<ResourceType> getFilterTypes()
	{
		return ImmutableSet.of(ResourceType.CLUSTER, ResourceType.VSERVER, ResourceType.VOLUME);
	}
		
	@VisibleForTesting
	static final Function<StorageClass, StorageClassInfo> TRANSFORM_FUNCTION = new Function<StorageClass, StorageClassInfo>()
	{
		@Override
		public StorageClassInfo apply(StorageClass input)
		{
			// Every storage class is expected to have an infinite volume and a vserver, since both
			// are dereferenced without a null check.
			return new StorageClassInfo()
					.withStorageClassResourceKey(input.getResourceKey())
					.withStorageClassName(input.getName())
					.withStorageClassIdentifier(input.getIdentifier())
					.withInfiniteVolumeResourceKey(input.getInfiniteVol().getResourceKey())
					.withInfiniteVolumeName(input.getInfiniteVol().getHierarchicalName())
					.withVserverResourceKey(input.getVserver().getResourceKey())
					.withVserverName(input.getVserver().getName())
					.withAfsTotal(input.getDfBytesTotal())
					.withAfsUsed(input.getDfBytesUsed())
					.withSnapshotReserveTotal(input.getDfSnapshotBytesTotal())
					.withSnapshotReserveUsed(input.getDfSnapshotBytesUsed())
					.withDedupeSpaceSavings(input.getDedupeSpaceSavings())
					.withCompressionSpaceSavings(input.getCompressionSpaceSavings());
		}
	};
	
	@Override
	protected Function<StorageClass, StorageClassInfo> getTransformFunction(StorageClassIterRequest request)
	{
		// The same stateless function is returned for every request, so the request has no effect
		// on the mapping.
		return TRANSFORM_FUNCTION;
	}
}
