package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.licensev2.LicenseV2StatusListInfoRequest;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

/**
 * The MetroCluster configuration of a 7-Mode system.
 */
public class OnTapMetroCluster7ModeOps {

    /** The file of the MetroCluster takeover commands used when the sites are on different subnets. */
    static final String MCRC_FILE = "/etc/mcrc";

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapMetroCluster7ModeOps(final ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /**
     * @return whether the system is a MetroCluster: licensed for local SyncMirror, the HA pair (cluster) and the
     *         remote HA partner (cluster_remote)
     */
    public boolean isMetroCluster() throws CredentialBankException, ZapiExecutionException {
        final LicenseInfoWrapper licenses = new LicenseInfoWrapper(
                zapiRunner.executeZapi(new LicenseV2StatusListInfoRequest()).getLicenseV2Status());
        return licenses.isSyncMirrorLocalLicensePresent() && licenses.isClusterLicensePresent()
                && licenses.isClusterRemoteLicensePresent();
    }

    /**
     * @return the output of reading the mcrc file (the command's error text where there is none)
     */
    public SystemCliResponse mcrcFileRead() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.executeSystemCli("rdfile " + MCRC_FILE);
    }

    /**
     * @return the output of showing the preferred (primary) interconnect link
     */
    public SystemCliResponse icPrimaryShow() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.executeSystemCli("ic primary show");
    }
}
