/*
 * Lets the breaker device trigger an HV breaker block entity on demand.
 */
package com.torreto.oc2rcreatepowergrid.devices.hv_breaker;

public interface HvBreakerBlockEntityMixinInterface {
    void forceTrigger();
}
