package com.soltevo.transition.common.util.ontap.cft;

/**
 * A source system of a copy-free project as the tool found it: its credential-bank state and its facts.
 */
public class SourceSystemInfo {

    private CredBankDetails credBankdetails;

    private SystemDetails7Mode systemDetails7Mode;

    public CredBankDetails getCredBankdetails() {
        return credBankdetails;
    }

    public void setCredBankdetails(final CredBankDetails credBankdetails) {
        this.credBankdetails = credBankdetails;
    }

    public SystemDetails7Mode getSystemDetails7Mode() {
        return systemDetails7Mode;
    }

    public void setSystemDetails7Mode(final SystemDetails7Mode systemDetails7Mode) {
        this.systemDetails7Mode = systemDetails7Mode;
    }
}
