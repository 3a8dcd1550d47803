/*
 * Lets an OC2 computer read a current gauge block: getCurrent returns the gauge's reading, and the
 * documentation describes that callback.
 */
package com.torreto.oc2rcreatepowergrid.devices.current_gauge;

import com.torreto.oc2rcreatepowergrid.devices.AbstractBlockRPCDevice;

import li.cil.oc2.api.bus.device.object.Callback;
import li.cil.oc2.api.bus.device.object.DocumentedDevice;

import org.jetbrains.annotations.NotNull;
import org.patryk3211.powergrid.electricity.gauge.CurrentGaugeBlockEntity;

public class CurrentGaugeDevice extends AbstractBlockRPCDevice implements DocumentedDevice {

    private final CurrentGaugeBlockEntity gauge;

    public CurrentGaugeDevice(CurrentGaugeBlockEntity gauge, String name) {
        super(name);
        this.gauge = gauge;
    }

    /**
     * Read from the block entity on each call; nothing is cached here.
     */
    @Callback
    public final float getCurrent(){
        return gauge.getValue();
    }

    @Override
    public void getDeviceDocumentation(@NotNull DeviceVisitor deviceVisitor) {
        // The string matches the method name getCurrent, so the description pairs with that
        // callback.
        deviceVisitor.visitCallback("getCurrent").description("Gets the current read by the gauge");
    }
}
