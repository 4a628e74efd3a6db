package unnamed;

/** A call changed its state. */
public class CallEvent {
    public final int state;

    public CallEvent(int state) {
        this.state = state;
    }
}
