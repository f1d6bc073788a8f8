/*
 * Validates vCenter credentials by opening a VMWareService with connect and socket timeouts read
 * from two hidden dynamic options. It reads the vCenter UUID and version, rejects versions below
 * 6.5, and returns the DataSourceInfo with UUID and version set. Each failure surfaces as a
 * DfmCoreServerException; a WebServiceException is first logged according to its cause type. The
 * service is disconnected in finally whenever it was created, and a logout error is only logged.
 * Through OptionProvider the class also exposes both timeout options.
 */
package com.soltevo.dfm.collector.validators;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.collector.vmware.VMWareService;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.collector.DataSourceInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.xml.ws.WebServiceException;

import java.net.ConnectException;
import java.net.SocketException;
import java.util.Comparator;

/**
 * Validates provided vCenter credentials
 *
 */
@Named
@RequestScoped
public class VCenterValidator implements IDataSourceValidator, OptionProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(VCenterValidator.class);

    /**
     * Defaults for the two timeout options below, used when no other value is stored.
     */
    private static final int DEFAULT_TIMEOUT_IN_SECONDS = 40;

    private static final int DEFAULT_SOCKET_TIMEOUT_IN_SECONDS = 6000;

    private static final Option<Integer> VCENTER_CONNECTION_TIMEOUT = Option
            .intOption(OptionName.VCENTER_CONNECTION_TIMEOUT, MsgKey.OPTION_VCENTER_CONNECTION_TIMEOUT)
            .defaultValue(DEFAULT_TIMEOUT_IN_SECONDS)
            .dynamic()
            .hidden();

    private static final Option<Integer> VCENTER_SOCKET_CONNECTION_TIMEOUT = Option
            .intOption(OptionName.VCENTER_SOCKET_CONNECTION_TIMEOUT,
                    MsgKey.OPTION_VCENTER_SOCKET_CONNECTION_TIMEOUT)
            .defaultValue(DEFAULT_SOCKET_TIMEOUT_IN_SECONDS)
            .dynamic()
            .hidden();

    
    private static final String MIN_VCENTER_SUPPORTED_VERSION = "6.5";
    /**
     * Splits both versions on dots, parses each segment as an int and pads the shorter one with
     * zeros. For example, "6.7" vs "6.5" gives 1, "6.5" vs "6.5.0" gives 0 and "6.0.2" vs "6.5"
     * gives -1. A non-numeric segment makes Integer.parseInt throw NumberFormatException.
     */
    private static final Comparator<String> VERSION_COMPARATOR = (v1, v2) -> {
        if (v1 == null && v2 == null) {
            return 1;
        }
        String[] v1Parts = v1.split("\\.");
        String[] v2Parts = v2.split("\\.");
        int length = Math.max(v1Parts.length, v2Parts.length);
        for (int i = 0; i < length; i++) {
            int thisPart = i < v1Parts.length ? Integer.parseInt(v1Parts[i]) : 0;
            int thatPart = i < v2Parts.length ? Integer.parseInt(v2Parts[i]) : 0;
            if (thisPart < thatPart) {
                return -1;
            }
            if (thisPart > thatPart) {
                return 1;
            }
        }
        return 0;
    };
    
    /**
     * Read on every getter call below, so each validation uses the option values current at that
     * moment.
     */
    @Inject
    private transient OptionValueStore optionValueStore;

    @Override
    public DataSourceInfo validate(DataSourceInfo dataInfo)
    {
        String vCenterUUID = "";
        String vCenterVersion = "";
        VMWareService vmWareService = null;
        try {
            // Assigned before any further call so finally can disconnect it; if the constructor
            // throws, the variable stays null and disconnect is skipped.
            vmWareService = new VMWareService(dataInfo, getVcenterConnectionTimeout(),
                    getVcenterSocketConnectionTimeout());

            vCenterUUID = vmWareService.getVCenterUUID();
            vCenterVersion = vmWareService.getVCenterVersion();
            // Reads the version again through getServiceContent().getAbout(), independently of
            // vCenterVersion.
            verifyVCenterSupportedVersion(vmWareService);
            return dataInfo.withUuid(vCenterUUID).withVersion(vCenterVersion);
        } catch (WebServiceException e) {
            // A ConnectException cause is logged as a port problem, a SocketException as a socket
            // problem, and anything else as a host name problem with the full cause; all three
            // then throw the same VCENTER_CONNECTION_ERROR.
            if (e.getCause() instanceof ConnectException) {
                logger.error(
                        "%s cannot be contacted. Enter a valid port.",
                        dataInfo.getHostNameOrIP());
            } else if (e.getCause() instanceof SocketException) {
                logger.error(
                        "%s cannot be contacted. Enter a valid socket.",
                        dataInfo.getHostNameOrIP());
            } else {
                logger.error(
                        "%s cannot be contacted. Enter a valid vCenter hostname.",
                        dataInfo.getHostNameOrIP());
                if (logger.isErrorEnabled()) {
                    logger.error("Error while connecting to vCenter ", e.getCause());
                }
            }
            throw new DfmCoreServerException(MsgKey.VCENTER_CONNECTION_ERROR.localize(dataInfo.getHostNameOrIP()));
        } catch (Throwable e) {
            logger.error("VCenter validation failed. %s", e.getMessage());
            throw new DfmCoreServerException(e.getMessage());
        } finally {
            // Logout errors are only logged, so they never replace the returned result or the
            // exception already thrown.
            try {
                if (vmWareService != null) {
                    vmWareService.disconnect();
                }
            } catch (Exception e) {
                logger.error("Error while logging out of VCenter. %s",
                        e.getMessage());
            }
        }

    }

    public void verifyVCenterSupportedVersion(VMWareService vmWareService) {
        String version = vmWareService.getServiceContent().getAbout().getVersion();
        // A version below "6.5", e.g. "6.0.2", compares as -1 and fails; "6.5" itself or "7.0"
        // passes.
        if (VCenterValidator.VERSION_COMPARATOR.compare(version, MIN_VCENTER_SUPPORTED_VERSION) < 0) {
            logger.error("VCenter validation failed. VCenter version should be at least: %s",
                    MIN_VCENTER_SUPPORTED_VERSION);
            throw new DfmCoreServerException(
                    MsgKey.VCENTER_MIN_SUPPORTED_VERSION_ERROR.localize(MIN_VCENTER_SUPPORTED_VERSION));
        }
    }

    @Override
    public Iterable<Option<?>> getOptions()
    {
        // Registers both timeout options so the option system knows them and their defaults.
        return ImmutableSet.of(VCENTER_CONNECTION_TIMEOUT, VCENTER_SOCKET_CONNECTION_TIMEOUT);
    }

    public Integer getVcenterConnectionTimeout() {
        return VCENTER_CONNECTION_TIMEOUT.get(optionValueStore);
    }

    public Integer getVcenterSocketConnectionTimeout() {
        return VCENTER_SOCKET_CONNECTION_TIMEOUT.get(optionValueStore);
    }
}
