/*
 * Binds FileSystemNative to JNI methods in a shared library that is loaded when the class is
 * initialized. If loading fails, the UnsatisfiedLinkError reaches whoever first initializes this
 * class.
 */
package com.soltevo.common.platform.unix;

import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.JNIException;

public class FileSystemNativeImpl implements FileSystemNative {
    static {
        // getFileSystemNative loads this class by name and catches that error as a LinkageError.
        System.loadLibrary("com_soltevo_common_platform_unix_FileSystemNativeImpl");
    }

    @Override
    public native int chmod(String path, int permissionBits) throws JNIException;

    @Override
    public native int chown(String path, int uid, int gid) throws JNIException;

    @Override
    public native int getGIDFromGroupname(String groupname);

    @Override
    public native int getUIDFromUsername(String username);

    @Override
    public native FileSecurityDescriptor getFileSecurityDescriptor(String path) throws JNIException;

    @Override
    public native boolean userInGroup(String user, String group);
}
