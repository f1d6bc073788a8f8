/*
 * Pairs an item's id with its index as a GWT-RPC serializable value. Equality and hashing use both
 * fields, and each field may be null.
 */
package com.soltevo.nwf.shared.item;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * The id of an item of a live list and its index in the list.
 *
 * @param <I> the type of the identifier.
 */
public class ItemPosition<I extends Comparable<I>> implements IsSerializable {

    private I id;
    /**
     * Boxed: after the serialization constructor the index stays null until it is set, and
     * getIndex then returns null rather than 0.
     */
    private Integer index;

    /**
     * For serialization.
     */
    protected ItemPosition() {
    }

    public ItemPosition(I id, int index) {
        this.id = id;
        this.index = index;
    }

    public I getId() {
        return id;
    }

    public void setId(I id) {
        this.id = id;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Compares with getClass rather than instanceof, so an ItemPosition never equals an
        // ItemAndPosition that has the same id and index.
        if (obj == null || getClass() != obj.getClass())
            return false;
        ItemPosition<?> other = (ItemPosition<?>) obj;
        return (id == null ? other.id == null : id.equals(other.id))
            && (index == null ? other.index == null : index.equals(other.index));
    }
}
