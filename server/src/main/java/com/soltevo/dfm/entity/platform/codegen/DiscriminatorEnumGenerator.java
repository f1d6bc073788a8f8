/*
 * Annotation processor that, for each type marked with GenerateDiscriminatorEnum, writes a
 * GWT-compatible enum named after that type plus "Discriminator", in the same package. process
 * gathers the annotated elements and hands each to generateSourceFile. That method picks a
 * ClassValues strategy (keyed resource or default), emits the header, one constant per class found
 * by findEntitiesThatImplement, then fields, constructor, accessors and a fromEntityType lookup.
 * writeSourceFile then passes the buffered text to the Filer. The annotated type is loaded with
 * Class.forName, so it must already be loadable by the processor's class loader.
 */
package com.soltevo.dfm.entity.platform.codegen;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Sets;
import com.soltevo.common.generator.NetappClassGenerator;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.dfm.entity.RootEntityPackage;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceDiscriminator;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;

import jakarta.persistence.Entity;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;
import javax.tools.JavaFileObject;

import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.core.type.filter.TypeFilter;

/**
 * Only GenerateDiscriminatorEnum is claimed, so process receives elements carrying that
 * annotation.
 */
@SupportedSourceVersion(SourceVersion.RELEASE_17)
@SupportedAnnotationTypes("com.soltevo.dfm.entity.platform.codegen.GenerateDiscriminatorEnum")
public class DiscriminatorEnumGenerator extends AbstractProcessor {
    /**
     * Interface which lays out which values vary in the template code, depending on whether we are
     * generating for a keyed resource, or for a generic entity.
     */
    interface ClassValues {
        /**
         * Imports added here must cover every simple name the other methods emit, such as
         * GwtCompatible and ResourceType.
         */
        public void addImports(NetappClassGenerator generator);
        /**
         * Inserted between the enum name and the opening brace, so a non-empty value must end with
         * a space.
         */
        public String getClassExtendsImplementors();
        /**
         * The returned text becomes the argument list of one enum constant and must match the
         * parameters emitted by addConstructor.
         */
        public String getConstructorArguments(Class<?> entityClass);
        public void addMemberVariables(NetappClassGenerator generator);
        /**
         * The emitted constructor name must equal generatedClassName, or the generated enum will
         * not compile.
         */
        public void addConstructor(NetappClassGenerator generator, String generatedClassName);
        public void addMemberFunctions(NetappClassGenerator generator);
    }

    /**
     * Default behaviour for all entities.
     */
    static class DefaultClassValues implements ClassValues {
        @Override
        public void addImports(NetappClassGenerator generator) {
            // Needed because generateSourceFile emits the annotation by its simple name,
            // @GwtCompatible.
            generator.addImport(GwtCompatible.class.getName());
        }

        @Override
        public String getClassExtendsImplementors() {
            // Empty, so the header reads "public enum FooDiscriminator {".
            return "";
        }

        @Override
        public String getConstructorArguments(Class<?> entityClass) {
            // asSubclass throws ClassCastException for a class that is not a DomainObject. If
            // getTypeName gives abc, the result is "abc" in quotes, so the constant line becomes
            // Foo("abc").
            return String.format("\"%s\"", DomainObjectUtils.getTypeName(entityClass.asSubclass(DomainObject.class)));
        }

        @Override
        public void addMemberVariables(NetappClassGenerator generator) {
            generator.addLine();
            // Set by the constructor and read by getEntityType; the generated fromEntityType
            // compares against this value.
            generator.addLine("private String entityType;");
        }

        @Override
        public void addConstructor(NetappClassGenerator generator, String generatedClassName) {
            generator.addLine();
            // Private, since an enum constructor cannot be public.
            generator.addLine("private %s(String entityType) {", generatedClassName);
            generator.increaseIndent();
            generator.addLine("this.entityType = entityType;");
            generator.decreaseIndent();
            generator.addLine("}");
        }

        @Override
        public void addMemberFunctions(NetappClassGenerator generator) {
            generator.addLine();
            generator.addLine("public String getEntityType() {");
            generator.increaseIndent();
            generator.addLine("return this.entityType;");
            generator.decreaseIndent();
            generator.addLine("}");
        }
    }

    /**
     * Behaviour for keyed resources.
     */
    static class KeyedResourceClassValues extends DefaultClassValues {
        /**
         * The trailing space keeps the brace apart, giving "public enum FooDiscriminator
         * implements KeyedResourceDiscriminator {".
         */
        String implementsLine = String.format("implements %s ", KeyedResourceDiscriminator.class.getSimpleName());

