package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.common.generator.NetappClassGenerator;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.ClassUtils;
import com.soltevo.zapi.generator.GeneratorUtils;
import com.soltevo.zapi.generator.NamespaceGenerator;
import com.soltevo.zapi.parser.Api;
import com.soltevo.zapi.parser.Category;
import com.soltevo.zapi.parser.Namespace;
import com.soltevo.zapi.parser.Type;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Class for generating AutoZapi code from the model.
 */
public class AutoZapiNamespaceGenerator extends NamespaceGenerator
{
  /*
   * Logger instance.
   */
  private static final NALogger logger = NALogger.getLogger(AutoZapiNamespaceGenerator.class);

  /**
   * Constructor.
   *
   * @param generatorFactory
   *          The generator factory instance.
   * @param namespace
   *          The namespace.
   */
  public AutoZapiNamespaceGenerator(AutoZapiGeneratorFactory generatorFactory, Namespace namespace)
  {
    super(generatorFactory, namespace);
  }

  /**
   * The factory that made this generator.
   */
  @Override
  public AutoZapiGeneratorFactory getGeneratorFactory()
  {
    return (AutoZapiGeneratorFactory) super.getGeneratorFactory();
  }

  /**
   * Returns the name generated for the namespace.
   */
  @Override
  public String getNameGenerated()
  {
    // Dashes are removed so the namespace name can serve as a package segment.
    return GeneratorUtils.removeDashes(getTarget().getName());
  }

  /**
   * Returns the package name for the namespace.
   */
  @Override
  public String getPackageName()
  {
    String packageName = getGeneratorFactory().getPackageName();
    // Without a configured package name the namespace name alone is the package. For example,
    // "p.q" and "ns" give "p.q.ns".
    return (packageName != null ? packageName + "." : "") + getNameGenerated();
  }

  /** {@inheritDoc} */
  @Override
  public void generateClassFiles(final File baseDir) throws java.io.IOException
  {
    logger.info(MsgKey.ZAPI_GENERATOR_WRITING_NAMESPACE, getTarget().getName());

    // Select the types from the model to generate
    Set<Type> selectedTypes = selectTypes();

    // A synchronized sorted set of the categories of the generated types
    final Set<Category> categories = Collections.synchronizedSet(new TreeSet<Category>());

    // A thread pool to generate the type classes concurrently
    ExecutorService executorService = Executors.newFixedThreadPool(20);
    // Results are taken in completion order, so a failed task is seen without waiting for tasks
    // submitted before it.
    CompletionService<Object> completionService = new ExecutorCompletionService<Object>(executorService);

    // Submit the tasks to the thread pool
    try
    {
      for (final Type type : selectedTypes)
      {
        completionService.submit(new Callable<Object>()
        {
          @Override
          @edu.umd.cs.findbugs.annotations.SuppressWarnings("RV")
          public Object call() throws Exception
          {
            AutoZapiTypeGenerator<?> typeGenerator = (AutoZapiTypeGenerator<?>) getGeneratorFactory().getTypeGenerator(type);

            File outputDir = new File(baseDir, ClassUtils.classNameToFilePath(typeGenerator.getPackageName()));
            // mkdirs returns false when the directory already exists, which is expected when
            // several types share a package, so the result is ignored.
            outputDir.mkdirs();
            typeGenerator.writeCode(outputDir.getPath());

            // This runs on pool threads, which is why the set is synchronized. Package-info files
            // are written once per distinct category, after all tasks finish.
            categories.add(type.getCategory());
            return null;
          }
        });
      }

      // Wait for the tasks to complete and propagate any errors
      for (int i = 0; i < selectedTypes.size(); i++)
      {
        try
        {
          // Exactly one take per submitted task. get rethrows a task failure wrapped in
          // ExecutionException.
          completionService.take().get();
        }
        catch (InterruptedException e)
        {
          throw new RuntimeException(e);
        }
        catch (ExecutionException e)
        {
          // A task's IOException is unwrapped so it surfaces as the declared exception type. Any
          // other failure is wrapped in a RuntimeException.
          if (e.getCause() instanceof IOException)
          {
            throw (IOException)e.getCause();
          }
          throw new RuntimeException(e);
        }
      }
    }
    finally
    {
      // shutdown still lets already submitted tasks run. When an exception leaves the loop, the
      // wait below is skipped.
      executorService.shutdown();
    }

    // Wait for thread termination
    try
    {
      // Every result has already been taken here, so this normally returns at once. A timeout
      // returns false and throws nothing.
      executorService.awaitTermination(1, TimeUnit.HOURS);
    }
    catch (InterruptedException e)
    {
      throw new RuntimeException(e);
    }

    for (Category cat : categories)
    {
      // Generate the package-info for the category
      AutoZapiCategoryGenerator categoryGenerator = getGeneratorFactory().getCategoryGenerator(cat);
      String packageName = getPackageName() + "." + categoryGenerator.getNameGenerated();
      CategoryInfoGenerator catGenerator = new CategoryInfoGenerator(packageName, cat);
      File outputDir = new File(baseDir, ClassUtils.classNameToFilePath(packageName));
      // There is no mkdirs here. The directory is the same one a type of this category already
      // created, because it has the same namespace package and category name.
      catGenerator.writeCode(outputDir.getPath(), "package-info.java");
    }
  }

  /**
   * Selects the set of types from the model to generate code for.
   *
   * @return The set of types to generate code for.
   */
  private Set<Type> selectTypes()
  {
    // Builds a breadth-first closure of all types reachable from the Api types. The TreeSet
    // removes duplicates and requires Type to be comparable.
    Set<Type> selectedTypes = new TreeSet<Type>();
    Queue<Type> workQueue = new LinkedList<Type>();

    for (Type type : getTarget().getTypes())
    {
      if (type instanceof Api)
        selectedTypes.add(type);
    }

    workQueue.addAll(selectedTypes);
    // poll returns null on an empty queue. A namespace without Api types therefore yields an empty
    // set.
    Type referent = workQueue.poll();
    while (referent != null)
    {
      // Aliases are neither selected nor traversed, so types reachable only through an alias are
      // not generated.
      for (Type referee : referent.getReferencedTypes())
        if (!referee.isAlias() && !selectedTypes.contains(referee))
        {
          selectedTypes.add(referee);
          workQueue.add(referee);
        }
      referent = workQueue.poll();
    }

    return (selectedTypes);
  }

  /**
   * Inner class for generating AutoZAPI package-info javadoc.
   */
  private class CategoryInfoGenerator extends NetappClassGenerator
  {
    /**
     * Constructor.
     *
     * @param packageName
     *          The package name.
     * @param category
     *          The category class.
     */
    CategoryInfoGenerator(String packageName, Category category)
    {
      super(packageName, AutoZapiGenerator.FORMATTER);

      AutoZapiCategoryGenerator categoryGenerator = getGeneratorFactory().getCategoryGenerator(category);

      addPackageJavadoc(categoryGenerator.getSynopsisGenerated());

      if (category.getDiscussion() != null)
      {
        addPackageJavadoc("<hr>");
        addPackageJavadoc("<b>Discussion</b>: ");
        addPackageJavadoc(categoryGenerator.getDiscussionGenerated());
      }
    }
  }
}
