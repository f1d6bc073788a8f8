package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.lun.LunDTO;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Interface for {@link LunService} that provide method to invoke rest api with filters
 *
 */
public interface LunService extends DataCenterInventoryService<LunDTO> {

    /**
     * Boolean and status filters arrive as text and are stored as "1" or "0"; these constants map
     * one to the other.
     */
    String TRUE = "true";
    String FALSE = "false";
    String TINY_TRUE = "1";
    String TINY_FALSE = "0";
    String OFFLINE = "offline";
    String ONLINE = "online";
    /**
     * Accepts "online|offline" in either order as one value meaning both states.
     */
    String ONLINE_OR_OFFLINE = ONLINE + "|" + OFFLINE;
    String OFFLINE_OR_ONLINE = OFFLINE + "|" + ONLINE;
    /**
     * The combined form uses a double pipe, e.g. "1||0", unlike the single pipe of the input
     * forms.
     */
    String TINY_TRUE_OR_FALSE = TINY_TRUE + "||" + TINY_FALSE;

    /**
     * Returns the paginated data filter based on filters, insight
     * and paginator.
     *
     * @param filters List of FilterParameter
     * @param sort SortParameter
     * @param insight given insight
     * @param pageStartInclude Page Number starting index
     * @param pageSize Page Size
     * @return PaginatedGridData of {@link LunDTO}
     */
    @Override
    PaginatedGridData<LunDTO> getResources(final List<FilterParameter> filters, final SortParameter sort, final String insight, final int pageStartInclude, final int pageSize);


    @Override
    LunDTO getResourceByKey(String key);

    /**
     * Validates the given lun key.
     *
     * @param key the lun key
     * @throws ResourceUnavailableException if the resource with given key does not exist or unauthorized user tries to access the details.
     */
    void validateKey(String key) throws ResourceUnavailableException;

    /**
     * update filters for LUN API
     *
     * @param filters List of FilterParameter that get updated in this method
     */
    default void updateFilters(List<FilterParameter> filters) {
        // A null list is skipped; attributes other than LUN_MAPPED and LUN_STATUS pass through
        // unchanged.
        if (filters != null) {
            filters.forEach(filter -> {
                AttributeType attributeName = filter.getAttributeType();
                String attributeValue = filter.getValue();
                if (AttributeType.LUN_MAPPED.equals(attributeName)) {
                    // Case is ignored, so "TRUE" and "False" both map; any other text leaves
                    // tinyValue null.
                    String tinyValue = TRUE.equalsIgnoreCase(attributeValue) ? TINY_TRUE :
                        FALSE.equalsIgnoreCase(attributeValue) ? TINY_FALSE : null;
                    if (tinyValue == null) {
                        throw new InputParseException(MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND.localize(attributeValue, attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                    }
                    filter.setValue(tinyValue);
                } else if (AttributeType.LUN_STATUS.equals(attributeName)) {
                    // online maps to "1" and offline to "0"; the combined form is checked next and
                    // overrides null.
                    String tinyValue = ONLINE.equalsIgnoreCase(attributeValue) ? TINY_TRUE :
                        OFFLINE.equalsIgnoreCase(attributeValue) ? TINY_FALSE : null;
                    if (ONLINE_OR_OFFLINE.equalsIgnoreCase(attributeValue) || OFFLINE_OR_ONLINE.equalsIgnoreCase(attributeValue)) {
                        tinyValue = TINY_TRUE_OR_FALSE;
                    }
                    if (tinyValue == null) {
                        // The second argument carries its own closing quote and the allowed-values
                        // hint into the message text.
                        throw new InputParseException(com.soltevo.ocf.rest.core.MsgKey.ERROR_INVALID_VALUE_FOUND.localize(new Object[]{attributeValue, attributeName.getDisplayNameKey() + "\". Allowed values are online, offline"}), attributeName.getDisplayNameKey());
                    }
                    filter.setValue(tinyValue);
                }
            });
        }
    }
}
