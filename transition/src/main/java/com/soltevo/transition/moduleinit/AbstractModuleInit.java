package com.soltevo.transition.moduleinit;

import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * A part of the tool's server that is set up once as the server starts, with the server's command
 * line arguments.
 */
public abstract class AbstractModuleInit {

    public abstract void init(String[] args) throws TransitionMessagesException, TransitionSessionException;
}
