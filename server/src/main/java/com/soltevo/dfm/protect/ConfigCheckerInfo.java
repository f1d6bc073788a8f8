package com.soltevo.dfm.protect;

import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.protect.concurrency.LockRequest;

import java.util.List;
import java.util.Set;

/**
 * Configuration and output context container for {@link ConfigChecker}
 */
public class ConfigCheckerInfo
{

    // Object of storage service
    private StorageService storageService;

    // Set of storage service members to run checker on
    private Set<StorageServiceRootMemberInfo> rootMemberInfos;

    // Overall lock request on the storage service
    private LockRequest lockRequest;

    // Lock requests on the storage service members
    private List<LockRequest> memberLockRequests;

    // Context of how the checker was used
    private ApiContext apiContext;

    /**
     * The fields are filled by the with-methods; nothing here checks that they were set, so
     * ConfigChecker.check fails on a null service, lock, context or member set.
     */
    public StorageService getStorageService()
    {
        return storageService;
    }

    public Set<StorageServiceRootMemberInfo> getRootMemberInfos()
    {
        return rootMemberInfos;
    }

    /**
     * The set is stored as given, not copied; ConfigChecker.check iterates it and treats an empty
     * set as nothing to conform.
     */
    public ConfigCheckerInfo withRootMemberInfos(Set<StorageServiceRootMemberInfo> rootMemberInfos)
    {
        this.rootMemberInfos = rootMemberInfos;

        return this;
    }

    public ConfigCheckerInfo withStorageService(StorageService storageService)
    {
        this.storageService = storageService;
        return this;
    }

    public void setApiContext(ApiContext context) { apiContext = context; }

    public ConfigCheckerInfo withApiContext(ApiContext context)
    {
        setApiContext(context);
        return this;
    }

    public ApiContext getApiContext()
    {
        return apiContext;
    }

    public LockRequest getLockRequest()
    {
        return lockRequest;
    }

    /**
     * ConfigChecker.check appends this lock's unlock graph at the very end, so it must be set
     * before check runs.
     */
    public ConfigCheckerInfo withLockRequest(LockRequest lockRequest)
    {
        this.lockRequest = lockRequest;
        return this;
    }

    /**
     * Get member lock request entities
     */
    public List<LockRequest> getMemberLockRequests()
    {
        return memberLockRequests;
    }

    public ConfigCheckerInfo withMemberLockRequests(List<LockRequest> memberLockRequests)
    {
        this.memberLockRequests = memberLockRequests;
        return this;
    }
}
