/*
 * Binds every FileSystemNative method to native code in the filesystem library, so each call
 * crosses into JNI and reports failures as JNIException, except canExecute.
 */
package com.soltevo.common.platform.windows;

import com.soltevo.common.platform.FileOwner;
import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.JNIException;

/**
 * Native methods for manipulating file information in windows systems
 *
 */
public class FileSystemNativeImpl implements FileSystemNative {
	static {
		// Runs once at class initialization; if the library is not on java.library.path,
		// initialization fails with UnsatisfiedLinkError before any method can be called.
		System.loadLibrary("filesystem");
	}

	@Override
	public native GroupImpl getGroupFromGroupname(String groupname) throws JNIException;

	@Override
	public native UserImpl getUserFromUsername(String username) throws JNIException;

	@Override
	public native void changeOwner(String path, FileOwner owner) throws JNIException;

	@Override
	public native FileSecurityDescriptor getFileSecurityDescriptor(String path) throws JNIException;

	@Override
	public native void setFileSecurityDescriptor(String path, FileSecurityDescriptorImpl descriptor) throws JNIException;

	@Override
	public native boolean canExecute(String path, UserImpl owner);
}
