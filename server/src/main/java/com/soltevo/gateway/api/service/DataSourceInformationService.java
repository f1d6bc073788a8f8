package com.soltevo.gateway.api.service;

import com.soltevo.dfm.common.datasource.DataSourceInfo;
import com.soltevo.gateway.api.dto.ApiGatewayServiceDto;
import com.soltevo.gateway.api.util.DatasourceType;
import com.soltevo.gateway.api.util.DatasourceTypeUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;

import java.util.List;

/**
 * DataSourceInformationService class.
 *
 */
public interface DataSourceInformationService {
    /**
     * Wildcard wrapped around converted TYPE filter values so the stored value matches as a
     * substring rather than exactly.
     */
    public static final String WILDCARD = "*";

    /**
     * Method finds the details of the datasource in the api gateway cache.
     *
     * @param dataSourceUuid is the IHS UUID of the datasource.
     * @return instance of DataSourceInfo if found based on query.
     */
    DataSourceInfo find(String dataSourceUuid);

    PaginatedGridData<ApiGatewayServiceDto> findGatewaySupportedDataSources(List<FilterParameter> filters, String queryString, int limit, int offset);

    /**
     * Mutates the given filters in place; a null list is left alone and only filters whose
     * attribute is TYPE are rewritten.
     */
    default void updateFilters(List<FilterParameter> filters) {
        if (filters != null) {
            filters.forEach(filter -> {
                AttributeType attributeName = filter.getAttributeType();
                String attributeValue = filter.getValue();
                if (AttributeType.TYPE.equals(attributeName)) {
                    // The value becomes the DB column form of the datasource type with a wildcard
                    // on each side, so calling this twice on the same list converts an
                    // already-wrapped value again.
                    filter.setValue(WILDCARD + DatasourceTypeUtil.convertFilterToDBColumnValue(DatasourceType.class,
                            attributeName, attributeValue).getValue() + WILDCARD);

                }
            });
        }
    }

}
