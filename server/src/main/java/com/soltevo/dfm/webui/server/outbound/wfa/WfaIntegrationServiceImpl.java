/*
 * Manages the link between this server and a WFA host: it reads and stores the connection settings
 * as options, fetches and stores the host's TLS certificate, and registers a database data source
 * on that host through its REST API. Saving runs a fixed sequence: validate the selected database
 * user locally, check the remote version and credentials, look up the matching data source type
 * uuid, then update an existing data source with PUT or create one with POST and an XML body. One
 * RestTemplate is built per save and passed to every helper, and each request carries Basic-auth
 * XML headers from a shared builder. Failures become APIException with a localized message, and
 * options are written only after the remote step succeeds.
 */
package com.soltevo.dfm.webui.server.outbound.wfa;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.net.UrlUtils;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;
import com.soltevo.dfm.core.security.WfaClientHttpRequestFactory;
import com.soltevo.dfm.da.database.DatabaseUserManager;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.security.certificate.CertificateUtils;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.dto.network.ConnectionInfoDto;
import com.soltevo.dfm.webui.shared.dto.outbound.wfa.WfaConfigurationDto;
import com.soltevo.dfm.webui.shared.service.outbound.wfa.WfaIntegrationService;
import com.soltevo.dfm.webui.shared.wfa.response.WfaDataSourceType;
import com.soltevo.dfm.webui.shared.wfa.response.WfaDataSourceTypes;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.dozer.Mapper;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Request-scoped CDI bean, so each request gets its own instance with freshly injected
 * collaborators. Persistent state lives only in the option store and the WFA outbound trust store.
 */
@Named
@RequestScoped
public class WfaIntegrationServiceImpl implements WfaIntegrationService {
    /**
     * Lowest accepted WFA version, checked as major then minor by validateWfaVersion: 3.1 or 4.0
     * passes, while 3.0 or 2.9 is rejected.
     */
    private static final int WFA_MINIMUM_MAJOR_VERION_SUPPORTED = 3;
    private static final int WFA_MINIMUM_MINOR_VERION_SUPPORTED = 1;
    /**
     * Literal opening tags searched in the raw system response by extractValue; they contain no
     * regex metacharacters, so String.split treats them as plain text.
     */
    private static final String WFA_MAJOR_VERSION_STRING = "<majorVersion>";
    private static final String WFA_MINOR_VERSION_STRING = "<minorVersion>";
    private static final String VERSION_STRING_FORMAT = "%s.%s";
    /**
     * Fixed trust-store alias used by getCertificate, saveCertificate and removeCertificate
     * whatever alias the caller passes.
     */
    private static final String WFA_CERTIFICATE_ALIAS = "wfacertificatealias";

    private static final String WFA_DATA_SOURCE = "dataSource";
    private static final String WFA_DATA_SOURCE_NAME = "name";
    private static final String WFA_DATA_SOURCE_SCHEMA = "schema";
    private static final String WFA_DATA_SOURCE_SCHEMA_VALUE = "cm_storage";
    private static final String WFA_DATA_SOURCE_TYPE = "type";
    /**
     * Text of the type element in the data source XML, built once from the application full name
     * when the class loads.
     */
    private static final String WFA_DATA_SOURCE_TYPE_VALUE = String.format("%s (DFM) - 7.3 (MySQL)", BrandApplicationConstants.getApplicationFullName());
    private static final String WFA_DATA_SOURCE_IP = "ip";
    private static final String WFA_DATA_SOURCE_PORT = "port";
    private static final String WFA_DATA_SOURCE_INTERVAL = "interval";
    /**
     * Interval sent when the DTO's interval is 0.
     */
    private static final String WFA_DATA_SOURCE_INTERVAL_VALUE = "30";
    private static final String WFA_DATA_SOURCE_USER_NAME = "userName";
    private static final String WFA_DATA_SOURCE_PASSWORD = "password";

