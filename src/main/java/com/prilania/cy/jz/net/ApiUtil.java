/*
 * Wraps a string as a multipart/form-data body for Retrofit @Part parameters.
 */
package com.prilania.cy.jz.net;

import android.support.annotation.NonNull;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiUtil {

    @NonNull
    static RequestBody prepareFormData(String value) {
        return RequestBody.create(MultipartBody.FORM, value);
    }

}
