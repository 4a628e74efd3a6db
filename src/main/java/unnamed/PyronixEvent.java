package unnamed;

/** A message from a Pyronix alarm system. */
public class PyronixEvent {
    public final String message;

    public PyronixEvent(String message) {
        this.message = message;
    }
}
