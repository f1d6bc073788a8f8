/*
 * Wraps one request element named after the command. Each addParameter call appends a child
 * element in call order. getRequest returns that same element, so parameters added later still
 * change the request that was already returned.
 */
package com.soltevo.common.zapi;

import netapp.manage.NaElement;

public class ZAPICommand {
    protected NaElement zapiRequest;
    protected boolean logErrorAtDebug;
    public ZAPICommand(String commandName) {
        zapiRequest = new NaElement(commandName);
    }
    
    public String getCommandName(){
        return zapiRequest.getName();
    }

    public void addParameter(String parameter, String value) {
        zapiRequest.addNewChild(parameter, value);
    }

    public void addParameter(NaElement element) {
        zapiRequest.addChildElem(element);
    }

    public NaElement getRequest() {
        return zapiRequest;
    }

    public String toString() {
        return zapiRequest.toPrettyString("");
    }
}
