/*
 * Connects to a Windows host's WMI service through the JACOB COM bridge and fills a SystemDetails
 * with its OS caption, version and, when still unset, host name. getWindowsSystemDetails creates
 * the locator, calls ConnectServer with the address, the root\cimv2 namespace and the credentials,
 * then hands the returned connection to two private helpers that each run a WQL ExecQuery and
 * write into the same SystemDetails object. Any exception goes to TransitionGUIExceptionHandler,
 * and if that handler returns, the partly filled object is still returned.
 */
package com.soltevo.transition.gui.server.adapter;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.EnumVariant;
import com.jacob.com.Variant;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionWMIAdapter {

    /**
     * Windows operating system details variables
     */
    private static final String SYSTEM_VERSION = "Version";

    /**
     * The Caption property of Win32_OperatingSystem is what gets stored as the system model.
     */
    private static final String SYSTEM_MODEL = "Caption";

    private static final String SELECT_FROM_WIN32_OPERATING_SYSTEM =
            "SELECT * FROM Win32_OperatingSystem";

    private static final String CONNECT_SERVER = "ConnectServer";

    /**
     * The doubled backslash is Java escaping, so the namespace passed to ConnectServer is
     * root\cimv2.
     */
    private static final String ROOT_CIMV2_NAMESPACE = "root\\cimv2";

    private static final String WBEM_SCRIPTING_S_WBEM_LOCATOR =
            "WbemScripting.SWbemLocator";

    /**
     * Logger
     */
    private static final Logger logger =
            LoggerFactory.getLogger(TransitionWMIAdapter.class);

    /**
     * This method will fetch details like Model and Version of windows NAS
     * system
     * 
     * @param systemAddress
     * @param userName
     * @param password
     * @return
     * @throws TransitionGUIException
     */
    public SystemDetails getWindowsSystemDetails(final String systemAddress,
            final String userName,
            final String password) throws TransitionGUIException {
        SystemDetails systemDetails = new SystemDetails();
        systemDetails.setSystemAddress(systemAddress);
        systemDetails.setSystemType(SystemType.WINDOWS);
        try {
            logger.info(
                    "getWindowsSystemDetails(): Fetching windows system details for host '{}'",
                    systemAddress);
            ActiveXComponent wmi =
                    new ActiveXComponent(WBEM_SCRIPTING_S_WBEM_LOCATOR);
            // ConnectServer takes its arguments by position, so the order of these seven Variants
            // must stay as it is: server, namespace, user and password, followed by the further
            // values passed as given.
            Variant[] variantParameters = new Variant[7];
            variantParameters[0] = new Variant(systemAddress);
            variantParameters[1] = new Variant(ROOT_CIMV2_NAMESPACE);
            variantParameters[2] = new Variant(userName);
            variantParameters[3] = new Variant(password);
            variantParameters[4] = new Variant("");
            variantParameters[5] = new Variant("");
            variantParameters[6] = new Variant(128);
            Variant conRet = wmi.invoke(CONNECT_SERVER, variantParameters);
            // The call returns a dispatch handle for the connected service; wrapping it lets
            // ExecQuery be invoked on it by name.
            ActiveXComponent wmiconnect = new ActiveXComponent(conRet.toDispatch());
            getSystemModelAndVersion(wmiconnect, systemDetails);
            // The model and version query never sets the name, so the host-name query runs
            // whenever the name is still null at this point.
            if (systemDetails.getSystemName() == null) {
                getSystemHostName(wmiconnect, systemDetails);
            }
            // READY is only set once both queries have finished without throwing; any exception
            // jumps past this line, so the status is left as it was.
            systemDetails.setSystemStatus(SystemStatus.READY);
            logger.info(
                    "getWindowsSystemDetails(): Fetched windows system details for host '{}'",
                    systemAddress);
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }
        return systemDetails;
    }

    /**
     * This method will fetch details like Model and Version for native window
     * 
     * @param wmiconnect
     * @param systemDetails
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    private void getSystemModelAndVersion(final ActiveXComponent wmiconnect,
            final SystemDetails systemDetails) {
        final Variant vCollection =
                wmiconnect.invoke("ExecQuery",
                        new Variant[]{new Variant(SELECT_FROM_WIN32_OPERATING_SYSTEM)});
        final EnumVariant enumVariant =
                new EnumVariant(vCollection.toDispatch());
        Dispatch item = null;
        // Each row overwrites the model and version, so if several rows come back the last one's
        // values remain; if none come back, both stay unset.
        while (enumVariant.hasMoreElements()) {
            item = enumVariant.Next().toDispatch();
            String osName = Dispatch.call(item, SYSTEM_MODEL).toString();
            String version = Dispatch.call(item, SYSTEM_VERSION).toString();
            systemDetails.setSystemModel(osName);
            systemDetails.setSystemVersion(version);
        }
    }

    /**
     * This method fetches host name for a system
     * 
     * @param wmiconnect
     * @param systemDetails
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    private void getSystemHostName(final ActiveXComponent wmiconnect,
            final SystemDetails systemDetails) {
        final Variant vCollection =
                wmiconnect.invoke("ExecQuery",
                        new Variant[]{new Variant("Select * from Win32_ComputerSystem")});
        final EnumVariant enumVariant =
                new EnumVariant(vCollection.toDispatch());
        Dispatch item = null;
        // As with the OS query, the last Win32_ComputerSystem row wins, and an empty result leaves
        // the name null.
        while (enumVariant.hasMoreElements()) {
            item = enumVariant.Next().toDispatch();
            String hostName =
                    Dispatch.call(item, "Name").toString();
            systemDetails.setSystemName(hostName);
        }
    }
}
