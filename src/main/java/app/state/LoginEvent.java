package app.state;

/** Posted on EventBus when the user has logged in. */
public class LoginEvent {
}
