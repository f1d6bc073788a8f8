package com.soltevo.dfm.webui.shared.wfa.response;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

/**
 * The Class WfaDataSourceTypes represents a list of datasource types.
 * 
 */
@XmlRootElement(name="collection")
public class WfaDataSourceTypes {
	/** The data source type list. */
	private List<WfaDataSourceType> dataSourceTypes;

	/**
	 * Returns the dataSourceTypes.
	 * 
	 * @return The list of datasource types.
	 */
	@XmlElement(name="dataSourceType")
	public List<WfaDataSourceType> getDataSourceTypes() {
		// The result is null when the collection holds no dataSourceType elements and nothing has
		// set the list; the live list is returned without a copy.
		return dataSourceTypes;
	}

	/**
	 * Set the dataSourceTypes.
	 * 
	 * @param dataSourceTypes the datasource type list.
	 * 
	 */
	public void setDataSourceTypes(List<WfaDataSourceType> dataSourceTypes) {
		this.dataSourceTypes = dataSourceTypes;
	}
	
	

}
