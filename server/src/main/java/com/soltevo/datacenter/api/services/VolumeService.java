package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.dtos.volume.VolumeDTO;
import com.soltevo.datacenter.api.dtos.volume.VolumeState;
import com.soltevo.datacenter.api.dtos.volume.VolumeStyle;
import com.soltevo.datacenter.api.dtos.volume.VolumeType;
import com.soltevo.datacenter.api.utils.AutoSizeMode;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Interface for {@link VolumeService} that provide method to invoke rest api with filters
 *
 */
public interface VolumeService extends DataCenterInventoryService<VolumeDTO> {

    /**
     * Returns the paginated data filter based on filters, insight
     * and paginator.
     *
     * @param filters          - List of FilterParameter
     * @param sort             - SortParameter
     * @param insight          - given insight
     * @param pageStartInclude - Page Number starting index
     * @param pageSize         - Page Size
     * @return - PaginatedGridData of {@link VolumeDTO}
     */
    @Override
    PaginatedGridData<VolumeDTO> getResources(List<FilterParameter> filters, SortParameter sort, String insight,
                                              final int pageStartInclude, final int pageSize);

    /**
     * Finds resource with the given key.
     *
     * @param key the resource's key
     * @return The resource. Null if it cannot be found.
     */
    @Override
    VolumeDTO getResourceByKey(String key);

    /**
     * Validates the given volume key.
     *
     * @param key the volume key
     * @throws ResourceUnavailableException if the resource with given key does not exist or unauthorized user tries to access the details.
     */
    void validateKey(String key) throws ResourceUnavailableException;

    /**
     * update filters for Volume API
     *
     * @param filters list of FilterParameter that get updated in this method
     */
    default void updateFilters(List<FilterParameter> filters) {
        // A null list is skipped; attributes not listed in the switch keep their value.
        if (filters != null) {
            filters.forEach(filter -> {
                AttributeType attributeName = filter.getAttributeType();
                String attributeValue = filter.getValue();

                // A switch on an enum throws NullPointerException if a filter has no attribute
                // type.
                switch (attributeName) {
                    case CREATE_TIME:
                        // The date text is turned into a long; when that yields null the original
                        // text is kept rather than cleared.
                        Long time = DateUtil.convertDateToLong(attributeValue);
                        String longValue = time != null ? time.toString() : null;
                        if (longValue != null) {
                            filter.setValue(longValue);
                        }
                        break;
                    case STATE:
                        // State, type and style names are replaced by their stored forms through
                        // the shared enum converter.
                        filter.setValue(OntapEnumConversionUtil.convertToDBValue(VolumeState.class, attributeValue));
                        break;
                    case TYPE:
                        filter.setValue(OntapEnumConversionUtil.convertToDBValue(VolumeType.class, attributeValue));
                        break;
                    case STYLE:
                        filter.setValue(OntapEnumConversionUtil.convertToDBValue(VolumeStyle.class, attributeValue));
                        break;
                    case AUTOSIZE_MODE:
                        // Autosize mode has its own mapping instead of the shared enum converter.
                        filter.setValue(AutoSizeMode.getAutoSizeModeToFilter(attributeValue));
                        break;
                    default:
                        break;
                }
            });
        }
    }
}
