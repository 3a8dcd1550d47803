// Stand-in for OC2's DocumentedDevice.
package li.cil.oc2.api.bus.device.object;

public interface DocumentedDevice {
    void getDeviceDocumentation(DeviceVisitor deviceVisitor);

    interface DeviceVisitor {
        CallbackVisitor visitCallback(String name);
    }

    interface CallbackVisitor {
        void description(String description);
    }
}
