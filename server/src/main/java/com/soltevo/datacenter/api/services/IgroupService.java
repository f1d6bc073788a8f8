package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.igroup.IgroupDTO;
import com.soltevo.datacenter.api.utils.ProtocolType;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Interface for {@link IgroupService} that provide method to invoke rest api with filters
 *
 */
public interface IgroupService extends DataCenterInventoryService<IgroupDTO> {

    /**
     * Returns the paginated data filter based on filters, insight
     * and paginator.
     *
     * @param filters          - List of FilterParameter
     * @param sort             - SortParameter
     * @param insight          - given insight
     * @param pageStartInclude - Page Number starting index
     * @param pageSize         - Page Size
     * @return - PaginatedGridData of {@link IgroupDTO}
     */
    @Override
    PaginatedGridData<IgroupDTO> getResources(final List<FilterParameter> filters, SortParameter sort,
                                              String insight, final int pageStartInclude, final int pageSize);

    /**
     * Finds resource with the given key.
     *
     * @param key the resource's key
     * @return The resource. Null if it cannot be found.
     */
    @Override
    IgroupDTO getResourceByKey(String key);

    /**
     * Validates the given igroup key.
     *
     * @param key the igroup key
     * @throws ResourceUnavailableException if the resource with given key does not exist or unauthorized user tries to access the details.
     */
    void validateKey(String key) throws ResourceUnavailableException;

    /**
     * update filters for Igroup API
     *
     * @param filters list of FilterParameter that get updated in this method
     */
    default void updateFilters(List<FilterParameter> filters) {
        // A null list is left alone; an empty list passes through unchanged. Filters on other
        // attributes are kept as given.
        if (filters != null) {
            filters.forEach(filter -> {
                AttributeType attributeName = filter.getAttributeType();
                String attributeValue = filter.getValue();

                if (AttributeType.PROTOCOL.equals(attributeName)) {
                    // An unrecognised protocol name yields null here, so the request fails instead
                    // of filtering on an unknown value.
                    String protocol = ProtocolType.getProtocolType(attributeValue);
                    if (protocol == null) {
                        // Thrown from inside forEach, so filters earlier in the list may already
                        // have been rewritten when this aborts.
                        throw new InputParseException(MsgKey.INVALID_PROTOCOL_ERROR.localize(attributeValue,
                                attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                    }
                    // The stored value is always upper case, whatever case the caller used, so
                    // later matching sees one spelling.
                    filter.setValue(protocol.toUpperCase());
                }
            });
        }
    }
}
