package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a snapshot or LUN command of the server's own backup: the values the cluster
 * returned, or why the command failed.
 */
@XmlRootElement(name = "UmSnapBackupResult")
@XmlAccessorType(XmlAccessType.NONE)
public class UmSnapBackupResponse {

    @XmlElement(name = "value")
    private List<String> resultValue = new ArrayList<>();

    @XmlElement(name = "error-desc")
    private String errorDesc;

    public List<String> getResultValue() {
        return resultValue;
    }

    public void setResultValue(List<String> resultValue) {
        this.resultValue = resultValue;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
