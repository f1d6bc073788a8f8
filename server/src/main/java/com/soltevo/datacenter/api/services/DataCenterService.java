/*
 * Empty marker parent shared by the inventory and provision contracts.
 */
package com.soltevo.datacenter.api.services;

public interface DataCenterService<T> {

}
