/*
 * Lets an OC2 computer read a power gauge block: getPower returns the gauge's value as a float,
 * and the documentation describes that callback.
 */
package com.torreto.oc2rcreatepowergrid.devices.power_gauge;

import com.torreto.oc2rcreatepowergrid.devices.AbstractBlockRPCDevice;

import li.cil.oc2.api.bus.device.object.Callback;
import li.cil.oc2.api.bus.device.object.DocumentedDevice;

import org.jetbrains.annotations.NotNull;
import org.patryk3211.powergrid.electricity.gauge.PowerGaugeBlockEntity;

public class PowerGaugeDevice extends AbstractBlockRPCDevice implements DocumentedDevice {

    private final PowerGaugeBlockEntity gauge;

    public PowerGaugeDevice(PowerGaugeBlockEntity gauge, String name) {
        super(name);
        this.gauge = gauge;
    }

    @Callback
    public final float getPower(){
        // Read live from the block entity on each call; nothing is cached.
        return gauge.getValue();
    }

    @Override
    public void getDeviceDocumentation(@NotNull DeviceVisitor deviceVisitor) {
        // The string matches the method name getPower, so the description pairs with it.
        deviceVisitor.visitCallback("getPower").description("Gets the power read by the gauge");
    }
}
