package app.state;

/**
 * Posted when the web page of a thread reports hidden content (JS ZXWKposthasHiddenCon): the
 * thread page reloads after a reply.
 */
public class HiddenContentEvent {
}
