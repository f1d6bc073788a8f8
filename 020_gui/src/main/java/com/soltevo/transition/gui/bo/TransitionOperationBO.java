package com.soltevo.transition.gui.bo;

/**
 * The transition operations of the session screens; bound in the GUI's injector and handed to the
 * session service, which runs its operations through the tool's server itself.
 */
public class TransitionOperationBO {
}
