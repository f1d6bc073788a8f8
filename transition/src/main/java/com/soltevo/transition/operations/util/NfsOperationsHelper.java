package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.net.NetDnsGetIterRequest;
import com.soltevo.ontap.api.net.NetDnsGetIterResponse;
import com.soltevo.ontap.api.net.NetDnsInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads for the NFS operations: the Kerberos realm of a 7-Mode NFS service whose KDC is the Active
 * Directory, the name of a realm configuration, and whether the SVM's DNS knows a domain.
 */
public class NfsOperationsHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(NfsOperationsHelper.class);

    private final transient AbstractOp op;
    private final transient NfsResultContainer resultContainer;
    private final transient boolean precheck;

    /**
     * @param precheck the helper serves a precheck: a DNS configuration that can't be read is then
     *            reported in the result container
     */
    public NfsOperationsHelper(final AbstractOp op, final NfsResultContainer resultContainer, final boolean precheck) {
        this.op = op;
        this.resultContainer = resultContainer;
        this.precheck = precheck;
    }

    /**
     * The realm of the NFS service principal of the vFiler (nfs/host.domain@REALM): the part after
     * '@', else the host name's domain in upper case; null when no principal is set.
     */
    public String getMsadKdcRealmName() throws CredentialBankException, ZapiExecutionException {
        final StringBuffer principal = new StringBuffer();
        op.getOnTapGeneric7ModeOps().getOptionValue("nfs.kerberos.principal", principal, true, false);
        final String value = principal.toString().trim();
        if (value.isEmpty()) {
            return null;
        }
        if (value.contains("@")) {
            return StringUtils.substringAfterLast(value, "@");
        }
        final String host = StringUtils.substringAfter(value, "/");
        final String domain = StringUtils.substringAfter(host.isEmpty() ? value : host, ".");
        return domain.isEmpty() ? null : domain.toUpperCase(Locale.ROOT);
    }

    /**
     * The configuration name for a realm created cluster-wide: the cluster's name; null when it
     * can't be read.
     */
    public static String getRealmCreateConfigName(final OnTapGenericCModeOps ops) {
        try {
            return ops.getClusterName();
        } catch (final CredentialBankException | ZapiExecutionException e) {
            LOGGER.error("Could not read the cluster name for the realm configuration name", e);
            return null;
        }
    }

    /**
     * @return true if a DNS configuration of the SVM holds that domain and that name server
     */
    public boolean checkCModeDNSEntry(final String domainName, final String nameServer) throws CredentialBankException {
        String tag = null;
        try {
            do {
                final NetDnsGetIterResponse response = op.getZapiRunners()
                        .executeCModeVserverizedZapi(new NetDnsGetIterRequest().withTag(tag));
                if (response.getAttributesList() != null) {
                    for (final NetDnsInfo dns : response.getAttributesList()) {
                        if (dns.getDomains() != null && dns.getDomains().contains(domainName)
                                && dns.getNameServers() != null && dns.getNameServers().contains(nameServer)) {
                            return true;
                        }
                    }
                }
                tag = response.getNextTag();
            } while (tag != null);
        } catch (final ZapiExecutionException e) {
            LOGGER.error("Could not read the DNS configuration of the SVM", e);
            if (precheck) {
                resultContainer.addResultEntry(NfsResultContainer.ResultType.KRB_CMODE_DNS_CHECK_NOT_AVAILABLE);
            }
        }
        return false;
    }
}
