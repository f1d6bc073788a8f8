package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.net.NetIfconfigGetRequest;
import com.soltevo.ontap.api.net.IpAddressInfo;
import com.soltevo.ontap.api.net.InterfaceConfigInfo;
import com.soltevo.ontap.api.licensev2.LicenseV2StatusInfo;
import com.soltevo.ontap.api.licensev2.LicenseV2StatusListInfoRequest;
import com.soltevo.ontap.api.options.OptionsGetRequest;
import com.soltevo.ontap.api.system.SystemInfo;
import com.soltevo.ontap.api.useradmin.UseradminRoleInfo;
import com.soltevo.ontap.api.useradmin.UseradminRoleListRequest;
import com.soltevo.ontap.api.vfiler.VfilerGetStatusRequest;
import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.ontap.api.vfiler.VfilerListInfoRequest;
import com.soltevo.ontap.api.vfiler.VfstoreInfo;
import com.soltevo.ontap.api.volume.VolumeListInfoResponse;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.volume.VolumeListInfoRequest;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.GenericTransitionPropertiesEnum;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The general facts of a 7-Mode system: its identity, model, version, licenses and volumes. The
 * volume list is read once and kept until {@link #clear7mVolumesInfo()}.
 */
public class OnTapGeneric7ModeOps {

    /** The state a 7-Mode system reports for a volume it cannot tell anything about. */
    private static final String VOLUME_STATE_UNKNOWN = "unknown";

    /** The license package of vFilers. */
    private static final String MULTISTORE_PACKAGE = "multistore";

    private final transient ZapiRunner7Mode zapiRunner;

    // 7-Mode volume info map, key is volume name
    private transient Map<String, VolumeInfo> volumeInfoMap;

    /** The roles every 7-Mode system and vFiler comes with. */
    private static final Set<String> BUILT_IN_ROLES = new HashSet<String>(Arrays.asList("root", "admin", "power",
            "audit", "backup", "compliance", "none"));

    public OnTapGeneric7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunner7Mode getZapiRunner() {
        return zapiRunner;
    }

    public SystemInfo fetchStorageSystemInfo() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.getStorageSystemInfo();
    }

    public StorageSystemVersion fetchStorageSystemVersion() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.getStorageSystemVersion();
    }

    public String fetchSystemId() throws CredentialBankException, ZapiExecutionException {
        return fetchStorageSystemInfo().getSystemId();
    }

    public String fetchSerialNumber() throws CredentialBankException, ZapiExecutionException {
        return fetchStorageSystemInfo().getSystemSerialNumber();
    }

    public String getStorageSystemModel() throws CredentialBankException, ZapiExecutionException {
        return fetchStorageSystemInfo().getSystemModel();
    }

    /** The machine type of the controller, e.g. FAS3240. */
    public String fetchStorageSystemPlatform() throws CredentialBankException, ZapiExecutionException {
        return fetchStorageSystemInfo().getSystemMachineType();
    }

    public String get7ModeSystemName() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.getStorageSystemName();
    }

    /**
     * Whether the MultiStore (vFiler) license of the system is in force.
     */
    public boolean isMultistoreLicensed() throws CredentialBankException, ZapiExecutionException {
        for (final LicenseV2StatusInfo status : zapiRunner.executeZapi(new LicenseV2StatusListInfoRequest())
                .getLicenseV2Status()) {
            if (MULTISTORE_PACKAGE.equals(status.getZapiPackage())) {
                return !StringUtils.equals("none", status.getMethod());
            }
        }
        return false;
    }

    /**
     * Whether the host name (or address) is one of the physical system's (vfiler0's): every address
     * is without MultiStore, else none of the other vFilers may hold it.
     */
    public boolean isPfilerIpAddress(final String hostName) throws CredentialBankException, ZapiExecutionException {
        if (!isMultistoreLicensed()) {
            return true;
        }
        final OnTapScon7ModeOps sconOps = new OnTapScon7ModeOps(zapiRunner);
        for (final String address : resolveHostname(hostName)) {
            if (!"vfiler0".equals(sconOps.fetchIPaddressOwnedVFiler(address))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The IP addresses of a host name (the address itself when it is one); a "name:port" the tool
     * reaches the system at is the name.
     */
    public List<String> resolveHostname(final String hostName) throws ZapiExecutionException {
        final List<String> addresses = new ArrayList<String>();
        final String name = StringUtils.countMatches(hostName, ":") == 1 ? StringUtils.substringBefore(hostName, ":")
                : hostName;
        try {
            for (final InetAddress address : InetAddress.getAllByName(name)) {
                addresses.add(address.getHostAddress());
            }
        } catch (final UnknownHostException e) {
            throw new ZapiExecutionException(ErrorEnum.E_HOST_NOT_REACHABLE.getCode(), e.getMessage());
        }
        return addresses;
    }

    /**
     * The volumes of the vFiler, by name; volumes in the unknown state only when asked for.
     */
    public Map<String, VolumeInfo> fetch7mVolumesInfo(final GenericTransitionPropertiesEnum unknownVolumes)
            throws CredentialBankException, ZapiExecutionException {
        if (MapUtils.isEmpty(this.volumeInfoMap)) {
            final Map<String, VolumeInfo> volumes = new LinkedHashMap<String, VolumeInfo>();
            for (final VolumeInfo volume : zapiRunner.executeVfilerizedZapi(new VolumeListInfoRequest().withVerbose(true))
                    .getVolumes()) {
                volumes.put(volume.getName(), volume);
            }
            this.volumeInfoMap = volumes;
        }
        final Map<String, VolumeInfo> result = new LinkedHashMap<String, VolumeInfo>();
        for (final Map.Entry<String, VolumeInfo> entry : this.volumeInfoMap.entrySet()) {
            if (unknownVolumes == GenericTransitionPropertiesEnum.INCLUDE_UNKNOWN_VOLUMES
                    || !VOLUME_STATE_UNKNOWN.equals(entry.getValue().getState())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Appends the value of an option of the physical controller (not of a vFiler) to the buffer;
     * nothing is appended when the controller gives no value.
     */
    public void getPFilerOptionValue(final String optionName, final StringBuffer value) throws CredentialBankException,
            ZapiExecutionException {
        final String optionValue = zapiRunner.executeZapi(new OptionsGetRequest().withName(optionName)).getValue();
        if (optionValue != null) {
            value.append(optionValue);
        }
    }

    public void clear7mVolumesInfo() {
        if (this.volumeInfoMap != null) {
            this.volumeInfoMap.clear();
        }
    }

    /**
     * The roles defined on the vFiler by its administrators, by name: every role but the ones the
     * system comes with.
     */
    public Map<String, UseradminRoleInfo> fetchLocalRoles() throws CredentialBankException, ZapiExecutionException {
        final Map<String, UseradminRoleInfo> roles = new LinkedHashMap<String, UseradminRoleInfo>();
        final java.util.List<UseradminRoleInfo> listed = zapiRunner.executeVfilerizedZapi(new UseradminRoleListRequest())
                .getUseradminRoles();
        if (listed != null) {
            for (final UseradminRoleInfo role : listed) {
                if (!BUILT_IN_ROLES.contains(role.getName())) {
                    roles.put(role.getName(), role);
                }
            }
        }
        return roles;
    }

    /**
     * @return the status of the vFiler as the controller gives it: "running", "stopped", ...
     */
    public String getVfilerStatus(final String vfilerName) throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.executeZapi(new VfilerGetStatusRequest().withVfiler(vfilerName)).getStatus();
    }

    /**
     * @return true if the volume holding the vFiler's /etc (its root volume) is online
     */
    public boolean isVfilerRootVolumeOnline(final String vfilerName) throws CredentialBankException,
            ZapiExecutionException {
        final java.util.List<VfilerInfo> vfilers = zapiRunner.executeZapi(new VfilerListInfoRequest().withVfiler(vfilerName))
                .getVfilers();
        if (vfilers == null) {
            return false;
        }
        for (final VfilerInfo vfiler : vfilers) {
            if (vfiler.getVfstores() == null) {
                continue;
            }
            for (final VfstoreInfo store : vfiler.getVfstores()) {
                if (Boolean.TRUE.equals(store.isEtc())) {
                    final String volumeName = StringUtils.removeStart(store.getPath(), "/vol/");
                    final VolumeListInfoResponse volumes = zapiRunner.executeZapi(new VolumeListInfoRequest()
                            .withVolume(StringUtils.substringBefore(volumeName, "/")));
                    return volumes.getVolumes() != null && !volumes.getVolumes().isEmpty()
                            && "online".equals(volumes.getVolumes().get(0).getState());
                }
            }
        }
        return false;
    }

    /**
     * Removes an address from the network interface of the 7-Mode system that holds it: an alias is
     * removed, an interface whose own address it is goes down.
     *
     * @return false if no interface holds the address
     */
    public boolean unconfigureIpAddress(final String address) throws CredentialBankException, ZapiExecutionException {
        final java.util.List<InterfaceConfigInfo> interfaces = zapiRunner.executeZapi(new NetIfconfigGetRequest())
                .getInterfaceConfigInfo();
        if (interfaces == null) {
            return false;
        }
        for (final InterfaceConfigInfo config : interfaces) {
            if (config.getAliases() != null) {
                for (final IpAddressInfo alias : config.getAliases()) {
                    if (address.equals(alias.getAddress())) {
                        zapiRunner.executeSystemCli("ifconfig " + config.getInterfaceName() + " -alias " + address);
                        return true;
                    }
                }
            }
            if (config.getV4PrimaryAddress() != null && address.equals(config.getV4PrimaryAddress().getAddress())) {
                zapiRunner.executeSystemCli("ifconfig " + config.getInterfaceName() + " down");
                return true;
            }
        }
        return false;
    }
}
