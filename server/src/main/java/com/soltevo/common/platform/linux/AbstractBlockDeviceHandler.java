/*
 * Base for Linux block device handlers that keeps the operating system object and builds one shell
 * executor on first use. Subclasses should call getShellExecutor() instead of reading the field,
 * since it is synchronized so racing first calls share a single executor.
 */
package com.soltevo.common.platform.linux;

import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellExecutorFactory;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;

public abstract class AbstractBlockDeviceHandler implements BlockDeviceHandler {
    private static final NALogger logger = NALogger.getLogger(AbstractBlockDeviceHandler.class);

    protected OperatingSystemImpl operatingSystem;

    protected ShellExecutor shellExecutor;

    public AbstractBlockDeviceHandler(OperatingSystemImpl operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    protected synchronized ShellExecutor getShellExecutor() {
        if (shellExecutor == null) {
            // The executor is made by the factory without the operating system, yet a null one
            // still fails here.
            if (operatingSystem == null)
                throw new RuntimeException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
            shellExecutor = ShellExecutorFactory.createShellExecutor();
        }
        return shellExecutor;
    }

}
