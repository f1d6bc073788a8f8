package com.soltevo.ipc.services.aggregation.interfaces;

/**
 * The interface is implemented by the classes designed to support large volume of REST data retrieval. 
 *
 */
public interface IFetchData {
	// Empty by design. Interface marking purpose only   
}
