/*
 * Write-side contract: create from a DTO, delete by key (optionally forced) and modify by DTO and
 * key.
 */
package com.soltevo.datacenter.api.services;

public interface DataCenterProvisionService<T> extends DataCenterService<T> {

  public  Object create(T DTO);
	
  public Object delete(String key, boolean forceDelete);

  public Object modify(T resourcedto, String key);
}
