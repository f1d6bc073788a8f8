/*
 * Names the HTTP header Location as the enum's only constant.
 */
package com.soltevo.gateway.api.util;

public enum URLHeaders {

    Location;

}
