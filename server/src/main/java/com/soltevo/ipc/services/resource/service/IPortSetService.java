/*
 * Declares one lookup of a port set name from a vserver id.
 */
package com.soltevo.ipc.services.resource.service;

public interface IPortSetService {

	public String getPortSetNameByVserverId(long vserverId);
}
