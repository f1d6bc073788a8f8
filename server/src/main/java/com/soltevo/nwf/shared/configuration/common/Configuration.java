/*
 * Serializable base holding a timestamp that subclasses refresh through updateLastModifiedTime.
 */
package com.soltevo.nwf.shared.configuration.common;

import java.io.Serializable;
import java.util.Date;

public class Configuration implements Serializable {
	protected long lastModifiedTime;
	
	public long getLastModifiedTime() {
		return lastModifiedTime;
	}
	
	protected void updateLastModifiedTime() {
		// Milliseconds since the epoch; stays 0 until first called.
		lastModifiedTime = new Date().getTime();
	}
}
