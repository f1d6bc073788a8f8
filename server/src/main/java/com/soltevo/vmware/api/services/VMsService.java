/*
 * Service contract for listing VMware virtual machines as VMListDto, either all at once, one by
 * key, or as a paged, filtered and sorted inventory; dsPerfMap says per vCenter uuid whether
 * performance metrics should be exposed.
 */
package com.soltevo.vmware.api.services;

import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.vmware.api.dto.VMListDto;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Map;

public interface VMsService {
    List<VMListDto> getVMs(Map<String, Boolean> dsPerfMap);

    VMListDto getVM(String vmUuid, Map<String, Boolean> dsPerfMap);

    /**
     * Note offset precedes limit here; the resulting links and total count describe the whole
     * filtered result, not just this page.
     */
    InventoryResources<Resource<VMListDto>> getVMs(HttpServletRequest request, int offset, int limit, String search,
            SortParameter sort, List<FilterParameter> filters, Map<String, Boolean> dsPerfMap);
}
