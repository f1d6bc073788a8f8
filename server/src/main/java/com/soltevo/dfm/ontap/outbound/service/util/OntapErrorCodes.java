/*
 * Holds integer ONTAP error-code constants in a holder class whose private constructor blocks
 * instantiation.
 */
package com.soltevo.dfm.ontap.outbound.service.util;

public class OntapErrorCodes {
    private OntapErrorCodes() {}
    
    public static final int ENTRY_ALREADY_EXIST = 1;
    public static final int ENTRY_DOES_NOT_EXIST = 4;
    public static final int FILE_ALREADY_EXISTS = 6684689;
}
