// Stand-in for Power Grid's sounds: records each one played, and where.
package org.patryk3211.powergrid.collections;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public enum ModdedSoundEvents {
    BREAKER_ON, BREAKER_OFF;

    public static final List<String> PLAYED = new ArrayList<>();

    public void playOnServer(Level level, BlockPos pos) {
        PLAYED.add(this + " " + pos);
    }
}
