/*
 * Runs the mod outside the game: posting its mod bus registers its block device providers, then
 * three gauges set from the first three arguments, a breaker and one block entity no provider
 * serves are placed in a level, and every provider is asked for a device at each position. Found
 * methods are printed and kept by type and name, and each later argument is looked up and called
 * in turn.
 */
package com.torreto.oc2rcreatepowergrid.example;

import java.util.HashMap;
import java.util.List;

import com.torreto.oc2rcreatepowergrid.OC2RCreatePowerGrid;

import li.cil.oc2.api.bus.device.provider.BlockDeviceQuery;
import li.cil.oc2.api.bus.device.rpc.RPCDevice;
import li.cil.oc2.api.bus.device.rpc.RPCMethodGroup;
import li.cil.oc2.api.util.Registries;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.patryk3211.powergrid.electricity.electricswitch.HvBreakerBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.CurrentGaugeBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.PowerGaugeBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.VoltageGaugeBlockEntity;
import org.patryk3211.powergrid.electricity.sim.SwitchedWire;

/**
 * Plays Forge, the game and a computer. Arguments: voltage, current and power, then calls as type.method.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        final var context = new FMLJavaModLoadingContext();
        new OC2RCreatePowerGrid(context);
        context.getModEventBus().post();
        System.out.println("providers: " + Registries.BLOCK_DEVICE_PROVIDER.keySet());

        final var voltage = new VoltageGaugeBlockEntity(new BlockPos(0, 64, 0));
        final var current = new CurrentGaugeBlockEntity(new BlockPos(1, 64, 0));
        final var power = new PowerGaugeBlockEntity(new BlockPos(2, 64, 0));
        // Needs at least three arguments, each a number Float.parseFloat accepts; otherwise main
        // throws before any device is built.
        voltage.setValue(Float.parseFloat(args[0]));
        current.setValue(Float.parseFloat(args[1]));
        power.setValue(Float.parseFloat(args[2]));
        final var breaker = new HvBreakerBlockEntity(new BlockPos(3, 64, 0), new SwitchedWire());
        final var blockEntities = List.of(voltage, current, power, breaker, new BlockEntity(new BlockEntityType<>(), new BlockPos(4, 64, 0), null));
        final var level = new Level();
        blockEntities.forEach(level::setBlockEntity);

        final var methods = new HashMap<String, RPCMethodGroup>();
        for (final var blockEntity : blockEntities) {
            for (final var provider : Registries.BLOCK_DEVICE_PROVIDER.values()) {
                final var found = provider.getDevice(new BlockDeviceQuery(level, blockEntity.getBlockPos()));
                if (!found.isPresent()) continue;
                final var device = (RPCDevice) found.value();
                System.out.println(blockEntity.getBlockPos() + ": " + device.getTypeNames());
                for (final var method : device.getMethodGroups()) {
                    // Keys join the device's first type name and the method name, for example
                    // voltage_gauge.getVoltage; a later device with the same first type would
                    // replace earlier entries of the same name.
                    methods.put(device.getTypeNames().get(0) + "." + method.name(), method);
                    System.out.println("  " + method.name() + ": " + method.description());
                }
            }
        }

        for (var i = 3; i < args.length; i++) {
            // The breaker ticks once before every call, and the stub adds 0.25 charge a tick while
            // it is open, so a breaker left open is full by the fourth call.
            breaker.tick();
            final var method = methods.get(args[i]);
            System.out.println(args[i] + " -> " + (method == null ? "error: no such device or method" : method.method().call()));
        }
    }
}