    /**
     * URL templates whose %s slots are filled in order with host, port and, where present, the
     * data source name or type uuid.
     */
    private static final String WFA_DATA_SOURCE_TYPES_URL = "https://%s:%s/rest/data_source_types";
    private static final String WFA_VERSION_URL = "https://%s:%s/rest/system";
    private static final String WFA_CREDENTIALS_URL = "https://%s:%s/rest/credentials";
    private static final String WFA_DATA_SOURCE_FETCH_URL_FORMAT = "https://%s:%s/rest/data_sources/%s/cm_storage";
    private static final String WFA_DATA_SOURCE_URL = "https://%s:%s/rest/data_sources/%s";

    private static final String UM_VERSION = DfmEnvironmentProperties.getProductVersion();
    /**
     * Shown in place of a stored password; when a save sends it back unchanged, the stored
     * password is reused.
     */
    private static final String PASSWORD_MASK = "********";
    
    private static final SystemLogger logger = SystemLogger.getLogger(WfaIntegrationServiceImpl.class);
    
    @Inject
    private RbacEntityManager rbacEntityManager;
    
    @Inject
    private Mapper mapper;

    @Inject
    private OptionManager optionManager;
    
    @Inject
    private OptionValueStore optionValueStore;
    
    @Inject @Named("wfaOutboundTrustStoreManager")
    private OutboundTrustStoreManager wfaOutboundTrustStoreManager;

    @Inject
    private WfaClientHttpRequestFactory wfaClientHttpRequestFactory;
    
    @Inject
    private DatabaseUserManager databaseUserManager;
    
    @Inject 
    private CustomerUsageEntityManager customerManager;
    
