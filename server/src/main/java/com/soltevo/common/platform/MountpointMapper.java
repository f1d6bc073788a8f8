/*
 * Maps a set of directories to files; OperatingSystem.createMountpointMapper supplies platform
 * implementations.
 */
package com.soltevo.common.platform;

import java.io.File;
import java.util.Map;
import java.util.Set;

public interface MountpointMapper {
    public Map<File, File> map(Set<File> directories);
}
