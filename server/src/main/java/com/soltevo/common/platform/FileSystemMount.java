package com.soltevo.common.platform;

import java.io.File;

/**
 * Encapsulate concept of a volume mount. On Unix systems, this effectively mirrors the entries in the 'mtab' file.
 * On Windows systems, this abstracts away MountedFilesystem file systems.
 */
public class FileSystemMount {

    /**
     * The server is null for local mounts, and then the backing store is the device alone. All
     * fields are final, so an instance cannot change after construction.
     */
    private final String server;
    private final String device;
    private final File mountPoint;
    private final String type;
    private final String options;

    public FileSystemMount(String server, String device, String mountPoint, String type, String options) {
        this(server, device, new File(mountPoint), type, options);
    }

    public FileSystemMount(String server, String device, File mountPoint, String type, String options) {
        this.server = server;
        this.device = device;
        this.mountPoint = mountPoint;
        this.type = type;
        this.options = options;
    }

    public String getServer() {
        return server;
    }

    public String getDevice() {
        return device;
    }

    public File getMountPoint() {
        return mountPoint;
    }

    public String getType() {
        return type;
    }

    public String getOptions() {
        return options;
    }

    /**
     * For example, server "filer1" with device "/vol/data" gives "filer1:/vol/data". A null server
     * gives just "/vol/data". A null device is appended as the text "null".
     */
    public String getBackingStore() {
        return (server != null ? server + ":" : "") + device;
    }

    @Override
    public String toString() {
        return getBackingStore();
    }
}
