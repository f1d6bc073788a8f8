/*
 * Checks a data source's network settings: the port range, that the host name or IP resolves, and
 * that the protocol is HTTP or HTTPS. It returns the result of withProtocol with the protocol in
 * the enum's text form.
 */
package com.soltevo.dfm.collector.validators;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.common.exception.UnknownHostRuntimeException;
import com.soltevo.dfm.app.common.net.InetAddressFactory;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.entity.collector.DataSourceInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.net.InetAddress;

@Named
@RequestScoped
public class NetworkDataSourceValidator implements IDataSourceValidator {

    @Inject
    protected InetAddressFactory inetAddressFactory;

    @Override
    public DataSourceInfo validate(DataSourceInfo dataInfo) {
        Integer port = dataInfo.getPort();
        String hostNameOrIP = dataInfo.getHostNameOrIP();
        String protocol = dataInfo.getProtocol();

        /* port cannot be zero */
        if (port != null && (port <= 0 || port >= 65535)) {
            // A null port passes; otherwise only 1 to 65534 pass, so 0, -1 and 65535 all throw.
            throw new DfmCoreServerException(MsgKey.CLUSTER_INVALID_PORT.localize(port), "port");
        }

        // The resolved address is discarded; the call runs only so that an unknown host fails here
        // with an address error.
        resolve(hostNameOrIP);

        // Validations for address fields completed, now check whatever protocol specified is a valid one
        ZapiTarget.Protocol transportProtocol = NetworkDataValidationUtils.resolveProtocol(protocol);

        // Normalises case, e.g. "HTTPS" or "https" becomes ZapiTarget.Protocol.HTTPS.toString(); a
        // null protocol stays null.
        protocol = transportProtocol != null ? transportProtocol.toString() : null;

        return dataInfo.withProtocol(protocol);
    }

    /**
     * Converts the factory's unknown-host error into a DfmCoreServerException with the host in the
     * message and the original error as cause.
     */
    protected InetAddress resolve(String hostNameOrIp) {
        try {
            return inetAddressFactory.fromNameOrAddress(hostNameOrIp);
        } catch (UnknownHostRuntimeException unknownHostException) {
            // Rethrow this exception as a DFM specific one
            throw new DfmCoreServerException(MsgKey.CLUSTER_ADDRESS_NOT_FOUND.localize(hostNameOrIp),
                    unknownHostException, "address");
        }
    }

}
