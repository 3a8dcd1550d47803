/*
 * Exposes an HV breaker to OC2 computers. getState and getCharged read the block entity through an
 * accessor cast, and open and close switch it through forceTrigger. Both switching methods check
 * the state first, so repeating a call does nothing more.
 */
package com.torreto.oc2rcreatepowergrid.devices.hv_breaker;

import com.torreto.oc2rcreatepowergrid.devices.AbstractBlockRPCDevice;
import com.torreto.oc2rcreatepowergrid.mixins.HvBreakerBlockEntityAccessor;

import li.cil.oc2.api.bus.device.object.Callback;
import li.cil.oc2.api.bus.device.object.DocumentedDevice;

import org.jetbrains.annotations.NotNull;
import org.patryk3211.powergrid.electricity.electricswitch.HvBreakerBlockEntity;

public class HvBreakerDevice extends AbstractBlockRPCDevice implements DocumentedDevice {

    private final HvBreakerBlockEntity breaker;

    public HvBreakerDevice(HvBreakerBlockEntity breaker, String name) {
        super(name);
        this.breaker = breaker;
    }

    @Callback
    public final boolean getState(){
        return ((HvBreakerBlockEntityAccessor)breaker).getState();
    }

    @Callback
    public final boolean getCharged(){
        // Charged only at exactly 1.0f; a partial charge such as 0.99 counts as not charged.
        return ((HvBreakerBlockEntityAccessor)breaker).getCharge().getValue() == 1.0f;
    }

    @Callback
    public final void open(){
        // Triggers only while the breaker is closed (state true), so opening an already open
        // breaker does nothing.
        if (getState()) ((HvBreakerBlockEntityMixinInterface)breaker).forceTrigger();
    }

    @Callback
    public final boolean close(){
        // Already closed counts as success without triggering. An uncharged breaker is left open
        // and the call returns false.
        if (getState()) return true;
        if (!getCharged()) return false;
        ((HvBreakerBlockEntityMixinInterface)breaker).forceTrigger();
        return true;
    }

    @Override
    public void getDeviceDocumentation(@NotNull DeviceVisitor deviceVisitor) {
        deviceVisitor.visitCallback("getState").description("Gets the state of the breaker - true for closed and false for open");
        deviceVisitor.visitCallback("close").description("Closes the breaker if it is charged - returns true on sucess and false on failure");
        deviceVisitor.visitCallback("open").description("Opens the breaker");
        deviceVisitor.visitCallback("getCharged").description("Gets whether the breaker is charged");
    }
}
