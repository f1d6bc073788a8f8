/*
 * Raised when a decoded NDMP message header carries a nonzero error code; it keeps that header and
 * exposes the code.
 */
package com.soltevo.ndmp;

import com.soltevo.ndmp.rpcgen.ndmp_header;

public class NdmpHeaderException extends NdmpException {

    private static final long serialVersionUID = 7203500813475979192L;

    private final ndmp_header header;

    public NdmpHeaderException(ndmp_header header) {
        super("Error code in NDMP header: " + header.error_code);
        this.header = header;
    }

    public int getErrorCode() {
        return header.error_code;
    }
}
