package com.prilania.router.sdk;

/**
 * A request the router may be configured with (Option.request).
 */
public interface EjuRequest {
}
