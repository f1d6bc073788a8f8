package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.ProtectionBuckets;

import java.util.List;

/**
 * Protection Buckets data access interface.
 *
 */
public interface IProtectionBucketsDao {

    /**
     * Get All protection buckets.
     *
     * @return Protection buckets.
     */
    public List<ProtectionBuckets> getAllProtectionBuckets();

    /**
     * Get protection bucket by uuid.
     *
     * @param uuid
     *            UUID of protection bucket.
     * @return Protection bucket.
     */
    public ProtectionBuckets getProtectionBucketByUuid(String uuid);

    /**
     * Update protection bucket.
     *
     * @param protectionBucketToUpdate
     *            {@link ProtectionBuckets}.
     * @return Updated {@link ProtectionBuckets}.
     */
    public ProtectionBuckets modifyProtectionBucket(ProtectionBuckets protectionBucketToUpdate);

}
