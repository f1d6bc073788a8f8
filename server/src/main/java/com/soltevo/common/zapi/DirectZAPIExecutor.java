package com.soltevo.common.zapi;

import com.soltevo.common.logging.MessageBundle;

import netapp.manage.NaServer;

/**
 * Executor that sends APIs straight to a storage system over HTTP; a port of zero or less selects
 * the storage system's default port.
 */
public class DirectZAPIExecutor extends AbstractZAPIExecutor {
    /**
     * Connects without a user name or password.
     */
    public DirectZAPIExecutor(String filer) throws InvalidTargetException {
        this(filer, ZAPIHostInfo.DEFAULT_PORT, null, null);
    }

    public DirectZAPIExecutor(String filer, int port, String username, String password) throws InvalidTargetException {
        super(filer, username);
        connect(filer, port, password, NaServer.SERVER_TYPE_FILER);
    }

    @Override
    public String getTargetType() {
        return MessageBundle.localizeMessage(MsgKey.STORAGE_SYSTEM, new Object[0]);
    }
}
