/*
 * Wraps a collection of datasource responses and an optional error description for serialization
 * under a "DatasourceList" root.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

@XmlRootElement(name = "DatasourceList")
@XmlAccessorType(XmlAccessType.NONE)
public class DatasourceListResponse {

    /**
     * Each entry is written as its own repeated "datasources" element. The field stays null until
     * setDatasources is called.
     */
    @XmlElement(name = "datasources")
    private Collection<DatasourceResponse> datasources;

    /**
     * Uses the hyphenated name "error-desc", so readers must look for that element name.
     */
    @XmlElement(name = "error-desc")
    private String errorDesc;

    public Collection<DatasourceResponse> getDatasources() {
        return this.datasources;
    }

    public void setDatasources(Collection<DatasourceResponse> datasources) {
        this.datasources = datasources;
    }

    public String getErrorDesc() {
        return this.errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

}
