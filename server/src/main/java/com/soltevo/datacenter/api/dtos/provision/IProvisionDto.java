/*
 * Empty marker interface with no methods, implemented by CreateSvmDto.
 */
package com.soltevo.datacenter.api.dtos.provision;

public interface IProvisionDto {

}
