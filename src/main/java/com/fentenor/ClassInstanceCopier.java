package com.fentenor;

import java.lang.reflect.Field;
import org.objenesis.ObjenesisStd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Creates instances of classes and copies field values from one object to another.
 */
public class ClassInstanceCopier {

    /**
     * get declared field for class and its super class.
     *
     * @param classToIntrospect class
     * @return all fields
     */
    private List<Field> getDeclaredFieldsInHierarchy(Class classToIntrospect) {
        // Fields of the class itself come first, then each superclass in turn, stopping before
        // Object, so Object's own fields are never copied. Static fields are included.
        List<Field> declaredFields = new ArrayList<>();
        Class current = classToIntrospect;

        // It will stop at Object.
        while (!current.equals(Object.class)) {
            declaredFields.addAll(Arrays.asList(current.getDeclaredFields()));
            current = current.getSuperclass();
        }
        return declaredFields;
    }

    /**
     * If success, the instance will be return, else, is will return null.
     *
     * @param clazz wait to create instance.
     * @return newInstance
     */
    public Object createInstance(Class clazz) {
        // Any failure, including an Error, is logged and turned into null, so callers must check
        // the result.
        try {
            return new ObjenesisStd().newInstance(clazz);
        } catch (Exception ex) {
            AdhocLogger.printException(ex);
            return null;
        } catch (Throwable ex) {
            AdhocLogger.logError(ex);
            return null;
        }
    }

    /**
     * create an instance of clazz. It will create an instance first, and then give the value to
     * the object from objectA.
     *
     * @param clazz   wait to create instance
     * @param objectA object a
     * @return newInstance
     */
    public Object createInstanceCopying(Class clazz, Object objectA) {
        // A null instance is returned as is and nothing is copied.
        Object newInstance = createInstance(clazz);
        if (newInstance != null) {
            copyFields(objectA, newInstance);
        }
        return newInstance;
    }

    /**
     * copy fields from objectA to objectB , if couldn't find the field at objectB, or some other
     * problem which caused by reflect, it will be ignorable.
     *
     * @param objectA object a
     * @param objectB object b
     */
    public void copyFields(Object objectA, Object objectB) {
        if (objectA == null) {
            return;
        }
        // Fields come from objectA's runtime class, so objectB must be that class or a subclass.
        // Otherwise set throws and that field is skipped.
        List<Field> declaredFields = getDeclaredFieldsInHierarchy(objectA.getClass());

        for (Field declaredField : declaredFields) {
            AdhocLogger.logInfo("copy field: " + declaredField.getName());
            // Needed to read and write private fields.
            declaredField.setAccessible(true);

            try {
                Object o = declaredField.get(objectA);
                // References are shared, not cloned: a copied list is the same instance in both
                // objects.
                declaredField.set(objectB, o);

                if (o instanceof List) {
                    AdhocLogger.logInfo("copyValues --------fromObject list size = " + ((List) o).size());
                    AdhocLogger.logInfo("copyValues --------toObject list size = " + ((List) declaredField
                            .get(objectB)).size());
                }
            } catch (Throwable e) {
                // A failure affects only this field; the loop goes on with the next one.
                e.printStackTrace();
                AdhocLogger.logError(e);
            }
        }
    }

}
