package app.state;

/** Posted on EventBus when the user has logged out. */
public class LogoutEvent {
}
