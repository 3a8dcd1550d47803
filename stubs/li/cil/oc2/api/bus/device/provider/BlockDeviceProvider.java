// Stand-in for OC2's BlockDeviceProvider.
package li.cil.oc2.api.bus.device.provider;

import li.cil.oc2.api.bus.device.Device;
import li.cil.oc2.api.util.Invalidatable;

public interface BlockDeviceProvider {
    Invalidatable<Device> getDevice(BlockDeviceQuery query);
}
