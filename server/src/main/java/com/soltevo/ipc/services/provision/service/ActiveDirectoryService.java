/*
 * Spring service that answers each IActiveDirectoryService call by forwarding its arguments
 * unchanged to the injected DAO and returning the DAO's result, with no checks, caching or
 * conversion of its own. Lookups go by uuid or by SVM resource key. Creation binds a record either
 * to a tenant id or to an SVM key, and the paged query passes filter, search, sort, limit and
 * offset straight through. Any null handling, validation or exceptions therefore come from the
 * DAO.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.provision.dao.IActiveDirectoryDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActiveDirectoryService implements IActiveDirectoryService {

    /**
     * Field injection means Spring sets this after construction, so the service only works as a
     * container-managed bean; an instance built with new would throw NullPointerException on every
     * call.
     */
    @Autowired
    IActiveDirectoryDao activeDirectoryDao;

    @Override
    public ActiveDirectory getActiveDirectoryByUuid(String uuid) {
        return activeDirectoryDao.getActiveDirectoryByUuid(uuid);
    }

    @Override
    public ActiveDirectory getActiveDirectoryBySVMResourceKey(String svmKey) {
        return activeDirectoryDao.getActiveDirectoryBySVMResourceKey(svmKey);
    }

    @Override
    public List<ActiveDirectory> getAllActiveDirectories() {
        return activeDirectoryDao.getAllActiveDirectories();
    }

    @Override
    public List<ActiveDirectory> getAllActiveDirectoriesForSvm(String svmKey) {
        return activeDirectoryDao.getAllActiveDirectoriesForSvm(svmKey);
    }

    /**
     * The two overloads differ only in the last parameter: a long tenantId selects this one, and a
     * String svmKey selects the next.
     */
    @Override
    public String createActiveDirectory(String username, String password, String domain, String dns, long tenantId) {
        return activeDirectoryDao.createActiveDirectory(username, password, domain, dns, tenantId);
    }

    @Override
    public String createActiveDirectory(String username, String password, String domain, String dns,
            String svmKey) {
        return activeDirectoryDao.createActiveDirectory(username, password, domain, dns,
                svmKey);
    }

    @Override
    public void updateActiveDirectorySvm(String uuid, String svmUuid) {
        activeDirectoryDao.updateActiveDirectorySvm(uuid, svmUuid);
    }

    @Override
    public void deleteActiveDirectory(String uuid) {
        activeDirectoryDao.deleteActiveDirectory(uuid);
    }

    @Override
    public boolean doesActiveDirectoryExist(String activeDirectoryUuid, long tenantId) {
        return activeDirectoryDao.doesActiveDirectoryExist(activeDirectoryUuid, tenantId);
    }

    @Override
    public boolean doesActiveDirectoryExist(String activeDirectoryUuid, String svmKey) {
        return activeDirectoryDao.doesActiveDirectoryExist(activeDirectoryUuid, svmKey);
    }

    /**
     * Named getActiveDirectories here, but it forwards to the DAO's five-argument
     * getAllActiveDirectories overload, not the no-argument one used above.
     */
    @Override
    public PaginatedGridData<ActiveDirectory> getActiveDirectories(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        return activeDirectoryDao.getAllActiveDirectories(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public ActiveDirectory getActiveDirectoryByUuidWithSvmDetails(String uuid) {
        return activeDirectoryDao.getActiveDirectoryByUuidWithSvmDetails(uuid);
    }

    /**
     * Calls a separate DAO method from the five-String createActiveDirectory overload, even though
     * the parameter lists match.
     */
    @Override
    public String createActiveDirectoryWithSVMKey(String username, String password, String domain, String dns, String svmKey) {
        return activeDirectoryDao.createActiveDirectoryWithSVMKey(username, password, domain, dns, svmKey);
    }
}
