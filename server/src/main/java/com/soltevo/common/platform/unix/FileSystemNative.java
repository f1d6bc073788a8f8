/*
 * Declares native Unix file operations: mode and ownership changes, user and group id lookups,
 * reading a file's owner and mode, and group membership checks.
 */
package com.soltevo.common.platform.unix;

import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.JNIException;

public interface FileSystemNative {
    int chmod(String path, int permissionBits) throws JNIException;

    int chown(String path, int uid, int gid) throws JNIException;

    int getUIDFromUsername(String name);

    int getGIDFromGroupname(String name);

    FileSecurityDescriptor getFileSecurityDescriptor(String path) throws JNIException;

    boolean userInGroup(String user, String group);
}
