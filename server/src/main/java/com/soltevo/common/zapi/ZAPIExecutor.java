package com.soltevo.common.zapi;

import com.soltevo.common.logging.NALogger;

import netapp.manage.NaAPIFailedException;

/**
 * Classes which implement ZAPIExecutor take ZAPICommands
 * and actually execute them.
 */
public interface ZAPIExecutor {
    /**
     * Shared logger for all implementations, since interface fields are implicitly static.
     */
    public final static NALogger logger = NALogger.getLogger(ZAPIExecutor.class);
    /**
     * Execute a ZAPICommand and return the result.
     * @param command a ZAPICommand instance
     * @return the results from the command.
     * @throws NaAPIFailedException
     */
    public ZAPIResult execute(ZAPICommand command) throws NaAPIFailedException;

    /**
     * The name of the host that this executor connects to.
     * @return the host name.
     */
    public String getTargetName();

    /**
     * A description of the type of host this executor connects to.
     */
    public String getTargetType();

    /**
     * Close this ZAPIExecutor, making it impossible to execute further
     * commands.
     */
    public void close();

    /**
     * Returns true if close() has been called on this ZAPIExecutor.
     */
    public boolean isClosed();
}
