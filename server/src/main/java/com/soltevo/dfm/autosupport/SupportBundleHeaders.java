package com.soltevo.dfm.autosupport;

/**
 *
 * Collection of constants for HTTP header names used during auto support calls.
 */
public class SupportBundleHeaders {
    /**
     * Client user agent information.
     */
    public static final String USER_AGENT = "User-Agent";

    /**
     * the hostname associated with the data being sent.
     */
    public static final String HOSTNAME = "X-Netapp-Asup-Hostname";

    /**
     * the domain associated with the data being sent.
     */
    public static final String DOMAIN = "X-Netapp-Asup-Domain";

    /**
     * the serial number for this installation.
     */
    public static final String SERIAL_NUMBER = "X-Netapp-Asup-Serial-Num";

    /**
     * the message subject.
     */
    public static final String SUBJECT = "X-Netapp-Asup-Subject";

    /**
     * the system id for this installation.
     */
    public static final String SYSTEM_ID = "X-Netapp-Asup-System-Id";

    /**
     * the generation time for this specific package.
     */
    public static final String TIMESTAMP ="X-Netapp-Asup-Generated-On";

    /**
     * the name of the operating system for the platform OCUM is running upon.
     */
    public static final String OS_VERSION = "X-Netapp-Asup-Os-Version";

    /**
     * the content type of the data being sent.
     */
    public static final String CONTENT_TYPE = "Content-Type";

    /**
     * a checksum of the payload being sent.
     */
    public static final String PAYLOAD_CHECKSUM = "X-Netapp-Asup-Payload-Checksum";

    /**
     * the ASUP API version that the data being sent conforms to.
     */
    public static final String ASUP_VERSION = "X-Netapp-Asup-Version";

    /**
     * the model name of the system that is running OnCommand.
     */
    public static final String MODEL_NAME = "X-Netapp-Asup-Model-Name";

    /**
     * the confidentiality code for the specific ASUP that the data being sent represents.
     */
    public static final String CONFIDENTIALITY = "X-Netapp-Asup-Confidentiality";

    /**
     * the product line corresponding to this ASUP.
     */
    public static final String PRODUCT_LINE = "X-Netapp-Asup-Product-Line";

    /**
     * the version of the product that the ASUP corresponds to.
     */
    public static final String PRODUCT_VERSION = "X-Netapp-Asup-Product-Version";

    /**
     * the operating system the host installation is running.
     */
    public static final String HOST_OS = "X-Netapp-Asup-Host-Os";

    /**
     * the build number of the product.
     */
    public static final String BUILD_NUMBER = "X-Netapp-Asup-Product-Build-No";

    /**
     * the sequence id for this package.
     */
    public static final String SEQUENCE = "X-Netapp-Asup-Sequence";

    /**
     * the content id for this package.
     */
    public static final String CONTENT = "X-Netapp-Asup-Content";

    /**
     * is large file.
     */
    public static final String LARGE = "X-Netapp-Asup-Large";

    /**
     * the large file name.
     */
    public static final String LARGE_FILE_NAME = "X-Netapp-Asup-Large-Filename";

    /**
     * the large file size.
     */
    public static final String LARGE_FILE_SIZE = "X-Netapp-Asup-Large-Size";

    /**
     * the AOD case number.
     */
    public static final String CASE_NUMBER = "X-Netapp-Asup-Case-Number";

    /**
     * the ASUP From requirement for payload upload.
     */
    public static final String ASUP_FROM = "X-Netapp-Asup-From";

    /**
     * the AOD requirement for case number payload upload.
     */
    public static final String AOD = "X-Netapp-Asup-Aod-Initiated";

    /**
     * the ASUP tag for payload type.
     */
    public static final String PAYLOAD_TYPE = "X-Netapp-Asup-Payload-Type";

    /**
     * the chunk file name for a manually uploaded file.
     */
    public static final String CHUNK_FILENAME = "X-Netapp-Asup-Chunk-Filename";

    /**
     * the chunk number of the file that is currently uploaded.
     */
    public static final String CHUNK_NUMBER = "X-Netapp-Asup-Chunk-Number";

    /**
     * the chunk size of the file that is currently uploaded.
     */
    public static final String CHUNK_SIZE = "X-Netapp-Asup-Chunk-Size";

    /**
     * total number of chunks.
     */
    public static final String CHUNK_TOTAL = "X-Netapp-Asup-Chunk-Total";

    /**
     * the retransmission requirement.
     */
    public static final String RETRANSMIT = "X-Netapp-Asup-Retransmit";

    /**
     * the content range of the file in bytes.
     */
    public static final String CONTENT_RANGE = "Content-Range";

    /**
     * response header with content length held in bytes.
     */
    public static final String CONTENT_LENGTH = "Content-Length";

    private SupportBundleHeaders() {
    }
}
