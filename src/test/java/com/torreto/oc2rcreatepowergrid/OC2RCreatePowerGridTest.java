/*
 * Checks the mod against the stubs: one mod load per class fills the static provider registry,
 * then each test places block entities at one shared position in its own level and asks a
 * registered provider for the device there. Methods are called by name, and breaker results are
 * read from the wire, the counters and the recorded sounds.
 */
package com.torreto.oc2rcreatepowergrid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.stream.Stream;

import li.cil.oc2.api.bus.device.provider.BlockDeviceQuery;
import li.cil.oc2.api.bus.device.rpc.RPCDevice;
import li.cil.oc2.api.util.Registries;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.patryk3211.powergrid.collections.ModdedSoundEvents;
import org.patryk3211.powergrid.electricity.electricswitch.HvBreakerBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.CurrentGaugeBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.GaugeBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.PowerGaugeBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.VoltageGaugeBlockEntity;
import org.patryk3211.powergrid.electricity.sim.SwitchedWire;

/**
 * The mod as Forge, OC2 and a computer join it.
 */
class OC2RCreatePowerGridTest {
    /**
     * Every block entity in a test goes here, so placing a new one replaces the last one in the
     * level.
     */
    private static final BlockPos POS = new BlockPos(1, 64, 2);
    private final Level level = new Level();

    @BeforeAll
    static void load() {
        final var context = new FMLJavaModLoadingContext();
        new OC2RCreatePowerGrid(context);
        context.getModEventBus().post();
    }

    @Test
    void loadRegistersTheFourProviders() {
        // The registry keeps insertion order, so this also checks the order in which the mod
        // registers the four providers.
        assertEquals(Stream.of("voltage_gauge", "current_gauge", "power_gauge", "hv_breaker").map(name -> "oc2rcreatepowergrid:" + name).toList(),
                List.copyOf(Registries.BLOCK_DEVICE_PROVIDER.keySet()));
        assertEquals(List.copyOf(Registries.BLOCK_DEVICE_PROVIDER.values()), List.of(OC2RCreatePowerGrid.VOLTAGE_GAUGE.get(),
                OC2RCreatePowerGrid.CURRENT_GAUGE.get(), OC2RCreatePowerGrid.POWER_GAUGE.get(), OC2RCreatePowerGrid.HV_BREAKER.get()));
    }

    static Stream<GaugeBlockEntity> gauges() {
        return Stream.of(new VoltageGaugeBlockEntity(POS), new CurrentGaugeBlockEntity(POS), new PowerGaugeBlockEntity(POS));
    }

    @ParameterizedTest
    @MethodSource("gauges")
    void gaugeDeviceReadsItsGaugeAtEachCall(GaugeBlockEntity gauge) throws Exception {
        // VoltageGaugeBlockEntity has type voltage_gauge and method getVoltage.
        final var kind = gauge.getClass().getSimpleName().replace("GaugeBlockEntity", "");
        final var type = kind.toLowerCase() + "_gauge";
        level.setBlockEntity(gauge);
        final var device = device(type);
        assertEquals(List.of(type), device.getTypeNames());
        assertEquals(List.of("get" + kind + ": Gets the " + kind.toLowerCase() + " read by the gauge"),
                device.getMethodGroups().stream().map(method -> method.name() + ": " + method.description()).toList());
        // The value is set after the device was built, so reading 230.5 shows that each call reads
        // the gauge anew.
        gauge.setValue(230.5f);
        assertEquals(230.5f, call(device, "get" + kind));

        // A block holding another kind of block entity gets no device.
        breaker(null);
        // breaker(null) has put a breaker at POS in place of the gauge, so this gauge provider
        // finds no device there.
        assertFalse(Registries.BLOCK_DEVICE_PROVIDER.get("oc2rcreatepowergrid:" + type).getDevice(new BlockDeviceQuery(level, POS)).isPresent());
    }

    @Test
    void breakerClosesOnlyWhenChargedAndOpensOnlyWhenClosed() throws Exception {
        // PLAYED is static and shared by all tests, so it is cleared before the exact-list checks
        // below.
        ModdedSoundEvents.PLAYED.clear();
        final var wire = new SwitchedWire();
        final var breaker = breaker(wire);
        final var device = device("hv_breaker");
        // With no ticks the charge is 0, so this first close fails, leaving the breaker open and
        // sending no update.
        assertEquals(List.of(false, false, 0), List.of(call(device, "close"), call(device, "getState"), breaker.updatesSent));
        breaker.tick();
        assertEquals(false, call(device, "getCharged"));

        // Charging adds four ticks to the one above; at 0.25 a tick, clamped at 1, the charge is
        // full.
        charge(breaker);
        assertEquals(List.of(true, true, true), List.of(call(device, "close"), call(device, "getState"), call(device, "getCharged")));
        assertEquals(List.of(true, 1), List.of(wire.getState(), breaker.updatesSent));
        assertEquals(List.of("BREAKER_ON " + POS), ModdedSoundEvents.PLAYED);
        assertEquals(List.of(true, true, 1), List.of(call(device, "close"), call(device, "getState"), breaker.updatesSent));

        call(device, "open");
        assertEquals(List.of(false, false), List.of(call(device, "getState"), call(device, "getCharged")));
        assertEquals(List.of(false, 2), List.of(wire.getState(), breaker.updatesSent));
        call(device, "open");
        assertEquals(List.of(false, 2), List.of(call(device, "getState"), breaker.updatesSent));
        assertEquals(List.of("BREAKER_ON " + POS, "BREAKER_OFF " + POS), ModdedSoundEvents.PLAYED);
    }

    @Test
    void breakerWithoutWireRebuildsTheCircuit() throws Exception {
        // Without a wire, the close and the open each count one circuit rebuild: 2 in all.
        final var breaker = breaker(null);
        charge(breaker);
        call(device("hv_breaker"), "close");
        call(device("hv_breaker"), "open");
        assertEquals(2, breaker.electricBehaviour.circuitRebuilds);
    }

    private HvBreakerBlockEntity breaker(SwitchedWire wire) {
        final var breaker = new HvBreakerBlockEntity(POS, wire);
        level.setBlockEntity(breaker);
        return breaker;
    }

    /**
     * Four ticks at 0.25 take the charge from any start to 1, since the stub clamps at 1.
     */
    private static void charge(HvBreakerBlockEntity breaker) {
        for (var tick = 0; tick < 4; tick++) breaker.tick();
    }

    /**
     * An unregistered type throws NullPointerException; a position where the provider finds no
     * device gives null.
     */
    private RPCDevice device(String type) {
        return (RPCDevice) Registries.BLOCK_DEVICE_PROVIDER.get("oc2rcreatepowergrid:" + type).getDevice(new BlockDeviceQuery(level, POS)).value();
    }

    /**
     * An unknown method name fails with NoSuchElementException from orElseThrow; exceptions from
     * the call pass through.
     */
    private static Object call(RPCDevice device, String name) throws Exception {
        return device.getMethodGroups().stream().filter(method -> method.name().equals(name)).findFirst().orElseThrow().method().call();
    }
}
