/*
 * Pairs, for each option name, an indicator of where that option's value comes from with one
 * restore setting for the whole set; both are stored and returned exactly as set.
 */
package com.soltevo.dfm.webui.shared.dto.options;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.entity.platform.option.OptionChainValueRestore;
import com.soltevo.dfm.webui.shared.dto.Dto;
import java.util.Map;

/**
 * Where the values of a set of options of an object come from (by option name), and to which level they restore.
 */
@Dto
public class OptionChainValueAccessDto implements IsSerializable {
    /**
     * The setter keeps the caller's map, not a copy, and a null map stays null, so readers must
     * check for null before looking up a name.
     */
    private Map<String, OptionChainValueAccessEnum> optionChainValueAccessIndicator;
    /**
     * A single value that covers all the options in the map.
     */
    private OptionChainValueRestore optionChainValueRestore;

    public Map<String, OptionChainValueAccessEnum> getOptionChainValueAccessIndicator() {
        return optionChainValueAccessIndicator;
    }

    public void setOptionChainValueAccessIndicator(Map<String, OptionChainValueAccessEnum> optionChainValueAccessIndicator) {
        this.optionChainValueAccessIndicator = optionChainValueAccessIndicator;
    }

    public OptionChainValueRestore getOptionChainValueRestore() {
        return optionChainValueRestore;
    }

    public void setOptionChainValueRestore(OptionChainValueRestore optionChainValueRestore) {
        this.optionChainValueRestore = optionChainValueRestore;
    }
}
