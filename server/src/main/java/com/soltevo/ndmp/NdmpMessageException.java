/*
 * Reports a nonzero error field in a decoded NDMP reply, recording the failing request's message
 * code and the error code, with a readable error name in the message text.
 */
package com.soltevo.ndmp;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class NdmpMessageException extends NdmpException {

    /**
     * Lookup from NDMP error codes 0 to 28 to their names; the constructor falls back to hex for
     * any code not in it.
     */
    private static final Map<Integer, String> ERROR_MESSAGE_MAP = new ImmutableMap.Builder<Integer, String>()
            .put(0, "NDMP_NO_ERR").put(1, "NDMP_NOT_SUPPORTED_ERR")
            .put(2, "NDMP_DEVICE_BUSY_ERR").put(3, "NDMP_DEVICE_OPENED_ERR")
            .put(4, "NDMP_NOT_AUTHORIZED_ERR").put(5, "NDMP_PERMISSION_ERR")
            .put(6, "NDMP_DEV_NOT_OPEN_ERR").put(7, "NDMP_IO_ERR").put(8, "NDMP_TIMEOUT_ERR")
            .put(9, "NDMP_ILLEGAL_ARGS_ERR").put(10, "NDMP_NO_TAPE_LOADED_ERR")
            .put(11, "NDMP_WRITE_PROTECT_ERR").put(12, "NDMP_EOF_ERR").put(13, "NDMP_EOM_ERR")
            .put(14, "NDMP_FILE_NOT_FOUND_ERR").put(15, "NDMP_BAD_FILE_ERR")
            .put(16, "NDMP_NO_DEVICE_ERR").put(17, "NDMP_NO_BUS_ERR").put(18, "NDMP_XDR_DECODE_ERR")
            .put(19, "NDMP_ILLEGAL_STATE_ERR").put(20, "NDMP_UNDEFINED_ERR")
            .put(21, "NDMP_XDR_ENCODE_ERR").put(22, "NDMP_NO_MEM_ERR").put(23, "NDMP_CONNECT_ERR")
            .put(24, "NDMP_SEQUENCE_NUM_ERR").put(25, "NDMP_READ_IN_PROGRESS_ERR")
            .put(26, "NDMP_PRECONDITION_ERR").put(27, "NDMP_CLASS_NOT_SUPPORTED_ERR")
            .put(28, "NDMP_VERSION_NOT_SUPPORTED_ERR").build();

    private final int errorCode;

    private int messageCode;

    public NdmpMessageException(int messageCode, int errorCode) {
        // An unknown code renders as lowercase hex with an h suffix, so error code 255 gives "ffh"
        // and 30 gives "1eh".
        super("Error code in NDMP message: "
                + MoreObjects.firstNonNull(ERROR_MESSAGE_MAP.get(errorCode), Integer.toHexString(errorCode)
                        + "h"));
        this.messageCode = messageCode;
        this.errorCode = errorCode;
    }

    /**
     * Starts with message code 0; setMessageCode can set it afterwards because that field is
     * mutable.
     */
    public NdmpMessageException(int errorCode) {
        this(0, errorCode);
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
