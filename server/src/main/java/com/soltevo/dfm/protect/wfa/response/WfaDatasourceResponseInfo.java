/*
 * Describes one datasource as it appears nested in acquisition responses. Name and schema come
 * from XML attributes through the annotated getters, while type, ip, port and interval come from
 * child elements, all kept as unparsed strings. With no root element annotation it is bound only
 * as part of an enclosing response. mockResponse fills every field without XML.
 */
package com.soltevo.dfm.protect.wfa.response;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.io.Serializable;

/**
 * Model class to store the datasource details fetched from the
 * REST API calls.
 */
public class WfaDatasourceResponseInfo implements Serializable {
    
    private String datasourceName;
    
    private String datasourceSchema;
    
    @XmlElement(name = "type")
    private String datasourceType;
    
    @XmlElement(name = "ip")
    private String datasourceIp;
    
    /**
     * Kept as text, so any numeric check or conversion of the port is left to the caller.
     */
    @XmlElement(name = "port")
    private String datasourcePort;
    
    @XmlElement(name = "interval")
    private String interval;

    private WfaDatasourceResponseInfo() {}

    @XmlAttribute(name = "name")
    public String getDatasourceName() {
        return datasourceName;
    }

    void setDatasourceName(String datasourceName) {
        this.datasourceName = datasourceName;
    }

    @XmlAttribute(name = "schema")
    public String getDatasourceSchema() {
        return datasourceSchema;
    }

    void setDatasourceSchema(String datasourceSchema) {
        this.datasourceSchema = datasourceSchema;
    }

    public String getDatasourceType() {
        return datasourceType;
    }

    void setDatasourceType(String datasourceType) {
        this.datasourceType = datasourceType;
    }

    public String getDatasourceIp() {
        return datasourceIp;
    }

    void setDatasourceIp(String datasourceIp) {
        this.datasourceIp = datasourceIp;
    }

    public String getDatasourcePort() {
        return datasourcePort;
    }

    void setDatasourcePort(String datasourcePort) {
        this.datasourcePort = datasourcePort;
    }

    public String getInterval() {
        return interval;
    }

    void setInterval(String interval) {
        this.interval = interval;
    }

    /**
     * Factory method to mock a WfaDatasourceResponseInfo object
     * from its constituent objects
     */
    public static WfaDatasourceResponseInfo mockResponse(String name, String type, String schema, String ip, String port, String interval) {
        // Parameters arrive as name, type, schema and each is applied by its matching setter, so a
        // call must pass type before schema; for example mockResponse("ds", "t", "s", ...) yields
        // type "t" and schema "s".
        WfaDatasourceResponseInfo response = new WfaDatasourceResponseInfo();
        response.setDatasourceName(name);
        response.setDatasourceSchema(schema);
        response.setDatasourceType(type);
        response.setDatasourceIp(ip);
        response.setDatasourcePort(port);
        response.setInterval(interval);
        return response;
    }
}
