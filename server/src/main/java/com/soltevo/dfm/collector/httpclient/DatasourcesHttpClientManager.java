/*
 * Spring service that manages acquisition datasources through HTTPS calls to the acquisition API.
 * Each public method builds a resource path with the inherited buildResourcePath, sends a GET,
 * POST or DELETE through the shared AcquisitionHttpClientConnectionManager, and then either parses
 * the JSON reply with Jackson or only checks the status code. Any reply other than 200 is logged
 * and the method returns normally with its default result: an empty list, null or false. JSON
 * failures and other exceptions are thrown as ConfigurationException, while an IOException raised
 * while reading a successful reply is only logged.
 */
package com.soltevo.dfm.collector.httpclient;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.onaro.commons.exception.ConfigurationException;
import com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager;
import com.onaro.commons.framework.mgmt.HTTPClientManager;
import com.onaro.sanscreen.server.dataobject.acquisition.DataSourceAddDto;
import com.onaro.sanscreen.server.dataobject.acquisition.DataSourceNew;
import com.onaro.sanscreen.server.dataobject.acquisition.DataSourceUpdateDto;
import com.onaro.sanscreen.server.dataobject.acquisition.MutualTLSStatusEnum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DatasourcesHttpClientManager extends HTTPClientManager {

    private static Logger logger = LoggerFactory.getLogger(DatasourcesHttpClientManager.class);
    /**
     * Singleton connection manager shared with the rest of the process; it carries out every
     * request this class makes.
     */
    AcquisitionHttpClientConnectionManager acquisitionHttpClientConnectionManager = AcquisitionHttpClientConnectionManager.getInstance();


    /**
     * Sends a POST to the force endpoint with the id as the "ids" query parameter. The call's
     * return value is discarded, so only an exception thrown by the connection manager tells the
     * caller something failed.
     */
    public void forceAcquisition(long dataSourceId) throws Exception {
        String resourcePath = buildResourcePath("/acquisition-api" + "/server"
          + "/datasource" + "/datasources" + "/force", null,
          new HashMap<String, String>() {{
              put("ids", String.valueOf(dataSourceId));
          }});

        acquisitionHttpClientConnectionManager.executeHTTPSPOSTAcquisitionAPI(resourcePath);
    }


    /**
     * Get all data sources
     */
    public List<DataSourceNew> getAllDsNew() throws ConfigurationException {
        String response = null;

        List<DataSourceNew> datasources= new ArrayList<>();

        try {
            Map<String, String> requestParamMap = new HashMap<>();
            requestParamMap.put("include-attributes", "true");
            // The query map adds include-attributes=true; the second argument is null because this
            // path has no id segment.
            String resourcePath = buildResourcePath("/acquisition-api/server/datasource/datasources", null, requestParamMap);
            HttpsURLConnection connection = acquisitionHttpClientConnectionManager.executeHTTPSGETAcquisitionAPI(resourcePath);

            int statusCode = connection.getResponseCode();
            // Failure path: the error stream is logged and the method falls through to return the
            // empty list built above.
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                logHTTPErrorStatusWithMessage(connection.getErrorStream(), statusCode);
            } else {
                try(BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    // Joins lines with no separator. This does not change the parse, because line
                    // breaks in JSON can only appear as whitespace between tokens.
                    response =  in.lines().collect(Collectors.joining());
                    ObjectMapper mapper = new ObjectMapper();
                    // The TypeReference keeps the generic element type; a raw List.class would
                    // make Jackson return maps instead of DataSourceNew objects.
                    List<DataSourceNew> data = mapper.readValue(response, new TypeReference<List<DataSourceNew>>(){});
                    datasources = data;
                } catch (JsonMappingException ex) {
                    logger.error("json mapping exception {}, input '{}'", ex.toString(), response);
                    throw new ConfigurationException(ex.getMessage());
                } catch (JsonProcessingException ex) {
                    logger.error("json parse exception {}, input '{}'", ex.toString(), response);
                    throw new ConfigurationException(ex.getMessage());
                } catch (IOException e) {
                    String errorMessage = " - Failed to get the datasources" + e.getMessage();
                    logger.error(errorMessage, e);
                }
            }
        } catch (Exception ex) {
            logger.error("Failed to get the datasources", ex);
            throw new ConfigurationException(ex.getMessage());
        }
        return datasources;
    }


    /**
     * Get ds
     * @param datasourceId 
     */
    public DataSourceNew getDsById(long datasourceId) throws ConfigurationException {
        String response = null;

        DataSourceNew datasource= null;

        try {
            // The id becomes a path segment after "/acquisition-api/server/datasource"; there are
            // no query parameters.
            String resourcePath = buildResourcePath("/acquisition-api/server/datasource", String.valueOf(datasourceId), null);
            HttpsURLConnection connection = acquisitionHttpClientConnectionManager.executeHTTPSGETAcquisitionAPI(resourcePath);

            int statusCode = connection.getResponseCode();
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                logHTTPErrorStatusWithMessage(connection.getErrorStream(), statusCode);
            } else {
                try(BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    response =  in.lines().collect(Collectors.joining());
                    ObjectMapper mapper = new ObjectMapper();
                    DataSourceNew data = mapper.readValue(response, DataSourceNew.class);
                    datasource = data;
                } catch (JsonMappingException ex) {
                    logger.error("json mapping exception {}, input '{}'", ex.toString(), response);
                    throw new ConfigurationException(ex.getMessage());
                } catch (JsonProcessingException ex) {
                    logger.error("json parse exception {}, input '{}'", ex.toString(), response);
                    throw new ConfigurationException(ex.getMessage());
                } catch (IOException e) {
                    String errorMessage = " - Failed to get the datasource: " + e.getMessage();
                    logger.error(errorMessage, e);
                }
            }
        } catch (Exception ex) {
            logger.error("Failed to get the datasource: ", ex);
            throw new ConfigurationException(ex.getMessage());
        }
        // Null when the status was not 200 or the body could not be read; callers must handle null
        // as well as exceptions.
        return datasource;
    }


    /**
     * Get ds state
     * @param datasourceId 
     */
    public Boolean waitForDataSourceStart(long datasourceId) throws ConfigurationException {
        String response = null;

        // Stays FALSE unless a 200 reply with a JSON boolean body is parsed.
        Boolean wait= Boolean.FALSE;

        try {
            // Four-argument form: base path, the id segment, then "/wait-for-ds-start", with no
            // query map.
            String resourcePath = buildResourcePath("/acquisition-api/server/datasource", String.valueOf(datasourceId), "/wait-for-ds-start", null);
            HttpsURLConnection connection = acquisitionHttpClientConnectionManager.executeHTTPSGETAcquisitionAPI(resourcePath);

            int statusCode = connection.getResponseCode();
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                logHTTPErrorStatusWithMessage(connection.getErrorStream(), statusCode);
            } else {
                try(BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    response =  in.lines().collect(Collectors.joining());
                    ObjectMapper mapper = new ObjectMapper();
                    // The body must be a bare JSON boolean such as true; a JSON null body yields
                    // null rather than FALSE.
                    Boolean data = mapper.readValue(response, Boolean.class);
                    wait = data;
                } catch (JsonMappingException ex) {
                    logger.error("json mapping exception {}, input '{}'", ex.toString(), response);
                    throw new ConfigurationException(ex.getMessage());
                } catch (JsonProcessingException ex) {
                    logger.error("json parse exception {}, input '{}'", ex.toString(), response);
                    throw new ConfigurationException(ex.getMessage());
                } catch (IOException e) {
                    String errorMessage = " - Failed to get the datasource" + e.getMessage();
                    logger.error(errorMessage, e);
                }
            }
        } catch (Exception ex) {
            logger.error("Failed to get the datasource ", ex);
            throw new ConfigurationException(ex.getMessage());
        }
        return wait;
    }

    /**
     * Copies the arguments into the request DTO used by addDS and turns the mutual-TLS string into
     * the enum.
     */
    private DataSourceAddDto populateDataSourceAddDto(String  auName, String name, String vendor, String model, Integer datasourceTypeId, Integer manual,
                                                      Boolean isActive, Properties attrs, String mtlsStatus) {
        DataSourceAddDto datasource = new DataSourceAddDto();
        datasource.setAuName(auName);
        datasource.setName(name);
        datasource.setVendor(vendor);
        datasource.setModel(model);
        datasource.setDatasourceTypeId(datasourceTypeId);
        datasource.setManual(manual);
        datasource.setActive(isActive);
        datasource.setAttrs(attrs);
        // Null, empty or "NOT_MAPPED" become NOT_MAPPED. "ENABLED", "UNSUPPORTED" and "DISABLED"
        // map to their constants, with a case-sensitive match. Any other value, for example
        // "enabled", matches no branch, so no status is set and the DTO keeps its default.
        if (mtlsStatus != null && (!mtlsStatus.isEmpty()) && (!mtlsStatus.equals("NOT_MAPPED"))) {
            if (mtlsStatus.equals("ENABLED"))
                datasource.setMutualTLSStatus(MutualTLSStatusEnum.ENABLED);
            else if (mtlsStatus.equals("UNSUPPORTED"))
                datasource.setMutualTLSStatus(MutualTLSStatusEnum.UNSUPPORTED);
            else if (mtlsStatus.equals("DISABLED"))
                datasource.setMutualTLSStatus(MutualTLSStatusEnum.DISABLED);
        } else {
            datasource.setMutualTLSStatus(MutualTLSStatusEnum.NOT_MAPPED);
        }
        return datasource;
    }

    /**
     * add ds
     * @param auName
     * @param name
     * @param vendor
     * @param model
     * @param datasourceTypeId
     * @param manual
     * @param isActive
     * @param attrs
     */
    public Long addDS(String auName, String name, String vendor, String model, Integer datasourceTypeId, Integer manual,
                      Boolean isActive, Properties attrs, String mtlsStatus) throws ConfigurationException {
        String response = null;

        Long datasourceId= null;

        try {
            // POST to the collection path itself; there is no id segment and no query.
            String resourcePath = buildResourcePath("/acquisition-api/server/datasource", null, null);

            ObjectMapper objectMapper = new ObjectMapper();
            DataSourceAddDto datasource = populateDataSourceAddDto(auName, name, vendor, model, datasourceTypeId,manual, isActive,attrs, mtlsStatus);
            // The DTO is serialized to JSON and sent as the request body.
            String dsJsonString = objectMapper.writeValueAsString(datasource);

            HttpsURLConnection connection = acquisitionHttpClientConnectionManager.executeHTTPSPOSTAcquisitionAPI(resourcePath, dsJsonString);
            int statusCode = connection.getResponseCode();
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                logHTTPErrorStatusWithMessage(connection.getErrorStream(), statusCode);
            } else {
                try(BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    response =  in.lines().collect(Collectors.joining());
                    ObjectMapper mapper = new ObjectMapper();
                    // A successful reply's body must be a bare JSON number, which is read as the
                    // new datasource's id.
                    Long data = mapper.readValue(response, Long.class);
                    datasourceId = data;
                } catch (JsonMappingException ex) {
                    logger.error("json mapping exception {}, input '{}'", ex.toString(), response);
                    throw new ConfigurationException(ex.getMessage());
                } catch (JsonProcessingException ex) {
                    logger.error("json parse exception {}, input '{}'", ex.toString(), response);
                    throw new ConfigurationException(ex.getMessage());
                } catch (IOException e) {
                    String errorMessage = " - Failed to add the datasource" + e.getMessage();
                    logger.error(errorMessage, e);
                }
            }

        } catch (Exception ex) {
            logger.error("Failed to add the datasource ", ex);
            throw new ConfigurationException(ex.getMessage());
        }
        // Null when the add was rejected with a non-200 code or the reply could not be read, even
        // though no exception is thrown.
        return datasourceId;
    }

    /**
     * update ds name
     * @param dataSourceId
     * @param hostname
     */
    public void updateDsName(long dataSourceId, String hostname) throws ConfigurationException {
        String response = null;
        try {
            // The id segment plus "/name" sub-path addresses the name of this one datasource.
            String resourcePath = buildResourcePath("/acquisition-api/server/datasource", String.valueOf(dataSourceId), "/name", null);

            ObjectMapper objectMapper = new ObjectMapper();
            // Only the name is set on the update DTO; the other fields are left at their defaults.
            DataSourceUpdateDto datasource = new DataSourceUpdateDto();
            datasource.setName(hostname);
            String dsJsonString = objectMapper.writeValueAsString(datasource);

            HttpsURLConnection connection = acquisitionHttpClientConnectionManager.executeHTTPSPOSTAcquisitionAPI(resourcePath, dsJsonString);
            int statusCode = connection.getResponseCode();
            // A rejected update is only logged; the method still returns normally, so callers
            // cannot tell it failed.
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                logHTTPErrorStatusWithMessage(connection.getErrorStream(), statusCode);
            }
        } catch (JsonProcessingException ex) {
            logger.error("json parse exception {}, input '{}'", ex.toString(), response);
            throw new ConfigurationException(ex.getMessage());
        } catch (Exception ex) {
            logger.error("Failed to update the datasource name ", ex);
            throw new ConfigurationException(ex.getMessage());
        }
    }

    /**
     * update data source properties
     * @param auName
     * @param dataSourceId
     * @param attrs
     */
    public void updateProp(String auName, Long dataSourceId, Properties attrs) throws ConfigurationException {
        String response = null;
        try {
            // The "/properties" sub-path receives the AU name and properties serialized together
            // as a DTO.
            String resourcePath = buildResourcePath("/acquisition-api/server/datasource", String.valueOf(dataSourceId), "/properties", null);

            ObjectMapper objectMapper = new ObjectMapper();
            DataSourceUpdateDto datasource = new DataSourceUpdateDto();
            datasource.setAuName(auName);
            datasource.setAttrs(attrs);
            String dsJsonString = objectMapper.writeValueAsString(datasource);

            HttpsURLConnection connection = acquisitionHttpClientConnectionManager.executeHTTPSPOSTAcquisitionAPI(resourcePath, dsJsonString);
            int statusCode = connection.getResponseCode();
            // As with the name update, a non-200 reply is logged but not reported to the caller.
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                logHTTPErrorStatusWithMessage(connection.getErrorStream(), statusCode);
            }
        } catch (JsonProcessingException ex) {
            logger.error("json parse exception {}, input '{}'", ex.toString(), response);
            throw new ConfigurationException(ex.getMessage());
        } catch (Exception ex) {
            logger.error("Failed to update the datasource properties ", ex);
            throw new ConfigurationException(ex.getMessage());
        }
    }

    /**
     * Restart data source
     * @param dataSourceId
     */
    public void restartDS(long dataSourceId) throws ConfigurationException {
        String response = null;
        try {
            String resourcePath = buildResourcePath("/acquisition-api/server/datasource", String.valueOf(dataSourceId), "/restart", null);
            // POST with no body; the request only needs the path to identify the datasource.
            HttpsURLConnection connection = acquisitionHttpClientConnectionManager.executeHTTPSPOSTAcquisitionAPI(resourcePath);

            int statusCode = connection.getResponseCode();
            // Only 200 counts as success; other codes are logged and the method returns normally.
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                logHTTPErrorStatusWithMessage(connection.getErrorStream(), statusCode);
            }
        } catch (JsonProcessingException ex) {
            logger.error("json parse exception {}, input '{}'", ex.toString(), response);
            throw new ConfigurationException(ex.getMessage());
        } catch (Exception ex) {
            logger.error("Failed to restart the datasource ", ex);
            throw new ConfigurationException(ex.getMessage());
        }
    }

    /**
     * Remove data source
     * @param dataSourceId
     */
    public void removeDataSource(long dataSourceId) throws ConfigurationException {
        String response = null;
        try {
            String resourcePath = buildResourcePath("/acquisition-api/server/datasource", String.valueOf(dataSourceId), null);
            // DELETE on the datasource's own path.
            HttpsURLConnection connection = acquisitionHttpClientConnectionManager.executeHTTPSDELETEAcquisitionAPI(resourcePath);

            int statusCode = connection.getResponseCode();
            // Only 200 counts as success; any other code, even another 2xx, is logged as an error
            // and the method returns without throwing.
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                logHTTPErrorStatusWithMessage(connection.getErrorStream(), statusCode);
            }
        } catch (JsonProcessingException ex) {
            logger.error("json parse exception {}, input '{}'", ex.toString(), response);
            throw new ConfigurationException(ex.getMessage());
        } catch (Exception ex) {
            logger.error("Failed to remove the datasource ", ex);
            throw new ConfigurationException(ex.getMessage());
        }
    }
}
