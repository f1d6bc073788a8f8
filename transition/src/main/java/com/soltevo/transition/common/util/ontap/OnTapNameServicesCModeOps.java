package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.namemapping.NameServiceUnixGroupLimitsGetRequest;
import com.soltevo.ontap.api.namemapping.NameServiceUnixGroupLimitsInfo;
import com.soltevo.ontap.api.namemapping.NameServiceUnixUserLimitsGetRequest;
import com.soltevo.ontap.api.namemapping.NameServiceUnixUserLimitsInfo;
import com.soltevo.ontap.api.net.HostsInfo;
import com.soltevo.ontap.api.net.NetHostsGetIterRequest;
import com.soltevo.ontap.api.net.NetHostsGetIterResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The name services of the runner's SVM and the cluster's limits on local UNIX users and groups.
 */
public class OnTapNameServicesCModeOps {

    private final transient ZapiRunnerCMode zapiRunner;

    public OnTapNameServicesCModeOps(final ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /**
     * @return the host entries of the SVM, keyed by IP address
     */
    public Map<String, HostsInfo> fetchExistingCmodeHosts() throws CredentialBankException, ZapiExecutionException {
        final Map<String, HostsInfo> hosts = new LinkedHashMap<>();
        String tag = null;
        do {
            final NetHostsGetIterResponse response = zapiRunner.executeVserverizedZapi(new NetHostsGetIterRequest()
                    .withTag(tag));
            if (response.getAttributesList() != null) {
                for (final HostsInfo host : response.getAttributesList()) {
                    hosts.put(host.getHostIpAddress(), host);
                }
            }
            tag = response.getNextTag();
        } while (tag != null);
        return hosts;
    }

    /** @return the cluster's limit and current count of local UNIX users */
    public NameServiceUnixUserLimitsInfo fetchUnixUserLimits() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.executeZapi(new NameServiceUnixUserLimitsGetRequest()).getAttributes();
    }

    /** @return the cluster's limit and current count of local UNIX groups and their members */
    public NameServiceUnixGroupLimitsInfo fetchUnixGroupLimits() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.executeZapi(new NameServiceUnixGroupLimitsGetRequest()).getAttributes();
    }
}
