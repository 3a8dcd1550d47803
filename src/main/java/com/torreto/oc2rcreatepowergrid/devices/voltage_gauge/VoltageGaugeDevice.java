/*
 * Lets an OC2 computer read a voltage gauge block: getVoltage returns the gauge's value as a
 * float, and the documentation describes that callback.
 */
package com.torreto.oc2rcreatepowergrid.devices.voltage_gauge;

import com.torreto.oc2rcreatepowergrid.devices.AbstractBlockRPCDevice;

import li.cil.oc2.api.bus.device.object.Callback;
import li.cil.oc2.api.bus.device.object.DocumentedDevice;

import org.jetbrains.annotations.NotNull;
import org.patryk3211.powergrid.electricity.gauge.VoltageGaugeBlockEntity;

public class VoltageGaugeDevice extends AbstractBlockRPCDevice implements DocumentedDevice {

    private final VoltageGaugeBlockEntity gauge;

    public VoltageGaugeDevice(VoltageGaugeBlockEntity gauge, String name) {
        super(name);
        this.gauge = gauge;
    }

    @Callback
    public final float getVoltage(){
        // Read from the block entity on each call; nothing is cached here.
        return gauge.getValue();
    }

    @Override
    public void getDeviceDocumentation(@NotNull DeviceVisitor deviceVisitor) {
        // The string matches the method name getVoltage, so the description pairs with that
        // callback.
        deviceVisitor.visitCallback("getVoltage").description("Gets the voltage read by the gauge");
    }
}
