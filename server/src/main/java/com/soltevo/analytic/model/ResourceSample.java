package com.soltevo.analytic.model;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * This class is the base for per-resource samples. It carries the object id, and a timestamp kept
 * as a string.
 */
public class ResourceSample {
	
	private Long objid;
	private String timestamp;
	
	public ResourceSample() {}
	
	public ResourceSample(Long objid,String timestamp) {
			this.objid = objid;
			this.timestamp = timestamp;
	}

	/**
	 * Lists the fields declared by ResourceSample itself, whatever the runtime class. The returned list comes
	 * from Arrays.asList, so it is fixed-size and cannot be added to.
	 */
	public List<Field> getAllDeclaredFields(){
	    Field[] fields = ResourceSample.class.getDeclaredFields();
		return Arrays.asList(fields);

	}


	public Long getObjid() {
		return objid;
	}

	public void setObjid(Long objid) {
		this.objid = objid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

}
