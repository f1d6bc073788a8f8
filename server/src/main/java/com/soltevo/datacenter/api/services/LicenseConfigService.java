package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.dtos.license.LicenseDTO;
import com.soltevo.datacenter.api.dtos.license.LicenseScope;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Interface for {@link LicenseConfigService} that provide method to invoke rest api with filters
 */
public interface LicenseConfigService extends DataCenterInventoryService<LicenseDTO> {

    /**
     * Returns the paginated data filter based on filters, insight
     * and paginator.
     *
     * @param filters          - List of FilterParameter
     * @param sort             - SortParameter
     * @param insight          - given insight
     * @param pageStartInclude - Page Number starting index
     * @param pageSize         - Page Size
     * @return - PaginatedGridData of {@link LicenseDTO}
     */
    @Override
    PaginatedGridData<LicenseDTO> getResources(List<FilterParameter> filters, SortParameter sort, String insight,
                                               int pageStartInclude, int pageSize);

    /**
     * Finds resource with the given key.
     *
     * @param key - the resource's key
     * @return The resource. Null if it cannot be found.
     */
    @Override
    LicenseDTO getResourceByKey(String key);


    /**
     * update filters for license API
     *
     * @param filters - list of FilterParameter that get updated in this method
     */
    default void updateFilters(List<FilterParameter> filters) {
        // A null list is skipped; only LICENSE_SCOPE filters are rewritten, all others keep their
        // value.
        if (filters != null) {
            filters.forEach(filter -> {
                AttributeType attributeName = filter.getAttributeType();
                String attributeValue = filter.getValue();

                // Calls equals on the attribute type, so a filter with a null attribute type
                // throws here, unlike the other services.
                if (attributeName.equals(AttributeType.LICENSE_SCOPE)) {
                    // The user-facing scope name is replaced by its stored form; no check is made
                    // here for an unknown value.
                    filter.setValue(OntapEnumConversionUtil.convertToDBValue(LicenseScope.class, attributeValue));
                }
            });
        }
    }
}
