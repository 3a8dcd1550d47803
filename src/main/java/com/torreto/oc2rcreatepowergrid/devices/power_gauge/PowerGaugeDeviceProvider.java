/*
 * Supplies a PowerGaugeDevice for each power gauge block entity OC2 queries, under the type name
 * power_gauge.
 */
package com.torreto.oc2rcreatepowergrid.devices.power_gauge;

import li.cil.oc2.api.bus.device.Device;
import li.cil.oc2.api.bus.device.provider.BlockDeviceQuery;
import li.cil.oc2.api.util.Invalidatable;
import li.cil.oc2.common.bus.device.provider.util.AbstractBlockEntityDeviceProvider;

import org.jetbrains.annotations.NotNull;
import org.patryk3211.powergrid.collections.ModdedBlockEntities;
import org.patryk3211.powergrid.electricity.gauge.PowerGaugeBlockEntity;

public class PowerGaugeDeviceProvider extends AbstractBlockEntityDeviceProvider<PowerGaugeBlockEntity> {

    public static final String DEVICEID = "power_gauge";

    public PowerGaugeDeviceProvider() {
        // The base class matches only power meter block entities. The .get() call needs that type
        // to be registered before this constructor runs.
        super(ModdedBlockEntities.POWER_METER.get());
    }

    @Override
    protected @NotNull Invalidatable<Device> getBlockDevice(@NotNull BlockDeviceQuery query, @NotNull PowerGaugeBlockEntity gauge) {
        // Each query gets a new device bound to the queried gauge.
        return Invalidatable.of(new PowerGaugeDevice(gauge, DEVICEID));
    }
}
