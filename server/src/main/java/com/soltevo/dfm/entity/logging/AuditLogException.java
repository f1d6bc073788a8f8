/*
 * Unchecked audit-logging exception that can carry an integer code from 0 to 5, each naming a TLS,
 * socket, connection or stream setup step, read back through getErrorCode.
 */
package com.soltevo.dfm.entity.logging;

public class AuditLogException extends RuntimeException
{
	public static final int UNSUPPORTED_TLS_PROTOCOL = 0;
	public static final int ERROR_INITIALIZING_SSLCONTEXT = 1;
	public static final int ERROR_CREATING_SOCKET = 2;
	public static final int ERROR_SET_KEEP_ALIVE = 3;
	public static final int ERROR_CREATING_CONNECTION = 4;
	public static final int ERROR_CREATING_OUTPUTSTREAM = 5;
	
	private int errorCode;
	
	public AuditLogException(String errorMessage)
	{
		// Here errorCode keeps Java's default of 0, the same value as UNSUPPORTED_TLS_PROTOCOL.
		super(errorMessage);
	}
	
	public AuditLogException(int errorCode, String errorMessage, Throwable err)
	{
		super(errorMessage, err);
		this.errorCode = errorCode;
	}
		
	public int getErrorCode()
	{
		return errorCode;
	}
}
