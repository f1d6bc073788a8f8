/*
 * Carries one cluster's name, full name, datasource id, last refresh time and numeric id for
 * serialization under a "cluster" root. With access type NONE, only the annotated fields are
 * written. Values are set only through the five-argument constructor; the class has getters but no
 * setters.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cluster")
@XmlAccessorType(XmlAccessType.NONE)
public class ClusterResponse {

    @XmlElement
    private String name;

    @XmlElement
    private String fullName;

    @XmlElement
    private String datasourceId;

    @XmlElement
    private String lastRefreshTime;

    @XmlElement
    private Long clusterId;

    /**
     * Arguments map by position, and dateTime is stored as lastRefreshTime. It is kept as the
     * string supplied, and nothing here parses it.
     */
    public ClusterResponse(String name, String fullName, String datasourceId, String dateTime, Long clusterId) {
        this.name = name;
        this.fullName = fullName;
        this.datasourceId = datasourceId;
        this.lastRefreshTime = dateTime;
        this.clusterId = clusterId;
    }

    /**
     * Leaves every field null. JAXB needs a no-argument constructor to unmarshal, and then fills
     * the annotated fields directly.
     */
    public ClusterResponse() {

    }

    /**
     * Gets the value of name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return this.name;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getDatasourceId() {
        return this.datasourceId;
    }

    public String getLastRefreshTime() {
        return this.lastRefreshTime;
    }

    public Long getClusterId() {
        return this.clusterId;
    }

}
