package com.soltevo.dfm.webui.shared.service.options;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.option.OptionChainValueRestore;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.options.OptionChainValueAccessDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Services for enumerating options and changing their values.
 */
public interface OptionServiceAsync {
    
    /**
     * Gets the values of the specified set of options at the global scope.
     * @param optionNames  the set of options selected for retrieval
     * @param callback  receives a map of option name to option value 
     */
    void getOptions(Set<String> optionNames, AsyncCallback<Map<String, String>> callback);
    
    /**
     * Gets the values of the specified set of options at the scope specified by the supplied object reference.
     * @param ref  the object reference identifying the scope of the options
     * @param optionNames  the set of options selected for retrieval
     * @param callback  receives a map of option name to option value 
     */
    void getOptions(DomainObjectReferenceDto ref, Set<String> optionNames, AsyncCallback<Map<String, String>> callback);
    
    /**
     * Gets the values of the specified set of options at the scope specified by a list of supplied object references.
     * @param refs  a list of object references identifying the scope of the options
     * @param optionNames  the set of options selected for retrieval
     * @param callback  receives a list of maps of option name to option value, maps match their corresponding
     *          host in the list of supplied object references
     */
    void getOptions(List<DomainObjectReferenceDto> refs, Set<String> optionNames, AsyncCallback<List<Map<String, String>>> callback);

    /**
     * Gets the default values of the specified set of options at the scope specified by the supplied object reference.
     * @param ref  the object reference identifying the scope of the options
     * @param optionNames  the set of options selected for retrieval
     * @param callback  receives a map of option name to option value 
     */
    void getDefaultOptions(DomainObjectReferenceDto ref, Set<String> optionNames, AsyncCallback<Map<String, String>> callback);

    /**
     * Sets some options at their global scope.
     */
    void setOptions(Map<String, String> options, AsyncCallback<Void> callback);
    
    /**
     * Sets some options at their scope as specified by the supplied object reference.
     */
    void setOptions(DomainObjectReferenceDto ref, Map<String, String> options, AsyncCallback<Void> callback);
    
    /**
     * Sets some options at their scope as specified by a list of supplied object references.
     */
    void setOptions(List<DomainObjectReferenceDto> refs, Map<String, String> options, AsyncCallback<Void> callback);
    
    /**
     * Async pair of getOptionChainValueAccessService; the callback receives the
     * OptionChainValueAccessDto. The name and leading parameter types must stay identical to the
     * synchronous method.
     */
    void getOptionChainValueAccessService(DomainObjectReferenceDto ref, ResourceType resourceType, Set<String> optionNames, AsyncCallback<OptionChainValueAccessDto> callback);
    
    /**
     * Async pair of getOptionChainValuesForRestore; the callback receives the option name to value
     * map. Any change to the synchronous signature must be mirrored here.
     */
    void getOptionChainValuesForRestore(DomainObjectReferenceDto ref, Set<String> optionNames, OptionChainValueRestore optionChainValueRestore, AsyncCallback<Map<String, String>> callback);
}
