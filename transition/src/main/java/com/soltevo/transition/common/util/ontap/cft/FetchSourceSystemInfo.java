/*
 * Builds a SourceSystemInfo for each storage system host, holding credential-bank details (IP,
 * name, status, error message) and, if every query succeeds, 7-Mode system details.
 * getStorageSystemInfo covers every validated controller from the credential bank, and
 * getProjectSystemDetails covers exactly two given hosts. Both go through getDeviceDetails, which
 * catches TransitionException and records it as an ERROR status with a message instead of passing
 * it on.
 */
package com.soltevo.transition.common.util.ontap.cft;

import com.soltevo.ontap.api.system.SystemInfo;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.common.shared.cft.utils.StorageSystemStatus;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.List;

public class FetchSourceSystemInfo {

    public List<SourceSystemInfo> getStorageSystemInfo() {

        List<SourceSystemInfo> sourceSystems = new ArrayList<>();
        // The result holds one entry per controller, in list order, and an empty controller list
        // gives an empty result.
        List<Controller> deviceList = CredentialBankFactory.getCredentialBank().getValidatedControllers();

        for (Controller controller : deviceList) {
            SourceSystemInfo sourceSystemInfo = getDeviceDetails(controller.getHostName());
            sourceSystems.add(sourceSystemInfo);
        }
        return sourceSystems;
    }

    /**
     * There is no deduplication: passing the same host twice queries it twice and returns two
     * entries.
     */
    public List<SourceSystemInfo> getProjectSystemDetails(final String controller1, final String controller2) {

        List<SourceSystemInfo> sourceSystems = new ArrayList<>();
        sourceSystems.add(getDeviceDetails(controller1));
        sourceSystems.add(getDeviceDetails(controller2));

        return sourceSystems;
    }

    private SourceSystemInfo getDeviceDetails(String device) {

        SourceSystemInfo sourceSystemInfo = new SourceSystemInfo();

        CredBankDetails credBankdetails = new CredBankDetails();
        // The status starts as ERROR, so a failure anywhere in the try block leaves it ERROR, and
        // it becomes UP only after both queries return.
        credBankdetails.setStatus(StorageSystemStatus.ERROR);

        try {

            OnTapGeneric7ModeOps onTapGeneric7ModeOps = new OnTapGeneric7ModeOps(new ZapiRunner7Mode(device));
            // This is attached before any query, so callers get the status and error message even
            // when a query fails.
            sourceSystemInfo.setCredBankdetails(credBankdetails);
            // This runs first, so if the name lookup fails, the system details are never fetched
            // and stay unset.
            getSystemCredBankdetails(onTapGeneric7ModeOps, device, credBankdetails);
            sourceSystemInfo.setSystemDetails7Mode(getSystemDetails(device, onTapGeneric7ModeOps));

            credBankdetails.setStatus(StorageSystemStatus.UP);
        } catch (TransitionException e) {
            // For device "filer1", the message reads "Failed to communicate with storage system
            // filer1. Reason: " followed by the exception text.
            credBankdetails.setErrorMessage("Failed to communicate with storage system " + device + ". Reason: " + e.getMessage());
        }
        return sourceSystemInfo;
    }

    private SystemDetails7Mode getSystemDetails(String device, OnTapGeneric7ModeOps onTapGeneric7ModeOps)
            throws CredentialBankException, ZapiExecutionException {

        SystemDetails7Mode systemDetails7Mode = new SystemDetails7Mode();
        SystemInfo systemInfo = onTapGeneric7ModeOps.fetchStorageSystemInfo();

        // This is the device string as given, which may be a hostname rather than an IP.
        systemDetails7Mode.setSystemIP(device);
        systemDetails7Mode.setSystemName(onTapGeneric7ModeOps.get7ModeSystemName());

        systemDetails7Mode.setVersion(onTapGeneric7ModeOps.fetchStorageSystemVersion());
        systemDetails7Mode.setPlatform(onTapGeneric7ModeOps.fetchStorageSystemPlatform());
        systemDetails7Mode.setSerialNumber(onTapGeneric7ModeOps.fetchSerialNumber());
        systemDetails7Mode.setControllerUuid(onTapGeneric7ModeOps.fetchSystemId());

        systemDetails7Mode.setPartnerName(systemInfo.getPartnerSystemName());
        systemDetails7Mode.setPartnerSystemId(systemInfo.getPartnerSystemId());

        return systemDetails7Mode;
    }

    private void getSystemCredBankdetails(OnTapGeneric7ModeOps onTapGeneric7ModeOps, String device,
            CredBankDetails credBankdetails) throws CredentialBankException, ZapiExecutionException {

        credBankdetails.setSystemIP(device);
        credBankdetails.setSystemName(onTapGeneric7ModeOps.get7ModeSystemName());
    }
}
