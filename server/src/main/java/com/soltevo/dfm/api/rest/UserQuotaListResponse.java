/*
 * Serialized as a UserQuotaList root element holding UserQuotaResponse entries and an errorDesc
 * text for reporting failures.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

@XmlRootElement(name = "UserQuotaList")
@XmlAccessorType(XmlAccessType.NONE)
public class UserQuotaListResponse {

    /**
     * Starts null and is only filled by setQuotaUsers. Each entry becomes a repeated quotaUsers
     * child element, because no wrapper is declared.
     */
    @XmlElement
    private Collection<UserQuotaResponse> quotaUsers;

    @XmlElement
    private String errorDesc;

    public Collection<UserQuotaResponse> getQuotaUsers() {
        return quotaUsers;
    }

    public void setQuotaUsers(Collection<UserQuotaResponse> quotaUsers) {
        this.quotaUsers = quotaUsers;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
