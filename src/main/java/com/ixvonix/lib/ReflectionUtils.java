/*
 * Resolves type names to Class objects through one class loader and assembles MethodDescriptor
 * records from colon-separated type lists, plus helpers that build TaskHandler3 invocations.
 * forName is the shared resolver: describeMethod calls it for the declaring type, each parameter
 * type and the return type. The primitive table and the cached not-found class are static, so all
 * instances share them.
 */
package com.ixvonix.lib;

import java.util.Hashtable;
import java.util.StringTokenizer;

public final class ReflectionUtils {

   public static Class cachedClassNotFound;
   public static final Object[] noArgs;
   public static final Hashtable primitiveTypes;
   public final ClassLoader classLoader;


   public ReflectionUtils(String fileName, Class lexicalClass) {
      // Only the class loader of lexicalClass is kept; forName uses it for every lookup this
      // instance makes.
      this.classLoader = lexicalClass.getClassLoader();
   }

   // Resolves a type name; "*" gives null and an unknown class gives the ClassNotFoundException class.
   public static Class forName(ClassLoader loader, String typeName) {
      if(typeName.equals("*")) {
         return null;
      }

      // Primitive and void names come from the static table, because Class.forName cannot load
      // them by name.
      Class primitive = (Class)primitiveTypes.get(typeName);
      if(primitive != null) {
         return primitive;
      }

      try {
         // With no loader, the one-argument Class.forName uses this class's own loader and
         // initializes the class; with a loader, initialization is deferred.
         if(loader == null) {
            return Class.forName(typeName);
         }

         return Class.forName(typeName, false, loader);
      } catch (ClassNotFoundException e) {
         // Cached in a static field after the first miss, so later misses skip the reflective
         // lookup.
         Class notFound = cachedClassNotFound;
         if(notFound == null) {
            try {
               notFound = Class.forName("java.lang.ClassNotFoundException");
            } catch (ClassNotFoundException inner) {
               throw new NoClassDefFoundError(inner.getMessage());
            }

            cachedClassNotFound = notFound;
         }

         return notFound;
      }
   }

   public static TaskHandler3 newInvocation(FeedbackHolder holder, Object thisObject, Object targetObject) {
      // The shared empty array stands for no arguments; 15 and false are passed through unchanged.
      return new TaskHandler3(15, holder, thisObject, targetObject, noArgs, false);
   }

   public static TaskHandler3 newInvocationWithArg(FeedbackHolder holder, Object thisObject, Object targetObject, Object argument) {
      // Wraps the single argument in a fresh one-element array.
      return new TaskHandler3(15, holder, thisObject, targetObject, new Object[]{argument}, false);
   }

   public final MethodDescriptor describeMethod(String name, String declaringTypeName, String parameterTypeNames, String parameterNames, String returnTypeName) {
      // Parses hex "1", which gives modifiers of 1.
      int modifiers = Integer.parseInt("1", 16);
      ClassLoader loader = this.classLoader;
      Class declaringType = forName(loader, declaringTypeName);
      // StringTokenizer skips empty tokens. "int:java.lang.String" yields int.class and
      // String.class, "a::b" yields two entries, and an empty string yields a zero-length array.
      StringTokenizer typeTokenizer = new StringTokenizer(parameterTypeNames, ":");
      int typeCount = typeTokenizer.countTokens();
      Class[] parameterTypes = new Class[typeCount];

      int i = 0;
      for(int j = 0; j < typeCount; ++j) {
         parameterTypes[j] = forName(loader, typeTokenizer.nextToken());
      }

      StringTokenizer nameTokenizer = new StringTokenizer(parameterNames, ":");
      int nameCount = nameTokenizer.countTokens();
      String[] names = new String[nameCount];

      for(int j = 0; j < nameCount; ++j) {
         names[j] = nameTokenizer.nextToken();
      }

      StringTokenizer exceptionTokenizer = new StringTokenizer("", ":");
      int exceptionCount = exceptionTokenizer.countTokens();
      Class[] exceptionTypes = new Class[exceptionCount];

      for(; i < exceptionCount; ++i) {
         exceptionTypes[i] = forName(loader, exceptionTokenizer.nextToken());
      }

      Class returnType = forName(loader, returnTypeName);
      MethodDescriptor descriptor = new MethodDescriptor(1);
      descriptor.modifiers = modifiers;
      descriptor.name = name;
      descriptor.declaringType = declaringType;
      descriptor.parameterTypes = parameterTypes;
      descriptor.returnType = returnType;
      return descriptor;
   }

   public final FeedbackHolder wrapMethod(MethodDescriptor descriptor) {
      // Attaches the descriptor to a new FeedbackHolder built with 10; nothing else is set.
      FeedbackHolder holder = new FeedbackHolder(10);
      holder.descriptor = descriptor;
      return holder;
   }

   static {
      // Keys are Java keyword spellings matched case-sensitively, so "Int" falls through to a
      // class lookup.
      Hashtable table = new Hashtable();
      table.put("void", Void.TYPE);
      table.put("boolean", Boolean.TYPE);
      table.put("byte", Byte.TYPE);
      table.put("char", Character.TYPE);
      table.put("short", Short.TYPE);
      table.put("int", Integer.TYPE);
      table.put("long", Long.TYPE);
      table.put("float", Float.TYPE);
      table.put("double", Double.TYPE);
      primitiveTypes = table;
      noArgs = new Object[0];
   }
}
