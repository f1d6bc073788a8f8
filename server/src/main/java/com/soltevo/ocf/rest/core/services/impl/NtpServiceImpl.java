/*
 * Reads and changes the host's NTP server by running shell scripts from the environment's script
 * directory through an injected shell executor. get runs the fixed read script and puts its
 * standard output into the DTO host name. set runs the change script under sudo with the requested
 * host name as its only argument, then calls get, so the returned DTO shows what the read script
 * reports afterwards. Both paths go through executeCommand, which turns a nonzero exit code into
 * an InternalErrorException.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.services.NtpService;
import com.soltevo.ocf.rest.core.services.mvc.dto.NtpSettingsDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

/**
 * Provides NTP services to get and set the current ntp server.
 */
@Named
@RequestScoped
public class NtpServiceImpl implements NtpService {

    /**
     * Built once when the class loads and shared by all instances; unlike the change command it
     * runs without sudo.
     */
    static final ShellCommand GET_NTP_SERVER_COMMAND =
            new ShellCommand(new String[] {String.format("%s/get-ntp-server.sh",
                    DfmEnvironmentProperties.SCRIPT_DIR)});

    @Inject
    private Provider<ShellExecutor> shellExecutorProvider;

    /**
     * Gets the current ntp server.
     *
     * @return the current ntp server.
     */
    @Override
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public NtpSettingsDto get() {
        return new NtpSettingsDto().withHostName(executeCommand(GET_NTP_SERVER_COMMAND).stdOutAsString());
    }

    /**
     * Sets the ntp server.
     *
     * @param ntpRequestDto NTP DTO containing ntp server host name.
     * @return the current ntp server.
     */
    @Override
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public NtpSettingsDto set(NtpSettingsDto ntpRequestDto) {
        // If the change script fails, the exception propagates here and get is never run.
        executeCommand(buildSetNtpServerCommand(ntpRequestDto.getHostName()));
        return get();
    }

    /**
     * A new command is built on each call because the host name argument changes per request.
     */
    private ShellCommand buildSetNtpServerCommand(String ntpServer) {
        return new ShellCommand(new String[] {"sudo", String.format("%s/change-ntp-server.sh",
                DfmEnvironmentProperties.SCRIPT_DIR), ntpServer});
    }

    private ShellResult executeCommand(ShellCommand command) {
        ShellResult result = shellExecutorProvider.get().execute(command);
        if (result.isNonZeroExitCode()) {
            // The exception carries neither the script's output nor its exit code.
            throw new InternalErrorException("Shell command  failed");
        }
        return result;
    }
}
