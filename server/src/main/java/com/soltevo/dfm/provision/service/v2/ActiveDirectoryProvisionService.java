/*
 * Adapts active directory records from IActiveDirectoryService into ActiveDirectoryDto objects for
 * the V2 API, and forwards creates and SVM updates to that service. Reads map each record with the
 * Dozer mapper, then add the tenant key, the SVM details and a masked password. Creates encrypt
 * the caller's password with EncryptionManager first, so the service receives only the encrypted
 * form.
 */
package com.soltevo.dfm.provision.service.v2;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.encryption.EncryptionManager;
import com.soltevo.dfm.provision.rest.dto.v2.ActiveDirectoryDto;
import com.soltevo.dfm.provision.rest.dto.v2.ResourceDetailsDto;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.provision.service.IActiveDirectoryService;
import com.soltevo.ipc.services.provision.service.ITenantService;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.dozer.Mapper;

/**
 * ActiveDirectory provision service for V2 API's.
 */
@Named("ActiveDirectoryProvisionServiceV2")
@RequestScoped
public class ActiveDirectoryProvisionService implements IActiveDirectoryProvisionService {

  /**
   * Placeholder written over the password field of every DTO this class returns, replacing
   * whatever value the mapper copied.
   */
  private static final String MASK_PASSWORD = "*****";
  @Inject private EncryptionManager encryptionManager;
  @Inject private Mapper mapper;
  @Inject private transient IActiveDirectoryService activeDirectoryService;
  @Inject private transient ITenantService tenantService;

  @Override
  public List<ActiveDirectoryDto> getAllActiveDirectoriesForSvm(String svmKey) {
    List<ActiveDirectory> activeDirectoryList =
        activeDirectoryService.getAllActiveDirectoriesForSvm(svmKey);
    if (activeDirectoryList == null) {
      return Lists.newArrayList();
    }
    return buildDtoList(activeDirectoryList);
  }

  /**
   * Builds one DTO per domain object in input order, and the input list must not be null. Each
   * item gets the same enrichment as getActiveDirectoryByKey, including one tenant lookup per
   * entry that has a tenant.
   */
  private List<ActiveDirectoryDto> buildDtoList(List<ActiveDirectory> activeDirectoryList) {
    List<ActiveDirectoryDto> activeDirectoryDtoList = Lists.newArrayList();
    activeDirectoryList.stream()
        .forEach(
            activeDirectory -> {
              ActiveDirectoryDto activeDirectoryDto =
                  mapper.map(activeDirectory, ActiveDirectoryDto.class);
              // A tenant id of 0 means no tenant is linked, so the lookup is skipped. If the
              // lookup finds nothing, the tenant key keeps whatever the mapper set.
              if (activeDirectory.getTenantId() != 0L) {
                Tenant t = tenantService.getTenantById(activeDirectory.getTenantId());
                if (t != null) {
                  activeDirectoryDto.setTenantKey(t.getUuid());
                }
              }
              // The flat SVM uuid, resource key and name fields are regrouped into one nested
              // ResourceDetailsDto.
              activeDirectoryDto.setSvm(
                  new ResourceDetailsDto(
                      activeDirectory.getSvmUuid(),
                      activeDirectory.getSvmResourceKey(),
                      activeDirectory.getSvmName()));
              // Masking comes last so that it overrides the password the mapper copied.
              activeDirectoryDto.setPassword(MASK_PASSWORD);
              activeDirectoryDtoList.add(activeDirectoryDto);
            });
    return activeDirectoryDtoList;
  }

  @Override
  public ActiveDirectoryDto getActiveDirectoryByKey(String key) {
    // This lookup also loads the SVM fields read below, and it returns null when no record matches
    // the key.
    ActiveDirectory activeDirectory =
        activeDirectoryService.getActiveDirectoryByUuidWithSvmDetails(key);
    if (activeDirectory == null) {
      return null;
    }
    ActiveDirectoryDto activeDirectoryDto = mapper.map(activeDirectory, ActiveDirectoryDto.class);
    if (activeDirectory.getTenantId() != 0L) {
      Tenant t = tenantService.getTenantById(activeDirectory.getTenantId());
      if (t != null) {
        activeDirectoryDto.setTenantKey(t.getUuid());
      }
    }
    activeDirectoryDto.setSvm(
        new ResourceDetailsDto(
            activeDirectory.getSvmUuid(),
            activeDirectory.getSvmResourceKey(),
            activeDirectory.getSvmName()));
    activeDirectoryDto.setPassword(MASK_PASSWORD);
    return activeDirectoryDto;
  }

  @Override
  public String createActiveDirectory(
      String username, String password, String domain, String dns, long tenantId) {
    // Only the encrypted password reaches the service, and the uuid it returns is passed straight
    // back.
    String encryptedPassword = encryptionManager.encrypt(password);
    String activeDirUuid =
        activeDirectoryService.createActiveDirectory(
            username, encryptedPassword, domain, dns, tenantId);
    return activeDirUuid;
  }

  @Override
  public String createActiveDirectory(
      String username, String password, String domain, String dns, String svmKey) {
    // Same flow as the tenant overload, but the record is tied to an SVM by its key instead of a
    // tenant id.
    String encryptedPassword = encryptionManager.encrypt(password);
    String activeDirUuid =
        activeDirectoryService.createActiveDirectoryWithSVMKey(
            username, encryptedPassword, domain, dns, svmKey);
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

  @Override
  public PaginatedGridData<ActiveDirectoryDto> getActiveDirectories(
      List<FilterParameter> filters, SortParameter sort, int offset, int limit, String search) {

    // Filters are converted with the REST unit converter, and ID descending is added as the
    // default sort alongside the caller's sort. The service takes limit before offset.
    PaginatedGridData<ActiveDirectory> paginatedView =
        activeDirectoryService.getActiveDirectories(
            FilterParameterUtils.convertFilterParamToFilterCriterion(
                filters, RestUnitConverter.INSTANCE),
            search,
            FilterParameterUtils.addDefaultSortToDatabaseSorting(
                AttributeType.ID,
                SortOrder.DESC,
                FilterParameterUtils.convertSortToDatabaseSorting(sort)),
            limit,
            offset);
    // A null page is returned as null rather than as an empty page. Otherwise the elements are
    // converted and the original pagination metadata is kept.
    if (paginatedView == null) {
      return null;
    }
    List<ActiveDirectoryDto> activeDirectoryList =
        buildDtoList(paginatedView.getPaginatedElementData());
    return new PaginatedGridData<>(activeDirectoryList, paginatedView.getPaginationMetaData());
  }
}
