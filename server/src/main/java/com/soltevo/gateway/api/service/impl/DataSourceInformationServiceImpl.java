/*
 * Resolves datasource details and lists gateway-supported datasources, either from a management
 * server over HTTPS with basic authentication when the is.microservice system property is "true",
 * or locally through the cache service and inventory DAO otherwise. find tries the cache first and
 * only falls back to the remote call or a local query on a miss. findGatewaySupportedDataSources
 * rewrites TYPE filters through the interface's default updateFilters, obtains a
 * DatasourceQueryInfo from either source, turns it into paginated grid data through the DAO, then
 * maps each element into an ApiGatewayServiceDto. Both remote branches read the same system
 * properties and build the URL the same way.
 */
package com.soltevo.gateway.api.service.impl;

import com.soltevo.dfm.common.datasource.DataSourceInfo;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.ontap.outbound.service.cache.DataSourceCacheService;
import com.soltevo.gateway.api.dto.ApiGatewayServiceDto;
import com.soltevo.gateway.api.service.DataSourceInformationService;
import com.soltevo.ipc.services.aggregation.domain.DatasourceInventoryData;
import com.soltevo.ipc.services.aggregation.domain.DatasourceQueryInfo;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IDatasourceInventoryDao;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;

import jakarta.inject.Inject;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class DataSourceInformationServiceImpl implements DataSourceInformationService {
    private static final SystemLogger logger = SystemLogger.getLogger(DataSourceInformationServiceImpl.class);

    /**
     * Serves find's first lookup and, outside microservice mode, its fallback query.
     */
    @Inject
    private DataSourceCacheService dataSourceCacheService;

    /**
     * Runs the local datasource query and, in both modes, converts query results into paginated
     * grid data.
     */
    @Inject
    private IDatasourceInventoryDao datasourceInventoryDao;

    /**
     * {@inheritDoc}
     */
    @Override
    public DataSourceInfo find(String dataSourceUuid) {
        logger.info("Find the details of datasource in the api gateway cache");
        // A non-null cache hit is returned at once, with no query or network call.
        DataSourceInfo dataSourceInfo = dataSourceCacheService.findDataSourceInfoFromCache(dataSourceUuid);
        if (dataSourceInfo != null) {
            return dataSourceInfo;
        }
        // Only the exact string "true" selects the remote path; an unset property or any other
        // value uses the local query.
        if ("true".equals(System.getProperty("is.microservice"))) {
            String umHostIp = System.getProperty("unified.manager.host.ip");
            String umHttpsPort = System.getProperty("unified.manager.host.https.port");
            String umUsername = System.getProperty("unified.manager.username");
            String umPassword = System.getProperty("unified.manager.password");
            // Credentials are joined as user:password and Base64-encoded from UTF-8 bytes for the
            // Basic header, e.g. "a:b" becomes "YTpi".
            String userPassword = umUsername + ":" + umPassword;
            String encoding = new String(Base64.getEncoder().encode(userPassword.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.set("Authorization", "Basic " + encoding);

            String dataSourceInfoUrl = null;
            try {
                // Integer.parseInt throws NumberFormatException if the port property is missing or
                // not numeric, and that exception is not caught here; the UUID is appended to the
                // path as given.
                dataSourceInfoUrl = new URL(
                        "https",
                        umHostIp,
                        Integer.parseInt(umHttpsPort),
                        "/api/private/management-server/admin/datasourceInfo/" + dataSourceUuid
                ).toString();
            } catch (MalformedURLException ex) {
                logger.error("Exception while constructing the url", ex);
            }

            // A new RestTemplate is created per call; the GET carries only the Authorization
            // header, and the response body is deserialized straight into DataSourceInfo.
            ResponseEntity<DataSourceInfo> output = new RestTemplate().exchange(dataSourceInfoUrl, HttpMethod.GET, new HttpEntity<>(requestHeaders), DataSourceInfo.class);
            return output.getBody();
        } else {
            return dataSourceCacheService.findDataSourceInfoByQuery(dataSourceUuid);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PaginatedGridData<ApiGatewayServiceDto> findGatewaySupportedDataSources(List<FilterParameter> filters, String queryString, int limit, int offset) {
        logger.info("Fetching gateway supported datasources with provided filters, limit and offset");
        // Runs before either branch and mutates the caller's list, wrapping each TYPE filter value
        // in wildcards.
        updateFilters(filters);
        DatasourceQueryInfo datasourceQueryInfo = null;
        if ("true".equals(System.getProperty("is.microservice"))) {
            String umHostIp = System.getProperty("unified.manager.host.ip");
            String umHttpsPort = System.getProperty("unified.manager.host.https.port");
            String umUsername = System.getProperty("unified.manager.username");
            String umPassword = System.getProperty("unified.manager.password");
            String userPassword = umUsername + ":" + umPassword;
            String encoding = new String(Base64.getEncoder().encode(userPassword.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.set("Authorization", "Basic " + encoding);

            String dataSourceInfoUrl = null;
            try {
                dataSourceInfoUrl = new URL(
                        "https",
                        umHostIp,
                        Integer.parseInt(umHttpsPort),
                        "/api/private/management-server/admin/datasourceQueryInfo"
                ).toString();
            } catch (MalformedURLException ex) {
                logger.error("Exception while constructing the url", ex);
            }
            // Appends the paging inputs as query parameters, e.g. limit 20 and offset 40 add
            // max_records=20&offset=40 after the queryString parameter.
            UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromHttpUrl(dataSourceInfoUrl)
                    .queryParam("queryString", queryString)
                    .queryParam("max_records", limit)
                    .queryParam("offset", offset);
            String finalUrl = uriBuilder.toUriString();
            ResponseEntity<DatasourceQueryInfo> output = new RestTemplate().exchange(finalUrl, HttpMethod.GET, new HttpEntity<>(requestHeaders), DatasourceQueryInfo.class);
            datasourceQueryInfo = output.getBody();
        } else {
            // Local mode converts the filter parameters into filter criteria for the DAO;
            // queryString is used only by the remote branch.
            datasourceQueryInfo = datasourceInventoryDao.getDatasourceQueryInfo(FilterParameterUtils
                    .convertFilterParamToFilterCriterion(filters), limit, offset);
        }
        // Pagination is built from the effective limit, offset and total count reported by the
        // query result rather than the requested values, so the metadata matches what the source
        // applied.
        PaginatedGridData<DatasourceInventoryData> paginatedDatasourceInventoryData =
                datasourceInventoryDao.convertToPaginatedGridData(datasourceQueryInfo.getDatasourceInventoryData(),
                        datasourceQueryInfo.getEffectiveLimit(),
                        datasourceQueryInfo.getEffectiveOffset(),
                        datasourceQueryInfo.getTotalCount());
        // A null conversion result is passed to the caller as null instead of an empty page.
        if (paginatedDatasourceInventoryData == null) {
            return null;
        }

        List<ApiGatewayServiceDto> supportedDatasourceList = new ArrayList<>();
        // Each inventory element becomes one DTO in the same order, and the original pagination
        // metadata is reused unchanged.
        for(DatasourceInventoryData data : paginatedDatasourceInventoryData.getPaginatedElementData()){
            supportedDatasourceList.add(ApiGatewayServiceDto.build(data));
        }

        // Convert the paginated data to PaginatedGridData<ApiGatewayServiceDto> and return the same
        return new PaginatedGridData<>(supportedDatasourceList, paginatedDatasourceInventoryData.getPaginationMetaData());
    }

}
