package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.node.NodeDTO;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Interface for {@link NodeService} that provide method to invoke rest api with filters
 *
 */
public interface NodeService extends DataCenterInventoryService<NodeDTO> {

    /**
     * Returns the paginated data filter based on filters, insight
     * and paginator.
     *
     * @param filters          - List of FilterParameter
     * @param sort             - SortParameter
     * @param insight          - given insight
     * @param pageStartInclude - Page Number starting index
     * @param pageSize         - Page Size
     * @return - PaginatedGridData of {@link NodeDTO}
     */
    @Override
    PaginatedGridData<NodeDTO> getResources(List<FilterParameter> filters, SortParameter sort, String insight,
                                            final int pageStartInclude, final int pageSize);

    @Override
    NodeDTO getResourceByKey(String key);

    /**
     * update filters for node API
     *
     * @param filters list of FilterParameter that get updated in this method
     */
    default void updateFilters(List<FilterParameter> filters){
        // A null list is skipped; only NODE_HEALTH and PERFORMANCE_CAPACITY_USED filters are
        // touched.
        if(filters != null) {
            filters.forEach(filter -> {
                AttributeType attributeName = filter.getAttributeType();
                String attributeValue = filter.getValue();
                // Compared by identity, which holds for enum constants and is false for a null
                // attribute type.
                if(attributeName == AttributeType.NODE_HEALTH) {
                    // "true" becomes "1" and "false" becomes "0", case ignored; anything else is
                    // rejected below.
                    String tinyValue = "true".equalsIgnoreCase(attributeValue) ? "1" :
                            "false".equalsIgnoreCase(attributeValue) ? "0" : null;
                    if (tinyValue == null) {
                        throw new InputParseException(MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND.localize(attributeValue, attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                    }
                    filter.setValue(tinyValue);
                } else if(AttributeType.PERFORMANCE_CAPACITY_USED.equals(attributeName)){
                    // The literal "NULL" in any case is let through unvalidated; return only ends
                    // this filter's lambda, not the loop.
                    if("NULL".equalsIgnoreCase(attributeValue)){
                        return;
                    }
                    // The value is checked but never rewritten, so a valid number such as "42.5"
                    // is kept as sent.
                    DatacenterValidationUtil.validatePipeAndAsterisk(attributeValue, attributeName);
                    DatacenterValidationUtil.validateFloatValue(attributeValue, attributeName);
                }
            });
        }
    }
}
