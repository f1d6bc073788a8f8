package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.svm.SvmDto;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.datacenter.api.utils.SVMState;
import com.soltevo.datacenter.api.utils.SVMSubType;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Interface for {@link SVMService} that provide method to invoke rest api with filters
 *
 */
public interface SVMService extends DataCenterInventoryService<SvmDto> {

    /**
     * Text booleans for the protocol-enabled flags are stored as "1" or "0".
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
     * @return - PaginatedGridData of {@link SvmDto}
     */
    @Override
    PaginatedGridData<SvmDto> getResources(List<FilterParameter> filters, SortParameter sort, String insight,
                                           final int pageStartInclude, final int pageSize);

    /**
     * Finds resource with the given key.
     *
     * @param key the resource's key
     * @return The resource. Null if it cannot be found.
     */
    @Override
    SvmDto getResourceByKey(String key);

    /**
     * update filters for SVM API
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
                    // These flags fall through to one shared boolean conversion.
                    case CIFSENABLED:
                    case NFSENABLED:
                    case ISCSIENABLED:
                    case NVMEENABLED:
                    case FCPENABLED:
                    case NISENABLED:
                    case LDAPENABLED:
                        // "true" becomes "1" and "false" becomes "0", case ignored; any other
                        // value aborts the whole update.
                        String tinyValue = TRUE.equalsIgnoreCase(attributeValue) ? TINY_TRUE :
                                FALSE.equalsIgnoreCase(attributeValue) ? TINY_FALSE : null;
                        if (tinyValue == null) {
                            throw new InputParseException(MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND.localize(attributeValue, attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                        }
                        filter.setValue(tinyValue);
                        break;
                    case STATE:
                        // State and subtype names are replaced by their stored forms through the
                        // shared enum converter.
                        filter.setValue(OntapEnumConversionUtil.convertToDBValue(SVMState.class, attributeValue));
                        break;
                    case SUBTYPE:
                        filter.setValue(OntapEnumConversionUtil.convertToDBValue(SVMSubType.class, attributeValue));
                        break;
                    default:
                        break;
                }
            });
        }
    }
}
