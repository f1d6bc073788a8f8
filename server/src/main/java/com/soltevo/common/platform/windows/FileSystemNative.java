/*
 * Declares native operations for Windows users, groups and file security: resolving names to user
 * or group objects, reading and writing a file's security descriptor, changing its owner and
 * testing whether a user can execute a path.
 */
package com.soltevo.common.platform.windows;

import com.soltevo.common.platform.FileOwner;
import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.JNIException;

/**
 * Interface for the Windows native methods for filesystem and user
 */
public interface FileSystemNative {
	public GroupImpl getGroupFromGroupname(String groupname) throws JNIException;
	public UserImpl getUserFromUsername(String username) throws JNIException;
	public FileSecurityDescriptor getFileSecurityDescriptor(String path) throws JNIException;
	public void setFileSecurityDescriptor(String path, FileSecurityDescriptorImpl descriptor) throws JNIException;
	public void changeOwner(String path, FileOwner owner) throws JNIException;
	public boolean canExecute(String path, UserImpl owner);
}
