package com.prilania.router.sdk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ClassUtils {

    /**
     * The classes given as type arguments to the generic superclass of clazz, or null when it has
     * none or one of them is not a class.
     */
    static Class[] getParameterizeClassActualClasses(Class clazz) {
        Type superType = clazz.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type[] types = ((ParameterizedType) superType).getActualTypeArguments();
        Class[] classes = new Class[types.length];
        for (int i = 0; i < types.length; i++) {
            if (!(types[i] instanceof Class)) {
                return null;
            }
            classes[i] = (Class) types[i];
        }
        return classes;
    }
}
