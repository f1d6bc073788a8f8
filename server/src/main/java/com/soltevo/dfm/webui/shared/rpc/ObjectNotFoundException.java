package com.soltevo.dfm.webui.shared.rpc;

/**
 * Thrown by a web UI service when the object a request names does not exist (any more).
 */
public class ObjectNotFoundException extends ServerErrorDetails {

    public ObjectNotFoundException() {
        super();
    }

    public ObjectNotFoundException(final String message) {
        super(message);
    }
}
