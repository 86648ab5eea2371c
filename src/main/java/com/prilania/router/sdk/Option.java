/*
 * Plain settings holder whose public fields are assigned directly, with no defaults or validation.
 */
package com.prilania.router.sdk;

import java.util.List;

public class Option {

    public List<String> nativeRouteSchema;
    public String defaultVersion;
    public EjuRequest request;
}
