package com.soltevo.common.zapi;

import com.soltevo.common.logging.MessageBundle;

import netapp.manage.NaServer;

/**
 * Executor that sends APIs to a Protection Manager (DFM) server over HTTP; a port of zero or less
 * selects the server's default port.
 */
public class DfmZAPIExecutor extends AbstractZAPIExecutor {
    /**
     * Connects without a user name or password.
     */
    public DfmZAPIExecutor(String host) throws InvalidTargetException {
        this(host, ZAPIHostInfo.DEFAULT_PORT, null, null);
    }

    public DfmZAPIExecutor(String host, int port, String username, String password) throws InvalidTargetException {
        super(host, username);
        connect(host, port, password, NaServer.SERVER_TYPE_DFM);
    }

    @Override
    public String getTargetType() {
        return MessageBundle.localizeMessage(MsgKey.DFM_SERVER, new Object[0]);
    }
}
