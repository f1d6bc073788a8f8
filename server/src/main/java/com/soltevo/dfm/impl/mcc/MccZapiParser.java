/*
 * Empty interface that declares no methods.
 */
package com.soltevo.dfm.impl.mcc;

public interface MccZapiParser {

}
