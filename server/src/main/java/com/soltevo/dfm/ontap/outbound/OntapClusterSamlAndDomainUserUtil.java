/*
 * Finds out whether an ONTAP cluster has SAML enabled and whether the configured login is a domain
 * account, using REST from release 9.14.1 on and ZAPI for older releases. init turns the data
 * source into connection info and stores the release and the password-based REST and ZAPI
 * connections; both public checks read this state. Each check picks a private fetch helper by
 * release: the REST helpers send GET requests through the REST connection's OkHttp client and
 * parse the JSON with Jackson, while the ZAPI helpers run typed requests. The public checks catch
 * every exception and report false instead.
 */
package com.soltevo.dfm.ontap.outbound;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapClusterZapiService;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.security.SamlSpConfigInfo;
import com.soltevo.ontap.api.security.SecurityLoginAccountInfo;
import com.soltevo.ontap.api.security.SecurityLoginGetIterRequest;
import com.soltevo.ontap.api.security.SecuritySamlSpGetRequest;
import com.soltevo.ontap.api.security.SecuritySamlSpGetResponse;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.collections.CollectionUtils;

/**
 * Request scoped and stateful: init must run before either check, since both use the connection
 * info, release and connections it sets.
 */
@RequestScoped
@Named
public class OntapClusterSamlAndDomainUserUtil {

    private static final SystemLogger logger =
            SystemLogger.getLogger(OntapClusterSamlAndDomainUserUtil.class);

    /**
     * Set by init and read by both REST URL builders (primary host name), the ZAPI login query
     * (user name) and getClusterName.
     */
    private OntapConnectionInfo ontapConnectionInfo;
    /**
     * Decides the REST or ZAPI path in both public checks, and stays null until init runs.
     */
    private OntapVersion.Release ontapRelease;
    @Inject private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Used only by getClusterName, to find the vserver name for the ZAPI login query.
     */
    @Inject private OntapClusterZapiService ontapClusterZapiService;

    /**
     * Both connections come from the same provider in init, so they target the same host with the
     * same credentials.
     */
    private OntapRestConnection restConnection;
    private ZAPIConnection zapiConnection;

