package com.soltevo.dfm.persist.hibernate;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/*
* Gives access to the Spring application context from classes that are not Spring beans, such as
* Hibernate integrators.
*/
public class SpringContextHolder implements ApplicationContextAware{
    /**
     * Static, so all callers share the most recent context; it stays null until Spring registers
     * this bean.
     */
    private static ApplicationContext context;

     public void setApplicationContext(ApplicationContext ctx) {
          context = ctx;
    }

    /**
     * Returns null if called before the Spring context has finished setting up this bean.
     */
    public static ApplicationContext getApplicationContext() {
       return context;
    }
}
