package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.base.Function;

/**
 * This interface is an adapter to instances of classes that we want to create relations to.
 */
public interface MccObjectAdapter extends MccObject {

    /**
     * Maps an adapter to its id, for example to index adapters with Guava.
     */
    Function<MccObjectAdapter, Long> MCC_OBJECT_ADAPTER_ID=new Function<MccObjectAdapter, Long>() {
        @Override
        public Long apply(MccObjectAdapter objectAdapter) { return objectAdapter.getObjectId(); }
    };

    public Long getObjectId();
}
