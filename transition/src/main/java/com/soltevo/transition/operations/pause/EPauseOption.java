package com.soltevo.transition.operations.pause;

/**
 * Why the mirror transfers are quiesced: to pause the project or to abort it.
 */
public enum EPauseOption {
    FOR_PAUSE,
    FOR_ABORT;
}
