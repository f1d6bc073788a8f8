/*
 * Holds one CustomerUsage in an AtomicReference. update swaps in a newly built object instead of
 * changing fields, so a reader calling get receives either the old object or the new one.
 */
package com.soltevo.dfm.entity.asup;

import java.util.concurrent.atomic.AtomicReference;

public class NonBlockingCustomerUsage {

    private AtomicReference<CustomerUsage> customerUsageReference ;

    public NonBlockingCustomerUsage(AtomicReference<CustomerUsage> customerUsageReference) {
        this.customerUsageReference = customerUsageReference;
    }

    public AtomicReference<CustomerUsage> getCustomerUsageReference() {
        return customerUsageReference;
    }

    public void update(long id, String name, String   value,String version){
        customerUsageReference.updateAndGet(x->new CustomerUsage(id,name,value,version));
    }
}
