/*
 * Base for all four devices here. It wraps itself in an ObjectDevice, which collects the
 * subclass's @Callback methods, and hands that device's type names and method groups to OC2's RPC
 * bus.
 */
package com.torreto.oc2rcreatepowergrid.devices;

import java.util.List;

import li.cil.oc2.api.bus.device.object.ObjectDevice;
import li.cil.oc2.api.bus.device.rpc.RPCDevice;
import li.cil.oc2.api.bus.device.rpc.RPCMethodGroup;

import org.jetbrains.annotations.NotNull;

public class AbstractBlockRPCDevice implements RPCDevice {
    private final ObjectDevice device;

    protected AbstractBlockRPCDevice(String typeName) {
        this.device = new ObjectDevice(this, typeName);
    }

    @NotNull
    @Override
    public List<String> getTypeNames() {
        return device.getTypeNames();
    }

    @NotNull
    @Override
    public List<RPCMethodGroup> getMethodGroups() {
        return device.getMethodGroups();
    }
}
