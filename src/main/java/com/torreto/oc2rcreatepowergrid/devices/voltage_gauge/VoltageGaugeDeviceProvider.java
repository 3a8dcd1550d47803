/*
 * Supplies a VoltageGaugeDevice for each voltage gauge block entity OC2 queries, under the type
 * name voltage_gauge.
 */
package com.torreto.oc2rcreatepowergrid.devices.voltage_gauge;

import li.cil.oc2.api.bus.device.Device;
import li.cil.oc2.api.bus.device.provider.BlockDeviceQuery;
import li.cil.oc2.api.util.Invalidatable;
import li.cil.oc2.common.bus.device.provider.util.AbstractBlockEntityDeviceProvider;

import org.jetbrains.annotations.NotNull;
import org.patryk3211.powergrid.collections.ModdedBlockEntities;
import org.patryk3211.powergrid.electricity.gauge.VoltageGaugeBlockEntity;

public class VoltageGaugeDeviceProvider extends AbstractBlockEntityDeviceProvider<VoltageGaugeBlockEntity> {

    public static final String DEVICEID = "voltage_gauge";

    public VoltageGaugeDeviceProvider() {
        // The base class matches only voltage meter block entities. The .get() call needs that
        // type to be registered before this constructor runs.
        super(ModdedBlockEntities.VOLTAGE_METER.get());
    }

    @Override
    protected @NotNull Invalidatable<Device> getBlockDevice(@NotNull BlockDeviceQuery query, @NotNull VoltageGaugeBlockEntity gauge) {
        // Each query gets a new device bound to the queried gauge.
        return Invalidatable.of(new VoltageGaugeDevice(gauge, DEVICEID));
    }
}
