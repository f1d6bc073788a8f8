package com.soltevo.dfm.protect.wfa.response;

import jakarta.xml.bind.annotation.XmlElement;

import java.io.Serializable;

/**
 * One {@code <cell>} of a row of a filter or finder result: {@code <key>} and {@code <value>}.
 */
public class WfaResponseKeyValuePair implements Serializable {

    @XmlElement(name = "key")
    private String key;

    @XmlElement(name = "value")
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
