/*
 * Registers four block device providers that expose Create Power Grid voltage, current and power
 * gauges and the HV breaker to OpenComputers II computers. Each provider is queued on one
 * DeferredRegister. The constructor hooks that register to the mod event bus, so the entries are
 * created when the block device provider registry is built.
 */
package com.torreto.oc2rcreatepowergrid;

import com.torreto.oc2rcreatepowergrid.devices.current_gauge.CurrentGaugeDeviceProvider;
import com.torreto.oc2rcreatepowergrid.devices.hv_breaker.HvBreakerDeviceProvider;
import com.torreto.oc2rcreatepowergrid.devices.power_gauge.PowerGaugeDeviceProvider;
import com.torreto.oc2rcreatepowergrid.devices.voltage_gauge.VoltageGaugeDeviceProvider;

import li.cil.oc2.api.bus.device.provider.BlockDeviceProvider;
import li.cil.oc2.api.util.Registries;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod(OC2RCreatePowerGrid.MODID)
public class OC2RCreatePowerGrid {
    public static final String MODID = "oc2rcreatepowergrid";
    /**
     * Targets OC2's block device provider registry under this mod's id, so entries get ids such as
     * oc2rcreatepowergrid:voltage_gauge.
     */
    private static final DeferredRegister<BlockDeviceProvider> BLOCK_PROVIDERS = DeferredRegister.create(Registries.BLOCK_DEVICE_PROVIDER, OC2RCreatePowerGrid.MODID);

    /**
     * Each constructor reference is called only when the registry event fires, and its
     * RegistryObject holds nothing until then.
     */
    public static final RegistryObject<BlockDeviceProvider> VOLTAGE_GAUGE =
            BLOCK_PROVIDERS.register("voltage_gauge", VoltageGaugeDeviceProvider::new);
    public static final RegistryObject<BlockDeviceProvider> CURRENT_GAUGE =
            BLOCK_PROVIDERS.register("current_gauge", CurrentGaugeDeviceProvider::new);
    public static final RegistryObject<BlockDeviceProvider> POWER_GAUGE =
            BLOCK_PROVIDERS.register("power_gauge", PowerGaugeDeviceProvider::new);

    public static final RegistryObject<BlockDeviceProvider> HV_BREAKER =
            BLOCK_PROVIDERS.register("hv_breaker", HvBreakerDeviceProvider::new);

    public OC2RCreatePowerGrid(final FMLJavaModLoadingContext context) {
        MinecraftForge.EVENT_BUS.register(this);

        BLOCK_PROVIDERS.register(context.getModEventBus());
    }
}
