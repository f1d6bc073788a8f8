package com.soltevo.dfm.ontap.outbound.service.util;

/**
 * This enum contains all client types which will be needed to perform distinct types of service operations on ontap
 * server, for example: REST client for REST api calls to ontap, ZAPI for zapi api calls.
 */
public enum ClientType {
    /**
     * NONE serves as the value for a service that uses neither REST nor ZAPI.
     */
    REST, ZAPI, NONE
}
