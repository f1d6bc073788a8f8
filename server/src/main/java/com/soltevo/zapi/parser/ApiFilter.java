package com.soltevo.zapi.parser;

import com.google.common.base.Predicate;

/**
 * Filter interface used to determine which APIs to include during parsing of a zapidoc xml file.
 */
public interface ApiFilter extends Predicate<Api> {

    /**
     * True keeps the API in the parsed output.
     */
    @Override
    public boolean apply(Api api);

}
