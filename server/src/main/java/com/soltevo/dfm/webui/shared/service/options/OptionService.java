package com.soltevo.dfm.webui.shared.service.options;

import com.google.gwt.user.client.rpc.RemoteService;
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
public interface OptionService extends RemoteService {

    /**
     * Gets the values of the specified set of options at the global scope.
     * @param optionNames  the set of options selected for retrieval
     * @return  a map of option name to option value 
     */
    Map<String, String> getOptions(final Set<String> optionNames);
    
    /**
     * Gets the values of the specified set of options at the scope specified by the supplied object reference.
     * @param ref  the object reference identifying the scope of the options
     * @param optionNames  the set of options selected for retrieval
     * @return  a map of option name to option value 
     */
    Map<String, String> getOptions(DomainObjectReferenceDto ref, final Set<String> optionNames);
    
    /**
     * Gets the default values of the specified set of options at the scope specified by the supplied object reference.
     * @param ref  the object reference identifying the scope of the options
     * @param optionNames  the set of options selected for retrieval
     * @return  a map of option name to option value 
     */
    Map<String, String> getDefaultOptions(DomainObjectReferenceDto ref, final Set<String> optionNames);

    /**
     * Sets some options at their global scope.
     */
    void setOptions(final Map<String, String> options);
    
    /**
     * Sets some options at their scope as specified by the supplied object reference.
     */
    void setOptions(DomainObjectReferenceDto ref, final Map<String, String> options);

    /**
     * Sets some options at their scope as specified by a list of supplied object references.
     */
    void setOptions(List<DomainObjectReferenceDto> refs, final Map<String, String> options);
    
    /**
     * Gets the values of the specified set of options at the scope specified by a list of supplied object references.
     * @param refs  a list of object references identifying the scope of the options
     * @param optionNames  the set of options selected for retrieval
     * @return  a list of maps of option name to option value, maps match their corresponding
     *          host in the list of supplied object references
     */
    List<Map<String, String>> getOptions(List<DomainObjectReferenceDto> refs, Set<String> optionNames);
    
    /**
     * Despite the name, this returns an OptionChainValueAccessDto for the given scope and resource
     * type rather than a service. The async counterpart must keep the same name.
     */
    OptionChainValueAccessDto getOptionChainValueAccessService(DomainObjectReferenceDto ref, ResourceType resourceType, Set<String> optionNames);
    
    /**
     * Returns option name to value for the given scope, filtered by the OptionChainValueRestore
     * argument; the values are read the same way as the other getOptions maps.
     */
    Map<String, String> getOptionChainValuesForRestore(DomainObjectReferenceDto ref, Set<String> optionNames, OptionChainValueRestore optionChainValueRestore);
}
