/*
 * Connects to a filer through a proxy server rather than directly. The constructor configures an
 * NaProxyServer with credentials, keep-alive and a port, and passes it to the superclass with
 * setNaServer. It then runs a system-get-version call through the inherited execute. If that call
 * fails, or the proxy host cannot be resolved, construction throws InvalidTargetException. The
 * proxy host name is kept only to report it through getProxyHost and getTargetType.
 */
package com.soltevo.common.zapi;

import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.NALogger;

import java.net.UnknownHostException;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaProxyServer;

public class ProxyZAPIExecutor extends AbstractZAPIExecutor {
    private static final NALogger logger = NALogger.getLogger(ProxyZAPIExecutor.class);
    private String proxyHost;
    
    public ProxyZAPIExecutor(String filer, String proxyServer, String username, String password)
    throws InvalidTargetException {
        // Uses port 8488, the same port the main constructor falls back to.
        this(filer, proxyServer, 8488, username, password);
    }

    public ProxyZAPIExecutor(final String filer, final String proxyServer, final int port, final String username,
            final String password) throws InvalidTargetException {
        super(filer, username);

        this.proxyHost = proxyServer;
        try {
            final NaProxyServer server = new NaProxyServer(proxyServer, filer);
            server.setAdminUser(username, password);
            server.setKeepAliveEnabled(true);
            server.setStyle(1);
            server.setTransportType(2);
            server.setServerType(4);
            // A zero or negative port becomes 8488. For example, a host URL without a port makes
            // ZAPIHostInfo report -1, and that turns into 8488 here.
            server.setPort(port > 0 ? port : 8488);
            setNaServer(server);
        } catch (final UnknownHostException e) {
            // The exception message comes from logger.error and names both the proxy and the
            // filer.
            throw new InvalidTargetException(logger.error(MsgKey.ZAPI_EXECUTOR_UNKNOWN_DFM_PROXY, e, proxyServer, filer));
        }

        try {
            // Verify that the proxy connection can actually execute an API.
            final ZAPICommand test = new ZAPICommand("system-get-version");
            // Only NaAPIFailedException is turned into InvalidTargetException, so any instance
            // that is returned has already completed one API call.
            execute(test);
        } catch (final NaAPIFailedException ex) {
            throw new InvalidTargetException(logger.error(MsgKey.ZAPI_EXECUTOR_INVALID_PROXY, ex, proxyServer, filer,
                    ex.getLocalizedMessage()));
        }
    }

    public String getProxyHost() {
        return this.proxyHost;
    }

    @Override
    public String getTargetType() {
        // The message is filled with the proxy host, not the filer.
        return MessageBundle.localizeMessage(MsgKey.DFM_PROXY, new Object[] {this.proxyHost});
    }
}
