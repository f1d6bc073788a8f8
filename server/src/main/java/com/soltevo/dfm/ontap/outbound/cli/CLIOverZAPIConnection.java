/*
 * Runs CLI commands on a cluster by sending them as the arguments of a system-cli ZAPI request and
 * splitting the returned output into lines. The varargs and list forms both end up in the
 * privilege-level form with a null level, so they never set a privilege. When a vFiler name is
 * set, the command is prefixed with "vfiler run <name>" and the output is trimmed. withVFiler and
 * withReadTimeout return new instances instead of changing this one.
 */
package com.soltevo.dfm.ontap.outbound.cli;

import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.system.SystemCliRequest;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Implementation of the CLIConnection that works over the system-cli z-api, please refer to the z-api
 * documentation for additional details on the implementation from the filer's side.
 */
public class CLIOverZAPIConnection implements CLIConnection {

    private final ZAPIConnection zapiConnection;
    /**
     * Null means commands run without the vfiler prefix; it is set only through the constructor.
     */
    private String vFilerName;

    public CLIOverZAPIConnection(ZAPIConnection zapiConnection) {
        this.zapiConnection = zapiConnection;
    }

    public CLIOverZAPIConnection(ZAPIConnection zapiConnection, String vFilerName) {
        this.zapiConnection = zapiConnection;
        this.vFilerName = vFilerName;
    }

    @Override
    public List<String> executeCLI(String... cmdLines) {
        if (vFilerName == null) {
            return executeCLI(null, cmdLines);
        }
        else {
            String[] vFilerCommand = new String[] {"vfiler", "run", vFilerName};
            // For example, with vFiler "vf1" and command "df", the request arguments become
            // vfiler, run, vf1, df.
            List<String> response = executeCLI(null, (String[])ArrayUtils.addAll(vFilerCommand, cmdLines));
            if (!response.isEmpty() && response.size() < 3) {
                return Arrays.asList(response.get(0));
            }
            else {
                return response.subList(2, response.size());
            }
        }
    }

    @Override
    public List<String> executeCLI(List<String> cmdLines) {
        return executeCLI(cmdLines.toArray(new String[cmdLines.size()]));
    }

    @Override
    public List<String> executeCLI(CLIPrivilegeLevel level, String... cmdLines) {
        SystemCliRequest systemCliRequest = new SystemCliRequest().withArgs(cmdLines);
        if (level != null) {
            // The enum name is lower-cased, so ADVANCED is sent as "advanced"; with a null level
            // the priv field is not set.
            systemCliRequest.setPriv(level.toZapiString());
        }
        // String.split drops trailing empty strings, and Arrays.asList gives a fixed-size list, so
        // callers cannot add to the result.
        return Arrays.asList(zapiConnection.run(systemCliRequest).getCliOutput().split("\n"));
    }

    @Override
    public CLIConnection withVFiler(String vFilerName) {
        return new CLIOverZAPIConnection(this.zapiConnection, vFilerName);
    }

    @Override
    public CLIConnection withReadTimeout(int readTimeout) {
        // The vFiler name is carried over, so the new connection keeps running commands with the
        // vfiler prefix.
        return new CLIOverZAPIConnection(zapiConnection.withReadTimeout(readTimeout), vFilerName);
    }

}