        @Override
        public void addImports(NetappClassGenerator generator) {
            // Keeps the GwtCompatible import from the default strategy.
            super.addImports(generator);
            generator.addImport(KeyedResourceDiscriminator.class.getName());
            // Needed for the resourceType field and for the ResourceType.NAME arguments of each
            // constant.
            generator.addImport(ResourceType.class.getName());
        }

        @Override
        public String getClassExtendsImplementors() {
            return implementsLine;
        }

        @Override
        public String getConstructorArguments(Class<?> entityClass) {
            Class<? extends KeyedResource> keyedResourceClass = entityClass.asSubclass(KeyedResource.class);
            // Emits two arguments, for example "abc", ResourceType.VOLUME. The second is the
            // constant name returned by ResourceTypeUtils for that entity class.
            return String.format("\"%s\", ResourceType.%s", DomainObjectUtils.getTypeName(keyedResourceClass),
                    ResourceTypeUtils.fromEntityClass(keyedResourceClass).name());
        }

        @Override
        public void addMemberVariables(NetappClassGenerator generator) {
            // Keeps the entityType field, which addConstructor below also assigns.
            super.addMemberVariables(generator);
            generator.addLine();
            generator.addLine("private ResourceType resourceType;");
        }

        @Override
        public void addConstructor(NetappClassGenerator generator, String generatedClassName) {
            // Does not call super, because this two-argument constructor replaces the one-argument
            // one; both fields are therefore assigned here.
            generator.addLine();
            generator.addLine("private %s(String entityType, ResourceType resourceType) {", generatedClassName);
            generator.increaseIndent();
            generator.addLine("this.entityType = entityType;");
            generator.addLine("this.resourceType = resourceType;");
            generator.decreaseIndent();
            generator.addLine("}");
        }

        @Override
        public void addMemberFunctions(NetappClassGenerator generator) {
            super.addMemberFunctions(generator);
            generator.addLine();
            // The generated enum compiles only if KeyedResourceDiscriminator declares
            // getResourceType.
            generator.addLine("@Override");
            generator.addLine("public ResourceType getResourceType() {");
            generator.increaseIndent();
            generator.addLine("return this.resourceType;");
            generator.decreaseIndent();
            generator.addLine("}");
        }
    }

