package com.soltevo.ndmp;

import org.acplt.oncrpc.XdrAble;

/**
 * This class allows the various API functions which do callbacks to look generic.
 *
 * @param <T> notification type argument
 */
interface NotificationCallback<T extends XdrAble>{
	
	/**
	 * Get the expected notification class.
	 * 
	 * @return the Class object of the expected notification class type argument.
	 */
	public Class<T> getNotificationClass();
	
	/**
	 * Override this callback with whatever is appropriate for the given notification.
	 * 
	 * @param notification object on which to perform the callback
	 * @throws NdmpException to fail the callback.
	 */
	public void doCallback(T notification) throws NdmpException;
}
