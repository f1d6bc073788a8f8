package com.soltevo.dfm.protect.wfa.response;

import java.io.Serializable;

/**
 * One {@code <key>}/{@code <value>} pair of an answer of the server: a cell of a row of a filter or
 * finder result, a user input or a return parameter of a job.
 */
public class WfaResponseKeyValuePair implements Serializable {

    private String key;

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