    /* (non-Javadoc)
     * @see javax.annotation.processing.AbstractProcessor#init(javax.annotation.processing.ProcessingEnvironment)
     */
    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        // Adds nothing beyond the superclass setup, which stores processingEnv for later use.
        super.init(processingEnv);
    }

    /* (non-Javadoc)
     * @see javax.annotation.processing.AbstractProcessor#process(java.util.Set, javax.annotation.processing.RoundEnvironment)
     */
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnvironment) {
        // Get the list of elements annotated with this annotation.
        Set<Element> classesToProcess = Sets.newHashSet();
        // Collecting into a set means an element reached through several annotations is generated
        // only once.
        for (TypeElement annotation : annotations) {
            classesToProcess.addAll(roundEnvironment.getElementsAnnotatedWith(annotation));
        }
        // Go through all the classes and process them if we can
        for (Element classElement:classesToProcess) {
            generateSourceFile(classElement);
        }
        // Returning true claims the annotation, so other processors are not asked to handle it.
        return true;
    }

    /**
     * Generate a discriminator enum for the given classElement.
     *
     * @param classElement the class to generate for
     */
    private void generateSourceFile(Element classElement) {
        // Get the basics
        String packageName = processingEnv.getElementUtils().getPackageOf(classElement).toString();
        String simpleClassName = classElement.getSimpleName().toString();
        String fullyQualifiedClassName = String.format("%s.%s", packageName, simpleClassName);
        String generatedSimpleClassName = String.format("%sDiscriminator", classElement.getSimpleName().toString());
        // For Foo in package a.b this gives a.b.Foo, FooDiscriminator and a.b.FooDiscriminator.
        String generatedFullyQualifiedClassName = String.format("%s.%s", packageName, generatedSimpleClassName);

        // Keyed resources get a resource type in addition to the entity type
        TypeMirror keyedResourceType = processingEnv.getElementUtils().getTypeElement("com.soltevo.dfm.entity.platform.core.KeyedResource").asType();
        // isAssignable accepts both subclasses and implementors of KeyedResource.
        ClassValues generatorValues = processingEnv.getTypeUtils().isAssignable(classElement.asType(), keyedResourceType) ?
                new KeyedResourceClassValues() : new DefaultClassValues();

        // Start writing the class
        NetappClassGenerator generator = new NetappClassGenerator(packageName);
        generatorValues.addImports(generator);
        generator.addLine("@%s", GwtCompatible.class.getSimpleName());
        generator.addLine(String.format("public enum %s %s{", generatedSimpleClassName,
                generatorValues.getClassExtendsImplementors()));
        generator.addLine();
        // Body lines from here on are indented one level until the closing brace.
        generator.increaseIndent();

        // Add all the entries we require
        Iterator<Class<?>> entityClassIterator = findEntitiesThatImplement(fullyQualifiedClassName).iterator();
        while (entityClassIterator.hasNext()) {
            Class<?> entityClass = entityClassIterator.next();
            // Every constant except the last ends with a comma, and the last ends with the
            // semicolon Java requires before enum members. For classes A and B this gives A(...),
            // and then B(...);.
            generator.addLine("%s(%s)%s", entityClass.getSimpleName(), generatorValues.getConstructorArguments(entityClass),
                    entityClassIterator.hasNext() ? "," : ";");
        }
        // Add the member variables, constructor, and access functions
        generatorValues.addMemberVariables(generator);
        generatorValues.addConstructor(generator, generatedSimpleClassName);
        generatorValues.addMemberFunctions(generator);

        // Add the lookup method
        generator.addLine();
        // The generated lookup scans values() linearly and returns null when nothing matches.
        // Passing null throws NullPointerException, because it calls equals on the argument.
        generator.addLine("public static %s fromEntityType(String entityType) {", generatedSimpleClassName);
        generator.increaseIndent();
        generator.addLine("for (%s entity : values()) {", generatedSimpleClassName);
        generator.increaseIndent();
        generator.addLine("if (entityType.equals(entity.getEntityType())) {");
        generator.increaseIndent();
        generator.addLine("return entity;");
        generator.decreaseIndent();
        generator.addLine("}");
        generator.decreaseIndent();
        generator.addLine("}");
        generator.addLine("return null;");
        generator.decreaseIndent();
        generator.addLine("}");
        generator.decreaseIndent();
        // Closes the enum body; the indent returns to zero.
        generator.addLine("}");
        generator.addLine();

        // Finish off
        writeSourceFile(generator, generatedFullyQualifiedClassName);
    }

    /**
     * Utility method to find all the entities that implement the given class/interface.
     *
     * @param fullyQualifiedTargetClassName the fully qualified class name to search for
     * @return all the concrete entities that implement this
     */
    private Collection<Class<?>> findEntitiesThatImplement(String fullyQualifiedTargetClassName) {
        try {
            // Loads the annotated type as a runtime class; the search below needs a Class, not an
            // element.
            Class<?> targetClass = Class.forName(fullyQualifiedTargetClassName);
            // Scans with the loader that loaded the annotated type, so entity classes visible to
            // it can be found.
            ClassFinder classFinder = new ClassFinder(targetClass.getClassLoader());
            // The search is limited to the package given by RootEntityPackage.ROOT_PACKAGE_NAME.
            // The first filter set matches classes assignable to the annotated type.
            return classFinder.findConcreteClasses(RootEntityPackage.ROOT_PACKAGE_NAME,
                    Sets.<TypeFilter>newHashSet(new AssignableTypeFilter(targetClass)),
                    Sets.<TypeFilter>newHashSet(new AnnotationTypeFilter(Entity.class) {
                        @Override
                        public boolean match(MetadataReader metadataReader,
                                MetadataReaderFactory metadataReaderFactory) throws IOException {
                            // Inverts the annotation match, so this filter matches classes that
                            // lack the JPA Entity annotation.
                            return !super.match(metadataReader, metadataReaderFactory);
                        }
                    }));
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked, so the failure propagates out of process.
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes out the source file for the given generator.
     *
     * @param generator the generator to write
     * @param generatedFullyQualifiedClassName the name of the class
     */
    private void writeSourceFile(NetappClassGenerator generator, String generatedFullyQualifiedClassName) {
        Writer writer = null;
        try {
            // The Filer throws an IOException if this name was already created during the run;
            // that error is wrapped below.
            JavaFileObject generatedFile = processingEnv.getFiler().createSourceFile(generatedFullyQualifiedClassName);
            writer = generatedFile.openWriter();
            // Writes the whole buffered class text at once.
            generator.writeCode(writer);
        } catch (IOException ex) {
            throw new RuntimeException("Cannot generate source file", ex);
        } finally {
            try {
                // The writer is closed whether or not writing failed; a failure while closing is
                // ignored.
                if(writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                // Nothing to do
            }
        }
    }
}
