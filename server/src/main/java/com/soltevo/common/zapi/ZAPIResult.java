package com.soltevo.common.zapi;

import java.util.Iterator;

import netapp.manage.NaElement;

public class ZAPIResult {
    protected final NaElement zapiResponse;

    public ZAPIResult (NaElement result) {
        this.zapiResponse = result;
    }

    /**
     * Provides an iterator over the results
     */
    public Iterator iterator () {
        // Raw Iterator over the direct child elements of the response only.
        return zapiResponse.getChildren().iterator();
    }

    /**
     * Display results in the API's internal string format.
     * @see netapp.manage.NaElement#toPrettyString(String)
     */
    public String toString() {
        return zapiResponse.toPrettyString("");
    }

    /**
     * Returns the raw zapiResponse object
     */
    public NaElement getZapiResponse() {
        return zapiResponse;
    }

    /**
     * Gets attribute holding field specified by name.
     */
    public String getFieldByName(String name) {
        // Returns the content of the named direct child; nested fields are not searched.
        return zapiResponse.getChildContent(name);
    }
}
