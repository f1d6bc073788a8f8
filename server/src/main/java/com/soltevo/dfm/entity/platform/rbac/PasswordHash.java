package com.soltevo.dfm.entity.platform.rbac;

import jakarta.persistence.Basic;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

/**
 * A password (or token) hash with the salt it was made with.
 */
@Embeddable
public class PasswordHash implements Serializable {

    private static final long serialVersionUID = 1L;

    @Basic
    private String salt;

    @Basic
    private String hash;

    protected PasswordHash() {
        // for hibernate
    }

    public PasswordHash(String salt, String hash) {
        this.salt = salt;
        this.hash = hash;
    }

    public String getSalt() {
        return salt;
    }

    public String getHash() {
        return hash;
    }
}
