package com.soltevo.nwf.shared.item;

/**
 * An item of a live list together with its id and index in the list.
 *
 * @param <I> the type of the identifier.
 * @param <T> the type of the item.
 */
public class ItemAndPosition<I extends Comparable<I>, T> extends ItemPosition<I> {

    private T item;

    /**
     * For serialization.
     */
    protected ItemAndPosition() {
    }

    public ItemAndPosition(I id, int index, T item) {
        super(id, index);
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + ((item == null) ? 0 : item.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        Object otherItem = ((ItemAndPosition<?, ?>) obj).item;
        return item == null ? otherItem == null : item.equals(otherItem);
    }
}
