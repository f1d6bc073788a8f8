/*
 * Logs the arrival of an operating system signal registered by name, optionally passes it on to
 * the handler that was installed before, and ends the JVM with status 1 when the signal is marked
 * fatal. A caller builds one instance per signal and calls replace to register it. Only
 * replace(true) keeps the previous handler, so handle chains to it only after that call.
 */
package com.soltevo.common.signal;

import com.soltevo.common.MsgKey;
import com.soltevo.common.logging.NALogger;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public class SignalHandlerImpl implements SignalHandler {
    protected SignalHandler oldHandler;
    protected boolean isFatal;
    protected String signalName;
    protected ProgramType programType;

    public static enum ProgramType {SERVER, GUI, CLI}

    private static final NALogger logger = NALogger.getLogger(SignalHandlerImpl.class);

    public SignalHandlerImpl(String signalName, boolean isFatal, ProgramType programType) {
        this.isFatal = isFatal;
        this.programType = programType;
        this.signalName = signalName;
    }

    public void replace() {
        replace(false);
    }

    public void replace(boolean chain) {
        logger.internal("Replacing signal handler for 'SIG" + signalName + "'");
        try {
            SignalHandler last = Signal.handle(new Signal(signalName), this);
            // With chain false the earlier handler is dropped, so a later signal is only logged
            // and, if fatal, ends the process.
            oldHandler = chain ? last : null;
        } catch (Throwable t) {
            logger.internal( "Error replacing 'SIG" + signalName + "': " + t.getLocalizedMessage());
        }
    }

    @Override
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("Dm")
    public void handle(Signal sig) {
        if (isFatal) {
            logger.error(MsgKey.SIGNAL_FATAL_SIGNAL, sig);
        } else {
            logger.warn(MsgKey.SIGNAL_NONFATAL_SIGNAL, sig);
        }
        try {
            // The default and ignore markers are never called. A failure in the chained handler is
            // caught and logged, so the fatal exit below still runs.
            if (oldHandler != null && oldHandler != SIG_DFL && oldHandler != SIG_IGN) {
                logger.internal("Calling original handler for signal " + sig);
                oldHandler.handle(sig);
            }
        } catch (Throwable t) {
            logger.internal("Original signal handler failed, reason " + t);
        }
        logger.internal("Handler for signal " + sig + " finished.");
        if (isFatal) {
            System.exit(1);
        }
    }
}
