/*
 * Pairs an allocation-unit count with a nested StoragePool reference as a Gson-mapped value
 * object. The protected field lists reach into the pool by dotted names. copyFields first hands
 * both nested pools to StoragePool.copyFields and then points the target at the source's pool, so
 * afterwards the two objects share one StoragePool instance. equals, hashCode and toString cover
 * both fields and defer to StoragePool for the nested one.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AggregateBlockStorageHybridCacheStoragePools implements Serializable {

	public static Class naSchema = AggregateBlockStorageHybridCacheStoragePools.class;
	@Expose
	@SerializedName("allocation_units_count")
	private Long allocationUnitsCount;
	@Expose
	@SerializedName("storage_pool")
	private StoragePool storagePool;

	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("allocationUnitsCount");
		// links appears only in this gettable list, not in the postable or patchable lists below.
		gettableFields.add("storagePool.links");
		gettableFields.add("storagePool.name");
		gettableFields.add("storagePool.uuid");
		return gettableFields;
	}

	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("allocationUnitsCount");
		postableFields.add("storagePool.name");
		postableFields.add("storagePool.uuid");
		return postableFields;
	}

	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("allocationUnitsCount");
		patchableFields.add("storagePool.name");
		patchableFields.add("storagePool.uuid");
		return patchableFields;
	}
	public AggregateBlockStorageHybridCacheStoragePools withAllocationUnitsCount(Long _allocationUnitsCount) {
		allocationUnitsCount = _allocationUnitsCount;
		return this;
	}
	/**
	 * (Updatable)
	 */
	public Long getAllocationUnitsCount() {
		return allocationUnitsCount;
	}
	/**
	 * (Updatable)
	 */
	public void setAllocationUnitsCount(Long _allocationUnitsCount) {
		allocationUnitsCount = _allocationUnitsCount;
	}
	public AggregateBlockStorageHybridCacheStoragePools withStoragePool(StoragePool _storagePool) {
		storagePool = _storagePool;
		return this;
	}
	/**
	 * (Updatable)
	 */
	public StoragePool getStoragePool() {
		return storagePool;
	}
	/**
	 * (Updatable)
	 */
	public void setStoragePool(StoragePool _storagePool) {
		storagePool = _storagePool;
	}

	public static void copyFields(AggregateBlockStorageHybridCacheStoragePools resourceA,
			AggregateBlockStorageHybridCacheStoragePools resourceB) {
		if (resourceA == null) {
			resourceA = new AggregateBlockStorageHybridCacheStoragePools();
		}
		// resourceA is non-null by this point, so only a null resourceB fails this test, and then
		// neither field is copied.
		if (resourceA instanceof AggregateBlockStorageHybridCacheStoragePools && resourceB instanceof AggregateBlockStorageHybridCacheStoragePools) {
			AggregateBlockStorageHybridCacheStoragePools aggregateBlockStorageHybridCacheStoragePoolsA = resourceA;
			AggregateBlockStorageHybridCacheStoragePools aggregateBlockStorageHybridCacheStoragePoolsB = resourceB;
			aggregateBlockStorageHybridCacheStoragePoolsA.setAllocationUnitsCount(aggregateBlockStorageHybridCacheStoragePoolsB.getAllocationUnitsCount());
			// Passes the target's current pool, which may still be null, together with the
			// source's pool to the nested copy before the next line replaces the target's
			// reference.
			StoragePool.copyFields(aggregateBlockStorageHybridCacheStoragePoolsA.getStoragePool(), aggregateBlockStorageHybridCacheStoragePoolsB.getStoragePool());
			// After this assignment the target holds the very StoragePool object the source holds,
			// so later changes made through either one show in both.
			aggregateBlockStorageHybridCacheStoragePoolsA.setStoragePool(aggregateBlockStorageHybridCacheStoragePoolsB.getStoragePool());
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AggregateBlockStorageHybridCacheStoragePools other = (AggregateBlockStorageHybridCacheStoragePools) o;
		// Pool comparison relies on StoragePool's own equals; two objects whose pools are both
		// null compare equal when their counts match.
		return Objects.equals(allocationUnitsCount, other.allocationUnitsCount)
			&& Objects.equals(storagePool, other.storagePool);
	}

	@Override
	public int hashCode() {
		return Objects.hash(
			allocationUnitsCount,
			storagePool);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AggregateBlockStorageHybridCacheStoragePools {\n");

		sb.append("    allocationUnitsCount: ").append(toIndentedString(allocationUnitsCount)).append("\n");
		// A multi-line pool text has each following line indented four spaces by toIndentedString,
		// so it nests under this label.
		sb.append("    storagePool: ").append(toIndentedString(storagePool)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
