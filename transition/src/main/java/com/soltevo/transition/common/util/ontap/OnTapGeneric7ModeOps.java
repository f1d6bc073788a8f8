package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.clock.ClockGetClockRequest;
import com.soltevo.ontap.api.clock.ClockGetTimezoneRequest;
import com.soltevo.ontap.api.net.NetIfconfigGetRequest;
import com.soltevo.ontap.api.net.IpAddressInfo;
import com.soltevo.ontap.api.net.InterfaceConfigInfo;
import com.soltevo.ontap.api.licensev2.LicenseV2StatusInfo;
import com.soltevo.ontap.api.licensev2.LicenseV2StatusListInfoRequest;
import com.soltevo.ontap.api.file.FileReadFileRequest;
import com.soltevo.ontap.api.file.FileReadFileResponse;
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
import com.soltevo.transition.common.constants.CifsConstants;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.SevenModeFilerContext;
import com.soltevo.transition.common.shared.GenericTransitionPropertiesEnum;
import com.soltevo.transition.common.util.NfsKerberosOptionsInfo;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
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

    /** Bytes asked for by one file-read-file call. */
    private static final int FILE_READ_CHUNK = 1048576;

    private final transient ZapiRunner7Mode zapiRunner;

    // 7-Mode volume info map, key is volume name
    private transient Map<String, VolumeInfo> volumeInfoMap;

    /** The roles every 7-Mode system and vFiler comes with. */
    private static final Set<String> BUILT_IN_ROLES = new HashSet<String>(Arrays.asList("root", "admin", "power",
            "audit", "backup", "compliance", "none"));

    public OnTapGeneric7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /** The operations on the vFiler of the controller. */
    public OnTapGeneric7ModeOps(final String hostName, final String vfilerName) {
        this(new ZapiRunner7Mode(hostName, vfilerName));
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

    /** The system's clock (clock-get-clock) and time zone (clock-get-timezone). */
    public SystemTimeInformation fetch7ModeSystemTimeInformation() throws CredentialBankException,
            ZapiExecutionException {
        return new SystemTimeInformation(zapiRunner.executeZapi(new ClockGetClockRequest()).getUtcTime(),
                zapiRunner.executeZapi(new ClockGetTimezoneRequest()).getTimezone());
    }

    public String get7ModeSystemName() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.getStorageSystemName();
    }

    /**
     * Whether the MultiStore (vFiler) license of the system is in force.
     */
    public boolean isMultistoreLicensed() throws CredentialBankException, ZapiExecutionException {
        return is7ModeLicensePresent(MULTISTORE_PACKAGE);
    }

    /**
     * Whether the license of the package ("multistore", "snaprestore", ...) of the system is in force.
     */
    public boolean is7ModeLicensePresent(final String licensePackage) throws CredentialBankException, ZapiExecutionException {
        for (final LicenseV2StatusInfo status : zapiRunner.executeZapi(new LicenseV2StatusListInfoRequest())
                .getLicenseV2Status()) {
            if (licensePackage.equals(status.getZapiPackage())) {
                return !StringUtils.equals("none", status.getMethod());
            }
        }
        return false;
    }

    /**
     * @return the license packages in force on the system, read now
     */
    public LicenseInfoWrapper getLicenseInfoWrapper() throws CredentialBankException, ZapiExecutionException {
        return new LicenseInfoWrapper(zapiRunner.executeZapi(new LicenseV2StatusListInfoRequest()).getLicenseV2Status());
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
     * @return the volumes of the vFiler as it has them now (unknown ones too), by volume UUID
     */
    public Map<String, VolumeInfo> refreshAndFetchVolumesUUIDInfo() throws CredentialBankException,
            ZapiExecutionException {
        this.volumeInfoMap = null;
        final Map<String, VolumeInfo> volumes = new LinkedHashMap<String, VolumeInfo>();
        for (final VolumeInfo volume : fetch7mVolumesInfo(GenericTransitionPropertiesEnum.INCLUDE_UNKNOWN_VOLUMES)
                .values()) {
            volumes.put(volume.getUuid(), volume);
        }
        return volumes;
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

    /**
     * Appends the value of an option to the buffer.
     *
     * @param vfilerContext read it in the vFiler's context (the physical controller's when false)
     * @param pfilerFallback when the vFiler gives no value, read it from the physical controller
     * @return true if a value was appended
     */
    public boolean getOptionValue(final String optionName, final StringBuffer value, final boolean vfilerContext,
            final boolean pfilerFallback) throws CredentialBankException, ZapiExecutionException {
        final OptionsGetRequest request = new OptionsGetRequest().withName(optionName);
        String optionValue = vfilerContext ? zapiRunner.executeVfilerizedZapi(request).getValue()
                : zapiRunner.executeZapi(request).getValue();
        if (optionValue == null && vfilerContext && pfilerFallback) {
            optionValue = zapiRunner.executeZapi(request).getValue();
        }
        if (optionValue == null) {
            return false;
        }
        value.append(optionValue);
        return true;
    }

    /**
     * Appends the value of an option to the buffer, read in the given context (a vFiler's option falls back to the
     * physical controller's when the vFiler has none).
     */
    public boolean getOptionValue(final SevenModeFilerContext context, final String optionName, final StringBuffer value)
            throws CredentialBankException, ZapiExecutionException {
        return getOptionValue(optionName, value, context == SevenModeFilerContext.VFILER, true);
    }

    /**
     * Appends the value of an option read in the vFiler's context only (no fallback to the
     * physical controller) to the buffer.
     */
    public boolean getVFilerOnlyOptionValue(final String optionName, final StringBuffer value)
            throws CredentialBankException, ZapiExecutionException {
        return getOptionValue(optionName, value, true, false);
    }

    /**
     * The volumes of the physical controller (all its vFilers'), by name.
     */
    public Map<String, VolumeInfo> fetchPfilerVolInfo() throws CredentialBankException, ZapiExecutionException {
        final Map<String, VolumeInfo> volumes = new LinkedHashMap<String, VolumeInfo>();
        final List<VolumeInfo> listed = zapiRunner.executeZapi(new VolumeListInfoRequest().withVerbose(true)).getVolumes();
        if (listed != null) {
            for (final VolumeInfo volume : listed) {
                volumes.put(volume.getName(), volume);
            }
        }
        return volumes;
    }

    /**
     * Reads the nfs.kerberos options of the vFiler's NFS service.
     */
    public NfsKerberosOptionsInfo getNfsKerberosOptionsInfo() throws CredentialBankException, ZapiExecutionException {
        final StringBuffer principal = new StringBuffer();
        getOptionValue("nfs.kerberos.principal", principal, true, false);
        final StringBuffer fileKeyTab = new StringBuffer();
        getOptionValue("nfs.kerberos.file_keytab.enable", fileKeyTab, true, false);
        return new NfsKerberosOptionsInfo(StringUtils.isNotBlank(principal.toString()),
                "on".equalsIgnoreCase(fileKeyTab.toString().trim()));
    }

    /**
     * The text of a file of the vFiler (its path as the vFiler sees it), read in chunks; null when
     * the file does not exist.
     */
    public String readFileContents(final String path, final String vfilerName) throws CredentialBankException,
            ZapiExecutionException {
        final ZapiRunner7Mode runner = StringUtils.equals(vfilerName, zapiRunner.getVfiler()) ? zapiRunner
                : new ZapiRunner7Mode(zapiRunner.getHostname(), vfilerName);
        return readFile(runner, path, true);
    }

    /**
     * The text of a file of the physical controller; null when the file does not exist.
     */
    public String readPfilerFileContents(final String path) throws CredentialBankException, ZapiExecutionException {
        return readFile(zapiRunner, path, false);
    }

    private static String readFile(final ZapiRunner7Mode runner, final String path, final boolean vfilerized)
            throws CredentialBankException, ZapiExecutionException {
        final java.io.ByteArrayOutputStream contents = new java.io.ByteArrayOutputStream();
        long offset = 0;
        try {
            while (true) {
                final FileReadFileRequest request = new FileReadFileRequest().withPath(path).withOffset(offset)
                        .withLength(FILE_READ_CHUNK);
                final FileReadFileResponse response = vfilerized ? runner.executeVfilerizedZapi(request)
                        : runner.executeZapi(request);
                final int length = response.getLength() == null ? 0 : response.getLength();
                if (length > 0 && response.getData() != null) {
                    final String data = response.getData();
                    for (int i = 0; i + 1 < data.length(); i += 2) {
                        contents.write(Integer.parseInt(data.substring(i, i + 2), 16));
                    }
                }
                if (length < FILE_READ_CHUNK) {
                    break;
                }
                offset += length;
            }
        } catch (final ZapiExecutionException e) {
            if (e.getMessage() != null && e.getMessage().contains(CifsConstants.NO_FILE_OR_DIR)) {
                return null;
            }
            throw e;
        } catch (final NumberFormatException e) {
            throw new ZapiExecutionException(0, "Contents of " + path + " are not hex encoded: " + e.getMessage());
        }
        return new String(contents.toByteArray(), StandardCharsets.UTF_8);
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
