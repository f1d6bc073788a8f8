/*
 * Protocols an export rule may allow; the lowercase constant names double as their string values.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

public enum ExportRuleProtocol {
    cifs,
    nfs3,
    nfs4;
}
