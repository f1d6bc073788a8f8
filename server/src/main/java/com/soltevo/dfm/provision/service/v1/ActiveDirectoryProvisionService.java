/*
 * Exposes active directory records as DTOs and forwards creates and SVM updates to the underlying
 * active directory service. Reads map each entity with the Dozer mapper, add the tenant UUID and
 * the SVM key, and replace the password with a fixed mask. Creates encrypt the password with
 * EncryptionManager before handing it on.
 */
package com.soltevo.dfm.provision.service.v1;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.encryption.EncryptionManager;
import com.soltevo.dfm.provision.rest.dto.v1.ActiveDirectoryDto;
import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.services.provision.service.IActiveDirectoryService;
import com.soltevo.ipc.services.provision.service.ITenantService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.dozer.Mapper;

@Named("ActiveDirectoryProvisionServiceV1")
@RequestScoped
public class ActiveDirectoryProvisionService implements IActiveDirectoryProvisionService {
    /**
     * Every DTO returned by this class carries this value in place of the stored password.
     */
    private static final String MASK_PASSWORD = "*****";

    @Inject
    private EncryptionManager encryptionManager;
    @Inject
    private Mapper mapper;
    @Inject
    private transient IActiveDirectoryService activeDirectoryService;
    @Inject
    private transient ITenantService tenantService;

    @Override
    public List<ActiveDirectoryDto> getAllActiveDirectories() {
        List<ActiveDirectory> activeDirectoryList = activeDirectoryService.getAllActiveDirectories();

        // A null result from the service becomes an empty list, so callers never receive null.
        if (activeDirectoryList == null) {
            return Lists.newArrayList();
        }
        return buildDtoList(activeDirectoryList);
    }

    @Override
    public List<ActiveDirectoryDto> getAllActiveDirectoriesForSvm(String svmKey) {
        List<ActiveDirectory> activeDirectoryList = activeDirectoryService.getAllActiveDirectoriesForSvm(svmKey);

        if (activeDirectoryList == null) {
            return Lists.newArrayList();
        }
        return buildDtoList(activeDirectoryList);
    }

    /**
     * Shared by both list reads. It produces one DTO per entity, in the same order as the input
     * list.
     */
    private List<ActiveDirectoryDto> buildDtoList(List<ActiveDirectory> activeDirectoryList) {
        List<ActiveDirectoryDto> activeDirectoryDtoList = Lists.newArrayList();
        activeDirectoryList.stream().forEach(activeDirectory -> {
            ActiveDirectoryDto activeDirectoryDto = mapper.map(activeDirectory, ActiveDirectoryDto.class);

            // A tenantId of 0 is treated as no tenant. Then, or when the tenant cannot be found,
            // tenantKey keeps whatever the mapper set.
            if (activeDirectory.getTenantId() != 0) {
                Tenant t = tenantService.getTenantById(activeDirectory.getTenantId());
                if (t != null) {
                    activeDirectoryDto.setTenantKey(t.getUuid());
                }
            }

            activeDirectoryDto.setSvmKey(activeDirectory.getSvmResourceKey());
            // Set after mapping, so any password the mapper copied from the entity is overwritten.
            activeDirectoryDto.setPassword(MASK_PASSWORD);
            activeDirectoryDtoList.add(activeDirectoryDto);
        });

        return activeDirectoryDtoList;
    }

    @Override
    public ActiveDirectoryDto getActiveDirectoryByKey(String key) {
        ActiveDirectory activeDirectory = activeDirectoryService.getActiveDirectoryByUuid(key);
        if (activeDirectory == null) {
            return null;
        }
        ActiveDirectoryDto activeDirectoryDto = mapper.map(activeDirectory, ActiveDirectoryDto.class);

        if (activeDirectory.getTenantId() != 0) {
            Tenant t = tenantService.getTenantById(activeDirectory.getTenantId());
            if (t != null) {
                activeDirectoryDto.setTenantKey(t.getUuid());
            }
        }

        activeDirectoryDto.setSvmKey(activeDirectory.getSvmResourceKey());
        activeDirectoryDto.setPassword(MASK_PASSWORD);
        return activeDirectoryDto;
    }

    @Override
    public String createActiveDirectory(String username, String password, String domain, String dns, long tenantId) {
        // Only the encrypted form is passed to the service; the tenant-id overload links the
        // record to a tenant.
        String encryptedPassword = encryptionManager.encrypt(password);
        String activeDirUuid =
            activeDirectoryService.createActiveDirectory(username, encryptedPassword, domain, dns, tenantId);
        return activeDirUuid;
    }

    @Override
    public String createActiveDirectory(String username, String password, String domain, String dns, String svmKey) {
        // Same as the tenant overload, except that the record is linked to an SVM key.
        String encryptedPassword = encryptionManager.encrypt(password);
        String activeDirUuid =
            activeDirectoryService.createActiveDirectory(username, encryptedPassword, domain, dns, svmKey);
        return activeDirUuid;
    }

    @Override
    public void updateActiveDirectorySvm(String uuid, String svmKey) {
        activeDirectoryService.updateActiveDirectorySvm(uuid, svmKey);
    }

    @Override
    public String deleteActiveDirectory(String key) {
        return null;
    }

}
