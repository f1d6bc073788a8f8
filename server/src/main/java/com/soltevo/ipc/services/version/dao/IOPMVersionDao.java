/*
 * Declares one data-access query that returns a count of version records.
 */
package com.soltevo.ipc.services.version.dao;

public interface IOPMVersionDao {
	Integer getOpmVersionCount();
}
