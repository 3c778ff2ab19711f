package com.fentenor;

import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * The no-argument method of that name, looked up from the class up to the first superclass
     * whose simple name is ownerName (or to the top); null when there is none.
     */
    public static Method findMethod(Class clazz, String name, String ownerName) {
        for (Class c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                if (c.getSimpleName().equals(ownerName)) break;
            }
        }
        return null;
    }
}
