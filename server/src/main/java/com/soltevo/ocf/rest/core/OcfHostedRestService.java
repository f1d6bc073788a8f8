/*
 * Declares an empty interface that classes can implement purely as a type tag.
 */
package com.soltevo.ocf.rest.core;

public interface OcfHostedRestService {

}
