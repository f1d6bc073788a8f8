package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.qos.QOSPolicyDTO;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Interface for {@link QOSPolicyService} that provide method to invoke rest api with filters
 *
 */
public interface QOSPolicyService extends DataCenterInventoryService<QOSPolicyDTO> {

    /**
     * Text booleans from the request are stored as "1" or "0".
     */
    String TRUE = "true";
    String FALSE = "false";
    String TINY_TRUE = "1";
    String TINY_FALSE = "0";

    /**
     * Returns the paginated data filter based on filters, insight
     * and paginator.
     *
     * @param filters          - List of FilterParameter
     * @param sort             - SortParameter
     * @param insight          - given insight
     * @param pageStartInclude - Page Number starting index
     * @param pageSize         - Page Size
     * @return - PaginatedGridData of {@link QOSPolicyDTO}
     */
    @Override
    PaginatedGridData<QOSPolicyDTO> getResources(List<FilterParameter> filters, SortParameter sort, String insight,
                                                 final int pageStartInclude, final int pageSize);

    /**
     * Finds resource with the given key.
     *
     * @param key the resource's key
     * @return The resource. Null if it cannot be found.
     */
    @Override
    QOSPolicyDTO getResourceByKey(String key);

    /**
     * update filters for Qos Policy API
     *
     * @param filters list of FilterParameter that get updated in this method
     */
    default void updateFilters(List<FilterParameter> filters) {
        // A null list is skipped; filters other than IS_SHARED and MIN_IOPS_ALLOCATION keep their
        // value.
        if (filters != null) {
            filters.forEach(filter -> {
                AttributeType attributeName = filter.getAttributeType();
                String attributeValue = filter.getValue();
                if (AttributeType.IS_SHARED.equals(attributeName)) {
                    // Case is ignored when matching true and false; other values leave tinyValue
                    // null and fail below.
                    String tinyValue = TRUE.equalsIgnoreCase(attributeValue) ? TINY_TRUE :
                            FALSE.equalsIgnoreCase(attributeValue) ? TINY_FALSE : null;
                    if (tinyValue == null) {
                        throw new InputParseException(MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND.localize(attributeValue, attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                    }
                    filter.setValue(tinyValue);
                } else if (AttributeType.MIN_IOPS_ALLOCATION.equals(attributeName)) {
                    // The unit is appended with no check or space, so "100" becomes "100IOPS"; a
                    // null value becomes "nullIOPS".
                    filter.setValue(attributeValue+"IOPS");
                }
            });
        }
    }
}
