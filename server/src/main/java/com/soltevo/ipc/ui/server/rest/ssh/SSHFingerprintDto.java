/*
 * Carries the three host key fingerprints and the last-renewed timestamp as a JSON body, with
 * Jackson mapping each field to a snake_case property. Each field has a getter, a setter and a
 * chainable with-method that sets the field and returns the same instance. The fingerprint
 * controller uses the with-methods to fill the DTO in one expression.
 */
package com.soltevo.ipc.ui.server.rest.ssh;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class SSHFingerprintDto {

    @JsonProperty("rsa_key_fingerprint")
    String rsaKey;
    @JsonProperty("ecdsa_key_fingerprint")
    String ecdsaKey;
    @JsonProperty("ed25519_key_fingerprint")
    String ed25519Key;

    @JsonProperty("last_renewed")
    String lastRenewed;

    public String getLastRenewed(){
        return this.lastRenewed;
    }

    public void setLastRenewed(String lastRenewed){
        this.lastRenewed = lastRenewed;
    }
    public SSHFingerprintDto withLastRenewed(String lastRenewed){
        this.lastRenewed = lastRenewed;
        return this;
    }

    public String getRsaKey(){
        return this.rsaKey;
    }

    public void setRsaKey(String rsaKey){
        this.rsaKey = rsaKey;
    }
    public SSHFingerprintDto withRsaKey(String rsaKey){
        this.rsaKey = rsaKey;
        return this;
    }

    public String getEcdsaKey(){
        return this.ecdsaKey;
    }

    public void setEcdsaKey(String ecdsaKey){
        this.ecdsaKey = ecdsaKey;
    }
    public SSHFingerprintDto withEcdsaKey(String ecdsaKey){
        this.ecdsaKey = ecdsaKey;
        return this;
    }
    public String getEd25519Key(){
        return this.ed25519Key;
    }

    public void setEd25519Key(String ed25519Key){
        this.ed25519Key = ed25519Key;
    }
    public SSHFingerprintDto withEd25519Key(String ed25519Key){
        this.ed25519Key = ed25519Key;
        return this;
    }

    
}
