/*
 * Holds one process-wide CredentialBank, created when the class loads, which callers fetch through
 * the static getter; the setter replaces that shared instance for every later caller.
 */
package com.soltevo.transition.common.credbank;

public final class CredentialBankFactory {
    private static CredentialBank credentialBank = new CredentialBank();
    
    private CredentialBankFactory() {
        // private constructor
    }

    /**
     * getCredentialBank
     * 
     * @return
     */
    public static CredentialBank getCredentialBank() {
        return credentialBank;
    }

    /**
     * setCredentialBank
     * 
     * @param credentialBank
     */
    public static void setCredentialBank(CredentialBank credentialBank) {
        CredentialBankFactory.credentialBank = credentialBank;
    }

}
