/*
 * JAXB element named user-quota describing one user by id, name, sid and email. Values are set
 * through chainable with-methods that return this, and the getters read them back.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "user-quota")
@XmlAccessorType(XmlAccessType.NONE)
public class UserQuotaResponse {

    /**
     * Unlike the Long ids in the sibling responses, this id is a String, so it is written as
     * given.
     */
    @XmlElement
    private String id;

    @XmlElement
    private String name;

    /**
     * Like every field here, it is only written when non-null, so a user without a sid yields no
     * sid child.
     */
    @XmlElement
    private String sid;

    @XmlElement
    private String email;

    public UserQuotaResponse withId(String id) {
        this.id = id;
        return this;
    }

    public UserQuotaResponse withName(String name) {
        this.name = name;
        return this;
    }

    public UserQuotaResponse withSid(String sid) {
        this.sid = sid;
        return this;
    }

    public UserQuotaResponse withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSid() {
        return sid;
    }

    public String getEmail() {
        return email;
    }
}
