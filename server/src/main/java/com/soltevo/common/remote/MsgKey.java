/*
 * Message keys for the remote bundle: each constant carries its property name, localize passes the
 * constant and arguments to MessageBundle.localizeMessage, and parseKey maps a property name back
 * to its constant.
 */
package com.soltevo.common.remote;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for remote-messages.properties.
 */
@Bundle("com/soltevo/common/remote/remote-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/common/remote/remote-messages.properties */
{
    REMOTE_REMOTE_OBJECT_FACTORY_SHUTDOWN("remote.remoteObjectFactoryShutdown"),
    REMOTE_REMOTE_OBJECT_FACTORY_STARTED("remote.remoteObjectFactoryStarted"),
    REMOTE_UNABLE_TO_CONNECT_TO_SPAWNED_JVM_EXCEPTION("remote.unableToConnectToSpawnedJvmException"),
    REMOTE_UNABLE_TO_CONNECT_TO_SPAWNED_JVM_TIMEOUT("remote.unableToConnectToSpawnedJvmTimeout");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Searches values() in order, comparing property names exactly (case matters); e.g.
     * "remote.remoteObjectFactoryStarted" gives REMOTE_REMOTE_OBJECT_FACTORY_STARTED.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // An unknown name, null included, ends here instead of returning null, so callers must be
        // ready for IllegalArgumentException.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
