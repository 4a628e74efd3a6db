package unnamed;

/** A door of a device changed its status. */
public class DoorStatusEvent {
    public final String deviceSerial;
    public final int status;

    public DoorStatusEvent(String deviceSerial, int status) {
        this.deviceSerial = deviceSerial;
        this.status = status;
    }
}
