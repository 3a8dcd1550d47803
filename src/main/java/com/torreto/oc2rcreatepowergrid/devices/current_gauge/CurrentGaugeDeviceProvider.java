/*
 * Supplies a CurrentGaugeDevice for each current gauge block entity OC2 queries, under the type
 * name current_gauge.
 */
package com.torreto.oc2rcreatepowergrid.devices.current_gauge;

import li.cil.oc2.api.bus.device.Device;
import li.cil.oc2.api.bus.device.provider.BlockDeviceQuery;
import li.cil.oc2.api.util.Invalidatable;
import li.cil.oc2.common.bus.device.provider.util.AbstractBlockEntityDeviceProvider;

import org.jetbrains.annotations.NotNull;
import org.patryk3211.powergrid.collections.ModdedBlockEntities;
import org.patryk3211.powergrid.electricity.gauge.CurrentGaugeBlockEntity;

public class CurrentGaugeDeviceProvider extends AbstractBlockEntityDeviceProvider<CurrentGaugeBlockEntity> {

    public static final String DEVICEID = "current_gauge";

    public CurrentGaugeDeviceProvider() {
        // Passing this block entity type makes the base class match only current meter block
        // entities. The .get() call needs that type to be registered before this constructor runs.
        super(ModdedBlockEntities.CURRENT_METER.get());
    }

    @Override
    protected @NotNull Invalidatable<Device> getBlockDevice(@NotNull BlockDeviceQuery query, @NotNull CurrentGaugeBlockEntity gauge) {
        // Each query gets a new device bound to the queried gauge.
        return Invalidatable.of(new CurrentGaugeDevice(gauge, DEVICEID));
    }
}
