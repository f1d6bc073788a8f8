package com.soltevo.common.platform.windows;

import com.soltevo.common.platform.MountpointMapper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A class for mapping file names to mount points on the current platform.
 */
public class WindowsMountpointMapper implements MountpointMapper {
    static {
        // The static block loads the native library, so getMountpointFor is bound when the class
        // first initialises.
        System.loadLibrary("filesystem");
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.common.platform.MountpointMapper#map(java.util.Set)
     */
    @Override
    public Map<File, File> map(Set<File> files) {
        // Result map
        Map <File, File> mountpointMap = new HashMap<File, File>();

        // Iterate the file set
        for (File f : files) {
            // Absolute paths are passed so that relative files resolve against the working
            // directory before the native lookup.
            mountpointMap.put(f, new File(this.getMountpointFor(f.getAbsolutePath())));
        }

        // Return the map
        return mountpointMap;
    }

    /**
     * Retrieves the volume mount point (for example, "C:\") for the
     * specified path.
     *
     * @param pathToFind A file or directory path for which to
     *        retrieve the mount point.
     * @return A volume mount point.
     */
    private native String getMountpointFor(String pathToFind);
}
