package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.ontap.api.vfiler.VfilerListInfoRequest;
import com.soltevo.ontap.api.vfiler.VfnetInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The protocol configuration (NFS, CIFS, name services) of a 7-Mode system.
 */
public class OnTapScon7ModeOps {

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapScon7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /**
     * The host name that the vFiler's /etc/hosts gives the address (the first name of its line);
     * null when the file has no line for it.
     */
    public String resolveIpAddress(final String ipAddress) throws CredentialBankException, ZapiExecutionException {
        final String hosts = new OnTapGeneric7ModeOps(zapiRunner).readFileContents("/etc/hosts", zapiRunner.getVfiler());
        if (hosts != null) {
            for (final String line : hosts.split("\r?\n")) {
                final String[] words = StringUtils.split(StringUtils.substringBefore(line, "#"));
                if (words.length >= 2 && words[0].equals(ipAddress)) {
                    return words[1];
                }
            }
        }
        return null;
    }

    public ZapiRunner7Mode getZapiRunner() {
        return zapiRunner;
    }

    /**
     * The vFiler that holds the IP address: the one whose network settings name it, else vfiler0
     * (the physical system).
     */
    public String fetchIPaddressOwnedVFiler(final String ipAddress)
            throws CredentialBankException, ZapiExecutionException {
        if (zapiRunner.isMultistoreLicensed()) {
            final List<VfilerInfo> vfilers = zapiRunner.executeZapi(new VfilerListInfoRequest()).getVfilers();
            for (final VfilerInfo vfiler : vfilers == null ? Collections.<VfilerInfo>emptyList() : vfilers) {
                if (vfiler.getVfnets() != null) {
                    for (final VfnetInfo vfnet : vfiler.getVfnets()) {
                        if (ipAddress.equals(vfnet.getIpaddress())) {
                            return vfiler.getName();
                        }
                    }
                }
            }
        }
        return "vfiler0";
    }
}
