package app.state;

/**
 * Posted when the web page of a thread asks to reply (JS ZXWKreplypost): the thread page opens
 * its reply box.
 */
public class ReplyPostEvent {
}
