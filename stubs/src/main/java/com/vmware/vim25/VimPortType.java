/*
 * Stand-in for the virtualisation manager's web-service types (com.vmware.vim25), used by the vCenter data source check of the server: the calls of the manager's web service the server makes.
 */
package com.vmware.vim25;

public interface VimPortType {

    ServiceContent retrieveServiceContent(ManagedObjectReference serviceInstance) throws RuntimeFaultFaultMsg;

    void login(ManagedObjectReference sessionManager, String userName, String password, String locale)
            throws RuntimeFaultFaultMsg;

    void logout(ManagedObjectReference sessionManager) throws RuntimeFaultFaultMsg;
}
