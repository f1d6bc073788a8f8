/*
 * Runs as a GWT deferred-binding generator. Given a requested interface name, it finds the bean
 * type, which is the first type argument of Properties somewhere in the interface's
 * super-interfaces, and writes a class named after the interface plus "Impl" in the same package.
 * For each overridable method it writes a method that returns an anonymous PropertyDef: getName
 * gives the method's name, and getValue calls the bean getter found by findGetter. Any mismatch is
 * logged as ERROR and stops the compile with UnableToCompleteException.
 */
package com.soltevo.nwf.rebind;

import com.google.gwt.core.ext.Generator;
import com.google.gwt.core.ext.GeneratorContext;
import com.google.gwt.core.ext.TreeLogger;
import com.google.gwt.core.ext.UnableToCompleteException;
import com.google.gwt.core.ext.typeinfo.JClassType;
import com.google.gwt.core.ext.typeinfo.JMethod;
import com.google.gwt.core.ext.typeinfo.JParameterizedType;
import com.google.gwt.core.ext.typeinfo.JType;
import com.google.gwt.core.ext.typeinfo.TypeOracle;
import com.google.gwt.user.rebind.ClassSourceFileComposerFactory;
import com.google.gwt.user.rebind.SourceWriter;
import com.soltevo.nwf.client.core.property.Properties;
import com.soltevo.nwf.client.core.property.PropertyDef;

import java.io.PrintWriter;

/**
 * Makes the implementation of a {@link Properties} sub-interface in the GWT compile: each of its methods returns the
 * {@link PropertyDef} of the bean property of the method's name, read through the bean's getter ("get" or "is"
 * followed by the name).
 */
public class PropertiesGenerator extends Generator {

    @Override
    public String generate(TreeLogger logger, GeneratorContext context, String typeName)
            throws UnableToCompleteException {
        TypeOracle oracle = context.getTypeOracle();
        // findType returns null for an unknown name, and isInterface returns null for a class, so
        // both cases stop here.
        JClassType type = oracle.findType(typeName);
        if (type == null || type.isInterface() == null) {
            logger.log(TreeLogger.ERROR, typeName + " is not an interface");
            throw new UnableToCompleteException();
        }
        // The search walks the whole super-interface tree, so an interface that extends another
        // interface that extends Properties<Bean> also works.
        JClassType beanType = findBeanType(type, oracle.findType(Properties.class.getName()));
        if (beanType == null) {
            logger.log(TreeLogger.ERROR, typeName + " does not name the bean of its Properties");
            throw new UnableToCompleteException();
        }
        String packageName = type.getPackage().getName();
        // A nested type's name contains dots, as in Outer.Inner; underscores turn it into a legal
        // top-level name, Outer_InnerImpl.
        String simpleName = type.getName().replace('.', '_') + "Impl";
        PrintWriter printWriter = context.tryCreate(logger, packageName, simpleName);
        // tryCreate returns null when this class has already been generated in this compile, so
        // only its name is returned and nothing is written again.
        if (printWriter == null) {
            return packageName + "." + simpleName;
        }
        ClassSourceFileComposerFactory factory = new ClassSourceFileComposerFactory(packageName, simpleName);
        factory.addImplementedInterface(type.getQualifiedSourceName());
        SourceWriter writer = factory.createSourceWriter(context, printWriter);
        String bean = beanType.getQualifiedSourceName();
        for (JMethod method : type.getOverridableMethods()) {
            JParameterizedType returnType = method.getReturnType().isParameterized();
            // A return type with no type arguments, or a method with any parameter, stops the
            // compile.
            if (returnType == null || method.getParameters().length != 0) {
                logger.log(TreeLogger.ERROR, method.getName() + " of " + typeName + " must return a PropertyDef");
                throw new UnableToCompleteException();
            }
            // The second type argument is the value type: PropertyDef<Person, String> gives
            // String, which becomes the return type of getValue.
            String valueType = returnType.getTypeArgs()[1].getParameterizedQualifiedSourceName();
            String getter = findGetter(beanType, method.getName());
            if (getter == null) {
                logger.log(TreeLogger.ERROR, bean + " has no getter of " + method.getName());
                throw new UnableToCompleteException();
            }
            // The full generic type text, such as
            // com.soltevo.nwf.client.core.property.PropertyDef<x.Person, java.lang.String>, serves
            // as both the method's return type and the anonymous class that is instantiated.
            String def = PropertyDef.class.getCanonicalName() + "<" + bean + ", " + valueType + ">";
            writer.println("public " + def + " " + method.getName() + "() {");
            writer.indent();
            writer.println("return new " + def + "() {");
            writer.indent();
            writer.println("public String getName() { return \"" + method.getName() + "\"; }");
            writer.println("public " + valueType + " getValue(" + bean + " bean) { return bean." + getter + "(); }");
            writer.outdent();
            writer.println("};");
            writer.outdent();
            writer.println("}");
        }
        // commit completes the generated source so that the compile can use it; the type name
        // returned tells GWT which class to instantiate.
        writer.commit(logger);
        return packageName + "." + simpleName;
    }

    private static JClassType findBeanType(JClassType type, JClassType propertiesType) {
        for (JClassType implemented : type.getImplementedInterfaces()) {
            JParameterizedType parameterized = implemented.isParameterized();
            // The base type is compared by identity with the oracle's own Properties type, and the
            // first match in depth-first order wins.
            if (parameterized != null && parameterized.getBaseType() == propertiesType) {
                return parameterized.getTypeArgs()[0];
            }
            JClassType found = findBeanType(implemented, propertiesType);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String findGetter(JClassType beanType, String property) {
        // The first letter is upper-cased, so "name" is looked up as getName and then isName. Each
        // class up the superclass chain is tried for "get" before any class is tried for "is", and
        // only methods with no parameters match.
        String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (String prefix : new String[] {"get", "is"}) {
            for (JClassType t = beanType; t != null; t = t.getSuperclass()) {
                JMethod getter = t.findMethod(prefix + suffix, new JType[0]);
                if (getter != null) {
                    return getter.getName();
                }
            }
        }
        return null;
    }
}
