package com.soltevo.common.platform.windows;

import java.util.List;

/**
 * To run, the required dlls {NativeRegistry.dll} should be available in the Java library path.
 **/
public class NativeRegistryImpl implements RegistryNative {
	static {
		// Loading fails at class initialization if the library is not on java.library.path.
		System.loadLibrary("NativeRegistry");
	}

	@Override
	public native List<String> queryRegistry(String value);
	
}
