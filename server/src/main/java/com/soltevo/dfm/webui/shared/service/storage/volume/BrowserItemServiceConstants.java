package com.soltevo.dfm.webui.shared.service.storage.volume;

/**
 * Constants for use in Volume and Snapshot Browser Item Live List services. 
 */
public final class BrowserItemServiceConstants {

    /**
     * Key under which a snapshot's name is passed to the browser item live list services.
     */
    public static final String SNAPSHOT_NAME_PROPERTY = "name";
    public static final String SNAPSHOT_UUID_PROPERTY = "uuid";
    public static final String PATH_PROPERTY = "path";
    public static final String SOURCE_VOL_ID_PROPERTY = "volId";
    
    /**
     * Key under which the maximum number of files and directories to return is passed. Its value
     * is one of the two record caps below.
     */
    public static final String MAX_FILE_DIRECTORY_PROPERTY = "limit";
    /**
     * Record cap of 996 entries for a single browse request.
     */
    public static final int MAX_RECORDS_996 = 996;
    /**
     * Cap of 999997 records, used where the listing should in practice not be limited.
     */
    public static final int MAX_RECORDS_UNLIMITED = 999997;
    
    private BrowserItemServiceConstants() {
        // utility constructor
    }
}
