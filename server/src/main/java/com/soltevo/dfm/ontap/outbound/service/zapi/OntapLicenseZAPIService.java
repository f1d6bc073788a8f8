/*
 * Decides through ZAPI whether a named license is usable on a cluster. The primary path queries
 * the license status filtered by the license name and accepts the status "valid" or "eval". When
 * that call fails with error code 13005, control passes to a fallback that lists every license and
 * matches the package name. Any other failure is logged and yields false. getClientType marks this
 * bean as the ZAPI implementation of the license service.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapLicenseService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.licensev2.LicenseV2Info;
import com.soltevo.ontap.api.licensev2.LicenseV2LicenseInfo;
import com.soltevo.ontap.api.licensev2.LicenseV2ListInfoRequest;
import com.soltevo.ontap.api.licensev2.LicenseV2ListInfoResponse;
import com.soltevo.ontap.api.licensev2.LicenseV2StatusGetIterRequest;
import com.soltevo.ontap.api.licensev2.LicenseV2StatusGetIterResponse;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("license-zapi")
public class OntapLicenseZAPIService implements IOntapLicenseService {

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Compared case-sensitively against the status string, so "Valid" would not count as usable.
     */
    private final static String VALID = "valid";
    /**
     * An evaluation license counts as usable, the same as a valid one.
     */
    private final static String EVAL = "eval";
    private final static SystemLogger logger = SystemLogger.getLogger(OntapLicenseZAPIService.class);

    @Override
    public boolean isLicenseValid(final Cluster cluster, final String license) {
        // The connection is taken for the cluster itself, not for any SVM, because licenses are
        // queried cluster-wide.
        final ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection();

        // The query template carries only the license name, so the iterator returns just the
        // records for that license.
        LicenseV2StatusGetIterRequest req =
                new LicenseV2StatusGetIterRequest().withQuery(new LicenseV2LicenseInfo().withLicense(license));
        List<LicenseV2LicenseInfo> licenseInfoList = null;
        try {
            // The generic run result is cast to the status response type before its attribute list
            // is read.
            licenseInfoList = ((LicenseV2StatusGetIterResponse) (Object) zapiConnection.run((APIRequest) req))
                    .getAttributesList();
        } catch (OntapApiExecutionException oae) {
           // Only error code 13005 switches to the list-based check, and its result is returned as
           // is. Every other ZAPI error falls through with a null list.
           if(oae.getErrorCode() == 13005){
               logger.debug("Redirecting the license check to a different method using LicenseV2ListInfoRequest.");
               return isLicenseValidForClustersWithLowerVersions(cluster,license);
           } else {
               logger.error("LicenseV2StatusGetIterRequest failed: ", oae);
           }
        } catch (ApiExecutionException ex) {
            logger.error("LicenseV2StatusGetIterRequest failed: ", ex);
        }

        // A failed call or an empty result both leave the list empty, and either means the license
        // is treated as not usable.
        if (CollectionUtils.isEmpty(licenseInfoList)) {
            return false;
        }
        // Only the first record is inspected. For example, a status of "eval" returns true, and
        // "expired" returns false.
        final String status = licenseInfoList.get(0).getStatus();
        return StringUtils.equals(status, VALID) || StringUtils.equals(status, EVAL);
    }

    /**
     * Lists every license on the cluster without a filter and reports whether any entry's package
     * name equals the requested license, ignoring case. For example, "NFS" matches a package named
     * "nfs". Unlike the primary path, a match returns true whatever its status. A failed call or
     * an empty list returns false.
     */
    private boolean isLicenseValidForClustersWithLowerVersions(final Cluster cluster, final String license){
        final ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection();

        LicenseV2ListInfoRequest req = new LicenseV2ListInfoRequest();
        List<LicenseV2Info> licenses = null;
        try {
            LicenseV2ListInfoResponse response = (LicenseV2ListInfoResponse) (Object) zapiConnection.run((APIRequest) req);
            licenses = response.getLicenses();
        } catch (ApiExecutionException ex) {
            logger.error("LicenseV2ListInfoRequest failed: ", ex);
        }
        if (CollectionUtils.isEmpty(licenses)) {
            return false;
        }
        // findAny is enough because only the presence of a match matters, not which entry matched.
        LicenseV2Info filteredLicense = licenses.stream().filter(info -> info.getZapiPackage().equalsIgnoreCase(license)).findAny().orElse(null);
        if(null != filteredLicense){
            return true;
        }
        return false;
    }
    /**
     * Lets callers pick this implementation when they need the ZAPI client.
     */
    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