    /**
     * The protocol is upper-cased before valueOf, so "https" maps to HTTPS; a null protocol
     * throws.
     */
    public void init(DataSourceInfo dataSourceInfo, OntapVersion.Release ontapRelease) {
        ontapConnectionInfo =
                new OntapConnectionInfo(
                        dataSourceInfo.getHostNameOrIP(),
                        dataSourceInfo.getUserName(),
                        dataSourceInfo.getPassword(),
                        dataSourceInfo.getPort(),
                        ZapiTarget.Protocol.valueOf(dataSourceInfo.getProtocol().toUpperCase()));
        // The release is stored before the connections are fetched, so a failure in the provider
        // still leaves the new release in place.
        this.ontapRelease = ontapRelease;
        // The provider is looked up from the connection info built just above, so each init call
        // replaces both connections.
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);
        this.restConnection = ontapConnectionProvider.getPasswordBasedRestConnection();
        this.zapiConnection =ontapConnectionProvider.getPasswordBasedZapiConnection();
    }

    /**
     * The caller must close the returned response; here its body is read with string(), which
     * closes it.
     */
    private Response getSecuritySamlRestResponse() throws Exception {

        // The request built below adds no headers of its own, so authentication depends on how
        // this connection's client is configured.
        HostConnection connection = restConnection.getHostConnection();

        OkHttpClient client = connection.getClient();

        // The URL is the scheme constant, then the primary host name, then the SAML service
        // provider path, then a query holding only the return-records parameter.
        String clusterSecuritySamlSpUrl = OntapClusterApiConstants.PROTOCOL +
                ontapConnectionInfo.getPrimaryHostName()
                + OntapClusterApiConstants.SECURITY_SAML_SP
                + OntapClusterApiConstants.FRAGMENT_IDENTIFIER_GEN_DELIMS_QUESTION_MARK
                + OntapClusterApiConstants.RETURN_RECORDS;
        Request request = new Request.Builder().url(clusterSecuritySamlSpUrl).build();
        logger.info(String.format("Making request to url to check for SAML: %s", clusterSecuritySamlSpUrl));

        // execute blocks until the cluster answers, and I/O errors propagate to
        // checkIfClusterSamlEnabled, which logs them and returns false.
        return client.newCall(request).execute();
    }

    /**
     * Runs the SAML service provider get over ZAPI and returns its attributes; any ZAPI error
     * propagates to the caller's catch.
     */
    private SamlSpConfigInfo getSecuritySamlZapiResponse() throws Exception {
        SecuritySamlSpGetResponse response = zapiConnection
            .run(new SecuritySamlSpGetRequest());
        return response.getAttributes();
    }

    /**
     * Uses REST from 9.14.1 on and ZAPI below; any failure, non-200 status or missing body yields
     * false.
     */
    public boolean checkIfClusterSamlEnabled() {
        boolean samlEnabled = false;
        try{
            // A null release throws here and is caught by the outer handler, giving false.
            if(ontapRelease.isNewerOrEqualThan(OntapVersion.Release.CH_9_14_1)) {
                logger.info("OnTap version: >=9.14.1");
                logger.info("Checking for SAML through REST");
                Response restResponse = null;
                try {
                    restResponse = getSecuritySamlRestResponse();
                    // The body is read before the status is checked, so it is consumed on error
                    // statuses too; a null body throws here and the result stays false.
                    String responseBody = restResponse.body().string();
                    int statusCode = restResponse.code();
                    // Only exactly 200 counts: a 401 or 404, for example, logs and leaves
                    // samlEnabled false without parsing the body.
                    if(statusCode==200){
                        ObjectMapper objectMapper = new ObjectMapper();
                        // A new ObjectMapper per call; the response class decides which unknown
                        // fields are tolerated.
                        OntapSamlServiceProviderResponse ontapSamlServiceProviderResponse = objectMapper.readValue(responseBody, OntapSamlServiceProviderResponse.class);
                        if (ontapSamlServiceProviderResponse != null) {
                            // The enabled flag of the parsed service provider record becomes the
                            // result.
                            samlEnabled = ontapSamlServiceProviderResponse.isEnabled();
                            logger.info(String.format("ontapSamlServiceProviderResponse Rest Response: %s", ontapSamlServiceProviderResponse.toString()));
                        }
                    }else{
                        logger.info( "ontapSamlServiceProviderResponse Rest call status code is not 200");
                    }
                } catch (Exception restException) {
                    logger.error("Got exception in checking for SAML on cluster through REST: ", restException);
                }
            }else{
                logger.info("OnTap version: <9.14.1");
                logger.info("Checking for SAML through ZAPI");
                try {
                    SamlSpConfigInfo samlSpConfigInfo  = getSecuritySamlZapiResponse();
                    // A null attributes object throws here and is caught, so samlEnabled stays
                    // false.
                    samlEnabled = samlSpConfigInfo.isEnabled();
                    logger.info(String.format("zapiSamlEnabled is: %s", samlEnabled));
                }catch (Exception zapiException){
                    logger.error("Got exception in checking for SAML on cluster through ZAPI: ", zapiException);
                }
            }
        }catch (Exception e) {
            logger.error("Exception in checkIfClusterSamlEnabled: ", e);
        }
        return samlEnabled; // false on exceptions too
    }

    /**
     * Returns the first matching account record, or null on a non-200 status or an empty record
     * list.
     */
    private OntapUser getDomainUserRestResponse() throws Exception {
        logger.info("Fetching user account for domain user through REST");
        HostConnection connection = restConnection.getHostConnection();

        OkHttpClient client = connection.getClient();

        StringBuilder urlBuilder = new StringBuilder()
                .append(OntapClusterApiConstants.PROTOCOL)
                .append(ontapConnectionInfo.getPrimaryHostName())
                .append(OntapClusterApiConstants.SECURITY_ACCOUNTS)
                .append(OntapClusterApiConstants.FRAGMENT_IDENTIFIER_GEN_DELIMS_QUESTION_MARK)
                .append(OntapClusterApiConstants.NAME);
        // Only names containing a backslash are URL-encoded: for example CORP\alice becomes
        // CORP%5Calice, because URLEncoder turns the backslash into %5C. Other names are appended
        // unchanged.
        if(ontapConnectionInfo.getUsername().contains("\\"))
        {
             String encodedUser = URLEncoder.encode(ontapConnectionInfo.getUsername(), StandardCharsets.UTF_8.toString());
             urlBuilder.append(encodedUser);
        }else {
            urlBuilder.append(ontapConnectionInfo.getUsername());
        }
        // Resulting query:
        // ?name=<user>&fields=applications.application,applications.authentication_methods&return_records=true.
        urlBuilder.append(OntapClusterApiConstants.FRAGMENT_IDENTIFIER_SUB_DELIMS_AMP)
                .append(OntapClusterApiConstants.QUERY_PARAM_FIELDS)
                .append(OntapClusterApiConstants.USER_APPLICATION_FIELDS)
                .append(OntapClusterApiConstants.FRAGMENT_IDENTIFIER_SUB_DELIMS_AMP)
                .append(OntapClusterApiConstants.RETURN_RECORDS);
        String usersApplicationInfoOnOntapUrl = urlBuilder.toString();

        Request request = new Request.Builder().url(usersApplicationInfoOnOntapUrl).build();
        logger.info(String.format("Making request to url to check for domain user: %s", usersApplicationInfoOnOntapUrl));

        // This call blocks, and I/O errors propagate to checkIfDomainUser's REST catch.
        Response restResponse =  client.newCall(request).execute();
        // string() reads the whole body once, so the body cannot be read again below.
        String responseBody = restResponse.body().string();
        int statusCode = restResponse.code();
        OntapUser ontapUser = null;
        if(statusCode==200){
            ObjectMapper objectMapper = new ObjectMapper();
            // Any JSON that Jackson cannot map to OntapUserResponse throws here, and
            // checkIfDomainUser then returns false.
            OntapUserResponse ontapUserResponse = objectMapper.readValue(responseBody, OntapUserResponse.class);
            if(ontapUserResponse!=null){
                List<OntapUser> ontapUserList = ontapUserResponse.getRecords();
                if(ontapUserList!=null && !ontapUserList.isEmpty()){
                    // The query filters by name, so only the first record is used; further records
                    // are ignored.
                    ontapUser = ontapUserList.get(0);
                }
            }
        }else{
            logger.error( "getDomainUserRestResponse Rest call status code is not 200");
        }

        return ontapUser;
    }

    /**
     * True only when ZAPI returns at least one login entry for this user on the cluster vserver
     * and the first entry uses domain authentication.
     */
    private boolean getDomainUserZapiResponse() throws Exception {
        logger.info("Fetching user account for domain user through Zapi");
        List<SecurityLoginAccountInfo> securityLoginAccountInfos = null;
        try{
            // getClusterName runs inside this try, so a failure there is logged once by
            // getClusterName and again here before it is rethrown.
            SecurityLoginGetIterRequest securityLoginGetIterRequest =
                    new SecurityLoginGetIterRequest()
                            .withQuery(
                                    new SecurityLoginAccountInfo()
                                            .withUserName(ontapConnectionInfo.getUsername())
                                            .withAuthenticationMethod(
                                                    OntapClusterApiConstants
                                                            .AUTHENTICATION_METHOD_TYPE_DOMAIN)
                                            .withVserver(getClusterName()));
            // The query matches on user name, domain authentication and the cluster's vserver
            // together.
            securityLoginAccountInfos = zapiConnection.list(securityLoginGetIterRequest);

            // A null or empty result means no domain login exists for this user on the cluster
            // vserver.
            if (CollectionUtils.isEmpty(securityLoginAccountInfos)) {
                return false;
            }
        }catch(ApiExecutionException e){
            logger.error("ApiExecutionException fetching an user account", e);
            throw e;
        }catch(Exception e){
            logger.error("Exception fetching an user account", e);
            throw e;
        }

        // Only the first entry is inspected; later entries do not change the result.
        if (securityLoginAccountInfos
                .get(0)
                .getAuthenticationMethod()
                .equals(OntapClusterApiConstants.AUTHENTICATION_METHOD_TYPE_DOMAIN)) {
            return true;
        }
        // Reached when the first entry's method differs from the domain constant; a null method on
        // that entry throws a NullPointerException before this point.
        return false;
    }

    /**
     * Picks ZAPI below 9.14.1 and REST otherwise; any failure yields false rather than an
     * exception.
     */
    public boolean checkIfDomainUser() {
        // Stays false unless one of the two paths below sets it.
        boolean isDomainUser = false;
        try{
            // A null release throws a NullPointerException here, which the outer handler logs, and
            // the method returns false.
            if(!ontapRelease.isNewerOrEqualThan(OntapVersion.Release.CH_9_14_1)) {
                logger.info("OnTap version: <9.14.1");
                logger.info("Checking for Domain User through ZAPI");
                try {
                    // Exceptions from the ZAPI helper, including cluster-name lookup failures, are
                    // caught below and leave the result false.
                    isDomainUser = getDomainUserZapiResponse();
                } catch (Exception zapiException) {
                    logger.error("Got exception in checking for Domain User on cluster through ZAPI: ", zapiException);
                }
            }else{
                logger.info("OnTap version: >=9.14.1");
                logger.info("Checking for Domain User through REST");
                try {
                    // A null user, from a non-200 status or an empty record list, skips the loop
                    // and leaves the result false.
                    OntapUser ontapUser = getDomainUserRestResponse();
                    if (ontapUser != null) {
                        // A null application list throws a NullPointerException, which is caught,
                        // and the method returns false.
                        List<AccountApplication> ontapUserApplications = ontapUser.getApplications();
                        for (AccountApplication application : ontapUserApplications) {
                            // Only the http and ontapi applications count; a null application name
                            // or a null method list throws and is caught.
                            if (application != null
                                    && (application.getApplication().equals(OntapClusterApiConstants.HTTP)
                                    || application.getApplication().equals(OntapClusterApiConstants.ONTAPI))
                                    && application.getAuthentication_methods().contains(OntapClusterApiConstants.AUTHENTICATION_METHOD_TYPE_DOMAIN)) {
                                // The loop has no break, and later entries cannot reset the flag:
                                // applications [ssh with password, http with domain] give true
                                // because of the second entry.
                                isDomainUser = true;
                            }
                        }
                    }
                } catch (Exception restException) {
                    logger.error("Got exception in checking for Domain User on cluster through REST: ", restException);
                }
            }
        }catch (Exception e) {
            logger.error("Exception in checkIfDomainUser: ", e);
        }
        // The result is false for a non-domain user and also after any exception in either path.
        return isDomainUser;
    }

    /**
     * Exceptions are logged and rethrown so the ZAPI domain-user check fails rather than querying
     * with a null vserver.
     */
    private String getClusterName() {
        // Stays null only if the service returns null, and in that case null is passed on as the
        // vserver filter.
        String clusterName = null;
        try{
            // The name comes from the ZAPI service using the connection info rather than from the
            // zapiConnection field.
            clusterName = ontapClusterZapiService.getClusterName(ontapConnectionInfo);
        }catch (ApiExecutionException e){
            logger.error("ApiExecutionException fetching cluster name", e);
            throw e;
        }catch(Exception e){
            logger.error("Exception fetching cluster name", e);
            throw e;
        }
        return clusterName;
    }
}
