/*
 * Reports the instance's creation time in epoch milliseconds and the JVM default time-zone ID,
 * which is read once at class load.
 */
package com.soltevo.ipc.ui.server.utils;

import java.util.Date;
import java.util.TimeZone;

public class ServerDate {

	private Long datetime = new Date().getTime();
	private static String timezone = TimeZone.getDefault().getID();


	public Long getDatetime() { return datetime; }
	public String getTimezone() { return timezone; }
}
