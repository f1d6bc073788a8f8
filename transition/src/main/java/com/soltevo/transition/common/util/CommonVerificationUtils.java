package com.soltevo.transition.common.util;

import com.soltevo.ontap.api.licensev2.LicenseV2StatusInfo;
import com.soltevo.ontap.api.licensev2.LicenseV2StatusListInfoRequest;
import com.soltevo.ontap.api.net.InterfaceConfigInfo;
import com.soltevo.ontap.api.net.IpAddressInfo;
import com.soltevo.ontap.api.net.NetIfconfigGetRequest;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapScon7ModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Checks of the addresses given for a 7-Mode source before they are kept in a session.
 */
public final class CommonVerificationUtils {

    private CommonVerificationUtils() {
    }

    /**
     * NFS configuration can be collected when the 7-Mode system has NFS licensed and the target SVM
     * is on the cluster.
     */
    public static boolean verifyCollectNfsConfiguration(final OnTapGeneric7ModeOps ops7Mode, final String vserverName,
            final OnTapGenericCModeOps opsCMode) throws CredentialBankException, ZapiExecutionException {
        return ops7Mode.is7ModeLicensePresent("nfs") && opsCMode.fetchVserverInfo(vserverName) != null;
    }

    /**
     * The data copy address must be an address configured on the 7-Mode system and held by the
     * source vFiler.
     *
     * @throws TransitionException why the address cannot be used
     */
    public static void verifyDataCopyIpAddress(final OnTapScon7ModeOps ops, final String ipAddress,
            final String vfilerName) throws TransitionException {
        verifyOwnedAddress(ops, ipAddress, vfilerName);
    }

    /**
     * The alternate (multipathing) address must differ from the data copy address and, like it, be
     * configured on the system and held by the vFiler that holds the data copy address.
     *
     * @throws TransitionException why the address cannot be used
     */
    public static void verifyMultiPathingIpAddress(final OnTapScon7ModeOps ops, final String dataCopyIpAddress,
            final String alternateIpAddress) throws TransitionException {
        if (StringUtils.equals(dataCopyIpAddress, alternateIpAddress)) {
            throw new TransitionException(ErrorEnum.E_DUPLICATE_ENTRY.getCode(),
                    "The alternate IP address " + alternateIpAddress + " is the data copy IP address.");
        }
        verifyOwnedAddress(ops, alternateIpAddress, ops.fetchIPaddressOwnedVFiler(dataCopyIpAddress));
    }

    /**
     * Whether the cluster runs the first clustered release of its line (8.2.0) while CIFS is
     * licensed on the 7-Mode system: the CIFS access of the 7-Mode local users and groups cannot
     * be transitioned to such a cluster.
     */
    public static boolean isSN0ClusterAnd7ModeCifsConfigured(final OnTapGeneric7ModeOps generic7ModeOps,
            final OnTapGenericCModeOps genericCModeOps) throws CredentialBankException, ZapiExecutionException {
        if (!StorageSystemVersionUtils.isClusterSN0Release(genericCModeOps.getStorageSystemVersion())) {
            return false;
        }
        for (final LicenseV2StatusInfo status : generic7ModeOps.getZapiRunner()
                .executeZapi(new LicenseV2StatusListInfoRequest()).getLicenseV2Status()) {
            if ("cifs".equals(status.getZapiPackage())) {
                return !StringUtils.equals("none", status.getMethod());
            }
        }
        return false;
    }

    private static void verifyOwnedAddress(final OnTapScon7ModeOps ops, final String ipAddress,
            final String vfilerName) throws TransitionException {
        if (!configuredAddresses(ops).contains(ipAddress)) {
            throw new TransitionException(ErrorEnum.E_NO_ENTRY.getCode(), "The IP address " + ipAddress
                    + " is not configured on the 7-Mode storage system " + ops.getZapiRunner().getHostname() + ".");
        }
        final String owner = ops.fetchIPaddressOwnedVFiler(ipAddress);
        if (!owner.equals(vfilerName)) {
            throw new TransitionException(ErrorEnum.E_INVALID_VFILER_NAME.getCode(), "The IP address " + ipAddress
                    + " belongs to vFiler " + owner + ", not to " + vfilerName + ".");
        }
    }

    /** The IPv4 and IPv6 addresses of the system's interfaces, aliases included. */
    public static Set<String> configuredAddresses(final OnTapScon7ModeOps ops) throws TransitionException {
        final Set<String> addresses = new HashSet<String>();
        final List<InterfaceConfigInfo> interfaces = ops.getZapiRunner().executeZapi(new NetIfconfigGetRequest())
                .getInterfaceConfigInfo();
        if (interfaces != null) {
            for (final InterfaceConfigInfo config : interfaces) {
                addAddress(addresses, config.getV4PrimaryAddress());
                addAddress(addresses, config.getV6PrimaryAddress());
                if (config.getAliases() != null) {
                    for (final IpAddressInfo alias : config.getAliases()) {
                        addAddress(addresses, alias);
                    }
                }
            }
        }
        return addresses;
    }

    private static void addAddress(final Set<String> addresses, final IpAddressInfo address) {
        if (address != null && address.getAddress() != null) {
            addresses.add(address.getAddress());
        }
    }
}
