/*
 * Sends ZAPICommands to one named target through a single NaServer that a subclass builds with
 * connect or hands in with setNaServer. execute forwards each command's request element, wraps the
 * reply in a ZAPIResult and maps login, protocol and I/O failures to ZAPI exceptions, letting
 * NaAPIFailedException through. close sets a flag that makes later execute calls fail before
 * anything is sent.
 */
package com.soltevo.common.zapi;

import java.io.IOException;
import java.net.URL;
import java.net.UnknownHostException;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

/**
 * Runs ZAPICommands through the NaServer a subclass sets up. A failed API comes back as
 * NaAPIFailedException; a refused login, an answer that is no API answer and a connection failure
 * become ZAPIAuthenticationException, ZAPIProtocolException and ZAPIConnectionException.
 */
public abstract class AbstractZAPIExecutor implements ZAPIExecutor {
    private final String targetName;
    private final String username;
    /**
     * Set by connect or setNaServer; execute reads it without a null check, so one of them must
     * run first.
     */
    private NaServer naServer;
    /**
     * Volatile so a close on one thread is seen by execute on another; it does not stop a call
     * already inside invokeElem.
     */
    private volatile boolean closed;

    protected AbstractZAPIExecutor(String targetName, String username) {
        this.targetName = targetName;
        this.username = username;
    }

    protected void setNaServer(NaServer naServer) {
        this.naServer = naServer;
    }

    /**
     * Sets up a direct HTTP connection of the given NaServer type to the host.
     */
    protected void connect(String host, int port, String password, int serverType) throws InvalidTargetException {
        try {
            NaServer server = new NaServer(host, 1, 0);
            server.setAdminUser(username, password);
            server.setStyle(NaServer.STYLE_LOGIN_PASSWORD);
            server.setTransportType(NaServer.TRANSPORT_TYPE_HTTP);
            server.setServerType(serverType);
            server.setPort(port);
            // Stored only after every setting is applied; when the host cannot be resolved the
            // constructor throws first and naServer keeps its old value.
            setNaServer(server);
        } catch (UnknownHostException e) {
            throw new InvalidTargetException(logger.error(MsgKey.ZAPI_EXECUTOR_UNKNOWN_HOST, e, host));
        }
    }

    @Override
    public ZAPIResult execute(ZAPICommand command) throws NaAPIFailedException {
        if (closed) {
            throw new ZAPIException(MsgKey.ZAPI_EXECUTOR_CLOSED.localize(targetName));
        }
        // Read before invoking so a connection failure can report the URL; when the failure
        // happens before url is set, the message names the target instead.
        URL url = null;
        try {
            url = naServer.getUrl();
            NaElement result = naServer.invokeElem(command.getRequest());
            return new ZAPIResult(result);
        } catch (NaAuthenticationException e) {
            throw new ZAPIAuthenticationException(MsgKey.ZAPI_EXECUTOR_AUTHENTICATION_FAILED.localize(username, targetName), e);
        } catch (NaProtocolException e) {
            throw new ZAPIProtocolException(MsgKey.ZAPI_EXECUTOR_PROTOCOL_ERROR.localize(targetName, e.getMessage()), e);
        } catch (IOException e) {
            throw new ZAPIConnectionException(MsgKey.ZAPI_EXECUTOR_CONNECTION_FAILED.localize(url != null ? url : targetName,
                    e.getMessage()), e, url);
        }
    }

    @Override
    public String getTargetName() {
        return targetName;
    }

    @Override
    public void close() {
        // Only marks the executor closed; the NaServer is left as it is, and isClosed reports true
        // from then on.
        closed = true;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }
}
