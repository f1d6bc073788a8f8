/*
 * Serves the admin REST paths for clusters: it reads the TLS certificate a cluster presents, and
 * it lists, reads, adds, updates and deletes the data sources that collect from clusters. Read
 * paths get DataSourceInfo records from dataSourceManager, turn them into ClusterSettingsDto with
 * createDTO and wrap them in a HAL model with toResource. The single-item read, update and delete
 * paths first resolve the resource key in the path to a DataSource entity through
 * dataSourceEntityManager, then pass that entity's object id to the manager calls. Checked
 * exceptions from the collector and ZAPI layers are turned into HTTP exception types such as
 * not-found, bad-request, forbidden, timeout and server-error.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.autozapi.client.ApiTimeoutException;
import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.collector.AcquisitionDatasourceManager;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.OcieException;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.impl.ems.EMSConfigureUtil;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.CertificateResponseDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.ClusterConnectRequestDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.ClusterSettingsDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.DataSourceDto;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpForbiddenException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInternalServerException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpNotFoundException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpRequestTimeoutException;

import jakarta.inject.Inject;
import jakarta.validation.Valid;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.springframework.hateoas.CollectionModel;
import org.springframework.hateoas.RepresentationModel;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * REST Web Service for graphically accessing and managing APIs for ONTAP cluster's settings.
 * 
 */
@SuppressWarnings("PMD.ExcessiveImports")
@Controller
@RequestMapping({"/management-server/admin/clusters", "/v1/management-server/admin/clusters"})
public class ClusterSettingsController implements OcfHostedRestService {

    private static SystemLogger logger = SystemLogger.getLogger(ClusterSettingsController.class);

    @Inject
    private DataSourceManager dataSourceManager;

    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private EMSConfigureUtil emsConfigureUtil;

    // Middle part of the resource key built by createDTO; the data source id is placed on both
    // sides of it.
    private static final String CLUSTER_RESKEY_STR = ":type=cluster,uuid=";
    
    // Used only by updateDataSource, to fetch the mutual-TLS status that is passed along with the
    // new settings.
    @Inject
    private AcquisitionDatasourceManager acquisitionDatasourceManager;

