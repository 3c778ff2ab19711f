// Stand-in for the SDK's Android (dex) class loading strategy for generated adapter subclasses.
// On this host classes load on the JVM, so it hands the generated classes to Byte Buddy's
// WRAPPER strategy (a new class loader whose parent is the given one).
package com.fentenor;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;

import java.io.File;
import java.util.Map;

public class DexClassLoadingStrategy implements ClassLoadingStrategy<ClassLoader> {

    @Override
    public Map<TypeDescription, Class<?>> load(ClassLoader classLoader, Map<TypeDescription, byte[]> types) {
        return ClassLoadingStrategy.Default.WRAPPER.load(classLoader, types);
    }

    /**
     * Would keep the dex files in dir; on the JVM nothing is written there.
     */
    public static class FileStrategy extends DexClassLoadingStrategy {
        public FileStrategy(File dir) {
        }
    }
}
