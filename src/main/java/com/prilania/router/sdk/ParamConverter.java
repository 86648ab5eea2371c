/*
 * Base for two-way conversion between a parameter value and its URL text. Subclasses supply
 * toUrl(Param) and fromUrl. The package-level toUrl wraps the result as key=value and, when encode
 * is true, percent-encodes only the value through Uri.encode.
 */
package com.prilania.router.sdk;

import android.net.Uri;

import com.prilania.router.sdk.exception.EjuParamException;

abstract class ParamConverter<Param> {

    String toUrl(String key, Param param, boolean encode) throws EjuParamException {
        String result = toUrl(param);
        return key + "=" + (encode ? Uri.encode(result) : result);
    }

    @Override
    public String toString() {
        // Names the converter by its type arguments from ClassUtils, joined with commas, or by its
        // own class name when ClassUtils returns null.
        Class clazz = getClass();
        Class[] paramClasses = ClassUtils.getParameterizeClassActualClasses(clazz);
        String name;
        if (paramClasses != null) {
            StringBuilder paramClassesName = new StringBuilder();
            for (Class paramClass : paramClasses) {
                paramClassesName.append(paramClass.getName()).append(',');
            }
            paramClassesName.deleteCharAt(paramClassesName.length() - 1);
            name = paramClassesName.toString();
        } else {
            name = clazz.getName();
        }
        return name;
    }

    protected abstract String toUrl(Param param) throws EjuParamException;

    protected abstract Param fromUrl(String urlParam) throws EjuParamException;
}