    /**
     * Connects to clusters
     *
     * @param connReq request cluster configurations
     * @return resource entity model for given clusters
     */
    @RequestMapping(value = "/connection", method = RequestMethod.POST, consumes = "application/hal+json", produces = "application/hal+json")
    public ResponseEntity<ContentEntityModel<CertificateResponseDto>> connect(@RequestBody @Valid ClusterConnectRequestDto connReq) {
        try {
            // Fetches the certificate chain the host presents on the requested address and port,
            // then summarises it for the client, returning 201 with the summary.
            X509Certificate[] certs = SecurityUtils.getSslCertificates(connReq.getAddress(), connReq.getPort());
            CertificateResponseDto certRes = setCertificateResponse(certs, connReq.getAddress());
            ContentEntityModel<CertificateResponseDto> resource = ContentEntityModel.of(certRes);
            return new ResponseEntity<>(resource, HttpStatus.CREATED);
        } catch (KeyManagementException | NoSuchAlgorithmException | CertificateEncodingException | IOException ex) {
            // Only the message is logged; key management, algorithm, encoding and I/O failures all
            // become the same server-error response carrying the localized message.
            logger.error("Error occurred while getting SSL certificates, {}", ex.getMessage());
            throw new HttpInternalServerException(ex.getLocalizedMessage(), null);
        }
    }
    /**
     * Get all the clusters with their settings
     *
     * @return clusters
     */
    @RequestMapping(method = RequestMethod.GET, produces = {"application/hal+json", "*/*"})
    ResponseEntity<CollectionModel<RepresentationModel<?>>> getAllDataSources() {      
        // Every data source known to the manager is listed, with no filtering or paging; when
        // there are none, an empty collection is returned with 200.
        Iterable<DataSourceInfo> dataSourceInfos = dataSourceManager.findAll();
        List<RepresentationModel<?>> dataSourcesAsResources = new ArrayList<>();
        for (DataSourceInfo dsi : dataSourceInfos) {
            dataSourcesAsResources.add(toResource(createDTO(dsi)));
        }
        CollectionModel<RepresentationModel<?>> resources = CollectionModel.of(dataSourcesAsResources);
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Get specified data source.
     *
     * @param resourceKey resourceKey of the data source to be queried.
     * @return HTTP response with 200 status code.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/{resourceKey}", produces = {"application/hal+json", "*/*"})
    public ResponseEntity<ContentEntityModel<ClusterSettingsDto>> getDataSource(@PathVariable("resourceKey") String resourceKey) {
        // The path text is parsed as a ResourceKey and looked up as an entity; a missing entity
        // and one without an object id both give not-found with the raw key in the message.
        DataSource dataSource = dataSourceEntityManager.findByObjectResourceKey(new ResourceKey(resourceKey));
        if (dataSource == null || dataSource.getObjectId() == null) {
          throw new HttpNotFoundException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(resourceKey), "resourceKey");
        }
        // Validate id.
        Long id = dataSource.getObjectId();
        DataSourceInfo dsi = null;
        try {
            // The id is resolved again through the manager because the response DTO is built from
            // DataSourceInfo, not from the entity; a null result and an OcieException both become
            // not-found.
            dsi = dataSourceManager.find(id);
            if (dsi == null) {
                throw new HttpNotFoundException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(id), "resourceKey");
            }
        } catch (OcieException e) {
            throw new HttpNotFoundException(e.getLocalizedMessage(), "resourceKey");
        }
        return new ResponseEntity<>(toResource(createDTO(dsi)), HttpStatus.OK);
    }
    public DataSource findDsIdByClusterResourceKey(String resourceKey) {
    	// Resolves a cluster resource key to its data source by taking the text after "uuid=" and
    	// matching it against each data source's cluster_uuid property; the result may be null.
    	return findDsIdByClusterUuid(getClusterUuidFromResourceKey(resourceKey));
    }

    private String getClusterUuidFromResourceKey(String resourceKey) {
        // For "x:type=cluster,uuid=abc", indexOf finds the start of "uuid=", adding 5 skips those
        // five characters and the result is "abc".
        return resourceKey.substring(resourceKey.indexOf("uuid=") + 5);
    }

    private DataSource findDsIdByClusterUuid(String clusterUuid) {
    	DataSource ds = null;
		// A null or empty set returns null, and so does a uuid that no data source matches.
		Set<DataSource> dss = dataSourceEntityManager.findAll();
    	if (dss == null || dss.isEmpty()) {
        	return ds;
        }

        for (DataSource ocfDs : dss) {
            // Linear scan in set order where the first match wins; equals is called on the
            // property value, so each key checked before a match must carry cluster_uuid.
            if (ocfDs.getResourceKey().getProperty("cluster_uuid").equals(clusterUuid)) {
            	ds = ocfDs;
            	break;
            }
        }
        return ds;
    }

    /**
     * Add a new data source.
     *
     * @param payload the data source's configurations.
     * @return HTTP response with 201 status code.
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/hal+json", produces = {"application/vnd.netapp.v1.hal+json", "*/*"})
    public ResponseEntity<ContentEntityModel<ClusterSettingsDto>> addDataSource(@RequestBody DataSourceDto payload) {
        long id;
        try {
            // The new record's id is read back and the data source is fetched again through find,
            // so the 201 body has the same shape as the GET responses.
            id = dataSourceManager.addDataSource(payload.getAddress(), payload.getUsername(), payload.getPassword(), Integer.valueOf(payload.getPort()),
                    payload.getProtocol()).getDataSourceId();
            return new ResponseEntity<>(toResource(createDTO(dataSourceManager.find(id))), HttpStatus.CREATED);
        }
        catch (ObjectExistsException ex) {
        	// A duplicate becomes HttpForbiddenException, a missing object HttpNotFoundException,
        	// a ZAPI timeout a fixed localized timeout message, and invalid input or protocol
        	// errors a bad request that keeps the cause.
        	throw new HttpForbiddenException(ex.getLocalizedMessage(), payload.getAddress());
        }
        catch (ObjectNotFoundException ex) {
            throw new HttpNotFoundException(ex.getLocalizedMessage(), payload.getAddress());
        }
        catch (ApiTimeoutException ex) {
            throw new HttpRequestTimeoutException(MsgKey.ZAPI_REQUEST_TIMEOUT.localize(), payload.getAddress());
        }
        catch (InvalidInputException| ApiProtocolException ex) {
            throw new HttpBadRequestException(ex.getLocalizedMessage(), ex, "cluster");
        }
    }

    /**
     * Update an existing data source.
     *
     * @param resourceKey resourceKey of the data source to be updated.
     * @param payload the data source's configurations.
     */
    @RequestMapping(method = RequestMethod.PUT, value = "/{resourceKey}", consumes = "application/hal+json")
    @ResponseStatus(value = HttpStatus.NO_CONTENT)
    public void updateDataSource(@PathVariable("resourceKey") String resourceKey, @RequestBody ClusterSettingsDto payload) {
        DataSource dataSource = dataSourceEntityManager.findByObjectResourceKey(new ResourceKey(resourceKey));
        if (dataSource == null || dataSource.getObjectId() == null) {
          throw new HttpNotFoundException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(resourceKey), "resourceKey");
        }

        try {
            long id = dataSource.getObjectId();
            // The current mutual-TLS status for this id is read first because updateDataSource
            // takes it as an argument and the request payload is not used for it.
            String mtlsStatus = this.acquisitionDatasourceManager.getMutualTLSStatus(id);
            dataSourceManager.updateDataSource(id, payload.getAddress(), payload.getUsername(), payload.getPassword(), payload.getPort(),
                    payload.getProtocol(), mtlsStatus);
        } catch (ObjectNotFoundException ex) {
            throw new HttpNotFoundException(ex.getLocalizedMessage(), ex, resourceKey);
        } catch (InvalidInputException | ApiProtocolException ex) {
            throw new HttpBadRequestException(ex.getLocalizedMessage(), ex, resourceKey);
        }
    }

