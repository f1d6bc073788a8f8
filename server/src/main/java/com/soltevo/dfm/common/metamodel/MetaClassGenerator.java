package com.soltevo.dfm.common.metamodel;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.soltevo.common.generator.NetappClassGenerator;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.ElementFilter;
import javax.tools.JavaFileObject;

/**
 * Base class for synthesizing meta classes.
 */
public abstract class MetaClassGenerator extends AbstractProcessor {

    /**
     * One shared visitor is enough because it keeps no state between visits.
     */
    private GetSuperClassElementVisitor getSuperClassVisitor = new GetSuperClassElementVisitor();

    /**
     * The work is done in two parts.  First, all the annotated classes are gathered up in a set
     * (classesToProcess).  Then a source file is emitted for each of them.
     */
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnvironment) {
        // Gather up the classes annotated with any of the given annotations
        Set<TypeElement> classesToProcess = Sets.newHashSet();
        for (TypeElement annotation : annotations) {
            // ElementFilter keeps only type elements, and the set drops a class carrying several
            // of the annotations, so each class gets one generated file per round.
            classesToProcess.addAll(ElementFilter.typesIn(roundEnvironment.getElementsAnnotatedWith(annotation)));
        }

        // For each class, generate the metadata source file.
        for (TypeElement classElement : classesToProcess) {
            generateSourceFile(classElement);
        }

        // Returning true claims the annotations, so later processors in the round do not see them.
        return true;
    }

    /**
     * Generates the source file for an annotated type.
     *
     * @param classElement
     *            the model for the class itself
     */
    private void generateSourceFile(TypeElement classElement) {
        // Nested types require the use of _ as separator in the name of the generated class.
        String packageName = processingEnv.getElementUtils().getPackageOf(classElement).toString();
        String className = getElementClassName(classElement);
        // A nested class Outer.Inner becomes Outer_Inner_, keeping generated names unique within
        // the package.
        String generatedClassName = buildGeneratedClassName(className);

        try {
            NetappClassGenerator generator = new NetappClassGenerator(packageName);
            StringBuilder declBuffer = new StringBuilder(); // We'll build up the declaration on this buffer.

            // Document our source.
            generator.addJavadocLine("@see " + className);

            // Start the class declaration.
            declBuffer.append("public class ").append(generatedClassName);

            // Get the superclass of the element.  We make this available to subclasses.
            TypeElement parentClass = getSuperClass(classElement);

            // Okay, if this is a subclass, we set the generated parent class as the extends target.
            if (parentClass != null) {
                // The parent's generated class lives in the parent's package, which can differ
                // from this class's package, hence the explicit import.
                String generatedParentClassName = buildGeneratedClassName(parentClass);

                generator.addImport(processingEnv.getElementUtils().getPackageOf(parentClass) + "." + generatedParentClassName);
                declBuffer.append(" extends ").append(generatedParentClassName);
            }

            if (!getMetadataClassInterfaces().isEmpty()) {
                for (Class<?> interfaceClass : getMetadataClassInterfaces()) {
                    generator.addImport(interfaceClass.getName());
                }

                // Imports use the full interface name while the implements clause uses only the
                // simple name, so two interfaces with the same simple name would collide.
                declBuffer.append(" implements ").append(Joiner.on(", ").join(Collections2.transform(getMetadataClassInterfaces(), new Function<Class<?>, String>() {
                    public String apply(Class<?> interfaceClass) {
                        return interfaceClass.getSimpleName();
                    }
                })));
            }

            // Now we can emit the class declaration.
            declBuffer.append(" {");
            generator.addLine(declBuffer.toString());

            generator.addLine();
            // Member lines are indented one level until the matching decreaseIndent before the
            // closing brace.
            generator.increaseIndent();

            // Provide the hook to generate metadata at the class level
            generateClassMetadata(classElement, parentClass, generator);

            // Emit a constant for each property in the class
            // For subclasses, the properties declared in the superclass are excluded since they also exist in the superclass's metadata class
            for (String property : getProperties(classElement)) {
                // NOTE: the qualified class name is passed so that nested classes are referenced correctly
                generatePropertyMetadata(classElement, className, property, generator);
            }

            // Build up a protected constructor to limit instantiation.
            generator.addLine("protected " + generatedClassName + "() { }");
            generator.addLine();
            generator.decreaseIndent();
            generator.addLine("}");

            // Writing happens only after the whole class has been built in the generator, so a
            // failure partway leaves no half-written file from this step.
            writeFile(generator, packageName + "." + generatedClassName);
        }
        catch (Exception e) {
            // Any failure is rethrown unchecked with the class and package named, which stops
            // processing instead of skipping the class.
            throw new RuntimeException(String.format("Error generating %s for %s in %s", generatedClassName, className, packageName), e);
        }
    }

    /**
     * Gets the super class. This method will return null in case of an enum, annotation, interface, or a super class in "java.lang"
     */
    protected TypeElement getSuperClass(TypeElement classElement) {
        // Enums, interfaces and annotation types are not visited as classes, so they also give
        // null here.
        return classElement.accept(getSuperClassVisitor, processingEnv);
    }

    /**
     * Gets the property names for the specified class element, including those for the super classes.
     */
    protected Set<String> getPropertiesIncludingSupertypes(TypeElement classElement) {
        // This returns a fresh set from getProperties, so adding the superclass names to it does
        // not change any other caller's set.
        Set<String> fields = getProperties(classElement);
        TypeElement superClass = getSuperClass(classElement);
        if (superClass != null) {
            // Recursion stops at the first superclass in java.lang or the first non-class type, so
            // the depth matches the user-defined class chain.
            fields.addAll(getPropertiesIncludingSupertypes(superClass));
        }
        return fields;
    }

    /**
     * Allow subclasses to specify additional interfaces to add to the generated metadata class declaration
     */
    protected Set<Class<?>> getMetadataClassInterfaces() {
        // Returning an empty set leaves the implements clause out of the declaration.
        return Collections.emptySet();
    }

    /**
     * Gets the names of the non-static fields for the specified class element.
     */
    protected Set<String> getProperties(TypeElement classElement) {
        // Only fields declared directly on this class are read; inherited fields come in through
        // getPropertiesIncludingSupertypes.
        Iterable<VariableElement> nonStaticFields = Iterables.filter(ElementFilter.fieldsIn(classElement.getEnclosedElements()), new Predicate<VariableElement>() {
            public boolean apply(VariableElement element) {
                return !element.getModifiers().contains(Modifier.STATIC);
            }
        });
        // Being a hash set, the names come back in no fixed order, so the generated constants may
        // be ordered differently from run to run.
        return Sets.newHashSet(Iterables.transform(nonStaticFields, new Function<VariableElement, String>() {
            public String apply(VariableElement element) {
                return element.getSimpleName().toString();
            }
        }));
    }

    /**
     * Override to provide metadata at the class level
     *
     * @param clazz
     * @param parentClass the super class of clazz (or null if clazz has no super class)
     * @param generator
     */
    protected void generateClassMetadata(TypeElement clazz, TypeElement parentClass, NetappClassGenerator generator) {

    }

    /**
     * Generates the property metadata for the specified property name.
     *
     * @param classElement
     *            the class being processed
     * @param className
     *            the class name (or nested class name) used to qualify the specified property
     * @param propertyName
     *            the property to generate metadata for
     * @param generator
     *            the class generator
     */
    protected void generatePropertyMetadata(TypeElement classElement, String className, String propertyName, NetappClassGenerator generator) {
        TypeElement superClass = getSuperClass(classElement);
        // A name already present anywhere up the superclass chain is skipped, because the
        // generated parent class already declares that constant and subclasses inherit it.
        if ((superClass == null) || !getPropertiesIncludingSupertypes(superClass).contains(propertyName)) {
            generator.addJavadocLine("@see " + className + "#" + propertyName);
            // Each constant's value equals its name, e.g. field count gives count = "count".
            generator.addLine("public static final String " + propertyName + " = \"" + propertyName + "\";");
            generator.addLine();
        }
    }

    /**
     * Build the full class name that includes nested/inner class qualification, if applicable
     */
    protected String getElementClassName(TypeElement classElement) {
        String simpleClassName = classElement.getSimpleName().toString();

        // Top-level types have the package as enclosing element; for nested types we must go deeper
        Element enclosingElement = classElement.getEnclosingElement();
        if (enclosingElement instanceof PackageElement) {
            return simpleClassName;
        }

        LinkedList<String> classNames = new LinkedList<String>();
        classNames.addLast(simpleClassName);

        // Walking outward prepends each enclosing type, so A { B { C } } yields A.B.C.
        while (!(enclosingElement instanceof PackageElement)) {
            classNames.addFirst(enclosingElement.getSimpleName().toString());
            enclosingElement = enclosingElement.getEnclosingElement();
        }

        return Joiner.on('.').join(classNames);
    }

    /**
     * Converts the provided className into the name of the generated metadata class (doesn't include full package qualification)
     */
    private String buildGeneratedClassName(String className) {
        // The trailing underscore keeps the generated name distinct from the annotated class even
        // for top-level types, e.g. Volume becomes Volume_.
        return className.replace('.', '_') + "_";
    }

    /**
     * Convenience method that converts the provided classElement into the name of the generated metadata class (doesn't include full package qualification)
     */
    protected String buildGeneratedClassName(TypeElement classElement) {
        return buildGeneratedClassName(getElementClassName(classElement));
    }

    /**
     * Writes the contents of the generator to the fully qualified file with the specified name
     */
    private void writeFile(NetappClassGenerator generator, String fullyQualifiedClassName) {
        Writer writer = null;
        try {
            // Create the real source file for the class.
            JavaFileObject generatedFile = processingEnv.getFiler().createSourceFile(fullyQualifiedClassName);

            // Emit the contents of the class into the file.
            writer = generatedFile.openWriter();
            generator.writeCode(writer);
        }
        catch (IOException ex) {
            throw new RuntimeException("Cannot generate source file", ex);
        }
        finally {
            try {
                // An error from close is swallowed, so the earlier IOException, if any, is the one
                // reported.
                if (writer != null) writer.close();
            }
            catch (IOException e) {   
            }
        }
    }
}
