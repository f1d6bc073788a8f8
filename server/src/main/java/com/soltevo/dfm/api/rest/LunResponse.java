/*
 * Describes one lun by a string id and a path. It is built by chaining withId and withLunPath,
 * each of which returns this.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "lun")
@XmlAccessorType(XmlAccessType.NONE)
public class LunResponse {
    /**
     * A String, unlike the Long ids of the other response types here.
     */
    @XmlElement
    private String id;

    @XmlElement
    private String lunPath;

    public String getId() {
        return this.id;
    }

    public String getLunPath() {
        return this.lunPath;
    }

    public LunResponse withId(String id) {
        this.id = id;
        return this;
    }

    public LunResponse withLunPath(String lunPath) {
        this.lunPath = lunPath;
        return this;
    }
}