    /**
     * Delete a data source.
     *
     * @param resourceKey resourceKey of the data source to be deleted.
     */
    @RequestMapping(method = RequestMethod.DELETE, value = "/{resourceKey}", consumes = "*/*")
    @ResponseStatus(value = HttpStatus.NO_CONTENT)
    public void deleteDataSource(@PathVariable("resourceKey") String resourceKey) {
        DataSource dataSource = dataSourceEntityManager.findByObjectResourceKey(new ResourceKey(resourceKey));
        if (dataSource == null || dataSource.getObjectId() == null) {
          throw new HttpNotFoundException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(resourceKey), "resourceKey");
        }

        try {
            long id = dataSource.getObjectId();
            // Cluster lookup and EMS unconfiguration run before removeDataSource; a data source
            // with no linked cluster goes straight to removal.
            Cluster cluster = clusterEntityManager.findByDataSourceId(id);
            if (cluster != null) {
                emsConfigureUtil.unConfigureEmsForCluster(cluster);
            }
            dataSourceManager.removeDataSource(id);
        } catch (ObjectNotFoundException ex) {
            // Unlike update, these mappings use the plain message rather than the localized one
            // and do not attach the cause.
            throw new HttpNotFoundException(ex.getMessage(), "resourceKey");
        } catch (ApiProtocolException ex) {
            throw new HttpBadRequestException(ex.getMessage(), "resourceKey");
        }
    }

    /**
     * Converts DataSoureInfo to ClusterSettingsDto
     * @param dsi DataSourceInfo of a cluster
     * @return ClusterSettingsDto of the cluster
     */
    private ClusterSettingsDto createDTO(DataSourceInfo dsi) {
        // With id 7 the key becomes "7:type=cluster,uuid=7", so the uuid part holds the data
        // source id; cluster name and address are both filled from the address, and a null
        // protocol or acquisition status becomes an empty string.
        String resourceKey = dsi.getId() + CLUSTER_RESKEY_STR + dsi.getId();
        return new ClusterSettingsDto().withResourceKey(resourceKey)
                .withDatasourceId(dsi.getId())
                .withClusterName(dsi.getAddress())
                .withAddress(dsi.getAddress())
                .withPort(dsi.getPort())
                .withProtocol((dsi.getProtocol() != null) ? dsi.getProtocol().toString() : "")
                .withUsername(dsi.getUsername())
                .withAcquisitionStatus((dsi.getAcquisitionStatus() != null) ? dsi.getAcquisitionStatus().toString() : "")
                .withStatusMessage(dsi.getAcquisitionMessage());
    }

    /**
     * Converts X509Certificate[] to CertificateResponseDto
     * @param certificates X509Certificate[] of a cluster
     * @param hostName hostname of a cluster
     */
    private CertificateResponseDto setCertificateResponse(X509Certificate[] certificates, String hostName) throws CertificateEncodingException {
        CertificateResponseDto certificateResponse = new CertificateResponseDto();
        // For a null or empty chain no setter is called and the bare DTO is returned.
        if (certificates != null && certificates.length > 0) {
            X509Certificate certificate = certificates[0];  // Retrieve only the server certificate

            X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
            // The issuer DN is rendered in RFC 1779 form and reparsed with Bouncy Castle so that
            // the value of its first CN attribute can be taken as text; an issuer "CN=ca.example,
            // O=Org" gives "ca.example".
            X500Name issuerX500Name = new X500Name(issuerX500Principal.getName(X500Principal.RFC1779));
            RDN issuerCN = issuerX500Name.getRDNs(BCStyle.CN)[0];
            String issuerCNs = IETFUtils.valueToString(issuerCN.getFirst().getValue());
            certificateResponse.setIssuedBy(issuerCNs);

            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            X500Name subjectX500Name = new X500Name(subjectX500Principal.getName(X500Principal.RFC1779));
            RDN subjectCN = subjectX500Name.getRDNs(BCStyle.CN)[0];
            String subjectCNValue = IETFUtils.valueToString(subjectCN.getFirst().getValue());
            certificateResponse.setIssuedTo(subjectCNValue);

            // Exact, case-sensitive comparison of the subject CN with the requested address; an IP
            // address or a name in different case does not match, and subject alternative names
            // are not consulted.
            certificateResponse.setValidHostName(subjectCNValue.equals(hostName));
            certificateResponse.setValidFrom(certificate.getNotBefore());
            certificateResponse.setValidTill(certificate.getNotAfter());

            certificateResponse.setFingerPrintMD5(SecurityUtils.getFingerprint(certificate, "MD5"));
            certificateResponse.setFingerPrintSHA1(SecurityUtils.getFingerprint(certificate, "SHA1"));

            // Starts as true and is cleared below only when checkValidity reports expiry.
            certificateResponse.setValid(true);
            certificateResponse.setSelfSigned(SecurityUtils.isSelfSigned(certificate));

            // For a chain, the PEM returned is that of the second certificate, the one the server
            // sent after its own; a lone certificate is returned as itself.
            if (certificates.length > 1) {
                certificateResponse.setPemFormattedString(SecurityUtils.toPEM(certificates[1]));
            } else {
                certificateResponse.setPemFormattedString(SecurityUtils.toPEM(certificate));
            }

            try {
                certificate.checkValidity();   // check if a certificate is expired or not yet valid.
            } catch (CertificateExpiredException e) {
                certificateResponse.setValid(false);
                logger.error("Certificate is expired, {}", e.getMessage());
            } catch (CertificateNotYetValidException e) {
                // A certificate that is not yet valid keeps valid set to true and is only logged
                // at info level.
                logger.info("Certificate with future date and it's valid. {}", e.getMessage());
            }
            certificateResponse.setDetailCertificateString(SecurityUtils.toDetailsString(certificate));
        }
        return certificateResponse;
    }

    /**
     * Wraps the cluster settings in a resource model.
     *
     * @param entity cluster settings to wrap
     * @return resourceEntity for clusters
     */
    ContentEntityModel<ClusterSettingsDto> toResource(ClusterSettingsDto entity) {
        return ContentEntityModel.of(entity);
    }

}
