package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.net.InterfaceConfigInfo;
import com.soltevo.ontap.api.net.IpAddressInfo;
import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.ontap.api.vfiler.VfilerListInfoRequest;
import com.soltevo.ontap.api.vfiler.VfnetInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The protocol configuration (NFS, CIFS, name services) of a 7-Mode system.
 */
public class OnTapScon7ModeOps {

    private final transient ZapiRunner7Mode zapiRunner;

    /** The controller the vFiler is on: its interfaces and its files; null when not given. */
    private transient OnTapScon7ModeControllerOps controllerOps;

    private transient OntapGeneric7ModeControllerOps genericControllerOps;

    public OnTapScon7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public OnTapScon7ModeOps(final ZapiRunner7Mode zapiRunner, final OnTapScon7ModeControllerOps controllerOps,
            final OntapGeneric7ModeControllerOps genericControllerOps) {
        this(zapiRunner);
        this.controllerOps = controllerOps;
        this.genericControllerOps = genericControllerOps;
    }

    public OnTapScon7ModeOps(final String controllerName, final OnTapScon7ModeControllerOps controllerOps,
            final OntapGeneric7ModeControllerOps genericControllerOps) {
        this(new ZapiRunner7Mode(controllerName), controllerOps, genericControllerOps);
    }

    /**
     * The LIFs of a controller without MultiStore: each IPv4 address of its interfaces, by address,
     * with its netmask and the controller's default gateway.
     */
    public Map<String, LifInfo> getNonMultistoreControllerLifInfoMap()
            throws CredentialBankException, ZapiExecutionException {
        final Map<String, LifInfo> lifs = new LinkedHashMap<String, LifInfo>();
        final String gateway = fetchDefaultGateway();
        for (final InterfaceConfigInfo config : controllerOps.fetchInterfaceConfigs()) {
            final List<IpAddressInfo> addresses = new ArrayList<IpAddressInfo>();
            if (config.getV4PrimaryAddress() != null) {
                addresses.add(config.getV4PrimaryAddress());
            }
            if (config.getAliases() != null) {
                addresses.addAll(config.getAliases());
            }
            for (final IpAddressInfo address : addresses) {
                if (address.getAddress() != null) {
                    lifs.put(address.getAddress(), newLifInfo(address.getAddress(), address.getNetmaskOrPrefix(), gateway));
                }
            }
        }
        return lifs;
    }

    /**
     * The LIFs of a vFiler of a MultiStore controller: the addresses its network settings name, by
     * address, with the controller's default gateway.
     */
    public Map<String, LifInfo> getMultistoreControllerLifInfoMap(final VfilerInfo vfilerInfo)
            throws CredentialBankException, ZapiExecutionException {
        final Map<String, LifInfo> lifs = new LinkedHashMap<String, LifInfo>();
        if (vfilerInfo == null || vfilerInfo.getVfnets() == null) {
            return lifs;
        }
        final String gateway = fetchDefaultGateway();
        for (final VfnetInfo vfnet : vfilerInfo.getVfnets()) {
            if (vfnet.getIpaddress() != null) {
                lifs.put(vfnet.getIpaddress(), newLifInfo(vfnet.getIpaddress(), vfnet.getNetmask(), gateway));
            }
        }
        return lifs;
    }

    private static LifInfo newLifInfo(final String address, final String netmask, final String gateway) {
        final LifInfo lif = new LifInfo();
        lif.setIpv4Address(address);
        lif.setNetmask(netmask);
        lif.setDefaultGateway(gateway);
        lif.setExistingOn7Mode(true);
        return lif;
    }

    /**
     * The default route of the controller, as its /etc/rc sets it ("route add default GATEWAY
     * METRIC"); null when it sets none.
     */
    private String fetchDefaultGateway() throws CredentialBankException, ZapiExecutionException {
        final String rc = genericControllerOps.readPfilerFileContents("/etc/rc");
        if (rc != null) {
            for (final String line : rc.split("\r?\n")) {
                final String[] words = StringUtils.split(StringUtils.substringBefore(line, "#"));
                if (words.length >= 4 && "route".equals(words[0]) && "add".equals(words[1])
                        && "default".equals(words[2])) {
                    return words[3];
                }
            }
        }
        return null;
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
