/*
 * Supplies an HvBreakerDevice for each HV breaker block entity OC2 queries, under the type name
 * hv_breaker.
 */
package com.torreto.oc2rcreatepowergrid.devices.hv_breaker;

import li.cil.oc2.api.bus.device.Device;
import li.cil.oc2.api.bus.device.provider.BlockDeviceQuery;
import li.cil.oc2.api.util.Invalidatable;
import li.cil.oc2.common.bus.device.provider.util.AbstractBlockEntityDeviceProvider;

import org.jetbrains.annotations.NotNull;
import org.patryk3211.powergrid.collections.ModdedBlockEntities;
import org.patryk3211.powergrid.electricity.electricswitch.HvBreakerBlockEntity;

public class HvBreakerDeviceProvider extends AbstractBlockEntityDeviceProvider<HvBreakerBlockEntity> {

    public static final String DEVICEID = "hv_breaker";

    public HvBreakerDeviceProvider() {
        // The base class matches only block entities of this type. The .get() call requires the
        // type to be registered before this constructor runs.
        super(ModdedBlockEntities.HV_BREAKER.get());
    }

    @Override
    protected @NotNull Invalidatable<Device> getBlockDevice(@NotNull BlockDeviceQuery query, @NotNull HvBreakerBlockEntity breaker) {
        // Each query gets a fresh device bound to the queried breaker.
        return Invalidatable.of(new HvBreakerDevice(breaker, DEVICEID));
    }
}
