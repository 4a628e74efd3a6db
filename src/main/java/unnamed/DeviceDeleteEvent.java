package unnamed;

/** Posted when a device is deleted from the account. */
public class DeviceDeleteEvent {
    public final String deviceSerial;

    public DeviceDeleteEvent(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
