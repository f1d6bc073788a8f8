/*
 * Holds a used and a total byte count together with an item count that is parsed from text.
 */
package com.soltevo.dfm.webui.client.storage;

public class CustomCapacityInfo {
    private long used;
    private long size;
    private int count;
    
    public CustomCapacityInfo(String count, long used, long size) {
        this.used = used;
        this.size = size;
        
        // If the count text is null or empty, count keeps its default of 0. Text that is not a
        // number makes parseInt throw NumberFormatException.
        if (count != null && !count.isEmpty()) {
            this.count = Integer.parseInt(count);
        }
    }
    
    public int getCount() {
        return count;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public void setUsed(long used) {
        this.used = used;
    }

    public long getUsed() {
        return used;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
