package unnamed;

/** The player changed its state. */
public class PlayerEvent {
    public final int state;

    public PlayerEvent(int state) {
        this.state = state;
    }
}
