/*
 * Runs ONTAP CLI commands over a ZAPI connection and returns each output line as a list entry. The
 * four public executeCLI overloads take either a Cluster or an OntapConnectionInfo, with or
 * without a timeout, and each one resolves an OntapConnectionProvider through the injected
 * factory. They then all hand off to one private method. That method optionally sets a read
 * timeout on the provider's ZAPI connection, wraps it in a CLIOverZAPIConnection and runs the
 * command.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.cli.CLIConnection;
import com.soltevo.dfm.ontap.outbound.cli.CLIOverZAPIConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapCLIConnectionService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;

import jakarta.inject.Inject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Service;

@Service("ontapcli-zapi")
public class OntapCLIOverZapiConnectionService implements IOntapCLIConnectionService {

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    public OntapCLIOverZapiConnectionService() {
        // Do nothing
    }

    @Override
    public List<String> executeCLI(Cluster cluster, String... command) {
        // A timeout of 0 means the private method below leaves the connection's read timeout
        // unchanged.
        return executeCLI(cluster, 0, command);
    }

    @Override
    public List<String> executeCLI(Cluster cluster, int timeout, String... command) {
        OntapConnectionProvider target =
            this.ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        return executeCLI(target, timeout, command);
    }

    @Override
    public List<String> executeCLI(OntapConnectionInfo ontapConnectionInfo, String... command) {
        return executeCLI(ontapConnectionInfo, 0, command);
    }

    @Override
    public List<String> executeCLI(OntapConnectionInfo ontapConnectionInfo, int timeout, String... command) {
        OntapConnectionProvider target =
                this.ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);
        return executeCLI(target, timeout, command);
    }

    private List<String> executeCLI(OntapConnectionProvider target, int timeout, String... command) {
        // Zero or negative timeouts skip this block, so the connection keeps whatever read timeout
        // it already had.
        if (timeout > 0) {
            // The timeout arrives in seconds and is converted to the milliseconds the connection
            // expects, so 30 becomes 30000.
            target.getZAPIConnection().withReadTimeout((int) TimeUnit.SECONDS.toMillis(timeout));
        }
        // The provider's ZAPI connection is fetched again here, after the timeout step, and
        // wrapped so that the CLI command travels as a ZAPI call.
        CLIConnection cliConnection = new CLIOverZAPIConnection(target.getZAPIConnection());
        return cliConnection.executeCLI(command);
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