    @Override
    public WfaConfigurationDto getWfaConfiguration() {
        WfaConfigurationDto wfaConfiguration = new WfaConfigurationDto();
        // Offers as database users the authorization units that findAuthorizationUnitByRole
        // returns for the null-object role, each mapped to a DTO by Dozer.
        wfaConfiguration.setAvailableDbUsers(CollectionUtils.transformIntoList(rbacEntityManager.findAuthorizationUnitByRole(RbacRole.NULL_OBJECT_RBAC_ROLE),
                                                                          new Function<AuthorizationUnit, AuthorizationUnitDto>() {
                    @Override
                    public AuthorizationUnitDto apply(AuthorizationUnit input) {
                        return mapper.map(input, AuthorizationUnitDto.class);
                    }
                }));
        wfaConfiguration.setSelectedDbUser(optionManager.<String>getOption(OptionName.WFA_DATASOURCE_DB_USER.getName()).get(optionValueStore));
        wfaConfiguration.setWfaHost(optionManager.<String>getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()).get(optionValueStore));
        // The stored port is kept as a string and parsed here, so a missing or non-numeric stored
        // value makes Integer.parseInt throw.
        wfaConfiguration.setWfaPort(Integer.parseInt(optionManager.<String>getOption(OptionName.PROTECTION_WFA_HOST_PORT.getName()).get(optionValueStore)));
        wfaConfiguration.setUserName(optionManager.<String>getOption(OptionName.PROTECTION_WFA_HOST_USERNAME.getName()).get(optionValueStore));
        String password = optionManager.<String>getOption(OptionName.PROTECTION_WFA_HOST_PASSWORD.getName()).get(optionValueStore);        
        // A null or empty stored password is returned unchanged; any other value is replaced by
        // the mask, so the real password is never placed in the DTO.
        if (!Strings.isNullOrEmpty(password)) {
            password = PASSWORD_MASK;
        }        
        wfaConfiguration.setPassword(password);
        return wfaConfiguration;
    }

    @Override
    public Boolean saveWfaConfiguration(WfaConfigurationDto configurationDto) {
        // Runs before validation, so the remote calls authenticate with the real stored password
        // and the option write later stores that same value again.
        if (configurationDto.getPassword().equals(PASSWORD_MASK)) {
            // User has not updated the password
            configurationDto.setPassword(optionManager.<String>getOption(OptionName.PROTECTION_WFA_HOST_PASSWORD.getName()).get(optionValueStore));
        }
        
        try {
            // A new template on the injected WFA request factory is created for each save and
            // shared by every remote helper below.
            RestTemplate restTemplate = new RestTemplate();
            restTemplate.setRequestFactory(wfaClientHttpRequestFactory);
            // Validation comes first; it throws on a bad database user, an old or unreachable WFA,
            // or rejected credentials, so nothing is created remotely in those cases.
            validateWfaConfiguration(restTemplate, configurationDto);
            // The type uuid is appended after the format string; host and port fill the two %s
            // slots later, in createDataSourceInWfa.
            String datasourceAddUrl = "https://%s:%s/rest/data_sources/type/"+getWfaUUID(restTemplate, configurationDto);
            
            // A GET on the data source decides between PUT, when it already exists, and POST, when
            // WFA answers 404.
            if (dataSourceAlreadyPresentInWfa(restTemplate, configurationDto)) {
                updateDataSourceInWfa(restTemplate, configurationDto);
            } else {
                createDataSourceInWfa(restTemplate, configurationDto, datasourceAddUrl);
            }
        } catch (APIException e) {
            // Any APIException from the remote steps deletes the WFA certificate from the outbound
            // trust store before rethrowing, and the options below stay untouched; other exception
            // types pass through without this cleanup.
            removeCertificate(null);
            throw e;
        }
        
        // Reached only after the remote create or update succeeds; writes every connection
        // setting, including the password restored from the mask.
        optionManager.setOptionValue(optionManager.getOption(OptionName.WFA_DATASOURCE_DB_USER.getName()), configurationDto.getSelectedDbUser());
        optionManager.setOptionValue(optionManager.getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()), configurationDto.getWfaHost());
        optionManager.setOptionValue(optionManager.getOption(OptionName.PROTECTION_WFA_HOST_PORT.getName()), String.valueOf(configurationDto.getWfaPort()));
        optionManager.setOptionValue(optionManager.getOption(OptionName.PROTECTION_WFA_HOST_USERNAME.getName()), configurationDto.getUserName());
        optionManager.setOptionValue(optionManager.getOption(OptionName.PROTECTION_WFA_HOST_PASSWORD.getName()), configurationDto.getPassword());
        // Reads the host IP back from the option store so the usage metric holds the value just
        // saved.
        customerManager.updateCustomerMetricValue("WFA_CONNECTION", optionManager.<String>getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()).get(optionValueStore));

        // The host IP was just stored, so this reports paired unless that IP was blank.
        return isWfaPaired();
    }
    
    
    /**
     * Looks up the uuid of the UM data source type registered in WFA.
     * 
     * @param restTemplate template used for the REST call
     * @param configurationDto WFA connection settings
     * @return uuid of UM datasource
     */
    @SuppressWarnings({"unchecked", "PMD.UseStringBufferForStringAppends", "rawtypes", "PMD.RvalueOfNewMustBeAssignedAtTheDeclarationLevel"})
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private String getWfaUUID(RestTemplate restTemplate, WfaConfigurationDto configurationDto) {
        // All failures leave as APIException: ones raised inside the try are rethrown as they are,
        // and any other exception, such as a null body or a bad URI, becomes an internal error
        // that keeps the cause.
        try {
            HttpEntity<String> requestEntity = createHttpEntityForRestExchange(null, configurationDto);
            logger.debug("Trying to retrieve uuid from WFA host : %s", configurationDto.getWfaHost());
            ResponseEntity<WfaDataSourceTypes> wfaDataSourceTypesResponse;
            wfaDataSourceTypesResponse = restTemplate.exchange(
                                            new URI(UrlUtils.encodeAndFormat(WFA_DATA_SOURCE_TYPES_URL, configurationDto.getWfaHost(), configurationDto.getWfaPort())),
                                            HttpMethod.GET, requestEntity, WfaDataSourceTypes.class);
            
            // With RestTemplate's default error handling, 4xx and 5xx replies already throw, so
            // this branch covers other non-200 statuses.
            if (wfaDataSourceTypesResponse.getStatusCode() != HttpStatus.OK) {
                logger.error(String.format("Response status %s is generated while trying to fetch uuid of UM version %s from WFA host %s.", wfaDataSourceTypesResponse.getStatusCode(),
                                            UM_VERSION, configurationDto.getWfaHost()));
                logger.error(String.format("Response body generated is %s", wfaDataSourceTypesResponse.getBody()));
                throw new APIException(ErrorEnum.EINTERNALERROR, MsgKey.WFA_FETCH_UUID_INTERNAL_ERROR.localize(BrandApplicationConstants.getApplicationFullName(), 
                                                                                                         UM_VERSION, configurationDto.getWfaHost()));
            }
            final WfaDataSourceTypes wfaDataSourceTypesResponseBody = wfaDataSourceTypesResponse.getBody();
            List<WfaDataSourceType> wfaDataSourceTypes = wfaDataSourceTypesResponseBody.getDataSourceTypes(); 
            // Returns the uuid of the first type whose product type equals the product name,
            // ignoring case, and whose version list passes isValidProductVersion.
            for (WfaDataSourceType wfaDataSourceType : wfaDataSourceTypes) {
                if (wfaDataSourceType.getProductType().equalsIgnoreCase(DfmEnvironmentProperties.getProductName())
                    && isValidProductVersion(wfaDataSourceType.getProductVersion())) {
                    logger.debug("uuid retrieved from WFA is : %s", wfaDataSourceType.getUuid());
                    return wfaDataSourceType.getUuid();
                }
            }
            logger.error("Unable to retrieve uuid for UM version %s via GET call on URL %s.", UM_VERSION, 
                                                          new URI(UrlUtils.encodeAndFormat(WFA_DATA_SOURCE_TYPES_URL, configurationDto.getWfaHost(), 
                                                                                                        configurationDto.getWfaPort())).toString());
            // No matching type was found: reported as invalid input naming the host, the
            // application and its version.
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_FETCH_UUID_INVALID_UM_VERSION.localize(configurationDto.getWfaHost(), 
                                                                                                        BrandApplicationConstants.getApplicationFullName(), 
                                                                                                        UM_VERSION));
        } catch(Exception e) {
            if (e instanceof APIException) {
                throw (APIException) e;
            }
            logger.error("Internal error occured while fetching UUID for UM", e);
            throw new APIException(ErrorEnum.EINTERNALERROR, MsgKey.WFA_FETCH_UUID_INTERNAL_ERROR.localize(BrandApplicationConstants.getApplicationFullName(), 
                                                                                                       UM_VERSION, configurationDto.getWfaHost()), e);
        } 
    }
    
    /* Check whether $umCdotPairingVersion has the productVer as its prefix.
     * productVer can be a single string like "9.12" or multiple strings like "9.13.1, 9.12, 9.9" 
     * If $umCdotPairingVersion has any such prefix then we will treat it as a valid prod ver */
    private boolean isValidProductVersion(String productVersionInWfaDatasourceType) {
        // Null or blank version text never matches.
        if (productVersionInWfaDatasourceType == null || productVersionInWfaDatasourceType.trim().equals("")) {
           return false;
        }
        
        // Fixed version that the WFA-side version text is tested against by prefix.
        String umCdotPairingVersion = "9.12";
        // Whole-string check: "9" or "9.12" matches because "9.12" starts with it, while "9.13"
        // does not.
        if (umCdotPairingVersion.startsWith(productVersionInWfaDatasourceType.trim())) {
            return true;
        }
        
        // For a list such as "9.13.1, 9.12, 9.9", each comma-separated entry is trimmed and
        // tested; here " 9.12" trims to "9.12" and matches.
        if (productVersionInWfaDatasourceType.contains(",")) {
            String[] allSupportedVersions = productVersionInWfaDatasourceType.trim().split(",");
            for (String version : allSupportedVersions) {
                if (umCdotPairingVersion.startsWith(version.trim())) {
                    return true;
                }
            } 
        }
        
        return false;
    }
    
    @Override
    public void removeWfaConfiguration(boolean removeDataSource) {
        // Clears the usage metric, every WFA option including the database port that addDbUserInfo
        // falls back to, and the stored certificate; the removeDataSource argument is not read in
        // this method.
        customerManager.updateCustomerMetricValue("WFA_CONNECTION", null);
        optionManager.setOptionValue(optionManager.getOption(OptionName.WFA_DATASOURCE_DB_USER.getName()), null);
        optionManager.setOptionValue(optionManager.getOption(OptionName.WFA_DATASOURCE_DB_PORT.getName()), null);
        optionManager.setOptionValue(optionManager.getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()), null);
        optionManager.setOptionValue(optionManager.getOption(OptionName.PROTECTION_WFA_HOST_PORT.getName()), null);
        optionManager.setOptionValue(optionManager.getOption(OptionName.PROTECTION_WFA_HOST_USERNAME.getName()), null);
        optionManager.setOptionValue(optionManager.getOption(OptionName.PROTECTION_WFA_HOST_PASSWORD.getName()), null);
        removeCertificate(null);
    }
    
    @Override
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public CertificateDto getCertificate(ConnectionInfoDto connectionInfo) {

        X509Certificate[] certificates = null;
        CertificateDto certificateDto = null;
        try {
            // Opens a TLS connection to the given host and port to collect the presented
            // certificate chain, then builds the DTO from it.
            certificates = SecurityUtils.getSslCertificates(connectionInfo.getHostNameOrIp(), connectionInfo.getPort());
            certificateDto = CertificateUtils.setupCertificateDto(certificates, connectionInfo.getHostNameOrIp());

            //set certificate alias to WFA_CERTIFICATE_ALIAS
            certificateDto.setUuid(WFA_CERTIFICATE_ALIAS);

            return certificateDto;

        } catch (final CertificateEncodingException certificateEncodingExcption) {
            logger.error("CertificateEncodingException occurred while setting up certificate dto, {}", certificateEncodingExcption.getMessage());
            throw new DfmServerException(ErrorEnum.EINTERNALERROR, com.soltevo.dfm.collector.MsgKey.SSL_CERTIFICATE_INVALID.localize(), certificateEncodingExcption);
        } catch (final IOException ioException) {
            logger.error("IOException occurred while getting SSL certificate, {}", ioException.getMessage());
            throw new DfmServerException(ErrorEnum.EINTERNALERROR, com.soltevo.dfm.collector.MsgKey.SSL_CONNECTION_ISSUE.localize(connectionInfo.getHostNameOrIp()), ioException);
        } catch (final GeneralSecurityException securityException) {
            logger.error("GeneralSecurityException occurred while getting SSL certificate, {}", securityException.getMessage());
            throw new DfmServerException(ErrorEnum.EINTERNALERROR, com.soltevo.dfm.collector.MsgKey.SSL_CONNECTION_ISSUE.localize(connectionInfo.getHostNameOrIp()), securityException);
        }
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public void saveCertificate(String alias, String pemFormattedString) {
        // The PEM text is parsed and cast to X509Certificate, so a PEM holding another certificate
        // type fails with a ClassCastException.
        X509Certificate certificate = (X509Certificate) SecurityUtils.fromPEM(pemFormattedString);
        // Stored under the fixed WFA alias, the same one getCertificate puts in the DTO's uuid and
        // removeCertificate deletes.
        wfaOutboundTrustStoreManager.addCertificate(WFA_CERTIFICATE_ALIAS, certificate);
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public void removeCertificate(String alias) {
     // remove certificate
        wfaOutboundTrustStoreManager.deleteCertificate(WFA_CERTIFICATE_ALIAS);
    }
    
    
    /**
     * Builds the request entity with basic authentication and XML content headers.
     * 
     * @param requestInput XML payload, or null when there is no body
     * @param configurationDto WFA connection settings
     * @return request entity for the REST exchange
     * @throws UnsupportedEncodingException
     */
    private HttpEntity<String> createHttpEntityForRestExchange(final String requestInput, final WfaConfigurationDto configurationDto) throws UnsupportedEncodingException {
        // Basic authentication value: "name:password" encoded as UTF-8 bytes, Base64-encoded, and
        // prefixed with "Basic ".
        String userPassword = configurationDto.getUserName()+":"+configurationDto.getPassword();
        String encoding = new String(Base64.getEncoder().encode(userPassword.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
        
        final HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.set("Authorization", "Basic "+encoding);
        // Content length is set only when there is a body; GET requests pass null and send none.
        if (requestInput != null) {
            requestHeaders.setContentLength(requestInput.length());
        }
        // Every request declares XML as both content type and accepted type, including bodiless
        // GETs.
        requestHeaders.setContentType(MediaType.APPLICATION_XML);
        requestHeaders.setAccept(Arrays.asList(new MediaType[] { MediaType.APPLICATION_XML }));
        
        return new HttpEntity<String>(requestInput, requestHeaders);
    }

    @Override
    public boolean isWfaPaired() {
        // Pairing is judged only by a non-blank stored host IP; removeWfaConfiguration nulls it,
        // so this then returns false.
        return !StringUtils.isBlank(optionManager.<String>getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()).get(optionValueStore));
    }
    
    private boolean dataSourceAlreadyPresentInWfa(RestTemplate restTemplate, WfaConfigurationDto configurationDto) {
        try {
            HttpEntity<String> responseEntity = createHttpEntityForRestExchange(null, configurationDto);
            // Looks up the data source by name under the cm_storage path; the name is the DTO's if
            // set, otherwise the stored option.
            ResponseEntity<String> response = restTemplate.exchange(
                                            new URI(UrlUtils.encodeAndFormat(WFA_DATA_SOURCE_FETCH_URL_FORMAT, configurationDto.getWfaHost(), configurationDto.getWfaPort(), 
                                                                             unboxDataSourceName(configurationDto))),
                                            HttpMethod.GET, responseEntity, String.class);
            // Only 200 counts as present; any other non-error status falls through to false.
            if (response.getStatusCode() == HttpStatus.OK) {
                return true;
            }
        } catch (HttpClientErrorException httpError) {
            // 404 means the data source does not exist yet, which leads to a create; any other
            // client error, or any failure at all, means existence cannot be decided and stops the
            // save.
            if (httpError.getStatusCode() == HttpStatus.NOT_FOUND) {
                return false;
            }
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_DATA_SOURCE_AVAILABILITY_INDETERMINISTIC.localize(unboxDataSourceName(configurationDto)), httpError);
        } catch (Exception e) {
           throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_DATA_SOURCE_AVAILABILITY_INDETERMINISTIC.localize(unboxDataSourceName(configurationDto)), e);
        }
        return false;
    }
    
    
    private void createDataSourceInWfa(RestTemplate restTemplate, WfaConfigurationDto configurationDto, String datasourceAddUrl) {
        try {
            String requestInput = buildDataSourceAddInput(configurationDto);
            HttpEntity<String> responseEntity = createHttpEntityForRestExchange(requestInput, configurationDto);
            // The URL already holds the type uuid, so encodeAndFormat fills in only host and port
            // here.
            restTemplate.exchange(new URI(UrlUtils.encodeAndFormat(datasourceAddUrl, configurationDto.getWfaHost(), 
                                                                   configurationDto.getWfaPort())), HttpMethod.POST, responseEntity, String.class);
        } catch (Exception e) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_DATA_SOURCE_CREATION_FAILED.localize(configurationDto.getWfaHost()), e);
        }
    }
    
    private void updateDataSourceInWfa(RestTemplate restTemplate, WfaConfigurationDto configurationDto) {
        try {
            String requestInput = buildDataSourceAddInput(configurationDto);
            HttpEntity<String> responseEntity = createHttpEntityForRestExchange(requestInput, configurationDto);
            // Sends the same XML as a create, with PUT to the data source's own URL;
            // RestTemplate.put returns nothing, so success means no exception was thrown.
            restTemplate.put(new URI(UrlUtils.encodeAndFormat(WFA_DATA_SOURCE_URL, configurationDto.getWfaHost(), 
                                                              configurationDto.getWfaPort(), unboxDataSourceName(configurationDto))), responseEntity);
        } catch (Exception e) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_DATA_SOURCE_CREATION_FAILED.localize(configurationDto.getWfaHost()), e);
        }
    }
    
    /**
     * Produces XML shaped as a dataSource element with name and schema attributes and child
     * elements type, ip, port, interval, userName and password, in that order.
     */
    private String buildDataSourceAddInput(WfaConfigurationDto configurationDto) {
        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            // root element
            Document root = docBuilder.newDocument();
            root.setXmlStandalone(true);
            Element dataSource = root.createElement(WFA_DATA_SOURCE);
            // Uses the same name resolution as the existence check and the update URL, so all
            // three refer to the same data source.
            dataSource.setAttribute(WFA_DATA_SOURCE_NAME, unboxDataSourceName(configurationDto));
            dataSource.setAttribute(WFA_DATA_SOURCE_SCHEMA, WFA_DATA_SOURCE_SCHEMA_VALUE);
            root.appendChild(dataSource);
            addDbUserInfo(root, dataSource, configurationDto);
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            StreamResult result = new StreamResult(new StringWriter());
            DOMSource source = new DOMSource(root);
            // Serializes the DOM with a default Transformer into a string; any failure while
            // building or writing becomes an invalid-input APIException.
            transformer.transform(source, result);
            return result.getWriter().toString();
        } catch (Exception e) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_CONFIGURATIONS_INVALID_INPUT.localize(), e);
        }
    }
    
    private void addDbUserInfo(Document root, Element dataSource, WfaConfigurationDto configurationDto) {
        Element type = root.createElement(WFA_DATA_SOURCE_TYPE);
        type.setTextContent(WFA_DATA_SOURCE_TYPE_VALUE);
        dataSource.appendChild(type);
        
        Element ip = root.createElement(WFA_DATA_SOURCE_IP);
        // A null DTO IP falls back to this server's host name.
        String ipString = configurationDto.getMySqlIp() == null ? DfmEnvironmentProperties.getHostName() : configurationDto.getMySqlIp();
        ip.setTextContent(ipString);
        dataSource.appendChild(ip);
        
        Element port = root.createElement(WFA_DATA_SOURCE_PORT);
        // A DTO port of 0 falls back to the stored database-port option; otherwise the number is
        // written, for example 3306 becomes "3306".
        String portString = configurationDto.getMySqlPort() == 0 ? 
                                 optionManager.<String>getOption(OptionName.WFA_DATASOURCE_DB_PORT.getName()).get(optionValueStore) : String.valueOf(configurationDto.getMySqlPort());
        port.setTextContent(portString);
        dataSource.appendChild(port);
        
        Element interval = root.createElement(WFA_DATA_SOURCE_INTERVAL);
        // An interval of 0 becomes "30"; any other value is written as is, for example 15 becomes
        // "15".
        String intervalString = configurationDto.getInterval() == 0 ? WFA_DATA_SOURCE_INTERVAL_VALUE : String.valueOf(configurationDto.getInterval());
        interval.setTextContent(intervalString);
        dataSource.appendChild(interval);
        
        Element userName = root.createElement(WFA_DATA_SOURCE_USER_NAME);
        userName.setTextContent(configurationDto.getSelectedDbUser());
        dataSource.appendChild(userName);
        
        Element password = root.createElement(WFA_DATA_SOURCE_PASSWORD);
        // Carries the selected database user's password, which validateDbUserCredential has
        // already checked.
        password.setTextContent(configurationDto.getSelectedDbUserPassword());
        dataSource.appendChild(password);
    }
    
    
    private void validateWfaConfiguration(RestTemplate restTemplate, WfaConfigurationDto wfaConfiguration) {
        // Order matters: the local database check runs before any network call, version before
        // credentials; the first failure throws and skips the rest.
        validateDbUserCredential(wfaConfiguration);
        validateWfaVersion(restTemplate, wfaConfiguration);
        validateWfaCredentials(restTemplate, wfaConfiguration);
    }
    
    private void validateDbUserCredential(WfaConfigurationDto wfaConfiguration) {
        try {
            // Any exception from the credential check is reported as an invalid database user,
            // naming that user.
            databaseUserManager.validateDatabaseUserCredential(wfaConfiguration.getSelectedDbUser(), wfaConfiguration.getSelectedDbUserPassword());
        } catch (Exception e) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_INVALID_DB_USER_CREDENTIAL.localize(wfaConfiguration.getSelectedDbUser()), e);
        }
    }
    
    /**
     * Throws an APIException unless the WFA version is at least
     * WFA_MINIMUM_MAJOR_VERION_SUPPORTED.WFA_MINIMUM_MINOR_VERION_SUPPORTED.
     * 
     * @param restTemplate template used for the REST call
     * @param configurationDto WFA connection settings
     */
    @SuppressWarnings("PMD.InappropriateNaming")
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void validateWfaVersion(RestTemplate restTemplate, WfaConfigurationDto configurationDto) {
        try {
            ResponseEntity<String> response = restTemplate.exchange(new URI(UrlUtils.encodeAndFormat(WFA_VERSION_URL, configurationDto.getWfaHost(), configurationDto.getWfaPort())),
                                                                                                 HttpMethod.GET, createHttpEntityForRestExchange(null, configurationDto), String.class);
            logger.debug("WFA System Response: %s", response.getBody());
            // Parses the text between each version tag and the next '<'; a missing tag or
            // non-numeric text throws and ends in the invalid-host message below.
            int majorVersion = Integer.parseInt(extractValue(response.getBody(), WFA_MAJOR_VERSION_STRING));
            int minorVersion = Integer.parseInt(extractValue(response.getBody(), WFA_MINOR_VERSION_STRING));
            // && binds tighter than ||, so this rejects any major below 3, or major 3 with minor
            // below 1.
            if (majorVersion < WFA_MINIMUM_MAJOR_VERION_SUPPORTED || majorVersion == WFA_MINIMUM_MAJOR_VERION_SUPPORTED &&
                    minorVersion < WFA_MINIMUM_MINOR_VERION_SUPPORTED) {
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_INVALID_VERSION.localize(BrandApplicationConstants.getApplicationFullName(), String.format(VERSION_STRING_FORMAT, WFA_MINIMUM_MAJOR_VERION_SUPPORTED, WFA_MINIMUM_MINOR_VERION_SUPPORTED), configurationDto.getWfaHost(), String.format(VERSION_STRING_FORMAT, majorVersion, minorVersion)));
            }
        } catch (Exception e) {
            // Version rejections pass through unchanged; a 401 means the version could not be read
            // with these credentials; anything else, such as connection failures or parse errors,
            // is reported as an invalid host and port.
            if (e instanceof APIException) {
                throw (APIException) e;
            }
            if (e instanceof HttpClientErrorException) {
                if (((HttpClientErrorException) e).getStatusCode() == HttpStatus.UNAUTHORIZED) {
                    throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_INVALID_VERSION_INDETERMINISTIC.localize(BrandApplicationConstants.getApplicationFullName(), 
                            String.format(VERSION_STRING_FORMAT, WFA_MINIMUM_MAJOR_VERION_SUPPORTED, WFA_MINIMUM_MINOR_VERION_SUPPORTED), 
                            configurationDto.getWfaHost()), e);
                }
            }
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_INVALID_HOST.localize(configurationDto.getWfaHost(), configurationDto.getWfaPort()), e);
        }
    }
    
    private void validateWfaCredentials(RestTemplate restTemplate, WfaConfigurationDto configurationDto) {
        try {
            ResponseEntity<String> response = restTemplate.exchange(new URI(UrlUtils.encodeAndFormat(WFA_CREDENTIALS_URL, configurationDto.getWfaHost(), configurationDto.getWfaPort())),
                    HttpMethod.GET, createHttpEntityForRestExchange(null, configurationDto), String.class);
            // A non-200 reply throws inside the try, so the catch below rewraps it with the same
            // invalid-credentials message plus a cause.
            if (response.getStatusCode() != HttpStatus.OK) {
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_INVALID_CREDENTIALS.localize(configurationDto.getWfaHost()));
            }
        } catch (Exception e) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.WFA_INVALID_CREDENTIALS.localize(configurationDto.getWfaHost()), e);
        }
    }
    
    private String extractValue(String body, String searchNode) {
        // String.split takes a regex; the tags used have no special characters. For
        // "<a><majorVersion>4</majorVersion>" element 1 is "4</majorVersion>", cut at '<' to "4";
        // a missing tag makes index 1 throw.
        final String valueAndLessThanSymbol = body.split(searchNode)[1];
        return valueAndLessThanSymbol.substring(0, valueAndLessThanSymbol.indexOf('<'));
    }
    
    private String unboxDataSourceName(WfaConfigurationDto configurationDto) {
        // A name set in the DTO wins; otherwise the stored data source name option is used.
        return configurationDto.getDataSourceName() == null ? 
                                        optionManager.<String>getOption(OptionName.PROTECTION_WFA_UM_DATASOURCE_NAME.getName()).get(optionValueStore)
                                        : configurationDto.getDataSourceName();
    }

}
