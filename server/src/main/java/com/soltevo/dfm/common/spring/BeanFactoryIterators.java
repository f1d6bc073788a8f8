package com.soltevo.dfm.common.spring;

import com.soltevo.dfm.common.util.ReverseIterator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;

/**
 * Factory for creating iterators over beans in a Spring bean factory.
 * 
 */
public class BeanFactoryIterators {
    private BeanFactoryIterators() {
        // prevent instantiation.
    }

    /**
     * Create a new iterator over the beans in a bean factory that follows the dependency ordering
     * defined by the factory.
     * 
     * @param beanFactory The bean factory.
     * @return The new iterator.
     */
    public static Iterator<Object> beansInDependencyOrder(final ConfigurableListableBeanFactory beanFactory) {
        return dependencyOrderList(beanFactory).iterator();
    }

    /**
     * Create a new iterator over the beans in a bean factory that follows the reverse dependency
     * ordering defined by the factory.
     * 
     * @param beanFactory The bean factory.
     * @return The new iterator.
     */
    public static Iterator<Object> beansInReverseDependencyOrder(final ConfigurableListableBeanFactory beanFactory) {
        return new ReverseIterator<Object>(dependencyOrderList(beanFactory));
    }

    /**
     * Create a list of beans in the bean factory that follows the dependency ordering defined by the
     * factory.
     * 
     * @param beanFactory The bean factory.
     * @return The list of beans.
     */
    private static List<Object> dependencyOrderList(final ConfigurableListableBeanFactory beanFactory) {
        // Bean names are listed depth-first, so each bean comes after the beans it depends on.
        List<String> orderedBeans = new LinkedList<String>();
        Set<String> visitedBeans = new HashSet<String>();
        for (String beanName : (beanFactory).getBeanDefinitionNames()) {
            dependencyOrderListHelper(beanFactory, beanName, visitedBeans, orderedBeans);
        }

        List<Object> beanList = new LinkedList<Object>();
        for (String beanName : orderedBeans) {
            if (beanFactory.containsBeanDefinition(beanName) && beanFactory.getBeanDefinition(beanName).isAbstract()) {
                continue;
            }
            // Calling getBean here creates any singleton that has not been created yet.
            Object bean = beanFactory.getBean(beanName);
            if (bean != null) {
                beanList.add(bean);
            }
        }
        return beanList;
    }

    private static void dependencyOrderListHelper(ConfigurableListableBeanFactory beanFactory,
                                                  String beanName,
                                                  Set<String> visitedBeans,
                                                  List<String> orderedBeans) {
        // Only local singletons are ordered; prototypes and beans from parent factories are
        // skipped. The visited check also stops recursion on circular dependencies.
        if (!visitedBeans.contains(beanName) && beanFactory.containsLocalBean(beanName) && beanFactory.isSingleton(beanName)) {
            // Marked before recursing so a cycle ends at this bean instead of looping.
            visitedBeans.add(beanName);
            for (String dependencyBeanName : beanFactory.getDependenciesForBean(beanName)) {
                dependencyOrderListHelper(beanFactory, dependencyBeanName, visitedBeans, orderedBeans);
            }
            orderedBeans.add(beanName);
        }
    }
}
