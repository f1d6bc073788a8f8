/*
 * Carries cipher state between the controller and JSON clients: available suites as lists of
 * Cipher entries and selected suites as single strings, one pair each for TLS 1.2 and TLS 1.3.
 * Values are set through chained with-methods that return this.
 */
package com.soltevo.ipc.ui.server.rest.security;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonSerialize
public class CipherSuitesDto {    

    private List<Cipher> tls12AvailableCipherSuites;
    
    /**
     * Comma-separated list; responses carry it lower-cased.
     */
    private String tls12SelectedCipherSuites;
    
    private List<Cipher> tls13AvailableCipherSuites;
    
    /**
     * Comma-separated in requests and responses even though the controller stores it
     * colon-separated.
     */
    private String tls13SelectedCipherSuites;

    public List<Cipher> getTls12AvailableCipherSuites() {
        return tls12AvailableCipherSuites;
    }

    public CipherSuitesDto withTls12AvailableCipherSuites(List<Cipher> tls12AvailableCipherSuites) {
        this.tls12AvailableCipherSuites = tls12AvailableCipherSuites;
        return this;
    }

    public String getTls12SelectedCipherSuites() {
        return tls12SelectedCipherSuites;
    }

    public CipherSuitesDto withTls12SelectedCipherSuites(String tls12SelectedCipherSuites) {
        this.tls12SelectedCipherSuites = tls12SelectedCipherSuites;
        return this;
    }

    public List<Cipher> getTls13AvailableCipherSuites() {
        return tls13AvailableCipherSuites;
    }

    public CipherSuitesDto withTls13AvailableCipherSuites(List<Cipher> tls13AvailableCipherSuites) {
        this.tls13AvailableCipherSuites = tls13AvailableCipherSuites;
        return this;
    }

    public String getTls13SelectedCipherSuites() {
        return tls13SelectedCipherSuites;
    }

    public CipherSuitesDto withTls13SelectedCipherSuites(String tls13SelectedCipherSuites) {
        this.tls13SelectedCipherSuites = tls13SelectedCipherSuites;
        return this;
    }
    
}
