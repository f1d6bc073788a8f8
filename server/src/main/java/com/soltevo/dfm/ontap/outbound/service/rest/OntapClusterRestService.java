/*
 * Answers cluster-level questions over ONTAP REST: the cluster uuid and name, whether the cluster
 * is the unsupported kind named in ASANext_ERROR_MSG, and its node management interfaces. Three of
 * these methods build an OntapConnectionInfo from a DataSourceInfo's host, credentials, port and
 * protocol and take the REST host connection from the provider the factory returns; getClusterName
 * starts from a ready OntapConnectionInfo. The uuid and interface queries run CLI commands over
 * REST through the Cli resource and parse the returned JSON text with Gson. The cluster-type check
 * calls a separate admin endpoint using the injected SSL socket factory and hostname verifier.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapClusterService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.ipc.common.util.RestUtil;
import com.soltevo.ontap.api.net.NetInterfaceInfo;
import com.soltevo.resource.Cli;
import com.soltevo.resource.Cluster;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;
import org.springframework.stereotype.Service;

@Service("cluster_service-rest")
public class OntapClusterRestService implements IOntapClusterService {

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Inject @Named("hostOutboundSslSocketFactory")
    private SSLSocketFactory outboundSslSocketFactory;

    @Inject @Named("hostOutboundTrustManager")
    private HostnameVerifier outboundHostnameVerifier;

    private static final String NAME = "name";
    private static final String FIELDS = "fields";
    /**
     * Comma-separated field list sent with the network interface command; the response is read by
     * the keys status_oper, role, address and lif.
     */
    private static final String DESIRED_FIELDS ="status-oper,role,address";
    /**
     * Path, requesting all fields, that is passed to RestUtil.getASANextClusterDetails for the
     * cluster-type check.
     */
    private static final String NA_ADMIN_API = "/na_admin?fields=*";
    private static final String ASANext_ERROR_MSG = "Cluster Monitoring of ASA r2 is not supported.";
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    public OntapClusterRestService() {}

    @Override
    public String getClusterUUID(DataSourceInfo dataSourceInfo) {
        // ZapiTarget.Protocol.valueOf needs the stored protocol string to match an enum constant
        // name exactly, otherwise it throws IllegalArgumentException.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(
                new OntapConnectionInfo(dataSourceInfo.getHostNameOrIP(), dataSourceInfo.getUserName(),
                                        dataSourceInfo.getPassword(), dataSourceInfo.getPort().intValue(),
                                        ZapiTarget.Protocol.valueOf(dataSourceInfo.getProtocol())));

        HostConnection restConnection = ontapConnectionProvider.getRESTConnection().getHostConnection();

        try {
            Cli cli = new Cli();
            HashMap<String, String> queryMap = new HashMap<String, String>();
            // Runs with an empty query map, so no extra parameters are sent; the uuid is read from
            // the top level of the returned JSON object.
            String records =  cli.executeCommand("cluster identity show", restConnection, queryMap, null);

            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            JsonObject jsonObject = gson.fromJson(records, JsonObject.class);

            return jsonObject.get("uuid").getAsString();
        }
        catch(OntapRestException ex) {
            // HTTP 401 and 403 both return null instead of an exception; any other status is
            // rethrown unchanged.
            switch (ex.getHttpStatusCode()) {
            case 401:
            case 403:
                    return null; // return null in case of authentication or privilege failure.
            default:
                    throw ex;
            }
        }
    }

    @Override
    public String getClusterName(OntapConnectionInfo ontapConnectionInfo) {
        OntapRestConnection restConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                ontapConnectionInfo).getRESTConnection();

        // Requests only the name field of the cluster resource and returns the name the GET filled
        // in.
        Cluster cluster = new Cluster();
        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put(FIELDS, NAME);
        cluster.setConnection(restConnection.getHostConnection());
        cluster.get(queryMap);
        return cluster.getName();
    }

    @Override
    public void checkIfClusterIsASANext(DataSourceInfo dataSourceInfo) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(
                new OntapConnectionInfo(dataSourceInfo.getHostNameOrIP(), dataSourceInfo.getUserName(),
                                        dataSourceInfo.getPassword(), dataSourceInfo.getPort().intValue(),
                                        ZapiTarget.Protocol.valueOf(dataSourceInfo.getProtocol())));

        HostConnection restConnection = ontapConnectionProvider.getRESTConnection().getHostConnection();

        // A null response skips the whole check, so the method returns normally.
        JSONObject asaJson = RestUtil.getASANextClusterDetails(restConnection.getProtocol(),
                                                               restConnection.getHost(),
                                                               restConnection.getPortNumber(),
                                                               restConnection.getUsername(),
                                                               restConnection.getPassword(),
                                                               NA_ADMIN_API,
                                                               outboundSslSocketFactory,
                                                               outboundHostnameVerifier);
        Boolean san_optimised = false;
        Boolean disaggregated = false;

        if(asaJson != null) {
            JSONObject asaJsonObject = asaJson.getJSONObject("netapp");
            JSONObject asaJsonResults = asaJsonObject.getJSONObject("results");
            // Both flags start false and are read only when both keys are present, so a response
            // missing either key never throws; san-optimized true with disaggregated false passes,
            // and true with true writes an audit entry and throws.
            if(asaJsonResults.has("san-optimized")
                    && asaJsonResults.has("disaggregated")) {
                san_optimised = asaJsonResults.getBoolean("san-optimized");
                disaggregated = asaJsonResults.getBoolean("disaggregated");
            }
            if(san_optimised && disaggregated) {
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, ASANext_ERROR_MSG);
                // The exception carries the data source's host name or IP with the message.
                throw new BaseRuntimeException(ASANext_ERROR_MSG, new Exception(), dataSourceInfo.getHostNameOrIP());
            }
        }
    }

    @Override
    public List<NetInterfaceInfo> getNodeManagementInterfaces(DataSourceInfo dataSourceInfo) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(
                new OntapConnectionInfo(dataSourceInfo.getHostNameOrIP(), dataSourceInfo.getUserName(),
                                        dataSourceInfo.getPassword(), dataSourceInfo.getPort().intValue(),
                                        ZapiTarget.Protocol.valueOf(dataSourceInfo.getProtocol())));

        HostConnection restConnection = ontapConnectionProvider.getRESTConnection().getHostConnection();

        try {
            Cli cli = new Cli();
            HashMap<String, String> queryMap = new HashMap<String, String>();
            queryMap.put(FIELDS,DESIRED_FIELDS);
            String response = cli.executeCommand("network interface show", restConnection, queryMap, null);

            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

            // A body that parses to null or has an empty records array gives an empty list instead
            // of an error.
            if(jsonObject == null || jsonObject.getAsJsonArray("records").size() == 0 || jsonObject.getAsJsonArray("records").get(0).getAsJsonObject() == null) {
                return new ArrayList<NetInterfaceInfo>();
            }

            List<NetInterfaceInfo> netInterfaceList = new ArrayList<>();
            JsonArray jsonArray = jsonObject.getAsJsonArray("records");
            Iterator<JsonElement> iterator = jsonArray.iterator();
            while (iterator.hasNext()) {
                JsonElement jsonElement = iterator.next();
                JsonObject jsonObj = jsonElement.getAsJsonObject();
                NetInterfaceInfo netInterface = new NetInterfaceInfo();
                // A record is kept only when status_oper is present and equals "up" and role is
                // "node_mgmt"; its address and lif become the interface's address and name, so an
                // up data interface or a down node_mgmt interface is skipped.
                if(jsonObj.get("status_oper") != null && jsonObj.get("status_oper").getAsString().equals("up")) {
                    String role = jsonObj.get("role").getAsString();
                    if(role.equals("node_mgmt")) {
                        netInterface.setAddress(jsonObj.get("address").getAsString());
                        netInterface.setInterfaceName(jsonObj.get("lif").getAsString());
                        netInterfaceList.add(netInterface);
                    }
                }
            }
            return netInterfaceList;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
