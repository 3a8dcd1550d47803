// Stand-in for OC2's registries.
package li.cil.oc2.api.util;

import java.util.LinkedHashMap;
import java.util.Map;

import li.cil.oc2.api.bus.device.provider.BlockDeviceProvider;

public class Registries {
    public static final Map<String, BlockDeviceProvider> BLOCK_DEVICE_PROVIDER = new LinkedHashMap<>();
}
