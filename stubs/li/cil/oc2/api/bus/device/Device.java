// Stand-in for OC2's Device.
package li.cil.oc2.api.bus.device;

public interface Device {
}
