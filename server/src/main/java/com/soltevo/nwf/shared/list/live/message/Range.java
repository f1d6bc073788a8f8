package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A range of a live list: the offset of its first item and the number of items. An offset of -1 asks
 * the server to centre the range on the first selected item.
 */
public class Range implements IsSerializable {

    private int offset;
    private int length;

    public Range() {
    }

    public Range(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
