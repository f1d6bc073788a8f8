/*
 * Runs ONTAP CLI commands through the REST CLI passthrough. Each call joins the command words with
 * single spaces and puts them into a JSON body at advanced privilege. It sends that body through
 * Cli.cliPassthrough on the REST host connection returned by the provider factory, then splits the
 * text output on newlines. The Cluster overloads return every line, while the OntapConnectionInfo
 * overloads trim the output and drop its first two lines; the timeout overloads ignore the timeout
 * and delegate.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.HostConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapCLIConnectionService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.resource.Cli;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("ontapcli-rest")
public class OntapCLIOverRestConnectionService implements IOntapCLIConnectionService {

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * The joined command fills the input field as it stands, and privilege is always advanced.
     */
    private static final String REQUEST_FORMAT= "{\"privilege\": \"advanced\", \"input\":\"%s\"}";

    @Override
    public List<String> executeCLI(Cluster cluster, String... command) {

        HostConnection connection = ontapConnectionProviderFactory
                .getOntapConnectionProvider(cluster).getRESTConnection().getHostConnection();

        Cli cli = new Cli();

        String output = cli.cliPassthrough(
                connection,
                String.format(REQUEST_FORMAT, String.join(" ", command))
        );
        // Output is not trimmed and no header lines are dropped here; String.split drops trailing
        // empty strings, so a final newline adds no empty entry.
        return Arrays.asList(output.split("\n"));
    }

    @Override
    public List<String> executeCLI(Cluster cluster, int timeout, String... command) {
        // The timeout is not passed on; the call behaves exactly as the overload without it.
        return executeCLI(cluster, command);
    }

    @Override
    public List<String> executeCLI(OntapConnectionInfo ontapConnectionInfo, String... command) {


        HostConnection connection = ontapConnectionProviderFactory
                .getOntapConnectionProvider(ontapConnectionInfo).getRESTConnection().getHostConnection();

        Cli cli = new Cli();

        String output = cli.cliPassthrough(
                connection,
                String.format(REQUEST_FORMAT, String.join(" ", command))
        );

        if (output != null && output.length() > 0) {
            output = output.trim();
        }
        List<String> response = Arrays.asList(output.split("\n"));
        // Example: trimmed output "a\nb" splits into two lines, so only ["a"] is returned;
        // "h1\nh2\nx\ny" gives ["x", "y"], the lines after the first two.
        if (!response.isEmpty() && response.size() < 3) {
            return Arrays.asList(response.get(0));
        }

        return response.subList(2, response.size());
    }

    @Override
    public List<String> executeCLI(OntapConnectionInfo ontapConnectionInfo, int timeout, String... command) {
        return executeCLI(ontapConnectionInfo, command);
    }

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
