/*
 * Calls a method of a wrapped object by name. execute scans that class's own declared methods,
 * ignoring case, and invokes the first match with params as its only argument.
 */
package com.prilania.router.sdk;

import android.support.annotation.Nullable;

import java.lang.reflect.Method;

class RouterBridge<T> {

    private T instance;

    RouterBridge(@Nullable T instance) {
        this.instance = instance;
    }

    void execute(String aliasName, String params) {
        if (instance == null)
            return;

        Class<?> clazz = instance.getClass();
        Method[] methods = clazz.getDeclaredMethods();

        // Inherited methods are not searched. After the first name match the loop stops even if
        // invoke fails, and that failure is only printed.
        for (Method method : methods) {
            if (aliasName.equalsIgnoreCase(method.getName())) {
                try {
                    method.invoke(instance, params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
